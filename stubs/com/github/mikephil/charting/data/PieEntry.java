// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// One slice of a pie: its value (held as y) and an optional payload.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
  public PieEntry(float value) {
    super(0f, value);
  }

  public PieEntry(float value, Object data) {
    super(0f, value, data);
  }

  public float getValue() { return getY(); }
}
