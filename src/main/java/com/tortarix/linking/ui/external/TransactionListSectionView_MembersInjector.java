/*
 * Sets the Themer and JavaBlend fields of TransactionListSectionView. create stores both
 * providers. injectMembers fetches a value from each, themer first, and passes them to the static
 * setters, which assign the view's package-visible fields themer and animator.
 */
package com.tortarix.linking.ui.external;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionListSectionView_MembersInjector
    implements MembersInjector<TransactionListSectionView> {
  private final Provider<Themer> themerProvider;
  private final Provider<JavaBlend> animatorProvider;

  public TransactionListSectionView_MembersInjector(
      Provider<Themer> themerProvider,
      Provider<JavaBlend> animatorProvider) {
    this.themerProvider = themerProvider;
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<TransactionListSectionView> create(
      Provider<Themer> themerProvider,
      Provider<JavaBlend> animatorProvider) {
    return new TransactionListSectionView_MembersInjector(
        themerProvider,
        animatorProvider);
  }

  @Override
  public void injectMembers(TransactionListSectionView instance) {
    injectThemer(instance, themerProvider.get());
    // The animator field receives a JavaBlend; if the themer get throws first, this line never
    // runs and animator stays unset.
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectThemer(TransactionListSectionView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectAnimator(TransactionListSectionView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
