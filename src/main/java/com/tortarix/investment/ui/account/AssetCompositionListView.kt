/*
 * Fills a list with one row per asset class, each showing name, market value, an optional return,
 * and current and target allocation with progress bars. Both setup methods rebuild the adapter's
 * whole item list, either from an account's asset classes or from a list of allocation items. Rows
 * are created as binding lambdas that read moneyFormatter and context only when a row is bound.
 * The constructor must therefore inject dependencies before any row binds.
 */
package com.tortarix.investment.ui.account

import android.content.Context
import android.util.AttributeSet
import com.tortarix.InvestmentComponent
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentAssetCompositionItemCustomViewBinding
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AccountComposition
import com.tortarix.model.AllocationItem
import com.tortarix.model.AssetClass
import com.tortarix.model.AssetClassType
import com.tortarix.model.utils.AssetClassUtil
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.numbers.isLessThanIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.investment.extensions.displayTitle
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class AssetCompositionListView : ToolkitListView {
  /**
   * Used inside every row's binding lambda, so it must already be injected when the adapter first
   * binds a row.
   */
  @Inject lateinit var moneyFormatter: MoneyFormatter

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @JvmOverloads
  constructor(
      context: Context,
      attrs: AttributeSet? = null,
      defStyleAttr: Int = 0,
  ) : super(context, attrs, defStyleAttr) {
    // Injection happens in the constructor so the lateinit fields are set before setUp or
    // setUpTBYB can queue rows; when the provider returns no component, fakeInject() fills them
    // instead.
    val component: InvestmentComponent? =
        InvestmentComponentProvider.injector()
    if (component != null) {
      component.inject(this)
    } else {
      fakeInject()
    }
  }

  fun setUp(
      accountComposition: AccountComposition,
      selectedTimeRange: AbstractPeriodRange?,
      showPerformanceData: Boolean,
      assetClassClickListener: (AssetClass) -> Unit,
  ) {
    // replaceAll drops the previous rows, so calling setUp again with another time range rebuilds
    // the whole list rather than adding to it.
    adapter.replaceAll(
        createListItem(
            accountComposition.assetClasses,
            selectedTimeRange,
            showPerformanceData,
            assetClassClickListener,
        )
    )
  }

  /**
   * Only the title and target weight come from each item here; market value, return and current
   * allocation are all bound as zero.
   */
  open fun setUpTBYB(allocationItems: List<AllocationItem>) {
    adapter.replaceAll(allocationItems.map { it.toTBYBListItem() })
  }

  fun AllocationItem.toTBYBListItem(): ToolkitListItemViewModel =
      ToolkitListItemViewModel.CustomListItem(
          layoutRes = R.layout.investment_asset_composition_item_custom_view,
          binding =
              ToolkitListItemViewModel.CustomListItem.Binding(
                  InvestmentAssetCompositionItemCustomViewBinding::bind
              ) { binding ->
                binding.title.text = displayTitle

                binding.marketValue.text = moneyFormatter.moneyWithCentsOrUnknown(BigDecimal.ZERO)

                binding.returnText.setReturn(null, BigDecimal.ZERO, false, true, true)
                binding.currentAllocationText.text =
                    context.getString(
                        R.string.investment_asset_composition_item_current_allocation,
                        moneyFormatter.percentNoDecimal(BigDecimal.ZERO),
                    )
                binding.currentAllocationPercentageBar.setProgress(0)
                binding.currentAllocationPercentageBar.setColorAttr(
                    com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault
                )

                // weight is treated as a 0–100 number: it is divided by 100 for the percent
                // formatter but used as-is for the bar, e.g. weight 40 gives 0.4 to the formatter
                // and progress 40. Dividing by 100 always gives an exact result, so no rounding
                // mode is needed.
                binding.targetAllocationText.text =
                    context.getString(
                        R.string.investment_asset_composition_item_target_allocation,
                        moneyFormatter.percentNoDecimal(
                            weight.divide(BigDecimal.valueOf(100))
                        ),
                    )
                // toInt drops any fraction, so a weight of 33.7 fills the bar to 33.
                binding.targetAllocationPercentageBar.setProgress(weight.toInt())
                binding.targetAllocationPercentageBar.setColorAttr(
                    com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled
                )
              },
      )

  /**
   * Each asset class becomes one row whose click hands that same AssetClass back to the caller's
   * listener.
   */
  fun createListItem(
      assetClasses: List<AssetClass>,
      selectedTimeRange: AbstractPeriodRange?,
      showPerformanceData: Boolean,
      assetClassClickListener: (AssetClass) -> Unit,
  ): List<ToolkitListItemViewModel> =
      assetClasses.map { ac ->
        ToolkitListItemViewModel.CustomListItem(
            layoutRes = R.layout.investment_asset_composition_item_custom_view,
            binding =
                ToolkitListItemViewModel.CustomListItem.Binding(
                    InvestmentAssetCompositionItemCustomViewBinding::bind
                ) { binding ->
                  binding.title.text = AssetClassUtil.getDisplayName(ac)

                  binding.marketValue.text = moneyFormatter.moneyWithCentsOrUnknown(ac.marketValue)
                  // Cash rows, and every row when performance data is off, hide the return
                  // entirely.
                  if (AssetClassUtil.getAssetClassType(ac) != AssetClassType.CASH &&
                      showPerformanceData) {
                    // With a selected range the return is looked up by the range identifier; a
                    // missing key yields null and the return is hidden. Without a range the
                    // overall time-weighted return is used.
                    val twr: BigDecimal? =
                        if (selectedTimeRange != null) {
                          ac.timeWeightedReturnsForEachPeriodRange[selectedTimeRange.identifier]
                        } else {
                          ac.timeWeightedReturn
                        }
                    if (twr != null) {
                      binding.returnText.setReturn(null, twr, false, true, false)
                    } else {
                      binding.returnText.setReturnGone()
                    }
                  } else {
                    binding.returnText.setReturnGone()
                  }
                  binding.currentAllocationText.text =
                      context.getString(
                          R.string.investment_asset_composition_item_current_allocation,
                          getAllocationString(ac.fraction),
                      )
                  // fraction is a 0–1 share, so it is scaled to 0–100 and truncated, e.g. 0.256
                  // becomes 25.6 and then progress 25; any fraction below 0.01 leaves the bar
                  // empty.
                  binding.currentAllocationPercentageBar.setProgress(
                      ac.fraction.multiply(BigDecimal(100)).toInt())
                  binding.currentAllocationPercentageBar.setColorAttr(
                      com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault
                  )

                  binding.targetAllocationText.text =
                      context.getString(
                          R.string.investment_asset_composition_item_target_allocation,
                          moneyFormatter.percentNoDecimal(ac.allocation),
                      )
                  // allocation uses the same 0–1 scale as fraction and is truncated the same way.
                  binding.targetAllocationPercentageBar.setProgress(
                      ac.allocation.multiply(BigDecimal(100)).toInt())
                  binding.targetAllocationPercentageBar.setColorAttr(
                      com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled
                  )

                  binding.root.setOnClickListener { assetClassClickListener.invoke(ac) }
                },
        )
      }

  /**
   * Fractions strictly between 0 and 0.01 use up to two decimals so small holdings do not read as
   * 0%, e.g. 0.0042 goes to percentUpToTwoDecimals. Zero, negatives and anything from 0.01 up use
   * the no-decimal format. Because the comparisons ignore scale, 0.010 counts as equal to the
   * limit and also uses the no-decimal format.
   */
  fun getAllocationString(fraction: BigDecimal): String {
    val twoDecimalPointLimit = BigDecimal("0.01")
    return if (fraction.isGreaterThanIgnoringScale(BigDecimal.ZERO) &&
        fraction.isLessThanIgnoringScale(twoDecimalPointLimit)) {
      moneyFormatter.percentUpToTwoDecimals(fraction)
    } else {
      moneyFormatter.percentNoDecimal(fraction)
    }
  }
}
