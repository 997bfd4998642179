/*
 * Drives an onboarding prompt that asks how the user heard about the app. The prompt shows only
 * when the authenticator has an externalized user id. Tapping or dismissing it is logged, and a
 * tap opens a survey journey built from a stored survey response. The caller must call
 * setUpSurveyResponse before goToSurvey, since goToSurvey reads both lateinit fields. The journey
 * gets two callbacks from this step: one pops back a screen, and the other replaces the whole back
 * stack with the dashboard on its invites tab.
 */
package com.tortarix.prefunded

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.authentication.Authenticator
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractQuestion
import com.tortarix.model.AccountSubtype
import com.tortarix.model.SurveyResponse
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.model.referral.StaticReferralNavSource
import com.tortarix.navigation.DashboardPortal
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsSurveyJourney
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class HowDidYouHearAboutUsSurveySection @AssistedInject constructor(
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val authenticator: Authenticator,
    private val dashboardPortal: DashboardPortal,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    private val navigatorWrapper: NavigatorWrapper,
    private val rootNavigator: Navigator,
    @Assisted private val accountId: String,
    @Assisted private val screenNameAndCategoryForMetrics: Pair<String, String>,
    @Assisted private val accountType: AccountSubtype,
) : LegacyStep<HowDidYouHearAboutUsSurveyView>() {

    /**
     * Both fields stay unset until setUpSurveyResponse runs, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var surveyResponse: SurveyResponse
    lateinit var surveyId: String

    override fun createView(context: Context): HowDidYouHearAboutUsSurveyView =
        HowDidYouHearAboutUsSurveyView(context, this)

    /**
     * Built on first use, so the factory is called only once goToSurvey runs; the pair's first
     * value becomes the page name and its second the page category.
     */
    private val productMetricsPublisher: ProductMetricsPublisher by lazy {
        productMetricsPublisherFactory.create(
            pageName = PageName(screenNameAndCategoryForMetrics.first),
            pageCategory = PageCategory(screenNameAndCategoryForMetrics.second)
        )
    }

    override fun onShow(context: Context) {
        // Without an externalized user id the step returns early and the survey prompt is never
        // turned on.
        if (authenticator.userIdExternalized == null) {
            return
        }

        view!!.turnOnSurvey()
    }

    open fun setUpSurveyResponse(surveyResponse: SurveyResponse, surveyId: String) {
        this.surveyResponse = surveyResponse
        this.surveyId = surveyId
    }

    open fun goToSurvey() {
        opsMetricsPublisher.publishEventWithPayload(
            "how-did-you-hear-about-us",
            "hdyhau-entry-toast",
            mapOf(
                "action" to "tap"
            )
        )

        productMetricsPublisher.publishModalImpressions(
            "hdyhau-survey",
            "onboarding",
            mapOf(
                "account_subtype" to accountType,
                "account_id" to accountId
            )
        )

        // Finds the first multi-select question and keeps its position so the journey knows where
        // it sits in the questions list; for questions [text, multi-select, text] the index is 1.
        // If no multi-select question exists, indexOfFirst gives -1 and the lookup below throws.
        val multiSelectQuestionIndex =
            surveyResponse.questions.indexOfFirst { it is AbstractQuestion.MultiSelectQuestion }
        val multiSelectQuestion =
            surveyResponse.questions[multiSelectQuestionIndex] as AbstractQuestion.MultiSelectQuestion

        navigatorWrapper.navigator.goTo(
            HowDidYouHearAboutUsSurveyJourney(
                surveyId = surveyId,
                multiSelectQuestion = multiSelectQuestion,
                indexInSurveyQuestionsArray = multiSelectQuestionIndex,
                goToInviteTab = ::clearBackStackAndGoToInviteTab,
                exitJourney = ::goBack,
                pageNameAndCategoryForMetrics = screenNameAndCategoryForMetrics
            )
        )
    }

    open fun dismissSurvey() {
        opsMetricsPublisher.publishEventWithPayload(
            "how-did-you-hear-about-us",
            "hdyhau-entry-toast",
            mapOf(
                "action" to "dismiss"
            )
        )
        // The safe call makes this a no-op when no view is attached, while the dismiss event above
        // is still published.
        view?.turnOffSurvey()
    }

    open fun goBack() {
        navigatorWrapper.navigator.goBack()
    }

    open fun clearBackStackAndGoToInviteTab() {
        // Clearing before pushing leaves the dashboard as the only back stack entry, so going back
        // does not return to the survey; the static nav source marks the referral screen as opened
        // from this prompt.
        navigatorWrapper.navigator.navigate { backstack ->
            backstack.clear()
            backstack.push(
                dashboardPortal.getDashboardScreen(
                    rootNavigator,
                    DashboardPortal.DashboardTabs.Invites(),
                    ReferralNavSource.Static(StaticReferralNavSource.HDYHAU_PROMPT)
                )
            )
        }
    }
}
