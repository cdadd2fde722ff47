/*
 * Full-screen dialog with three seek bars for brightness, pink tone and skin smoothing. Each bar
 * forwards its progress divided by 100 to an OnSkinBeautyListener. The constructor inflates the
 * layout, sets the starting positions, wires the bars, and makes the touch_outside view dismiss
 * the dialog. onCreate then removes the window's dim, padding and background and sizes it to match
 * the parent on both axes.
 */
package com.mivanix.mall.im.ui.living;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.mivanix.mall.im.R;

public class BeautyFilterDialog extends AppCompatDialog implements SeekBar.OnSeekBarChangeListener {
    OnSkinBeautyListener listener;

    public BeautyFilterDialog(@NonNull Context context, @NonNull OnSkinBeautyListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.beauty_filter_dialog);
        SeekBar bright = (SeekBar) findViewById(R.id.bright_seek);
        SeekBar pink = (SeekBar) findViewById(R.id.pink_seek);
        SeekBar skin = (SeekBar) findViewById(R.id.skin_seek);
        // The starting values are 65, 35 and 45. These calls run before the listeners are
        // attached, so the listener is not notified of them.
        bright.setProgress((int) (0.65f * 100));
        pink.setProgress((int) (0.35f * 100));
        skin.setProgress((int) (0.45f * 100));

        pink.setOnSeekBarChangeListener(this);
        bright.setOnSeekBarChangeListener(this);
        skin.setOnSeekBarChangeListener(this);

        View view = findViewById(R.id.touch_outside);
        view.setOnClickListener(t -> dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window == null) {
            return;
        }

        // 下面三行代码，实现状态栏透明.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Lets the window draw the system bar backgrounds itself. Releases before Lollipop
            // skip this block.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Color 0 is fully transparent, so only the layout's own background shows. With dimming
        // cleared, the content behind stays undimmed.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Matching the parent on both axes makes the dialog cover the screen instead of wrapping
        // its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        // For example, progress 45 gives 0.45. fromUser is not checked, so progress set in code
        // after the listeners are attached is forwarded too.
        float v = (float) (progress * 0.01);
        // Bars are told apart by view id, and the skin bar maps to smoothing.
        if (id == R.id.skin_seek) {
            listener.onSmoothChange(v);
        } else if (id == R.id.bright_seek) {
            listener.onBrightChange(v);
        } else if (id == R.id.pink_seek) {
            listener.onPinkChange(v);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public interface OnSkinBeautyListener {
        void onSmoothChange(float value);

        void onBrightChange(float value);

        void onPinkChange(float value);
    }
}
