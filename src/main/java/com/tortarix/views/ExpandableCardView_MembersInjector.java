/*
 * Dagger members injector for the animator and themer fields of ExpandableCardView. injectMembers
 * draws one value from each provider per call, the animator first. The static methods let a caller
 * that already holds a value write it without a provider, so both fields must be visible within
 * this package.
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
public final class ExpandableCardView_MembersInjector implements MembersInjector<ExpandableCardView> {
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<Themer> themerProvider;

  public ExpandableCardView_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider) {
    this.animatorProvider = animatorProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<ExpandableCardView> create(Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider) {
    return new ExpandableCardView_MembersInjector(animatorProvider, themerProvider);
  }

  // Two separate provider lookups are made on each call; nothing is cached between instances.
  @Override
  public void injectMembers(ExpandableCardView instance) {
    injectAnimator(instance, animatorProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectAnimator(ExpandableCardView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectThemer(ExpandableCardView instance, Themer themer) {
    instance.themer = themer;
  }
}
