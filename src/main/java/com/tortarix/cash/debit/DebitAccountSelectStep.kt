/*
 * Builds a screen that lists the user's cash accounts as cards. Only accounts whose
 * debitAccountEligible flag is true respond to taps. A tap publishes a metrics event and then
 * passes the chosen account to the listeners' successCallBack. onCreate injects dependencies and
 * creates the disclosure section. That section must exist before onShow, which hides the toolbar,
 * places the disclosure view and rebuilds the account list. As a LoadingStateDisplayer, the step
 * lets the journey show progress over it while a request for the chosen account runs.
 */
package com.tortarix.cash.debit

import android.content.Context
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.tortarix.Mockable
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.databinding.CashDebitAccountSelectBinding
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.ui.AccountItemView
import com.tortarix.ui.disclosure.GreenDotDisclosureSection
import com.tortarix.ui.disclosure.GreenDotDisclosureSectionFactory
import com.tortarix.views.LoadingStateDisplayer
import javax.inject.Inject

@Mockable
open class DebitAccountSelectStep(
  val screenListeners: DebitAccountSelectStepListeners,
  val cashAccounts: List<AbstractAccountOverview.CashAccountOverview>
) : Step<CashDebitAccountSelectBinding>(CashDebitAccountSelectBinding::inflate),
  LoadingStateDisplayer {

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject lateinit var disclosureSectionFactory: GreenDotDisclosureSectionFactory

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  lateinit var disclosureSection: GreenDotDisclosureSection

  /**
   * Total number of accounts from the last setCashAccounts call, or null before the first call; it
   * is only read into the tap metrics payload.
   */
  internal var availableCashAccounts: Int? = null

  /**
   * Number of accounts flagged debit-eligible in the last setCashAccounts call; like the total, it
   * is only sent with the tap event.
   */
  internal var eligibleCashAccounts: Int? = null

  /**
   * Injection has to run first, because the lateinit factory is used on the next line; attaching
   * the section ties it to this step's lifecycle.
   */
  override fun onCreate(context: Context) {
    CashComponentProvider.injector()?.inject(this)
    disclosureSection = disclosureSectionFactory.create(
      com.tortarix.common.R.string.common_green_dot_disclosure_debit_account_selection
    )
    attachToLifecycle(disclosureSection)
  }

  override fun onShow(context: Context, binding: CashDebitAccountSelectBinding) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))

    // The !! requires the attached section to have produced its view by the time the step is
    // shown, otherwise this throws.
    val disclosureView = disclosureSection.view!!
    setGreenDotDisclosure(disclosureView)
    // The list is rebuilt from the constructor's accounts on every show; setCashAccounts clears
    // old cards first, so showing the step again does not duplicate them.
    setCashAccounts(cashAccounts)

    binding.navigationBar.setupForDebitUpgradeFlow(screenListeners::exitFlow)
  }

  fun selectCashAccount(cashAccount: AbstractAccountOverview.CashAccountOverview) {
    screenListeners.successCallBack(this, cashAccount)
  }

  /**
   * Counts are taken before any card is built so every card's click payload sees totals for the
   * whole list. For example, three accounts with two eligible give 3 and 2. The !! throws if any
   * account has a null eligibility flag.
   */
  fun setCashAccounts(cashAccounts: List<AbstractAccountOverview.CashAccountOverview>) {
    availableCashAccounts = cashAccounts.size
    eligibleCashAccounts = cashAccounts.count { it.debitAccountEligible!! }
    viewBinding!!.cashAccountList.removeAllViews()
    cashAccounts.forEach { addCashAccount(it) }
  }

  /**
   * Any earlier disclosure view is removed so the container holds exactly one.
   */
  fun setGreenDotDisclosure(disclosureView: View) {
    viewBinding!!.disclosureContainer.removeAllViews()
    viewBinding!!.disclosureContainer.addView(disclosureView)
  }

  /**
   * The safe calls make loading changes a no-op while the view binding is absent.
   */
  override fun showLoading() {
    viewBinding?.disableLayout?.disableTouchEventsAndShowLoading()
  }

  override fun hideLoading() {
    viewBinding?.disableLayout?.enableTouchEventsAndHideLoading()
  }

  /**
   * Each account is wrapped in a card and appended to the list in call order; the click listener
   * is attached only for eligible accounts.
   */
  internal fun addCashAccount(cashAccountOverview: AbstractAccountOverview.CashAccountOverview) {
    val context = viewBinding!!.root.context
    val accountView = AccountItemView(context)
    accountView.setAccount(cashAccountOverview)
    val cardView = MaterialCardView(viewBinding!!.root.context).apply {
      addView(accountView)
    }
    if (cashAccountOverview.debitAccountEligible!!) {
      cardView.setOnClickListener {
        // The payload carries the counts stored when the list was built, not recounted at tap
        // time.
        opsMetricsPublisher.publishEventWithPayload(
          "fast-cash",
          "open-account-eligibility-select-account",
          mapOf(
            "account-id" to cashAccountOverview.accountId,
            "accounts-available" to availableCashAccounts,
            "accounts-eligible" to eligibleCashAccounts,
          )
        )
        selectCashAccount(cashAccountOverview)
      }
    } else {
      // Ineligible accounts are shown dimmed and are not clickable
      accountView.alpha = 0.5f
    }

    viewBinding!!.cashAccountList.addView(cardView)
  }
}
