/*
 * Supplies ProductEventOverlayClient objects for dependency injection, each built around one
 * Overlay taken from the held provider. get resolves that provider anew on every call and caches
 * nothing, so each call yields a new client; newInstance does the same from an Overlay the caller
 * already has.
 */
package com.tortarix.metrics;

import com.tortarix.overlay.Overlay;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ProductEventOverlayClient}s.
 */
@SuppressWarnings("rawtypes")
public final class ProductEventOverlayClient_Factory implements Factory<ProductEventOverlayClient> {
  private final Provider<Overlay> overlayProvider;

  public ProductEventOverlayClient_Factory(Provider<Overlay> overlayProvider) {
    this.overlayProvider = overlayProvider;
  }

  @Override
  public ProductEventOverlayClient get() {
    return newInstance(overlayProvider.get());
  }

  public static ProductEventOverlayClient_Factory create(Provider<Overlay> overlayProvider) {
    return new ProductEventOverlayClient_Factory(overlayProvider);
  }

  public static ProductEventOverlayClient newInstance(Overlay overlay) {
    return new ProductEventOverlayClient(overlay);
  }
}
