/*
 * Runs a three-step quiz of goal, time range and current investments as nested callbacks, pushing
 * each step onto the navigator only after the previous step returns Continue. Earlier answers are
 * kept in closure captures and delivered together as QuizComplete. An Exit from any step, or a tap
 * on the close icon, ends the journey with Result.Exit. Each step gets a lifecycle observer that
 * sets the shared progress bar to 25, 50 or 75 and installs a close action that logs a click
 * before exiting.
 */
package com.tortarix.accountquiz

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.accountquiz.databinding.AccountQuizCashToInvestingQuizQuestionsJourneyBinding
import com.tortarix.basis.ui.toolbar.Action
import com.tortarix.magellan.core.Journey
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class CashToInvestingQuizQuestionsJourney @AssistedInject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val financialGoalFactory: FinancialGoalStepFactory,
  private val timeRangeFactory: FinancialGoalTimeRangeStepFactory,
  private val currentInvestmentFactory: CurrentInvestmentStepFactory,
  @Assisted private val metricsSource: String,
  @Assisted private val onResult: (Result) -> Unit,
) : Journey<AccountQuizCashToInvestingQuizQuestionsJourneyBinding>(
  bindingInflater = AccountQuizCashToInvestingQuizQuestionsJourneyBinding::inflate,
  container = AccountQuizCashToInvestingQuizQuestionsJourneyBinding::container,
) {

  /**
   * Built on first access, and the only access shown is inside the close-icon click, so the
   * factory runs only if the user taps close.
   */
  internal val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PAGE_CATEGORY, PageName("questions"))
  }

  override fun onCreate(context: Context) {
    // The nesting sets the order: the time-range step needs the chosen goal, and the investment
    // step needs both answers.
    goToFinancialGoal { selectedFinancialGoal ->
      goToTimeRange(selectedFinancialGoal) { selectedTimeRange ->
        goToCurrentInvestment(
          selectedFinancialGoal,
          selectedTimeRange,
        ) { selectedCurrentStrategies ->
          onResult(
            Result.QuizComplete(
              selectedFinancialGoal,
              selectedTimeRange,
              selectedCurrentStrategies,
            ),
          )
        }
      }
    }
  }

  private fun goToFinancialGoal(onResult: (FinancialGoal) -> Unit) {
    navigator.goTo(financialGoal(onResult))
  }

  private fun financialGoal(onResult: (FinancialGoal) -> Unit): Navigable =
    financialGoalFactory.create(metricsSource) { result ->
      when (result) {
        is FinancialGoalResult.Continue -> onResult(result.selectedGoal)
        is FinancialGoalResult.Exit -> this@CashToInvestingQuizQuestionsJourney.onResult(Result.Exit)
      }
    }.apply {
      // The observer fires when this step shows, so the progress value and the logged close target
      // follow whichever step is visible.
      attachToLifecycle(
        UpdateProgressOnShow(25, "c2i-quiz-product-suggestion-what-goal-close"),
      )
    }

  private fun goToTimeRange(
    goal: FinancialGoal,
    onResult: (TimeRange) -> Unit,
  ) {
    navigator.goTo(timeRange(goal, onResult))
  }

  private fun timeRange(
    goal: FinancialGoal,
    onResult: (TimeRange) -> Unit,
  ): Navigable =
    timeRangeFactory.create(metricsSource, goal) { result ->
      when (result) {
        is FinancialGoalTimeRangeResult.Continue -> onResult(result.selectedRange)
        is FinancialGoalTimeRangeResult.Exit -> this@CashToInvestingQuizQuestionsJourney.onResult(Result.Exit)
      }
    }.apply {
      attachToLifecycle(
        UpdateProgressOnShow(50, "c2i-quiz-product-suggestion-goal-timeline-close"),
      )
    }

  internal fun goToCurrentInvestment(
    goal: FinancialGoal,
    range: TimeRange,
    onResult: (Set<InvestmentStrategy>) -> Unit,
  ) {
    navigator.goTo(currentInvestment(goal, range, onResult))
  }

  private fun currentInvestment(
    goal: FinancialGoal,
    range: TimeRange,
    onResult: (Set<InvestmentStrategy>) -> Unit,
  ): Navigable =
    currentInvestmentFactory.create(metricsSource, goal, range) { stepResult ->
      when (stepResult) {
        is CurrentInvestmentResult.Continue -> onResult(stepResult.selectedStrategies)
        is CurrentInvestmentResult.Exit -> this@CashToInvestingQuizQuestionsJourney.onResult(Result.Exit)
      }
    }.apply {
      attachToLifecycle(
        UpdateProgressOnShow(
          75,
          "c2i-quiz-product-suggestion-current-investment-types-close",
        ),
      )
    }

  /**
   * Declared inner so it can reach the journey's viewBinding, its metrics publisher and its result
   * callback.
   */
  internal inner class UpdateProgressOnShow(
    private val progress: Int,
    internal val closeTargetElement: String,
  ) : LifecycleAware {
    override fun show(context: Context) {
      // The !! assumes the journey's binding is inflated whenever a child step shows; if it is
      // not, this throws.
      viewBinding!!.progressBar.setProgressCompat(progress, true)
      // This replaces the nav bar actions on every show, so the close icon always logs the visible
      // step's target element.
      viewBinding!!.pageNavBar.setActions(
        listOf(
          Action.Icon(
            com.tortarix.colorsystem.R.drawable.x_singlecolor,
            com.tortarix.accountquiz.api.R.id.account_quiz_close,
            onClick = {
              productMetricsPublisher.publishEventModel(
                EventLinkClick.with()
                  .targetElement(closeTargetElement)
                  .clickType(EventLinkClick.ClickTypeEnum.BACK)
                  .build(),
              )
              onResult(Result.Exit)
            },
          ),
        ),
      )
    }
  }

  /**
   * Exit is a singleton; QuizComplete is a data class, so two results with equal answers compare
   * equal.
   */
  interface Result {
    object Exit : Result
    data class QuizComplete(
      val financialGoal: FinancialGoal,
      val timeRange: TimeRange,
      val currentStrategies: Set<InvestmentStrategy>,
    ) : Result
  }
}
