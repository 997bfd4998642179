/*
 * Assigns a JavaBlend to the animator field of a TransactionLabelingView. The stored provider is
 * read during injectMembers and the value is written by the static setter.
 */
package com.tortarix.linking.ui.transactionlabeling;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionLabelingView_MembersInjector implements MembersInjector<TransactionLabelingView> {
  private final Provider<JavaBlend> animatorProvider;

  public TransactionLabelingView_MembersInjector(Provider<JavaBlend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<TransactionLabelingView> create(
      Provider<JavaBlend> animatorProvider) {
    return new TransactionLabelingView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(TransactionLabelingView instance) {
    // Asking the provider here, not in the constructor, defers creating the JavaBlend until a view
    // is injected.
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(TransactionLabelingView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
