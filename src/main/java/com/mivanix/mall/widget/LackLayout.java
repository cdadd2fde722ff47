/*
 * Shows an empty-state panel (an image, a message and an optional retry button) inflated from
 * lack_view into this frame. Callers either pass a list to setDataStatus, which turns it into a
 * status code, or pass a code straight to setLackStatus. setLackStatus swaps the image, text and
 * retry visibility for the two codes it handles, and hides the panel for any other code. setGuide
 * replaces the no-data message and wires the retry click.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.common.R;

import java.util.List;

import timber.log.Timber;

public class LackLayout extends FrameLayout {

    private ImageView lackImage;
    private TextView lackText;
    //重试按钮
    public TextView retryView;
    //当前界面状态 只能在setLackStatus()函数中来改变该值
    private int currentStatus = 0;
    /**
     * Message shown for the no-data status; each constructor fills it from the no_data string
     * resource.
     */
    private String noDataTip;

    public LackLayout(@NonNull Context context) {
        super(context);
        initLackLayout();
        noDataTip = getResources().getString(R.string.no_data);
    }

    public LackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLackLayout();
        noDataTip = getResources().getString(R.string.no_data);
    }

    public LackLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLackLayout();
        noDataTip = getResources().getString(R.string.no_data);
    }

    /**
     * The new tip is only read when setLackStatus next switches into 100404, so a panel already in
     * that status keeps its old text.
     */
    public void setGuide(String noDataTip, View.OnClickListener listener) {
        this.noDataTip = noDataTip;

        retryView.setOnClickListener(listener);
    }

    private void initLackLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.lack_view, this, true);
        lackImage = (ImageView) findViewById(R.id.lack_image);
        lackText = (TextView) findViewById(R.id.lack_text);
        retryView = (TextView) findViewById(R.id.lack_action);
    }

    public <T> void setDataStatus(List<T> list) {
        // Null and empty lists both count as no data: an empty list gives 100404, and a one-item
        // list gives 0, which hides the panel.
        if (list == null || list.isEmpty()) {
            setLackStatus(100404);
        } else {
            setLackStatus(0);
        }
    }

    /**
     * update UI based on the results of the network request
     * */
    public void setLackStatus(int netStatus) {
        //avoid repeat to update UI
        if (this.currentStatus == netStatus) return;
        // Because currentStatus starts at 0, a first call with 0 returns early and leaves the
        // inflated visibility as it was.
        this.currentStatus = netStatus;
        switch (netStatus) {
            case 100404:
                lackImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.no_data));
                lackText.setText(noDataTip);
                // Retry stays hidden here; only the 100405 case shows it.
                retryView.setVisibility(GONE);
                setVisibility(VISIBLE);
                break;
            case 100405:
                Timber.i("lack_net");
                lackImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.no_net));
                lackText.setText(getResources().getString(R.string.no_net));
                retryView.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                break;
            // Every code other than 100404 and 100405, including 0, hides the whole layout.
            default:
                setVisibility(GONE);
                break;
        }
    }
}
