/*
 * Runs one screen where the user labels a single external-account transaction as money in, money
 * out or transfer, picks a subcategory, may mark it irregular and, for transfers, picks the other
 * account or an unlinked account category. createView injects dependencies; onSubscribe sets up
 * the toolbar, then handleNextTransaction seeds type, subtype and excluded flag from the
 * transaction and opens the labeling bottom sheet. The mutable fields below are the shared state,
 * and each change to them is pushed to the sheet by rebuilding its view model in
 * setBottomSheetViewModel. syncLinks fills the account list and may preselect the classified
 * transfer account; saving goes through repository.classifyTransaction and goes back on success.
 */
package com.tortarix.linking.ui.transactionlabeling

import android.content.Context
import android.content.SharedPreferences
import android.view.View

import com.tortarix.Mockable
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.link.LinkCoordinator
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories
import com.tortarix.model.ExternalAccountSubTypeDisplayCategoryInfo
import com.tortarix.model.ExternalAccountTransactionView
import com.tortarix.model.TransactionCategoryView
import com.tortarix.model.link.getColorRes
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.accounts.Account
import com.tortarix.ui.accounts.AccountListAdapter
import com.tortarix.ui.accounts.ViewType
import com.tortarix.views.BottomSheet

import javax.inject.Inject
import com.tortarix.model.TransactionSubCategoryView

@Mockable
open class TransactionLabelingScreen(open val transactionView: ExternalAccountTransactionView) : RxScreen<TransactionLabelingView>() {

    /**
     * Passed as the adapter filter so the transaction's own external account is never offered as
     * its transfer counterpart.
     */
    private val filterOutCurrentTransaction: (ExternalAccount) -> Boolean = { it.id != transactionView.externalAccountId }

    @Inject
    open lateinit var context: Context

    @Inject
    open lateinit var prefs: SharedPreferences

    @Inject
    open lateinit var repository: TransactionRepository

    @Inject
    open lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    open lateinit var networkErrorToaster: NetworkErrorToaster

    @Inject
    open lateinit var toaster: Toaster

    @Inject
    open lateinit var linkCoordinator: LinkCoordinator

    @Inject
    open lateinit var toolbarHelper: ToolbarHelper

    @Inject
    open lateinit var laboratory: Laboratory

    @Inject
    open lateinit var themer: Themer

    /**
     * Set in handleNextTransaction from the first subcategory of the NotSure category, and read by
     * both save paths, so saving must not run before onSubscribe.
     */
    open lateinit var notSureLabel: String

    /**
     * Null means no type is chosen yet; setBottomSheetViewModel force-unwraps it, so the sheet may
     * only be built once this is set.
     */
    open var currentTransactionType: TransactionType? = null

    open var currentTransactionSubtype: String? = null

    open var excluded: Boolean = false

    /**
     * Both list listeners clear unlinkedLabel when setting this and the reverse, so a pick from
     * the list leaves one transfer target; isTransferComponentSet is true if either is set.
     */
    open var selectedAccount: Account? = null

    open var unlinkedLabel: ExternalAccountSubTypeDisplayCategoryInfo? = null

    /**
     * Last values received in syncLinks, cached so getAccountListView can fill a newly built
     * adapter at once.
     */
    private var statuses: ExternalAccountLinkStatuses? = null

    private var labels: ExternalAccountSubTypeDisplayCategories? = null

    private var overviews: AbstractAccountOverviews? = null

    private var showPrevious: Boolean = false

    override fun createView(context: Context): TransactionLabelingView {
        // When injector() returns null, inject is skipped and the lateinit fields stay unassigned,
        // and onSubscribe reads them right away.
        LinkingComponentProvider.injector()?.inject(this)
        return TransactionLabelingView(context)
    }

    override fun onSubscribe(context: Context) {
        toolbarHelper.zeroActionBarElevation()
        // The help item is always shown; the previous item is only made visible while showPrevious
        // is true.
        toolbarHelper.setToolbarConfig(
            ToolbarConfig(
                colorRes = themer.getColorRes(com.tortarix.interfaces.R.attr.colorToolkitGradientDefaultStart, view!!),
                menuUpdate = { menu ->
                    menu.findItem(com.tortarix.common.R.id.helpText)
                        .setVisible(true)
                        .setOnMenuItemClickListener {
                            helpClicked()
                            true
                        }
                    if (showPrevious) {
                        menu.findItem(com.tortarix.common.R.id.previousText)
                            .setVisible(true)
                            .setOnMenuItemClickListener {
                                clickPreviousTransaction()
                                true
                            }
                    }
                }
            )
        )
        view!!.setUpEventHandling()
        // Must run after setUpEventHandling, since it may open the labeling sheet straight away.
        handleNextTransaction(transactionView)
        getAccountListView()
    }

