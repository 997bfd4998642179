/*
 * Sets the three injected fields of a CashAccountDetailView (a MoneyFormatter, a Laboratory and a
 * JavaBlend) by pulling one value from each stored Provider whenever injectMembers is called.
 */
package com.tortarix.cash.ui.cash.dashboard;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashAccountDetailView_MembersInjector implements MembersInjector<CashAccountDetailView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<JavaBlend> blendProvider;

  public CashAccountDetailView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Laboratory> laboratoryProvider, Provider<JavaBlend> blendProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.blendProvider = blendProvider;
  }

  public static MembersInjector<CashAccountDetailView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Laboratory> laboratoryProvider,
      Provider<JavaBlend> blendProvider) {
    return new CashAccountDetailView_MembersInjector(moneyFormatterProvider, laboratoryProvider, blendProvider);
  }

  /**
   * Fetches and assigns in declaration order. A throwing get() leaves the later fields unchanged.
   * A null view fails at the first assignment, after the money formatter has already been fetched.
   */
  @Override
  public void injectMembers(CashAccountDetailView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectBlend(instance, blendProvider.get());
  }

  public static void injectMoneyFormatter(CashAccountDetailView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectLaboratory(CashAccountDetailView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  /**
   * Assigns the field directly, so blend cannot be private on the view. Any earlier value is
   * overwritten without a null check.
   */
  public static void injectBlend(CashAccountDetailView instance, JavaBlend blend) {
    instance.blend = blend;
  }
}
