/*
 * Shows the financial goal menu as a Compose step, logs a modal impression when shown, and reports
 * the user's choice through onResult. The screen state lives in a Compose mutable state, and
 * selecting a goal replaces it with a copy, which recomposes the menu. Continue logs a click
 * carrying the chosen goal's response metric, then emits Continue, while back emits Exit.
 */
package com.tortarix.accountquiz

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.tortarix.Mockable
import com.tortarix.accountquiz.composable.FinancialGoalMenu
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class FinancialGoalStep @AssistedInject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val metricsSource: String,
  @Assisted private val onResult: (FinancialGoalResult) -> Unit
) : ComposeStep() {

  /**
   * The lambdas built here read productMetricsPublisher only when invoked, so initializing this
   * before the lazy publisher below works.
   */
  private val uiState = mutableStateOf(initialState())
  /**
   * Created on first use, normally the impression logged in onShow.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
        PAGE_CATEGORY,
        PageName("financial-goal")
    )
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishEventModel(
        EventModalImpression.with()
          .targetElement("c2i-quiz-product-suggestion-what-goal")
          .modalSource(metricsSource)
          .build()
    )
    // The composable reads uiState.value, so each new selection recomposes the menu.
    setContent {
      FinancialGoalMenu(state = uiState.value)
    }
  }

  private fun initialState(): FinancialGoalMenuState {
    // onContinue expects a goal to be selected already; if currentGoal is still null, the !!
    // throws NullPointerException before any event is logged.
    return FinancialGoalMenuState(
        goals = FinancialGoal.values().toList(),
        currentGoal = null,
        onGoalSelected = { state, goal ->
          uiState.value = state.copy(currentGoal = goal)
        },
        onBack = {
          onResult(FinancialGoalResult.Exit)
        },
        onContinue = { state, context ->
          val selectedGoal = state.currentGoal!!
          productMetricsPublisher.publishEventModel(
              EventLinkClick.with()
                .targetElement("c2i-quiz-product-suggestion-what-goal-next")
                .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                .customProps(EventCustomProperties.with().response(getResponseMetric(context, selectedGoal)).build())
                .build()
          )
          onResult(FinancialGoalResult.Continue(selectedGoal))
        }
    )
  }
}
