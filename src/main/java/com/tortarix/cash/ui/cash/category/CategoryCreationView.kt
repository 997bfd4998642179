/*
 * Builds the screen for choosing how to create a category. The list shows a row for a new custom
 * category, then a section header, then one row per CategoryPresets value. Construction inflates
 * the layout and injects dependencies; a caller then runs initList to set the body text and fill
 * the list. Taps go back to the CategoryCreationStep passed to the constructor, and preset taps
 * also publish a metrics event.
 */
package com.tortarix.cash.ui.cash.category

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListAdapter
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.MulticolorImage
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.SectionHeader
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.cash.CategoryPresets
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

@Mockable class CategoryCreationView(context: Context, val step: CategoryCreationStep) : FrameLayout(context), LoadableView<LoadingLayout> {
  internal var categoryList: ToolkitListView by bindView(R.id.categoryList)

  internal var bodyText: ToolkitTextView by bindView(R.id.bodyText)

  internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)

  /**
   * Satisfies LoadableView with the LoadingLayout taken from the inflated layout.
   */
  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  init {
    // Inflation must come first, because the bound views are found by id within this layout.
    inflate(context, R.layout.cash_category_creation, this)
    // Falls back to fake injection when no component is available
    CashComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  /**
   * Each call replaces every row, so calling it again rebuilds the list instead of appending.
   */
  fun initList(displayName: String, currentRate: BigDecimal) {
    // displayName fills the format argument of the body string.
    bodyText.text = resources.getString(R.string.cash_category_creation_body, displayName)

    val adapter: ToolkitListAdapter = categoryList.adapter
    // Rows keep a fixed order: the new-category row, the header, then the presets in enum order.
    // With three presets, the list has five rows.
    adapter.replaceAll(
        listOf(
            ListItem(
                primaryContent = context.getString(R.string.cash_category_creation_new_category),
                mainAccessory = MulticolorImage(
                    MulticolorDrawable(com.tortarix.common.R.drawable.common_add_icon_multicolor)
                ),
                onClick = {
                  step.createNewCategory()
                }
            ),
            SectionHeader(primaryContent = context.getString(R.string.cash_category_creation_default_title)),

            *CategoryPresets.values().map { preset ->
              ListItem(
                  primaryContent = context.getString(preset.stringId),
                  mainAccessory = MulticolorImage(
                      MulticolorDrawable(preset.iconId)
                  ),
                  onClick = {
                    opsMetricsPublisher.publishEvent("fast-cash", "cash-category-create")
                    step.createCategoryWithPreset(preset)
                  }
              )
            }.toTypedArray()
        )
    )
  }
}
