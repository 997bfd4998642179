/*
 * A tab view that inflates a layout holding one label and lets callers change that label's text.
 */
package com.tortarix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortarix.common.R;

public class IndicatorTab extends FrameLayout {

  TextView label;

  public IndicatorTab(final Context context) {
    this(context, null);
  }

  public IndicatorTab(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IndicatorTab(final Context context,
                      final AttributeSet attrs,
                      final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Gives the tab wrap-content size when it is added without layout params. A parent's addView
    // with explicit params replaces these.
    setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    inflate(context, R.layout.common_indicator_tab, this);
    label = findViewById(R.id.label);
  }

  public void setLabel(final CharSequence labelText) {
    label.setText(labelText);
  }
}
