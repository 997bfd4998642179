/*
 * A custom FrameLayout that shows the time-off affordability section: a month slider, a headline,
 * a month and affordability label, and two impact descriptions for cost and net worth. At
 * construction it inflates its layout, gets its helpers injected and registers itself as the
 * slider's scroll listener. A pushed-in view model then fills the texts and colors, and once that
 * model carries projection data it re-enables the actions and gives the slider its range.
 * showLoading pulses the two impact views and disables their actions until hideLoading or a model
 * with projection data undoes it. Slider callbacks update the labels live and forward duration
 * changes to the event handler, which must be set to receive them.
 */
package com.tortarix.path.ui.timeoff

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.model.AffordabilityType
import com.tortarix.model.path.getColorAttr
import com.tortarix.model.path.monthlyPreviewOrProjected
import com.tortarix.model.path.getPhraseStringRes
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderScrollChangeListener
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderView
import com.tortarix.path.views.affordabilityslider.MonthAffordabilitySelectionViewModel
import com.tortarix.path.views.affordabilityslider.TickViewItem
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter
import com.tortarix.views.ImpactDescriptionView
import com.tortarix.views.bindView
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Mockable
open class TimeOffAffordabilitySectionView constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs), AffordabilitySliderScrollChangeListener {
  @Inject lateinit var animator: JavaBlend
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var timeOffDateFormatter: TimeOffDateFormatter
  @Inject lateinit var toaster: Toaster

  var affordabilitySlider: AffordabilitySliderView by bindView(R.id.affordabilitySlider)
  var headline: TextView by bindView(R.id.headline)
  var sliderMonthValue: TextView by bindView(R.id.sliderMonthValue)
  var sliderMonthAffordabilityValue: TextView by bindView(R.id.sliderMonthAffordabilityValue)
  var timeOffCost: ImpactDescriptionView by bindView(R.id.timeOffCost)
  var pathImpact: ImpactDescriptionView by bindView(R.id.pathImpact)

  /**
   * Holds the tick that was selected when the user last started scrolling; onValueUpdated sends
   * its itemValue alongside the new value and reads it with !!.
   */
  var currentTickItem: TickViewItem? = null
  var eventHandler: TimeOffAffordabilitySectionEventHandler? = null

  init {
    View.inflate(context, R.layout.path_timeoff_affordability_slider_section, this)

    // Injection is skipped in edit mode, so the injected fields stay uninitialized there and only
    // the inflated layout is usable.
    if (!isInEditMode) {
      PathComponentProvider.injector()?.inject(this)
    }

    // The slider calls back into this view's onValueUpdated and onUserScroll methods.
    affordabilitySlider.setAffordabilityChangeListener(this)
  }

  fun setTimeOffAffordabilitySectionEventHandler(eventHandler: TimeOffAffordabilitySectionEventHandler) {
    this.eventHandler = eventHandler

    // The lambdas capture the handler passed in here, so a later call to this setter replaces both
    // listeners with ones bound to the new handler.
    timeOffCost.setCtaListener { eventHandler.onTimeOffCostClicked() }
    pathImpact.setCtaListener { eventHandler.onPathImpactClicked() }
  }

  fun setTimeOffAffordabilitySectionViewModel(viewModel: TimeOffAffordabilitySectionViewModel) {
    headline.text = resources.getString(viewModel.timeOffGoalType.headerRes)

    sliderMonthValue.text = timeOffDateFormatter.getDurationForMonths(viewModel.durationInMonths)

    // Fades the affordability label back in, since onUserScrollChanged may have faded it out for a
    // tick with the default affordability.
    animator
        .animate(sliderMonthAffordabilityValue)
        .asView()
        .duration(200, TimeUnit.MILLISECONDS)
        .fadeIn()
        .start()
    sliderMonthAffordabilityValue.text =
        resources.getString(
            R.string.path_time_off_affordability_slider_affordability,
            resources.getString(viewModel.affordability.getPhraseStringRes()))

    timeOffCost.setText(context.getString(
        R.string.path_affordability_total_cost,
        moneyFormatter.money(viewModel.totalCost),
        moneyFormatter.money(viewModel.monthlySpending.monthlyPreviewOrProjected),
        timeOffDateFormatter.getDurationForMonths(viewModel.durationInMonths)))
    timeOffCost.setColor(viewModel.affordability.getColorAttr())
    // The cost description offers its action only when the model has withdrawal information;
    // otherwise any earlier action is removed.
    if (viewModel.hasWithdrawalInformation) {
      timeOffCost.setCta(R.string.path_affordability_cost_action)
    } else {
      timeOffCost.removeCta()
    }
    pathImpact.setText(getNetWorthImpact(viewModel))
    pathImpact.setColor(viewModel.affordability.getColorAttr())

    // Stops the pulsing begun by showLoading even when projection data is absent, though the
    // actions then stay disabled.
    animateLoadingData()

    // Only with projection data are the actions enabled, the slider's loading hidden, and the
    // slider given the month range with the current duration selected.
    viewModel.timeOffFacadeProjectionData?.also {
      enableViewsAfterLoadingData()
      affordabilitySlider.hideLoading()
      MonthAffordabilitySelectionViewModel(it.monthAffordabilityRange, viewModel.durationInMonths)
          .also { model -> affordabilitySlider.setAffordabilityViewModel(model) }
    }
  }

