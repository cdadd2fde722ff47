package com.mivanix.mall.user.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.TypedValue;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * The note body editor: plain text with images and quoted commodities as blocks on their own
 * lines. getHtml() gives the body the server stores: each text line a &lt;p&gt;, an image an
 * &lt;img src&gt; of its remote address, a quoted commodity a div of class "product" with its id in
 * data-id around its cover, inline as a data: URI.
 */
public class RichEditor extends AppCompatEditText {
    private static final char OBJECT = '\uFFFC';
    private WebSettings settings;

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The body is edited here without a web page, so these settings govern nothing shown; they
     * belong to a detached WebView kept so that callers tuning them still have a target.
     */
    public WebSettings getSettings() {
        if (settings == null) settings = new WebView(getContext()).getSettings();
        return settings;
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    /**
     * The least height of the editing area, in dp.
     */
    public void setEditorHeight(int height) {
        setMinHeight((int) (height * getResources().getDisplayMetrics().density));
    }

    /**
     * The text size, in sp.
     */
    public void setEditorFontSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Shows the image at local and stores it as remote.
     */
    public void insertImage(String local, String remote) {
        insertBlock(new ImageSpan(picture(local), remote));
    }

    /**
     * Quotes the commodity spuId, shown as the picture at cover (the snapshot of its row).
     */
    public void insertProduct(String cover, String spuId) {
        insertBlock(new ProductSpan(picture(cover), cover, spuId));
    }

    /**
     * The picture of the file at local across the block's width, or a grey box without one.
     */
    private Drawable picture(String local) {
        int width = blockWidth();
        Bitmap bitmap = null;
        if (local != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(local, options);
            options.inSampleSize = Math.max(1, options.outWidth / width);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(local, options);
        }
        Drawable drawable = bitmap == null ? new ColorDrawable(0xFFDDDDDD) : new BitmapDrawable(getResources(), bitmap);
        drawable.setBounds(0, 0, width, bitmap == null ? width / 2 : width * bitmap.getHeight() / bitmap.getWidth());
        return drawable;
    }

    public String getHtml() {
        Editable text = getText();
        if (text == null) return "";
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        StringBuilder html = new StringBuilder();
        int from = 0;
        for (ImageSpan span : spans) {
            appendParagraphs(html, text.subSequence(from, text.getSpanStart(span)));
            String src = span instanceof ProductSpan ? inline(span.getSource()) : String.valueOf(span.getSource());
            String img = "<img src=\"" + TextUtils.htmlEncode(src) + "\"/>";
            if (span instanceof ProductSpan) {
                html.append("<div class=\"product\" data-id=\"")
                        .append(TextUtils.htmlEncode(String.valueOf(((ProductSpan) span).spuId)))
                        .append("\">").append(img).append("</div>");
            } else {
                html.append(img);
            }
            from = text.getSpanEnd(span);
        }
        appendParagraphs(html, text.subSequence(from, text.length()));
        return html.toString();
    }

    /**
     * The snapshot's bytes as a data: URI, so that the stored body shows it on any device.
     */
    private static String inline(String local) {
        try (RandomAccessFile file = new RandomAccessFile(String.valueOf(local), "r")) {
            byte[] bytes = new byte[(int) file.length()];
            file.readFully(bytes);
            return "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (IOException e) {
            return String.valueOf(local);
        }
    }

    private static void appendParagraphs(StringBuilder html, CharSequence text) {
        for (String line : text.toString().replace(String.valueOf(OBJECT), "").split("\n")) {
            if (line.trim().length() > 0) html.append("<p>").append(TextUtils.htmlEncode(line)).append("</p>");
        }
    }

    /**
     * Replaces the selection (or appends) with the span on a line of its own and puts the cursor
     * after it.
     */
    private void insertBlock(ImageSpan span) {
        Editable text = getText();
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start < 0) start = end = text.length();
        SpannableStringBuilder block = new SpannableStringBuilder();
        if (start > 0 && text.charAt(start - 1) != '\n') block.append('\n');
        block.append(OBJECT);
        block.setSpan(span, block.length() - 1, block.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        block.append('\n');
        text.replace(start, end, block);
        setSelection(start + block.length());
    }

    private int blockWidth() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width > 0 ? width : getResources().getDisplayMetrics().widthPixels / 2;
    }

    private static class ProductSpan extends ImageSpan {
        final String spuId;

        ProductSpan(Drawable drawable, String cover, String spuId) {
            super(drawable, cover);
            this.spuId = spuId;
        }
    }
}
