/*
 * Implements TaxLevelSummaryJourneyFactory by forwarding each create call, with its three
 * arguments unchanged, to a TaxLevelSummaryJourney_Factory. The companion wraps one instance of
 * this class in a Provider so the injector can supply the factory interface.
 */
package com.tortarix.investment.ui.account.taxlevelsummary

import com.tortarix.navigation.TaxLevelSummaryAccountTypeVariant
import com.tortarix.navigation.TaxLevelSummaryEntryState
import com.tortarix.navigation.TaxLevelSummaryJourneyResult
import dagger.internal.InstanceFactory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "NOTHING_TO_INLINE",
    "PrivatePropertyName",
    "RemoveRedundantQualifierName",
    "LocalVariableName",
    "RedundantSuppression"
)
public class TaxLevelSummaryJourneyFactory_Impl : TaxLevelSummaryJourneyFactory {
  private val delegateFactory: TaxLevelSummaryJourney_Factory

  public constructor(delegateFactory: TaxLevelSummaryJourney_Factory) {
    this.delegateFactory = delegateFactory
  }

  override public fun create(
    accountTypeVariant: TaxLevelSummaryAccountTypeVariant,
    entryState: TaxLevelSummaryEntryState,
    onResult: (TaxLevelSummaryJourneyResult) -> Unit,
  ): TaxLevelSummaryJourney = delegateFactory.get(accountTypeVariant, entryState, onResult)

  public companion object {
    @JvmStatic
    public fun
        create(delegateFactory: TaxLevelSummaryJourney_Factory): Provider<TaxLevelSummaryJourneyFactory>
        {
      // InstanceFactory returns this same instance on every get, so all callers share one factory.
      val factory = InstanceFactory.create(TaxLevelSummaryJourneyFactory_Impl(delegateFactory))
      // The cast presents the provider under the interface type that injection sites request.
      return factory as Provider<TaxLevelSummaryJourneyFactory>
    }
  }
}
