package com.mivanix.mall.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Phone number input shown in groups of 3, 4 and 4 digits, e.g. "138 0013 8000". Anything other
 * than a digit is dropped as it is typed. getRawText returns the digits alone.
 */
public class MaskEditText extends AppCompatEditText {

    private static final char SEPARATOR = ' ';

    /**
     * Set while the text is rewritten, so the watcher ignores its own change.
     */
    private boolean formatting;
    /**
     * Set when a single separator is deleted. The digit before it is then removed too, otherwise
     * the separator would come straight back.
     */
    private boolean separatorDeleted;

    public MaskEditText(Context context) {
        super(context);
        init();
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaskEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                separatorDeleted = !formatting && count == 1 && after == 0
                        && start < s.length() && s.charAt(start) == SEPARATOR;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                formatting = true;
                reformat(s);
                separatorDeleted = false;
                formatting = false;
            }
        });
        // Text given in XML has not passed the watcher yet.
        Editable text = getText();
        if (text != null && text.length() > 0) {
            formatting = true;
            reformat(text);
            formatting = false;
        }
    }

    /**
     * Rewrites the text in mask form and keeps the cursor after the same number of digits.
     */
    private void reformat(Editable s) {
        int cursor = getSelectionEnd();
        if (cursor < 0 || cursor > s.length()) {
            cursor = s.length();
        }
        StringBuilder digits = new StringBuilder();
        int digitsBeforeCursor = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
                if (i < cursor) {
                    digitsBeforeCursor++;
                }
            }
        }
        if (separatorDeleted && digitsBeforeCursor > 0) {
            digits.deleteCharAt(digitsBeforeCursor - 1);
            digitsBeforeCursor--;
        }

        String formatted = mask(digits);
        if (!formatted.contentEquals(s)) {
            s.replace(0, s.length(), formatted);
        }

        int position = 0;
        int seen = 0;
        while (seen < digitsBeforeCursor && position < s.length()) {
            if (s.charAt(position) != SEPARATOR) {
                seen++;
            }
            position++;
        }
        setSelection(Math.min(position, s.length()));
    }

    /**
     * "13800138000" becomes "138 0013 8000". Digits past the eleventh go on in groups of 4.
     */
    private static String mask(CharSequence digits) {
        StringBuilder builder = new StringBuilder(digits.length() + 4);
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || (i > 3 && (i - 3) % 4 == 0)) {
                builder.append(SEPARATOR);
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    /**
     * The digits without separators, or "" when the field is empty.
     */
    public String getRawText() {
        Editable text = getText();
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.toString().replace(String.valueOf(SEPARATOR), "");
    }
}
