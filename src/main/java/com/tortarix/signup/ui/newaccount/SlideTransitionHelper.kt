package com.tortarix.signup.ui.newaccount

import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.animation.transition.StaggeredHorizontalSlideTransition
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.BondPortfolioRiskQuestionnaireJourney
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireFlowResult
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireFlowResultError
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireFlowResultForFundedAccount
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireFlowResultNavigate
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney

import dagger.Reusable

import javax.inject.Inject

@Mockable
@Reusable
open class SlideTransitionHelper @Inject constructor(
    val navigator: Navigator,
    val animator: JavaBlend,
    val navigatorWrapper: NavigatorWrapper
) {

    /**
     * Publishes metrics and navigates for navigate results, returns to the dashboard root on
     * terminal errors, and runs the completion callback for funded accounts.
     */
    fun handleSlideTransitionRiskQuestionnaireFlowResult(
        result: RiskQuestionnaireFlowResult,
        productMetricsPublisher: ProductMetricsPublisher,
        riskQuestionnaireJourney: RiskQuestionnaireJourney
    ) {
        result.visit(object : RiskQuestionnaireFlowResult.RiskQuestionnaireFlowResultVisitor<Unit> {

            override fun visit(e: RiskQuestionnaireFlowResultError) {
                handleError(e)
            }

            private fun handleError(errorResult: RiskQuestionnaireFlowResultError) {
                // Non-terminal errors are ignored; only a terminal one leaves the flow, by
                // returning to the dashboard root.
                if (errorResult.isTerminal()) {
                    navigatorWrapper.goBackToDashboardRoot()
                }
            }

            override fun visit(navigate: RiskQuestionnaireFlowResultNavigate) {
                handleNavigate(navigate)
            }

            private fun handleNavigate(navigateResult: RiskQuestionnaireFlowResultNavigate) {
                // Built for every navigate result, but used only when enableTransition is set and
                // no history clearing is requested.
                val transition =
                    StaggeredHorizontalSlideTransition(
                        animator,
                        R.id.scrollContainer
                    )
                // With risk inputs chosen, they are set on a copy() of the journey's custom
                // properties and published as a SUBMIT click; otherwise a plain "next" click is
                // published with the journey's map.
                if (navigateResult.userSelectedRiskInputs != null) {
                    productMetricsPublisher.publishEventModel(
                        EventLinkClick.with()
                            .targetElement("questionnaire-risk-inputs")
                            .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
                            .clickText("")
                            .customProps(
                                riskQuestionnaireJourney.getCustomPropertiesForMifuEventPublishing()
                                    .copy()
                                    .riskInputs(navigateResult.userSelectedRiskInputs.toAvroRiskInputs())
                                    .build()
                            )
                            .build()
                    )
                } else {
                    productMetricsPublisher.publishClick(
                        component = "questionnaire",
                        action = "next",
                        clickText = "",
                        customProps =
                        riskQuestionnaireJourney.getMapForMifuEventPublishing()
                    )
                }
                // A non-null clearHistoryUntilScreen takes precedence: navigation goes through the
                // wrapper and enableTransition is not consulted, so no slide animation is passed.
                if (navigateResult.clearHistoryUntilScreen != null) {
                    navigatorWrapper.clearHistoryUntilScreenAndGoTo(
                        navigateResult.clearHistoryUntilScreen,
                        navigateResult.targetScreen
                    )
                } else {
                    // targetScreen gets the staggered slide over R.id.scrollContainer only when
                    // enableTransition is true.
                    if (navigateResult.enableTransition) {
                        navigator.goTo(navigateResult.targetScreen, transition)
                    } else {
                        navigator.goTo(navigateResult.targetScreen)
                    }
                }
            }

            override fun visit(resubmitResult: RiskQuestionnaireFlowResultForFundedAccount) {
                handleFundedAccount(resubmitResult)
            }

            private fun handleFundedAccount(resubmitResult: RiskQuestionnaireFlowResultForFundedAccount) {
                // Funded-account results only invoke onFlowComplete; no metrics are published and
                // no navigation happens here.
                resubmitResult.onFlowComplete.invoke()
            }
        })
    }

    /**
     * Mirrors the risk questionnaire handler, except that metrics use the bond portfolio journey
     * and error results are ignored.
     */
    fun handleSlideTransitionBondPortfolioRiskQuestionnaireFlowResult(
        result: RiskQuestionnaireFlowResult,
        productMetricsPublisher: ProductMetricsPublisher,
        bondPortfolioRiskQuestionnaireJourney: BondPortfolioRiskQuestionnaireJourney
    ) {
        result.visit(object : RiskQuestionnaireFlowResult.RiskQuestionnaireFlowResultVisitor<Unit> {

            // Error results are dropped here, terminal or not, so this flow never returns to the
            // dashboard on error.
            override fun visit(e: RiskQuestionnaireFlowResultError) {
            }

            override fun visit(navigate: RiskQuestionnaireFlowResultNavigate) {
                handleNavigate(navigate)
            }

            private fun handleNavigate(navigateResult: RiskQuestionnaireFlowResultNavigate) {
                val transition =
                    StaggeredHorizontalSlideTransition(
                        animator,
                        R.id.scrollContainer
                    )

                if (navigateResult.userSelectedRiskInputs != null) {
                    productMetricsPublisher.publishEventModel(
                        EventLinkClick.with()
                            .targetElement("questionnaire-risk-inputs")
                            .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
                            .clickText("")
                            .customProps(
                                bondPortfolioRiskQuestionnaireJourney.getCustomPropertiesForMifuEventPublishing()
                                    .copy()
                                    .riskInputs(navigateResult.userSelectedRiskInputs.toAvroRiskInputs())
                                    .build()
                            )
                            .build()
                    )
                } else {
                    productMetricsPublisher.publishClick(
                        component = "questionnaire",
                        action = "next",
                        clickText = "",
                        customProps =
                        bondPortfolioRiskQuestionnaireJourney.getMapForMifuEventPublishing()
                    )
                }

                // As above, clearing history takes precedence over enableTransition.
                if (navigateResult.clearHistoryUntilScreen != null) {
                    navigatorWrapper.clearHistoryUntilScreenAndGoTo(
                        navigateResult.clearHistoryUntilScreen,
                        navigateResult.targetScreen
                    )
                } else {
                    if (navigateResult.enableTransition) {
                        navigator.goTo(navigateResult.targetScreen, transition)
                    } else {
                        navigator.goTo(navigateResult.targetScreen)
                    }
                }
            }

            override fun visit(resubmitResult: RiskQuestionnaireFlowResultForFundedAccount) {
                handleFundedAccount(resubmitResult)
            }

            private fun handleFundedAccount(resubmitResult: RiskQuestionnaireFlowResultForFundedAccount) {
                resubmitResult.onFlowComplete.invoke()
            }
        })
    }
}
