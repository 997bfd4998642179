/*
 * Runs one risk questionnaire screen that asks how the user would respond to an investment loss
 * and submits the chosen answer through the shared journey. onCreate injects dependencies and
 * picks a product metrics publisher; onShow publishes view events and builds the nav bar and
 * answer list. Each answer row calls confirmButton, which blocks back navigation and shows a
 * loading overlay until the journey's submission emits a result, then passes that result to the
 * journey's slide transition helper. When the joint experiment is on for a joint account subtype,
 * joint wording replaces the standard title and answer text.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.ResponseToLoss
import com.tortarix.model.account.isJoint
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupRiskQuestionnaireResponseToLossBinding
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import com.tortarix.views.flow.FlowWatermarkCallbacks
import javax.inject.Inject

/**
 * The journey is the shared state for the whole questionnaire: it holds the flow type, the id
 * reported in metrics, the back stack and the submission call.
 */
@Mockable
open class RiskQuestionnaireResponseToLossStep(
  private val riskQuestionnaireJourney: RiskQuestionnaireJourney,
) : Step<SignupRiskQuestionnaireResponseToLossBinding>({ SignupRiskQuestionnaireResponseToLossBinding.inflate(it) }) {

  // The injected fields are lateinit and filled only when onCreate gets a non-null injector;
  // reading any of them before that throws.
  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  // Blocks back navigation while an answer is being submitted.
  var disableBack: Boolean = false

  // The answer submission subscription is registered here, so it is bound to the step's lifecycle
  // rather than left running on its own.
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  // One dialog holder serves both the journey's API dialogs and the tooltip bottom sheet, and the
  // tooltip's dismiss action closes whatever dialog it currently holds.
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())

  // Assigned in onCreate, so onShow, answer taps and the tooltip all depend on onCreate having run
  // first.
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  private val useJointAccessCopyVariant: Boolean
    get() {
      // Example: the experiment is on and the subtype is joint, so this is true; a null subtype
      // falls through the elvis to false, so the standard copy is used.
      return laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
        riskQuestionnaireJourney.accountSubtype?.isJoint() ?: false
    }

  override fun onCreate(context: Context) {
    SignUpComponentProvider.injector()?.inject(this)

    // New-account flows report under the signup funnel category; every other flow reports under
    // the update-risk-score category with its own page name.
    productMetricsPublisher = if (riskQuestionnaireJourney.isNewAccountFlow) {
      productMetricsPublisherFactory.create(
        PageCategory("signup-funnel"),
        PageName("mifu-rq-response-to-loss"),
      )
    } else {
      productMetricsPublisherFactory.create(
        PageCategory("update-risk-score"),
        PageName("rq-response-to-loss"),
      )
    }
  }

  override fun onBackPressed(): Boolean {
    // Returning true consumes the back press, so the user stays on this step while a submission is
    // pending.
    if (disableBack) {
      return true
    }

    // Before the default back handling runs, the stored response-to-loss input is reset on the
    // journey's back stack.
    riskQuestionnaireJourney.flowBackStack.resetResponseToLossToRiskInputs()
    return super.onBackPressed()
  }

  @SuppressLint("AutoDispose")
  override fun onShow(context: Context, binding: SignupRiskQuestionnaireResponseToLossBinding) {
    productMetricsPublisher.publishPageView(riskQuestionnaireJourney.mapForMifuEventPublishing)
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))

    // The same journey id is sent under a different key and event shape in each flow:
    // accountRequestId inside a WebStandardPayload for new accounts, and accountId in a plain map
    // otherwise.
    if (riskQuestionnaireJourney.isNewAccountFlow) {
      opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "risk-questionnaire",
        WebStandardPayload(
          "risk-response-to-loss",
          "impression",
          mapOf("accountRequestId" to riskQuestionnaireJourney.id),
        ),
      )
    } else {
      opsMetricsPublisher.publishEventWithPayload(
        "risk-questionnaire",
        "view-appeared",
        mapOf(
          "accountId" to riskQuestionnaireJourney.id,
          "view" to "risk-response-to-loss",
        ),
      )
    }

    // The journey supplies a dialog creator for its API-backed nav actions. It is shown through
    // this step's dialog holder, with showLoading and hideLoading passed in so those calls can
    // toggle this screen's overlay.
    setupNavBarAndAnswers(
      riskQuestionnaireJourney.navCallbacksWithApi { dialogCreator ->
        dialogComponent.showDialog { activity ->
          dialogCreator(activity, { showLoading() }, { hideLoading() })
        }
      },
    )
  }

  @SuppressLint("AutoDispose")
  open fun confirmButton(responseToLoss: ResponseToLoss) {
    // Mirrors the impression split in onShow, but the update flow also reports the chosen value.
    if (riskQuestionnaireJourney.isNewAccountFlow) {
      opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "risk-questionnaire",
        WebStandardPayload(
          "risk-response-to-loss",
          "submit",
          mapOf("accountRequestId" to riskQuestionnaireJourney.id),
        ),
      )
    } else {
      opsMetricsPublisher.publishEventWithPayload(
        "risk-questionnaire",
        "confirm-value",
        mapOf(
          "accountId" to riskQuestionnaireJourney.id,
          "view" to "risk-response-to-loss",
          "value" to responseToLoss,
        ),
      )
    }

    // The back lock and the overlay go on before subscribing so neither a back press nor a second
    // answer tap can happen during the request. Both are undone in the result callback before the
    // transition helper runs.
    disableBack = true
    showLoading()
    autoDisposer.autoDispose(
      riskQuestionnaireJourney.addResponseToLossToRiskInputs(responseToLoss)
        .subscribe { result ->
          disableBack = false
          hideLoading()
          riskQuestionnaireJourney.slideTransitionHelper
            .handleSlideTransitionRiskQuestionnaireFlowResult(result, productMetricsPublisher, riskQuestionnaireJourney)
        },
    )
  }

  open fun showResponseToLossTooltip() {
    // The tooltip launch is recorded twice: as a product click and as an ops impression.
    productMetricsPublisher.publishClick(
      "questionnaire-bottom-sheet",
      "modal-launcher",
      "",
      riskQuestionnaireJourney.mapForMifuEventPublishing,
    )
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "risk-questionnaire-response-to-loss-tooltip",
      WebStandardPayload(
        "risk-questionnaire-response-to-loss-tooltip",
        "impression",
      ),
    )

    // The sheet opens fully expanded, and view!! requires the step's view to be attached when the
    // tooltip link is tapped.
    dialogComponent.showDialog(
      BottomSheet.with()
        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .title(R.string.signup_risk_questionnaire_response_to_loss_tooltip_title)
        .description(R.string.signup_risk_questionnaire_response_to_loss_tooltip_description)
        .actions(
          ToolkitAction(
            text = view!!.context.getString(R.string.signup_risk_questionnaire_investment_objective_tooltip_dismiss),
            emphasis = ButtonEmphasis.DEFAULT,
            action = {
              dialogComponent.dialog?.dismiss()
            },
          ),
        )
        .build(),
    )
  }

  // Called from onShow, so viewBinding is expected to be non-null here.
  open fun setupNavBarAndAnswers(navCallbacks: FlowWatermarkCallbacks) {
    viewBinding!!.flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCallbacks)
    viewBinding!!.flowWatermark.hideWatermark()

    viewBinding!!.responseToLossTitle.textRes = when (useJointAccessCopyVariant) {
        true -> R.string.signup_response_to_loss_title_joint
        false -> R.string.signup_response_to_loss_title
      }

    // replaceAll swaps in the whole answer list each time the screen is shown, rather than
    // appending to it.
    viewBinding!!.investmentResponseListView.adapter.replaceAll(setupAnswers())

    viewBinding!!.riskQuestionnaireResponseToLossTooltipTextView.setOnClickListener {
      showResponseToLossTooltip()
    }
  }

  // Builds nine entries: five dividers framing four answers, in the order sell all, sell some,
  // keep all, buy more. Each answer's Next accessory submits its matching ResponseToLoss value.
  open fun setupAnswers(): List<ToolkitListItemViewModel> {
    val answers = mutableListOf<ToolkitListItemViewModel>()
    answers += ToolkitListItemViewModel.Divider

    answers +=
      ToolkitListItemViewModel.ListItem(
        when (useJointAccessCopyVariant) {
          true -> view!!.context.getString(R.string.signup_risk_questionnaire_response_sell_all_joint)
          false -> view!!.context.getString(R.string.signup_risk_questionnaire_response_sell_all)
        },
        actionAccessory = ToolkitListItemView.ActionAccessory.Next { confirmButton(ResponseToLoss.SELL_ALL) },
      )
    answers += ToolkitListItemViewModel.Divider

    answers +=
      ToolkitListItemViewModel.ListItem(
        when (useJointAccessCopyVariant) {
          true -> view!!.context.getString(R.string.signup_risk_questionnaire_response_sell_some_joint)
          false -> view!!.context.getString(R.string.signup_risk_questionnaire_response_sell_some)
        },
        actionAccessory = ToolkitListItemView.ActionAccessory.Next { confirmButton(ResponseToLoss.SELL_SOME) },
      )
    answers += ToolkitListItemViewModel.Divider

    answers +=
      ToolkitListItemViewModel.ListItem(
        when (useJointAccessCopyVariant) {
          true -> view!!.context.getString(R.string.signup_risk_questionnaire_response_keep_all_joint)
          false -> view!!.context.getString(R.string.signup_risk_questionnaire_response_keep_all)
        },
        actionAccessory = ToolkitListItemView.ActionAccessory.Next { confirmButton(ResponseToLoss.KEEP_ALL) },
      )
    answers += ToolkitListItemViewModel.Divider

    answers +=
      ToolkitListItemViewModel.ListItem(
        when (useJointAccessCopyVariant) {
          true -> view!!.context.getString(R.string.signup_risk_questionnaire_response_buy_more_joint)
          false -> view!!.context.getString(R.string.signup_risk_questionnaire_response_buy_more)
        },
        actionAccessory = ToolkitListItemView.ActionAccessory.Next { confirmButton(ResponseToLoss.BUY_MORE) },
      )

    answers += ToolkitListItemViewModel.Divider

    return answers
  }

  open fun showLoading() {
    // The overlay also disables touch events, which stops the answer rows from being tapped while
    // it is visible.
    viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
  }

  open fun hideLoading() {
    // Re-enables touch, so the answer rows can be tapped again once the request has finished.
    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
  }
}
