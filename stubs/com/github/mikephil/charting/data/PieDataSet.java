// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// The slices of a pie: the gap between slices and how far a highlighted slice sticks out.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
  private float sliceSpace;
  private float selectionShift = Utils.convertDpToPixel(18f);

  public PieDataSet(List<PieEntry> entries, String label) {
    super(entries, label);
  }

  /** Gap between slices in dp, at most 20. */
  public void setSliceSpace(float spaceDp) { sliceSpace = Utils.convertDpToPixel(Math.min(20f, Math.max(0f, spaceDp))); }

  /** Gap between slices in pixels. */
  public float getSliceSpace() { return sliceSpace; }

  /** How far the highlighted slice sticks out, in dp. */
  public void setSelectionShift(float shiftDp) { selectionShift = Utils.convertDpToPixel(shiftDp); }

  /** How far the highlighted slice sticks out, in pixels. */
  public float getSelectionShift() { return selectionShift; }

  /** Sum of all slice values. */
  public float getYValueSum() {
    float sum = 0f;
    for (PieEntry entry : mEntries) {
      sum += Math.abs(entry.getY());
    }
    return sum;
  }
}
