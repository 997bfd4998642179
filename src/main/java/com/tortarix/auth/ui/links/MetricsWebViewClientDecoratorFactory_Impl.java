/*
 * Adapts MetricsWebViewClientDecorator_Factory to the MetricsWebViewClientDecoratorFactory
 * interface. createMetricsWebViewClientDecorator forwards the WebViewClient to the delegate, which
 * adds the publisher and authenticator taken from its providers.
 */
package com.tortarix.auth.ui.links;

import android.webkit.WebViewClient;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MetricsWebViewClientDecoratorFactory_Impl implements MetricsWebViewClientDecoratorFactory {
  private final MetricsWebViewClientDecorator_Factory delegateFactory;

  MetricsWebViewClientDecoratorFactory_Impl(MetricsWebViewClientDecorator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MetricsWebViewClientDecorator createMetricsWebViewClientDecorator(WebViewClient webViewClient) {
    return delegateFactory.get(webViewClient);
  }

  /**
   * Wraps one fixed adapter in an InstanceFactory, so every get on the returned provider yields
   * that same object.
   */
  public static Provider<MetricsWebViewClientDecoratorFactory> create(
      MetricsWebViewClientDecorator_Factory delegateFactory) {
    return InstanceFactory.create(new MetricsWebViewClientDecoratorFactory_Impl(delegateFactory));
  }
}
