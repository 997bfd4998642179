/*
 * Fills RoundedProgressBar's animator and themer fields for Dagger. create keeps both providers,
 * and injectMembers takes one value from each and assigns animator first, then themer. Each static
 * inject method assigns a single given value without a provider.
 */
package com.tortarix.views;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of RoundedProgressBar.
 */
public final class RoundedProgressBar_MembersInjector implements MembersInjector<RoundedProgressBar> {
  private final Provider<JavaBlend> animatorProvider;
  private final Provider<Themer> themerProvider;

  public RoundedProgressBar_MembersInjector(Provider<JavaBlend> animatorProvider, Provider<Themer> themerProvider) {
    this.animatorProvider = animatorProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<RoundedProgressBar> create(Provider<JavaBlend> animatorProvider, Provider<Themer> themerProvider) {
    return new RoundedProgressBar_MembersInjector(animatorProvider, themerProvider);
  }

  @Override
  public void injectMembers(RoundedProgressBar instance) {
    // Each call draws new values from the providers. Whether those values are shared depends on
    // the providers' bindings.
    injectAnimator(instance, animatorProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectAnimator(RoundedProgressBar instance, JavaBlend animator) {
    // The fields are assigned directly from this class, so they must be visible within the package
    // and cannot be private.
    instance.animator = animator;
  }

  public static void injectThemer(RoundedProgressBar instance, Themer themer) {
    instance.themer = themer;
  }
}
