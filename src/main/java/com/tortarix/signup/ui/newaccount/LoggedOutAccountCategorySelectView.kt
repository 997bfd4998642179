/*
 * Builds the sign-up hub where a logged-out user picks an account category. Its layout binding is
 * inflated first, then the init block injects dependencies, falling back to fakeInject when the
 * injector is null. The screen calls list() to set the header and fill the toolkit list with cash,
 * bond ladder, bond portfolio, taxable investing and stocks rows. Each row's tap calls back into
 * the attached screen, and setupDisclosures wires the disclosure button the same way. The screen
 * is read only when a tap happens, so building rows does not need it.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.view.LayoutInflater
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem.Binding
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.BaseScreenView
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupNewAccountHubBinding
import com.tortarix.signup.databinding.SignupNewBondLadderListItemBinding
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import java.math.BigDecimal
import javax.inject.Inject
import com.tortarix.ui.toolkit.R as ToolkitR

@Mockable
open class LoggedOutAccountCategorySelectView(context: Context) :
  BaseScreenView<LoggedOutAccountCategorySelectScreen>(context), LoadableView<LoadingLayout> {

  @Inject
  lateinit var animator: Blend

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  /**
   * Property initializers and init blocks run in declaration order, so the layout is inflated and
   * attached before injection runs.
   */
  val binding: SignupNewAccountHubBinding =
    SignupNewAccountHubBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  override fun getLoadingLayout(): LoadingLayout =
    binding.loadingLayout

  /**
   * A null currentRate selects the cash title that has no rate in it. Calling this again rebuilds
   * every row from scratch.
   */
  fun list(currentRate: BigDecimal?) {
    binding.newAccountHubTitle.text = context.getString(R.string.signup_new_account_hub_title_new_user)
    binding.newAccountHubTitle.textStyle = TextStyle.DISPLAY_LARGE_SERIF
    binding.newAccountHubDescription.visibility = VISIBLE
    // Rows appear in the order they are added here, which differs from the order the builders are
    // declared. Each builder returns a row plus a trailing divider, so with the leading divider
    // the list holds 1 + 5 × 2 = 11 items.
    val items = buildList<ToolkitListItemViewModel> {
      add(ToolkitListItemViewModel.Divider)
      addAll(buildCashList(currentRate))
      addAll(buildBondLadderList())
      addAll(buildBondPortfolioList())
      addAll(buildTaxableInvestingList())
      addAll(buildStocksEtfList())
    }
    // replaceAll swaps out the whole contents, so repeated calls do not stack duplicate rows.
    binding.toolkitList.adapter.replaceAll(items)
  }

  fun setupDisclosures() {
    binding.disclosureButton.setOnClickListener {
      screen.showBothDisclosures()
    }
  }

  /**
   * The formatted rate is passed as the format argument of the title string. It is used only when
   * the rate is non-null.
   */
  private fun buildCashList(currentRate: BigDecimal?) = listOf(
    ToolkitListItemViewModel.ListItem(
      primaryContent = when (currentRate) {
        null -> context.getString(R.string.signup_new_account_hub_cash_account_title_no_apy_new_user)
        else -> context.getString(
          R.string.signup_new_account_hub_cash_account_title_new_user,
          moneyFormatter.percentWithForcedTwoDecimal(currentRate),
        )
      },
      secondaryContent = context.getString(R.string.signup_new_account_hub_cash_account_body_new_user),
      mainAccessory = MainAccessory.MulticolorImage(
        MulticolorDrawable(ToolkitR.drawable.ui_toolkit_account_icon_cash_multicolor),
      ),
      actionAccessory = ActionAccessory.Next {
        screen.cashCta("")
      },
    ),
    ToolkitListItemViewModel.Divider,
  )

  /**
   * This row uses its own layout with id 0L instead of a standard list item. The Binding callback
   * runs on the row's view binding, and its parameter shadows the view's own binding property. It
   * sets the click handler and all three texts each time the row is bound.
   */
  private fun buildBondLadderList() = listOf(
    CustomListItem(
      layoutRes = R.layout.signup_new_bond_ladder_list_item,
      0L,
      binding = Binding(SignupNewBondLadderListItemBinding::bind) { binding ->
        binding.root.setOnClickListener { screen.bondLadderCta() }
        binding.listItemFlair.text = context.getString(R.string.signup_new_account_hub_automated_bond_ladder_account_flair_new_user)
        binding.listItemTitle.text = context.getString(R.string.signup_new_account_hub_automated_bond_ladder_account_title_new_user)
        binding.listItemDescription.text = context.getString(R.string.signup_new_account_hub_automated_bond_ladder_account_description_new_user)
      },
    ),
    ToolkitListItemViewModel.Divider,
  )

  private fun buildBondPortfolioList() = listOf(
    ToolkitListItemViewModel.ListItem(
      primaryContent = context.getString(R.string.signup_new_account_hub_bond_account_title_for_new_users),
      secondaryContent = context.getString(R.string.signup_new_account_hub_bond_account_body),
      mainAccessory = MainAccessory.MulticolorImage(
        MulticolorDrawable(ToolkitR.drawable.ui_toolkit_account_icon_bond_multicolor),
      ),
      actionAccessory = ActionAccessory.Next {
        // The title handed to the next screen comes from a different string resource than the
        // row's visible title. It is resolved when the user taps, not when the list is built.
        val title = context.getString(R.string.signup_signup_new_account_hub_bond_account_title)
        screen.openBondPortfolio(title)
      },
    ),
    ToolkitListItemViewModel.Divider,
  )

  private fun buildStocksEtfList(): List<ToolkitListItemViewModel> {
    // The title is read once and used for both the row text and the navigation call, so the two
    // always match.
    val title = context.getString(R.string.signup_new_account_hub_stock_account_title_new_user)
    return listOf(
      ToolkitListItemViewModel.ListItem(
        primaryContent = title,
        secondaryContent = context.getString(R.string.signup_new_account_hub_stock_account_body_new_user),
        mainAccessory = MainAccessory.MulticolorImage(
          MulticolorDrawable(ToolkitR.drawable.ui_toolkit_account_icon_stock_multicolor),
        ),
        actionAccessory = ActionAccessory.Next {
          screen.openStockAccount(title)
        },
      ),
      ToolkitListItemViewModel.Divider,
    )
  }

  private fun buildTaxableInvestingList() = listOf(
    ToolkitListItemViewModel.ListItem(
      primaryContent = context.getString(R.string.signup_new_account_hub_investing_account_title_new_user),
      secondaryContent = context.getString(R.string.signup_new_account_hub_investing_account_body_new_user),
      mainAccessory = MainAccessory.MulticolorImage(
        MulticolorDrawable(ToolkitR.drawable.ui_toolkit_account_icon_taxable_multicolor),
      ),
      actionAccessory = ActionAccessory.Next {
        screen.investCta("")
      },
    ),
    ToolkitListItemViewModel.Divider,
  )
}
