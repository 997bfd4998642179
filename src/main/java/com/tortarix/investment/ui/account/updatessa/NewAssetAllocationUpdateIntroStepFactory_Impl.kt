/*
 * Implements the assisted factory by forwarding the runtime arguments to a
 * NewAssetAllocationUpdateIntroStep_Factory delegate, which holds the injected dependencies. The
 * companion create wraps a single instance in a Provider, so the injection graph hands that same
 * factory to every consumer.
 */
package com.tortarix.investment.ui.account.updatessa

import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class NewAssetAllocationUpdateIntroStepFactory_Impl : NewAssetAllocationUpdateIntroStepFactory {
  private val delegateFactory: NewAssetAllocationUpdateIntroStep_Factory

  public constructor(delegateFactory: NewAssetAllocationUpdateIntroStep_Factory) {
    this.delegateFactory = delegateFactory
  }

  /**
   * Passes both arguments unchanged to delegateFactory.get, in the order the step's assisted
   * parameters are declared.
   */
  override fun create(assetAllocationAccountType: UpdateAssetAllocationAccountType,
      onResult: (NewAssetAllocationUpdateIntroResult) -> Unit): NewAssetAllocationUpdateIntroStep =
      delegateFactory.get(assetAllocationAccountType, onResult)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: NewAssetAllocationUpdateIntroStep_Factory):
        Provider<NewAssetAllocationUpdateIntroStepFactory> = InstanceFactory.create(NewAssetAllocationUpdateIntroStepFactory_Impl(delegateFactory))
  }
}
