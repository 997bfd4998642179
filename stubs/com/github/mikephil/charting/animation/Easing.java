// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// Easing curves for chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * EaseInOutQuad maps 0.25 to 0.125, 0.5 to 0.5 and 0.75 to 0.875.
 */
public final class Easing {
  private Easing() {}

  public interface EasingFunction extends TimeInterpolator {
    @Override
    float getInterpolation(float input);
  }

  public static final EasingFunction Linear = input -> input;

  /** Speeds up through the first half and slows down through the second. */
  public static final EasingFunction EaseInOutQuad = input -> {
    float t = input * 2f;
    if (t < 1f) {
      return 0.5f * t * t;
    }
    t -= 1f;
    return -0.5f * (t * (t - 2f) - 1f);
  };
}
