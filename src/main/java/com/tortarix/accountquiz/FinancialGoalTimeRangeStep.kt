/*
 * Shows the account quiz's time-range question as a Compose screen and reports the user's answer
 * through onResult. The screen's whole state is one TimeRangeState held in uiState. Its callbacks
 * replace that state when a range is picked, and emit Continue or Exit when a button is pressed.
 * onShow publishes an impression event, then renders the composable from uiState. The back and
 * continue callbacks each publish a click event and then call onResult.
 */
package com.tortarix.accountquiz

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.tortarix.Mockable
import com.tortarix.accountquiz.composable.FinancialGoalTimeRange
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class FinancialGoalTimeRangeStep @AssistedInject constructor(
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val metricsSource: String,
  @Assisted private val financialGoal: FinancialGoal,
  @Assisted private val onResult: (FinancialGoalTimeRangeResult) -> Unit,
) : ComposeStep() {

  /**
   * Filled from initialState during construction. The callbacks inside write new copies back here,
   * which makes Compose redraw the screen.
   */
  private val uiState = mutableStateOf(initialState())
  /**
   * Created on first use, which is the impression event in onShow, with this step's page name
   * fixed.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PAGE_CATEGORY,
      PageName("time-range")
    )
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    val impressionEvent = EventModalImpression.with()
      .targetElement("c2i-quiz-product-suggestion-goal-timeline")
      .modalSource(metricsSource)
      .build()
    productMetricsPublisher.publishEventModel(impressionEvent)

    // Reading uiState.value inside the content lambda subscribes the composable to it, so each new
    // state a callback writes is shown.
    setContent {
      FinancialGoalTimeRange(uiState.value)
    }
  }

  private fun initialState(): TimeRangeState {
    // Offers every TimeRange in declaration order, with none preselected. onContinue force-unwraps
    // currentRange, so it must only fire after a range has been picked; otherwise it throws before
    // any event is sent. Both button callbacks publish their metric first and then call onResult.
    return TimeRangeState(
      financialGoal = financialGoal,
      ranges = TimeRange.values().toList(),
      currentRange = null,
      onRangeSelected = { timeRange ->
        uiState.value = copy(currentRange = timeRange)
      },
      onBack = {
        val backEvent = EventLinkClick.with()
          .targetElement("c2i-quiz-product-suggestion-goal-timeline-back")
          .clickType(EventLinkClick.ClickTypeEnum.BACK)
          .build()
        productMetricsPublisher.publishEventModel(backEvent)
        onResult(FinancialGoalTimeRangeResult.Exit)
      },
      onContinue = { context ->
        val selectedRange = currentRange!!
        val nextEvent = EventLinkClick.with()
          .targetElement("c2i-quiz-product-suggestion-goal-timeline-next")
          .clickType(EventLinkClick.ClickTypeEnum.NEXT)
          .customProps(
            EventCustomProperties.with()
              .response(getResponseMetric(context, selectedRange))
              .build()
          )
          .build()
        productMetricsPublisher.publishEventModel(nextEvent)
        onResult(FinancialGoalTimeRangeResult.Continue(selectedRange))
      }
    )
  }
}
