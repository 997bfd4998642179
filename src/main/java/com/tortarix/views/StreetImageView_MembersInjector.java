/*
 * Fills StreetImageView's animator field: injectMembers asks the provider for a JavaBlend on each
 * call and passes it to injectAnimator, which assigns the field directly.
 */
package com.tortarix.views;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of StreetImageView.
 */
public final class StreetImageView_MembersInjector implements MembersInjector<StreetImageView> {
  private final Provider<JavaBlend> animatorProvider;

  public StreetImageView_MembersInjector(Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<StreetImageView> create(Provider<JavaBlend> animatorProvider) {
    return new StreetImageView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(StreetImageView instance) {
    // One get per injected view, so whether views share a JavaBlend depends on the provider's
    // scope.
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(StreetImageView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
