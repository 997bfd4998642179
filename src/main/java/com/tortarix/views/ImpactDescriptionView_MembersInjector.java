/*
 * Dagger members injector for the animator and themer fields of ImpactDescriptionView.
 * injectMembers draws one value from each provider per call, the animator before the themer. The
 * static inject methods assign values they are given directly, so both fields must be visible
 * within this package.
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
public final class ImpactDescriptionView_MembersInjector implements MembersInjector<ImpactDescriptionView> {
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<Themer> themerProvider;

  public ImpactDescriptionView_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider) {
    this.animatorProvider = animatorProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<ImpactDescriptionView> create(Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider) {
    return new ImpactDescriptionView_MembersInjector(animatorProvider, themerProvider);
  }

  // Makes a new provider lookup on every call, so sharing between views follows the providers'
  // scoping.
  @Override
  public void injectMembers(ImpactDescriptionView instance) {
    injectAnimator(instance, animatorProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectAnimator(ImpactDescriptionView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectThemer(ImpactDescriptionView instance, Themer themer) {
    instance.themer = themer;
  }
}
