/*
 * Sets the animator field of a BalanceSheetSectionView: injectMembers fetches one JavaBlend from
 * the stored provider on each call and passes it to injectAnimator, which assigns it with no null
 * check.
 */
package com.tortarix.path.ui.balancesheet;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceSheetSectionView_MembersInjector implements MembersInjector<BalanceSheetSectionView> {
  private final Provider<JavaBlend> animatorProvider;

  public BalanceSheetSectionView_MembersInjector(Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<BalanceSheetSectionView> create(Provider<JavaBlend> animatorProvider) {
    return new BalanceSheetSectionView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(BalanceSheetSectionView instance) {
    injectAnimator(instance, animatorProvider.get());
  }

  /**
   * Writes the field directly, so animator must not be private in BalanceSheetSectionView.
   */
  public static void injectAnimator(BalanceSheetSectionView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
