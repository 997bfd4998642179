/*
 * Sets the moneyFormatter and animator fields on an existing TransferSourceSelectionView. Both
 * values come from Providers resolved when injectMembers is called. Each value is handed to a
 * static helper that does one plain field assignment.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferSourceSelectionView_MembersInjector implements MembersInjector<TransferSourceSelectionView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<JavaBlend> animatorProvider;

  /**
   * Keeps both providers without resolving them.
   */
  public TransferSourceSelectionView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<JavaBlend> animatorProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<TransferSourceSelectionView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<JavaBlend> animatorProvider) {
    return new TransferSourceSelectionView_MembersInjector(moneyFormatterProvider, animatorProvider);
  }

  @Override
  public void injectMembers(TransferSourceSelectionView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectAnimator(instance, animatorProvider.get());
  }

  /**
   * A direct assignment with no null check. The field must not be private for this to compile from
   * this class.
   */
  public static void injectMoneyFormatter(TransferSourceSelectionView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Same pattern as injectMoneyFormatter, for the animator field.
   */
  public static void injectAnimator(TransferSourceSelectionView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
