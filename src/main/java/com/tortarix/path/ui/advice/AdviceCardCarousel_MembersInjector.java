/*
 * Fills the animator field of an existing AdviceCardCarousel. create wraps a JavaBlend provider,
 * and injectMembers asks that provider for a value and assigns it through the static
 * injectAnimator, which callers can also use to set the field without a provider.
 */
package com.tortarix.path.ui.advice;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdviceCardCarousel_MembersInjector implements MembersInjector<AdviceCardCarousel> {
  private final Provider<JavaBlend> animatorProvider;

  public AdviceCardCarousel_MembersInjector(Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<AdviceCardCarousel> create(Provider<JavaBlend> animatorProvider) {
    return new AdviceCardCarousel_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(AdviceCardCarousel instance) {
    // Each injection calls get() again, so whether carousels share one animator depends on how the
    // provider is scoped.
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(AdviceCardCarousel instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
