/*
 * Implements AssetAllocationUpdateCompareStepFactory by handing each create call straight to an
 * AssetAllocationUpdateCompareStep_Factory, which adds the injected formatter and themer.
 */
package com.tortarix.investment.ui.account.updatessa

import com.tortarix.model.AssetAllocationUpdateItem
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class AssetAllocationUpdateCompareStepFactory_Impl : AssetAllocationUpdateCompareStepFactory
    {
  private val delegateFactory: AssetAllocationUpdateCompareStep_Factory

  public constructor(delegateFactory: AssetAllocationUpdateCompareStep_Factory) {
    this.delegateFactory = delegateFactory
  }

  // Adds no logic of its own; the three arguments pass through in the same order.
  public override fun create(
    accountType: UpdateAssetAllocationAccountType,
    allocationItems: List<AssetAllocationUpdateItem>,
    onHowWeTaxOptimizeClicked: (() -> Unit)?
  ): AssetAllocationUpdateCompareStep = delegateFactory.get(accountType, allocationItems,
      onHowWeTaxOptimizeClicked)

  // Wraps one new implementation in a Provider that returns that same instance on every get.
  public companion object {
    @JvmStatic
    public fun create(delegateFactory: AssetAllocationUpdateCompareStep_Factory):
        Provider<AssetAllocationUpdateCompareStepFactory> =
        InstanceFactory.create(AssetAllocationUpdateCompareStepFactory_Impl(delegateFactory))
  }
}
