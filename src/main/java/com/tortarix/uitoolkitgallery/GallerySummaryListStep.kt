/*
 * Shows a sample summary list together with three carousel selectors that change its variant,
 * highlight and divider setting. The three selected* fields hold the current choices, and onShow
 * draws each selector from them before rendering the list. Tapping a button stores the new choice,
 * renders the list again through updateViewModels and then rebuilds that selector. Because the
 * choices live on the step instance, a later onShow on the same instance restores them.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.basis.ui.lists.ToolkitSummaryListHighlight
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant
import com.tortarix.magellan.core.Step
import com.tortarix.text.capitalize
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalCarouselData
import com.tortarix.uitoolkitgallery.databinding.GallerySummaryListBinding
import javax.inject.Inject

class GallerySummaryListStep @Inject constructor(
  private val themer: Themer,
  private val toaster: Toaster,
) : Step<GallerySummaryListBinding>(GallerySummaryListBinding::inflate) {
  /**
   * These are the choices on first show: the BODY variant, the VALUE highlight and dividers on.
   */
  var selectedVariant = ToolkitSummaryListVariant.BODY
  var selectedHighlight = ToolkitSummaryListHighlight.VALUE
  var selectedShowDividers = true

  override fun onShow(context: Context, binding: GallerySummaryListBinding) {
    setVariantSelector(binding, selectedVariant)
    setHighlightSelector(binding, selectedHighlight)
    setShowDividersSelector(binding, selectedShowDividers)
    updateViewModels(binding)
  }

  private fun setVariantSelector(
    binding: GallerySummaryListBinding,
    selected: ToolkitSummaryListVariant,
  ) {
    // Adds one button per enum constant, in declaration order, and marks only the constant equal
    // to selected.
    binding.variantListSelector.replaceAll(ToolkitSummaryListVariant.values().map { variant ->
      variant.toCarouselButtonData(selected) {
        selectedVariant = variant
        updateViewModels(binding)
        // The selector must be rebuilt because isSelected is computed only when the buttons are
        // built, so without this step the old button would stay marked.
        setVariantSelector(binding, variant)
      }
    })
  }

  private fun setHighlightSelector(
    binding: GallerySummaryListBinding,
    selected: ToolkitSummaryListHighlight,
  ) {
    binding.highlightListSelector.replaceAll(ToolkitSummaryListHighlight.values().map { highlight ->
      highlight.toCarouselButtonData(selected) {
        selectedHighlight = highlight
        updateViewModels(binding)
        setHighlightSelector(binding, highlight)
      }
    })
  }

  private fun setShowDividersSelector(binding: GallerySummaryListBinding, selected: Boolean) {
    // There are only two buttons, true then false, so this selector works as an on/off toggle for
    // dividers.
    binding.showDividersListSelector.replaceAll(listOf(true, false).map { showDividers ->
      showDividers.toCarouselButtonData(selected) {
        selectedShowDividers = showDividers
        updateViewModels(binding)
        setShowDividersSelector(binding, showDividers)
      }
    })
  }

  /**
   * The label is the constant's name, lowercased and then passed to capitalize.
   */
  private fun ToolkitSummaryListVariant.toCarouselButtonData(
    selected: ToolkitSummaryListVariant,
    onClick: () -> Unit,
  ) = HorizontalCarouselData(
    displayName = name.lowercase().capitalize(),
    isSelected = this == selected,
    onClick = onClick,
  )

  private fun ToolkitSummaryListHighlight.toCarouselButtonData(
    selected: ToolkitSummaryListHighlight,
    onClick: () -> Unit,
  ) = HorizontalCarouselData(
    displayName = name.lowercase().capitalize(),
    isSelected = this == selected,
    onClick = onClick,
  )

  /**
   * The labels come from toString, so they are based on "true" and "false".
   */
  private fun Boolean.toCarouselButtonData(
    selected: Boolean,
    onClick: () -> Unit,
  ) = HorizontalCarouselData(
    displayName = toString().lowercase().capitalize(),
    isSelected = this == selected,
    onClick = onClick,
  )

  /**
   * Rebuilds the six fixed sample rows on every call, so only the three selected* fields differ
   * from one render to the next.
   */
  private fun updateViewModels(binding: GallerySummaryListBinding) {
    val ceoItemViewModel = ToolkitSummaryList.ItemViewModel("CEO", "Elon Musk")
    val sectorItemViewModel = ToolkitSummaryList.ItemViewModel("Sector", "Consumer Cyclical")
    val actionAccessory = ToolkitSummaryList.ActionAccessory(
      SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor),
      themer.getColor(
        com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
        binding.root,
      ),
      {
        toaster.showShortInfoToast("actionAccessory clicked")
      },
    )
    // Only this row has the action accessory. It is an info icon tinted with the interactive
    // content color resolved against binding.root, and tapping it shows a short info toast.
    val industryItemViewModel =
      ToolkitSummaryList.ItemViewModel("Industry", "Auto Manufacturers", actionAccessory)
    val employeesItemViewModel = ToolkitSummaryList.ItemViewModel("No. of employees", "70,057")
    val addressItemViewModel =
      ToolkitSummaryList.ItemViewModel("Corporate address", "123 Sample Ave Anytown, ST 00000")
    val headquartersItemViewModel = ToolkitSummaryList.ItemViewModel("Headquarters", "Palo Alto, CA")
    val viewModel = ToolkitSummaryList.ViewModel(
      items = listOf(
        ceoItemViewModel,
        sectorItemViewModel,
        industryItemViewModel,
        employeesItemViewModel,
        addressItemViewModel,
        headquartersItemViewModel,
      ),
      variant = selectedVariant,
      highlight = selectedHighlight,
      showDividers = selectedShowDividers,
    )
    // Assigning a whole new view model is how the list picks up a changed setting.
    binding.summaryListResult.viewModel = viewModel
  }
}
