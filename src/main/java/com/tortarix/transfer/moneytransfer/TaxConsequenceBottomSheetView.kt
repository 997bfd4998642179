/*
 * Shows the short-term and long-term gain sections of a tax-consequence tooltip, each as a title
 * over a summary list of name/value items, plus a disclosures button. setTaxConsequenceDetails
 * fills both sections the same way from the details object and wires the button to the caller's
 * listener. Injection runs in init, after the binding has been inflated.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.ReviewMetadatumTooltipDetails
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferTaxConsequenceBottomSheetBinding
import javax.inject.Inject

@Mockable
public open class TaxConsequenceBottomSheetView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = TransferTaxConsequenceBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
    )

    /**
     * binding is declared above this block, so the layout is already inflated and attached when
     * injection runs.
     */
    init {
        TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    @Inject
    lateinit var markupText: MarkupText

    @Inject
    lateinit var themer: Themer

    var onCashAccountPromptClicked: (() -> Unit)? = null

    fun setTaxConsequenceDetails(details: ReviewMetadatumTooltipDetails.TaxConsequenceTooltipDetails, ctaText: String?, disclosureClickListener: View.OnClickListener) {
        binding.taxConsequenceShortTermTitle.text = details.shortTermGain.description
        binding.taxConsequenceLongTermTitle.text = details.longTermGain.description
        // Both containers are emptied of child views before their view models are assigned, so
        // views from an earlier call are removed first.
        binding.taxConsequenceShortTermStringPairContainer.removeAllViews()
        binding.taxConsequenceLongTermStringPairContainer.removeAllViews()
        // Each display field becomes one name/value item in the same order; an empty displayFields
        // list gives an empty summary list.
        binding.taxConsequenceShortTermStringPairContainer.viewModel = (
                ToolkitSummaryList.ViewModel(
                        details.shortTermGain.displayFields.map {
                            ToolkitSummaryList.ItemViewModel(
                                    name = it.displayName,
                                    value = it.displayValue
                            )
                        },
                        ToolkitSummaryListVariant.SUBTEXT,
                )
        )
        // Same mapping for the long-term section, also shown with the SUBTEXT variant.
        binding.taxConsequenceLongTermStringPairContainer.viewModel = (
                ToolkitSummaryList.ViewModel(
                        details.longTermGain.displayFields.map {
                            ToolkitSummaryList.ItemViewModel(
                                    name = it.displayName,
                                    value = it.displayValue
                            )
                        },
                        ToolkitSummaryListVariant.SUBTEXT,
                )
        )
        // A null ctaText shows an empty label rather than keeping an earlier one. The click
        // listener is replaced on every call.
        binding.seeDisclosuresButton.text = ctaText ?: ""
        binding.seeDisclosuresButton.setOnClickListener(disclosureClickListener)
    }
}
