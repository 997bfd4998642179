/*
 * Builds MetricsWebViewClientDecorator objects from two providers plus a WebViewClient that is
 * passed at call time and cannot come from a provider.
 */
package com.tortarix.auth.ui.links;

import android.webkit.WebViewClient;

import com.tortarix.authentication.Authenticator;
import com.tortarix.metrics.OpsMetricsPublisher;

import javax.inject.Provider;

public final class MetricsWebViewClientDecorator_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public MetricsWebViewClientDecorator_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  /**
   * Each call fetches from both providers and then builds a new decorator around the given client.
   * For example, two calls with the same client give two distinct decorators.
   */
  public MetricsWebViewClientDecorator get(WebViewClient webViewClient) {
    return newInstance(opsMetricsPublisherProvider.get(), authenticatorProvider.get(), webViewClient);
  }

  public static MetricsWebViewClientDecorator_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new MetricsWebViewClientDecorator_Factory(opsMetricsPublisherProvider, authenticatorProvider);
  }

  /**
   * The arguments follow the decorator's constructor order: publisher, authenticator, then client.
   * This method needs no providers, so it can be called with ready-made objects.
   */
  public static MetricsWebViewClientDecorator newInstance(
      OpsMetricsPublisher opsMetricsPublisher, Authenticator authenticator,
      WebViewClient webViewClient) {
    return new MetricsWebViewClientDecorator(opsMetricsPublisher, authenticator, webViewClient);
  }
}
