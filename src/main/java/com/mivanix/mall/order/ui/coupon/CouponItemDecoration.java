/*
 * Draws a tinted rectangle behind each selected coupon row and adds spacing around every row of a
 * RecyclerView. getItemOffsets reserves space around each valid row. onDraw runs before the rows
 * are drawn and fills a row plus half the margin above and below whenever the adapter reports that
 * row selected.
 */
package com.mivanix.mall.order.ui.coupon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivanix.mall.common.util.MathUtils;

public class CouponItemDecoration extends RecyclerView.ItemDecoration {

  private CouponAdapter adapter;

  private int margin;

  private Paint paint;
  Rect rect;

  public CouponItemDecoration(CouponAdapter adapter) {
    this.adapter = adapter;
    // The margin is 16dp converted to pixels. Each row gets it on the left and right and half of
    // it on top and bottom, so two neighbouring rows end up a full margin apart.
    margin = MathUtils.dp2px(16);
    paint = new Paint();
    rect = new Rect();
    paint.setAntiAlias(true);
    paint.setColor(Color.argb(99, 0xfe, 0x72, 0x66));
  }

  @Override
  public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    final int childCount = parent.getChildCount();

    for (int childViewIndex = 0; childViewIndex < childCount; childViewIndex++) {
      final View childView = parent.getChildAt(childViewIndex);
      int adapterPosition = parent.getChildAdapterPosition(childView);
      // Positions outside the adapter range are skipped, such as RecyclerView's NO_POSITION of -1
      // for a row being removed, so isCouponSelected is never asked about them.
      if (adapterPosition < adapter.getItemCount() && adapterPosition >= 0 && adapter.isCouponSelected(adapterPosition)) {
        rect.left = 4;
        rect.right = childView.getRight() + margin - 4;
        // Reaching margin/2 up and down covers the gap that getItemOffsets reserved, so
        // consecutive selected rows form one band; for example, a 48px margin adds 24px on each
        // side.
        rect.top = childView.getTop() - margin / 2;
        rect.bottom = childView.getBottom() + margin / 2;
        c.drawRect(rect, paint);
      }
    }
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
      RecyclerView parent, @NonNull RecyclerView.State state) {
    final int adapterPosition = parent.getChildAdapterPosition(view);

    if (adapterPosition >= adapter.getItemCount() || adapterPosition < 0) {
      return;
    }
    outRect.set(margin, margin / 2, margin, margin / 2);
  }
}
