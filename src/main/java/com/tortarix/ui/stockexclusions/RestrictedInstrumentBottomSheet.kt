/*
 * Fills a bottom-sheet layout describing one restricted instrument and wires its buttons to
 * callbacks passed in by the caller. The caller constructs the view, then calls setUpView.
 * canRemove chooses the description text and whether a remove action is offered.
 */
package com.tortarix.ui.stockexclusions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonRestrictedInstrumentBottomSheetBinding
import com.tortarix.model.InstrumentReference

class RestrictedInstrumentBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view during construction, so setUpView can be called as soon
     * as the view exists.
     */
    val binding = CommonRestrictedInstrumentBottomSheetBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    fun setUpView(
        restrictedInstrument: InstrumentReference,
        canRemove: Boolean,
        onRemove: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        binding.restrictedInstrumentInfo.setMainAccessory(ToolkitListItemView.MainAccessory.Asset(restrictedInstrument.iconImageUrl))
        // With a name, the name is the primary line and the symbol the secondary one; without a
        // name, the symbol is primary and the secondary content is set to null.
        binding.restrictedInstrumentInfo.setPrimaryContent(restrictedInstrument.name ?: restrictedInstrument.symbol)
        binding.restrictedInstrumentInfo.setSecondaryContent(restrictedInstrument.name?.let { restrictedInstrument.symbol })
        // For name "Widget" and symbol "WDG" this gives "Widget (WDG)"; with a null name it is
        // just "WDG".
        val instrumentString = restrictedInstrument.name?.let {
            "$it (${restrictedInstrument.symbol})"
        } ?: restrictedInstrument.symbol
        binding.restrictedInstrumentDescription.text = if (canRemove) {
            context.getString(R.string.common_settings_stock_exclusions_instrument_bottom_sheet_description_self, instrumentString)
        } else {
            context.getString(R.string.common_settings_stock_exclusions_instrument_bottom_sheet_description_coowner, instrumentString)
        }
        // When removal is allowed, the remove button is visible and the dismiss button reads as
        // cancel; otherwise remove is hidden and dismiss is the only acknowledgement.
        if (canRemove) {
            binding.removeButton.setOnClickListener {
                onRemove()
            }
            binding.removeButton.visibility = VISIBLE
            binding.dismissButton.setOnClickListener {
                onDismiss()
            }
            binding.dismissButton.text = context.getString(R.string.common_cancel)
        } else {
            binding.removeButton.visibility = GONE
            binding.dismissButton.setOnClickListener {
                onDismiss()
            }
            binding.dismissButton.text = context.getString(R.string.common_got_it)
        }
    }
}
