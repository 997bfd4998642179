/*
 * Sets the two injectable fields of a MortgageAddedView, the markup text and the metrics publisher
 * factory, in the same way. The Providers are stored when the injector is built and are only
 * resolved inside injectMembers.
 */
package com.tortarix.linking.ui.property.mortgage;

import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MortgageAddedView_MembersInjector implements MembersInjector<MortgageAddedView> {
  private final Provider<MarkupText> markupTextProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public MortgageAddedView_MembersInjector(Provider<MarkupText> markupTextProvider, Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.markupTextProvider = markupTextProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public static MembersInjector<MortgageAddedView> create(Provider<MarkupText> markupTextProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new MortgageAddedView_MembersInjector(markupTextProvider, productMetricsPublisherFactoryProvider);
  }

  @Override
  public void injectMembers(MortgageAddedView instance) {
    // Markup text is set before the factory; if the first get throws, the factory field is never
    // assigned.
    injectMarkupText(instance, markupTextProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  public static void injectMarkupText(MortgageAddedView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  /**
   * Assigns the factory itself, not a publisher built from it, and does no null check.
   */
  public static void injectProductMetricsPublisherFactory(MortgageAddedView instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
