/*
 * Draws a one-shot shower of falling confetti over the whole view. startConfettis waits until the
 * view is measured, then builds a linear ValueAnimator running from zero to 2.1 times the view
 * height. It fills the confettis list with randomly made pieces sized to the view and the screen
 * density, sorts them, and starts the animator. Each frame copies the animated value into time and
 * invalidates, and onDraw hands that value to every piece's draw. A new start, or detaching from
 * the window, cancels the running animator and removes its listeners.
 */
package com.tortarix.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tortarix.CommonComponentProvider;
import com.tortarix.ui.confetti.Confetti;
import com.tortarix.ui.confetti.ConfettiAnimationType;
import com.tortarix.ui.confetti.ConfettiMaker;
import com.tortarix.views.Views;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ConfettiView extends View {

  static final float AVERAGE_DP_BETWEEN_CONFETTI = 80;
  static final int MIN_CONFETTI_COUNT = 25;

  static final float MIN_CONFETTI_VELOCITY_DP_PER_SECOND = 25;
  static final int MIN_DURATION_MS = 3000;
  static final float FALL_HEIGHT_MULTIPLE = 2.1f;

  @Inject ConfettiMaker confettiMaker;

  final List<Confetti> confettis = new ArrayList<>();

  private float time;
  private ValueAnimator timeValueAnimator;

  int confettiCount;

  public ConfettiView(Context context) {
    this(context, null);
  }

  public ConfettiView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ConfettiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection is skipped in the layout editor and when no injector exists, and confettiMaker is
    // then left unset.
    if (!isInEditMode() && CommonComponentProvider.injector() != null) {
      CommonComponentProvider.injector().inject(this);
    }
  }

  public void startConfettis() {
    startConfettis(null);
  }

  public void startConfettis(Animator.AnimatorListener animatorListener) {
    Views.whenMeasured(this, () -> {
      int width = getWidth();
      int height = getHeight();
      float densityScaleFactor = getResources().getDisplayMetrics().density;

      if (timeValueAnimator != null) {
        clearAnimator();
      }
      timeValueAnimator = ValueAnimator.ofFloat(0, FALL_HEIGHT_MULTIPLE * height);
      // Duration is the height in dp divided by 25 dp/s, times 500, with a floor of 3000 ms. For
      // example, 2000 px at density 2.5 is 800 dp, and 800 / 25 * 500 = 16000 ms. By contrast, 100
      // px at density 1 gives 2000 ms, which is raised to 3000.
      int confettiDurationMs =
          Math.round((float) height / densityScaleFactor / MIN_CONFETTI_VELOCITY_DP_PER_SECOND * 500);
      timeValueAnimator.setDuration(Math.max(confettiDurationMs, MIN_DURATION_MS));
      timeValueAnimator.setInterpolator(null);
      timeValueAnimator.addUpdateListener(animation -> {
        time = (float) animation.getAnimatedValue();
        invalidate();
      });

      if (animatorListener != null) {
        timeValueAnimator.addListener(animatorListener);
      }

      // The count is the area in dp² times 2.1, divided by 80², with a minimum of 25. For example,
      // 1080x1920 px at density 3 gives 483840 / 6400 = 75.6, which truncates to 75.
      confettiCount = (int) (height * width * FALL_HEIGHT_MULTIPLE
          / (densityScaleFactor * densityScaleFactor) / (AVERAGE_DP_BETWEEN_CONFETTI * AVERAGE_DP_BETWEEN_CONFETTI));
      confettiCount = Math.max(confettiCount, MIN_CONFETTI_COUNT);

      confettis.clear();
      for (int i = 0; i < confettiCount; i++) {
        confettis.add(
            confettiMaker.makeRandomConfetti(getContext(), ConfettiAnimationType.FALL, width, (float) height,
                densityScaleFactor));
      }

      // Sorting by ascending size makes onDraw paint smaller pieces first and larger ones on top.
      Collections.sort(confettis, (confetti, other) -> Float.compare(confetti.getSize(), other.getSize()));
      timeValueAnimator.start();
    });
  }

  private void clearAnimator() {
    if (timeValueAnimator != null) {
      timeValueAnimator.cancel();
      timeValueAnimator.removeAllUpdateListeners();
      timeValueAnimator.removeAllListeners();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    clearAnimator();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    for (Confetti confetti : confettis) {
      confetti.draw(time, canvas);
    }
  }
}
