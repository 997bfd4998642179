/*
 * Dagger members injector for the two injected fields of ExpandableAffordabilityRatingsView,
 * animator and themer. injectMembers takes one value from each provider per call, the animator
 * first and then the themer. The static inject methods write values they are given straight into
 * those fields, so both fields must be visible within this package.
 */
package com.tortarix.views;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpandableAffordabilityRatingsView_MembersInjector implements MembersInjector<ExpandableAffordabilityRatingsView> {
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<Themer> themerProvider;

  public ExpandableAffordabilityRatingsView_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider) {
    this.animatorProvider = animatorProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<ExpandableAffordabilityRatingsView> create(
      Provider<JavaBlend> animatorProvider, Provider<Themer> themerProvider) {
    return new ExpandableAffordabilityRatingsView_MembersInjector(animatorProvider, themerProvider);
  }

  // Calls get() on each provider every time, so whether views share one JavaBlend or Themer
  // depends on how the providers are scoped.
  @Override
  public void injectMembers(ExpandableAffordabilityRatingsView instance) {
    injectAnimator(instance, animatorProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectAnimator(ExpandableAffordabilityRatingsView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectThemer(ExpandableAffordabilityRatingsView instance, Themer themer) {
    instance.themer = themer;
  }
}
