/*
 * Renders the down-payment section of home planning: the projected year, ratio and amount, a seek
 * bar for choosing a target percentage, and an explanation panel that opens when the target
 * exceeds the projection. Callers use setDownPayment, which fills the texts, configures the bar
 * and sets the panel. Releasing the bar reports the new ratio through the callback, then locks the
 * bar while the description pulses. The lock lasts until enableTouchEvents runs again, either
 * directly or through the next setDownPayment.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.tortarix.animation.blend.JavaBlend
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathHomeDownpaymentBinding
import com.tortarix.text.getText
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import com.tortarix.views.PathMoneySeekBar
import com.tortarix.views.PathMoneySeekBarChangeListener
import com.tortarix.views.Views

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

/**
 * Inflates its layout into itself and gets the money formatter, markup parser and animator through
 * field injection.
 */
open class HomeDownPaymentView (context: Context) : LinearLayout(context) {

  @Inject
  lateinit var moneyFormatter : MoneyFormatter

  @Inject
  lateinit var markupText : MarkupText

  @Inject
  lateinit var animator : JavaBlend

  private val binding =
      PathHomeDownpaymentBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * The bar works in whole percents, so a ratio of 1 gives a maximum of 100, and
   * PERCENT_MULTIPLIER converts ratios to percents and back.
   */
  private val MAX_DOWNPAYMENT_RATIO = BigDecimal(1)
  private val PERCENT_MULTIPLIER = BigDecimal(100)

  init {
    if (!isInEditMode) {
      // Injection must happen before the pro-tip text below is parsed, because markupText is
      // lateinit and would throw if it were still unset.
      PathComponentProvider.injector()?.inject(this)
    }

    binding.downpaymentSeekbar.apply {
      setTitle(R.string.path_home_goal_maximum_downpayment_title)
      setVariant(PathMoneySeekBar.SeekBarVariant.POLARIS_BRIGHT)
    }

    binding.downPaymentProTip.apply {
      text = markupText.parse(context.getText(R.string.path_home_goal_down_payment_bottomsheet))
          .toSpannableString()
    }
  }

  /**
   * Both homePurchaseYear and targetDownPaymentRatio must be non-null, or the !! assertions throw;
   * the callback receives the new target ratio each time the user releases the bar.
   */
  fun setDownPayment(homePlanningContext: HomePlanningContext,
      downPaymentChangeListener: (BigDecimal) -> Unit) {
    with(binding) {
      projectedDownPaymentTitle.text =
          markupText.parse(
              context.getText(
                  R.string.path_home_goal_projected_downpayment_title,
                  homePlanningContext.planningHomeGoal.homePurchaseYear!!))
              .toSpannableString()
      projectedDownPaymentValue.text =
          markupText.parse(
              context.getText(
                  R.string.path_home_goal_projected_downpayment_description,
                  moneyFormatter.percentNoDecimal(homePlanningContext.homeProjectionData.projectedDownPaymentRatio),
                  moneyFormatter.money(
                      homePlanningContext.homeProjectionData.projectedDownPayment)))
              .toSpannableString()

      // Configuring the bar also re-enables touch, which undoes the lock set after the previous
      // drag.
      setDownpaymentSeekBar(homePlanningContext, downPaymentChangeListener)

      val targetRatio = homePlanningContext.planningHomeGoal.targetDownPaymentRatio!!
      val projectedRatio = homePlanningContext.homeProjectionData.projectedDownPaymentRatio

      expandExceedingProjectedDownPaymentExplanation(targetRatio, projectedRatio)
    }
  }

  private fun setDownpaymentSeekBar(homePlanningContext: HomePlanningContext,
      downPaymentChangeListener: (BigDecimal) -> Unit) {
    with(binding) {
      // Converts the stored ratio to a whole percent: 0.125 × 100 = 12.5, which HALF_UP rounds to
      // 13.
      val currentDownPaymentDouble = homePlanningContext.planningHomeGoal.targetDownPaymentRatio!!
          .multiply(PERCENT_MULTIPLIER)
          .setScale(0, RoundingMode.HALF_UP)

      enableTouchEvents()
      downpaymentSeekbar.apply {
        setMaxValue(MAX_DOWNPAYMENT_RATIO.multiply(PERCENT_MULTIPLIER))
        setValue(currentDownPaymentDouble)
        setSeekBarChangeListener(object : PathMoneySeekBarChangeListener {
          // While dragging, only the label changes; the caller's callback fires only on release.
          override fun onDraggedValueChanged(amount: BigDecimal) {
            downpaymentSeekbar.setAmountText(
                markupText.parse(this@HomeDownPaymentView.context.getText(
                    R.string.path_home_goal_down_payment_slider_amount,
                    amount)).toSpannableString())
          }

          override fun onStopDragging(amount: BigDecimal) {
            // Converts back to a ratio at six decimals, so 35 becomes 0.350000;
            // RoundingMode.UNNECESSARY throws ArithmeticException if the exact quotient needs more
            // digits.
            downPaymentChangeListener.invoke(
                amount.divide(PERCENT_MULTIPLIER, 6, RoundingMode.UNNECESSARY))
            // Locks the bar and starts the description pulse after each release.
            disableTouchEvents()
          }
        })
      }
      binding.downpaymentSeekbar.setValue(currentDownPaymentDouble)
      // Sets the starting label here, since onDraggedValueChanged fills it only during a drag.
      binding.downpaymentSeekbar.setAmountText(
          markupText.parse(
              context.getText(
                  R.string.path_home_goal_down_payment_slider_amount,
                  currentDownPaymentDouble)).toSpannableString())
    }
  }

  private fun expandExceedingProjectedDownPaymentExplanation(targetDownPaymentRatio: BigDecimal,
      projectedDownPaymentRatio: BigDecimal) {
    // Opens the explanation only when the target is above the projection, for example a target of
    // 0.20 against a projection of 0.15; an equal or lower target collapses it.
    if (targetDownPaymentRatio > projectedDownPaymentRatio) {
      // Defers the expand until this view has been measured.
      Views.whenMeasured(this) {
        animator.animate(binding.downPaymentDescription).asView().expand().start()
      }
    } else {
      animator.animate(binding.downPaymentDescription)
          .asView()
          .collapse()
          .start()
    }
  }

  /**
   * Stops the pulse started by disableTouchEvents, so the description is still while the bar can
   * be used.
   */
  fun enableTouchEvents() {
    binding.downpaymentSeekbar.enableTouch()
    animator.stopPulsing(binding.downPaymentDescription)
  }

  fun disableTouchEvents() {
    binding.downpaymentSeekbar.disableTouch()
    animator.animate(binding.downPaymentDescription)
        .asView()
        .pulse()
        .start()
  }
}
