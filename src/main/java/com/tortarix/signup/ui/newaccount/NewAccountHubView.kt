/*
 * Builds the screen that lists the kinds of account a user can open. The layout is inflated and
 * the collaborators are injected during construction. The owning NewAccountHubStep then calls
 * list() with an optional rate, which fills the toolkit list with five account rows separated by
 * dividers. Each row's tap forwards to an open method on the step. The disclosure and quiz buttons
 * are wired by separate calls, so the step controls when they work or appear.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Next
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem.Binding
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.Divider
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupNewAccountHubBinding
import com.tortarix.signup.databinding.SignupNewBondLadderListItemBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.ui.toolkit.R as UiToolkitR
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
class NewAccountHubView(context: Context, val step: NewAccountHubStep) :
    FrameLayout(context), LoadableView<LoadingLayout> {

  /**
   * These lateinit fields are filled only by the injection in init, and reading one before that
   * throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var animator: Blend

  /**
   * Property initializers and init blocks run in declaration order, so the layout is inflated and
   * attached to this FrameLayout before injection runs.
   */
  val binding = SignupNewAccountHubBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Falls back to fakeInject() when the left side evaluates to null, as when injector() returns
    // null.
    SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  override fun getLoadingLayout(): LoadingLayout =
    binding.loadingLayout

  fun list(currentRate: BigDecimal?) {
    binding.newAccountHubTitle.text =
        context.getString(R.string.signup_new_account_hub_title)
    binding.newAccountHubTitle.textStyle = TextStyle.DISPLAY_LARGE_SANS
    binding.newAccountHubDescription.visibility = View.GONE

    val items = mutableListOf<ToolkitListItemViewModel>()
    // A null rate selects the body string that has no rate in it. A non-null rate, say 4.5, is
    // formatted by percentWithForcedTwoDecimal and substituted into the body text.
    val cashAccountBody = if (currentRate != null) {
      context.getString(R.string.signup_new_account_hub_cash_account_body,
          moneyFormatter.percentWithForcedTwoDecimal(currentRate))
    } else {
      context.getString(R.string.signup_new_account_hub_cash_account_body_no_apy)
    }
    // Each account row is paired with a trailing Divider. The Next action calls the step only
    // while step.view is non-null, so taps after the step has dropped its view do nothing.
    val cashAccount = listOf(ListItem(
        primaryContent = context.getString(R.string.signup_new_account_hub_cash_account_title),
        secondaryContent = cashAccountBody,
        mainAccessory = MainAccessory.MulticolorImage(
            MulticolorDrawable(UiToolkitR.drawable.ui_toolkit_account_icon_cash_multicolor)
        ),
        actionAccessory = Next { step.view?.let { step.openCashAccount() } }
    ), Divider)

    // Uses a custom layout bound through its generated binding, and its click listener calls
    // openBondLadderAccount without the step.view check the other rows use.
    val bondLadderAccount = listOf(CustomListItem(
        R.layout.signup_new_bond_ladder_list_item,
        0L,
        Binding(SignupNewBondLadderListItemBinding::bind) { binding ->
          binding.root.setOnClickListener { step.openBondLadderAccount() }
          binding.listItemFlair.text = context.getString(
              R.string.signup_new_account_hub_automated_bond_ladder_account_flair_new_user)
          binding.listItemTitle.text =
              context.getString(R.string.signup_new_account_hub_bond_ladder_account_title)
          binding.listItemDescription.text =
              context.getString(R.string.signup_new_account_hub_bond_ladder_account_body)
        }
    ), Divider)

    val bondAccountBody = context.getString(R.string.signup_new_account_hub_bond_account_body)
    val bondAccount = listOf(ListItem(
        primaryContent = context.getString(R.string.signup_signup_new_account_hub_bond_account_title),
        secondaryContent = bondAccountBody,
        mainAccessory = MainAccessory.MulticolorImage(
            MulticolorDrawable(UiToolkitR.drawable.ui_toolkit_account_icon_bond_multicolor)
        ),
        actionAccessory = Next { step.view?.let { step.openBondPortfolio() } }
    ), Divider)

    val investingAccountBody =
        context.getString(R.string.signup_new_account_hub_investing_account_body_new_user)
    val investingAccount = listOf(ListItem(
        primaryContent = context.getString(R.string.signup_new_account_hub_index_investing_account_title),
        secondaryContent = investingAccountBody,
        mainAccessory = MainAccessory.MulticolorImage(
            MulticolorDrawable(UiToolkitR.drawable.ui_toolkit_account_icon_taxable_multicolor)
        ),
        actionAccessory = Next { step.view?.let { step.openInvestingAccount() } }
    ), Divider)

    val direct = ListItem(
        primaryContent = context.getString(R.string.signup_new_account_hub_stock_account_title),
        secondaryContent = context.getString(R.string.signup_new_account_hub_stock_account_body),
        mainAccessory = MainAccessory.MulticolorImage(
            MulticolorDrawable(UiToolkitR.drawable.ui_toolkit_account_icon_stock_multicolor)
        ),
        actionAccessory = Next { step.view?.let { step.openStockAccount() } }
    )

    // The final order is a leading Divider, four row-and-divider pairs, then the stock row with no
    // trailing divider, ten entries in all.
    items.add(Divider)
    items.addAll(cashAccount)
    items.addAll(bondLadderAccount)
    items.addAll(bondAccount)
    items.addAll(investingAccount)
    items.add(direct)
    binding.toolkitList.adapter.replaceAll(items)
  }

  /**
   * The disclosure button does nothing until this is called; after that, clicks open a fixed legal
   * page through the injected LinkLauncher.
   */
  fun setupDisclosures() {
    binding.disclosureButton.setOnClickListener {
      with(linkLauncher) { launchLink("https://www.investing-app.example/legal/account-opening") }
    }
  }

  /**
   * Shows the quiz button and routes its clicks to the given callback. hideAccountQuizEntryPoint
   * only hides the button and leaves the last listener attached.
   */
  fun showAccountQuizEntryPoint(onAccountQuizSelected: () -> Unit) {
    binding.accountQuizButton.visibility = View.VISIBLE
    binding.accountQuizButton.setOnClickListener { onAccountQuizSelected() }
  }

  fun hideAccountQuizEntryPoint() {
    binding.accountQuizButton.visibility = View.GONE
  }
}
