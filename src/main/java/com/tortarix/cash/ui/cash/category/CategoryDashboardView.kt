/*
 * Builds the dashboard for a cash account's spending categories. It inflates its layout, injects
 * an animator and then fills a toolkit list from the account details. `initList` builds every row,
 * wires row clicks back to the screen step, and hands the finished list to the adapter in one
 * call. Loading state is exposed through the `LoadableView` contract by way of the bound loading
 * layout.
 */
package com.tortarix.cash.ui.cash.category

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView.AccessorySize
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemView.Value.Money
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.Divider
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.SectionHeader
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.blend.Blend
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.common.R as CommonR
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.cash.findCategoryPreset
import com.tortarix.models.R as ModelsR
import com.tortarix.ui.toolkit.R as ToolkitR
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class CategoryDashboardView(context: Context, val screen: CategoryDashboardStep) :
  FrameLayout(context),
  LoadableView<LoadingLayout> {

  /**
   * Both views are resolved by id from the inflated layout, so neither may be read before `init`
   * has inflated it.
   */
  internal var categoryList: ToolkitListView by bindView<ToolkitListView>(this, R.id.categoryList)
  internal var loadingLayoutView: LoadingLayout by bindView<LoadingLayout>(this, R.id.loadingLayout)

  @Inject
  lateinit var animator: Blend

  init {
    // Inflation must come before any access to `categoryList` or `loadingLayoutView`.
    inflate(context, R.layout.cash_category_dashboard, this)
    // Without a cash component, fall back to fake injection
    CashComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  /**
   * Satisfies `LoadableView` by returning the layout bound from `R.id.loadingLayout`.
   */
  override fun getLoadingLayout(): LoadingLayout {
    return loadingLayoutView
  }

  /**
   * Precondition: `cashFundSummary` must be non-null, because the `!!` on it throws otherwise.
   */
  fun initList(accountDetails: AbstractAccountDetails.CashAccountDetails) {
    val adapter = categoryList.adapter

    // The intro rows are the total balance, a divider, the cash account with its spending balance,
    // a divider and the categories header, for five items in all.
    val introItems = listOf(
      ListItem(
        primaryContent = resources.getString(R.string.cash_category_total_account_balance),
        primaryValue = Money(accountDetails.accountValueSummary.totalValue, false),
      ),
      Divider,
      ListItem(
        primaryContent = accountDetails.accountDisplayName,
        secondaryContent = accountDetails.accountTypeDisplayName,
        primaryValue = Money(accountDetails.cashFundSummary!!.totalSpendingBalance, false),
        mainAccessory = MainAccessory.MulticolorImage(
          MulticolorDrawable(ToolkitR.drawable.ui_toolkit_account_icon_cash_multicolor),
          AccessorySize.LARGE
        )
      ),
      Divider,
      SectionHeader(
        primaryContent = resources.getString(R.string.cash_categories)
      )
    )

    val categoryItems = mutableListOf<ListItem>()
    accountDetails.cashCategories.forEach {
      // Finds a preset by the category's icon; when none matches, the generic cash category
      // drawable is used instead.
      val categoryPresets = findCategoryPreset(it.icon)
      val iconDrawable = MulticolorDrawable(
        categoryPresets?.iconId ?: ModelsR.drawable.models_cash_category_wf_cash_multicolor
      )
      // Each row's click lambda captures its own category, so tapping a row opens that category's
      // details.
      categoryItems += ListItem(
        primaryContent = it.name,
        secondaryContent = it.label,
        primaryValue = Money(it.valueSummary.balance, false),
        mainAccessory = MainAccessory.MulticolorImage(iconDrawable, AccessorySize.LARGE),
        onClick = { screen.goToCategoryDetails(it) }
      )
    }
    val createNewCategoryItem = ListItem(
      primaryContent = resources.getString(R.string.cash_category_new_category),
      mainAccessory = MainAccessory.MulticolorImage(
        MulticolorDrawable(CommonR.drawable.common_add_icon_multicolor),
        AccessorySize.LARGE
      ),
      onClick = { screen.createNewCategory() }
    )

    val footerItem = ListItem(
      primaryContent = resources.getString(R.string.cash_category_spending_from_categories),
      secondaryContent = resources.getString(
        R.string.cash_category_spending_from_categories_description,
        accountDetails.accountDisplayName
      ),
      longformCallToAction = resources.getString(CommonR.string.common_learn_more),
      onClick = { screen.spendingTooltip() }
    )

    // With two categories the list holds five intro rows, two category rows, the create row, a
    // divider and the footer, for ten items.
    adapter.replaceAll(introItems + categoryItems + createNewCategoryItem + Divider + footerItem)
  }
}
