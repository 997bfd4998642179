// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// A highlighted value: its x and y, the index of its data set, and where it was drawn.
package com.github.mikephil.charting.highlight;

public class Highlight {
  private final float x;
  private final float y;
  private final int dataSetIndex;
  private float drawX;
  private float drawY;

  public Highlight(float x, float y, int dataSetIndex) {
    this.x = x;
    this.y = y;
    this.dataSetIndex = dataSetIndex;
  }

  public float getX() { return x; }

  public float getY() { return y; }

  public int getDataSetIndex() { return dataSetIndex; }

  public void setDraw(float x, float y) {
    drawX = x;
    drawY = y;
  }

  public float getDrawX() { return drawX; }

  public float getDrawY() { return drawY; }

  /** Same x and data set. */
  public boolean equalTo(Highlight other) {
    // Compares x and data set index only; the library also compares stack index and data index.
    return other != null && other.x == x && other.dataSetIndex == dataSetIndex;
  }

  @Override
  public String toString() { return "Highlight(x=" + x + ", y=" + y + ", dataSetIndex=" + dataSetIndex + ")"; }
}
