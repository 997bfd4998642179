/*
 * Shows the funding sources a new account can be funded from as a list, sets whether the 401k
 * rollover button is visible for the chosen account subtype, and publishes fast-cash metrics for
 * cash subtypes. Setup in init wires both buttons to the screen listener. setupForAccountType must
 * run before any metrics call, because both read the lateinit accountType. updateAccountRadioList
 * builds rows from screen.fundingSources, and tapping a row writes it back to
 * screen.selectedFundingSource.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemView.Value
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.BaseScreenView
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountTransferGuidance
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountSubtype.COLLEGE
import com.tortarix.model.AccountSubtype.CORPORATE_NON_TAXABLE
import com.tortarix.model.AccountSubtype.CORPORATE_TAXABLE
import com.tortarix.model.AccountSubtype.ENUM_DEFAULT_VALUE
import com.tortarix.model.AccountSubtype.IRA_ROLLOVER_NEW
import com.tortarix.model.AccountSubtype.IRA_ROTH_NEW
import com.tortarix.model.AccountSubtype.IRA_SEP_NEW
import com.tortarix.model.AccountSubtype.IRA_TRADITIONAL_NEW
import com.tortarix.model.AccountSubtype.JOINT
import com.tortarix.model.AccountSubtype.JOINT_BOND_LADDER
import com.tortarix.model.AccountSubtype.JOINT_CASH
import com.tortarix.model.AccountSubtype.PERSONAL
import com.tortarix.model.AccountSubtype.PERSONAL_BOND_LADDER
import com.tortarix.model.AccountSubtype.PERSONAL_CASH
import com.tortarix.model.AccountSubtype.PERSONAL_STOCK
import com.tortarix.model.AccountSubtype.TRUST
import com.tortarix.model.AccountSubtype.TRUST_BOND_LADDER
import com.tortarix.model.AccountSubtype.TRUST_CASH
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.ui.AccountItemView
import com.tortarix.ui.signup.SignUpNavigationBarView
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class NewAccountFundingSelectionView(
  context: Context,
  val screenListener: NewAccountFundingSelectionScreen.NewAccountFundingSelectionScreenListener
) : BaseScreenView<NewAccountFundingSelectionScreen>(context), LoadableView<LoadingLayout> {

  var recyclerView: ToolkitListView by bindView(R.id.recyclerView)
  var linkAnotherAccount: ToolkitButtonView by bindView(R.id.linkAnotherAccount)
  var newAccount401kRollover: ToolkitButtonView by bindView(R.id.newAccount401Rollover)
  var navigationBar: SignUpNavigationBarView by bindView(R.id.navigationBar)
  var loadingLayoutView: LoadingLayout by bindView(R.id.disableLayout)

  var createAccountView: (Context) -> AccountItemView = { context -> AccountItemView(context) }

  lateinit var accountType: AccountSubtype

  @Inject lateinit var clock: Clock

  @Inject lateinit var laboratory: Laboratory

  @Inject lateinit var moneyFormatter: MoneyFormatter

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject lateinit var toaster: Toaster

  /**
   * Both fast-cash events publish under this one name, so selections and new-link clicks can be
   * told apart only by their payloads.
   */
  private val ctaMetricsName = "open-account-select-funding-account"

  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

  init {
    // Inflation must come before any bindView property is read, including the click listeners
    // below. If the injector is null, inject is skipped and the lateinit fields stay unset, so
    // reading them later throws.
    inflate(context, R.layout.signup_new_account_funding_source, this)
    SignUpComponentProvider.injector()?.inject(this)

    newAccount401kRollover.setOnClickListener {
      screenListener.on401kRolloverClick()
    }
    linkAnotherAccount.setOnClickListener {
      // The metric is recorded before the screen tracks the click and before the listener runs, so
      // it depends on accountType already being set.
      maybeRecordFastCashLinkMetrics()
      screen.trackLinkAnotherAccount()
      screenListener.onLinkSourceClick()
    }
  }

  fun setupForAccountType(accountType: AccountSubtype) {
    this.accountType = accountType
    // Listed non-retirement subtypes, including ENUM_DEFAULT_VALUE, hide the rollover button.
    // Retirement subtypes and CORPORATE_NON_TAXABLE show it. Any other subtype leaves the
    // visibility as it was.
    when (accountType) {
      PERSONAL_CASH,
      JOINT_CASH,
      TRUST_CASH,
      PERSONAL,
      PERSONAL_STOCK,
      JOINT,
      TRUST,
      CORPORATE_TAXABLE,
      COLLEGE,
      PERSONAL_BOND_LADDER,
      JOINT_BOND_LADDER,
      TRUST_BOND_LADDER,
      ENUM_DEFAULT_VALUE -> disable401kLink()
      IRA_TRADITIONAL_NEW,
      IRA_ROTH_NEW,
      IRA_SEP_NEW,
      IRA_ROLLOVER_NEW,
      CORPORATE_NON_TAXABLE -> enable401kLink()
      else -> {}
    }
  }

  fun updateAccountRadioList() {
    // Each guidance becomes one row. A null marketValue leaves out the money value, and a null
    // last-updated time leaves out the subtext.
    val rows = screen.fundingSources
        .map { guidance ->
          ToolkitListItemViewModel.ListItem(
              primaryContent = guidance.accountDisplayName,
              secondaryContent = guidance.institutionDisplayName,
              primaryValue = guidance.marketValue?.let { Value.Text(moneyFormatter.money(it)) },
              secondaryValue = guidance.externalAccountLastUpdatedAt?.let {
                // The age is measured against clock.now() when the list is built, so it does not
                // refresh until this method runs again.
                Value.Subtext(DateFormat.elapsedTime(
                    context,
                    it,
                    clock.now(),
                    DateFormat.FormatLength.LONG
                ))
              },
              mainAccessory = guidance.institutionLogoIdentifier.getLogoDrawable().let {
                MainAccessory.MulticolorImage(it)
              },
              actionAccessory = ActionAccessory.Next(
                  onClick = { screen.selectedFundingSource = guidance }
              )
          )
        }

    val listItems = mutableListOf<ToolkitListItemViewModel>()
    listItems.addAll(rows)

    // Put a divider before every row and after the last one
    (listItems.size downTo 0)
        .forEach { index ->
          listItems.add(index, ToolkitListItemViewModel.Divider)
        }

    // The whole adapter content is replaced on every call, so calling this again after
    // fundingSources changes redraws the full list.
    recyclerView.adapter.replaceAll(listItems)

    // With no sources the button offers to link a new account. Otherwise it offers to link another
    // one.
    if (screen.fundingSources.isEmpty()) {
      linkAnotherAccount.textRes = R.string.signup_new_account_funding_source_link_new
    } else {
      linkAnotherAccount.textRes = R.string.signup_new_account_funding_source_link_another
    }
  }

  fun showLoading() {
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }

  private fun disable401kLink() {
    newAccount401kRollover.isVisible = false
  }

  private fun enable401kLink() {
    newAccount401kRollover.isVisible = true
  }

  fun maybeRecordFastCashSelectionMetrics(
    fundingSource: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
  ) {
    // Only the three cash subtypes publish. The payload ties the internal account to the chosen
    // external one.
    if (accountType == PERSONAL_CASH || accountType == JOINT_CASH || accountType == TRUST_CASH) {
      opsMetricsPublisher.publishEventWithPayload(
          "fast-cash",
          ctaMetricsName,
          mapOf(
              "account-id" to fundingSource.accountId,
              "account-type" to fundingSource.internalAccountSubtype,
              "external-account-id" to fundingSource.externalAccountId,
              "external-account-type" to fundingSource.externalAccountSubtype
          )
      )
    }
  }

  private fun maybeRecordFastCashLinkMetrics() {
    // Uses the same cash-subtype check as the selection metric, but the payload only marks that a
    // new institution link was chosen.
    if (accountType == PERSONAL_CASH || accountType == JOINT_CASH || accountType == TRUST_CASH) {
      opsMetricsPublisher.publishEventWithPayload(
          "fast-cash",
          ctaMetricsName,
          mapOf("account" to "link-new-institution")
      )
    }
  }
}
