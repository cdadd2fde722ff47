/*
 * Infers keyboard show and hide from the activity's visible window height on each global layout of
 * the decor view. Each layout compares the new height with the previous one, tells registered
 * listeners the state and signed difference, and persists the absolute difference as the keyboard
 * height. State, last difference and height are static, so all instances share them.
 */
package com.mivanix.mall.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.mivanix.mall.common.util.MathUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 监听输入法键盘变化 根据 decorView 可见区域高度的变化判断键盘的显示与隐藏
 * 1、keyboard 实例化后 会持有 ViewTreeObserver 对象
 * 2、 viewTreeObserver 其实是 decorView 的 ViewTreeObserver
 * 3、键盘高度会保存到 SharedPreferences 中
 */
public class KeyboardCompat implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final String SP_KEYBOARD_HEIGHT = "sp_keyboard_height";
    public static final int KEYBOARD_SETTLING = 0;
    public static final int KEYBOARD_SHOW = 1;
    public static final int KEYBOARD_GONE = 2;
    /**
     * Starts at 0 (KEYBOARD_SETTLING) until a change is seen.
     */
    public static int keyboardState;
    /**
     * Last signed change sent to listeners: positive when the visible area shrank (show), negative
     * when it grew (gone).
     */
    public static int dismissHeight;
    private ViewTreeObserver viewTreeObserver;
    private View decorView;
    private Rect decorRect;
    List<KeyboardStateChangeListener> listeners;
    /**
     * 0 means no baseline yet; the first layout only records the height.
     */
    private int prevDecorHeight;
    public static int keyboardHeight;
    private final SharedPreferences sharedPreferences;
    /**
     * Last height written to preferences, so an unchanged height is not written again.
     */
    private int curKeyboardHeight;

    public KeyboardCompat(Activity activity) {
        sharedPreferences = activity.getSharedPreferences("lef", Activity.MODE_PRIVATE);
        decorRect = new Rect();
        listeners = new ArrayList<>();
        decorView = activity.getWindow().getDecorView();
        viewTreeObserver = decorView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(this);
        // Before any height is measured, a third of the screen height is used.
        keyboardHeight = sharedPreferences.getInt(SP_KEYBOARD_HEIGHT, MathUtils.screenHeight / 3);
    }

    @Override
    public void onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(decorRect);
        if (prevDecorHeight == 0) {
            prevDecorHeight = decorRect.height();
            return;
        }
        // 1、等于0 代表上一次是确定值 并且未变化
        int diff = prevDecorHeight - decorRect.height();
        Timber.i("heightDiff" + diff);
        // Notifies only on a nonzero change that differs from the last reported one. E.g. visible
        // height 1920 then 1200: diff 720, SHOW with 720; back to 1920: diff -720, GONE with -720.
        if (diff != dismissHeight && diff != 0) {
            dismissHeight = diff;
            keyboardState = dismissHeight > 0 ? KEYBOARD_SHOW : KEYBOARD_GONE;
            for (KeyboardStateChangeListener listener : listeners) {
                Timber.i("dispatch");
                listener.onKeyboardStateChange(keyboardState, dismissHeight);
            }
        }
        // 2、 触发listener 后才更新
        prevDecorHeight = decorRect.height();
        keyboardHeight = Math.abs(dismissHeight);
        // A zero height is not persisted, so the stored value keeps the last nonzero height.
        if (keyboardHeight == 0) return;
        if (curKeyboardHeight != keyboardHeight) {
            curKeyboardHeight = keyboardHeight;
            sharedPreferences.edit().putInt(SP_KEYBOARD_HEIGHT, keyboardHeight).apply();
        }
    }

    public void addKeyboardStateChangeListener(KeyboardStateChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Reads the persisted height without an instance, using the constructor's preference file and
     * default.
     */
    public static int getKeyboardHeight(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("lef", Activity.MODE_PRIVATE);
        return sharedPreferences.getInt(SP_KEYBOARD_HEIGHT, MathUtils.screenHeight / 3);
    }

    public interface KeyboardStateChangeListener {
        void onKeyboardStateChange(int state, int height);
    }

    /**
     * Re-fetches the observer if the held one is no longer alive before detaching, then drops the
     * listeners; the list is null afterwards, so this is the last call to make.
     */
    public void removeKeyboardChangeListener() {
        if (!viewTreeObserver.isAlive()) {
            viewTreeObserver = decorView.getViewTreeObserver();
        }
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        } else {
            Timber.i("viewTreeObserver isNotAlive");
        }
        listeners.clear();
        listeners = null;
        viewTreeObserver = null;
    }
}