  fun showLoading() {
    // Clears any pulse already running on the two views before starting a new one.
    animator.stopPulsing(timeOffCost, pathImpact)
    animator.animate(timeOffCost, pathImpact).pulse().start()
    disableViewsBeforeLoadingData()
  }

  fun hideLoading() {
    enableViewsAfterLoadingData()
    animateLoadingData()
  }

  private fun animateLoadingData() {
    animator.stopPulsing(timeOffCost, pathImpact)
  }

  private fun disableViewsBeforeLoadingData() {
    sliderMonthAffordabilityValue.isEnabled = false
    timeOffCost.disableCta()
    pathImpact.disableCta()
  }

  private fun enableViewsAfterLoadingData() {
    sliderMonthAffordabilityValue.isEnabled = true
    timeOffCost.enableCta()
    pathImpact.enableCta()
  }

  /**
   * The sign of deltaValue picks the string: null gives the unknown text, -1500 gives the
   * decreases text with 1500 formatted via abs(), 0 gives the stays-same text with only the
   * retirement age, and any positive value gives the increases text.
   */
  fun getNetWorthImpact(viewModel: TimeOffAffordabilitySectionViewModel): CharSequence {
    return if (viewModel.netWorthImpact.deltaValue == null) {
      context.getString(R.string.path_affordability_net_worth_unknown)
    } else if (viewModel.netWorthImpact.deltaValue!! > BigDecimal.ZERO) {
      context.getString(
          R.string.path_affordability_net_worth_increases,
          viewModel.ageAtRetirement,
          moneyFormatter.moneyOrUnknown(viewModel.netWorthImpact.deltaValue))
    } else if (viewModel.netWorthImpact.deltaValue!! < BigDecimal.ZERO) {
      context.getString(
          R.string.path_affordability_net_worth_decreases,
          viewModel.ageAtRetirement,
          moneyFormatter.moneyOrUnknown(viewModel.netWorthImpact.deltaValue?.abs()))
    } else {
      context.getString(
          R.string.path_affordability_net_worth_stays_same,
          viewModel.ageAtRetirement)
    }
  }

  override fun onValueUpdated(itemValue: Int) {
    // Passes the new value together with the value of the tick held when the scroll started.
    eventHandler?.onDurationChanged(itemValue, currentTickItem!!.itemValue)
  }

  override fun onUserScrollStarted(sliderItem: TickViewItem) {
    // Asks the handler to cancel its last update as the user begins moving the slider, then
    // remembers the starting tick.
    eventHandler?.cancelLastUpdate()
    currentTickItem = sliderItem
  }

  override fun onUserScrollChanged(sliderItem: TickViewItem) {
    // Compared by identity with the enum's default value: such ticks hide the label at once with
    // no fade, while all other ticks fade it in over 200 ms; the text is updated in both cases.
    if (sliderItem.itemAffordability === AffordabilityType.ENUM_DEFAULT_VALUE) {
      animator
          .animate(sliderMonthAffordabilityValue)
          .asView()
          .immediate()
          .fadeOut()
          .start()
    } else {
      animator
          .animate(sliderMonthAffordabilityValue)
          .asView()
          .duration(200, TimeUnit.MILLISECONDS)
          .fadeIn()
          .start()
    }
    sliderMonthValue.text = timeOffDateFormatter.getDurationForMonths(sliderItem.itemValue)
    sliderMonthAffordabilityValue.text = resources.getString(
        R.string.path_time_off_affordability_slider_affordability,
        resources.getString(sliderItem.itemAffordability.getPhraseStringRes()))
  }

  /**
   * Only the month label is refreshed on stop; the affordability label keeps the text set by the
   * last scroll change.
   */
  override fun onUserScrollStopped(sliderItem: TickViewItem) {
    sliderMonthValue.text = timeOffDateFormatter.getDurationForMonths(sliderItem.itemValue)
  }
}
