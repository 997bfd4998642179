/*
 * Lets the user pick destination accounts during autopilot onboarding and builds the list for that
 * choice. On first show it loads AutopilotSettings, derives a mutable AutopilotSettingsContext,
 * and then render rebuilds the whole adapter from accountList, the selection and the settings.
 * Selections live in settingsContext.targetAccounts, so toggling an account, creating a cash
 * category or showing the step again all end in render. Categories come from suggested presets or
 * a bottom sheet, and both paths meet in cashCategoryCreated, which reloads settings and selects
 * the new category. Next passes settingsContext to the journey, routed by whether a category was
 * created.
 */
package com.tortarix.autopilot.onboarding

import com.tortarix.model.IconType
import com.tortarix.autopilot.R
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.viewbinding.ViewBinding
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.autopilot.databinding.AutopilotDestinationsOnboardingSelectionBinding
import com.tortarix.autopilot.databinding.AutopilotDestinationsOnboardingSelectionEmptyBinding
import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.models.isIra
import com.tortarix.autopilot.models.toAutopilotAccount
import com.tortarix.autopilot.settings.AutopilotSettingsContext
import com.tortarix.autopilot.settings.toAutopilotSettingsContext
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.HeaderEmphasis
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory
import com.tortarix.basis.ui.list.ToolkitListItemView.Highlight
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemView.Value
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem.Binding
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
import com.tortarix.model.CashCategoryRequestInput
import com.tortarix.model.account.isInvestmentAccount
import com.tortarix.model.cash.findCategoryPresetOrDefaultDrawable
import com.tortarix.navigation.CashPortal
import com.tortarix.repository.Repository
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.BottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

private const val AUTOPILOT_MULTIDEST_SELECT_METRIC_NAME = "autopilot-multidest-select"

/**
 * Suggested categories are shown in this list order. Each pair holds a string resource for the
 * name and the icon used both for the row image and for the created category.
 */
private val popularCategories =
  listOf(
    Pair(R.string.models_cash_category_emergency_fund, IconType.EMERGENCY_FUND),
    Pair(R.string.models_cash_category_savings, IconType.SAVINGS),
    Pair(R.string.models_cash_category_vacation, IconType.VACATION),
  )

/**
 * The injected fields are lateinit and filled in onCreate, so they must not be read before
 * onCreate runs. settings, settingsContext, accountList and binding are set later, in onShow or in
 * the settings callback.
 */
