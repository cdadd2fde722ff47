/*
 * Collects what is needed to open a screen: a route string, a Bundle of extras and intent flags. A
 * session is created by RouteManager.build or directly and filled through chainable put methods
 * that each return this. It ends with navigation or navigationForResult, which hand it back to the
 * RouteManager singleton so Dispatcher can turn it into an Intent.
 */
package com.mivanix.mall.route;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

public class PageSession {
    public String component;
    public Bundle mBundle;
    /**
     * Default flags used by navigation; addFlags ORs onto this value, while navigationForResult
     * discards all flags by setting them to 0.
     */
    public int mFlags = 268435456;

    public PageSession(String component, String fragment) {
        this.component = component;
        mBundle = new Bundle();
        // The fragment name always travels as the "fragment" extra, even when null, and a later
        // putString("fragment", ...) replaces it.
        mBundle.putString("fragment", fragment);
    }

    public PageSession(String component) {
        this(component, null);
    }

    public PageSession addFlags(int flags) {
        mFlags |= flags;
        return this;
    }

    public PageSession bundle(Bundle bundle) {
        // Merges the given extras, overwriting keys already set, including "fragment".
        mBundle.putAll(bundle);
        return this;
    }

    public PageSession putString(@Nullable String key, @Nullable String value) {
        mBundle.putString(key, value);
        return this;
    }

    public PageSession putLong(@Nullable String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }

    public PageSession putInt(@Nullable String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public PageSession putBoolean(@Nullable String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public PageSession putParcelable(@Nullable String key, @Nullable Parcelable value) {
        mBundle.putParcelable(key, value);
        return this;
    }

    public PageSession putStringArrayList(@Nullable String key, @Nullable ArrayList<String> value) {
        mBundle.putStringArrayList(key, value);
        return this;
    }

    public PageSession putParcelableArrayList(@Nullable String key, @Nullable ArrayList<? extends Parcelable> value) {
        mBundle.putParcelableArrayList(key, value);
        return this;
    }

    public PageSession putParcelableArray(@Nullable String key, @Nullable Parcelable[] value) {
        mBundle.putParcelableArray(key, value);
        return this;
    }

    public PageSession putIntArray(@Nullable String key, @Nullable int[] value) {
        mBundle.putIntArray(key, value);
        return this;
    }

    public void navigation() {
        RouteManager.getInstance().navigation(this);
    }

    public void navigationForResult(Fragment fragment, int requestCode) {
        RouteManager.getInstance().navigationForResult(fragment, this, requestCode);
    }

    public void navigationForResult(Activity activity, int requestCode) {
        RouteManager.getInstance().navigationForResult(activity, this, requestCode);
    }

    @Override
    public String toString() {
        return "PageSession{" +
                "mBundle=" + mBundle +
                ", component='" + component + '\'' +
                ", mFlags=" + mFlags +
                '}';
    }
}
