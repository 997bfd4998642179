/*
 * Sets the two injected fields of the source account view from Dagger providers. create wraps both
 * providers in an injector. injectMembers asks each provider for a value on every call and assigns
 * the results through the static helpers, which can also be called on their own.
 */
package com.tortarix.transfer.withdrawal;

import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawFundsSelectSourceAccountView_MembersInjector implements MembersInjector<WithdrawFundsSelectSourceAccountView> {
  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<MarkupText> markupTextProvider;

  public WithdrawFundsSelectSourceAccountView_MembersInjector(Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<MarkupText> markupTextProvider) {
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<WithdrawFundsSelectSourceAccountView> create(
      Provider<OpsMetricsPublisher> metricsPublisherProvider, Provider<MarkupText> markupTextProvider) {
    return new WithdrawFundsSelectSourceAccountView_MembersInjector(metricsPublisherProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(WithdrawFundsSelectSourceAccountView instance) {
    // Sets metricsPublisher before markupText. Each is a separate provider call, so the two values
    // come from independent providers.
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMetricsPublisher(WithdrawFundsSelectSourceAccountView instance,
      OpsMetricsPublisher metricsPublisher) {
    // Assigns the field directly. This works because the view's field is package-visible and this
    // class is in the same package.
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectMarkupText(WithdrawFundsSelectSourceAccountView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
