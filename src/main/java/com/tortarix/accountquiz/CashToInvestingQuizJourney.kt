/*
 * Runs the cash-to-investing quiz as a navigation journey: questions first, then a thinking
 * animation, then a product recommendation that is built from the answers and replaces the
 * animation. Each child step comes from an injected factory given the same metricsSource. Exit and
 * open-account go out through onResult, while retake restarts the questions on an emptied back
 * stack.
 */
package com.tortarix.accountquiz

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.Direction
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.DefaultTransition
import com.tortarix.model.AccountQuizDetails
import com.tortarix.navigation.AccountQuizResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Deque

@Mockable
class CashToInvestingQuizJourney @AssistedInject constructor(
  private val cashToInvestingQuizQuestionsJourneyFactory: CashToInvestingQuizQuestionsJourneyFactory,
  private val thinkingAnimationStepFactory: ThinkingAnimationStepFactory,
  private val productRecommendationStepFactory: ProductRecommendationStepFactory,
  @Assisted private val metricsSource: String,
  @Assisted internal val onResult: (AccountQuizResult) -> Unit,
) : SimpleJourney() {

  override fun onCreate(context: Context) {
    navigator.goTo(questions())
  }

  internal fun retakeQuiz() {
    // Replace the whole back stack with a fresh questions journey
    navigator.navigate(Direction.BACKWARD) { backStack: Deque<NavigationEvent> ->
      backStack.clear()
      // After the clear, this event is the only entry in the back stack.
      val navigationEvent = NavigationEvent(questions(), DefaultTransition())
      backStack.push(navigationEvent)
      // The lambda returns the event's transition, which navigate uses to animate the change.
      navigationEvent.magellanTransition
    }
  }

  /**
   * Chains the quiz flow: the answers in QuizComplete feed ProductRecommendationFactory, and the
   * Thought result only contributes its accountQuizDetails to the recommendation step.
   */
  private fun questions(): Navigable = questions { quizComplete ->
    goToThinkingAnimation { thought ->
      val productRecommendationModel = ProductRecommendationFactory.create(
          quizComplete.financialGoal,
          quizComplete.timeRange,
          quizComplete.currentStrategies)
      goToProductRecommendation(productRecommendationModel, thought.accountQuizDetails) { result ->
        when {
          // A result that matches none of the three branches is ignored, since the when has no
          // else.
          result == ProductRecommendationStep.Result.Exit -> onResult(AccountQuizResult.Exit)
          result == ProductRecommendationStep.Result.OpenAccount -> onResult(AccountQuizResult.OpenAccount)
          // Retake is handled here instead of being passed to the caller through onResult.
          result == ProductRecommendationStep.Result.RetakeQuiz -> retakeQuiz()
        }
      }
    }
  }

  /**
   * Inside the callback, this.onResult names the class's result callback, while the bare onResult
   * is the parameter. So Exit leaves the whole journey, and QuizComplete stays inside it.
   */
  private fun questions(onResult: (CashToInvestingQuizQuestionsJourney.Result.QuizComplete) -> Unit): Navigable =
      cashToInvestingQuizQuestionsJourneyFactory.create(metricsSource) { result ->
        when (result) {
          is CashToInvestingQuizQuestionsJourney.Result.Exit -> this.onResult(AccountQuizResult.Exit)
          is CashToInvestingQuizQuestionsJourney.Result.QuizComplete -> onResult(result)
        }
      }

  internal fun goToProductRecommendation(
    productRecommendationModel: ProductRecommendationModel,
    accountQuizDetails: AccountQuizDetails,
    onResult: (ProductRecommendationStep.Result) -> Unit,
  ) {
    val productRecommendation = productRecommendation(
        productRecommendationModel,
        accountQuizDetails,
        onResult)
    // Replace swaps out the current top screen, the thinking animation, instead of stacking the
    // recommendation on top of it.
    navigator.replace(productRecommendation)
  }

  private fun productRecommendation(
    productRecommendationModel: ProductRecommendationModel,
    accountQuizDetails: AccountQuizDetails,
    onResult: (ProductRecommendationStep.Result) -> Unit,
  ): Navigable = productRecommendationStepFactory.create(
      metricsSource,
      productRecommendationModel,
      accountQuizDetails,
      onResult)

  private fun goToThinkingAnimation(onResult: (ThinkingAnimationStep.Result.Thought) -> Unit) {
    navigator.goTo(thinkingAnimation(onResult))
  }

  private fun thinkingAnimation(onResult: (ThinkingAnimationStep.Result.Thought) -> Unit): Navigable =
      thinkingAnimationStepFactory.create(metricsSource) { result ->
        when (result) {
          is ThinkingAnimationStep.Result.Thought -> onResult(result)
        }
      }
}
