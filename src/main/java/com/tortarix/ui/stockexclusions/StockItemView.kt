package com.tortarix.ui.stockexclusions

import android.content.Context
import android.util.AttributeSet

import com.tortarix.model.InstrumentReference
import com.tortarix.views.ChipView

class StockItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ChipView(context, attrs, defStyleAttr) {
    // Setting the instrument also shows its symbol as the chip text
    var instrumentReference: InstrumentReference? = null
        set(value) {
            // Only non-null references may be assigned. Null fails the `!!` below with a
            // NullPointerException after the field has already been cleared.
            field = value
            setText(value!!.symbol)
        }
}
