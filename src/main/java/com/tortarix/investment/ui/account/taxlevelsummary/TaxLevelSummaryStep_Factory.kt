/*
 * Creates TaxLevelSummaryStep objects from five injected dependencies and five per-call values.
 * Its get resolves the providers for the parent coroutine scope, metrics publisher factory, API,
 * link launcher and money formatter. It then calls newInstance, which passes those, followed by
 * the variant, entry state, requirement and two callbacks, to the step constructor.
 * TaxLevelSummaryStepFactory_Impl calls get once for each step it creates.
 */
package com.tortarix.investment.ui.account.taxlevelsummary

import com.tortarix.api.v1.SuspendApi
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.PersonRequirement
import com.tortarix.navigation.TaxLevelSummaryAccountTypeVariant
import com.tortarix.navigation.TaxLevelSummaryEntryState
import com.tortarix.text.MoneyFormatter

import javax.inject.Provider

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope

/**
 * Holding providers means each get call resolves them again, so a step sees whatever the bindings
 * return at creation time, for example a shared parent scope.
 */
public class TaxLevelSummaryStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val api: Provider<SuspendApi>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val moneyFormatter: Provider<MoneyFormatter>,
) {
  /**
   * requirement and both callbacks are passed through without checks; the step receives them
   * exactly as given.
   */
  public fun `get`(
    accountTypeVariant: TaxLevelSummaryAccountTypeVariant,
    entryState: TaxLevelSummaryEntryState,
    requirement: PersonRequirement.TaxInputsSummaryPersonRequirement,
    onResult: (TaxLevelSummaryResult) -> Unit,
    onTaxLevelTooltipClicked: (ManagedPortfolioTaxBracketCategoryCode) -> Unit,
  ): TaxLevelSummaryStep = newInstance(parentScope.get(), productMetricsPublisherFactory.get(),
      api.get(), linkLauncher.get(), moneyFormatter.get(), accountTypeVariant, entryState,
      requirement, onResult, onTaxLevelTooltipClicked)

  public companion object {
    // Only stores the providers; nothing is resolved until get runs.
    @JvmStatic
    public fun create(
      parentScope: Provider<CoroutineScope>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      api: Provider<SuspendApi>,
      linkLauncher: Provider<LinkLauncher>,
      moneyFormatter: Provider<MoneyFormatter>,
    ): TaxLevelSummaryStep_Factory = TaxLevelSummaryStep_Factory(parentScope,
        productMetricsPublisherFactory, api, linkLauncher, moneyFormatter)

    // Parameter order mirrors the TaxLevelSummaryStep constructor, with injected dependencies
    // first and then per-call values, so any change to that constructor must be matched here.
    @JvmStatic
    public fun newInstance(
      parentScope: CoroutineScope,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      api: SuspendApi,
      linkLauncher: LinkLauncher,
      moneyFormatter: MoneyFormatter,
      accountTypeVariant: TaxLevelSummaryAccountTypeVariant,
      entryState: TaxLevelSummaryEntryState,
      requirement: PersonRequirement.TaxInputsSummaryPersonRequirement,
      onResult: (TaxLevelSummaryResult) -> Unit,
      onTaxLevelTooltipClicked: (ManagedPortfolioTaxBracketCategoryCode) -> Unit,
    ): TaxLevelSummaryStep = TaxLevelSummaryStep(parentScope, productMetricsPublisherFactory, api,
        linkLauncher, moneyFormatter, accountTypeVariant, entryState, requirement, onResult,
        onTaxLevelTooltipClicked)
  }
}
