/*
 * Implements StepMerchandisingSectionFactory by forwarding create(location, publisher) to a
 * StepMerchandisingSection_Factory, which combines those call-time values with the dependencies it
 * gets from its providers.
 */
package com.tortarix.ui.merchandisingframework;

import com.tortarix.metrics.ProductMetricsPublisher;
import com.tortarix.model.MerchandiseLocation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * A {@link StepMerchandisingSectionFactory} implementation.
 *
 */
public final class StepMerchandisingSectionFactory_Impl implements StepMerchandisingSectionFactory {
  private final StepMerchandisingSection_Factory delegateFactory;

  StepMerchandisingSectionFactory_Impl(StepMerchandisingSection_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StepMerchandisingSection create(MerchandiseLocation location,
      ProductMetricsPublisher productMetricsPublisher) {
    return delegateFactory.get(location, productMetricsPublisher);
  }

  /**
   * Wraps one factory instance in a Provider through Dagger's InstanceFactory, so every get() on
   * that Provider returns the same object.
   */
  public static Provider<StepMerchandisingSectionFactory> create(
      StepMerchandisingSection_Factory delegateFactory) {
    return InstanceFactory.create(new StepMerchandisingSectionFactory_Impl(delegateFactory));
  }
}
