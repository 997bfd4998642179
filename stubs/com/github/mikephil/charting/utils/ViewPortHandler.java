// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// The chart's size and its content rectangle: the area inside the offsets where data is drawn.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
  private final RectF contentRect = new RectF();
  private float chartWidth;
  private float chartHeight;

  /** Sets the chart's size, keeping the current offsets. */
  public void setChartDimens(float width, float height) {
    float left = offsetLeft();
    float top = offsetTop();
    float right = offsetRight();
    float bottom = offsetBottom();
    chartWidth = width;
    chartHeight = height;
    restrainViewPort(left, top, right, bottom);
  }

  /** Puts the content rectangle at the given distances from the chart's edges. */
  public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
    // Right and bottom are clamped so the content never gets a negative size; the library sets
    // them unclamped.
    contentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, chartWidth - offsetRight),
        Math.max(offsetTop, chartHeight - offsetBottom));
  }

  public float offsetLeft() { return contentRect.left; }

  public float offsetTop() { return contentRect.top; }

  public float offsetRight() { return chartWidth - contentRect.right; }

  public float offsetBottom() { return chartHeight - contentRect.bottom; }

  public float contentLeft() { return contentRect.left; }

  public float contentTop() { return contentRect.top; }

  public float contentRight() { return contentRect.right; }

  public float contentBottom() { return contentRect.bottom; }

  public float contentWidth() { return contentRect.width(); }

  public float contentHeight() { return contentRect.height(); }

  public RectF getContentRect() { return contentRect; }

  public float getChartWidth() { return chartWidth; }

  public float getChartHeight() { return chartHeight; }

  public boolean hasChartDimens() { return chartWidth > 0 && chartHeight > 0; }
}
