/*
 * Turns a list of tooltip sections into a lazy-list item builder that shows each section's header
 * and body.
 */
package com.tortarix.investment.ui.account.views.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tortarix.model.TaxSavingsTooltipSection

private class TooltipSectionItem(
  private val items: List<TaxSavingsTooltipSection>
) : @Composable LazyItemScope.(Int) -> Unit {

  @Composable
  override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
    // The index must fall within items, or get throws.
    val item = items.get(index)
    TaxSavingsTooltipSectionListItem(item.header, item.body)
  }

}
