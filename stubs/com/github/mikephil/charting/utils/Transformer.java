// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// Maps chart values to pixels in the content rectangle and back: x from xMin..xMax to left..right,
// y from the axis minimum..maximum to bottom..top.
package com.github.mikephil.charting.utils;

public class Transformer {
  private final ViewPortHandler viewPortHandler;
  private float xMin;
  private float xRange = 1f;
  private float yMin;
  private float yRange = 1f;

  public Transformer(ViewPortHandler viewPortHandler) {
    this.viewPortHandler = viewPortHandler;
  }

  /** Sets the value ranges; an empty range counts as 1 so that a single value still maps. */
  public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
    xMin = xChartMin;
    // A zero range counts as 1 here; the library sets the scale to 0 when a zero range makes it
    // infinite, and it also applies zoom and pan, which this stub has none of.
    xRange = deltaX == 0f ? 1f : deltaX;
    yMin = yChartMin;
    yRange = deltaY == 0f ? 1f : deltaY;
  }

  /** Converts (x, y) value pairs to pixels in place. */
  public void pointValuesToPixel(float[] pts) {
    for (int i = 0; i + 1 < pts.length; i += 2) {
      pts[i] = viewPortHandler.contentLeft() + (pts[i] - xMin) / xRange * viewPortHandler.contentWidth();
      pts[i + 1] = viewPortHandler.contentBottom() - (pts[i + 1] - yMin) / yRange * viewPortHandler.contentHeight();
    }
  }

  /** Converts (x, y) pixel pairs to values in place. */
  public void pixelsToValue(float[] pixels) {
    for (int i = 0; i + 1 < pixels.length; i += 2) {
      pixels[i] = xMin + (pixels[i] - viewPortHandler.contentLeft()) / viewPortHandler.contentWidth() * xRange;
      pixels[i + 1] = yMin + (viewPortHandler.contentBottom() - pixels[i + 1]) / viewPortHandler.contentHeight() * yRange;
    }
  }
}
