package com.tortarix.auth.ui.links

import android.webkit.WebViewClient
import dagger.assisted.AssistedFactory

/** Factory to create a [MetricsWebViewClientDecorator] from a [WebViewClient]. */
@AssistedFactory
interface MetricsWebViewClientDecoratorFactory {
  /**
   * Dagger injects the publisher and authenticator. The caller passes only the client to wrap.
   */
  fun createMetricsWebViewClientDecorator(decorated: WebViewClient): MetricsWebViewClientDecorator
}
