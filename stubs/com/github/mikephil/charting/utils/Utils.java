// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// Unit conversion.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
  private Utils() {}

  /** dp to pixels at the screen's density. */
  public static float convertDpToPixel(float dp) {
    // Needs no Utils.init; the library returns dp unchanged until then.
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }
}
