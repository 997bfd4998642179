// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// The chart's description text, drawn at the bottom right when enabled and not empty.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
  /**
   * The text is empty by default here, so nothing shows until it is set. The library's description
   * starts with a default label of its own.
   */
  private String text = "";

  public String getText() { return text; }

  public void setText(String text) { this.text = text == null ? "" : text; }
}
