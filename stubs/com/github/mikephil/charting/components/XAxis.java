// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// The x axis, labelled below the content area.
package com.github.mikephil.charting.components;

/**
 * Has none of the library's x-axis settings.
 */
public class XAxis extends AxisBase {
}
