/*
 * Fills six fields of an existing AddFundsView through Dagger's MembersInjector contract: the link
 * launcher, money formatter, ops metrics publisher, animator, markup text and laboratory. The
 * constructor and create only store the six providers. injectMembers resolves each provider once
 * and hands the value to a matching static setter that assigns the view's field directly. The
 * setters share no state, so any of them can be called on its own when a value is already at hand.
 */
package com.tortarix.transfer.addfunds;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFundsView_MembersInjector implements MembersInjector<AddFundsView> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<JavaBlend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public AddFundsView_MembersInjector(Provider<LinkLauncher> linkLauncherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<JavaBlend> animatorProvider, Provider<MarkupText> markupTextProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<AddFundsView> create(Provider<LinkLauncher> linkLauncherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<JavaBlend> animatorProvider, Provider<MarkupText> markupTextProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new AddFundsView_MembersInjector(linkLauncherProvider, moneyFormatterProvider, opsMetricsPublisherProvider, animatorProvider, markupTextProvider, laboratoryProvider);
  }

  /**
   * Each call pulls a value from every provider, so injecting one view twice replaces all six
   * fields; the view must already exist, since only its fields are written.
   */
  @Override
  public void injectMembers(AddFundsView instance) {
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectLinkLauncher(AddFundsView instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectMoneyFormatter(AddFundsView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectOpsMetricsPublisher(AddFundsView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  /**
   * Takes a JavaBlend and stores it in the field named animator.
   */
  public static void injectAnimator(AddFundsView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(AddFundsView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectLaboratory(AddFundsView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
