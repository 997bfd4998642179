/*
 * Builds a vertical bottom-sheet view that lets the user pick an account to save into or invest
 * through for an asset. The caller constructs it and then calls setUpView. That call picks the
 * title and description by dialog type, fills the compatible-accounts list with one row per
 * account, and can add a single create-new-portfolio row. Each row's tap is sent back through the
 * lambdas the caller supplied. The list and the divider are only ever switched to visible here, so
 * otherwise they keep the visibility set in the layout.
 */
package com.tortarix.assetdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.tortarix.Mockable
import com.tortarix.assetdetail.databinding.AssetDetailSelectAccountBottomSheetBinding
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.investment.AssetInfo
import com.tortarix.ui.investment.extensions.toListItem
import com.tortarix.ui.toolkit.image.MulticolorDrawable

@Mockable
class SelectAccountBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * SAVE uses fixed strings, while INVEST formats its strings with the asset's display name and
     * symbol.
     */
    enum class DialogType {
        SAVE,
        INVEST
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, and this
     * happens before init runs because properties initialise in declaration order.
     */
    val binding =
        AssetDetailSelectAccountBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Falls back to fake injection when no component is available
        AssetDetailComponentProvider.injector()?.inject(this) ?: fakeInject()
        orientation = VERTICAL
    }

    fun setUpView(
        dialogType: DialogType,
        assetInfo: AssetInfo?,
        isAddNewStockPortfolioEnabled: Boolean,
        compatibleAccounts: List<AbstractCompatibleAccountDetails>?,
        newAccountAction: () -> Unit,
        existingAccountAction: (AbstractCompatibleAccountDetails) -> Unit
    ) {
        // assetInfo is read only in the INVEST branches, so SAVE works the same whether or not it
        // is null.
        binding.title.text = when (dialogType) {
            DialogType.SAVE -> context.getString(R.string.asset_detail_select_account_bottom_sheet_title_save)
            DialogType.INVEST -> context.getString(
                R.string.asset_detail_select_account_bottom_sheet_title_invest,
                assetInfo?.displayName
            )
        }

        binding.description.text = when (dialogType) {
            DialogType.SAVE -> context.getString(R.string.asset_detail_select_account_bottom_sheet_description_save)
            DialogType.INVEST -> context.getString(
                R.string.asset_detail_select_account_bottom_sheet_description_invest,
                assetInfo?.symbol
            )
        }

        // A null list leaves the list view untouched and hidden as the layout defines it, but an
        // empty list still makes the view visible.
        if (compatibleAccounts != null) {
            binding.compatibleAccountsList.adapter.replaceAll(
                compatibleAccounts.map { accountDetails ->
                    accountDetails.toListItem(context) {
                        // Each row captures its own account, so tapping the third row calls
                        // existingAccountAction with compatibleAccounts[2].
                        existingAccountAction(accountDetails)
                    }
                }
            )

            binding.compatibleAccountsList.visibility = View.VISIBLE
        }

        // No branch here sets anything back to hidden, so calling setUpView again with this flag
        // false keeps whatever an earlier call showed.
        if (isAddNewStockPortfolioEnabled) {
            binding.newAccountListView.adapter.replaceAll(
                listOf(
                    ToolkitListItemViewModel.ListItem(
                        primaryContent = context.getString(R.string.asset_detail_select_account_bottom_sheet_create_new_portfolio),
                        mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(MulticolorDrawable(R.drawable.asset_detail_add_icon_multicolor)),
                        onClick = newAccountAction
                    )
                )
            )

            // The divider follows the new-portfolio flag, not whether any compatible accounts were
            // given.
            binding.compatibleAccountsDivider.visibility = View.VISIBLE
        }
    }
}
