/*
 * Shows one cash category's details as a list and sends taps to the owning step. Construction
 * inflates the layout, then injects themer, money formatter and animator. setView then fills the
 * list with four rows: the category, a large account header, the linked account with its rate, and
 * a divider. It also wires the delete button, so it must run after construction, once the details
 * are loaded.
 */
package com.tortarix.cash.ui.category

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.list.HeaderEmphasis
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.blend.Blend
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.CashCategoryDetails
import com.tortarix.model.cash.findCategoryPreset
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject
import com.tortarix.colorsystem.R as colorSystemR
import com.tortarix.models.R as modelsR

@Mockable
class CategoryManageView(context: Context, val step: CategoryManageStep) : FrameLayout(context), LoadableView<LoadingLayout> {

  @Inject lateinit var themer: Themer
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var animator: Blend

  /**
   * These views are found by id in the inflated layout, so they can only be read after the inflate
   * call in init.
   */
  internal var listView by bindView<ToolkitListView>(R.id.listView)
  internal var loadingLayoutView by bindView<LoadingLayout>(R.id.loadingLayout)
  internal var deleteCategory by bindView<ToolkitButtonView>(R.id.deleteCategory)

  init {
    // Inflating first attaches the layout as children of this view, which the bound views above
    // depend on.
    inflate(context, R.layout.cash_category_manage, this)

    // inject is skipped only when CashComponentProvider has no injector set, and then fakeInject
    // runs instead.
    CashComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  override fun getLoadingLayout(): LoadingLayout {
    return loadingLayoutView
  }

  /**
   * Calling this again rebuilds the rows from the new details rather than adding to the old ones.
   */
  fun setView(cashCategoryDetails: CashCategoryDetails) {
    // replaceAll swaps the adapter's whole list; when findCategoryPreset finds no preset for the
    // icon, the generic cash multicolor drawable is shown.
    listView.adapter.replaceAll(listOf(
        ToolkitListItemViewModel.ListItem(
            primaryContent = cashCategoryDetails.name,
            mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
                drawable = MulticolorDrawable(
                    findCategoryPreset(cashCategoryDetails.icon)?.iconId ?: modelsR.drawable.models_cash_category_wf_cash_multicolor
                )
            ),
            actionAccessory = ToolkitListItemView.ActionAccessory.Edit { step.editName() }),
        ToolkitListItemViewModel.SectionHeader(
            primaryContent = context.getString(R.string.cash_category_manage_account),
            emphasis = HeaderEmphasis.LARGE,
        ),
        ToolkitListItemViewModel.ListItem(
            primaryContent = cashCategoryDetails.cashAccountSummary.name,
            mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
                drawable = MulticolorDrawable(modelsR.drawable.models_cash_category_wf_cash_multicolor),
                size = ToolkitListItemView.AccessorySize.SMALL,
            ),
            primaryValue = ToolkitListItemView.Value.Subtext(context.getString(
                R.string.cash_category_manage_apy,
                moneyFormatter.percentWithForcedTwoDecimal(cashCategoryDetails.cashAccountSummary.currentRate))),
            actionAccessory = ToolkitListItemView.ActionAccessory.Info(iconColorInt = themer.getColor(colorSystemR.attr.colorToolkitContentSecondary,
                this),
                onClick = { step.showInterestRate() })
        ),
        ToolkitListItemViewModel.Divider
    ))

    // A later setView replaces this listener, since a view keeps only one click listener.
    deleteCategory.setOnClickListener { step.deleteCategory() }
  }
}
