/*
 * Shows the bond chapter introduction of the risk questionnaire and moves the journey forward when
 * the user continues. onCreate builds the metrics publisher, and onShow then uses it to log a page
 * view before filling in the toolbar, title and body. The title and body text depend on whether
 * the journey is a bond ladder request. Outside that case, the body also depends on a
 * joint-account experiment. The continue button subscribes to the journey's bond chapter update
 * and hands the result to the slide transition helper. Back presses reset that chapter in the flow
 * back stack.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.account.isJoint
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupRiskQuestionnaireBondChapterBinding
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.addAnnotation
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Built through RiskQuestionnaireBondChapterStepFactory, which supplies the journey at creation
 * while Dagger injects the remaining dependencies.
 */
@Mockable
open class RiskQuestionnaireBondChapterStep @AssistedInject constructor(
    @Assisted val riskQuestionnaireJourney: RiskQuestionnaireJourney,
    private val toolbarHelper: ToolbarHelper,
    private val themer: Themer,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    private val errorReporter: ErrorReporter,
    private val networkErrorToaster: NetworkErrorToaster,
    private val laboratory: Laboratory,
    private val dialogComponent: DialogComponent
) : Step<SignupRiskQuestionnaireBondChapterBinding>(SignupRiskQuestionnaireBondChapterBinding::inflate) {

    /**
     * Registered with the step's lifecycle through attachFieldToLifecycle, and confirmButton hands
     * its subscription to it.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())
    /**
     * Assigned only in onCreate, so reading it earlier in onShow or a click handler throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productMetricsPublisher: ProductMetricsPublisher

    override fun onCreate(context: Context) {
        productMetricsPublisher = productMetricsPublisherFactory.create(
            PageCategory("signup-funnel"),
            PageName("mifu-bond-new-tax-info-context-setting")
        )
    }

    override fun onShow(context: Context, binding: SignupRiskQuestionnaireBondChapterBinding) {
        productMetricsPublisher.publishPageView(riskQuestionnaireJourney.mapForMifuEventPublishing)
        initToolbar()
        // The joint text is used only when both checks pass. A null account subtype counts as not
        // joint because of the "== true" comparison.
        val isTrialEnabled = laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3)
        val isJointAccount = riskQuestionnaireJourney.accountSubtype?.isJoint() == true
        val isJointAbp = isTrialEnabled && isJointAccount
        // Bond ladder requests use the "abl" strings and every other request uses the "abp"
        // strings. Both the title and the body branch on this same check.
        if (riskQuestionnaireJourney.isBondLadderRequest()) {
            binding.riskQuestionnaireBondChapterTitle
                .text = context.getString(R.string.signup_risk_questionnaire_bond_chapter_header_abl)
        } else {
            binding.riskQuestionnaireBondChapterTitle
                .text = context.getString(R.string.signup_risk_questionnaire_bond_chapter_header_abp)
        }
        if (riskQuestionnaireJourney.isBondLadderRequest()) {
            binding.riskQuestionnaireBondChapterBody
                .text = context.getString(R.string.signup_risk_questionnaire_bond_chapter_body_abl)
        } else {
            binding.riskQuestionnaireBondChapterBody.text = 
                context.getString(
                    if (isJointAbp) {
                        R.string.signup_risk_questionnaire_bond_chapter_body_abp_joint
                    } else {
                        R.string.signup_risk_questionnaire_bond_chapter_body_abp
                    }
                ).addAnnotation(
                    targetSubstring = "maximize yield, minimize risk, and save on taxes.",
                    key = AnnotationKey.TEXT_STYLE,
                    AnnotationValue.AnnotationTextStyle(TextStyle.BODY_BOLD.referenceName)
                )
            
        }
        // The listener is attached in every case, but the button is only visible for bond ladder
        // requests, so only those users can reach the sheet.
        binding.noStateIncomeTaxCta.setOnClickListener {
            showNoStateTaxBottomSheet()
        }
        binding.noStateIncomeTaxCta.visibility =
            if (riskQuestionnaireJourney.isBondLadderRequest()) View.VISIBLE else View.GONE

        binding.riskQuestionnaireBondChapterContinueButton.setPrimaryOnClickListener {
            confirmButton()
        }
    }

    internal fun showNoStateTaxBottomSheet() {
        // The modal-launcher click is published before the bottom sheet opens, so the event is
        // logged even if the dialog fails to show.
        val eventLinkClick = EventLinkClick
            .with()
            .targetElement("bond-ladder-new-tax-info-no-state-tax-tooltip")
            .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
            .build()
        productMetricsPublisher.publishEventModel(eventLinkClick)
        dialogComponent.showDialog(
            BottomSheet
                .with()
                .title(R.string.signup_risk_questionnaire_no_state_tax_abl_bottom_sheet_title)
                .description(R.string.signup_risk_questionnaire_no_state_tax_abl_bottom_sheet_description)
                .build()
        )
    }
    private fun initToolbar() {
        toolbarHelper.zeroActionBarElevation()
        // The "view!!" throws if no view exists. onShow is the only caller, and it runs with a
        // bound view.
        val surfaceColor =
            themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!)
        val config = ToolbarConfig(
            colorRes = surfaceColor,
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        )

        toolbarHelper.setToolbarConfig(config)
    }

    override fun onBackPressed(): Boolean {
        // The bond chapter is cleared from the risk inputs before the default back handling runs.
        riskQuestionnaireJourney.flowBackStack.resetBondChapterToRiskInputs()
        return super.onBackPressed()
    }

    internal fun confirmButton() {
        // The returned stream does nothing until it is subscribed below, and each tap starts a new
        // subscription.
        val addBondChapterToRiskInputs = riskQuestionnaireJourney.addBondChapterToRiskInputs()
        val disposable = addBondChapterToRiskInputs.subscribe(
            { riskQuestionnaireFlowResult ->
                riskQuestionnaireJourney.slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(
                    riskQuestionnaireFlowResult, productMetricsPublisher, riskQuestionnaireJourney
                )
            },
            { throwable ->
                errorReporter.reportSoftError(
                    throwable,
                    "RiskQuestionnaireBondChapterStep"
                )
                networkErrorToaster.showErrorMessage(throwable)
            })
        // Handing the subscription to the lifecycle-bound disposer stops callbacks from touching
        // this step after its lifecycle ends.
        autoDisposer.autoDispose(disposable)
    }
}
