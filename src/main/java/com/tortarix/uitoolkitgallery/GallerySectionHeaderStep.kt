/*
 * Shows the gallery's section header samples. On show, it sets the toolbar title and fills two
 * header views: one with a two-item spinner value and one with a money value.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView.SectionHeaderValue.Money
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView.SectionHeaderValue.Spinner
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView.SectionHeaderValue.Spinner.Item
import com.tortarix.uitoolkitgallery.databinding.GallerySectionHeaderBinding
import java.math.BigDecimal
import javax.inject.Inject

class GallerySectionHeaderStep @Inject constructor(
  private val toolbarHelper: ToolbarHelper
) : Step<GallerySectionHeaderBinding>(GallerySectionHeaderBinding::inflate) {

  override fun onShow(context: Context, binding: GallerySectionHeaderBinding) {
    toolbarHelper.setTitle(R.string.gallery_section_header_title)

    // Both spinner items have empty action lambdas, so selecting them triggers no extra behaviour.
    binding.sectionHeaderWithSpinner.setValue(
      Spinner(
        listOf(
          Item(text = "Hello") {},
          Item(text = "World") {},
        ),
        0
      )
    )

    binding.sectionHeaderWithMoney.setValue(
      Money(value = BigDecimal.valueOf(10_000))
    )
  }
}
