/*
 * Implements ToolbarMerchandisingSectionFactory by passing each create(location, publisher) call
 * to the get method of a ToolbarMerchandisingSection_Factory and returning the
 * ToolbarMerchandisingSection it gives back.
 */
package com.tortarix.ui.merchandisingframework;

import com.tortarix.metrics.ProductMetricsPublisher;
import com.tortarix.model.MerchandiseLocation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * A {@link ToolbarMerchandisingSectionFactory} implementation.
 *
 */
public final class ToolbarMerchandisingSectionFactory_Impl implements ToolbarMerchandisingSectionFactory {
  private final ToolbarMerchandisingSection_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets instances through the static create()
   * below.
   */
  ToolbarMerchandisingSectionFactory_Impl(ToolbarMerchandisingSection_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ToolbarMerchandisingSection create(MerchandiseLocation location,
      ProductMetricsPublisher productMetricsPublisher) {
    return delegateFactory.get(location, productMetricsPublisher);
  }

  /**
   * Returns a Dagger InstanceFactory holding one new implementation, so each get() on that
   * Provider yields the same object.
   */
  public static Provider<ToolbarMerchandisingSectionFactory> create(
      ToolbarMerchandisingSection_Factory delegateFactory) {
    return InstanceFactory.create(new ToolbarMerchandisingSectionFactory_Impl(delegateFactory));
  }
}
