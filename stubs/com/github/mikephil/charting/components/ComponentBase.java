// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// What every chart component has: on/off, offsets, text size, color and typeface.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
  private boolean enabled = true;
  private float xOffset = Utils.convertDpToPixel(5f);
  private float yOffset = Utils.convertDpToPixel(5f);
  private float textSize = Utils.convertDpToPixel(10f);
  private int textColor = Color.BLACK;
  private Typeface typeface;

  public boolean isEnabled() { return enabled; }

  public void setEnabled(boolean enabled) { this.enabled = enabled; }

  /** In pixels. */
  public float getXOffset() { return xOffset; }

  /** In dp. */
  public void setXOffset(float offsetDp) { xOffset = Utils.convertDpToPixel(offsetDp); }

  /** In pixels. */
  public float getYOffset() { return yOffset; }

  /** In dp; a negative offset moves labels up. */
  public void setYOffset(float offsetDp) { yOffset = Utils.convertDpToPixel(offsetDp); }

  /** In pixels. */
  public float getTextSize() { return textSize; }

  /** In dp, kept between 6 and 24. */
  public void setTextSize(float sizeDp) { textSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, sizeDp))); }

  public int getTextColor() { return textColor; }

  public void setTextColor(int color) { textColor = color; }

  public Typeface getTypeface() { return typeface; }

  public void setTypeface(Typeface typeface) { this.typeface = typeface; }
}
