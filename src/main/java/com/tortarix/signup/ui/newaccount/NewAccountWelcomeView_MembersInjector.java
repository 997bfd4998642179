/*
 * Sets the animator and laboratory fields of an existing NewAccountWelcomeView from two providers,
 * animator first.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.blend.Blend;
import com.tortarix.laboratory.Laboratory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountWelcomeView_MembersInjector implements MembersInjector<NewAccountWelcomeView> {
  /**
   * Supplies a Blend, which the view stores in its field named animator.
   */
  private final Provider<Blend> animatorProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public NewAccountWelcomeView_MembersInjector(Provider<Blend> animatorProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.animatorProvider = animatorProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<NewAccountWelcomeView> create(Provider<Blend> animatorProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new NewAccountWelcomeView_MembersInjector(animatorProvider, laboratoryProvider);
  }

  /**
   * Resolves both providers on each call, so every injected view asks them anew. If the Laboratory
   * provider throws, animator stays assigned.
   */
  @Override
  public void injectMembers(NewAccountWelcomeView instance) {
    injectAnimator(instance, animatorProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectAnimator(NewAccountWelcomeView instance, Blend animator) {
    instance.animator = animator;
  }

  /**
   * Overwrites the field with no null check.
   */
  public static void injectLaboratory(NewAccountWelcomeView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
