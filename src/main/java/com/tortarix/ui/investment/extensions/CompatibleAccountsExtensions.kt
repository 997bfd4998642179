/*
 * Helpers over the accounts that a portfolio can be added to. They test whether the list is empty
 * or holds just one account request, build a list row for each entry, and build the
 * EditPortfolioContext that the edit flow needs. A funded account takes its context from the
 * account overviews fetched through SuspendApi, and an account request takes its context from the
 * request itself, fetched by id. Both results pass through toDataOrThrow.
 */
package com.tortarix.ui.investment.extensions

import android.content.Context
import com.tortarix.api.toDataOrThrow
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.getTortarixInstitutionDisplayName
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.AccountRequest
import com.tortarix.model.CompatibleAccounts
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.AbstractAccountOverview.InvestmentAccountOverview
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.TlhStatus
import com.tortarix.ui.account.InvestmentAccountIconUtils
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.NewAccountPersistContext
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.common.R as common_R

/**
 * True only for exactly one entry that is a request; a single funded account gives false.
 */
val CompatibleAccounts.onlyHasOneAccountRequest: Boolean
  get() =
    this.accounts.size == 1 &&
      this.accounts.first() is AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails

val CompatibleAccounts.hasNoAccountOrAccountRequest: Boolean
  get() = this.accounts.isNullOrEmpty()

/**
 * Returns the id of the first request in the list. The !! throws when the list holds no request,
 * so this is only defined when one exists, as onlyHasOneAccountRequest ensures.
 */
val CompatibleAccounts.accountRequestId: String
  get() =
    (
      this.accounts.firstOrNull {
        it is AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails
      }!! as AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails
    ).accountRequestId

/**
 * The row shows the name, the formatted value, an icon chosen from the subtype and icon type, and
 * the institution name; onClick is passed through unchanged.
 */
fun AbstractCompatibleAccountDetails.toListItem(
  context: Context,
  onClick: () -> Unit
): ToolkitListItemViewModel.ListItem {
  val customerAccountIconTypeResource =
    InvestmentAccountIconUtils.getCustomerAccountIconTypeResource(accountSubtype, iconType)
  return ToolkitListItemViewModel.ListItem(
    primaryContent = displayName,
    primaryValue = ToolkitListItemView.Value.Text(formattedAccountValue),
    mainAccessory =
      ToolkitListItemView.MainAccessory.MulticolorImage(
        MulticolorDrawable(customerAccountIconTypeResource.iconId)
      ),
    secondaryValue =
      if (!isValid) {
        // An entry that is not valid gets a not-eligible subtext with an inline info icon, and a
        // valid entry leaves both slots null.
        ToolkitListItemView.Value.Subtext(
          context.getString(
            common_R.string.common_etf_detail_add_to_portfolio_not_eligible
          )
        )
      } else {
        null
      },
    secondaryValueTrailingIcon =
      if (!isValid) {
        SingleColorDrawable(R.drawable.ui_toolkit_info_icon_subtext_inline_singlecolor)
      } else {
        null
      },
    secondaryContent =
      getTortarixInstitutionDisplayName(accountSubtype, context = context),
    onClick = onClick
  )
}

/**
 * Fetches all account overviews and keeps the one whose id matches this account. If none matches,
 * or the match is not an InvestmentAccountOverview, the cast throws.
 */
suspend fun AbstractCompatibleAccountDetails.CompatibleAccountDetails.getEditPortfolioContext(
  suspendApi: SuspendApi
): EditPortfolioContext =
  EditPortfolioContext.FundedAccount(
    tlhStatus =
      when (isTlh) {
        true -> TlhStatus.TLH_ENABLED
        false -> TlhStatus.TLH_DISABLED
      },
    fundedAccountOverview =
      suspendApi.getAccountOverviews2().toDataOrThrow<AbstractAccountOverviews>().overviews.firstOrNull {
        it.accountId == accountId
      } as InvestmentAccountOverview
  )

/**
 * Fetches the request by its id and wraps it in a new-account context, with a fresh
 * NewAccountPersistContext and the given screen kept for back navigation.
 */
suspend fun AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails.getEditPortfolioContext(
  suspendApi: SuspendApi,
  accountTypeScreen: NavigableCompat,
  flavor: EligiblePortfolioFlavor?
): EditPortfolioContext {
  // The flavor falls back in order from the argument, to the request's eligible flavor, to CORE; a
  // null argument with a request that has no flavor gives CORE.
  return suspendApi
    .getAccountRequest(accountRequestId = accountRequestId)
    .toDataOrThrow<AccountRequest>()
    .let { accountRequest ->
      EditPortfolioContext.NewAccountRequest(
        NewAccountContext(
          accountTypeScreenReferenceForBackNavigation = accountTypeScreen,
          accountType = accountRequest.subType,
          accountRequestId = accountRequest.id,
          newAccountPersistContext = NewAccountPersistContext(),
          accountRequest = accountRequest,
          managedPortfolioFlavor =
            flavor?.managedPortfolioFlavor
              ?: accountRequest.eligiblePortfolioFlavor?.managedPortfolioFlavor
              ?: ManagedPortfolioFlavor.CORE
        )
      )
    }
}
