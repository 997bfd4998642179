/*
 * Assigns four fields of an existing IraConversionExplanationView from Dagger providers, including
 * an animator typed as JavaBlend. injectMembers resolves each provider once per call and writes
 * the fields through the static inject methods in a fixed order. Each setter can also be used
 * alone. Writing the fields directly requires them to be visible to this package in the view
 * class.
 */
package com.tortarix.signup.ui.newaccount.iraconversion;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IraConversionExplanationView_MembersInjector implements MembersInjector<IraConversionExplanationView> {
  /**
   * Stored as animatorProvider even though its type is JavaBlend; injectAnimator writes its value
   * to the view's animator field.
   */
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<MarkupText> markupTextProvider;

  public IraConversionExplanationView_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MarkupText> markupTextProvider) {
    this.animatorProvider = animatorProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.markupTextProvider = markupTextProvider;
  }

  /**
   * Builds a new injector from the four providers; no value is fetched yet.
   */
  public static MembersInjector<IraConversionExplanationView> create(
      Provider<JavaBlend> animatorProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MarkupText> markupTextProvider) {
    return new IraConversionExplanationView_MembersInjector(animatorProvider, linkLauncherProvider, opsMetricsPublisherProvider, markupTextProvider);
  }

  /**
   * A throw from any provider stops the sequence, which leaves the earlier fields set and the
   * later ones unchanged.
   */
  @Override
  public void injectMembers(IraConversionExplanationView instance) {
    injectAnimator(instance, animatorProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * The setters store their argument as given, null included, and overwrite any earlier value.
   */
  public static void injectAnimator(IraConversionExplanationView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectLinkLauncher(IraConversionExplanationView instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectOpsMetricsPublisher(IraConversionExplanationView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectMarkupText(IraConversionExplanationView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
