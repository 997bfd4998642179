/*
 * Demonstrates three horizontal controls: a pill selector, a selectable button carousel and a row
 * of navigation buttons. The selected pill and button titles live in two fields. A click on an
 * item stores its title, rebuilds that carousel's data and passes it to replaceAll, so only the
 * matching title is marked selected, and then shows a short toast with the title. The navigation
 * row is built from the same button entries but keeps no selection state.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.magellan.core.Step
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalCarouselData
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalNavigationButton
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselData
import com.tortarix.uitoolkitgallery.databinding.GalleryCarouselBinding
import javax.inject.Inject
import com.tortarix.common.R as commonR
import com.tortarix.ui.toolkit.R as uiToolkitR

class GalleryCarouselStep @Inject constructor(
  private val toaster: Toaster,
) : Step<GalleryCarouselBinding>(GalleryCarouselBinding::inflate) {

  /**
   * Titles act as identities, because selection is matched by string equality. A duplicate title
   * would show as selected twice.
   */
  private val pillCarouselItem: List<String> = listOf("3 M", "6 M", "1 Y", "3 Y", "5 Y", "10 Y", "2020", "2021")
  /**
   * Each entry pairs a title with an optional drawable resource, and null means the item has no
   * icon.
   */
  private val buttonCarouselItems = listOf(
    "Send Check" to commonR.drawable.common_send_check_singlecolor,
    "No Icon" to null,
    "Deposit Check" to commonR.drawable.common_deposit_check_singlecolor,
    "Deposit" to commonR.drawable.common_deposit_lg_singlecolor,
    "Add account" to uiToolkitR.drawable.ui_toolkit_add_accounts_singlecolor,
    "Frequency" to commonR.drawable.common_add_funds_frequency_singlecolor,
    "Close" to uiToolkitR.drawable.ui_toolkit_close_singlecolor,
    "Transfer Out" to commonR.drawable.common_transfer_out_singlecolor,
    "Warning" to uiToolkitR.drawable.ui_toolkit_warning_large_singlecolor,
  )
  /**
   * Must exactly equal one of the pill titles, otherwise no pill starts selected.
   */
  private var selectedPillItem = "2020"
  private var selectedButtonItem = "Send Check"

  override fun onShow(context: Context, binding: GalleryCarouselBinding) {
    renderPillCarousel(binding)
    renderButtonCarousel(binding)
    renderNavigationButton(binding)
  }

  private fun renderPillCarousel(binding: GalleryCarouselBinding) {
    binding.pillSelectorCarousel.replaceAll(createList(binding))
  }

  private fun renderButtonCarousel(binding: GalleryCarouselBinding) {
    binding.buttonCarouselSelector.replaceAll(createButtonList(binding))
  }

  private fun renderNavigationButton(binding: GalleryCarouselBinding) {
    // Appends one HorizontalNavigationButton for each entry, creating it with the step's view
    // context rather than the binding's.
    buttonCarouselItems.forEach { item ->
      binding.navigationButtonRow.addView(
        HorizontalNavigationButton(view!!.context).also { button ->
          button.text = item.first
          // A null resource skips the assignment and leaves the button's icon unset.
          item.second?.let { button.icon = SingleColorDrawable(it) }
        },
      )
    }
  }

  /**
   * With selectedPillItem "2020", only the seventh pill is selected. Tapping "3 M" stores "3 M",
   * rebuilds the list so only that pill is selected, and toasts "3 M".
   */
  private fun createList(binding: GalleryCarouselBinding): List<PillSelectorCarouselData> = pillCarouselItem.map { title ->
    PillSelectorCarouselData(
      displayName = title,
      isSelected = title == selectedPillItem,
      onClick = {
        selectedPillItem = title
        renderPillCarousel(binding)
        toaster.showShortInfoToast(title)
      },
    )
  }

  /**
   * The icon is passed straight through as iconRes, including null for "No Icon".
   */
  private fun createButtonList(binding: GalleryCarouselBinding): List<HorizontalCarouselData> = buttonCarouselItems.map { (title, icon) ->
    HorizontalCarouselData(
      displayName = title,
      isSelected = title == selectedButtonItem,
      iconRes = icon,
      onClick = {
        selectedButtonItem = title
        renderButtonCarousel(binding)
        toaster.showShortInfoToast(title)
      },
    )
  }
}
