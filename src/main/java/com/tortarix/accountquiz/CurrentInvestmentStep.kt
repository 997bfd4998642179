/*
 * Runs the quiz step that asks which investments the user already holds. The checked set lives in
 * a Compose state, and the choice is reported through onResult. When the step is shown, it logs an
 * impression and then renders CurrentInvestment from uiState.value. The state object carries its
 * own callbacks, and each toggle replaces uiState with a modified copy. Back logs a click and
 * reports Exit. Continue logs a submit carrying the goal, time range and selected set, then
 * reports Continue with that set.
 */
package com.tortarix.accountquiz

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.tortarix.Mockable
import com.tortarix.accountquiz.composable.CurrentInvestment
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
class CurrentInvestmentStep @AssistedInject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val metricsSource: String,
  @Assisted private val financialGoal: FinancialGoal,
  @Assisted private val timeRange: TimeRange,
  @Assisted private val onResult: (result: CurrentInvestmentResult) -> Unit,
) : ComposeStep() {

  /**
   * Starts with every InvestmentStrategy offered and none selected. Each toggle assigns a new copy
   * here, so the composable reading uiState.value sees the change.
   */
  private val uiState: MutableState<CurrentInvestmentMenuState> = mutableStateOf(
    initialState(),
  )

  /**
   * The publisher is built on the first metric published and reused after that, so the factory is
   * asked only once per step.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PAGE_CATEGORY,
      PageName("current-investments"),
    )
  }

  /**
   * The impression is published before content is set, and each call to onShow logs one more
   * impression.
   */
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("c2i-quiz-product-suggestion-current-investment-types")
        .modalSource(metricsSource)
        .build(),
    )
    setContent {
      CurrentInvestment(
        state = uiState.value,
      )
    }
  }

  /**
   * The callbacks use the menu state as their receiver, so each update copies the state it was
   * invoked on. Because copy keeps the callbacks, every new state still carries the same handlers.
   */
  private fun initialState() = CurrentInvestmentMenuState(
    investmentStrategies = InvestmentStrategy.values().toList(),
    currentInvestmentStrategies = emptySet(),
    onInvestmentStrategyCheckedChanged = { investmentStrategy, checked -> val state = this
      when (investmentStrategy) {
        // NONE is exclusive. Checking it turns {BONDS, MUTUAL_FUNDS} into {NONE}, and unchecking
        // it leaves an empty set.
        InvestmentStrategy.NONE -> {
          // should make it exclusive
          if (checked) {
            uiState.value = state.copy(
              currentInvestmentStrategies = setOf(investmentStrategy),
            )
          } else {
            uiState.value = state.copy(
              currentInvestmentStrategies = emptySet(),
            )
          }
        }

        InvestmentStrategy.INDIVIDUAL_STOCKS,
        InvestmentStrategy.MUTUAL_FUNDS,
        InvestmentStrategy.BONDS,
        InvestmentStrategy.RETIREMENT_ACCOUNTS,
        InvestmentStrategy.COLLEGE_SAVINGS,
        -> {
          if (checked) {
            // Adds the strategy and drops NONE, so {NONE} with BONDS checked becomes {BONDS}.
            // Adding a strategy already in the set leaves it unchanged.
            uiState.value = state.copy(
              currentInvestmentStrategies = state.currentInvestmentStrategies + investmentStrategy - InvestmentStrategy.NONE,
            )
          } else {
            // Removing a strategy that is not in the set leaves the set unchanged.
            uiState.value = state.copy(
              currentInvestmentStrategies = state.currentInvestmentStrategies - investmentStrategy,
            )
          }
        }
      }
    },
    onBack = {
      productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement("c2i-quiz-product-suggestion-current-investment-types-back")
          .clickType(EventLinkClick.ClickTypeEnum.BACK)
          .build(),
      )
      onResult(CurrentInvestmentResult.Exit)
    },
    onContinue = { context -> val state = this
      productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement("c2i-quiz-product-suggestion-submit")
          .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
          .customProps(
            EventCustomProperties.with().quizResponse(
              getQuizResponseMetric(
                context,
                financialGoal,
                timeRange,
                state.currentInvestmentStrategies,
              ),
            ).build(),
          )
          .build(),
      )
      onResult(CurrentInvestmentResult.Continue(state.currentInvestmentStrategies))
    },
  )
}
