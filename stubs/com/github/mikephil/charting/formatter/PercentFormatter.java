// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// Formats a value as a percentage with one decimal, e.g. "12.5 %".
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
  private final DecimalFormat format = new DecimalFormat("#,##0.0");

  @Override
  public String getFormattedValue(float value) {
    return format.format(value) + " %";
  }
}
