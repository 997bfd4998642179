/*
 * Gives a CategoryCreationView its money formatter and metrics publisher: injectMembers reads one
 * value from each stored provider and writes it to the view's field through the two static
 * helpers, which can also be called alone.
 */
package com.tortarix.cash.ui.cash.category;

import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryCreationView_MembersInjector implements MembersInjector<CategoryCreationView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public CategoryCreationView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  public static MembersInjector<CategoryCreationView> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new CategoryCreationView_MembersInjector(moneyFormatterProvider, opsMetricsPublisherProvider);
  }

  /**
   * The formatter is assigned before the publisher, but neither helper reads the other field, so
   * the order changes nothing; a null from either provider is stored as is.
   */
  @Override
  public void injectMembers(CategoryCreationView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
  }

  public static void injectMoneyFormatter(CategoryCreationView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectOpsMetricsPublisher(CategoryCreationView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }
}
