/*
 * Shows a vertical list of name and value rows that is rebuilt from scratch whenever a new
 * ViewModel is assigned. Assigning viewModel clears every child, applies the divider setting, then
 * inflates one row per item in list order. Each row's two texts are styled from the variant's
 * regular and medium styles according to the highlight mode, and the final row is flagged for
 * LASTROW. A row with an ActionAccessory shows a clickable icon whose height comes from the
 * variant; a row without one hides it. In the layout editor, init assigns the preview model.
 */
package com.tortarix.basis.ui.lists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortarix.basis.R
import com.tortarix.basis.databinding.BasisSummaryListItemViewBinding
import com.tortarix.basis.ui.lists.ToolkitSummaryListHighlight.KEY
import com.tortarix.basis.ui.lists.ToolkitSummaryListHighlight.LASTROW
import com.tortarix.basis.ui.lists.ToolkitSummaryListHighlight.NONE
import com.tortarix.basis.ui.lists.ToolkitSummaryListHighlight.VALUE
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant.BODY
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.configureAccessibleTouchTarget
import com.tortarix.views.setSafeOnClickListener

class ToolkitSummaryList @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Every assignment rebuilds all rows, even when the new value equals the old one, because the
   * setter never compares values.
   */
  var viewModel: ViewModel = ViewModel.DEFAULT
    set(value) {
      field = value
      onViewModelChanged(viewModel)
    }

  init {
    orientation = VERTICAL
    // Dividers start out shown between rows; the drawable assigned next is what
    // SHOW_DIVIDER_MIDDLE paints.
    showDividers(true)
    dividerDrawable = AppCompatResources.getDrawable(context, R.drawable.basis_divider)

    if (isInEditMode) {
      viewModel = ViewModel.PREVIEW
    }
  }

  private fun onViewModelChanged(viewModel: ViewModel) {
    // Each row attaches itself to this layout when it is inflated, so the old rows must be removed
    // first or they would pile up.
    removeAllViews()

    showDividers(viewModel.showDividers)
    // Only the final index counts as last: with three items, only index 2 passes true. An empty
    // list creates no rows.
    viewModel.items.forEachIndexed { index, item ->
      createAndAttachChildItem(item, index == viewModel.items.size - 1)
    }
  }

  private fun showDividers(shouldShow: Boolean) {
    if (shouldShow) {
      setShowDividers(SHOW_DIVIDER_MIDDLE)
    } else {
      setShowDividers(SHOW_DIVIDER_NONE)
    }
  }

  private fun createAndAttachChildItem(item: ItemViewModel, isLastItem: Boolean) {
    // Passing true as the third argument adds the row to this layout straight away, so rows appear
    // in the same order as the items.
    val binding = BasisSummaryListItemViewBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )

    bindItemToChildView(binding, item, isLastItem)
  }

  private fun bindItemToChildView(
    binding: BasisSummaryListItemViewBinding,
    item: ItemViewModel,
    isLastItem: Boolean
  ) {
    binding.name.text = item.name
    binding.value.text = item.value

    // Highlight and variant are read from the viewModel property, which the setter has already
    // updated before rows are built.
    when (viewModel.highlight) {
      VALUE -> {
        binding.name.textStyle = viewModel.variant.regularTextStyle
        binding.value.textStyle = viewModel.variant.mediumTextStyle
      }

      KEY -> {
        binding.name.textStyle = viewModel.variant.mediumTextStyle
        binding.value.textStyle = viewModel.variant.regularTextStyle
      }

      // With three items, rows 0 and 1 get the regular style on both texts, and row 2 gets the
      // medium style on both.
      LASTROW -> {
        if (isLastItem) {
          binding.name.textStyle = viewModel.variant.mediumTextStyle
          binding.value.textStyle = viewModel.variant.mediumTextStyle
        } else {
          binding.name.textStyle = viewModel.variant.regularTextStyle
          binding.value.textStyle = viewModel.variant.regularTextStyle
        }
      }

      NONE -> {
        binding.name.textStyle = viewModel.variant.regularTextStyle
        binding.value.textStyle = viewModel.variant.regularTextStyle
      }
    }

    if (item.actionAccessory != null) {
      binding.action.visibility = VISIBLE

      binding.action.imageDrawable = item.actionAccessory.icon
      // A null tint leaves the freshly inflated icon with its layout's default tint.
      if (item.actionAccessory.tint != null) {
        binding.action.tint = item.actionAccessory.tint
      }
      binding.action.setSafeOnClickListener { item.actionAccessory.onClick() }
      binding.action.configureAccessibleTouchTarget()

      // Only the height comes from the variant; the width stays as the layout defines it.
      // Assigning the params back makes the change take effect.
      val layoutParams = binding.action.layoutParams as ConstraintLayout.LayoutParams
      layoutParams.height = resources.getDimensionPixelSize(viewModel.variant.actionIconSize)
      binding.action.layoutParams = layoutParams
    } else {
      // GONE, not INVISIBLE, so the hidden icon takes up no space in the row.
      binding.action.visibility = GONE
    }
  }

  /**
   * value accepts any CharSequence, so styled text can be passed, while name must be a plain
   * String.
   */
  data class ItemViewModel(
    val name: String,
    val value: CharSequence,
    val actionAccessory: ActionAccessory? = null
  )

  data class ViewModel(
    val items: List<ItemViewModel>,
    val variant: ToolkitSummaryListVariant,
    val highlight: ToolkitSummaryListHighlight = VALUE,
    val showDividers: Boolean = true,
  ) {

    companion object {
      /**
       * The getter creates a new instance on each read; its empty list means a list that is never
       * assigned shows no rows.
       */
      internal val DEFAULT: ViewModel
        get() = ViewModel(emptyList(), BODY, VALUE, true)

      internal val PREVIEW: ViewModel
        get() = ViewModel(
          listOf(
            ItemViewModel("CEO", "Elon Musk"),
            ItemViewModel("Sector", "Consumer Cyclical"),
            ItemViewModel("Industry", "Auto Manufacturers"),
            ItemViewModel("No. of employees", "70,057"),
            ItemViewModel(
              "Headquarters",
              "Palo Alto, CA",
              ActionAccessory(
                SingleColorDrawable(com.tortarix.colorsystem.R.drawable.info_singlecolor),
                onClick = {}
              )
            )
          ),
          BODY,
          VALUE,
          true
        )
    }
  }

  /**
   * This is not a data class, so accessories compare by identity, which also makes two
   * ItemViewModels holding separate accessories unequal.
   */
  class ActionAccessory(
    val icon: SingleColorDrawable,
    val tint: Int? = null,
    val onClick: () -> Unit
  )
}
