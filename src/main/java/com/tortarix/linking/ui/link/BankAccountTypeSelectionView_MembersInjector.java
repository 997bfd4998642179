/*
 * Sets the animator field of a BankAccountTypeSelectionView from a Dagger Provider of JavaBlend;
 * injectMembers fetches it once per call and passes it to the static injectAnimator setter, which
 * can also be called directly.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountTypeSelectionView_MembersInjector implements MembersInjector<BankAccountTypeSelectionView> {
  private final Provider<JavaBlend> animatorProvider;

  public BankAccountTypeSelectionView_MembersInjector(Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<BankAccountTypeSelectionView> create(
      Provider<JavaBlend> animatorProvider) {
    return new BankAccountTypeSelectionView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(BankAccountTypeSelectionView instance) {
    // get() runs on every injection, so each view injected in turn receives whatever the provider
    // returns at that moment.
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(BankAccountTypeSelectionView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
