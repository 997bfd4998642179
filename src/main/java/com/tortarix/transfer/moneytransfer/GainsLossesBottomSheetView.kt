/*
 * Shows gains/losses tooltip details in a bottom sheet as a name/value summary list, with an
 * optional contact button. `init` inflates the layout and attaches it to this view. Each `setData`
 * call rebuilds the list's view model from the display fields and, only when a click callback is
 * given, reveals the divider and button.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.ReviewMetadatumTooltipDetails
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferGainsLossesBottomSheetBinding

class GainsLossesBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: TransferGainsLossesBottomSheetBinding

    init {
        binding = TransferGainsLossesBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    fun setData(
        details: ReviewMetadatumTooltipDetails.GainsLossesTooltipDetails,
        ctaText: String = "",
        onClick: (() -> Unit)? = null
    ) {
        binding.run {
            // Each display field becomes one row, in the same order, with `displayName` as the
            // name and `displayValue` as the value. An empty field list gives an empty summary
            // list.
            val itemViewModels = details.displayFields.map {
                ToolkitSummaryList.ItemViewModel(
                    name = it.displayName,
                    value = it.displayValue
                )
            }
            val viewModel = ToolkitSummaryList.ViewModel(
                items = itemViewModels,
                variant = ToolkitSummaryListVariant.BODY
            )
            summaryList.viewModel = viewModel
            // The divider and button are only ever set to VISIBLE here and never hidden. Since
            // `ctaText` defaults to "", passing `onClick` without text shows a button with an
            // empty label.
            onClick?.let {
                contactButton.text = ctaText
                divider.visibility = VISIBLE
                contactButton.visibility = VISIBLE
                // Each tap invokes the caller's callback, and a later `setData` with a callback
                // replaces this listener.
                contactButton.setOnClickListener { onClick() }
            }
        }
    }
}
