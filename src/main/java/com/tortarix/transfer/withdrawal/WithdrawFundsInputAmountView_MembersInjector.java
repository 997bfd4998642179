/*
 * Fills four fields of a WithdrawFundsInputAmountView through Dagger: the money formatter, the
 * link launcher, the metrics publisher and the animator. The constructor or create keeps one
 * Provider for each, and injectMembers reads each once and passes the value to the matching static
 * setter. The setters write single fields and can be called on their own with chosen instances.
 */
package com.tortarix.transfer.withdrawal;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawFundsInputAmountView_MembersInjector implements MembersInjector<WithdrawFundsInputAmountView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  /**
   * Supplies a JavaBlend that ends up in the view's animator field, so this provider and its
   * setter are named after the field rather than the type.
   */
  private final Provider<JavaBlend> animatorProvider;

  public WithdrawFundsInputAmountView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider, Provider<JavaBlend> animatorProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<WithdrawFundsInputAmountView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<JavaBlend> animatorProvider) {
    return new WithdrawFundsInputAmountView_MembersInjector(moneyFormatterProvider, linkLauncherProvider, metricsPublisherProvider, animatorProvider);
  }

  @Override
  public void injectMembers(WithdrawFundsInputAmountView instance) {
    // Fields are filled in this fixed order, one get() each; a provider that throws leaves the
    // later fields unset by this call.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectMoneyFormatter(WithdrawFundsInputAmountView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectLinkLauncher(WithdrawFundsInputAmountView instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectMetricsPublisher(WithdrawFundsInputAmountView instance,
      OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  /**
   * Stores the JavaBlend as the view's animator; like the other setters it is a plain write to a
   * non-private field.
   */
  public static void injectAnimator(WithdrawFundsInputAmountView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
