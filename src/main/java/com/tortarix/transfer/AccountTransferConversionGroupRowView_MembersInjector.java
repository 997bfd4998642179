/*
 * Sets three fields on an AccountTransferConversionGroupRowView: moneyFormatter, a JavaBlend held
 * as animator, and themer. injectMembers reads each provider once and passes the value to the
 * matching static setter. A caller that already holds the values can use the setters on their own.
 */
package com.tortarix.transfer;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountTransferConversionGroupRowView_MembersInjector implements MembersInjector<AccountTransferConversionGroupRowView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Supplies the row view's animator field, which is typed JavaBlend.
   */
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<Themer> themerProvider;

  public AccountTransferConversionGroupRowView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.animatorProvider = animatorProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<AccountTransferConversionGroupRowView> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider) {
    return new AccountTransferConversionGroupRowView_MembersInjector(
        moneyFormatterProvider, animatorProvider, themerProvider);
  }

  @Override
  public void injectMembers(AccountTransferConversionGroupRowView instance) {
    // Assigns the formatter, then the animator, then the themer; if one provider's get() throws,
    // the fields after it keep whatever they held before.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectMoneyFormatter(
      AccountTransferConversionGroupRowView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Static, so it can be called without an injector; it assigns the given JavaBlend with no null
   * check.
   */
  public static void injectAnimator(
      AccountTransferConversionGroupRowView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectThemer(
      AccountTransferConversionGroupRowView instance, Themer themer) {
    instance.themer = themer;
  }
}
