/*
 * Implements PrefundedAccountStepFactory by forwarding the three assisted arguments to
 * PrefundedAccountStep_Factory.get, which supplies the injected ones. The companion's create wraps
 * one instance in Dagger's InstanceFactory, so the provider hands back that same factory on every
 * call.
 */
package com.tortarix.prefunded

import com.tortarix.model.AbstractAccountOverview
import dagger.internal.InstanceFactory
import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
)
public class PrefundedAccountStepFactory_Impl(
  private val delegateFactory: PrefundedAccountStep_Factory
) : PrefundedAccountStepFactory {
  public override fun create(
    account: AbstractAccountOverview,
    showSurvey: Boolean,
    journey: PrefundedAccountJourney
  ): PrefundedAccountStep = delegateFactory.get(account, showSurvey, journey)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: PrefundedAccountStep_Factory):
        Provider<PrefundedAccountStepFactory> = InstanceFactory.create(PrefundedAccountStepFactory_Impl(delegateFactory))
  }
}
