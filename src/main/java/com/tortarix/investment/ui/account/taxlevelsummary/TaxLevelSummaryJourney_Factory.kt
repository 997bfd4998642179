/*
 * Builds TaxLevelSummaryJourney objects by combining five injected dependencies with three
 * per-call values: the account type variant, the entry state and the result callback. The get
 * method resolves each provider and hands everything to newInstance, which calls the journey
 * constructor in a fixed parameter order. The companion create only wraps the five providers into
 * a factory. No state is shared between calls beyond the stored providers.
 */
package com.tortarix.investment.ui.account.taxlevelsummary

import com.tortarix.api.v1.SuspendApi
import com.tortarix.investment.ui.account.taxleveloverride.TaxLevelOverrideStepFactory
import com.tortarix.navigation.GenericLoadingPortal
import com.tortarix.navigation.TaxLevelSummaryAccountTypeVariant
import com.tortarix.navigation.TaxLevelSummaryEntryState
import com.tortarix.navigation.TaxLevelSummaryJourneyResult
import com.tortarix.toaster.Toaster

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * The providers are stored rather than resolved, so each get call asks them again; whether that
 * yields a new or a shared object depends on each provider's binding.
 */
public class TaxLevelSummaryJourney_Factory(
  private val suspendApi: Provider<SuspendApi>,
  private val toaster: Provider<Toaster>,
  private val genericLoadingPortal: Provider<GenericLoadingPortal>,
  private val taxLevelSummaryStepFactory: Provider<TaxLevelSummaryStepFactory>,
  private val taxLevelOverrideStepFactory: Provider<TaxLevelOverrideStepFactory>,
) {
  /**
   * Resolves the five providers in the order declared, then appends this call's three arguments;
   * onResult later receives the journey's TaxLevelSummaryJourneyResult.
   */
  public fun `get`(
    accountTypeVariant: TaxLevelSummaryAccountTypeVariant,
    entryState: TaxLevelSummaryEntryState,
    onResult: (TaxLevelSummaryJourneyResult) -> Unit,
  ): TaxLevelSummaryJourney = newInstance(suspendApi.get(), toaster.get(), genericLoadingPortal.get(),
      taxLevelSummaryStepFactory.get(), taxLevelOverrideStepFactory.get(), accountTypeVariant,
      entryState, onResult)

  public companion object {
    // Only stores the providers; none of them is resolved until get is called.
    @JvmStatic
    public fun create(
      suspendApi: Provider<SuspendApi>,
      toaster: Provider<Toaster>,
      genericLoadingPortal: Provider<GenericLoadingPortal>,
      taxLevelSummaryStepFactory: Provider<TaxLevelSummaryStepFactory>,
      taxLevelOverrideStepFactory: Provider<TaxLevelOverrideStepFactory>,
    ): TaxLevelSummaryJourney_Factory = TaxLevelSummaryJourney_Factory(suspendApi, toaster,
        genericLoadingPortal, taxLevelSummaryStepFactory, taxLevelOverrideStepFactory)

    // Argument order matches the TaxLevelSummaryJourney constructor: dependencies first, then
    // variant, entry state and callback.
    @JvmStatic
    public fun newInstance(
      suspendApi: SuspendApi,
      toaster: Toaster,
      genericLoadingPortal: GenericLoadingPortal,
      taxLevelSummaryStepFactory: TaxLevelSummaryStepFactory,
      taxLevelOverrideStepFactory: TaxLevelOverrideStepFactory,
      accountTypeVariant: TaxLevelSummaryAccountTypeVariant,
      entryState: TaxLevelSummaryEntryState,
      onResult: (TaxLevelSummaryJourneyResult) -> Unit,
    ): TaxLevelSummaryJourney = TaxLevelSummaryJourney(suspendApi, toaster, genericLoadingPortal,
        taxLevelSummaryStepFactory, taxLevelOverrideStepFactory, accountTypeVariant, entryState,
        onResult)
  }
}