    open fun getAccountListView(): View {
        // Builds a new adapter on each call, seeded from the cached data, so reopening the
        // transfer sheet shows what was loaded before the fresh syncLinks results arrive.
        val adapter = AccountListAdapter(adapterViewHolderArgs).apply {
            labels?.let { setTransferLabels(it) }
            statuses?.let { setExternalAccountLinkStatuses(it, filter = filterOutCurrentTransaction) }
            overviews?.let { setTortarixAccounts(it) }
        }
        view!!.accountList.adapter = adapter
        return view!!.accountList
    }

    /**
     * A getter, so each access creates new arguments holding listeners that act on this screen's
     * current state.
     */
    private val adapterViewHolderArgs: AccountListAdapter.ViewHolderArguments
        get() = AccountListAdapter.ViewHolderArguments(
            setOf(
                ViewType.ACCOUNT_VIEW_TYPE,
                ViewType.HEADER_VIEW_TYPE,
                ViewType.UNLINKED_ACCOUNT_HEADER
            ),
            { account ->
                selectedAccount = account
                // Picking an account drops any unlinked category so only one transfer target is
                // saved.
                unlinkedLabel = null
                setCurrentTransactionSubtype()
                setBottomSheetViewModel()

                // The listeners assume the transfer account sheet is the screen's current dialog
                // and close it after the choice.
                dialog!!.dismiss()
            },
            labelClickListener = { info ->
                unlinkedLabel = info
                selectedAccount = null
                setCurrentTransactionSubtype()
                setBottomSheetViewModel()
                dialog!!.dismiss()
            }
        )

    private fun handleNextTransaction(transaction: ExternalAccountTransactionView) {

        // State is seeded only while no type is set, so a type already chosen is kept when this
        // runs again.
        if (currentTransactionType == null) {
            var prefilledType = transaction.prefilledLabel
            // A classification overrides the prefilled label: prefilledLabel "MONEY_OUT" with
            // classification category "TRANSFER" gives TRANSFER.
            transaction.classification?.let {
                prefilledType = it.category
                currentTransactionSubtype = it.subCategory
                excluded = it.isHighlyIrregular
                // Only a classified transaction can carry a transfer account to preselect, so the
                // lists are loaded here only in that case.
                syncLinks()
            }
            // Any other string, or null, leaves the type null and the sheet closed until
            // classificationClicked sets a type.
            currentTransactionType =
                when (prefilledType) {
                    "MONEY_IN" -> TransactionType.MONEY_IN
                    "MONEY_OUT" -> TransactionType.MONEY_OUT
                    "TRANSFER" -> TransactionType.TRANSFER
                    else -> null
                }
        }

        publishEventWithPayload(WebStandardPayload("transaction-labeling-empty-state", "impression", classificationPayloadMap))
        view!!.setTransaction(transaction)

        // first() throws if there is no NotSure category or it has no subcategories.
        notSureLabel = transaction.transactionCategoryViews.first { it is TransactionCategoryView.NotSureCategoryView }
            .subCategories.first().value
        currentTransactionType?.let {
            showTransactionLabelingBottomSheet()
        }
    }

    open fun classificationClicked(transactionType: TransactionType) {
        currentTransactionType = transactionType
        publishEventWithPayload(WebStandardPayload("transaction-labeling-empty-state", "tap", classificationPayloadMap))
        showTransactionLabelingBottomSheet()
    }

    open fun showTransactionLabelingBottomSheet() {
        setBottomSheetViewModel()
        // The subtype and transfer callbacks check view first, so a late callback after the view
        // is gone does nothing.
        val handler = ClassificationHandler(
            onExcludeClicked = { exclude -> this.exclude(exclude) },
            onNextClicked = { clickNextTransaction() },
            onNotSureClicked = { markNotSureAndGoToNext() },
            onSubtypeChanged = { subcategory -> view?.let { subcategoryClicked(subcategory) } },
            onTransactionTypeChanged = { transactionType -> classificationChanged(transactionType) },
            onTransferClicked = { view?.let { showTransfersAccountBottomSheet() } },
            onExcludeTooltipClicked = { showExcludeTooltip() }
        )
        view!!.showTransactionLabelingBottomSheet(handler = handler)
    }

