/*
 * Renders the prefunded account screen: a swipe-to-refresh list of account-opening tasks, an
 * optional-task card, a survey slot and a done button, all driven by the PrefundedAccountStep
 * passed in. The step pushes data in through setOptionalTask, setPrefundedAccountTaskList,
 * setSurveyView and the refresh methods, and every tap, swipe and card action is routed back to
 * that same step. buildTaskItem turns each task into a list row by choosing its call-to-action
 * text and click handler per task type, and the task state picks the row's status icon.
 * Construction must inflate the layout and inject dependencies before any bound view or injected
 * field is touched.
 */
package com.tortarix.prefunded

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.containers.ToolkitCardView
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.booleans.isTrue
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.OptionalPrefundedAccountTask
import com.tortarix.model.OptionalPrefundedAccountTask.BeneficiaryDesignationOptionalPrefundedAccountTask
import com.tortarix.model.OptionalPrefundedAccountTask.OptionalPrefundedAccountTaskVisitor
import com.tortarix.model.OptionalPrefundedAccountTask.TrustedContactInfoOptionalPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.CustomerVerificationBiometricIdentityPrefundedAccountSubtask
import com.tortarix.model.PrefundedAccountTask.CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask
import com.tortarix.model.PrefundedAccountTask.CustomerVerificationProofOfAddressPrefundedAccountSubtask
import com.tortarix.model.PrefundedAccountTask.CustomerVerificationProofOfSsnPrefundedAccountSubtask
import com.tortarix.model.PrefundedAccountTask.CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask
import com.tortarix.model.PrefundedAccountTask.DebitAccountStatusPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.EmailPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.FundAccountPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.InvestFundsPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.JointAccessPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.MicrodepositVerificationPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.RolloverAccountPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.SpousalConsentPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.TrustDocumentPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.WireDepositPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTaskState
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.ui.InlineItemHelper
import com.tortarix.ui.toolkit.container.ToolkitCardContentView
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

/**
 * Implements LoadableView so a loading overlay can be shown over the screen through
 * getLoadingLayout; screen is kept for the whole view lifetime as the target of every user action.
 */
