/*
 * Builds a fixed learn-more bottom sheet: three bulleted explanation strings and a dismiss button
 * that calls back to the caller.
 */
package com.tortarix.ui.stockexclusions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonStockExclusionLearnMoreBinding

class StockExclusionsLearnMoreBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = CommonStockExclusionLearnMoreBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    fun setUpView(
        onDismiss: () -> Unit,
    ) {
        // Each setUpView call assigns a fresh view model, so calling it again replaces the bullets
        // instead of appending them; items keep the order one, two, three in the secondary body
        // style.
        binding.automatedInvestingBullets.viewModel = (
            ToolkitBulletList.ViewModel(
                ToolkitBulletListVariant.BODY_SECONDARY,
                listOf(
                    ToolkitBulletList.ItemViewModel(context.getString(R.string.common_stock_exclusions_how_we_handle_stock_restrictions_tooltip_description_bullet_one)),
                    ToolkitBulletList.ItemViewModel(context.getString(R.string.common_stock_exclusions_how_we_handle_stock_restrictions_tooltip_description_bullet_two)),
                    ToolkitBulletList.ItemViewModel(context.getString(R.string.common_stock_exclusions_how_we_handle_stock_restrictions_tooltip_description_bullet_three)),
                ),
            )
        )
        // Only invokes the callback; closing the sheet is left to whatever onDismiss does.
        binding.dismissButton.setOnClickListener { onDismiss() }
    }
}