    open fun setBottomSheetViewModel() {
        val logoIdentifier = transactionView.institutionLogoIdentifier
        // activity!! requires the screen to be attached to an activity.
        val subcategoryMap = transactionView.toSubcategoryMap(activity!!, usesTransferComponent())
        // Only an amount above zero counts as a credit; zero is treated like a debit.
        val isCredit = transactionView.amount.isStrictlyPositive()
        // The shown option falls back from the chosen account name, to the unlinked category name,
        // to a prompt to select an account.
        val optionName = selectedAccount?.primaryDisplayName
            ?: unlinkedLabel?.displayCategoryDisplayName
            ?: view!!.context.getString(R.string.linking_transaction_labeling_select_an_account)
        val logo = logoIdentifier.getLogoDrawable()
        val logoColorRes = logoIdentifier.getColorRes()
        // Without a chosen account the option uses the default bank color and no logo.
        val optionColor = selectedAccount?.backgroundColor ?: com.tortarix.models.R.color.models_bank_color_default
        val optionLogo = selectedAccount?.logo
        val transactionSubtypeViewModel = TransactionLabelingBottomSheetViewModel(
            subcategoryMap,
            currentTransactionType!!,
            currentTransactionSubtype,
            excluded,
            isCredit,
            usesTransferComponent(),
            optionName,
            logo,
            logoColorRes,
            optionColor,
            optionLogo
        )

        view!!.setTransactionSubtypeViewModel(transactionSubtypeViewModel)
    }

    private fun showTransfersAccountBottomSheet() {
        val dialog = BottomSheet.with()
            .customViewBelowDescription { getAccountListView() }
            .build()
        showDialog(dialog)
        // Each opening adds new subscriptions; autoDispose ties each one to the screen's lifetime.
        syncLinks()
    }

    /**
     * The classified transfer target is applied only on the transfer page and only while the user
     * has picked nothing, so late data never overwrites a manual choice.
     */
    private fun shouldSetClassifiedTransfer(): Boolean =
        currentTransactionType == TransactionType.TRANSFER && unlinkedLabel == null && selectedAccount == null

    open fun syncLinks() {
        // The three sources may emit in any order, so both the status and overview callbacks retry
        // maybeSetClassifiedAccount, since the account can show up after either.
        autoDispose(linkCoordinator.linkStatusObservable.subscribe {
            statuses = it.statuses
            view!!.accountList.adapter.setExternalAccountLinkStatuses(
                statuses = it.statuses,
                filter = filterOutCurrentTransaction
            )

            maybeSetClassifiedAccount()
        })

        autoDispose(repository.getTransferLabels().subscribe { transferLabels ->
            labels = transferLabels
            view!!.accountList.adapter.setTransferLabels(transferLabels)

            transactionView.classification?.transferAccountType?.let { abstractType ->
                if (shouldSetClassifiedTransfer()) {
                    // Matches on the display category name; with no match unlinkedLabel stays null
                    // and the sheet shows the select prompt.
                    unlinkedLabel = transferLabels.categories.firstOrNull { it.displayCategory.name == abstractType }
                    setBottomSheetViewModel()
                }
            }
        })

        autoDispose(repository.getAbstractAccountOverviews().subscribe { abstractAccountOverviews ->
            overviews = abstractAccountOverviews
            view!!.accountList.adapter.setTortarixAccounts(abstractAccountOverviews)

            maybeSetClassifiedAccount()
        })

        // Requested after subscribing, so the status callback is already in place when statuses
        // update.
        linkCoordinator.syncAllStatuses()
    }

    private fun maybeSetClassifiedAccount() {
        transactionView.classification?.transferAccountExternalId?.let { id ->
            if (shouldSetClassifiedTransfer()) {
                // Returns null while the account is not yet in the adapter's list; a later
                // emission calls this again.
                val account = view!!.accountList.adapter
                    .list.getByAccountId(id)

                if (account != null) {
                    selectedAccount = account
                    setBottomSheetViewModel()
                }
            }
        }
    }