@Mockable
open class DestinationsOnboardingSelectionScreen(val journey: AutopilotOnboardingJourney) :
    Step<AutopilotDestinationsOnboardingSelectionBinding>(AutopilotDestinationsOnboardingSelectionBinding::inflate) {

    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var api: DefaultApi

    @Inject
    lateinit var cashPortal: CashPortal

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    lateinit var linkLauncher: LinkLauncher

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())
    // Ids of accounts that the source named by sourceAccountExternalIdWithGreenDotEnabled may
    // transfer to, refreshed in setListOfAccounts. A null value lifts the restriction in
    // isAccountTransferSupported.
    var eligibleCrossAccountTransfers: List<String>? = null

    lateinit var binding: AutopilotDestinationsOnboardingSelectionBinding
    lateinit var settings: AutopilotSettings
    lateinit var settingsContext: AutopilotSettingsContext
    lateinit var accountList: List<AutopilotAccount>

    // Set once any category is created and never reset here; it routes nextButtonClicked to the
    // category confirmation screen.
    var hasCreatedCategories = false

    // Built on first use and attached to the lifecycle only then. It dereferences
    // sourceAccountExternalIdWithGreenDotEnabled with !!, which holds because the create row
    // exists only when canUseCategories is true. Its callback logs the confirmation and hands the
    // response to cashCategoryCreated.
    val categoryCreationSheet: LegacyStep<*> by lazy {
        cashPortal.getCashCategoryCreationSection(
            settings.sourceAccountExternalIdWithGreenDotEnabled!!,
            "autopilot",
            "destination-onboarding"
        ) {
            opsMetricsPublisher.publishEventWithPayload(
                "autopilot", "autopilot-multidest-select",
                WebStandardPayload("create-custom-category-confirmed", "tap", metricsPayloadMap)
            )
            cashCategoryCreated(it)
        }.also { attachToLifecycle(it) }
    }

    // Backed by settingsContext.targetAccounts rather than a field of its own, so the selection
    // survives across shows as long as settingsContext does. The setter copies into a mutable list
    // and re-renders.
    @VisibleForTesting
    internal var selectedAccounts: List<AutopilotAccount>
        get() = settingsContext.targetAccounts
        set(value) {
            settingsContext.targetAccounts = value.toMutableList()
            render()
        }

    // Thin proxy over the confirm button, valid only after onShow has set binding.
    var nextButtonIsEnabled: Boolean
        get() = binding.confirmButton.isEnabled
        set(value) {
            binding.confirmButton.isEnabled = value
        }

    // Recomputed on every read. Before settingsContext is initialized, the map carries
    // deposit-plan-id mapped to null instead of throwing.
    private val metricsPayloadMap get() = buildMap {
        put("deposit-plan-id", if (this@DestinationsOnboardingSelectionScreen::settingsContext.isInitialized) settingsContext.depositPlanId else null)
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        // Injection happens here so the @Inject fields are set before onShow reads them.
        AutopilotComponentProvider.injector()?.inject(this)
    }

    override fun onShow(
        context: Context,
        binding: AutopilotDestinationsOnboardingSelectionBinding
    ) {
        super.onShow(context, binding)
        opsMetricsPublisher.publishEventWithPayload(
            "autopilot", "autopilot-multidest-select", WebStandardPayload("view", "impression")
        )
        this.binding = binding
        binding.confirmButton.setPrimaryOnClickListener(this::nextButtonClicked)
        // The opaque loading overlay blocks touches until render calls
        // enableTouchEventsAndHideLoading.
        binding.loadingLayout.initializeLoadingToOpaqueVisible()
        toolbarHelper.zeroActionBarElevation()
        toolbarHelper.setToolbarConfig(
            ToolbarConfig(
                colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
                theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
            )
        )

        // Settings are fetched only on the first show; later shows reuse them and so keep
        // settingsContext and the current selection. maybeSetFastCashAsDefault must run before
        // setListOfAccounts, because the list filter excludes settingsContext.sourceAccount.
        if (!this::settings.isInitialized) {
            autoDisposer.autoDispose(repository.getAutopilotSettings().subscribe {
                settings = it
                settingsContext = it.toAutopilotSettingsContext()
                maybeSetFastCashAsDefault()
                setListOfAccounts()
            })
        } else {
            setListOfAccounts()
        }
    }

    // When a source id is set, the internal source account with the matching id becomes the
    // context's source, or null if none matches. The threshold is then cleared and
    // greendotAccountSelected is set.
    private fun maybeSetFastCashAsDefault() {
        if (settings.sourceAccountExternalIdWithGreenDotEnabled != null) {
            val gdAccount = settings
                .internalSourceAccounts
                .firstOrNull {
                    it.sourceAccountExternalId == settings.sourceAccountExternalIdWithGreenDotEnabled
                }
            settingsContext.sourceAccount = gdAccount?.toAutopilotAccount()
            settingsContext.threshold = null
            settingsContext.greendotAccountSelected = true
        }
    }

    // accountList keeps the general eligible destinations minus the current source and minus
    // accounts the source may not transfer to. When newCashCategoryId is given, the new category
    // must be in that filtered list, since the !! lookup throws otherwise. It is then selected
    // through accountSelected, which renders.
    private fun setListOfAccounts(newCashCategoryId: String? = null) {
        eligibleCrossAccountTransfers =
            settings.destinationAccounts.eligibleCrossAccountTransfers[settings.sourceAccountExternalIdWithGreenDotEnabled]
        val generalEligibleDestinationAccounts =
            settings.destinationAccounts.generalEligibleDestinationAccounts.map { it.toAutopilotAccount() }
        accountList = generalEligibleDestinationAccounts.filter { account ->
            account.accountId != settingsContext.sourceAccount?.accountId && isAccountTransferSupported(account.accountId)
        }
        if (newCashCategoryId != null ) {
            accountSelected(accountList.firstOrNull { it.accountId == newCashCategoryId }!!)
        } else {
            render()
        }
    }

    // Rebuilds the full adapter, with the header always first. The empty-state item replaces
    // everything else only when both the accounts and categories sections are null, so investment
    // items never appear beside it. Example: no destination accounts and no source id gives the
    // header plus the empty state. Next is enabled exactly when something is selected.
    private fun render() {
        val accountsSection = maybeCreateAccountsSection()
        val categoriesSection = maybeCreateCategoriesSection(view!!.context)
        val investmentsListItems = maybeCreateInvestmentsListItems(view!!.context)
        binding.contentList.adapter.replaceAll(
            listOf(
                CustomListItem<ViewBinding>(
                    layoutRes = R.layout.autopilot_destinations_onboarding_selection_header,
                    itemId = R.layout.autopilot_destinations_onboarding_selection_header.toLong()
                )
            ) +
            if (accountsSection == null && categoriesSection == null) {
                listOf(createEmptyStateListItem())
            } else {
                (accountsSection ?: emptyList()) +
                (categoriesSection ?: emptyList()) +
                (investmentsListItems ?: emptyList())
            }
        )
        nextButtonIsEnabled = selectedAccounts.isNotEmpty()
        binding.loadingLayout.enableTouchEventsAndHideLoading()
    }

    // Returns null rather than an empty list when there are no accounts, so render can detect the
    // empty case.
    private fun maybeCreateAccountsSection(): List<ToolkitListItemViewModel>? {
        return if (accountList.isNotEmpty()) {
            ToolkitListItemViewModel.SectionHeader(
                primaryContent = view!!.context.getString(R.string.autopilot_tortarix_accounts),
                emphasis = HeaderEmphasis.DEFAULT)
                .plus(accountList.toListItems(selectedAccounts, view!!.context, ::accountSelected))
        } else {
            null
        }
    }

    // Offered only when canUseCategories is true. The description names the internal source
    // account whose id matches, and the !! requires such an account to exist. A create row that
    // opens the bottom sheet comes before any popular suggestions.
    private fun maybeCreateCategoriesSection(context: Context): List<ToolkitListItemViewModel>? {
        return if (canUseCategories()) {
            ToolkitListItemViewModel.SectionHeader(primaryContent = view!!.context.getString(R.string.autopilot_destination_account_selection_categories_section_header),
                secondaryContent = view!!.context.getString(
                    R.string.autopilot_destination_account_selection_categories_section_description,
                    (settings.internalSourceAccounts.firstOrNull {
                    it.sourceAccountExternalId == settings.sourceAccountExternalIdWithGreenDotEnabled
                }!!).accountName
            ),
                emphasis = HeaderEmphasis.DEFAULT
            ).plus(ToolkitListItemViewModel.ListItem(
                primaryContent = view!!.context.getString(R.string.autopilot_target_account_selection_create_cash_category),
                mainAccessory = MainAccessory.MulticolorImage(MulticolorDrawable(com.tortarix.common.R.drawable.common_add_icon_multicolor)),
                actionAccessory = ActionAccessory.Click(this::showCreateCashCategoryDialog)
                )
                ).plus(maybeCreatePopularCategoryItems(context) ?: emptyList()
                )
        } else {
            null
        }
    }

    // A suggestion is dropped when any listed account already has its resolved name, ignoring
    // case, so an existing account named like a preset hides that preset. Row ids come from the
    // name hash, so rows stay stable across renders. Returns null when every preset is taken.
    private fun maybeCreatePopularCategoryItems(context: Context): List<ToolkitListItemViewModel>? {
        val categoriesForEligibleAccounts = popularCategories
            .map { context.getString(it.first) to it.second }
            .filterNot { (name, _) -> accountList.any { it.accountName.equals(name, ignoreCase = true) } }
            .map { (name, type) ->
                ToolkitListItemViewModel.ListItem(
                    primaryContent = name,
                    mainAccessory = MainAccessory.MulticolorImage(findCategoryPresetOrDefaultDrawable(type)),
                    primaryValue = Value.CallToAction("Add"),
                    actionAccessory = ActionAccessory.Click { createNewCashCategoryFromSuggested(name, type) },
                    itemId = name.hashCode().toLong()
                )
            }
        return if (categoriesForEligibleAccounts.isNotEmpty()) {
            getPopularCategoriesHeader(context) + categoriesForEligibleAccounts
        } else {
            null
        }
    }

    private fun getPopularCategoriesHeader(context: Context) = listOf(
        ToolkitListItemViewModel.SectionHeader(
            primaryContent = context.getString(R.string.autopilot_popular_categories),
            isTopOfList = false)
    )

    // The investments header and notice are added only when no account in accountList has an
    // investment subtype; a null subtype counts as not an investment.
    private fun maybeCreateInvestmentsListItems(context: Context): List<ToolkitListItemViewModel>? {
        return if (noneAreInvestmentAccounts(accountList)) {
            listOf(ToolkitListItemViewModel.SectionHeader(
                primaryContent = context.getString(R.string.autopilot_destination_account_selection_investments_section_header),
                secondaryContent = context.getString(R.string.autopilot_destination_account_selection_investments_section_description),
                emphasis = HeaderEmphasis.DEFAULT
            ),
                ToolkitListItemViewModel.Notice(text = context.getString(R.string.autopilot_destination_account_selection_investments_section_notice))
            )
        } else {
            null
        }
    }

    private fun noneAreInvestmentAccounts(accounts: List<AutopilotAccount>) = accounts.none {
        it.accountSubtype?.isInvestmentAccount() ?: false
    }

    private fun createEmptyStateListItem(): CustomListItem<AutopilotDestinationsOnboardingSelectionEmptyBinding> {
        return CustomListItem(
            layoutRes = R.layout.autopilot_destinations_onboarding_selection_empty,
            itemId = R.layout.autopilot_destinations_onboarding_selection_empty.toLong(),
            binding = Binding(AutopilotDestinationsOnboardingSelectionEmptyBinding::bind) {
                // The empty state offers opening a new account or following the general guide
                // link.
                it.noEligibleAccounts.setListener(this::openAccount, this::learnMore)
            }
        )
    }

    // Selection is matched by accountId rather than by equality, and each row's callback toggles
    // its own account through onSelected.
    private fun List<AutopilotAccount>.toListItems(
        selectedAccounts: List<AutopilotAccount>,
        context: Context,
        onSelected: (AutopilotAccount) -> Unit
    ) = map { account ->
        account.toListItem(selectedAccounts.any { it.accountId == account.accountId }, context) { onSelected(account) }
    }

    // Accounts with accountNotSupported get the disabled highlight and no check accessory, so they
    // cannot be toggled, yet they may still show a notice. itemId is the accountId hash, which
    // keeps rows stable.
    private fun AutopilotAccount.toListItem(
        isSelected: Boolean,
        context: Context,
        onSelected: (Boolean) -> Unit
    ) = ToolkitListItemViewModel.ListItem(
        primaryContent = accountName,
        secondaryContent = institutionDisplayName,
        primaryValue = Value.Money(balance, false),
        mainAccessory = MainAccessory.MulticolorImage(logo),
        highlight = Highlight.DISABLED_APPEARANCE.takeIf { accountNotSupported } ?: Highlight.NONE,
        actionAccessory = if (accountNotSupported) null else ActionAccessory.Check(
            isChecked = isSelected,
            onCheckedChange = onSelected),
        tertiaryContent = toOptionalNotice(isSelected, accountNotSupported, context),
        itemId = accountId.hashCode().toLong()
    )

    // A notice is shown only for selected or unsupported 529 and IRA accounts that carry a message.
    private fun AutopilotAccount.toOptionalNotice(
        isSelected: Boolean,
        accountNotSupported: Boolean,
        context: Context
    ): ListItemTertiaryContent.Notice? =
        if ((isSelected || accountNotSupported) && accountMessage != null && accountSubtype == AccountSubtype.COLLEGE) {
            ListItemTertiaryContent.Notice(
                text = accountMessage!!,
                action = ToolkitNoticeView.Action(context.getString(com.tortarix.common.R.string.common_learn_more), onClick = { learnMore529() })
            )
        } else if ((isSelected || accountNotSupported) && accountMessage != null && accountSubtype.isIra()) {
            ListItemTertiaryContent.Notice(
                text = accountMessage!!,
                action = ToolkitNoticeView.Action(context.getString(com.tortarix.common.R.string.common_learn_more), onClick = { learnMoreIra() })
            )
        } else {
            null
        }

    // Without an eligibility list for the source account, every account is supported.
    fun isAccountTransferSupported(accountId: String) =
        eligibleCrossAccountTransfers?.contains(accountId) ?: true

    fun canUseCategories() = settings.sourceAccountExternalIdWithGreenDotEnabled != null

    // Both routes pass the same settingsContext holding the selection. The category confirmation
    // route is taken once any category was created on this step.
    fun nextButtonClicked() {
        opsMetricsPublisher.publishEventWithPayload(
            "autopilot", "autopilot-multidest-select", WebStandardPayload("next", "tap")
        )
        if (hasCreatedCategories) {
            journey.goToCategoryCreationConfirmationScreen(settingsContext)
        } else {
            journey.clearHistoryAndGoToAutopilotPlanStep(settingsContext)
        }
    }

    // Toggles by accountId: a selected account is removed, otherwise it is appended at the end.
    // The selectedAccounts setter renders as well as the final call.
    fun accountSelected(account: AutopilotAccount) {
        if (selectedAccounts.any { it.accountId == account.accountId }) {
            selectedAccounts = selectedAccounts.filter { it.accountId != account.accountId }
            opsMetricsPublisher.publishEventWithPayload(
                "autopilot", "autopilot-multidest-select",
                WebStandardPayload("unselect-account", "tap", metricsPayloadMap)
            )
        } else {
            opsMetricsPublisher.publishEventWithPayload(
                "autopilot", "autopilot-multidest-select",
                WebStandardPayload("select-account", "tap", metricsPayloadMap)
            )
            selectedAccounts = selectedAccounts + account
        }
        render()
    }

    // Touches are blocked while the request runs and results come back on the main thread. Success
    // goes to cashCategoryCreated; an error just re-renders, which also hides the loading overlay
    // and re-enables touches.
    fun createNewCashCategoryFromSuggested(name: String, iconType: IconType) {
        binding.loadingLayout.disableTouchEventsAndShowLoading()
        opsMetricsPublisher.publishEventWithPayload(
            "autopilot",
            "autopilot-multidest-select",
            WebStandardPayload("add-suggested-category", "tap", metricsPayloadMap)
        )
        autoDisposer.autoDispose(
            api.createCashCategory(
                settings.sourceAccountExternalIdWithGreenDotEnabled!!,
                CashCategoryRequestInput.with()
                    .name(name)
                    .icon(iconType)
                    .build()
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(::cashCategoryCreated) {
                    render()
                }
        )
    }

    fun showCreateCashCategoryDialog() {
        opsMetricsPublisher.publishEventWithPayload(
            "autopilot", "autopilot-multidest-select",
            WebStandardPayload("create-custom-category", "tap", metricsPayloadMap)
        )
        // The sheet's view is embedded in the bottom sheet, so categoryCreationSheet is built on
        // the first open.
        dialogComponent.showDialog(
            BottomSheet.with()
                .customViewBelowDescription { categoryCreationSheet.view!! }
                .build()
        )
    }

    // Marks that a category exists and dismisses any open sheet, of which there is none when
    // coming from a suggestion. It then reloads settings so the new category appears among the
    // destinations. Only settings is replaced: settingsContext and the selection stay, and
    // setListOfAccounts then selects the new id.
    fun cashCategoryCreated(response: AbstractApiResponse.CashCategoryRequestResponse) {
        hasCreatedCategories = true
        binding.loadingLayout.disableTouchEventsAndShowLoading()
        dialogComponent.dialog?.dismiss()
        autoDisposer.autoDispose(repository.getAutopilotSettings().subscribe {
            settings = it
            setListOfAccounts(response.id)
        })
    }

    fun learnMoreIra() {
        linkLauncher.launchLink(
            "https://support.invest.example/hc/en-us/articles/211007323-What-is-the-maximum-amount-I-can-contribute-to-an-IRA-each-year-"
        )
    }

    fun learnMore529() {
        linkLauncher.launchLink(
            "https://support.invest.example/hc/en-us/articles/214638603-How-much-can-I-contribute-to-a-529-plan-"
        )
    }

    fun learnMore() {
        linkLauncher.launchLink("https://www.invest.example/investing-guide")
    }

    // Leaves this step for the journey's new account type picker.
    fun openAccount() {
        journey.goToNewAccountSelectTypeScreen()
    }

}
