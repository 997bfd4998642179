/*
 * A Robolectric shadow that replaces every circular reveal with a plain ValueAnimator running from
 * the start radius to the end radius. That animator runs on the looper's animation frames and ends
 * like any other animator.
 */
package com.tortarix;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: a device's render thread runs a circular reveal and tells the UI thread when it
 * ends; Robolectric's native graphics never hand that end back, so a transition that reveals the
 * next screen would run forever. Here the reveal's radius grows on the UI thread instead.
 */
@Implements(ViewAnimationUtils.class)
public class RevealOnTheUiThread {
  @Implementation
  public static Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
    // The view and centre arguments go unused: nothing is clipped, and only the radius values
    // animate, so listeners waiting for the reveal's end are called.
    return ValueAnimator.ofFloat(startRadius, endRadius);
  }
}