    open fun showExcludeTooltip() {
        // The flag is stored before showing, so later exclude toggles do not open the tooltip
        // again.
        prefs.edit().putBoolean("HAS_SEEN_EXCLUDE_TOOLTIP", true).apply()
        val dialog = BottomSheet.with()
            .title(R.string.linking_transaction_labeling_exclude_tooltip_title)
            .description(R.string.linking_transaction_labeling_exclude_tooltip_description)
            .build()
        showDialog(dialog)
    }

    open fun classificationChanged(transactionType: TransactionType) {
        // Only records the type and logs it; the sheet view model is not rebuilt here.
        currentTransactionType = transactionType
        publishEventWithPayload(WebStandardPayload("transaction-labeling-classification-change", "tap", classificationPayloadMap))
    }

    open fun usesTransferComponent(): Boolean = transactionView.useTransferComponent

    open fun subcategoryClicked(subcategoryId: String) {
        // Tapping the selected subtype clears it: with "A" selected on MONEY_IN, tapping "A" gives
        // null, but on TRANSFER with the transfer component it stays "A".
        if (subcategoryId == currentTransactionSubtype && (!usesTransferComponent() ||
                currentTransactionType != TransactionType.TRANSFER)
        ) { // if transfer component, must always be selected
            currentTransactionSubtype = null
        } else {
            currentTransactionSubtype = subcategoryId
        }
        setCurrentTransactionSubtype()
        // A subtype picked outside the transfer page drops the transfer account, so it is not
        // saved with a non-transfer label.
        if (currentTransactionType != TransactionType.TRANSFER && isTransferComponentSet) {
            // Setting both to null also makes isTransferComponentSet false, so the transfer
            // highlight resets.
            selectedAccount = null
            unlinkedLabel = null
            setBottomSheetViewModel()
        }
    }

    open fun setCurrentTransactionSubtype() {
        view?.apply {
            // With the transfer component on the transfer page, no subtype is highlighted until an
            // account or category has been chosen.
            if (!usesTransferComponent() || currentTransactionType != TransactionType.TRANSFER || isTransferComponentSet) {
                setSubtypeSelected(currentTransactionSubtype)
            }
            publishEventWithPayload(
                WebStandardPayload(
                    "transaction-labeling-classification-subcategory",
                    "tap",
                    classificationPayloadMap
                )
            )
        }
    }

    open val isTransferComponentSet: Boolean
        get() = unlinkedLabel != null || selectedAccount != null

    open fun exclude(exclude: Boolean) {
        excluded = exclude
        // The tooltip opens on the first exclude tap only, until showExcludeTooltip stores the
        // flag.
        if (!prefs.getBoolean("HAS_SEEN_EXCLUDE_TOOLTIP", false)) {
            showExcludeTooltip()
        }
        publishEventWithPayload(WebStandardPayload("transaction-labeling-classification-irregular", "tap", classificationPayloadMap))
    }

    open fun markNotSureAndGoToNext() {
        publishEventWithPayload(WebStandardPayload("transaction-labeling-classification-notsure", "tap", classificationPayloadMap))
        // Saves the NotSure label alone, with no irregular flag or transfer account, regardless of
        // the current choices.
        autoDispose(
            repository.classifyTransaction(
                transactionView.vendorId,
                transactionView.transactionId,
                notSureLabel
            ).subscribe(
                { response ->
                    if (response.success) {
                        goToNextScreen()
                    } else {
                        toaster.showShortErrorToast(R.string.linking_transaction_labeling_unable_to_save)
                    }
                },
                { networkErrorToaster.showErrorMessage(it, R.string.linking_transaction_labeling_unable_to_save) }
            )
        )
    }

    open fun clickNextTransaction() {
        publishEventWithPayload(WebStandardPayload("transaction-labeling-classification-next", "tap", classificationPayloadMap))
        autoDispose(
            repository.classifyTransaction(
                transactionId = transactionView.vendorId,
                externalAccountTransactionId = transactionView.transactionId,
                label = currentTransactionSubtype ?: notSureLabel,
                isIrregular = excluded,
                transferAccountExternalId = selectedAccount?.accountId,
                transferAccountType = selectedAccount?.accountType ?: unlinkedLabel?.displayCategory?.name
            )
                .subscribe(
                    { response ->
                        if (response.success) {
                            goToNextScreen()
                        } else {
                            toaster.showShortErrorToast(R.string.linking_transaction_labeling_unable_to_save)
                        }
                    },
                    { networkErrorToaster.showErrorMessage(it, R.string.linking_transaction_labeling_unable_to_save) }
                )
        )
    }

