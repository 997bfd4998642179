/*
 * Fills the animator field of a BalanceSheetCardView with a JavaBlend taken from the stored
 * provider: injectMembers asks the provider for a value and hands it to the static setter, which
 * callers can also use on their own to set the field directly.
 */
package com.tortarix.path.ui.balancesheet;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceSheetCardView_MembersInjector implements MembersInjector<BalanceSheetCardView> {
  private final Provider<JavaBlend> animatorProvider;

  public BalanceSheetCardView_MembersInjector(Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<BalanceSheetCardView> create(Provider<JavaBlend> animatorProvider) {
    return new BalanceSheetCardView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(BalanceSheetCardView instance) {
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(BalanceSheetCardView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
