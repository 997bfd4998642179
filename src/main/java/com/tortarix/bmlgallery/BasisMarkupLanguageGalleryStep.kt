/*
 * Shows a gallery screen whose title, subtitle and description come from the server as BML and are
 * parsed into renderings. onShow publishes a page view, binds the Compose content to uiState and
 * starts loadGallery. loadGallery fetches the gallery in the shown scope and writes an Error or
 * Loaded value into uiState, which the UI reads. The lazily built parser routes both refresh
 * interactions back into loadGallery, so BML content can trigger a reload. Leaving the gallery
 * reaches the caller through onResult as Exit.
 */
package com.tortarix.bmlgallery

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.bml.BmlParserFactory
import com.tortarix.bml.rendering.BmlHeadingRendering
import com.tortarix.bml.rendering.BmlTextRendering
import com.tortarix.bmlgallery.composable.BasisMarkupLanguageGallery
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.BmlClientInteractionKey
import com.tortarix.model.BmlGallery
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Mockable
class BasisMarkupLanguageGalleryStep @AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val api: SuspendApi,
  private val bmlParserFactory: BmlParserFactory,
  @Assisted internal val onResult: (BasisMarkupLanguageGalleryResult) -> Unit,
) : ComposeStep() {

  data class State(
    val title: BmlHeadingRendering,
    val subtitle: BmlHeadingRendering,
    val description: BmlTextRendering,
  )

  /**
   * Starts as Loading, and loadGallery never sets it back, so a refresh keeps showing the previous
   * content or error until the new result arrives.
   */
  private val uiState = mutableStateOf<Loadable<State>>(Loadable.Loading())
  /**
   * This scope is built from parentScope and attached to this step's lifecycle, and loadGallery
   * launches its requests into it.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory("bml"), PageName("bml-gallery"))
  }

  // Both gallery refresh interactions reload the gallery.
  private val bmlParser by lazy {
    bmlParserFactory.create(productMetricsPublisher, this) {
      interaction(BmlClientInteractionKey.BmlClientInteractionKeyBmlGalleryRefresh::class) { loadGallery() }
      interaction(BmlClientInteractionKey.BmlClientInteractionKeyBmlGalleryRefreshId::class) { loadGallery() }
    }
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishPageView(EventCustomProperties.with().build())
    setLoadableContent(uiState) { state ->
      BasisMarkupLanguageGallery(state) { onResult(BasisMarkupLanguageGalleryResult.Exit) }
    }
    loadGallery()
  }

  internal fun loadGallery() {
    shown.launch {
      // Failure and NetworkError both become Error carrying networkErrorThrowable, and only
      // Success is parsed.
      when (val result = api.getBmlGallery()) {
        is ApiResult.Failure -> uiState.value = Loadable.Error(result.networkErrorThrowable)
        is ApiResult.NetworkError -> uiState.value = Loadable.Error(result.networkErrorThrowable)
        is ApiResult.Success -> uiState.value = Loadable.Loaded(parse(result.data))
      }
    }
  }

  /**
   * The first call here builds bmlParser, and with it productMetricsPublisher if that does not
   * exist yet; all three fields go through that one parser.
   */
  private fun parse(gallery: BmlGallery): State = State(
    title = bmlParser.parse(gallery.title),
    subtitle = bmlParser.parse(gallery.subtitle),
    description = bmlParser.parse(gallery.description),
  )
}
