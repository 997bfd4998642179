/*
 * Assigns a JavaBlend to the animator field of a TransactionLabelingTransferComponentView. The
 * provider kept by the constructor or create is read on every injectMembers call and its result is
 * passed to the static setter.
 */
package com.tortarix.linking.ui.transactionlabeling;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionLabelingTransferComponentView_MembersInjector implements MembersInjector<TransactionLabelingTransferComponentView> {
  /**
   * Named animatorProvider to match the target field animator, although it yields JavaBlend
   * objects.
   */
  private final Provider<JavaBlend> animatorProvider;

  public TransactionLabelingTransferComponentView_MembersInjector(
      Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<TransactionLabelingTransferComponentView> create(
      Provider<JavaBlend> animatorProvider) {
    return new TransactionLabelingTransferComponentView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(TransactionLabelingTransferComponentView instance) {
    // A fresh lookup per view; nothing is cached in this injector between calls.
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(TransactionLabelingTransferComponentView instance,
      JavaBlend animator) {
    // Plain assignment that replaces any JavaBlend the view already had.
    instance.animator = animator;
  }
}
