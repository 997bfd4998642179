/*
 * Feeds a RecyclerView of account rows and category headers from an AccountList, with an optional
 * unlinked-account header at the top. Each setter hands its data to the list and then notifies the
 * RecyclerView so rows are rebound. When args enable the unlinked header and the list has items,
 * each adapter position sits one past its list index. View types travel as ViewType ordinals, and
 * the enum entry supplies both the layout and the holder factory, with every holder receiving the
 * same args.
 */
package com.tortarix.ui.accounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortarix.Mockable
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.CreditLineState
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories
import com.tortarix.model.ExternalAccountSubTypeDisplayCategoryInfo
import com.tortarix.ui.accounts.holders.UnlinkedAccountHolder

import java.util.Comparator

import org.joda.time.DateTime

@Mockable
open class AccountListAdapter(
  val args: ViewHolderArguments = ViewHolderArguments(),
) : RecyclerView.Adapter<AccountListAdapter.ViewHolder<*>>() {

  /**
   * Built with the header-label and expanded-details flags from args; every data setter below
   * writes into this list.
   */
  var list: AccountList =
    AccountList(
      args.showHeaderLabels,
      args.showExpandedAccountDetails,
    )
  private var UNLINKED_HEADER_INDEX: Int = 0

  /**
   * Stays null until setTransferLabels runs; only the unlinked header holder is bound with it.
   */
  private var labels: ExternalAccountSubTypeDisplayCategories? = null

  fun setExternalAccountLinkStatuses(
    statuses: ExternalAccountLinkStatuses,
    showUntracked: Boolean = false,
    comparator: Comparator<Account>? = null,
    filter: ((ExternalAccount) -> Boolean)? = null,
  ) {
    list.setExternalAccountLinkStatuses(
      statuses,
      showUntracked,
      comparator,
      filter,
    )
    // A full refresh is used because new statuses, filtering or sorting can change both the count
    // and the order of items.
    notifyDataSetChanged()
  }

  fun setTortarixAccounts(
    accounts: AbstractAccountOverviews,
    lastUpdatedTime: DateTime? = null,
    seenEligibleCreditLinePanel: Boolean = false,
  ) {
    list.setTortarixAccounts(
      accounts,
      lastUpdatedTime,
      seenEligibleCreditLinePanel,
    )
    notifyDataSetChanged()
  }

  fun setTransferLabels(labels: ExternalAccountSubTypeDisplayCategories) {
    this.labels = labels
    // Only the header position is redrawn, since the labels feed nothing but the unlinked header.
    notifyItemChanged(UNLINKED_HEADER_INDEX)
  }

  fun showAddNewCashFeaturesCardForCashAccount(accountIds: List<String>) {
    // Any count other than exactly one id leaves the previously chosen account unchanged.
    if (accountIds.size == 1) {
      args.accountIdToShowAddNewCashFeaturesCard = accountIds[0]
      notifyDataSetChanged()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
    // The int is the ordinal returned by getItemViewType, so indexing values() recovers the same
    // enum entry.
    val enumViewType = ViewType.values()[viewType]
    val createViewHolder = enumViewType.createViewHolder
    val view = LayoutInflater.from(parent.context).inflate(enumViewType.resId, parent, false)

    return createViewHolder(view, args)
  }

  /**
   * For example, 5 list items with the unlinked header enabled give 6 positions; an empty list
   * gives 0, and no header is shown.
   */
  override fun getItemCount(): Int = list.getItemCount() + getOffset()

  override fun getItemViewType(position: Int): Int {
    // The header test runs first so that position is never handed to getItem, where it would map
    // to list index -1.
    return when {
      args.viewTypes.contains(ViewType.UNLINKED_ACCOUNT_HEADER) &&
        position == UNLINKED_HEADER_INDEX -> ViewType.UNLINKED_ACCOUNT_HEADER
      getItem(position) is AccountCategory -> ViewType.HEADER_VIEW_TYPE
      isPlocEligibleAccount(getItem(position)) -> ViewType.ELIGIBLE_CREDIT_VIEW
      else -> ViewType.ACCOUNT_VIEW_TYPE
    }
    .ordinal
  }

  /**
   * With the header shown, adapter position 1 maps to list index 0.
   */
  private fun getItem(position: Int) = list.getItem(position - getOffset())

  // One extra leading position for the unlinked-account header when it is shown
  private fun getOffset(): Int =
    if (args.viewTypes.contains(ViewType.UNLINKED_ACCOUNT_HEADER) && list.getItemCount() > 0) 1 else 0

  /**
   * Only a PortfolioLineOfCreditAccount whose credit line is in the ELIGIBLE state counts; every
   * other item type returns false.
   */
  private fun isPlocEligibleAccount(item: AccountItem): Boolean {
    (item as? Account.PortfolioLineOfCreditAccount)?.run {
      return account.creditLineSummary!!.state == CreditLineState.ELIGIBLE
    }
    return false
  }

  override fun onBindViewHolder(holder: ViewHolder<*>, position: Int) {
    when (holder) {
      is UnlinkedAccountHolder -> holder.bindView(labels)
      is AccountItemHolder -> holder.bindView(list.getItem(position - getOffset()))
      else -> throw IllegalStateException("ViewHolder type not supported")
    }
  }

  fun clearCreditLineOfferings() {
    list.clearCreditLineOfferings()
    notifyDataSetChanged()
  }

  abstract class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindView(item: T?)
  }

  abstract class AccountItemHolder(itemView: View) : ViewHolder<AccountItem>(itemView)

  /**
   * One instance is shared by every holder the adapter creates;
   * accountIdToShowAddNewCashFeaturesCard is var so showAddNewCashFeaturesCardForCashAccount can
   * change it later.
   */
  data class ViewHolderArguments(
    val viewTypes: Set<ViewType> =
      setOf(ViewType.ACCOUNT_VIEW_TYPE, ViewType.HEADER_VIEW_TYPE),
    val accountClickListener: ((Account) -> Unit)? = null,
    val repayCreditListener: ((Account.PortfolioLineOfCreditAccount) -> Unit)? = null,
    val labelClickListener: ((ExternalAccountSubTypeDisplayCategoryInfo) -> Unit)? = null,
    val lineOfCreditListener: CreditLineOfferingListener? = null,
    val accountListener: AccountListener? = null,
    val showHeaderLabels: Boolean = true,
    val showSyncTimes: Boolean = true,
    val addExtraPadding: Boolean = false,
    val showExpandedAccountDetails: Boolean = false,
    val expandDebitUpgradeTakeOverListener: (() -> Unit)? = null,
    var accountIdToShowAddNewCashFeaturesCard: String? = null,
  )

  interface CreditLineOfferingListener {
    fun onAccessCredit(accountOverview: AbstractAccountOverview.InvestmentAccountOverview)

    fun onClose()
  }

  interface AccountListener {
    fun onManagementFeeTooltipClicked(account: Account)
  }
}
