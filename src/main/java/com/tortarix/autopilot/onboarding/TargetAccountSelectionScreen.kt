/*
 * Shows the destination accounts a deposit plan can send money to, lets the user pick one, and
 * records it in the shared settings context. onShow takes settings from the constructor or, if
 * there are none, from the repository's settings stream. setListOfAccounts then filters the
 * eligible destinations, and render rebuilds the list, the empty state and the confirm button.
 * Selecting a row goes through accountSelected, which renders again. Confirming either appends the
 * choice and moves the journey forward, or, when opened from settings, applies it and goes back. A
 * bottom sheet can create a new cash category, after which settings reload and the new account is
 * preselected.
 */
package com.tortarix.autopilot.onboarding

import android.content.Context
import android.view.View
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.autopilot.databinding.AutopilotTargetAccountSelectionBinding
import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.models.isIra
import com.tortarix.autopilot.models.isSameAccount
import com.tortarix.autopilot.models.toAutopilotAccount
import com.tortarix.autopilot.settings.AutopilotSettingsContext
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AutopilotSettings
import com.tortarix.navigation.CashPortal
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.BottomSheet
import javax.inject.Inject

/**
 * settingsContext is shared with the journey and is changed here, because targetAccounts grows by
 * one on confirm. fromSettings chooses between the onboarding path and the edit-from-settings path
 * in nextButtonClicked and updateSettingsOnBack.
 */
