/*
 * Fills the animator field of a NewAccountEmploymentSourceOfIncomeView that already exists, taking
 * the JavaBlend from a provider. injectMembers reads the provider once per call and hands the
 * value to injectAnimator. Callers can also call injectAnimator directly with their own animator.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountEmploymentSourceOfIncomeView_MembersInjector implements MembersInjector<NewAccountEmploymentSourceOfIncomeView> {
  private final Provider<JavaBlend> animatorProvider;

  public NewAccountEmploymentSourceOfIncomeView_MembersInjector(
      Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<NewAccountEmploymentSourceOfIncomeView> create(
      Provider<JavaBlend> animatorProvider) {
    return new NewAccountEmploymentSourceOfIncomeView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(NewAccountEmploymentSourceOfIncomeView instance) {
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(NewAccountEmploymentSourceOfIncomeView instance,
      JavaBlend animator) {
    // This is a direct field write on a view whose constructor has already run, so code in that
    // constructor cannot see the injected animator.
    instance.animator = animator;
  }
}
