/*
 * Fills the animator and ops metrics fields of an ExternalAccountLinksView from two Dagger
 * providers. injectMembers fetches each value with get() and assigns it through a static setter,
 * animator first. Each setter writes the view's field directly and can also be used on its own.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalAccountLinksView_MembersInjector implements MembersInjector<ExternalAccountLinksView> {
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public ExternalAccountLinksView_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.animatorProvider = animatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  public static MembersInjector<ExternalAccountLinksView> create(
      Provider<JavaBlend> animatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new ExternalAccountLinksView_MembersInjector(animatorProvider, opsMetricsPublisherProvider);
  }

  @Override
  public void injectMembers(ExternalAccountLinksView instance) {
    // Each injection fetches new values from both providers; if the animator provider throws, the
    // metrics publisher is never set.
    injectAnimator(instance, animatorProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
  }

  public static void injectAnimator(ExternalAccountLinksView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectOpsMetricsPublisher(ExternalAccountLinksView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }
}
