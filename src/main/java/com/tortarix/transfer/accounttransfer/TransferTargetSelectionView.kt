/*
 * Shows the accounts a transfer can go into and reports the user's pick back to its screen. The
 * view inflates its layout, gets its dependencies injected, and starts behind a loading overlay.
 * The screen passes account overviews to setAccountsView, which builds a list of rows with
 * dividers, fills the adapter, sets the subtitle and clears the overlay. Tapping a row calls
 * confirmTargetAccount on the screen, and tapping the help link calls showNewAccountHelp. The
 * screen can show or hide the overlay later through the loading methods.
 */
package com.tortarix.transfer.accounttransfer

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.fakeinject.fakeInject
import com.tortarix.getTortarixInstitutionDisplayName
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountSubtype
import com.tortarix.model.account.isBondLadderAccount
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferTargetAccountSelectionBinding
import com.tortarix.ui.AccountItemView
import com.tortarix.ui.account.InvestmentAccountIconUtils
import com.tortarix.ui.toolkit.image.MulticolorDrawable

@SuppressLint("ViewConstructor")
@Mockable
open class TransferTargetSelectionView(context: Context, private val screen: TransferTargetSelectionScreen) : FrameLayout(context) {

  /**
   * The binding is inflated and attached to this view while the object is being built, before init
   * runs, so init can already use it.
   */
  var binding: TransferTargetAccountSelectionBinding = TransferTargetAccountSelectionBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Builds an AccountItemView for a given context. Because it is a var, code in the same module
   * can replace it.
   */
  internal var createAccountItemView: (Context) -> AccountItemView = { itemContext -> AccountItemView(itemContext) }

  init {
    // Uses the component injector when one exists and falls back to fakeInject otherwise.
    TransferComponentProvider.injector()?.inject(this) ?: fakeInject()

    // Starts behind an opaque loading overlay, which setAccountsView hides once the list is
    // filled, or the screen once the accounts' load ends without them.
    binding.loadingLayout.initializeLoadingToOpaqueVisible()
    binding.transferNewAccountHelp.setOnClickListener { openTransferNewAccountHelp() }
  }

  open fun openTransferNewAccountHelp() {
    screen.showNewAccountHelp()
  }

  open fun setAccountsView(accountSummaries: List<AbstractAccountOverview>) {
    ViewCompat.setElevation(
      binding.transferTargetContainer,
      context.resources.getDimension(com.tortarix.core.R.dimen.defaultViewGroupElevation)
    )
    val items = mutableListOf<ToolkitListItemViewModel>()
    // The list starts with a divider and gets another after each account, so N accounts give 2N+1
    // items; for example, 3 accounts give 7 items.
    items.add(ToolkitListItemViewModel.Divider)
    accountSummaries.forEach { account ->
      val drawable = MulticolorDrawable(
        InvestmentAccountIconUtils.getCustomerAccountIconTypeResource(
          account.accountType,
          account.iconType
        ).iconId
      )
      items.add(
        ToolkitListItemViewModel.ListItem(
          primaryContent = account.accountDisplayName,
          secondaryContent = getTortarixInstitutionDisplayName(account.accountType, context),
          tertiaryContent = maybeGetTertiaryContentForAccountType(account.accountType),
          primaryValue = ToolkitListItemView.Value.Money(
            account.accountValueSummary.totalValue,
          ),
          mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(drawable),
          columnAlignSecondaryValue = true,
          onClick = { screen.confirmTargetAccount(account) },
        )
      )
      items.add(ToolkitListItemViewModel.Divider)
    }
    // replaceAll swaps out the whole contents, so calling this method again does not pile up rows.
    binding.targetAccounts.adapter.replaceAll(items)
    // Only a list of exactly one account gets the single-account string. Empty lists and longer
    // lists get the multiple-accounts text, which is read with getText so its styling is kept.
    binding.targetAccountSelectionSecondary.text = if (accountSummaries.size == 1)
      context.getString(R.string.transfer_target_account_selection_secondary_single_account)
    else
      context.getText(R.string.transfer_target_account_selection_secondary_multiple_accounts)
    // The overlay is hidden only after the list and subtitle are set.
    hideFullscreenLoading()
  }

  /**
   * Only bond ladder accounts get a notice. Every other account gets null, so its row has no
   * tertiary line.
   */
  private fun maybeGetTertiaryContentForAccountType(accountType: AccountSubtype): ListItemTertiaryContent.Notice? =
    if (accountType.isBondLadderAccount()) {
      ListItemTertiaryContent.Notice(context.getString(R.string.transfer_bond_ladder_transfer_investments_notice))
    } else {
      null
    }

  open fun showFullscreenLoading() {
    // Blocks touches behind an opaque overlay, while showTransparentLoading blocks touches behind
    // a see-through one.
    binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
  }

  open fun hideFullscreenLoading() {
    // Both hide methods make the same call, so either one ends whichever loading state is showing.
    binding.loadingLayout.enableTouchEventsAndHideLoading()
  }

  open fun showTransparentLoading() {
    binding.loadingLayout.disableTouchEventsAndShowLoading()
  }

  open fun hideTransparentLoading() {
    binding.loadingLayout.enableTouchEventsAndHideLoading()
  }
}
