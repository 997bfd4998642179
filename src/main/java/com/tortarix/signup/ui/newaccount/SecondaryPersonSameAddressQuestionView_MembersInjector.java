/*
 * Sets the animator field of an existing SecondaryPersonSameAddressQuestionView, through Dagger's
 * MembersInjector interface. injectMembers draws one JavaBlend from the provider and passes it to
 * the static injectAnimator, which writes the field directly.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondaryPersonSameAddressQuestionView_MembersInjector implements MembersInjector<SecondaryPersonSameAddressQuestionView> {
  private final Provider<JavaBlend> animatorProvider;

  public SecondaryPersonSameAddressQuestionView_MembersInjector(
      Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<SecondaryPersonSameAddressQuestionView> create(
      Provider<JavaBlend> animatorProvider) {
    return new SecondaryPersonSameAddressQuestionView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(SecondaryPersonSameAddressQuestionView instance) {
    // The provider is read on each injection, not when the injector is built.
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(SecondaryPersonSameAddressQuestionView instance,
      JavaBlend animator) {
    // A direct field write, so animator must be visible within this package in the view class; any
    // value already there is overwritten.
    instance.animator = animator;
  }
}
