/*
 * Builds AssetAllocationUpdateCompareStep instances by combining per-call arguments with a
 * MoneyFormatter and a Themer taken from providers. get resolves the providers and then delegates
 * to newInstance, which calls the constructor.
 */
package com.tortarix.investment.ui.account.updatessa

import com.tortarix.model.AssetAllocationUpdateItem
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import javax.inject.Provider

public class AssetAllocationUpdateCompareStep_Factory(
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val themer: Provider<Themer>,
) {
  /**
   * Calls get on each provider every time, so each new step receives whatever instance the
   * provider yields at that moment.
   */
  public fun get(
    accountType: UpdateAssetAllocationAccountType,
    allocationItems: List<AssetAllocationUpdateItem>,
    onHowWeTaxOptimizeClicked: (() -> Unit)?,
  ): AssetAllocationUpdateCompareStep = newInstance(accountType, allocationItems,
      onHowWeTaxOptimizeClicked, moneyFormatter.get(), themer.get())

  public companion object {
    @JvmStatic
    public fun create(moneyFormatter: Provider<MoneyFormatter>, themer: Provider<Themer>):
        AssetAllocationUpdateCompareStep_Factory = AssetAllocationUpdateCompareStep_Factory(
        moneyFormatter, themer)

    // Builds the step directly from five ready values with no providers involved, in the
    // constructor's parameter order.
    @JvmStatic
    public fun newInstance(
      accountType: UpdateAssetAllocationAccountType,
      allocationItems: List<AssetAllocationUpdateItem>,
      onHowWeTaxOptimizeClicked: (() -> Unit)?,
      moneyFormatter: MoneyFormatter,
      themer: Themer,
    ): AssetAllocationUpdateCompareStep = AssetAllocationUpdateCompareStep(accountType,
        allocationItems, onHowWeTaxOptimizeClicked, moneyFormatter, themer)
  }
}