@Mockable
open class PrefundedAccountView(context: Context, private val screen: PrefundedAccountStep) : FrameLayout(context),
  LoadableView<LoadingLayout> {
  /**
   * Read while building inlineItemHelper in init, so injection has to finish first or the lateinit
   * access throws.
   */
  @Inject
  lateinit var markupText: MarkupText

  /**
   * Supplies the themed color for the refresh spinner.
   */
  @Inject
  lateinit var themer: Themer

  /**
   * Each view reference is delegated by layout id; the ids must exist in the layout inflated in
   * init, and the properties can only be read after that inflation.
   */
  private val loadingLayoutViewDelegate = bindView<LoadingLayout>(R.id.loadingLayout)
  internal var loadingLayoutView by loadingLayoutViewDelegate
  private val refreshLayoutDelegate = bindView<SwipeRefreshLayout>(R.id.refreshLayout)
  var refreshLayout by refreshLayoutDelegate
  private val optionalTaskCardViewDelegate = bindView<ToolkitCardView>(R.id.optionalTaskCardView)
  var optionalTaskCardView by optionalTaskCardViewDelegate
  private val optionalTaskContentDelegate = bindView<ToolkitCardContentView>(R.id.optionalTaskContent)
  var optionalTaskContent by optionalTaskContentDelegate
  private val taskListContainerDelegate = bindView<ToolkitListView>(R.id.taskListContainer)
  var taskListContainer by taskListContainerDelegate
  private val doneButtonDelegate = bindView<ToolkitBottomButtonsView>(R.id.doneButton)
  var doneButton by doneButtonDelegate
  private val surveySectionContainerDelegate = bindView<ViewGroup>(R.id.surveySectionContainer)
  var surveySectionContainer by surveySectionContainerDelegate
  lateinit var inlineItemHelper: InlineItemHelper

  /**
   * Order matters: inflate first so bound views exist, then inject so markupText and themer are
   * set, then wire the done button and the refresh layout, which depend on both.
   */
  init {
    inflate(context, R.layout.prefunded_account_v2, this)
    // Falls back to fake injection when no component is available
    PreFundedComponentProvider.injector()
      ?.inject(this)
      ?: fakeInject()
    inlineItemHelper = InlineItemHelper(markupText, context)
    doneButton.primaryOnClickListener = {
      screen.goToDashboardScreen()
    }
    initRefreshLayout()
  }

  override fun getLoadingLayout() = loadingLayoutView

  open fun initRefreshLayout() {
    // Resolves the theme attribute against refreshLayout's own context so the spinner matches its
    // theme.
    refreshLayout.setColorSchemeColors(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, refreshLayout))
    // A pull gesture shows the spinner on its own; stopRefreshing must be called when the reload
    // ends or it keeps spinning.
    refreshLayout.setOnRefreshListener { screen.refreshPrefundedAccountTaskList() }
  }

  /**
   * A null task hides the whole card and skips setup; otherwise the card is shown and its title,
   * description and two actions are all rewritten, so a reused card does not keep stale text.
   */
  open fun setOptionalTask(optionalTask: OptionalPrefundedAccountTask?) {
    if (optionalTask == null) {
      optionalTaskCardView.visibility = View.GONE
      return
    }
    optionalTaskCardView.visibility = View.VISIBLE
    optionalTask.visit(object : OptionalPrefundedAccountTaskVisitor<Unit> {
      override fun visit(task: BeneficiaryDesignationOptionalPrefundedAccountTask) {
        optionalTaskContent.title = resources.getString(R.string.prefunded_account_optional_task_beneficiaries_title)
        optionalTaskContent.description = resources.getString(R.string.prefunded_account_optional_task_beneficiaries_description)
      }

      override fun visit(task: TrustedContactInfoOptionalPrefundedAccountTask) {
        optionalTaskContent.title = resources.getString(R.string.prefunded_account_optional_task_trust_contact_title)
        optionalTaskContent.description = resources.getString(R.string.prefunded_account_optional_task_trust_contact_description)
      }

      // Only the beneficiary and trusted-contact kinds are supported; any other kind throws, so
      // callers must filter them out before calling.
      override fun visitDefault(task: OptionalPrefundedAccountTask) {
        throw IllegalStateException("default task should already been filtered out before this method is called")
      }
    })
    // Both actions pass the same task back so the step knows which optional task was dismissed or
    // accepted; the list order puts dismiss before the default-emphasis action.
    val dismissAction = ToolkitAction(
      text = context.getString(R.string.prefunded_account_optional_task_dismiss),
      emphasis = ButtonEmphasis.SUBTLE,
    ) { screen.optionalTaskDismissClicked(optionalTask) }
    val actionAction = ToolkitAction(
      text = context.getString(R.string.prefunded_account_optional_task_lets_do_it),
      emphasis = ButtonEmphasis.DEFAULT,
    ) { screen.optionalTaskActionClicked(optionalTask) }
    optionalTaskContent.actions = listOf(dismissAction, actionAction)
  }

  open fun showDoneButton() {
    doneButton.visibility = View.VISIBLE
  }

  open fun setPrefundedAccountTaskList(prefundedAccountTaskList: List<PrefundedAccountTask>) {
    // Maps every task in order to one row and hands the whole list to the adapter, so an empty
    // list leaves no rows.
    taskListContainer.adapter.replaceAll(prefundedAccountTaskList.map(::buildTaskItem))
  }

  /**
   * Chooses the click handler and call-to-action text per task type; a null handler leaves the row
   * without an onClick. ctaText starts as the task's own text, and some branches fill a fallback
   * only when it is null while others always override it. Joint access rows are always clickable,
   * with no actionable check.
   */
  open fun buildTaskItem(task: PrefundedAccountTask): ListItem {
    var ctaText = task.ctaText
    val func: (() -> Unit)? = when (task) {
      is EmailPrefundedAccountTask -> if (task.actionable.isTrue()) {
        { screen.submitValidationEmailRequest() }
      } else {
        null
      }
      is WireDepositPrefundedAccountTask -> if (task.actionable.isTrue()) {
        // The local string is only a fallback; a non-null ctaText on the task wins.
        ctaText = task.ctaText ?: context.getString(R.string.prefunded_account_wire_instruction_task_cta)
        val onClick: () -> Unit = { screen.goToWireTransferInstruction(task.wireInstructions) }
        onClick
      } else {
        null
      }
      is MicrodepositVerificationPrefundedAccountTask -> if (task.actionable.isTrue() && task.microdepositVerification.readyToConfirm) {
        { screen.goToMicroDepositConfirmation(task) }
      } else {
        null
      }
      is DebitAccountStatusPrefundedAccountTask -> {
        ctaText = task.ctaText ?: context.getString(R.string.prefunded_account_debit_account_status_prefunded_account_task_cta)
        screen.setupDebitAccountTask(task)
      }
      is CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask -> if (task.actionable.isTrue()) {
        { screen.gatherIdentityDocuments(task) }
      } else {
        null
      }
      is CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask,
      is CustomerVerificationProofOfAddressPrefundedAccountSubtask,
      is CustomerVerificationProofOfSsnPrefundedAccountSubtask ->
        if (task.actionable.isTrue()) {
          { screen.gatherProofOfIdentityDocuments(task) }
        } else {
          null
        }
      is FundAccountPrefundedAccountTask -> if (task.actionable.isTrue()) {
        ctaText = task.ctaText ?: context.getString(com.tortarix.common.R.string.common_transfer_money)
        val onClick: () -> Unit = { screen.goToTransferFundsMenuScreen() }
        onClick
      } else {
        null
      }
      is SpousalConsentPrefundedAccountTask -> if (task.actionable.isTrue()) {
        { screen.handleSpousalConsentTask(task) }
      } else {
        null
      }
      is TrustDocumentPrefundedAccountTask -> if (task.actionable.isTrue()) {
        { screen.handleTrustDocumentTask(task) }
      } else {
        null
      }
      is RolloverAccountPrefundedAccountTask -> if (task.actionable.isTrue()) {
        { screen.goToRolloverAccount(task) }
      } else {
        null
      }
      is InvestFundsPrefundedAccountTask -> if (task.actionable.isTrue() && task.isFasterCrossAccountTransfer.isTrue()) {
        ctaText = context.getString(R.string.prefunded_account_learn_more)
        val onClick: () -> Unit = { screen.goToFasterCashToInvestmentLearnMoreWeb() }
        onClick
      } else if (task.actionable.isTrue()) {
        ctaText = context.getString(R.string.prefunded_account_identity_task_complete_on_web)
        val onClick: () -> Unit = { screen.goToPrefundedWeb(task) }
        onClick
      } else {
        null
      }
      is CustomerVerificationBiometricIdentityPrefundedAccountSubtask -> if (task.actionable.isTrue()) {
        { screen.startIdentityVerificationFlow() }
      } else {
        null
      }
      is JointAccessPrefundedAccountTask -> {
        { screen.showManageCoOwnerInviteBottomSheet(task) }
      }
      else -> if (task.actionable.isTrue()) {
        // Any type not matched above is completed on the web when actionable, and the local text
        // always replaces the task's ctaText.
        ctaText = context.getString(R.string.prefunded_account_identity_task_complete_on_web)
        val onClick: () -> Unit = { screen.goToPrefundedWeb(task) }
        onClick
      } else {
        null
      }
    }

    return ListItem(
      primaryContent = task.headline,
      secondaryContent = task.description,
      mainAccessory = getAccesoryFromTaskState(task.state),
      longformCallToAction = ctaText,
      onClick = func,
    )
  }

  /**
   * Only the complete state gets the complete icon; incomplete, in-review and any unrecognized
   * value all share the incomplete icon, each at small size.
   */
  private fun getAccesoryFromTaskState(state: PrefundedAccountTaskState): MainAccessory {
    return state.visit(object : PrefundedAccountTaskState.PrefundedAccountTaskStateVisitor<MainAccessory> {
      override fun caseIncomplete(value: PrefundedAccountTaskState) =
        MainAccessory.MulticolorImage(MulticolorDrawable(com.tortarix.common.R.drawable.common_ic_pfd_task_incomplete_multicolor), ToolkitListItemView.AccessorySize.SMALL)

      override fun caseInReview(value: PrefundedAccountTaskState) =
        MainAccessory.MulticolorImage(MulticolorDrawable(com.tortarix.common.R.drawable.common_ic_pfd_task_incomplete_multicolor), ToolkitListItemView.AccessorySize.SMALL)

      override fun caseComplete(value: PrefundedAccountTaskState) =
        MainAccessory.MulticolorImage(MulticolorDrawable(com.tortarix.common.R.drawable.common_ic_pfd_task_complete_multicolor), ToolkitListItemView.AccessorySize.SMALL)

      override fun caseEnumDefaultValue(value: PrefundedAccountTaskState) =
        MainAccessory.MulticolorImage(MulticolorDrawable(com.tortarix.common.R.drawable.common_ic_pfd_task_incomplete_multicolor), ToolkitListItemView.AccessorySize.SMALL)
    })
  }

  open fun setSurveyView(surveyView: FrameLayout) {
    // Clearing first keeps exactly one survey view in the container across repeated calls; the
    // added view must not already have a parent, or addView throws.
    surveySectionContainer.removeAllViews()
    surveySectionContainer.addView(surveyView)
  }

  open fun startRefreshing() {
    // Used for loads the step starts itself, since setting this flag does not fire the refresh
    // listener.
    refreshLayout.isRefreshing = true
  }

  open fun stopRefreshing() {
    refreshLayout.isRefreshing = false
  }
}
