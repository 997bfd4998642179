// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// A data set drawn as a line, optionally filled below.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;

public interface ILineDataSet extends IDataSet<Entry> {
  /** Line width in dp. */
  float getLineWidth();

  int getHighLightColor();

  boolean isDrawFilledEnabled();

  int getFillColor();

  /** Fill alpha, 0 to 255. */
  int getFillAlpha();

  Drawable getFillDrawable();

  IFillFormatter getFillFormatter();

  DashPathEffect getDashPathEffect();

  boolean isDrawCirclesEnabled();
}
