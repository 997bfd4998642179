/*
 * A view pager whose height wraps its tallest child instead of filling the height it is offered.
 * onMeasure measures each child at the padded width with unbounded height. It then measures again
 * with the largest child height as an exact height.
 */
package com.tortarix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MeasuredViewPager extends SafeViewPager {

  public MeasuredViewPager(Context context) {
    this(context, null);
  }

  public MeasuredViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The first super pass fixes the pager's own width before the children are measured below.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // For example, a width spec of 400 with 16 padding on each side gives 368; Math.max keeps this
    // from going negative when padding exceeds the size.
    int width =
        Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
    final int widthMeasureSpecActual = MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec));

    int maxHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // Passing UNSPECIFIED as the height spec lets each child report its natural height.
      child.measure(widthMeasureSpecActual, View.MeasureSpec.UNSPECIFIED);
      int h = child.getMeasuredHeight();
      if (h > maxHeight) {
        maxHeight = h;
      }
    }
    // For children measuring 120 and 200, the pager becomes exactly 200 tall. When there are no
    // children, or all measure 0, the original height spec is kept.
    heightMeasureSpec =
        maxHeight != 0
            ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
            : heightMeasureSpec;

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
