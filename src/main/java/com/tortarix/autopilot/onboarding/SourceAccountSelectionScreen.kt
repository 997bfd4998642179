/*
 * A step in the autopilot onboarding journey where the user picks the account that funds a deposit
 * plan. The constructor seeds settingsContext from a passed context or from settings. onShow
 * either uses those settings directly or subscribes to repository.autopilotSettings.
 * setupAccountList then merges internal and external source accounts, picks a default selection
 * and calls render to rebuild the list. Tapping a row records the selection and re-renders;
 * confirming either runs session escalation to form an ACH relationship first or goes straight to
 * navigateToNextScreen. That method writes the choice into settingsContext, prunes invalid target
 * accounts and hands off to the journey. Leaving for the linking or account-opening flows sets
 * shouldReloadSettings so later shows refetch settings.
 */
package com.tortarix.autopilot.onboarding

import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.viewbinding.ViewBinding
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.autopilot.R
import com.tortarix.autopilot.databinding.AutopilotSourceAccountSelectionBinding
import com.tortarix.autopilot.databinding.AutopilotSourceAccountSelectionFooterBinding
import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.models.isSameAccount
import com.tortarix.autopilot.models.toAutopilotAccount
import com.tortarix.autopilot.settings.AutopilotSettingsContext
import com.tortarix.autopilot.settings.toAutopilotSettingsContext
import com.tortarix.autopilot.views.UnstableLinkBottomSheetView
import com.tortarix.basis.ui.containers.ToolkitNoticeView.Action
import com.tortarix.basis.ui.list.ListItemTertiaryContent.Notice
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Radio
import com.tortarix.basis.ui.list.ToolkitListItemView.Highlight.DISABLED_APPEARANCE
import com.tortarix.basis.ui.list.ToolkitListItemView.Highlight.NONE
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.MulticolorImage
import com.tortarix.basis.ui.list.ToolkitListItemView.Value
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem.Binding
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.SectionHeader
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.AutopilotExternalSourceAccountWarningMessageType.INELIGIBLE_ACCOUNT
import com.tortarix.model.AutopilotExternalSourceAccountWarningMessageType.UNSTABLE_LINK
import com.tortarix.model.AutopilotSettings
import com.tortarix.model.account.ShowAccountTypeOptions.CASH
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.LinkingPortal.LinkingFlowEntrySource
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.accounts.Account
import com.tortarix.views.BottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Comparator
import javax.inject.Inject

private const val AUTOPILOT_SOURCE_SELECTION_METRIC_NAME = "autopilot-source-selection"

/**
 * When fromSettings is true, the Next button stays hidden, choosing a source marks
 * settingsUpdated, and a back press saves a changed selection.
 */
