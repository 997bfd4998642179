/*
 * Injects the three dependency fields of an OneTransferAccountSelector. Each injectMembers call
 * reads the providers again and passes the values to static setters that assign the fields
 * directly.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.blend.Blend;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LineLength")
public final class OneTransferAccountSelector_MembersInjector implements MembersInjector<OneTransferAccountSelector> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  /**
   * The provider is typed Blend but named animator, and its value goes into the selector's
   * animator field.
   */
  private final Provider<Blend> animatorProvider;

  public OneTransferAccountSelector_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<Blend> animatorProvider) {
    // Only saves the providers; none is called during construction.
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<OneTransferAccountSelector> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<Blend> animatorProvider) {
    return new OneTransferAccountSelector_MembersInjector(moneyFormatterProvider, themerProvider, animatorProvider);
  }

  /**
   * Writes moneyFormatter, themer and animator in that order, calling each provider once.
   */
  @Override
  public void injectMembers(OneTransferAccountSelector instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectMoneyFormatter(OneTransferAccountSelector instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(OneTransferAccountSelector instance, Themer themer) {
    instance.themer = themer;
  }

  /**
   * The selector's animator field must accept a Blend, since this assigns without conversion.
   */
  public static void injectAnimator(OneTransferAccountSelector instance, Blend animator) {
    instance.animator = animator;
  }
}
