/*
 * Runs the withdrawal step where the user picks the account to take money from. createView injects
 * dependencies, builds the view and creates the product metrics publisher. onSubscribe then loads
 * the withdrawal accounts, fills the view and preselects a default. A pick goes to continueFlow,
 * which either shows a one-time credit line bottom sheet (after fetching account overviews) or
 * writes the account into the context and hands it to the withdrawal flow. The index-based methods
 * read withdrawalAccounts, so they only work once a non-empty load has arrived.
 */
package com.tortarix.transfer.withdrawal

import android.content.Context
import android.content.SharedPreferences
import android.view.Menu
import androidx.core.content.edit
import com.tortarix.Mockable
import com.tortarix.common.R as CommonR
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.CreditLineState
import com.tortarix.model.AbstractAccountOverview.InvestmentAccountOverview
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.WithdrawalAccount
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.LoanPortal
import com.tortarix.repository.Repository
import com.tortarix.repository.RepositoryManager
import com.tortarix.repository.tortarixAccountObservable
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.WithdrawFundsContext
import com.tortarix.ui.disclosure.WebDisclosureStep
import com.tortarix.ui.loan.LoanContext
import com.tortarix.views.BottomSheet
import javax.inject.Inject

@Mockable
class WithdrawFundsSelectSourceAccountScreen(
  private val withdrawalFlow: RiskAwareWithdrawFundsFlow,
  private var withdrawFundsContext: WithdrawFundsContext
) : RxScreen<WithdrawFundsSelectSourceAccountView>() {
  @Inject
  lateinit var repository: Repository

  @Inject
  lateinit var repositoryManager: RepositoryManager

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var metricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var loanPortal: LoanPortal

  @Inject
  lateinit var investmentPortal: InvestmentPortal

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var sharedPreferences: SharedPreferences

  /**
   * Stays null until onSubscribe receives a non-empty list; the index lookups below dereference it
   * with !! and throw before then.
   */
  var withdrawalAccounts: List<WithdrawalAccount>? = null
  /**
   * Holds the overviews from the latest emission received in continueFlow.
   */
  var abstractAccountOverviews: AbstractAccountOverviews? = null
  /**
   * Set in createView and read by onSubscribe and continueWithdrawalFlow, so createView must run
   * before either.
   */
  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun createView(context: Context): WithdrawFundsSelectSourceAccountView {
    // Must come before the factory call below; if the injector is null, no field is set and the
    // first lateinit read throws.
    TransferComponentProvider.injector()?.inject(this)
    val view = WithdrawFundsSelectSourceAccountView(context)
    // The default visitor returns Unit for every case, so only investing-to-cash transfers show
    // the support message.
    withdrawFundsContext.transferType.visit(
      object : UserFundingInfoContext.DefaultUserFundingInfoContextVisitor<Unit>(Unit) {
        override fun caseInvestingToCash(value: UserFundingInfoContext) {
          view.showAccountSupportMessage()
        }
      })
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("legacy-withdrawal"),
      PageName("legacy-withdrawal-flow-source-selection")
    )
    return view
  }

  fun visitUrl(url: String?) {
    navigator.goTo(WebDisclosureStep(url!!, false))
  }

  fun continueFlow(chosenWithdrawalAccountIndex: Int) {
    // The credit line upsell is shown once, and only for accounts eligible for a credit line
    if (
      withdrawalAccounts!![chosenWithdrawalAccountIndex].creditLineState == CreditLineState.ELIGIBLE &&
      !sharedPreferences.getBoolean(PLOC_UPSELL_SEEN_KEY, false)
    ) {
      // The subscription is disposed with the screen; each emission hides the button loading and
      // opens the sheet again.
      autoDispose(
        repositoryManager
          .tortarixAccountObservable
          .doOnSubscribe { view!!.showButtonLoading() }
          .subscribe { accountOverviews ->
            abstractAccountOverviews = accountOverviews
            val accountId = withdrawalAccounts!![chosenWithdrawalAccountIndex].accountId
            // Takes the last overview with a matching id; the cast throws if that overview is not
            // an investment overview, and a missing match becomes null, which the !! below turns
            // into an exception.
            val selectedPlocEligibleAccount =
              accountOverviews.overviews.findLast { it.accountId == accountId }
                as InvestmentAccountOverview?
            view!!.hideButtonLoading()
            showPlocUpsellBottomSheet(selectedPlocEligibleAccount!!, chosenWithdrawalAccountIndex)
          }
      )
    } else {
      continueWithdrawalFlow(chosenWithdrawalAccountIndex)
    }
  }

  fun showPlocUpsellBottomSheet(
    selectedPlocEligibleAccount: InvestmentAccountOverview,
    chosenWithdrawalAccountIndex: Int,
  ) {
    showDialog(
      BottomSheet.with()
        .customViewBelowDescription { context ->
          buildPlocUpsellView(
            context,
            selectedPlocEligibleAccount,
            chosenWithdrawalAccountIndex,
          )
        }
        .build()
    )

    // The flag is written when the sheet is shown, not when a button is tapped, so closing the
    // sheet still prevents it from appearing again.
    sharedPreferences.edit { putBoolean(PLOC_UPSELL_SEEN_KEY, true) }
    metricsPublisher.publishEvent(this, "PlocUpsellScreenShown")
  }

  fun buildPlocUpsellView(
    context: Context?,
    selectedPlocEligibleAccount: InvestmentAccountOverview,
    chosenWithdrawalAccountIndex: Int,
  ) =
    WithdrawFundsPlocView(context!!).apply {
      // An eligible account is expected to carry a credit line summary; a null one throws here.
      setPlocInfo(
        selectedPlocEligibleAccount.accountDisplayName,
        selectedPlocEligibleAccount.creditLineSummary!!
      )
      // Leads into the loan introduction and leaves the withdrawal flow without recording a chosen
      // account.
      primaryOnClickListener = {
        val loanContext = LoanContext.with()
          .investmentAccountOverview(selectedPlocEligibleAccount)
          .build()
        metricsPublisher.publishEvent(this@WithdrawFundsSelectSourceAccountScreen, "accessCreditLineButton")
        navigator.goTo(loanPortal.getLoanIntroductionScreen(loanContext))
      }
      secondaryOnClickListener = {
        metricsPublisher.publishEvent(this@WithdrawFundsSelectSourceAccountScreen, "optOutOfPromoButton")
        continueWithdrawalFlow(chosenWithdrawalAccountIndex)
      }
    }

  private fun continueWithdrawalFlow(chosenWithdrawalAccountIndex: Int) {
    // Copies the current context with the chosen account and stores it, so later steps start from
    // the updated context.
    withdrawFundsContext =
      WithdrawFundsContext.from(withdrawFundsContext)
        .withdrawalAccount(getWithdrawalAccountAtIndex(chosenWithdrawalAccountIndex))
        .build()
    withdrawalFlow.withdrawalAccountChosen(withdrawFundsContext, productMetricsPublisher)
  }

  fun getWithdrawalAccountAtIndex(chosenWithdrawalAccountIndex: Int): WithdrawalAccount {
    return withdrawalAccounts!![chosenWithdrawalAccountIndex]
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(CommonR.string.common_transfer_money)
    // The menu callback makes the pending transfers item visible whenever the toolbar menu is set
    // up.
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        true,
        0,
        { menu: Menu -> menu.findItem(CommonR.id.pendingTransfers).isVisible = true })
    )
    productMetricsPublisher.publishPageView()
    autoDispose(
      repository
        .getWithdrawalsParameters(withdrawFundsContext.transferType)
        // A failed load is shown by the repository and ends the stream empty, so the loading is
        // lifted at the end as well.
        .doOnComplete { view?.hideFullLoading() }
        .subscribe { (withdrawalAccounts) ->
          if (withdrawalAccounts.isEmpty()) {
            // With no accounts the toast is shown and the flow takes over; withdrawalAccounts
            // stays null.
            toaster.showShortInfoToast(R.string.transfer_withdrawal_no_tortarix_account)
            withdrawalFlow.noWithdrawalAccountsFound()
          } else {
            // Stored before the view is filled so selections coming back from the view can index
            // into it.
            this@WithdrawFundsSelectSourceAccountScreen.withdrawalAccounts = withdrawalAccounts
            (view as WithdrawFundsSelectSourceAccountView)
              .setWithdrawalAccounts(withdrawalAccounts) {
                visitUrl(it)
              }
            // Preselects the account named in the start state; an id not in the list falls back to
            // the first row.
            withdrawFundsContext.startState.defaultWithdrawalAccountId?.let {
              (view as WithdrawFundsSelectSourceAccountView).selectAccountAtIndex(
                getIndexForAccountId(
                  it
                )
              )
            }
          }
        })
  }

  fun showCrossAccountTransferFaq(knowledgeUrl: String?) {
    linkLauncher.launchLink(knowledgeUrl!!)
  }

  /**
   * For accounts with ids A, B, C, the id B gives 1, while the id Z gives -1 from indexOfFirst,
   * which takeIf turns into null and the elvis into 0.
   */
  private fun getIndexForAccountId(accountId: String): Int =
    withdrawalAccounts!!.indexOfFirst {
      it.accountId == accountId
    }.takeIf {
      it != -1
    } ?: 0

  companion object {
    /**
     * A SharedPreferences key whose true value keeps the upsell from showing again, read in
     * continueFlow and written when the sheet opens.
     */
    const val PLOC_UPSELL_SEEN_KEY = "ploc_upsell_seen"
  }
}
