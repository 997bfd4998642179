/*
 * A FrameLayout with the toolkit card style that inflates its own bottom-sheet layout when it is
 * constructed and lets callers refill the list of compatible accounts inside it.
 */
package com.tortarix.explore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.blend.Blend
import com.tortarix.explore.databinding.ExploreBottomSheetConvertExistingAccountAllocationBinding
import javax.inject.Inject

@Mockable
class ConvertExistingAccountAllocationToPortfolioBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = com.tortarix.core.R.attr.toolkitCardStyle,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * The constructor does not set this field; it stays uninitialised until the members injector
   * runs, and reading it before then throws.
   */
  @Inject
  internal lateinit var animator: Blend

  val binding: ExploreBottomSheetConvertExistingAccountAllocationBinding
  /**
   * The layout is inflated with attachToRoot set to true, so it becomes this view's child during
   * construction and binding is ready before any caller can reach populateCompatibleAccountsList.
   */
  init {
    binding = ExploreBottomSheetConvertExistingAccountAllocationBinding.inflate(
        LayoutInflater.from(context), this, true)
  }

  /**
   * Hands the whole list to the adapter's replaceAll rather than adding items one by one.
   */
  fun populateCompatibleAccountsList(listItems: List<ToolkitListItemViewModel>) {
    binding.accountList.adapter.replaceAll(listItems)
  }
}
