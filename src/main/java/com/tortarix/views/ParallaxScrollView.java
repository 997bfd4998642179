/*
 * A NestedScrollView that reports every scroll position change to a single optional listener. The
 * listener receives the view together with the new and previous offsets.
 */
package com.tortarix.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ParallaxScrollView extends NestedScrollView {

  public interface ScrollViewListener {

    void onScrollChanged(ParallaxScrollView scrollView,
        int x, int y, int oldx, int oldy);
  }

  /**
   * Only one listener is held; setting another replaces it, and setting null stops the callbacks.
   */
  private ScrollViewListener scrollViewListener = null;

  public ParallaxScrollView(Context context) {
    super(context);
  }

  public ParallaxScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ParallaxScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setScrollViewListener(ScrollViewListener scrollViewListener) {
    this.scrollViewListener = scrollViewListener;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    // The superclass runs first so its own scroll handling is complete before the listener sees
    // the new offsets.
    super.onScrollChanged(l, t, oldl, oldt);
    if (scrollViewListener != null) {
      scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
    }
  }
}
