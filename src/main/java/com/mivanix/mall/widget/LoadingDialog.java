/*
 * A modal wait dialog that shows loading_dialog_layout with a text message. It uses the
 * LoadingDialog style unless a theme is passed, and its text setters return the dialog so calls
 * can be chained before show().
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.mivanix.mall.common.R;

public class LoadingDialog extends AppCompatDialog {


    private TextView contentTextView;

    public LoadingDialog(Context context) {
        this(context, R.style.LoadingDialog);
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }


    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.loading_dialog_layout);
        contentTextView = (TextView) findViewById(R.id.content);
        // Taps outside the dialog do not dismiss it; cancelling with the back key is left at the
        // dialog default.
        setCanceledOnTouchOutside(false);

        // Hides AppCompat's title view when the theme provides one, so only the content layout
        // shows.
        View title = findViewById(android.support.v7.appcompat.R.id.title);
        if (title != null) {
            title.setVisibility(View.GONE);
        }
        // 默认提示
        contentTextView.setText("请稍后...");
    }

    /**
     * 自定义提示语
     */
    public LoadingDialog setContentText(String contentText) {
        contentTextView.setText(contentText);
        return this;
    }

    /**
     * 设置提示语
     */
    public LoadingDialog setMessage(String contentText) {
        // Same effect as setContentText.
        contentTextView.setText(contentText);
        return this;
    }

    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }
}
