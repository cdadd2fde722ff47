/*
 * Image view for an avatar that listens to its own clicks. Once setUserId has been given a
 * non-empty id, a click opens the user portrait route through RouteManager, passing that id under
 * the key userId.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.mivanix.mall.route.RouteManager;

public class AvatarImage extends AppCompatImageView implements View.OnClickListener {

    String userId;
    public AvatarImage(Context context) {
        this(context, null);
    }

    public AvatarImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        // A null or empty id makes the click do nothing, so an avatar with no known user is still
        // shown but not linked.
        if(!TextUtils.isEmpty(userId)){
            RouteManager.getInstance().build("user","portrait").putString("userId",userId).navigation();
        }
    }
}
