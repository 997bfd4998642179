/*
 * Asks whether the user will meet a minimum holding period, shows the question as a Compose screen
 * and passes the answer to the journey. On show it publishes a page view, starts fetching the
 * latest interest rate in the background and decides whether the joint-account copy applies. A
 * positive answer records WILL_MEET at once. A negative answer opens an expanded bottom sheet
 * suggesting another account, and WONT_MEET is recorded only from that sheet's callback. Leaving
 * through the exit action or the back button first resets the holding-period inputs on the
 * journey's back stack.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.app.Activity
import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.MinimumHoldingPeriod.WILL_MEET
import com.tortarix.model.MinimumHoldingPeriod.WONT_MEET
import com.tortarix.navigation.GlobalBackNavigator
import com.tortarix.signup.ui.newaccount.riskquestionnaire.composable.MinimumHoldingPeriod
import com.tortarix.signup.ui.newaccount.riskquestionnaire.composable.MinimumHoldingPeriodUiState
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.TortarixTheme

@Mockable
open class RiskQuestionnaireMinimumHoldingPeriodStep @AssistedInject constructor(
    @Assisted open val journey: RiskQuestionnaireJourney,
    open val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    open val autoDisposer: RxDisposer,
    open val globalBackNavigator: GlobalBackNavigator,
    open val linkLauncher: LinkLauncher,
    open val suspendApi: SuspendApi,
    private val laboratory: Laboratory,
) : ComposeStep() {

    /**
     * All events from this step go through this publisher, including those the bottom sheet
     * publishes.
     */
    open val productEventPublisher = productMetricsPublisherFactory.create(
        PageCategory("signup-funnel"),
        PageName("mifu-rq-holding-period"),
    )
    /**
     * Holds the sheet shown on a negative answer, so the sheet's callback can reach it again
     * through its dialog property and dismiss it.
     */
    val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())

    override fun onShow(context: Context, binding: ComposeViewBinding) {
        productEventPublisher.publishPageView(journey.mapForMifuEventPublishing)
        shownScope.launch {
            // Started with async and never awaited here: the Deferred goes to the bottom sheet, so
            // the rate request runs alongside rendering and the sheet decides when to wait for it.
            val interestRateResult = async { suspendApi.getLatestInterestRate(null) }
            // True only when the trial is enabled and the journey is a joint request. Because of
            // &&, the journey is not asked when the trial is off. The same flag drives both the
            // screen copy and the sheet.
            val useJointCopyVariant =
                laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) && journey.isJointRequest()

            setContent {
                TortarixTheme {
                    // Both answer callbacks report the question as holding-period along with the
                    // tapped text, before acting on the answer.
                    MinimumHoldingPeriod(
                        uiState = MinimumHoldingPeriodUiState(
                            isJoint = useJointCopyVariant,
                            positiveCallback = { clickText ->
                                productEventPublisher.onSuitabilityQuestionAnswered(
                                    riskQuestion = "holding-period",
                                    clickText = clickText,
                                    journey.customPropertiesForMifuEventPublishing,
                                )
                                journey.addMinimumHoldingPeriodToRiskInputs(
                                    WILL_MEET,
                                    productEventPublisher,
                                )
                            },
                            negativeCallback = { clickText ->
                                productEventPublisher.onSuitabilityQuestionAnswered(
                                    riskQuestion = "holding-period",
                                    clickText = clickText,
                                    journey.customPropertiesForMifuEventPublishing,
                                )
                                productEventPublisher.onAccountSuggestionModalImpression(
                                    "cash",
                                    journey.customPropertiesForMifuEventPublishing,
                                )
                                dialogComponent.showDialog(
                                    BottomSheet.with()
                                        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
                                        .customViewBelowDescription { activity: Activity ->
                                            val otherAccountSuggestionBottomSheet =
                                                OtherAccountSuggestionBottomSheet(activity)

                                            // The trailing lambda is the sheet's continue action.
                                            // Unless it runs, a negative choice adds nothing to
                                            // the risk inputs.
                                            otherAccountSuggestionBottomSheet.setupViewForShortTerm(
                                                isJoint = useJointCopyVariant,
                                                coroutineScope = shownScope,
                                                currentRateResponse = interestRateResult,
                                                productMetricsPublisher = productEventPublisher,
                                                baseEventCustomProperties = journey.customPropertiesForMifuEventPublishing,
                                                sourceNavigable = this@RiskQuestionnaireMinimumHoldingPeriodStep
                                            ) {
                                                // Dismisses the sheet first, then records the
                                                // answer. The ?. skips the dismissal when no dialog
                                                // is held.
                                                dialogComponent.dialog?.dismiss()
                                                journey.addMinimumHoldingPeriodToRiskInputs(WONT_MEET, productEventPublisher)
                                            }
                                            // The builder takes this view as the content placed
                                            // below the description, so the configured sheet is
                                            // the lambda's result.
                                            otherAccountSuggestionBottomSheet
                                        }
                                        .build()
                                )
                            },
                            exitCallback = {
                                journey.flowBackStack.resetMinimumHoldingPeriodInputs()
                                globalBackNavigator.goBack()
                            }
                        ),
                    )
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Does the same as the exit callback: the system back press clears this step's inputs
        // before the default back handling runs, so both ways out leave the back stack alike.
        journey.flowBackStack.resetMinimumHoldingPeriodInputs()
        return super.onBackPressed()
    }
}
