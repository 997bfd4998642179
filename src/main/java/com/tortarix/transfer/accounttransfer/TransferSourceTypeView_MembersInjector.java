/*
 * Sets the single animator field on a TransferSourceTypeView, taking the value from one Provider
 * each time injectMembers runs.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferSourceTypeView_MembersInjector implements MembersInjector<TransferSourceTypeView> {
  private final Provider<JavaBlend> animatorProvider;

  public TransferSourceTypeView_MembersInjector(Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<TransferSourceTypeView> create(
      Provider<JavaBlend> animatorProvider) {
    return new TransferSourceTypeView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(TransferSourceTypeView instance) {
    injectAnimator(instance, animatorProvider.get());
  }

  /**
   * A plain assignment with no null check. The field must be visible from this package.
   */
  public static void injectAnimator(TransferSourceTypeView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
