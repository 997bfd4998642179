/*
 * Shows an animated money amount. A single ValueAnimator interpolates BigDecimal values. Its
 * update listener formats each frame with the injected MoneyFormatter, with or without cents, and
 * wraps the result in a format string when one is set. setAmount restarts the animator from the
 * value currently shown, so rapid updates continue smoothly instead of jumping.
 */
package com.tortarix.views;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tortarix.UiToolkitComponentProvider;
import com.tortarix.preconditions.Preconditions;
import com.tortarix.text.MoneyFormatter;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Displays a money amount formatted by {@link MoneyFormatter}, with or without cents.
 *
 * Setting the amount to a BigDecimal instance will cause a 'roll up' animation from the
 * previously displayed value.
 *
 * To wrap the formatted amount in extra text, set the formatStringResourceId property to a
 * string resource taking the formatted amount as its argument.
 */
public class MoneyTextView extends AppCompatTextView {

  /**
   * Duration of each roll-up in milliseconds.
   */
  private static final int COUNTER_ANIMATION_DURATION = 2000;
  /**
   * Linear interpolation in BigDecimal; for example, from 100 to 300 at fraction 0.25 gives 100 +
   * 200 × 0.25 = 150.
   */
  private static final TypeEvaluator<BigDecimal> BIG_DECIMAL_TYPE_EVALUATOR =
      new TypeEvaluator<BigDecimal>() {
        @Override
        public BigDecimal evaluate(float fraction, BigDecimal startValue, BigDecimal endValue) {
          return startValue.add(
              endValue.subtract(startValue).multiply(BigDecimal.valueOf(fraction)));
        }
      };

  @Inject MoneyFormatter moneyFormatter;
  private boolean displayCents = false;
  private BigDecimal amount = null;
  private final ValueAnimator valueAnimator;
  private int formatStringResourceId;

  public MoneyTextView(Context context) {
    this(context, null);
  }

  public MoneyTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Injection is skipped in the layout editor or when no injector exists; moneyFormatter then
    // stays null until setMoneyFormatter is called.
    if (!isInEditMode() && UiToolkitComponentProvider.injector() != null) {
      UiToolkitComponentProvider.injector().inject(this);
    }

    // Both endpoints start at zero, so getAnimatedValue has a BigDecimal to read from.
    valueAnimator = ValueAnimator.ofObject(BIG_DECIMAL_TYPE_EVALUATOR, BigDecimal.ZERO,
        BigDecimal.ZERO);
    valueAnimator.setDuration(COUNTER_ANIMATION_DURATION);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        final String formattedMoney;
        // displayCents and formatStringResourceId are read on every frame, so changing them
        // affects the next frame, not text already shown.
        if (displayCents) {
          formattedMoney = moneyFormatter.moneyWithCents((BigDecimal) animation.getAnimatedValue());
        } else {
          formattedMoney = moneyFormatter.money((BigDecimal) animation.getAnimatedValue());
        }

        // Zero means no wrapper string; any other value is used as a format resource taking the
        // formatted amount.
        if (formatStringResourceId == 0) {
          setText(formattedMoney);
        } else {
          setText(getContext().getString(formatStringResourceId, formattedMoney));
        }
      }
    });
  }

  public void setFormatStringResourceId(int formatStringResourceId) {
    this.formatStringResourceId = formatStringResourceId;
  }

  public void displayCents() {
    displayCents = true;
  }

  public void setDisplayCents(boolean displayCents) {
    this.displayCents = displayCents;
  }

  public boolean getDisplayCents() {
    return displayCents;
  }

  /**
   * Cancelling first stops the running animation, so the new one starts from the current on-screen
   * number. For example, showing 150 mid-animation and then calling setAmount(500) animates 150 to
   * 500 over 2000 ms. A null amount animates to zero, while getAmount still returns null.
   */
  public void setAmount(BigDecimal amount) {
    this.amount = amount;
    if (valueAnimator.isRunning()) {
      valueAnimator.cancel();
    }
    valueAnimator.setObjectValues(Preconditions.firstNonNull(valueAnimator.getAnimatedValue(), BigDecimal.ZERO),
        Preconditions.firstNonNull(amount, BigDecimal.ZERO));
    valueAnimator.start();
  }

  public BigDecimal getAmount() {
    return this.amount;
  }

  public void setMoneyFormatter(MoneyFormatter moneyFormatter) {
    this.moneyFormatter = moneyFormatter;
  }
}
