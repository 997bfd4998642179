/*
 * Implements TaxLevelSummaryStepFactory by forwarding every create call to a
 * TaxLevelSummaryStep_Factory, which adds the injected dependencies. The companion create wraps
 * one instance of this class in an InstanceFactory so it can be injected wherever a Provider of
 * the factory interface is needed.
 */
package com.tortarix.investment.ui.account.taxlevelsummary

import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.PersonRequirement
import com.tortarix.navigation.TaxLevelSummaryAccountTypeVariant
import com.tortarix.navigation.TaxLevelSummaryEntryState

import dagger.internal.InstanceFactory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * The delegate holds all providers; this class keeps no state of its own.
 */
public class TaxLevelSummaryStepFactory_Impl(
  private val delegateFactory: TaxLevelSummaryStep_Factory,
) : TaxLevelSummaryStepFactory {
  /**
   * All five arguments pass through unchanged and in the same order.
   */
  override fun create(
    accountTypeVariant: TaxLevelSummaryAccountTypeVariant,
    entryState: TaxLevelSummaryEntryState,
    requirement: PersonRequirement.TaxInputsSummaryPersonRequirement,
    onResult: (TaxLevelSummaryResult) -> Unit,
    onTaxLevelTooltipClicked: (ManagedPortfolioTaxBracketCategoryCode) -> Unit,
  ): TaxLevelSummaryStep = delegateFactory.`get`(accountTypeVariant, entryState, requirement,
      onResult, onTaxLevelTooltipClicked)

  public companion object {
    // InstanceFactory returns this same implementation object from every get call.
    @JvmStatic
    public fun create(delegateFactory: TaxLevelSummaryStep_Factory):
        Provider<TaxLevelSummaryStepFactory> = InstanceFactory.create<TaxLevelSummaryStepFactory>(TaxLevelSummaryStepFactory_Impl(delegateFactory))
  }
}
