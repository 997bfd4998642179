/*
 * Runs the cash account dashboard screen. Its child sections are created during construction and
 * attached to this step's lifecycle: the header, the debit upgrade card, the category sheet, the
 * transaction list and three merchandising slots. On each show it sets up the nav bar and places
 * the child views. It redraws from whatever account details, callouts and transactions an earlier
 * fetch cached, then fetches all three at once and refreshes caches and view on success. View and
 * child callbacks come back to the public methods here, which publish metrics before handing
 * navigation to the navigation listener.
 */
package com.tortarix.cash.ui.cash.dashboard

import android.content.Context
import android.net.Uri
import android.view.View
import com.tortarix.LifecycleInstrumentationListener
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.combine
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.toolbar.Action
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.DebitUpgradeMerchandiseEventHandler
import com.tortarix.cash.R
import com.tortarix.cash.category.CashCategoryStartParameters
import com.tortarix.cash.debit.CashTransactionRepository
import com.tortarix.cash.ui.cash.DirectDepositSetupSurveyListener
import com.tortarix.cash.ui.cash.category.CategoryCreationSheetStep
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.lifecycle.attachLateinitFieldToLifecycle
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractAccountDetails.CashAccountDetails
import com.tortarix.model.AbstractAccountOverview.CashAccountOverview
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.CallOutType
import com.tortarix.model.CashCategoryOverview
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.MerchandiseLocation
import com.tortarix.model.SimpleCashAccountTransactionState
import com.tortarix.model.SimpleCashAccountTransactions
import com.tortarix.navigation.CashMerchandisingPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.navigation.UserProfilePortal
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.MerchandisingRepository
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.cash.CheckMerchandisingView
import com.tortarix.ui.merchandisingframework.StepMerchandisingSection
import com.tortarix.ui.merchandisingframework.StepMerchandisingSectionFactory
import com.tortarix.ui.transfer.TransferFundsContext
import com.tortarix.views.BottomSheet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

const val HOW_WE_CALCULATE_INTEREST = "https://support.example/hc/en-us/articles/360029036271"

/**
 * accountId selects the account to load and is passed on to the transaction list, the category
 * sheet, the transfer context, metrics payloads and the debit card activation URL.
 */