@Mockable
class SourceAccountSelectionScreen(
  context: AutopilotSettingsContext? = null,
  private val fromSettings: Boolean = false,
  var settings: AutopilotSettings? = null,
  val journey: AutopilotOnboardingJourney
) : Step<AutopilotSourceAccountSelectionBinding>({ AutopilotSourceAccountSelectionBinding.inflate(it) }) {

  @Inject lateinit var api: DefaultApi
  @Inject lateinit var authPortal: AuthPortal
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var linkingPortal: LinkingPortal
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var repository: Repository
  @Inject lateinit var signUpPortal: SignUpPortal
  @Inject lateinit var themer: Themer
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  // Both helpers are tied to the step's lifecycle through attachFieldToLifecycle; the settings
  // subscription made in onShow is registered with autoDisposer.
  val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())
  private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

  // Assigned in onShow. render, setNextButtonState and showNextButton dereference it with !!, so
  // they must not run before the first onShow.
  var binding: AutopilotSourceAccountSelectionBinding? = null

  // Set only in setupAccountList. render and learnMoreUnstableLink read it, so neither may run
  // before settings have loaded.
  lateinit var accountList: List<AutopilotAccount>
  lateinit var settingsContext: AutopilotSettingsContext
  var selectedAccount: AutopilotAccount? = null
  // Set true by linkMoreAccounts and goToCashAccountOpenFlow and never reset here, so every later
  // onShow subscribes to the repository instead of reusing settings.
  private var shouldReloadSettings: Boolean = false

  // A passed context takes priority over settings, and its sourceAccount becomes the preselection.
  // With only settings, selectedAccount stays null until maybeSetSelectedAccount runs. With
  // neither, settingsContext waits for maybeSetupSettingsContext.
  init {
    if (context != null) {
      settingsContext = context
      selectedAccount = settingsContext.sourceAccount
    } else settings?.let { settingsContext = it.toAutopilotSettingsContext() }
  }

  override fun onCreate(context: Context) {
    // injector() may return null, and the safe call then skips injection. Any later use of the
    // lateinit services would then throw UninitializedPropertyAccessException.
    AutopilotComponentProvider.injector()?.inject(this)
    super.onCreate(context)
  }

  override fun onShow(context: Context, binding: AutopilotSourceAccountSelectionBinding) {
    this.binding = binding
    toolbarHelper.zeroActionBarElevation()
    // view!! requires the step's view to exist when onShow runs.
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))
    opsMetricsPublisher.publishEventWithPayload("autopilot", "autopilot-source-selection", WebStandardPayload("view", "impression", getMetricsPayloadMap()))

    // The opaque loading overlay stays until render calls enableTouchEventsAndHideLoading.
    binding.loadingLayout.initializeLoadingToOpaqueVisible()
    showNextButton(!fromSettings)

    // Constructor settings are used only on a show without the reload flag. Otherwise each
    // emission from the repository replaces settings and rebuilds the list.
    if (settings != null && !shouldReloadSettings) setupAccountList()
    else autoDisposer.autoDispose(
      repository.autopilotSettings.subscribe {
        this.settings = it
        maybeSetupSettingsContext(it)
        setupAccountList()
      }
    )
  }

  private fun maybeSetupSettingsContext(settings: AutopilotSettings) {
    // Fills settingsContext only if the constructor did not, so a passed context is never
    // overwritten by reloaded settings.
    if (!::settingsContext.isInitialized) settingsContext = settings.toAutopilotSettingsContext()
  }

  private fun setupAccountList() {
    // Callers reach this only after settings is set, either by the constructor or by a repository
    // emission.
    val settings = settings!!
    // Internal accounts come before external ones, which decides which account
    // maybeSetSelectedAccount picks by default.
    accountList = settings.internalSourceAccounts.map { it.toAutopilotAccount() } + settings.externalSourceAccounts.map { it.toAutopilotAccount() }
    maybeSetSelectedAccount()
    render()
  }

  // Replaces the whole adapter content: a header, a section title, the account rows and a footer
  // with the link-more action. Each call also rebinds the confirm listener and refreshes the
  // button's visibility and enabled state.
  private fun render() {
    binding?.contentList?.adapter?.replaceAll(
      listOf<ToolkitListItemViewModel>(
        CustomListItem<ViewBinding>(R.layout.autopilot_source_account_selection_header, 0L),
        SectionHeader(view!!.context.getString(R.string.autopilot_linked_checking_accounts))
      ) + accountList.toListItems(selectedAccount, view!!.context) { accountSelected(it) } +
        CustomListItem(
          R.layout.autopilot_source_account_selection_footer,
          0L,
          Binding(AutopilotSourceAccountSelectionFooterBinding::bind) { footerBinding ->
            footerBinding.linkMoreAccounts.setOnClickListener { linkMoreAccounts() }
          }
        )
    )
    binding!!.loadingLayout.enableTouchEventsAndHideLoading()
    binding!!.confirmButton.setPrimaryOnClickListener { nextButtonClicked() }
    showNextButton(!fromSettings)
    setNextButtonState()
  }

  private fun List<AutopilotAccount>.toListItems(
    selectedItem: AutopilotAccount?,
    context: Context,
    onSelected: (AutopilotAccount) -> Unit
  ): List<ListItem> = this
    .sortedBy { it.accountNotSupported }
    .map { it.toListItem(it == selectedItem, context) { onSelected(it) } }

  private fun AutopilotAccount.toListItem(
    isSelected: Boolean,
    context: Context,
    onSelected: () -> Unit
  ): ListItem = ListItem(
    primaryContent = accountName,
    secondaryContent = institutionDisplayName,
    tertiaryContent = toOptionalNotice(isSelected, context),
    primaryValue = Value.Money(balance, false),
    mainAccessory = MulticolorImage(logo),
    actionAccessory = Radio(isSelected) { onSelected() },
    highlight = if (accountNotSupported) DISABLED_APPEARANCE else NONE,
    itemId = accountId.hashCode().toLong()
  )

  private fun AutopilotAccount.toOptionalNotice(isSelected: Boolean, context: Context): Notice? =
    when {
      isSelected -> when (warningMessage) {
        INELIGIBLE_ACCOUNT -> {
          Notice(
            text = context.getString(R.string.autopilot_account_needs_verification_message),
            action = Action(context.getString(R.string.autopilot_account_needs_verification_cta)) {
              verifyAccountWithMicroDeposits(this)
            }
          )
        }
        UNSTABLE_LINK -> {
          Notice(
            text = context.getString(R.string.autopilot_account_may_be_incompatible_message),
            action = Action(context.getString(R.string.autopilot_account_may_be_incompatible_cta)) {
              learnMoreUnstableLink(this)
            }
          )
        }
        else -> null
      }
      else -> null
    }

  private fun maybeSetSelectedAccount() {
    when {
      // An existing selection is kept even if it is missing from a reloaded list. The default is
      // accountList[0] in merge order, not sorted order, so an unsupported account that render
      // shows lower down can become the default.
      selectedAccount == null && accountList.isNotEmpty() -> selectedAccount = accountList[0]
      accountList.isEmpty() -> selectedAccount = null
    }
  }

  @VisibleForTesting
  fun nextButtonClicked() {
    // The !! holds when this is reached through the button, because setNextButtonState enables it
    // only for a non-null, supported selection.
    val selectedAccount = selectedAccount!!
    opsMetricsPublisher.publishEventWithPayload("autopilot", "autopilot-source-selection", WebStandardPayload("fund-plan", "tap", mapOf(
      Pair("unstableLink", selectedAccount.warningMessage == UNSTABLE_LINK)
    )))
    when {
      // Accounts that need an ACH relationship go through session escalation. Its callback creates
      // the relationship and only then navigates.
      selectedAccount.needsToFormAchRelationship ->
        authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(sessionEscalationCallback = sessionEscalationCallback)
      else -> navigateToNextScreen()
    }
  }

  @VisibleForTesting
  internal val sessionEscalationCallback: SessionEscalationCallback
    get() = object : SessionEscalationCallback {
      override fun onAuthenticationSucceeded() {
        opsMetricsPublisher.publishEvent(this@SourceAccountSelectionScreen, "SourceAccountSelectionCreateAchFromPlaid")
        selectedAccount!!.accountId.let {
          // The result is delivered on the main thread. An error toasts, reports a soft error and
          // leaves the user on this screen.
          api.createAchRelationshipFromExternalAccount2(it)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
              { handleAchSchedulableFundingSource(it) },
              { networkErrorToaster.showErrorMessage(it, com.tortarix.common.R.string.common_unable_to_create_ach_relationship)
                errorReporter.reportSoftError(it, "SourceAccountSelectionScreen:ConsumerAchThrowable")
              }
            )
        }
      }
    }

  @VisibleForTesting
  fun handleAchSchedulableFundingSource(achSchedulableFundingSource: AchSchedulableFundingSource) {
    // Only a non-null achRelationshipId counts as success. A null id reports a soft error and
    // shows a toast without navigating.
    achSchedulableFundingSource.achRelationshipId?.let {
      opsMetricsPublisher.publishEventWithPayload("autopilot", "autopilot-source-selection", WebStandardPayload("ach-formed", "impression", mapOf(
        Pair("deposit-plan-id", settingsContext.depositPlanId)
      )))
      navigateToNextScreen()
    } ?: run {
      errorReporter.reportSoftError(Throwable("createAchRelationshipFromExternalAccount2 returned null achRelationshipId"), "SourceAccountSelectionScreen:achresponse")
      toaster.showShortInfoToast(com.tortarix.common.R.string.common_unable_to_create_ach_relationship)
    }
  }

  private fun navigateToNextScreen() {
    // The context is updated before the journey call, so the next screen receives the chosen
    // source and the already pruned targets.
    setSourceInSettingsContext()
    journey.goToCashTargetSelectionScreen(settingsContext, settings)
  }

  private fun setSourceInSettingsContext() {
    selectedAccount!!.let {
      settingsContext.sourceAccount = it
      if (fromSettings) settingsContext.settingsUpdated = true
      // Compares the chosen id with settings' sourceAccountExternalIdWithGreenDotEnabled; the
      // comparison is against null when settings is null.
      settingsContext.greendotAccountSelected = it.accountId == settings?.sourceAccountExternalIdWithGreenDotEnabled
    }
    // Runs after sourceAccount is replaced, so pruning checks targets against the new source.
    checkIfTargetAccountsAreValid()
  }

  override fun onBackPressed(): Boolean {
    opsMetricsPublisher.publishEventWithPayload("autopilot", "autopilot-source-selection", WebStandardPayload("back", "tap", getMetricsPayloadMap()))
    // From settings with a selection, the back press writes the selection into settingsContext
    // only if isSameAccount says it differs from the stored source. That write also prunes the
    // target accounts.
    if (fromSettings && selectedAccount != null) if (selectedAccount == null || !selectedAccount!!.isSameAccount(settingsContext.sourceAccount)) {
      setSourceInSettingsContext()
    }
    return super.onBackPressed()
  }

  private fun getMetricsPayloadMap(): Map<String, String?> = mapOf(
    "deposit-plan-id" to if (::settingsContext.isInitialized) settingsContext.depositPlanId else null
  )

  private fun checkIfTargetAccountsAreValid() {
    // Looks up the destination ids allowed for the selected source. A null anywhere in the chain
    // means the lookup gives no list.
    val eligibleAccounts = settings
      ?.destinationAccounts
      ?.eligibleCrossAccountTransfers
      ?.get(selectedAccount
        ?.accountId)

    // A target is dropped if it is the new source or not in the eligible list. removeIf returns
    // true once any target is removed, so one toast covers all removals. For example, targets [X,
    // Y] with source X and eligible [Z] drop both and show one toast.
    if (settingsContext.targetAccounts.removeIf { it.isSameAccount(settingsContext.sourceAccount) || !isAccountTransferSupported(eligibleAccounts, it.accountId) }) {
      toaster.showShortErrorToast(R.string.autopilot_invalid_destination_pair_found)
    }
  }

  private fun isAccountTransferSupported(eligibleAccounts: List<String>?, accountId: String): Boolean {
    return when {
      // With no eligibility data, every target counts as allowed.
      eligibleAccounts == null -> true
      else -> eligibleAccounts.contains(accountId)
    }
  }

  @VisibleForTesting
  fun linkMoreAccounts() {
    // Set before linking starts, so returning here refetches settings that include the new
    // account.
    shouldReloadSettings = true
    opsMetricsPublisher.publishEventWithPayload("autopilot", "autopilot-source-selection", WebStandardPayload("link-new-account", "tap", getMetricsPayloadMap()))
    linkingPortal.startAndBlockForAchEligibleAccount(false, linkingFlowEntrySource = LinkingFlowEntrySource.AUTOPILOT)
  }

  @VisibleForTesting
  fun accountSelected(account: AutopilotAccount) {
    opsMetricsPublisher.publishEventWithPayload("autopilot", "autopilot-source-selection", WebStandardPayload("select-account", "tap", mapOf(
      Pair("deposit-plan-id", settingsContext.depositPlanId),
      Pair("unstableLink", account.warningMessage == UNSTABLE_LINK)
    )))
    // The whole list is re-rendered so the radio states, notices and button state follow the new
    // selection.
    selectedAccount = account
    render()
  }

  @VisibleForTesting
  fun setNextButtonState() {
    // A null selection or an unsupported account disables the button.
    binding!!.confirmButton.isEnabled = selectedAccount?.let { !it.accountNotSupported } ?: false
  }

  @VisibleForTesting
  fun goToCashAccountOpenFlow() {
    shouldReloadSettings = true
    signUpPortal.goToNewAccountSelectTypeScreen(listOf(CASH), CASH)
  }

  @VisibleForTesting
  fun learnMoreUnstableLink(account: AutopilotAccount) {
    dialogComponent.showDialog(
      BottomSheet.with()
        .customViewBelowDescription { activity ->
          UnstableLinkBottomSheetView(activity).apply {
            setUnstableAccount(account)
            // Offers only accounts with no warningMessage at all as alternatives.
            setStableAccountAlternatives(accountList.filter { it.warningMessage == null })
            onCashAccountPromptClicked = { goToCashAccountOpenFlow() }
          }
        }
        .build()
    )
  }

  @VisibleForTesting
  fun verifyAccountWithMicroDeposits(account: AutopilotAccount) {
    opsMetricsPublisher.publishEventWithPayload("autopilot", "autopilot-source-selection", WebStandardPayload(
      "confirm-account-routing-number",
      "tap",
      mapOf(
        Pair("deposit-plan-id", settingsContext.depositPlanId),
        Pair("unstableLink", account.warningMessage == UNSTABLE_LINK),
        Pair("accountUnsupported", account.accountNotSupported)
      )))
    // Passes the account whose notice was tapped, which toOptionalNotice only shows for the
    // selected account.
    journey.goToConfirmAccountNumberScreen(settingsContext, account, settings, fromSettings)
  }

  @VisibleForTesting
  fun showNextButton(showNext: Boolean) {
    // GONE removes the button from layout rather than leaving a blank space.
    binding!!.confirmButton.setVisibility(if (showNext) View.VISIBLE else View.GONE)
  }

  @VisibleForTesting
  fun getAccountOrderComparator(): Comparator<Account> = Comparator { o1, o2 -> o2.value.compareTo(o1.value) }
}
