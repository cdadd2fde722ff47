/*
 * Static factories that build RecyclerView item decorations, each an anonymous class reserving
 * space around items through getItemOffsets. line also paints a grey divider over each visible
 * child. Some variants take raw pixels, others take dp converted through MathUtils.dp2px on every
 * layout pass.
 */
package com.mivanix.mall.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivanix.mall.common.util.MathUtils;

public class ItemDecorationFactory {
    /**
     * The value is used as raw pixels on all four sides, with no dp conversion.
     */
    public static RecyclerView.ItemDecoration margin(int margin) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(margin, margin, margin, margin);
            }
        };
    }

    /**
     * Arguments are dp; horizontal goes to left and right, vertical to top and bottom.
     */
    public static RecyclerView.ItemDecoration margin(int horizontal, int vertical) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int dpHorizontal = MathUtils.dp2px(horizontal);
                int dpVertical = MathUtils.dp2px(vertical);
                outRect.set(dpHorizontal, dpVertical, dpHorizontal, dpVertical);
            }
        };
    }

    /**
     * Arguments are dp, converted separately for each side.
     */
    public static RecyclerView.ItemDecoration margin(int left, int top, int right, int bottom) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int dpLeft = MathUtils.dp2px(left);
                int dpTop = MathUtils.dp2px(top);
                int dpRight = MathUtils.dp2px(right);
                int dpBottom = MathUtils.dp2px(bottom);
                outRect.set(dpLeft, dpTop, dpRight, dpBottom);
            }
        };
    }

    /**
     * Raw pixels, bottom side only.
     */
    public static RecyclerView.ItemDecoration bottom(int bottom) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, bottom);
            }
        };
    }

    public static RecyclerView.ItemDecoration line() {
        return new RecyclerView.ItemDecoration() {
            // One Paint per decoration, reused across draws.
            Paint paint = new Paint();

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                paint.setColor(Color.rgb(200,200,200));
                float strokeWidth = MathUtils.dp2pxFloat(0.3f);
                paint.setStrokeWidth(strokeWidth);
                int childCount = parent.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = parent.getChildAt(index);
                    // 横坐标 从子视图左端到右端
                    int startX = child.getLeft();
                    int stopX = child.getRight();

                    // 纵坐标在子视图底端下方 1dp 处 减去线宽
                    float y = (int) (child.getBottom() + MathUtils.dp2px(1) - strokeWidth);
                    c.drawLine(startX, y, stopX, y, paint);
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Reserves 1dp under every item, the space the line is drawn into.
                outRect.set(0, 0, 0, MathUtils.dp2px(1));
            }
        };
    }
}
