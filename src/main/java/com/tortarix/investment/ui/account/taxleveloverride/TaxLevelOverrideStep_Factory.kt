/*
 * Builds TaxLevelOverrideStep objects by combining two injected dependencies with the tax levels
 * and result callback that only the caller knows. The dependencies are held as Providers, and get
 * resolves both of them on each call. It then passes everything to newInstance, which calls the
 * constructor.
 */
package com.tortarix.investment.ui.account.taxleveloverride

import com.tortarix.composeui.toolbar.ToolbarStateFactory
import com.tortarix.links.LinkLauncher
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import javax.inject.Provider

/**
 * Each Provider is resolved once per get call, so each new step receives whatever its Provider
 * returns at that moment.
 */
class TaxLevelOverrideStep_Factory(
  private val toolbarStateFactory: Provider<ToolbarStateFactory>,
  private val linkLauncher: Provider<LinkLauncher>
) {
  fun get(
    initiallySelectedTaxLevel: ManagedPortfolioTaxBracketCategoryCode,
    recommendedTaxLevel: ManagedPortfolioTaxBracketCategoryCode,
    onResult: (TaxLevelOverrideResult) -> Unit
  ): TaxLevelOverrideStep = newInstance(toolbarStateFactory.get(), linkLauncher.get(),
      initiallySelectedTaxLevel, recommendedTaxLevel,
      onResult)

  companion object {
    @JvmStatic
    public fun create(toolbarStateFactory: Provider<ToolbarStateFactory>,
        linkLauncher: Provider<LinkLauncher>): TaxLevelOverrideStep_Factory =
        TaxLevelOverrideStep_Factory(toolbarStateFactory, linkLauncher)

    // Argument order must match TaxLevelOverrideStep's constructor: toolbar factory, link
    // launcher, initial level, recommended level, then callback.
    @JvmStatic
    public fun newInstance(
      toolbarStateFactory: ToolbarStateFactory,
      linkLauncher: LinkLauncher,
      initiallySelectedTaxLevel: ManagedPortfolioTaxBracketCategoryCode,
      recommendedTaxLevel: ManagedPortfolioTaxBracketCategoryCode,
      onResult: (TaxLevelOverrideResult) -> Unit
    ): TaxLevelOverrideStep = TaxLevelOverrideStep(toolbarStateFactory, linkLauncher,
        initiallySelectedTaxLevel, recommendedTaxLevel, onResult)
  }
}
