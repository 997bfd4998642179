/*
 * Builds BasisMarkupLanguageGalleryStep instances from four injected dependencies plus a result
 * callback that the caller supplies. Because get needs that callback, this class does not
 * implement Dagger's Factory, unlike the portal factory. The companion's create wraps the
 * providers, and newInstance does the actual construction.
 */
package com.tortarix.bmlgallery

import com.tortarix.api.v1.SuspendApi
import com.tortarix.bml.BmlParserFactory
import com.tortarix.metrics.ProductMetricsPublisherFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Holds providers rather than values, so no dependency is resolved until get is called.
 */
class BasisMarkupLanguageGalleryStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val api: Provider<SuspendApi>,
  private val bmlParserFactory: Provider<BmlParserFactory>,
) {
  /**
   * Each call asks all four providers for a value again, so whether steps share a scope, API or
   * parser depends on how those providers are bound; onResult goes to the step unchanged.
   */
  fun get(onResult: (BasisMarkupLanguageGalleryResult) -> Unit): BasisMarkupLanguageGalleryStep =
      newInstance(
          parentScope.get(),
          productMetricsPublisherFactory.get(),
          api.get(),
          bmlParserFactory.get(),
          onResult
      )

	companion object {
		// Only stores the providers; nothing is looked up here.
		@JvmStatic
		fun create(
      parentScope: Provider<CoroutineScope>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      api: Provider<SuspendApi>,
      bmlParserFactory: Provider<BmlParserFactory>,
  ): BasisMarkupLanguageGalleryStep_Factory = BasisMarkupLanguageGalleryStep_Factory(
          parentScope,
          productMetricsPublisherFactory,
          api,
          bmlParserFactory
      )

    // Takes already-resolved dependencies, so it can build a step without any providers.
    @JvmStatic
		fun newInstance(
      parentScope: CoroutineScope,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      api: SuspendApi,
      bmlParserFactory: BmlParserFactory,
      onResult: (BasisMarkupLanguageGalleryResult) -> Unit,
  ): BasisMarkupLanguageGalleryStep = BasisMarkupLanguageGalleryStep(
          parentScope,
          productMetricsPublisherFactory,
          api,
          bmlParserFactory,
          onResult
      )
  }
}
