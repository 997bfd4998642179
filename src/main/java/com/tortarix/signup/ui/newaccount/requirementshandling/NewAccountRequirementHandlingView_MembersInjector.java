/*
 * Gives a NewAccountRequirementHandlingView its JavaBlend animator through Dagger's
 * MembersInjector contract. The provider is held until injectMembers, which takes one value from
 * it and stores it in the view's animator field.
 */
package com.tortarix.signup.ui.newaccount.requirementshandling;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountRequirementHandlingView_MembersInjector implements MembersInjector<NewAccountRequirementHandlingView> {
  private final Provider<JavaBlend> animatorProvider;

  public NewAccountRequirementHandlingView_MembersInjector(
      Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<NewAccountRequirementHandlingView> create(
      Provider<JavaBlend> animatorProvider) {
    return new NewAccountRequirementHandlingView_MembersInjector(animatorProvider);
  }

  /**
   * Calls get() on every injection, so each view asks the provider again, and a null result is
   * stored as it is.
   */
  @Override
  public void injectMembers(NewAccountRequirementHandlingView instance) {
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(NewAccountRequirementHandlingView instance,
      JavaBlend animator) {
    instance.animator = animator;
  }
}
