/*
 * Confirmation dialog built on AppCompatDialog, with a title, a content text, and a cancel button
 * and a confirm button. Setters return the dialog so calls can be chained, for example new
 * AppDialog(ctx).setContent(text).setPromise(p).show(). Both buttons share one click handler: the
 * positive button first runs the stored Promise, and either button then dismisses the dialog.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AppCompatDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.mivanix.mall.common.R;
import com.mivanix.mall.function.Promise;

public class AppDialog extends AppCompatDialog implements View.OnClickListener {

    private TextView titleView;
    private TextView contentView;
    private TextView positiveView;
    private TextView negativeView;
    private Promise promise;

    public AppDialog(@NonNull Context context) {
        // Without a theme, the dialog uses the LoadingDialog style.
        this(context, R.style.LoadingDialog);
    }

    public AppDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // The content view must be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.app_dialog);
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        // Hides the standard AppCompat title view if the theme supplies one, so that only the
        // layout's own title can show.
        View view=findViewById(android.support.v7.appcompat.R.id.title);
        if(view!=null){
            view.setVisibility(View.GONE);
        }
        titleView=findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        negativeView = findViewById(R.id.negative);
        positiveView = findViewById(R.id.positive);

        negativeView.setText("取消");
        positiveView.setText("确定");

        negativeView.setOnClickListener(this);
        positiveView.setOnClickListener(this);

    }




    public AppDialog setTitle(String title){
        titleView.setText(title);
        // Makes the title view visible only when a title is set. Before this call, its visibility
        // is whatever the layout declares.
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public AppDialog setContent(String content){
        contentView.setText(content);
        return this;
    }

    public AppDialog setPositive(String content){
        positiveView.setText(content);
        return this;
    }

    public AppDialog setPromise(Promise promise) {
        this.promise = promise;
        return this;
    }



    @Override
    public void onClick(View v) {
        // promise is optional. With none set, the positive button just dismisses the dialog, like
        // the negative one.
        if(v.getId()==R.id.positive&&promise!=null){
            promise.then();
        }
        dismiss();
    }

    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }
}
