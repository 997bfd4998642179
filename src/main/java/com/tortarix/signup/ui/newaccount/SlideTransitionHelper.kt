/*
 * Turns the outcome of a risk questionnaire step into navigation and analytics. Each handler
 * method builds a visitor over RiskQuestionnaireFlowResult. An error result may send the user back
 * to the dashboard. A navigate result first publishes a metrics event, then moves to the target
 * screen. A funded-account result hands control to its own callback. The top-level extension
 * converts the domain RiskInputs into the metrics RiskInputs model, so the submitted answers can
 * be attached to that metrics event.
 */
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
import com.tortarix.metrics.RiskInputs as AvroRiskInputs
import com.tortarix.model.CapitalPreservationGoal
import com.tortarix.model.InvestmentConcern
import com.tortarix.model.LiquidityNeeds
import com.tortarix.model.MinimumHoldingPeriod
import com.tortarix.model.PrincipalRisk
import com.tortarix.model.ResponseToLoss
import com.tortarix.model.RiskAppetite
import com.tortarix.model.RiskInputs

/**
 * The class holds no state of its own beyond the injected navigator, animator and wrapper. Its two
 * handlers run the same navigate and funded-account logic. They differ in which journey supplies
 * the metrics properties and in how errors are handled.
 */
@Mockable
@Reusable
open class SlideTransitionHelper @Inject constructor(
    val navigator: Navigator,
    val animator: JavaBlend,
    val navigatorWrapper: NavigatorWrapper
) {

    /**
     * Handler for the standard risk questionnaire. The journey supplies both the custom-property
     * builder and the plain property map used for metrics.
     */
    fun handleSlideTransitionRiskQuestionnaireFlowResult(
        result: RiskQuestionnaireFlowResult,
        productMetricsPublisher: ProductMetricsPublisher,
        riskQuestionnaireJourney: RiskQuestionnaireJourney
    ) {
        // Double dispatch: the result calls back the visit overload that matches its concrete
        // type, so each result kind runs exactly one of the handlers below.
        result.visit(object : RiskQuestionnaireFlowResult.RiskQuestionnaireFlowResultVisitor<Unit> {

            override fun visit(e: RiskQuestionnaireFlowResultError) {
                handleError(e)
            }

            private fun handleError(errorResult: RiskQuestionnaireFlowResultError) {
                // Only terminal errors navigate, and they go to the dashboard root. A non-terminal
                // error leaves the current screen untouched.
                if (errorResult.isTerminal) {
                    navigatorWrapper.goBackToDashboardRoot()
                }
            }

            override fun visit(navigate: RiskQuestionnaireFlowResultNavigate) {
                handleNavigate(navigate)
            }

            private fun handleNavigate(navigateResult: RiskQuestionnaireFlowResultNavigate) {
                // The transition is built on every navigate result. It is only used on the branch
                // with no history clearing and enableTransition set to true.
                val transition =
                    StaggeredHorizontalSlideTransition(
                        animator,
                        R.id.scrollContainer
                    )
                // If the user chose risk inputs, a SUBMIT click on "questionnaire-risk-inputs" is
                // published. Its custom properties come from copy() of the journey's builder plus
                // the inputs converted by toAvroRiskInputs.
                if (navigateResult.userSelectedRiskInputs != null) {
                    productMetricsPublisher.publishEventModel(
                        EventLinkClick.with()
                            .targetElement("questionnaire-risk-inputs")
                            .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
                            .clickText("")
                            .customProps(
                                riskQuestionnaireJourney.customPropertiesForMifuEventPublishing
                                    .copy()
                                    .riskInputs(navigateResult.userSelectedRiskInputs.toAvroRiskInputs())
                                    .build()
                            )
                            .build()
                    )
                } else {
                    // With no risk inputs, a simpler "questionnaire"/"next" click is published
                    // using the journey's property map instead.
                    productMetricsPublisher.publishClick(
                        "questionnaire",
                        "next",
                        clickText = "",
                        riskQuestionnaireJourney.mapForMifuEventPublishing
                    )
                }
                // Metrics are always published before navigation. A non-null
                // clearHistoryUntilScreen takes precedence: the wrapper trims history and goes to
                // the target, and enableTransition is not consulted.
                if (navigateResult.clearHistoryUntilScreen != null) {
                    navigatorWrapper.clearHistoryUntilScreenAndGoTo(
                        navigateResult.clearHistoryUntilScreen,
                        navigateResult.targetScreen
                    )
                } else {
                    // With no history to clear, enableTransition only decides whether the slide
                    // transition on R.id.scrollContainer is passed to goTo.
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
                // Funded accounts bypass metrics and navigation here. Whatever follows is up to
                // the onFlowComplete callback carried by the result.
                resubmitResult.onFlowComplete.invoke()
            }
        })
    }

    /**
     * Handler for the bond portfolio questionnaire. It matches the standard handler except for
     * error handling, and the metrics properties come from the bond journey.
     */
    fun handleSlideTransitionBondPortfolioRiskQuestionnaireFlowResult(
        result: RiskQuestionnaireFlowResult,
        productMetricsPublisher: ProductMetricsPublisher,
        bondPortfolioRiskQuestionnaireJourney: BondPortfolioRiskQuestionnaireJourney
    ) {
        result.visit(object : RiskQuestionnaireFlowResult.RiskQuestionnaireFlowResultVisitor<Unit> {

            // Errors, terminal or not, cause no navigation or other action in this handler.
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

                // Same metrics choice as the standard handler: a SUBMIT event with converted
                // inputs when present, otherwise a plain "next" click.
                if (navigateResult.userSelectedRiskInputs != null) {
                    productMetricsPublisher.publishEventModel(
                        EventLinkClick.with()
                            .targetElement("questionnaire-risk-inputs")
                            .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
                            .clickText("")
                            .customProps(
                                bondPortfolioRiskQuestionnaireJourney.customPropertiesForMifuEventPublishing
                                    .copy()
                                    .riskInputs(navigateResult.userSelectedRiskInputs.toAvroRiskInputs())
                                    .build()
                            )
                            .build()
                    )
                } else {
                    productMetricsPublisher.publishClick(
                        "questionnaire",
                        "next",
                        clickText = "",
                        bondPortfolioRiskQuestionnaireJourney.mapForMifuEventPublishing
                    )
                }

                // History clearing wins over the transition flag, as in the standard handler.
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

fun RiskInputs.toAvroRiskInputs(): AvroRiskInputs {
  return AvroRiskInputs.Builder()
    .pretaxIncome(pretaxIncome?.toDouble())
    .liquidNetWorth(liquidNetWorth?.toDouble())
    .birthDate(birthDate?.toString())
    .responseToLoss(when (responseToLoss) {
      // The null branch is needed because the source field is nullable. Without it the when would
      // not be exhaustive and would not compile.
      null -> null
      ResponseToLoss.SELL_ALL -> AvroRiskInputs.ResponseToLossEnum.SELL_ALL
      ResponseToLoss.SELL_SOME -> AvroRiskInputs.ResponseToLossEnum.SELL_SOME
      ResponseToLoss.KEEP_ALL -> AvroRiskInputs.ResponseToLossEnum.KEEP_ALL
      ResponseToLoss.BUY_MORE -> AvroRiskInputs.ResponseToLossEnum.BUY_MORE
      // ENUM_DEFAULT_VALUE is carried across like any other constant rather than being turned into
      // null.
      ResponseToLoss.ENUM_DEFAULT_VALUE -> AvroRiskInputs.ResponseToLossEnum.ENUM_DEFAULT_VALUE
    })
    .investmentConcern(when (investmentConcern) {
      null -> null
      InvestmentConcern.MIN_LOSS -> AvroRiskInputs.InvestmentConcernEnum.MIN_LOSS
      InvestmentConcern.MAX_GAIN -> AvroRiskInputs.InvestmentConcernEnum.MAX_GAIN
      InvestmentConcern.BOTH -> AvroRiskInputs.InvestmentConcernEnum.BOTH
      InvestmentConcern.ENUM_DEFAULT_VALUE -> AvroRiskInputs.InvestmentConcernEnum.ENUM_DEFAULT_VALUE
    })
    .riskAppetite(when (riskAppetite) {
      null -> null
      RiskAppetite.APPROPRIATE_RISK -> AvroRiskInputs.RiskAppetiteEnum.APPROPRIATE_RISK
      RiskAppetite.WANT_MORE_RISK -> AvroRiskInputs.RiskAppetiteEnum.WANT_MORE_RISK
      RiskAppetite.WANT_LESS_RISK -> AvroRiskInputs.RiskAppetiteEnum.WANT_LESS_RISK
      RiskAppetite.ENUM_DEFAULT_VALUE -> AvroRiskInputs.RiskAppetiteEnum.ENUM_DEFAULT_VALUE
    })
    .liquidityNeeds(when (liquidityNeeds) {
      null -> null
      LiquidityNeeds.IMMEDIATE -> AvroRiskInputs.LiquidityNeedsEnum.IMMEDIATE
      LiquidityNeeds.FUTURE -> AvroRiskInputs.LiquidityNeedsEnum.FUTURE
      LiquidityNeeds.ENUM_DEFAULT_VALUE -> AvroRiskInputs.LiquidityNeedsEnum.ENUM_DEFAULT_VALUE
    })
    .minimumHoldingPeriod(when (minimumHoldingPeriod) {
      null -> null
      MinimumHoldingPeriod.WILL_MEET -> AvroRiskInputs.MinimumHoldingPeriodEnum.WILL_MEET
      MinimumHoldingPeriod.WONT_MEET -> AvroRiskInputs.MinimumHoldingPeriodEnum.WONT_MEET
      MinimumHoldingPeriod.ENUM_DEFAULT_VALUE -> AvroRiskInputs.MinimumHoldingPeriodEnum.ENUM_DEFAULT_VALUE
    })
    .capitalPreservation(when (capitalPreservationGoal) {
      null -> null
      // This is the only mapping whose names differ. IS_PRIMARY_GOAL becomes PRIMARY_GOAL and
      // IS_NOT_PRIMARY_GOAL becomes NOT_PRIMARY_GOAL, so a rename in either enum must be matched
      // here by hand.
      CapitalPreservationGoal.IS_PRIMARY_GOAL -> AvroRiskInputs.CapitalPreservationEnum.PRIMARY_GOAL
      CapitalPreservationGoal.IS_NOT_PRIMARY_GOAL -> AvroRiskInputs.CapitalPreservationEnum.NOT_PRIMARY_GOAL
      CapitalPreservationGoal.ENUM_DEFAULT_VALUE -> AvroRiskInputs.CapitalPreservationEnum.ENUM_DEFAULT_VALUE
    })
    .principalRisk(when (principalRisk) {
      null -> null
      // Principal risk, like the other enums apart from capital preservation, maps name for name.
      PrincipalRisk.ACCEPTS_RISK -> AvroRiskInputs.PrincipalRiskEnum.ACCEPTS_RISK
      PrincipalRisk.DOES_NOT_ACCEPT_RISK -> AvroRiskInputs.PrincipalRiskEnum.DOES_NOT_ACCEPT_RISK
      PrincipalRisk.ENUM_DEFAULT_VALUE -> AvroRiskInputs.PrincipalRiskEnum.ENUM_DEFAULT_VALUE
    })
    .build()
}