    open fun clickPreviousTransaction() {
        opsMetricsPublisher.publishEventWithPayload(
            "path-model",
            "transaction-labeling-classification",
            WebStandardPayload("transaction-labeling-prev", "tap", mapOf("from-transaction-list" to true))
        )
        // Logs its own event without the classification payload, then leaves the screen like
        // goToNextScreen.
        navigator.goBack()
    }

    open fun goToNextScreen() {
        navigator.goBack()
    }

    open fun helpClicked() {
        // Opens the onboarding flow marked as coming from the help button, then logs the tap.
        navigator.goTo(
            TransactionLabelingOnboardingScreen(transactionView).apply { isFromHelpClick = true }
        )
        publishEventWithPayload(WebStandardPayload("transaction-labeling-help", "tap", mapOf("from-transaction-list" to true)))
    }

    internal open fun publishEventWithPayload(payload: WebStandardPayload) {
        opsMetricsPublisher.publishEventWithPayload(
            "path-model",
            "transaction-labeling-classification",
            payload
        )
    }

    /**
     * Built fresh on each access; type and subtype keys appear only when set, so MONEY_IN with no
     * subtype gives transaction-id, classification and from-transaction-list.
     */
    open val classificationPayloadMap: HashMap<String, Any?>
        get() {
            val map: HashMap<String, Any?> = HashMap()
            map["transaction-id"] = transactionView.vendorId
            currentTransactionType?.let {
                map["classification"] = it.classificationType
            }
            if (currentTransactionSubtype != null) {
                map["subcategory"] = currentTransactionSubtype
            }
            map["from-transaction-list"] = true
            return map
        }

    override fun handleBack(): Boolean {
        opsMetricsPublisher.publishEventWithPayload(
            "path-model",
            "transaction-labeling-classification",
            WebStandardPayload("transaction-labeling-close", "tap", mapOf("from-transaction-list" to true))
        )
        // The close event is logged before the base class decides how back is handled.
        return super.handleBack()
    }
}

/**
 * Same text as the preference key used inline in showExcludeTooltip and exclude.
 */
const val HAS_SEEN_EXCLUDE_TOOLTIP: String = "HAS_SEEN_EXCLUDE_TOOLTIP"

/**
 * Returns one entry per type, each list built from that type's category views in order; a type
 * with no views maps to an empty list.
 */
fun ExternalAccountTransactionView.toSubcategoryMap(
    context: Context,
    useTransferComponent: Boolean
): Map<TransactionType, List<SubcategoryItem>> {
    val transferComponent: List<SubcategoryItem> = if (useTransferComponent) {
        // With the transfer component, the first two transfer subcategories are titled in and out
        // by position; fewer than two gives a shorter list.
        transactionCategoryViews.filterIsInstance<TransactionCategoryView.TransferCategoryView>()
            .flatMap {
                it.subCategories
            }.take(2) // We only need IN and OUT for this case
            .mapIndexed { index, subcategoryView ->
                SubcategoryItem(
                    title = when (index) {
                        0 -> context.getString(R.string.linking_transaction_labeling_transfer_in)
                        1 -> context.getString(R.string.linking_transaction_labeling_transfer_out)
                        else -> error("Should only take the first two transfer items")
                    },
                    id = subcategoryView.value
                )
            }
    } else {
        // Otherwise every transfer subcategory is listed under its own description.
        transactionCategoryViews.filterIsInstance<TransactionCategoryView.TransferCategoryView>()
            .flatMap { it.subCategories }
            .map { it.toSubcategoryItem() }
    }
    return mapOf(
        TransactionType.TRANSFER to transferComponent,
        TransactionType.MONEY_IN to transactionCategoryViews.filterIsInstance<TransactionCategoryView.MoneyInCategoryView>()
            .flatMap { moneyIn -> moneyIn.subCategories }
            .map { it.toSubcategoryItem() },
        TransactionType.MONEY_OUT to transactionCategoryViews.filterIsInstance<TransactionCategoryView.MoneyOutCategoryView>()
            .flatMap { moneyOut -> moneyOut.subCategories }
            .map { it.toSubcategoryItem() },
    )
}

/**
 * Throws if a subcategory has no description; the value becomes the id saved as the label.
 */
private fun TransactionSubCategoryView.toSubcategoryItem(): SubcategoryItem =
    SubcategoryItem(title = description!!, id = value)
