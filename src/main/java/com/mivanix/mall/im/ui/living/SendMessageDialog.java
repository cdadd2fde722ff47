/*
 * Shows a full-screen, transparent dialog for typing a chat message and hands the text to the
 * consumer set through setOnSendMessage. onCreateView inflates the layout, removes window padding
 * and dimming, focuses the input and opens the soft keyboard after a short delay. A click on the
 * background or on the send button hides the keyboard and dismisses the dialog. Only the send
 * button passes text on, and only when the text is non-empty and a consumer is set.
 */
package com.mivanix.mall.im.ui.living;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.mivanix.mall.im.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SendMessageDialog extends DialogFragment implements View.OnClickListener {
    View wrapper;
    Consumer<String> consumer;
    EditText editText;
    InputMethodManager imm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        wrapper = inflater.inflate(R.layout.send_message_dialog, container, false);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0,0,0,0);
        // Color 0 is fully transparent; together with a dim amount of 0, the screen behind the
        // dialog stays fully visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.0f;

        // On API 21 and above, content is laid out behind the status bar and the status bar color
        // is made transparent.
        if(Build.VERSION.SDK_INT >= 21) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
        }
        // The changes to params take effect only once they are applied back to the window here.
        window.setAttributes(params);

        editText = (EditText) wrapper.findViewById(R.id.edit_message);
        wrapper.setOnClickListener(this);
        wrapper.findViewById(R.id.send).setOnClickListener(this);

        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.requestFocus();
        // The keyboard is requested 100 ms after the focus request instead of in the same call.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribe((o) -> {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                });
        return wrapper;
    }

    /**
     * The consumer may be null; send then only hides the keyboard and dismisses.
     */
    public void setOnSendMessage(Consumer<String> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send) {
            String text = editText.getText().toString();
            if(!TextUtils.isEmpty(text) && consumer != null) {
                try {
                    // An exception thrown by the consumer is printed and swallowed, so the
                    // keyboard is still hidden and the dialog still dismissed.
                    consumer.accept(text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This also runs for taps on the background wrapper, so tapping outside the input closes
        // the dialog without sending.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        dismiss();
    }
}