@Mockable
class TargetAccountSelectionScreen(
    val settingsContext: AutopilotSettingsContext,
    private val fromSettings: Boolean = false,
    var settings: AutopilotSettings? = null,
    val journey: AutopilotOnboardingJourney
) : Step<AutopilotTargetAccountSelectionBinding>(AutopilotTargetAccountSelectionBinding::inflate) {

    /**
     * Assigned in onShow, so render and every other method that touches the views must run after
     * onShow, or the lateinit access throws.
     */
    lateinit var binding: AutopilotTargetAccountSelectionBinding
    /**
     * This is the first existing target, or null when there are none. onShow drops it again while
     * its id is still among the targets.
     */
    var selectedAccount: AutopilotAccount? = settingsContext.targetAccounts.getOrNull(0)

    /**
     * Filled by setListOfAccounts before each render; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountList: List<AutopilotAccount>

    val dialogComponent by attachFieldToLifecycle(DialogComponent())

    /**
     * Null means no allow-list, and isAccountTransferSupported then accepts every account.
     */
    var eligibleCrossAccountTransfers: List<String>? = null

    /**
     * Built on first access only. It throws if settings is null or the green-dot source id is
     * null, which is why the create row is offered only when that id exists.
     */
    val categoryCreationSheet: LegacyStep<*> by lazy {
        val deposit = checkNotNull(settings) { "Cannot instantiate category creation sheet without a settings object" }
        cashPortal.getCashCategoryCreationSection(
            accountId = deposit.sourceAccountExternalIdWithGreenDotEnabled!!,
            pageName = "track-account-selection",
            pageCategory = "autopilot",
            successCallback = { response -> cashCategoryCreated(response) }
        ).also {
            // Attaching makes the sheet follow this step's lifecycle instead of living on after
            // it.
            attachToLifecycle(it)
        }
    }

    /**
     * Each repository subscription below is handed to this disposer so it is released with the
     * step's lifecycle.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    @Inject
    lateinit var cashPortal: CashPortal

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    lateinit var linkLauncher: LinkLauncher

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    override fun onCreate(context: Context) {
        // Injection runs before super.onCreate so the injected fields are set before later
        // callbacks read them; if injector() returns null, they stay unset and the first access
        // throws.
        AutopilotComponentProvider.injector()?.inject(this)
        super.onCreate(context)
    }

    override fun onShow(context: Context, binding: AutopilotTargetAccountSelectionBinding) {
        super.onShow(context, binding)

        this.binding = binding
        // The plan id is attached to the impression so the event can be tied to one deposit plan.
        val attributes = mapOf("deposit-plan-id" to settingsContext.depositPlanId)

        opsMetricsPublisher.publishEventWithPayload(
            "autopilot",
            "destination-account",
            WebStandardPayload("view", "impression", attributes)
        )

        // The opaque loading layer stays up until render calls enableTouchEventsAndHideLoading.
        binding.loadingLayout.initializeLoadingToOpaqueVisible()
        toolbarHelper.zeroActionBarElevation()
        toolbarHelper.setToolbarConfig(
            ToolbarConfig(
                false,
                themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
                theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
            )
        )

        // An account already in targetAccounts cannot be chosen again, so a preselection that
        // points at one is cleared.
        selectedAccount = selectedAccount?.takeIf { !isMultiDestAccountAlreadySelected(it) }

        setSettingsContext(settingsContext)

        // With settings supplied, the list is built at once. Otherwise every emission from the
        // stream replaces settings and rebuilds the list.
        settings?.let {
            setListOfAccounts()
        } ?: run {
            autoDisposer.autoDispose(
                repository.autopilotSettings.subscribe { newSettings ->
                    settings = newSettings
                    setListOfAccounts()
                }
            )
        }
    }

    private fun setListOfAccounts(newCashCategoryId: String? = null) {
        // Both callers set settings first, so the non-null assertion holds on these paths.
        val eligibleDestinationAccounts = settings!!
        // The allow-list is looked up by source account id. A null source id or a missing key
        // gives null, which means no restriction.
        eligibleCrossAccountTransfers =
            eligibleDestinationAccounts.destinationAccounts.eligibleCrossAccountTransfers.get(
                settingsContext.sourceAccount?.accountId
            )
        // Drops the source account itself and any account not in the allow-list. Example: source
        // A, destinations A, B, C and allow-list [C] give [C]; with no allow-list the result is
        // [B, C].
        accountList = eligibleDestinationAccounts.destinationAccounts.generalEligibleDestinationAccounts.map { it.toAutopilotAccount() }.filter {
            it.accountId != settingsContext.sourceAccount?.accountId && isAccountTransferSupported(it.accountId)
        }

        // After a category is created its id is preselected. If the id is not in the filtered
        // list, the selection becomes null and confirm is disabled.
        if (newCashCategoryId != null) {
            selectedAccount = accountList.find { it.accountId == newCashCategoryId }
        }

        render()
    }

    private fun render() {
        // On an empty list the adapter keeps its previous rows and only the empty-state view is
        // shown.
        if (accountList.isNotEmpty()) {
            binding.targetAcctRecycler.adapter.replaceAll(
                listOf<ToolkitListItemViewModel>(
                    ToolkitListItemViewModel.SectionHeader(view!!.context.getString(R.string.autopilot_tortarix_accounts))
                ) +
                    accountList.toListItems(selectedAccount, binding.root.context, this::accountSelected) +
                    maybeCreateAddCashCategorySection()
            )
            binding.noEligibleAccounts.visibility = View.GONE
        } else {
            binding.noEligibleAccounts.visibility = View.VISIBLE
        }

        // Confirm stays disabled without a selection, which keeps the non-null assertion in
        // nextButtonClicked from failing.
        binding.confirmButton.setEnabled(selectedAccount != null)

        binding.loadingLayout.enableTouchEventsAndHideLoading()
        // The click listener is reset on every render and replaces the previous one.
        binding.confirmButton.setPrimaryOnClickListener { nextButtonClicked() }
    }

    private fun List<AutopilotAccount>.toListItems(
        selectedItem: AutopilotAccount?,
        context: Context,
        onSelected: (AutopilotAccount) -> Unit
    ): List<ToolkitListItemViewModel.ListItem> {
        // Selectable accounts first, then unsupported ones, then accounts already chosen as targets
        return sortedWith(compareBy {
            when {
                it.accountNotSupported -> 1
                isMultiDestAccountAlreadySelected(it) -> 2
                else -> 0
            }
        }).map {
            // The row is marked selected by equals against selectedItem, not by accountId.
            it.toListItem(selectedItem = it == selectedItem, context) {
                onSelected.invoke(
                    it
                )
            }
        }
    }

    private fun AutopilotAccount.toListItem(
        selectedItem: Boolean,
        context: Context,
        onSelected: () -> Unit
    ) = ToolkitListItemViewModel.ListItem(
        primaryContent = accountName,
        secondaryContent = institutionDisplayName,
        tertiaryContent = toOptionalNotice(selectedItem, context),
        mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(logo),
        actionAccessory = if (isMultiDestAccountAlreadySelected(this@toListItem)) {
            // Accounts that are already targets get no radio button, so tapping them cannot select
            // them.
            null
        } else {
            // The radio's callback reaches accountSelected, which stores the account and renders
            // the list again.
            ToolkitListItemView.ActionAccessory.Radio(isSelected = selectedItem) { onSelected() }
        },
        highlight = if (accountNotSupported || isMultiDestAccountAlreadySelected(this)) ToolkitListItemView.Highlight.DISABLED_APPEARANCE else ToolkitListItemView.Highlight.NONE,
        itemId = accountId.hashCode().toLong()
    )

    /**
     * A notice appears only on the selected row and only when it has a message. A college account
     * gets the 529 link, an IRA subtype gets the IRA link, and any other account gets no notice.
     */
    private fun AutopilotAccount.toOptionalNotice(selectedItem: Boolean, context: Context) = when {
        selectedItem && accountMessage != null &&
            accountSubtype == AccountSubtype.COLLEGE -> ListItemTertiaryContent.Notice(
            text = accountMessage!!,
            action = ToolkitNoticeView.Action(
                text = context.getString(com.tortarix.common.R.string.common_learn_more),
                onClick = { learnMore529() }
            )
        )

        selectedItem && accountMessage != null &&
            accountSubtype.isIra() -> ListItemTertiaryContent.Notice(
            text = accountMessage!!,
            action = ToolkitNoticeView.Action(
                text = context.getString(com.tortarix.common.R.string.common_learn_more),
                onClick = { learnMoreIra() }
            )
        )

        else -> null
    }

    /**
     * Matches on accountId only, so a different object with the same id still counts as chosen.
     */
    private fun isMultiDestAccountAlreadySelected(account: AutopilotAccount) = settingsContext.targetAccounts.any {
        it.accountId == account.accountId
    }

    private fun maybeCreateAddCashCategorySection(): List<ToolkitListItemViewModel> {
        // The row appears only when a green-dot source id exists and the source is not a different
        // Tortarix account.
        return if (settings!!.sourceAccountExternalIdWithGreenDotEnabled != null && !isNonGreendotInternalSource(settingsContext.sourceAccount)) {
            listOf(
                ToolkitListItemViewModel.Divider,
                ToolkitListItemViewModel.ListItem(
                    primaryContent = view!!.context.getString(R.string.autopilot_target_account_selection_create_cash_category),
                    mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(MulticolorDrawable(com.tortarix.common.R.drawable.common_add_icon_multicolor)),
                    actionAccessory = ToolkitListItemView.ActionAccessory.Click(this::showCreateCashCategoryDialog)
                )
            )
        } else {
            // Returning an empty list lets render append this section unconditionally.
            emptyList()
        }
    }

    /**
     * This is false for a null source. It is true only for a Tortarix-labelled source whose id
     * differs from the green-dot id.
     */
    fun isNonGreendotInternalSource(source: AutopilotAccount?) =
        source != null && source.institutionDisplayName == "Tortarix" &&
            source.accountId != settings!!.sourceAccountExternalIdWithGreenDotEnabled

    /**
     * Without an allow-list every account passes; with one, only the ids listed there pass.
     */
    fun isAccountTransferSupported(accountId: String) =
        eligibleCrossAccountTransfers?.let { accountId in it } ?: true

    fun showCreateCashCategoryDialog() {
        // The sheet's view is fetched lazily inside the builder, which triggers
        // categoryCreationSheet's construction on first use.
        dialogComponent.showDialog(BottomSheet.with()
            .customViewBelowDescription { categoryCreationSheet.view!! }
            .build())
    }

    fun cashCategoryCreated(response: AbstractApiResponse.CashCategoryRequestResponse) {
        // The loading layer blocks touches until the reloaded list calls render.
        binding.loadingLayout.disableTouchEventsAndShowLoading()
        dialogComponent.dialog?.dismiss()

        // A new subscription is added for each created category, and each emission rebuilds the
        // list with the new id preselected.
        autoDisposer.autoDispose(
            repository.autopilotSettings.subscribe { newSettings ->
                settings = newSettings
                setListOfAccounts(newCashCategoryId = response.id)
            }
        )
    }

    fun nextButtonClicked() {
        // Onboarding path: the choice is appended to the shared context and the journey moves to
        // the plan step.
        if (!fromSettings) {
            opsMetricsPublisher.publishEventWithPayload(
                "autopilot",
                "destination-account",
                WebStandardPayload("next", "submit")
            )
            settingsContext.targetAccounts.add(selectedAccount!!)
            journey.goToAutopilotPlanStep(settingsContext)
        } else {
            // Settings path: the choice is applied the same way as on back, then the journey pops
            // this step.
            updateSettingsOnBack()
            journey.goBack()
        }
    }

    override fun onBackPressed(): Boolean {
        // The selection is committed before the default back handling runs, so leaving by back
        // still saves it in the settings path.
        updateSettingsOnBack()
        return super.onBackPressed()
    }

    fun updateSettingsOnBack() {
        opsMetricsPublisher.publishEventWithPayload(
            "autopilot",
            "destination-account",
            WebStandardPayload(
                "back",
                "tap",
                mapOf("deposit-plan-id" to settingsContext.depositPlanId)
            )
        )
        // Only the settings path changes the context here, and a duplicate found by isSameAccount
        // returns early without setting settingsUpdated.
        if (fromSettings && selectedAccount != null) {
            if (settingsContext.targetAccounts.any { it.isSameAccount(selectedAccount) }) {
                return
            }
            settingsContext.targetAccounts.add(selectedAccount!!)
            // This flag tells later settings screens that targetAccounts changed.
            settingsContext.settingsUpdated = true
        }
    }

    fun accountSelected(account: AutopilotAccount) {
        opsMetricsPublisher.publishEventWithPayload(
            "autopilot",
            "destination-account",
            WebStandardPayload(
                "select-account",
                "tap",
                mapOf("deposit-plan-id" to settingsContext.depositPlanId)
            )
        )
        // Rendering again moves the radio and notice to the new row and enables confirm.
        selectedAccount = account
        render()
    }

    @Suppress("unused")
    fun learnMoreIra() {
        // Opened by the Learn more action on an IRA notice.
        linkLauncher.launchLink("https://support.tortarix.com/hc/en-us/articles/211007323-What-is-the-maximum-amount-I-can-contribute-to-an-IRA-each-year-")
    }

    @Suppress("unused")
    fun learnMore529() {
        // Opened by the Learn more action on a college account notice.
        linkLauncher.launchLink("https://support.tortarix.com/hc/en-us/articles/214638603-How-much-can-I-contribute-to-a-529-plan-")
    }

    @Suppress("unused")
    fun learnMore() {
        linkLauncher.launchLink("https://www.tortarix.com/investing-guide")
    }

    @Suppress("unused")
    fun openAccount() {
        // Navigation goes through the journey, which owns the screen order.
        journey.goToNewAccountSelectTypeScreen()
    }

    fun setSettingsContext(settingsContext: AutopilotSettingsContext) {
        // The description is set from a fixed string resource.
        binding.targetDescription.text = binding.root.context.getString(R.string.autopilot_target_account_selection_description)
    }
}