@Mockable
class CashAccountDetailStep(
  val accountId: String,
  val navigationListener: CashAccountDetailStepNavigationListener
) : LegacyStep<CashAccountDetailView>(), DirectDepositSetupSurveyListener {

  /**
   * Seeded by the secondary constructor when an overview is available. Otherwise createView fills
   * it from a string resource, and setAccountDetails overwrites it with the fetched name.
   */
  var accountDisplayName: String? = null
  /**
   * This field and the two caches below are written only by setAccountDetails and
   * setTransactionsRevamped. A later onShow can therefore draw the last data at once while the
   * refetch runs.
   */
  var accountDetails: CashAccountDetails? = null
  var accountCalloutsCache: AbstractCallOuts? = null
  var cashTransactionsCache: SimpleCashAccountTransactions? = null
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Transaction list section; its listener keeps a reference to this step so list events are
   * routed back here.
   */
  var cashToolkitListScreen = CashDashboardListSection(
    CashId.AccountId(accountId),
    CashToolkitListScreenListener(this)
  )
  /**
   * Receives account details through setCashAccountDetails; interest clicks come back through the
   * listener wrapping this step.
   */
  var header = CashDashboardSimpleHeaderStep(HeaderInterestsClickListener(this))
  /**
   * The "cash" and "cash-dashboard" labels are the same page category and name used for
   * productMetricsPublisher in init. Its view is also reused as the content of the create-category
   * bottom sheet.
   */
  var categoryCreationSheet = CategoryCreationSheetStep(
    accountId,
    "cash",
    "cash-dashboard",
    CategoryCreationSheetCallback(this)
  )
  /**
   * Assigned in init only after addSubScreens, so the child sections are attached before the
   * instrumentation listener is created.
   */
  var instrumentationListener: LifecycleInstrumentationListener by attachLateinitFieldToLifecycle()

  /**
   * Shared by setAccountActions for the transfer button. It records the ops CTA metric and a
   * product click event, then opens the transfer menu. productMetricsPublisher is read only at
   * click time, after init has set it.
   */
  private val transferFundsActionClicked =
    View.OnClickListener {
      recordCtaMetric("transfer")
      productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement("transfer-money-cash")
          .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
          .clickText("")
          .build()
      )
      goToTransferScreen()
    }

  /**
   * Built in init from the debit upgrade merchandising section. The cast there throws
   * ClassCastException if the portal returns a section that is not a
   * DebitUpgradeMerchandiseEventHandler.
   */
  lateinit var debitUpgradeCard: DebitAccountStateSection
  /**
   * Created with automaticallyApplyCallouts = false.
   */
  private lateinit var debitUpgradeMerchandisingSection: NavigableCompat
  /**
   * These three slots are nullable but all are assigned in init, and the !! uses in this class
   * depend on that.
   */
  var merchandisingSectionTakeOver: StepMerchandisingSection? = null
  var merchandisingSectionAboveContent: StepMerchandisingSection? = null
  var merchandisingSectionBelowContent: StepMerchandisingSection? = null
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject lateinit var api: SuspendApi
  @Inject lateinit var calloutsRepository: CalloutsRepository
  @Inject lateinit var cashMerchandisingPortal: CashMerchandisingPortal
  @Inject lateinit var cashTransactionRepository: CashTransactionRepository
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var merchandisingRepository: MerchandisingRepository
  @Inject lateinit var navigatorWrapper: NavigatorWrapper
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var classifiedExceptionTransformer: ClassifiedExceptionTransformer
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var stepMerchandisingSectionFactory: StepMerchandisingSectionFactory
  @Inject lateinit var themer: Themer
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var transferPortal: TransferPortal
  @Inject lateinit var userProfilePortal: UserProfilePortal
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  /**
   * The primary constructor, including the property initializers and init, runs first; only then
   * is the overview's display name stored.
   */
  constructor(
    cashAccountOverview: CashAccountOverview,
    navigationListener: CashAccountDetailStepNavigationListener
  ) : this(cashAccountOverview.accountId, navigationListener) {
    accountDisplayName = cashAccountOverview.accountDisplayName
  }

  /**
   * Order matters here. Injection must come first. The debit upgrade section must exist before the
   * card that wraps it. The product publisher must exist before the merchandising factory, which
   * takes it. The list, header and category sheet are initialized earlier in declaration order, so
   * addSubScreens can attach them.
   */
  init {
    CashComponentProvider.injector()?.inject(this)
    debitUpgradeMerchandisingSection =
      cashMerchandisingPortal.getDebitUpgradeBottomSheetSection(automaticallyApplyCallouts = false)
    debitUpgradeCard =
      DebitAccountStateSection(
          debitUpgradeMerchandisingSection as DebitUpgradeMerchandiseEventHandler
      )
    productMetricsPublisher =
      productMetricsPublisherFactory.create(
        PageCategory("cash"),
        PageName("cash-dashboard")
      )
    addSubScreens()
    instrumentationListener = LifecycleInstrumentationListener(this)
    initializeMerchandisingFramework()
  }

  /**
   * Invoked from the nav bar's manage action. It publishes the product click event and the ops CTA
   * metric before navigating.
   */
  fun manageAccountActionClicked() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("manage-cash")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText("")
        .build()
    )
    recordCtaMetric("manage-account")
    goToAccountManagement()
  }

  fun addSubScreens() {
    attachToLifecycle(debitUpgradeCard)
    attachToLifecycle(header)
    attachToLifecycle(debitUpgradeMerchandisingSection)
    attachToLifecycle(categoryCreationSheet)
    attachToLifecycle(cashToolkitListScreen)
  }

  /**
   * Keeps a name already set by the secondary constructor or a previous fetch, and falls back to
   * the resource title only when it is null.
   */
  override fun createView(context: Context): CashAccountDetailView {
    accountDisplayName = accountDisplayName ?: context.getString(R.string.cash_account_title)
    return CashAccountDetailView(context, this)
  }

  /**
   * All three slots share this step's product publisher. The !! calls cannot fail because each
   * slot is assigned just above.
   */
  private fun initializeMerchandisingFramework() {
    merchandisingSectionAboveContent =
      stepMerchandisingSectionFactory.create(
        location = MerchandiseLocation.CASH_DASHBOARD_ABOVE_CONTENT,
        productMetricsPublisher
      )
    merchandisingSectionBelowContent =
      stepMerchandisingSectionFactory.create(
        location = MerchandiseLocation.CASH_DASHBOARD_BELOW_CONTENT,
        productMetricsPublisher
      )
    merchandisingSectionTakeOver =
      stepMerchandisingSectionFactory.create(
        location = MerchandiseLocation.CASH_DASHBOARD_TAKEOVER_CONTENT,
        productMetricsPublisher
      )
    attachToLifecycle(merchandisingSectionAboveContent!!)
    attachToLifecycle(merchandisingSectionBelowContent!!)
    attachToLifecycle(merchandisingSectionTakeOver!!)
  }

  /**
   * Needs a non-null view and accountDisplayName; createView provides the name before the view
   * exists.
   */
  private fun setUpPageNavBar(context: Context) {
    view!!.pageNavBar.title = accountDisplayName!!
    view!!.pageNavBar.setActions(
      listOf(
        Action.Text(
          title = context.getString(com.tortarix.common.R.string.common_manage),
          onClick = { manageAccountActionClicked() }
        )
      )
    )
  }

  /**
   * The loading overlay, header, transfer action and cached data are set up before the network
   * fetch is launched. On a repeat show the user sees the last known data under the loading state.
   */
  override fun onShow(context: Context) {
    setUpPageNavBar(context = context)
    view!!.initializeLoadingToOpaqueVisible()
    opsMetricsPublisher.publishEventWithPayload(
      "cash-account-level-details",
      "cash-account-page",
      WebStandardPayload("", "impression")
    )
    view!!.setHeaderView(header.view!!)
    setAccountActions()
    // Copies the mutable caches into locals so the null checks can smart-cast them.
    val tempAccountDetails = accountDetails
    val tempAccountCallouts = accountCalloutsCache
    val tmpCashTransactions = cashTransactionsCache
    // Cached details are replayed only when the callouts are cached too, because setAccountDetails
    // needs both.
    if (tempAccountDetails != null && tempAccountCallouts != null) {
      setAccountDetails(tempAccountDetails, tempAccountCallouts)
    }
    if (tmpCashTransactions != null) {
      setTransactionsRevamped(tmpCashTransactions)
    }
    // The fetch receives this launched coroutine's scope, so its three requests start as children
    // of it.
    shownScope.launch { fetchAccountDetailsAndTransactions(this) }
    productMetricsPublisher.publishPageView()
    view!!.setList(cashToolkitListScreen.view!!)
    if (view != null) {
      view!!.setMerchAboveContent(
        merchandisingSectionAboveContent!!.view!!
      )
    }
    if (view != null) {
      view!!.setMerchBelowContent(
        merchandisingSectionBelowContent!!.view!!
      )
    }
    // The takeover slot is launched on its own, so it does not wait for the account fetch.
    shownScope.launch { merchandisingSectionTakeOver!!.merchandiseStepIfEligible() }
  }

  /**
   * All three requests are started with async before any await, so they run concurrently. The
   * await order does not change the total wait. Only the Success branch updates data and clears
   * loading; Failure and NetworkError show the same error state with the same message.
   */
  suspend fun fetchAccountDetailsAndTransactions(coroutineScope: CoroutineScope) {
    val accountDetailsObs = coroutineScope.async { AccountDetailsObserver(this@CashAccountDetailStep)(this) }
    val accountCalloutsObs = coroutineScope.async {
      AccountCalloutsObserver(this@CashAccountDetailStep)(this)
    }
    val cashTransactionsObs = coroutineScope.async { TransactionsObserver(this@CashAccountDetailStep)(this) }
    view!!.showOpaqueLoading()
    val accountDetailsResult = accountDetailsObs.await()
    val accountCalloutsResult = accountCalloutsObs.await()
    val pullToRefreshResult = cashTransactionsObs.await()
    when (
      val result =
        combine(accountDetailsResult, accountCalloutsResult, pullToRefreshResult)
    ) {
      is ApiResult.Success -> {
        val (accountDetails, accountCallouts, transactions) = result.data

        setAccountDetails(accountDetails, accountCallouts)
        setTransactionsRevamped(transactions)

        // Only the first debit card delivery status callout is used; with none, nothing is logged
        // or shown.
        val debitCardMailStatus =
          accountCallouts.callOuts
            .filterIsInstance<AbstractCallOut.DebitCardDeliveryStatusCallOut>()
            .firstOrNull()

        debitCardMailStatus?.let {
          logDebitCardCalloutMetric(debitCardMailStatus)
          view!!.setDebitCardMailStatus(debitCardMailStatus)
        }
        view!!.hideLoadingAndErrorStates()
      }
      is ApiResult.Failure ->
        view!!.showNetworkErrorState(
          result.networkErrorThrowable,
          R.string.cash_unable_to_load_cash_account
        )
      is ApiResult.NetworkError ->
        view!!.showNetworkErrorState(
          result.networkErrorThrowable,
          R.string.cash_unable_to_load_cash_account
        )
    }
  }

  /**
   * Maps three delivery callout types to impression targets; for example SHIPPED publishes
   * "debit-card-shipped-info". Any other type publishes nothing.
   */
  private fun logDebitCardCalloutMetric(debitCardMailStatus: AbstractCallOut.DebitCardDeliveryStatusCallOut) {
    when (debitCardMailStatus.callOutType) {
      CallOutType.CASH_ACCOUNT_DEBIT_CARD_PRINTING -> {
        val impression =
          EventComponentImpression.with()
            .targetElement("debit-card-prepared-info")
            .build()
        productMetricsPublisher.publishEventModel(impression)
      }
      CallOutType.CASH_ACCOUNT_DEBIT_CARD_SHIPPED -> {
        val impression =
          EventComponentImpression.with()
            .targetElement("debit-card-shipped-info")
            .build()
        productMetricsPublisher.publishEventModel(impression)
      }
      CallOutType.CASH_ACCOUNT_DEBIT_CARD_DELIVERED -> {
        val impression =
          EventComponentImpression.with()
            .targetElement("debit-card-activation-info")
            .build()
        productMetricsPublisher.publishEventModel(impression)
      }
      else -> Unit
    }
  }

  /**
   * Stores both inputs as caches before touching the view. The debit card is considered only when
   * debitAccountStatus is non-null, and debitEnabled!! throws if the details lack that flag.
   * Category UI appears only when categoryEligible is exactly true: the overview if categories
   * exist, otherwise the callout check. The send-check dialog opens whenever the repository
   * reports that callout in this list.
   */
  fun setAccountDetails(cashAccountDetails: CashAccountDetails, accountCallouts: AbstractCallOuts) {
    accountDetails = cashAccountDetails
    accountCalloutsCache = accountCallouts
    cashAccountDetails.debitAccountStatus?.let { showDebitAccountCard(cashAccountDetails) }
    view!!.setTransferButtons(
      cashAccountDetails.debitEnabled!!,
      productMetricsPublisher
    )
    accountDisplayName = cashAccountDetails.accountDisplayName
    view!!.pageNavBar.title = accountDisplayName
    header.setCashAccountDetails(cashAccountDetails)

    if (cashAccountDetails.categoryEligible == true) {
      if (cashAccountDetails.cashCategories.isNotEmpty()) {
        view!!.setCashCategoryOverview(cashAccountDetails)
      } else {
        checkForAndApplyCashCategotyCallout(callOuts = accountCallouts)
      }
    }

    if (calloutsRepository.mobileSendCheckCallOutExist(callouts = accountCallouts)) {
      showSendCheckBottomSheetMerch()
    }
  }

  /**
   * Looks for a categories callout of type CASH_ACCOUNT_CASH_CATEGORIES_ACCOUNT. If found, it
   * publishes an impression and shows the callout's subText; if not, it calls
   * setCashCategory(true).
   */
  private fun checkForAndApplyCashCategotyCallout(callOuts: AbstractCallOuts) {
    val callOut =
      callOuts.callOuts.filterIsInstance<AbstractCallOut.CashCategoryAccountCallOut>()
        .find { it.callOutType == CallOutType.CASH_ACCOUNT_CASH_CATEGORIES_ACCOUNT }
    if (callOut != null) {
      val impression =
        EventComponentImpression.with()
          .targetElement("cash-categories-merchandising")
          .build()
      productMetricsPublisher.publishEventModel(impression)
      view!!.showCashCategoryCallout(callOut.subText)
    } else {
      view!!.setCashCategory(true)
    }
  }

  /**
   * Splits the page by state. For example, three POSTED and one PENDING transaction give lists of
   * three and one. A missing state becomes an empty list, and any other state is dropped.
   * hasMorePostedTransactions!! throws if the page lacks that flag.
   */
  fun setTransactionsRevamped(cashTransactionsPage: SimpleCashAccountTransactions) {
    cashTransactionsCache = cashTransactionsPage
    val transactions =
      cashTransactionsPage.transactions.groupBy { tx -> tx.state }
    val allPostedTransactions = transactions[SimpleCashAccountTransactionState.POSTED] ?: listOf()
    val allPendingTransactions = transactions[SimpleCashAccountTransactionState.PENDING] ?: listOf()
    val hasMorePostedTransactions = cashTransactionsPage.hasMorePostedTransactions!!
    cashToolkitListScreen.setTransactions(
      pendingTransactions = allPendingTransactions,
      postedTransactions = allPostedTransactions,
      hasMorePostedTransactions = hasMorePostedTransactions
    )
  }

  /**
   * Requires accountDetails to be loaded; before the first successful fetch or cache replay the !!
   * throws.
   */
  fun goToCategoryCreationScreen() {
    navigationListener.goToCashCategoryJourney(
      startWithCategoryDetails =
        CashCategoryStartParameters.StartWithCategoryCreationFullPageWithDetails(
          accountDetails!!
        )
    )
  }

  /**
   * Category names and icon names are sent as two parallel lists in the same order as the input.
   * An empty list sends two empty lists.
   */
  fun goToManageCategory(categories: List<CashCategoryOverview>) {
    productMetricsPublisher.publishClick(
      "view-categories",
      "next",
      "",
      mapOf(
        "category_names" to categories.map { it.name },
        "category_icons" to categories.map { it.icon.name }
      )
    )

    navigationListener.goToCashCategoryJourney(
      startWithCategoryDetails =
        CashCategoryStartParameters.StartWithDashboard(
          cashAccountDetails = accountDetails!!
        )
    )
  }

  fun goToAccountManagement() {
    navigationListener.goToCashAccountManagementJourney()
  }

  fun goToFindAtmScreen() {
    navigationListener.goToFindATMScreen()
  }

  /**
   * The transfer context tags the entry point as "cash-dashboard-cta" along with this account's
   * id.
   */
  fun goToTransferScreen() =
    navigationListener.goToTransferFundsMenuScreen(
      cashAccount = TransferFundsContext.CashAccount(accountId, "cash-dashboard-cta")
    )

  /**
   * The dismissal runs in shownScope, through the account's callout dismissal call.
   */
  fun dismissCallOut(abstractCallOut: AbstractCallOut) {
    shownScope.launch { DismissCallOutAction(this@CashAccountDetailStep, abstractCallOut)(this) }
  }

  /**
   * Logs an ops event before showing the dialog. The acknowledge action's lambda is empty. The
   * learn-more action logs a second event and opens a link. Every dismissal of the dialog calls
   * the repository's dismissMobileSendCheckCallOut.
   */
  private fun showSendCheckBottomSheetMerch() {
    opsMetricsPublisher.publishEvent(
      "fast-cash",
      "send-check-merchandising"
    )

    dialogComponent.showDialog(
      CheckMerchandisingView.buildSendCheckMerchCard()
        .actions(
          listOf(
            ToolkitAction(
              text =
                view!!.context.getString(
                  com.tortarix.common.R.string.common_check_merchandise_acknowledge
                ),
              emphasis = ButtonEmphasis.PRIMARY,
              action = {}
            ),
            ToolkitAction(
              text =
                view!!.context.getString(
                  com.tortarix.common.R.string.common_check_merchandise_learn_more
                ),
              emphasis = ButtonEmphasis.DEFAULT,
              action = {
                opsMetricsPublisher.publishEvent(
                  "fast-cash",
                  "send-check-merchandising-learn-more-cta"
                )
                linkLauncher.launchLink("https://www.bank.example/fast-cash")
              }
            )
          )
        )
        .onDismissListener { calloutsRepository.dismissMobileSendCheckCallOut() }
        .build()
    )
  }

  /**
   * Builds an https URL on path "debit-card-cde" with query accountId=<id>&step=set-pin. For
   * example, id "a1" gives "?accountId=a1&step=set-pin". It is opened through the logged-in web
   * experience.
   */
  internal fun activateDebitCard() {
    val url = Uri.Builder()
      .scheme("https")
      .authority("www.bank.example")
      .appendPath("debit-card-cde")
      .appendQueryParameter("accountId", accountId)
      .appendQueryParameter("step", "set-pin")
      .build()
      .toString()

    linkLauncher.launchLinkToLoggedInWebExperience(url = url)
  }

  fun setAccountActions() {
    view!!.setTransferAction(transferFundsActionClicked)
  }

  /**
   * Shows and fills the debit upgrade card only for statuses other than
   * SuccessfulDebitAccountStatus.
   */
  private fun showDebitAccountCard(accountDetails: CashAccountDetails) {
    if (accountDetails.debitAccountStatus
      !is DebitAccountStatus.SuccessfulDebitAccountStatus
    ) {
      view!!.setDebitUpgradeView(debitUpgradeCard.view!!)
      debitUpgradeCard.setDebitAccountStatus(accountDetails)
    }
  }

  /**
   * The dialog is built per activity by the factory, which reports the chosen answer back through
   * the three listener methods below.
   */
  fun showDirectDepositAdoptionSurvey() {
    dialogComponent.showDialog { activity -> DirectDepositAdoptionSurveyDialogFactory(this)(activity) }
  }

  /**
   * The survey answers are logged as "yes", "maybe-later" and "dont-plan-to".
   */
  override fun onSetUpConfirmedResponse() {
    recordDirectDepositAdoptionSurveyResponse("yes")
  }

  override fun onMaybeLaterResponse() {
    recordDirectDepositAdoptionSurveyResponse("maybe-later")
  }

  override fun onNoInterestResponse() {
    recordDirectDepositAdoptionSurveyResponse("dont-plan-to")
  }

  /**
   * The sheet's custom view is the category creation section's own view, supplied by the provider.
   */
  fun showCreateCategorySheet() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .customViewBelowDescription(CategoryCreationSheetViewProvider(this))
        .build()
    )
  }

  /**
   * Every CTA metric carries the account id plus the CTA name, for example "transfer" or
   * "manage-account".
   */
  private fun recordCtaMetric(ctaName: String) =
    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "account-dashboard-press-cta",
      mapOf("account-id" to accountId, "cta" to ctaName)
    )

  private fun recordDirectDepositAdoptionSurveyResponse(result: String) =
    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "direct-deposit-adoption",
      mapOf("result" to result)
    )

  fun goToDisclosureScreen() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash-disclosures")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .clickText("")
        .build()
    )
    navigationListener.goToStaticDisclosureStep()
  }
}
