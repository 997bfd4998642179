/*
 * Radio-group list that shows each candidate domestic address as a multi-line text option,
 * separated by middle dividers, and preselects the first. The chosen index corresponds to a
 * position in addresses.
 */
package com.tortarix.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.basis.R
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.model.DomesticAddress
import com.tortarix.model.utils.DomesticAddressUtil
import com.tortarix.views.CustomRadioGroup

class AddressConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CustomRadioGroup(context, attrs, defStyleAttr) {
    /**
     * Reading this before setUpAddressOptions throws, because it is only assigned there.
     */
    lateinit var addresses: List<DomesticAddress>

    init {
        dividerDrawable = AppCompatResources.getDrawable(context, R.drawable.basis_divider)
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    /**
     * Options are appended in list order, so after one call, option i shows addresses[i]. Index 0
     * is chosen without notifying the selection listener.
     */
    fun setUpAddressOptions(domesticAddress: List<DomesticAddress>) {
        addresses = domesticAddress
        for (address in addresses) {
            addView(createOption(address))
        }
        setChosenIndexBypassListener(0)
    }

    private fun createOption(address: DomesticAddress): ToolkitTextView {
        return ToolkitTextView(context).apply {
            text = DomesticAddressUtil.toMultiLineAddress(address)
        }
    }
}
