/*
 * Sets the animator field of a source-of-income view from a provider after the view exists, under
 * Dagger's MembersInjector contract. injectMembers reads the provider once per call and passes the
 * value to the static setter.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountSourceOfIncomeView_MembersInjector implements MembersInjector<NewAccountSourceOfIncomeView> {
  private final Provider<JavaBlend> animatorProvider;

  public NewAccountSourceOfIncomeView_MembersInjector(Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<NewAccountSourceOfIncomeView> create(
      Provider<JavaBlend> animatorProvider) {
    return new NewAccountSourceOfIncomeView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(NewAccountSourceOfIncomeView instance) {
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(
      NewAccountSourceOfIncomeView instance, JavaBlend animator) {
    // Because this class writes the field directly, the field cannot be private in the view.
    instance.animator = animator;
  }
}
