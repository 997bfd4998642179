/*
 * Shows tax-withholding fields as a list and, when a click handler is given, a contact button
 * together with a divider. setData replaces the list contents on each call. It only ever makes the
 * button and divider visible and never hides them.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.ReviewMetadatumTooltipDetails
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferTaxWithholdingBottomSheetBinding

public class TaxWithholdingBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: TransferTaxWithholdingBottomSheetBinding

    init {
        binding = TransferTaxWithholdingBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

        // Injection runs after inflation, so binding is already set when it happens.
        TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    fun setData(details: ReviewMetadatumTooltipDetails.TaxWithholdingTooltipDetails, ctaText: String = "", onClick: (() -> Unit)? = null) {
        // replaceAll swaps in one item per display field, with the display name as primary
        // content, the caption as secondary content and the display value as a text value.
        binding.toolkitList.adapter.replaceAll(
            details.displayFields.map {
                ToolkitListItemViewModel.ListItem(
                        primaryContent = it.displayName,
                        secondaryContent = it.caption,
                        primaryValue = ToolkitListItemView.Value.Text(it.displayValue),
                )
            }
        )
        // With a null onClick nothing about the button or divider changes, so a button made
        // visible by an earlier call stays visible with its old text and listener. ctaText
        // defaults to an empty label.
        onClick?.let {
            binding.contactButton.text = ctaText
            binding.contactButton.isVisible = true
            binding.divider.isVisible = true
            binding.contactButton.setOnClickListener {
                onClick()
            }
        }
    }
}
