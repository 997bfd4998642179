/*
 * A single step of a risk questionnaire asks the user which investment concern matters most:
 * maximizing gains, minimizing losses, or both equally. onCreate injects dependencies and picks a
 * product metrics publisher, choosing by whether the journey is a new-account flow or a risk-score
 * update. onShow publishes view metrics, wires the nav bar callbacks and fills the answer list.
 * Tapping an answer calls confirmButton, which logs the choice, adds it to the journey's risk
 * inputs and passes the outcome to the journey's slide transition helper. Whenever the experiment
 * is on and the account subtype is joint, the step shows joint variants of its copy.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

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
import com.tortarix.model.InvestmentConcern
import com.tortarix.model.account.isJoint
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupRiskQuestionnaireInvestmentConcernBinding
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import com.tortarix.views.flow.FlowWatermarkCallbacks
import javax.inject.Inject

@Mockable
class RiskQuestionnaireInvestmentConcernStep(
  private val riskQuestionnaireJourney: RiskQuestionnaireJourney
) : Step<SignupRiskQuestionnaireInvestmentConcernBinding>(
  SignupRiskQuestionnaireInvestmentConcernBinding::inflate
) {
  @Inject lateinit var toaster: Toaster

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject lateinit var toolbarHelper: ToolbarHelper

  @Inject lateinit var laboratory: Laboratory

  /**
   * This is assigned in onCreate. onShow, confirmButton and showInvestmentObjectiveTooltip all
   * read it, so calling any of them before onCreate throws UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * Holds the subscription made in confirmButton through autoDispose, bound to this step's
   * lifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * Elvis binds tighter than &&, so a null accountSubtype counts as false. Example: experiment on
   * and subtype null gives false, so the step shows the non-joint copy. The getter runs again on
   * every read, so each copy choice reflects the state at that moment.
   */
  private val useJointAccessCopyVariant: Boolean
    get() {
      return laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) && riskQuestionnaireJourney.accountSubtype?.isJoint() ?: false
    }

  override fun onCreate(context: Context) {
    // The injector is reached through a safe call. If it is null, the @Inject fields stay unset
    // and the first later use of one throws.
    SignUpComponentProvider.injector()?.inject(this)
    // Example: in a new-account flow, metrics go under signup-funnel / mifu-rq-investment-concern;
    // otherwise they go under update-risk-score / rq-investment-concern.
    productMetricsPublisher = if (riskQuestionnaireJourney.isNewAccountFlow) {
      productMetricsPublisherFactory.create(PageCategory("signup-funnel"), PageName("mifu-rq-investment-concern"))
    } else {
      productMetricsPublisherFactory.create(PageCategory("update-risk-score"), PageName("rq-investment-concern"))
    }
  }

  override fun onBackPressed(): Boolean {
    // The concern is reset on the journey's flow back stack before the default back handling runs.
    riskQuestionnaireJourney.flowBackStack.resetInvestmentConcernToRiskInputs()
    return super.onBackPressed()
  }

  override fun onShow(context: Context, binding: SignupRiskQuestionnaireInvestmentConcernBinding) {
    productMetricsPublisher.publishPageView(riskQuestionnaireJourney.mapForMifuEventPublishing)
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))

    // Both branches log the journey id. The new-account branch sends it as accountRequestId inside
    // a WebStandardPayload; the update branch sends it as accountId in a plain map.
    if (riskQuestionnaireJourney.isNewAccountFlow) {
      opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "risk-questionnaire",
        WebStandardPayload(
          "risk-investment-concern",
          "impression",
          mapOf("accountRequestId" to riskQuestionnaireJourney.id)
        )
      )
    } else {
      opsMetricsPublisher.publishEventWithPayload(
        "risk-questionnaire",
        "view-appeared",
        mapOf(
          "accountId" to riskQuestionnaireJourney.id,
          "view" to "risk-investment-concern"
        )
      )
    }

    // The dialog creator gets two callbacks. The first blocks touches and shows the loading
    // layout; the second undoes that. The resulting dialog is shown through dialogComponent.
    setupNavBarAndAnswers(
      navCallbacks = riskQuestionnaireJourney.navCallbacksWithApi { dialogCreator ->
        dialogComponent.showDialog { activity ->
          dialogCreator(
            activity,
            {
              binding.loadingLayout.disableTouchEventsAndShowLoading()
            },
            {
              binding.loadingLayout.enableTouchEventsAndHideLoading()
            }
          )
        }
      }
    )

    // The tooltip label text follows the joint-copy flag; tapping the label opens the bottom
    // sheet.
    binding.riskQuestionnaireInvestmentObjectiveTooltipTextView.textRes = 
      if (useJointAccessCopyVariant) {
        R.string.signup_risk_questionnaire_investment_objective_tooltip_text_joint
      } else {
        R.string.signup_risk_questionnaire_investment_objective_tooltip_text
      }
    
    binding.riskQuestionnaireInvestmentObjectiveTooltipTextView.setOnClickListener { showInvestmentObjectiveTooltip() }
  }

  fun confirmButton(investmentConcern: InvestmentConcern) {
    if (riskQuestionnaireJourney.isNewAccountFlow) {
      opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "risk-questionnaire",
        WebStandardPayload(
          "risk-investment-concern",
          "submit",
          mapOf("accountRequestId" to riskQuestionnaireJourney.id)
        )
      )
    } else {
      // Only this update-flow event carries the chosen concern as a value. The new-account submit
      // event carries just the request id.
      opsMetricsPublisher.publishEventWithPayload(
        "risk-questionnaire",
        "confirm-value",
        mapOf(
          "accountId" to riskQuestionnaireJourney.id,
          "view" to "risk-investment-concern",
          "value" to investmentConcern
        )
      )
    }

    // The journey adds the concern to its risk inputs. The result then goes to the slide
    // transition helper, along with this step's metrics publisher, which decides what happens
    // next.
    autoDisposer.autoDispose(
      riskQuestionnaireJourney
        .addInvestmentConcernToRiskInputs(investmentConcern)
        .subscribe { result ->
          riskQuestionnaireJourney.slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(
            result = result,
            productMetricsPublisher = productMetricsPublisher,
            riskQuestionnaireJourney = riskQuestionnaireJourney
          )
        }
    )
  }

  fun showInvestmentObjectiveTooltip() {
    // The tooltip-launcher click is logged first, then an ops impression, and only then is the
    // sheet shown.
    productMetricsPublisher.publishClick(
      "questionnaire-bottom-sheet",
      "modal-launcher",
      "",
      riskQuestionnaireJourney.mapForMifuEventPublishing
    )

    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "risk-questionnaire-investment-objective-tooltip",
      WebStandardPayload(
        "risk-questionnaire-investment-objective-tooltip",
        "impression"
      )
    )

    // The sheet opens fully expanded. Only its title switches to the joint variant; the
    // description is the same in both cases.
    val bottomSheet = BottomSheet.with()
      .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
      .title(
        if (useJointAccessCopyVariant) {
          R.string.signup_risk_questionnaire_investment_objective_tooltip_title_joint
        } else {
          R.string.signup_risk_questionnaire_investment_objective_tooltip_title
        }
      )
      .description(R.string.signup_risk_questionnaire_investment_objective_tooltip_description)
      .actions(
        ToolkitAction(
          text = view!!.context.getString(R.string.signup_risk_questionnaire_investment_objective_tooltip_dismiss),
          emphasis = ButtonEmphasis.DEFAULT,
          action = {
            dialogComponent.dialog?.dismiss()
          }
        )
      )
      .build()

    dialogComponent.showDialog(bottomSheet)
  }

  fun setupNavBarAndAnswers(navCallbacks: FlowWatermarkCallbacks) {
    // Needs a live viewBinding; onShow is a caller that meets this.
    viewBinding!!.flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCallbacks)
    viewBinding!!.flowWatermark.hideWatermark()
    viewBinding!!.investmentConcernTitle.textRes = 
      if (useJointAccessCopyVariant) {
        R.string.signup_risk_investment_concern_title_joint
      } else {
        R.string.signup_risk_investment_concern_title
      }
    
    viewBinding!!.investmentConcernSubtitle.textRes = 
      if (useJointAccessCopyVariant) {
        R.string.signup_risk_investment_concern_subtitle_joint
      } else {
        R.string.signup_risk_investment_concern_subtitle
      }
    
    // replaceAll swaps the adapter's whole contents, so calling this again rebuilds the list
    // rather than appending to it.
    viewBinding!!.investmentConcernListView.adapter.replaceAll(setupAnswers())
  }

  /**
   * Builds seven entries: a divider, then each of the three answers followed by a divider. Each
   * answer's Next accessory calls confirmButton with its matching InvestmentConcern.
   */
  fun setupAnswers(): List<ToolkitListItemViewModel> {
    val items = mutableListOf<ToolkitListItemViewModel>()
    items.add(ToolkitListItemViewModel.Divider)

    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view!!.context.getString(
          if (useJointAccessCopyVariant) {
            R.string.signup_risk_questionnaire_maximizing_gains_joint
          } else {
            R.string.signup_risk_questionnaire_maximizing_gains
          }
        ),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next(onClick = { confirmButton(InvestmentConcern.MAX_GAIN) })
      )
    )
    items.add(ToolkitListItemViewModel.Divider)

    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view!!.context.getString(
          if (useJointAccessCopyVariant) {
            R.string.signup_risk_questionnaire_minimizing_losses_joint
          } else {
            R.string.signup_risk_questionnaire_minimizing_losses
          }
        ),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next(onClick = { confirmButton(InvestmentConcern.MIN_LOSS) })
      )
    )
    items.add(ToolkitListItemViewModel.Divider)

    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view!!.context.getString(R.string.signup_risk_questionnaire_both_equally),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next(onClick = { confirmButton(InvestmentConcern.BOTH) })
      )
    )
    items.add(ToolkitListItemViewModel.Divider)

    return items
  }
}
