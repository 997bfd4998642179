// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// The chart's animation phases: renderers scale x and y by them; animateY runs phaseY from 0 to 1.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * Phase x stays at 1 unless it is set; animateY puts phase y at 0 at once, then eases it up to 1
 * and passes each frame to the listener.
 */
public class ChartAnimator {
  private final ValueAnimator.AnimatorUpdateListener listener;
  protected float mPhaseX = 1f;
  protected float mPhaseY = 1f;

  public ChartAnimator() {
    this(null);
  }

  public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
    this.listener = listener;
  }

  public void animateY(int durationMillis, Easing.EasingFunction easing) {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setInterpolator(easing);
    animator.setDuration(durationMillis);
    animator.addUpdateListener(animation -> {
      mPhaseY = (float) animation.getAnimatedValue();
      if (listener != null) {
        listener.onAnimationUpdate(animation);
      }
    });
    mPhaseY = 0f;
    animator.start();
  }

  public float getPhaseX() { return mPhaseX; }

  public void setPhaseX(float phase) { mPhaseX = phase; }

  public float getPhaseY() { return mPhaseY; }

  public void setPhaseY(float phase) { mPhaseY = phase; }
}
