/*
 * Gives a CreatePathEventView its single JavaBlend dependency. The stored provider is read once
 * per injectMembers call, and the value is written to the view's animator field.
 */
package com.tortarix.path.ui.pathevent;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePathEventView_MembersInjector implements MembersInjector<CreatePathEventView> {
  private final Provider<JavaBlend> animatorProvider;

  public CreatePathEventView_MembersInjector(Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<CreatePathEventView> create(
      Provider<JavaBlend> animatorProvider) {
    return new CreatePathEventView_MembersInjector(animatorProvider);
  }

  /**
   * Each call does a new get, so injecting the same view twice may put in a different JavaBlend,
   * depending on the binding's scope.
   */
  @Override
  public void injectMembers(CreatePathEventView instance) {
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(CreatePathEventView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
