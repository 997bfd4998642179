/*
 * Shows a comparison screen for an asset allocation update. onShow picks a description for the
 * account type, ties an optional tax-optimization callback to a button, and fills a list with one
 * row per allocation item, showing current and proposed percentages as text and as progress bars.
 * A row whose title equals a fixed ticker gets an info icon, and tapping it calls
 * showRiskParityBottomSheet. That method shows the bottom sheet through a dialog component bound
 * to the step's lifecycle.
 */
package com.tortarix.investment.ui.account.updatessa

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentAssetAllocationUpdateCompareBinding
import com.tortarix.investment.databinding.InvestmentAssetCompositionItemCustomViewBinding
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.model.AssetAllocationUpdateItem
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * The account type, items and optional callback come from each caller, while the formatter and
 * themer are injected; instances are built through AssetAllocationUpdateCompareStepFactory.
 */
@Mockable
class AssetAllocationUpdateCompareStep @AssistedInject constructor(
  @Assisted private val accountType: UpdateAssetAllocationAccountType,
  @Assisted private val allocationItems: List<AssetAllocationUpdateItem>,
  @Assisted private val onHowWeTaxOptimizeClicked: (() -> Unit)?,
  val moneyFormatter: MoneyFormatter,
  val themer: Themer,
) : Step<InvestmentAssetAllocationUpdateCompareBinding>(
  InvestmentAssetAllocationUpdateCompareBinding::inflate,
) {

  /**
   * Each row's title is compared against this list with exact, case-sensitive string equality.
   */
  internal val newTickers = listOf("CMF")
  /**
   * Bound to the step's lifecycle through attachFieldToLifecycle; the bottom sheet is shown and
   * dismissed only through this component.
   */
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())

  override fun onShow(context: Context, binding: InvestmentAssetAllocationUpdateCompareBinding) {
    // Used as an expression, this when must cover every account type case; both automated
    // investing variants share one description.
    binding.description.text = (
      when (accountType) {
        is UpdateAssetAllocationAccountType.AutomatedInvestingCalifornia,
        is UpdateAssetAllocationAccountType.AutomatedInvesting ->
          context.getString(R.string.investment_allocation_update_compare_description_aia)

        is UpdateAssetAllocationAccountType.BondPortfolio ->
          context.getString(R.string.investment_allocation_update_compare_description_abp)

        is UpdateAssetAllocationAccountType.NonTaxable ->
          context.getString(R.string.investment_allocation_update_compare_description_ira)
      }
    )
    binding.howWeTaxOptimizeButton.setVisibility(if (onHowWeTaxOptimizeClicked != null) View.VISIBLE else View.GONE)
    binding.howWeTaxOptimizeButton.setOnClickListener { onHowWeTaxOptimizeClicked!!.invoke() }
    // replaceAll swaps in the whole row list on every show, one custom row per item in the given
    // order; an empty item list leaves the comparison list empty.
    binding.assetComparisonList.adapter.replaceAll(
      allocationItems.map { item ->
        ToolkitListItemViewModel.CustomListItem(
          R.layout.investment_asset_composition_item_custom_view,
          0L,
          binding = ToolkitListItemViewModel.CustomListItem.Binding(
            InvestmentAssetCompositionItemCustomViewBinding::bind,
          ) { itemBinding -> with(itemBinding) {
            title.text = item.title
            subtitle.setVisibility(View.VISIBLE)
            subtitle.text = item.subtitle
            marketValue.setVisibility(View.GONE)
            currentAllocationText.text = (
              view!!.context.getString(
                R.string.investment_asset_allocation_update_comparison_current_allocation,
                moneyFormatter.percentNoDecimal(item.currentAllocation.toDouble() / 100),
              )
            )
            currentAllocationPercentageBar.setProgress(item.currentAllocation)
            currentAllocationPercentageBar.setColorAttr(
              com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled,
            )
            // The proposed allocation uses the same scaling as the current one, so 60 is formatted
            // from 0.6 and drawn as 60 on the bar.
            targetAllocationText.text = (
              view!!.context.getString(
                R.string.investment_asset_allocation_update_comparison_new_allocation,
                moneyFormatter.percentNoDecimal(item.proposedAllocation.toDouble() / 100),
              )
            )
            targetAllocationPercentageBar.setProgress(item.proposedAllocation)
            targetAllocationPercentageBar.setColorAttr(
              com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
            )
            returnText.setVisibility(View.GONE)

            // Newly offered tickers are flagged with a badge
            newBadge.setVisibility(if (item.title in newTickers) View.VISIBLE else View.GONE)
            // The risk parity fund gets an info icon that opens an explanation
            if (item.title == "WFRPX") {
              // Only the row with this title gets the trailing icon, its tint and a click
              // listener; other rows set none of these here.
              title.trailingIcon = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_inline_singlecolor)
              title.trailingIconTint = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary, title)
              title.setOnClickListener { showRiskParityBottomSheet() }
            }
          } },
        )
      },
    )
  }

  internal fun showRiskParityBottomSheet() {
    // Dismisses any dialog the component already holds before the new sheet is shown, so repeated
    // taps leave a single sheet open.
    dialogComponent.dialog?.dismiss()
    // The sheet opens fully expanded and has one Got it action, which dismisses whatever dialog
    // the component currently holds.
    dialogComponent.showDialog(
      BottomSheet.with()
        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .title(R.string.investment_asset_allocation_update_compare_risk_parity_bottom_sheet_title)
        .description(R.string.investment_asset_allocation_update_compare_risk_parity_bottom_sheet_description)
        .actions(
          ToolkitAction(
            view!!.context.getString(com.tortarix.common.R.string.common_got_it),
            ButtonEmphasis.DEFAULT,
          ) { dialogComponent.dialog!!.dismiss() },
        )
        .build(),
    )
  }
}
