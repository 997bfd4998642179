/*
 * Runs the cash account management screen and builds its contents from the account details fetched
 * on every resume: the nickname field, debit account and debit card sections, joint access, money
 * market funds and account closing. Child sections are built in init and attached to this step's
 * lifecycle, so they follow its create, show and resume calls. Debit card orders start in the
 * physical card section, go through a confirmation bottom sheet, and return through
 * onCardRequestComplete or onCardRequestException, which re-apply the new debit account status.
 * Screen changes go through navigationListener, and Rx subscriptions are handed to autoDisposer.
 */
package com.tortarix.cash.ui.cash.manage

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.cash.ui.cash.manage.debitcard.CashDebitCardOrderConfirmationView
import com.tortarix.cash.ui.cash.manage.debitcard.DebitCardManagementSection
import com.tortarix.cash.ui.cash.manage.debitcard.DebitCardManagementView
import com.tortarix.cash.ui.cash.manage.debitcard.SectionDebitCardType
import com.tortarix.cash.ui.cash.manage.moneymarketfunds.MoneyMarketFundSection
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountDetails.CashAccountDetails
import com.tortarix.model.AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AtmFeeDetails
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.DebitAccountStatus.SuccessfulDebitAccountStatus
import com.tortarix.model.DomesticAddress
import com.tortarix.model.MutationResponse.DebitAccountStatusResponse
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.toaster.ToasterConfig
import com.tortarix.ui.account.AccountManagementJointAccessStep
import com.tortarix.ui.account.AccountManagementJointAccessStepFactory
import com.tortarix.views.BottomSheet
import com.tortarix.views.LoadingStateDisplayer
import com.tortarix.views.hideKeyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
class CashAccountManagementStep(
    private val accountId: String,
    private val navigationListener: CashAccountManagementNavigationListener,
) : LegacyStep<CashAccountManagementView>(), DebitCardOrderRequestListener {
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var suspendApi: SuspendApi
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var onErrorVerifier: OnErrorVerifier
  /**
   * The subscriptions from refreshAccountDetails, changeAccountNickname and onCardRequestException
   * are registered here, which ties their disposal to this step's lifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  @Inject lateinit var inputManager: InputMethodManager
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var themer: Themer
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject
  lateinit var accountManagementJointAccessStepFactory: AccountManagementJointAccessStepFactory

  /**
   * Assigned in onCreate and read in onShow and in click handlers, so those callers depend on
   * onCreate having run first.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  /**
   * Shown in place of the debit account list when CHECKING_AWARENESS is off or there is no
   * successful debit account status.
   */
  var accountManagementSection = DebitAccountManagementSection(accountId)

  lateinit var virtualCardManagementSection: DebitCardManagementSection

  lateinit var physicalCardManagementSection: DebitCardManagementSection

  lateinit var unavailableCardManagementSection: DebitCardManagementSection

  lateinit var moneyMarketFundsSection: MoneyMarketFundSection

  /**
   * Stays null unless JOINT_ACCESS_INVITATION is enabled in onCreate; enableJointAccessSection
   * dereferences it with !! and is only called under the same experiment check.
   */
  var accountManagementJointAccessStep: AccountManagementJointAccessStep? = null

  private var accountDisplayName: String? = null
  /**
   * Details from the last successful refresh; the joint access invite callback and the JOINT_CASH
   * fallback in applyDebitAccountStatus both read it.
   */
  private var cashAccountDetails: CashAccountDetails? = null
  /**
   * Set only when enableDebitCardSection receives a non-null status; a later unsuccessful status
   * leaves the previous value in place.
   */
  var successfulDebitAccountStatus: SuccessfulDebitAccountStatus? = null
    private set

  init {
    // Virtual card section: its ATM fee supplier always yields null, so only the physical section
    // loads fee details.
    virtualCardManagementSection =
        DebitCardManagementSection(
            this,
            accountId,
            SectionDebitCardType.VIRTUAL,
            { this.navigationListener.goToReplaceDebitCardScreen(SectionDebitCardType.VIRTUAL) },
            { this.navigationListener.goToActivateVirtualDebitCardStep() },
            suspend { null },
        )

    // Physical card section: uses the same activation callback as the virtual one and loads ATM
    // fees through getAtmFeeDetails.
    physicalCardManagementSection =
        DebitCardManagementSection(
            this,
            accountId,
            SectionDebitCardType.PHYSICAL,
            { this.navigationListener.goToReplaceDebitCardScreen(SectionDebitCardType.PHYSICAL) },
            { this.navigationListener.goToActivateVirtualDebitCardStep() },
            suspend { this.getAtmFeeDetails() },
        )

    // Used when there is no successful status for a JOINT_CASH account; its replace and activate
    // callbacks do nothing.
    unavailableCardManagementSection =
        DebitCardManagementSection(this, accountId, SectionDebitCardType.UNAVAILABLE, {}, {}) {
            null
        }

    moneyMarketFundsSection = MoneyMarketFundSection(accountId)

    // Injection runs only when injector() returns non-null, after the sections above have been
    // constructed.
    CashComponentProvider.injector()?.inject(this)

    // Each section is attached here so it receives the step's lifecycle callbacks along with it.
    attachToLifecycle(this.accountManagementSection)
    attachToLifecycle(virtualCardManagementSection)
    attachToLifecycle(physicalCardManagementSection)
    attachToLifecycle(unavailableCardManagementSection)
    attachToLifecycle(moneyMarketFundsSection)
  }

  override fun createView(context: Context): CashAccountManagementView {
    return CashAccountManagementView(context).apply { setAccountId(accountId) }
  }

  override fun onCreate(context: Context) {
    productMetricsPublisher =
        productMetricsPublisherFactory.create(PageCategory("cash"), PageName("cash-manage"))

    // The refresh callback reloads the whole screen. The invite callback passes
    // cashAccountDetails, which refreshAccountDetails sets before the joint access section is ever
    // shown.
    if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVITATION)) {
      accountManagementJointAccessStep =
          accountManagementJointAccessStepFactory.create(
              productMetricsPublisher,
              { refreshAccountDetails(context) },
          ) { selectedCoOwner: JointAccessPendingAccountOwner ->
            navigationListener.goToInviteJointAccessCoOwner(
                cashAccountDetails!!,
                selectedCoOwner,
            )
          }
      attachToLifecycle(accountManagementJointAccessStep!!)
    }
  }

  override fun onShow(context: Context) {
    // Removes the action bar shadow and applies a themed surface color. This needs the view, so it
    // runs in onShow and not in onCreate.
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes =
                themer.getColorRes(
                    com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                    view!!,
                ),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
        ),
    )
    view!!.showDisclosures { navigationListener.goToDisclosuresStep() }
    productMetricsPublisher.publishPageView()
  }

  override fun onResume(context: Context) {
    // The screen reloads on every resume, so changes made in other steps, such as card activation
    // or closure, show up when the user comes back.
    refreshAccountDetails(context)
  }

  private fun refreshAccountDetails(context: Context) {
    view!!.showOpaqueLoading()
    // If the response is not CashAccountDetails, cast emits a ClassCastException, which goes to
    // the error handler and shows the network error state.
    val accountDetails =
        api.getAccountDetails2(accountId)
            .cast(CashAccountDetails::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view!!.showOpaqueLoading() }
            .subscribe(
                { cashAccountDetails ->
                  view!!.hideLoadingAndErrorStates()
                  this.cashAccountDetails = cashAccountDetails
                  // For example, an empty display name "" falls back to the cash_account_title
                  // string, while "Savings" is used as it is.
                  accountDisplayName =
                      if (cashAccountDetails.accountDisplayName.isNotEmpty()) {
                        cashAccountDetails.accountDisplayName
                      } else {
                        context.getString(R.string.cash_account_title)
                      }
                  // Each refresh rebinds the field's submit and dismiss callbacks, so every
                  // submitted nickname goes to changeAccountNickname.
                  view!!.setAccountNicknameField(
                      accountDisplayName!!,
                      { nickname -> changeAccountNickname(nickname) },
                      { hideKeyboard() },
                  )
                  // The order sets debit sections first, then joint access, money market and close
                  // account; each call replaces that section's content in the view.
                  applyDebitAccountStatus(cashAccountDetails.debitAccountStatus)
                  if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVITATION)) {
                    enableJointAccessSection(cashAccountDetails)
                  }
                  enableMoneyMarketSection()
                  enableCloseAccountSection(cashAccountDetails.accountType)
                },
                { e ->
                  view!!.showNetworkErrorState(
                      e,
                      R.string.cash_account_management_loading_failed,
                  )
                },
            )
    autoDisposer.autoDispose(accountDetails)
  }

  private fun hideKeyboard() {
    inputManager.hideKeyboard(view!!)
  }

  /**
   * Shows a transparent overlay while the request runs. On success the field is rebound locally
   * with the new nickname, with no refetch of account details.
   */
  private fun changeAccountNickname(nickname: String) {
    view!!.showTransparentLoading()
    val accountNicknameChange =
        api.setAccountNickname(accountId, nickname)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                  view!!.hideLoadingAndErrorStates()
                  if (response.success) {
                    view!!.setAccountNicknameField(
                        nickname,
                        { newNickname -> changeAccountNickname(newNickname) },
                        { hideKeyboard() },
                    )
                    val message =
                        view!!.context.getString(
                            com.tortarix.common.R.string.common_account_nickname_change_success,
                        )
                    toaster.showToast(ToasterConfig(content = message))
                  } else {
                    // When success is false, the server's error message is shown, so a non-null
                    // error is expected on that path.
                    toaster.showShortErrorToast(response.error!!.message)
                  }
                },
                { e ->
                  networkErrorToaster.showErrorMessage(
                      e,
                      com.tortarix.common.R.string.common_account_nickname_change_error,
                  )
                },
            )
    autoDisposer.autoDispose(accountNicknameChange)
  }

  /**
   * There are three cases. A successful status fills both debit sections with it. A JOINT_CASH
   * account without one gets both sections with null, which means the fallback account view and
   * the unavailable card view. Any other status leaves the views set earlier unchanged.
   */
  private fun applyDebitAccountStatus(debitAccount: DebitAccountStatus?) {
    if (debitAccount is SuccessfulDebitAccountStatus) {
      enableDebitAccountSection(debitAccount)
      enableDebitCardSection(debitAccount)
    } else if (cashAccountDetails?.accountType == AccountSubtype.JOINT_CASH) {
      enableDebitAccountSection(null)
      enableDebitCardSection(null)
    }
  }

  /**
   * Each debit failure path, both the unsuccessful order and the order exception, ends on this
   * blocker screen with the message resource it passes in.
   */
  private fun showBlockerScreen(@StringRes res: Int) {
    navigationListener.goToDebitBlockerScreen(res)
  }

  private fun enableJointAccessSection(
      cashAccountDetails: CashAccountDetails
  ) {
    // The section is shown only when there is at least one joint owner and a known account type;
    // otherwise the view is left as it was.
    if (cashAccountDetails.jointAccessAccountOwners.isNotEmpty() &&
        cashAccountDetails.accountType != null
    ) {
      accountManagementJointAccessStep!!.setJointAccessData(
          cashAccountDetails.jointAccessAccountOwners,
          cashAccountDetails.accountType!!,
      )
      // The child step's own view is embedded into this screen's layout.
      view!!.setJointAccessSection(accountManagementJointAccessStep!!.view!!)
    }
  }

  private fun enableMoneyMarketSection() {
    // The money market section loads its own data; this step only places its view.
    view!!.setMoneyMarketView(moneyMarketFundsSection.view!!)
  }

  private fun enableCloseAccountSection(accountSubtype: AccountSubtype?) {
    // The click publishes a metrics event, then navigates with the account type captured at
    // refresh time.
    view!!.showCloseAccountSection {
      productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
              .targetElement("cash_account_close_start")
              .clickType(EventLinkClick.ClickTypeEnum.MAIN_CTA)
              .build(),
      )
      navigationListener.goToAccountClosureStep(accountId, accountSubtype!!)
    }
  }

  /**
   * The routing-number and direct-deposit list appears only with CHECKING_AWARENESS on and a
   * successful status. Otherwise the account section receives the status, which may be null.
   */
  private fun enableDebitAccountSection(
      debitAccount: SuccessfulDebitAccountStatus?
  ) {
    if (laboratory.isTrialEnabled(Experiment.CHECKING_AWARENESS) && debitAccount != null) {
      view!!.setUpDebitAccountListView(
          {
            productMetricsPublisher.publishEventModel(
                EventLinkClick.with()
                    .targetElement("cash-account-routing-numbers")
                    .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                    .build(),
            )
            navigationListener.goToAccountAndRoutingNumbers()
          },
          {
            productMetricsPublisher.publishEventModel(
                EventLinkClick.with()
                    .targetElement("cash-account-direct-deposit")
                    .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                    .build(),
            )
            navigationListener.goToDirectDepositInfo()
          },
      )
    } else {
      accountManagementSection.setDebitAccount(debitAccount)
      view!!.setDebitAccountManagementView(accountManagementSection.view!!)
    }
  }

  /**
   * The physical section is told whether a virtual card exists. For example, if both setters
   * return true, a divider separates the two card views; if the status is null, only the
   * unavailable card view is shown.
   */
  private fun enableDebitCardSection(
      debitAccountStatus: SuccessfulDebitAccountStatus?,
  ) {
    if (debitAccountStatus != null) {
      successfulDebitAccountStatus = debitAccountStatus
      val hasVirtualDebit =
          virtualCardManagementSection.setVirtualDebitCardView(debitAccountStatus)
      val hasPhysicalDebit =
          physicalCardManagementSection.setPhysicalDebitCardView(
              debitAccountStatus,
              hasVirtualDebit,
          )
      if (hasVirtualDebit && hasPhysicalDebit) {
        physicalCardManagementSection.view!!.addTopDivider()
      }
      view!!.setDebitCardManagementViews(
          listOf(
              virtualCardManagementSection.view!!,
              physicalCardManagementSection.view!!,
          ),
      )
    } else {
      unavailableCardManagementSection.setUnavailableDebitCardView()
      view!!.setDebitCardManagementViews(listOf(unavailableCardManagementSection.view!!))
    }
  }

  override fun showDebitCardConfirmBottomSheet(mailingAddress: DomesticAddress) {
    // Any sheet already open is dismissed first, so only one dialog is shown at a time.
    if (dialogComponent.dialog?.isShowing == true) {
      dialogComponent.dialog!!.dismiss()
    }
    // An ops event, a link click event and a modal impression are published before the sheet is
    // shown.
    opsMetricsPublisher.publishEvent("fast-cash", "debit-card-order-confirm-address")
    productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
            .targetElement("cash-debit-card-order")
            .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
            .clickText("")
            .build(),
    )
    productMetricsPublisher.publishEventModel(
        EventModalImpression.with()
            .targetElement("debit-card-address-confirm")
            .modalSource("cash-debit-card-order:modal-launcher")
            .build(),
    )

    // The confirmation view is built lazily for the activity, and its confirm action calls
    // showOrderDebitCard with that same view.
    dialogComponent.showDialog(
        BottomSheet.with()
            .customViewBelowDescription { activity: Activity ->
              val view: CashDebitCardOrderConfirmationView =
                  CashDebitCardOrderConfirmationView(activity)
              view.setUp(
                  mailingAddress,
                  { showOrderDebitCard(view) },
              )
              view
            }
            .build(),
    )
  }

  /**
   * Combines two loading targets so the physical card view and the open confirmation sheet show
   * and hide loading together. If the physical section has no view, no order is placed.
   */
  private fun showOrderDebitCard(confirmationView: CashDebitCardOrderConfirmationView) {
    val loadingController: DebitCardManagementView? = physicalCardManagementSection.view
    if (loadingController != null) {
      val loadingStateDisplayer =
          object : LoadingStateDisplayer {
            override fun showLoading() {
              loadingController.showLoading()
              confirmationView.showLoading()
            }

            override fun hideLoading() {
              loadingController.hideLoading()
              confirmationView.hideLoading()
            }
          }
      // The physical section runs the order and is expected to report back through
      // onCardRequestComplete or onCardRequestException.
      physicalCardManagementSection.orderDebitCardFromDialog(loadingStateDisplayer)
    }
  }

  override fun onCardRequestComplete(
      accountStatusResponse: DebitAccountStatusResponse,
  ) {
    // The high-value action is published before success is checked, so it is counted for
    // unsuccessful responses too.
    productMetricsPublisher.publishHighValueAction("cash-debit-card-ordered")
    // The returned status is applied in both outcomes, so the card sections reflect the server's
    // state before any navigation.
    applyDebitAccountStatus(accountStatusResponse.status)
    if (accountStatusResponse.success) {
      dialogComponent.dialog?.dismiss()
      navigationListener.goToWaveSuccessStep()
    } else {
      showBlockerScreen(
          R.string.cash_debit_card_request_failed_body,
      )
    }
  }

  /**
   * The status is refetched so the sections match the server after a failed order. Both outcomes
   * show the blocker with res, but only a successful fetch re-applies the status and dismisses the
   * dialog.
   */
  override fun onCardRequestException(@StringRes res: Int) {
    val accountStatus =
        api.debitAccountStatus(accountId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { accountStatusResponse ->
                  applyDebitAccountStatus(accountStatusResponse.status)
                  dialogComponent.dialog?.dismiss()
                  showBlockerScreen(res)
                },
                { e ->
                  onErrorVerifier.checkThrowableIsClassifiedNetworkException(e)
                  showBlockerScreen(res)
                },
            )
    autoDisposer.autoDispose(accountStatus)
  }

  /**
   * Touch is blocked and loading shown during the suspend call. Failure and NetworkError show a
   * generic error toast and return null, and so does a Success without feeDetails. Only a Success
   * with fee details returns a value.
   */
  suspend fun getAtmFeeDetails(): AtmFeeDetails? {
    view?.loadingLayout?.disableTouchEventsAndShowLoading()
    var atmFeeDetails: AtmFeeDetails? = null
    when (val apiResult = suspendApi.getNonGreenDotAtmFee()) {
      is ApiResult.Failure,
      is ApiResult.NetworkError ->
          toaster.showShortErrorToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
      is ApiResult.Success -> {
        atmFeeDetails = apiResult.data.feeDetails
        if (atmFeeDetails == null) {
          toaster.showShortErrorToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
        }
      }
    }
    // Touch and loading are restored after every branch of the when, before the result is
    // returned.
    view?.loadingLayout?.enableTouchEventsAndHideLoading()
    return atmFeeDetails
  }
}
