// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// The chart's legend. The app turns it off on every chart, so the stand-in draws none.
package com.github.mikephil.charting.components;

/**
 * Draws nothing here, unlike the library's legend.
 */
public class Legend extends ComponentBase {
}
