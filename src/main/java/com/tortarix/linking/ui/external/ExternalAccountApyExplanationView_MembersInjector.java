/*
 * Fills the three injected fields of ExternalAccountApyExplanationView: a money formatter, an
 * email sender and an ops metrics publisher. create wraps the three providers, and injectMembers
 * pulls one value from each and hands it to the matching static setter. Each setter assigns the
 * view's field directly, so those fields must stay non-private and in this package.
 */
package com.tortarix.linking.ui.external;

import com.tortarix.email.EmailSender;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalAccountApyExplanationView_MembersInjector
    implements MembersInjector<ExternalAccountApyExplanationView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<EmailSender> emailSenderProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public ExternalAccountApyExplanationView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<EmailSender> emailSenderProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.emailSenderProvider = emailSenderProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  public static MembersInjector<ExternalAccountApyExplanationView> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<EmailSender> emailSenderProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new ExternalAccountApyExplanationView_MembersInjector(moneyFormatterProvider, emailSenderProvider, opsMetricsPublisherProvider);
  }

  @Override
  public void injectMembers(ExternalAccountApyExplanationView instance) {
    // Each provider is asked again on every injection, so whether views share one instance depends
    // on how the binding is scoped. If a get throws, the fields set by earlier lines keep their
    // values and the later ones stay unset.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectEmailSender(instance, emailSenderProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
  }

  public static void injectMoneyFormatter(ExternalAccountApyExplanationView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectEmailSender(ExternalAccountApyExplanationView instance,
      EmailSender emailSender) {
    instance.emailSender = emailSender;
  }

  public static void injectOpsMetricsPublisher(ExternalAccountApyExplanationView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }
}
