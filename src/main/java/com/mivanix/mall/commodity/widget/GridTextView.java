/*
 * Draws a list of strings in a grid with a fixed number of columns, filling each row from left to
 * right. setText stores the list and column count, then requests a new layout and a redraw.
 * onMeasure uses the full available width and sets the height from the number of rows. onDraw
 * places each string using the column width that onMeasure computed.
 */
package com.mivanix.mall.commodity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.mivanix.mall.common.util.MathUtils;

import java.util.List;

/**
 * 按列网格显示多条文本.
 */
public class GridTextView extends View {

	Paint paint;
	int textSize = MathUtils.dp2px(14);
	int textMarginBottom;

	int rowHeight;
	int column;
	int columnCapacity;
	int columnWidth;

	List<String> list;

	public GridTextView(Context context) {
		super(context);
		initGridText();
	}

	public GridTextView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initGridText();
	}

	public GridTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initGridText();
	}

	private void initGridText() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(textSize);
		textMarginBottom = MathUtils.dp2px(4);
		rowHeight = textSize;
		paint.setColor(Color.rgb(0x64, 0x64, 0x64));
	}

	public void setText(List<String> list, int column) {
		this.list = list;
		this.column = column;
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (list == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
			int count = list.size();
			// The row count is the ceiling of count / column. For example, 7 strings in 3 columns
			// give 2 + 1 = 3 rows, and each row is rowHeight plus textMarginBottom tall.
			int measuredHeight = (count / column + (count % column == 0 ? 0 : 1)) * (rowHeight + textMarginBottom);
			setMeasuredDimension(measuredWidth, measuredHeight + getPaddingTop() + getPaddingBottom());
			columnWidth = (measuredWidth - (getPaddingLeft() + getPaddingRight())) / column;
			columnCapacity = columnWidth / textSize;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (list == null) {
			return;
		}
		int topY = 0;
		int row = 0;
		for (int i = 0; i < list.size(); i++) {
			String s = list.get(i);
			int positionInCol = i % column;
			int x;
			int y;
			if (i % column == 0) {
				row++;
				x = getPaddingLeft();
				// The baseline of row n sits n text heights plus n-1 margins below the top
				// padding. With 14px text and a 4px margin, row 2 lands at 14*2 + 4 = 32 plus the
				// padding. Later cells in the same row reuse topY.
				y = rowHeight * row + getPaddingTop() + (row - 1) * textMarginBottom;
				topY = y;
			} else {
				x = positionInCol * columnWidth + getPaddingLeft();
				y = topY;
			}
			canvas.drawText(s, x, y, paint);
		}
	}
}
