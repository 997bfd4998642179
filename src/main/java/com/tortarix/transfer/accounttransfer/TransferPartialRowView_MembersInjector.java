/*
 * Populates four fields of a constructed TransferPartialRowView: a money formatter, a JavaBlend
 * stored as animator, a themer, and a metrics publisher factory. injectMembers asks each provider
 * for a value in that order and writes it through a matching static helper. Each helper is a
 * single direct field assignment, so it can also be called on its own to set one dependency.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferPartialRowView_MembersInjector implements MembersInjector<TransferPartialRowView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * The JavaBlend provider feeds the view's animator field, so the field and provider names differ
   * from the type name.
   */
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public TransferPartialRowView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<JavaBlend> animatorProvider, Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.animatorProvider = animatorProvider;
    this.themerProvider = themerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public static MembersInjector<TransferPartialRowView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new TransferPartialRowView_MembersInjector(moneyFormatterProvider, animatorProvider, themerProvider, productMetricsPublisherFactoryProvider);
  }

  @Override
  public void injectMembers(TransferPartialRowView instance) {
    // The four assignments run in a fixed order and do not depend on each other. An exception from
    // a later provider leaves the earlier fields set and the later ones unset. For example, if
    // themerProvider throws, moneyFormatter and animator are assigned but themer and
    // productMetricsPublisherFactory are not.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectThemer(instance, themerProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  public static void injectMoneyFormatter(TransferPartialRowView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectAnimator(TransferPartialRowView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectThemer(TransferPartialRowView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectProductMetricsPublisherFactory(TransferPartialRowView instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
