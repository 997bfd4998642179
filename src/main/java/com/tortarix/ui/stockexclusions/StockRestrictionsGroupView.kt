/*
 * Fills a stock-exclusions group card: the view inflates its layout once, then one of two setup
 * methods fills the header, count and subtitle and loads the list. setUpViewForSelf shows the
 * user's own restricted instruments and setUpViewForCoOwner shows a co-owner's. Both turn each
 * instrument into a list row through toListItem. The Boolean passed to the click callback is true
 * for the user's own instruments and false for the co-owner's.
 */
package com.tortarix.ui.stockexclusions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonStockRestrictionsGroupBinding
import com.tortarix.model.InstrumentReference
import com.tortarix.model.JointRestrictedInstruments
import com.tortarix.text.getQuantityText

class StockRestrictionsGroupView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
   * at construction and exist before either setup method runs.
   */
  val binding: CommonStockRestrictionsGroupBinding = CommonStockRestrictionsGroupBinding
      .inflate(LayoutInflater.from(context), this, true)

  fun setUpViewForSelf(
    restrictedInstruments: List<InstrumentReference>,
    hasCoOwners: Boolean,
    onInstrumentClicked: (instrument: InstrumentReference, userInfo: Boolean) -> Unit
  ) {
    // The list size is passed both as the plural quantity and as the format argument, so 3
    // instruments selects the plural form for 3 and writes 3 into it.
    val title: CharSequence = context.getQuantityText(
      R.plurals.common_settings_stock_exclusions_instrument_count,
      restrictedInstruments.size,
      restrictedInstruments.size
    )

    // With co-owners, the count moves to the value slot under a "your list" header; without them,
    // the count becomes the header and the value and subtitle are hidden.
    if (hasCoOwners) {
      binding.groupPrimaryContent.text =
        context.getString(R.string.common_settings_stock_exclusions_your_list_header)
      binding.groupPrimaryValue.text = title
      binding.groupSubtitle.text =
        context.getString(R.string.common_settings_stock_exclusions_your_list_subtitle)
    } else if (!hasCoOwners) {
      binding.groupPrimaryContent.text = title
      binding.groupPrimaryValue.visibility = GONE
      binding.groupSubtitle.visibility = GONE
    }
    // replaceAll swaps in the full row list; each row's click reports its own instrument with
    // true.
    binding.restrictedStocksForGroup.adapter.replaceAll(
      restrictedInstruments.map { instrument ->
        instrument.toListItem { onInstrumentClicked(instrument, true) }
      }
    )
  }

  fun setUpViewForCoOwner(
    jointRestrictedInstruments: JointRestrictedInstruments,
    onInstrumentClicked: (instrument: InstrumentReference, userInfo: Boolean) -> Unit
  ) {
    val title: CharSequence = context.getQuantityText(
      R.plurals.common_settings_stock_exclusions_instrument_count,
      jointRestrictedInstruments.restrictedInstruments.size,
      jointRestrictedInstruments.restrictedInstruments.size
    )
    // The co-owner's name is formatted into the header string.
    binding.groupPrimaryContent.text =
      context.getString(R.string.common_settings_stock_exclusions_coowner_list_header,
        jointRestrictedInstruments.coOwnerName)

    binding.groupPrimaryValue.text = title
    binding.groupSubtitle.text =
      context.getString(R.string.common_settings_stock_exclusions_coowner_list_subtitle)
    // Rows here report clicks with false.
    binding.restrictedStocksForGroup.adapter.replaceAll(
      jointRestrictedInstruments.restrictedInstruments.map { instrument ->
        instrument.toListItem { onInstrumentClicked(instrument, false) }
      }
    )
  }

  /**
   * The name becomes the primary text, the symbol the secondary text and the icon URL the asset
   * accessory.
   */
  fun InstrumentReference.toListItem(onClick: () -> Unit): ToolkitListItemViewModel.ListItem =
    ToolkitListItemViewModel.ListItem(
      primaryContent = name,
      secondaryContent = symbol,
      mainAccessory = ToolkitListItemView.MainAccessory.Asset(iconImageUrl),
      onClick = { onClick() }
    )
}
