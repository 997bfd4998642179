/*
 * Runs a multi-step survey for one multi-select question as a SimpleJourney. onCreate injects
 * dependencies, builds a metrics publisher for the given page, and opens the first selection step.
 * Each step then calls goToNextStep with the item the user picked, and the shape of that item
 * chooses the next screen. goToPreviousStep undoes one step, and level tracks how deep the stack
 * is.
 */
package com.tortarix.prefunded.hdyhau

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractQuestion
import com.tortarix.model.MultiSelectQuestionItem
import com.tortarix.prefunded.PreFundedComponent
import com.tortarix.prefunded.PreFundedComponentProvider
import com.tortarix.toaster.Toaster
import javax.inject.Inject

@Mockable
open class HowDidYouHearAboutUsSurveyJourney(
  val surveyId: String,
  val multiSelectQuestion: AbstractQuestion.MultiSelectQuestion,
  val indexInSurveyQuestionsArray: Int,
  val goToInviteTab: () -> Unit,
  val exitJourney: () -> Unit,
  val pageNameAndCategoryForMetrics: Pair<String, String>,
) : SimpleJourney() {

  /**
   * This is internal so that the injector in this module can assign it.
   */
  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * Starts at 1 for the first selection step. It rises after every goToNextStep and falls on every
   * goToPreviousStep, with no clamp at either end.
   */
  var level: Int = 1

  override fun onCreate(context: Context) {
    // A non-null component is required. If it is null, the factory stays uninitialized and the
    // next statement throws.
    val component: PreFundedComponent? = PreFundedComponentProvider.injector()
    component?.inject(this)
    // The pair's first value is the page name and its second is the page category.
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory(pageNameAndCategoryForMetrics.second),
      PageName(pageNameAndCategoryForMetrics.first)
    )
    navigator.goTo(HowDidYouHearAboutUsFirstSelectionStep(multiSelectQuestion, this))
  }

  fun goToNextStep(multiSelectQuestionItem: MultiSelectQuestionItem?) {
    // Child items take precedence. An item that has children and also allows additional input goes
    // to the general selection step. A null item, or one with neither, falls through to the
    // referral step.
    if (multiSelectQuestionItem != null && !multiSelectQuestionItem.childItems.isNullOrEmpty()) {
      navigator.goTo(HowDidYouHearAboutUsGeneralSelectionStep(multiSelectQuestionItem, this))
    } else if (multiSelectQuestionItem != null && multiSelectQuestionItem.allowAdditionalInput) {
      navigator.goTo(HowDidYouHearAboutUsTextInputStep(multiSelectQuestionItem, this))
    } else {
      navigator.goTo(HowDidYouHearAboutUsReferralStep(this))
    }
    // This increment runs after whichever branch was taken.
    level += 1
  }

  fun goToPreviousStep(): Boolean {
    level -= 1
    navigator.goBack()
    // Always returns true.
    return true
  }

  /**
   * This only invokes the supplied lambda, so any back-stack clearing is up to that lambda.
   */
  fun clearBackStackAndGoToInviteTab() {
    goToInviteTab()
  }
}
