/*
 * Assigns moneyFormatter, toaster and themer to an AccountMigrationPositionDetailView:
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter, which writes the view's field. A caller that already has the values can also call the
 * setters one at a time.
 */
package com.tortarix.transfer;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMigrationPositionDetailView_MembersInjector implements MembersInjector<AccountMigrationPositionDetailView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Themer> themerProvider;

  /**
   * Keeps the three providers; none of them is called until injectMembers runs.
   */
  public AccountMigrationPositionDetailView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Toaster> toasterProvider,
      Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.toasterProvider = toasterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<AccountMigrationPositionDetailView> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Toaster> toasterProvider,
      Provider<Themer> themerProvider) {
    return new AccountMigrationPositionDetailView_MembersInjector(
        moneyFormatterProvider, toasterProvider, themerProvider);
  }

  @Override
  public void injectMembers(AccountMigrationPositionDetailView instance) {
    // Runs formatter, toaster, themer in that order; a get() that throws leaves the later fields
    // unassigned.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectMoneyFormatter(
      AccountMigrationPositionDetailView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Overwrites any toaster already on the view, so after two calls only the second value remains.
   */
  public static void injectToaster(AccountMigrationPositionDetailView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectThemer(AccountMigrationPositionDetailView instance, Themer themer) {
    instance.themer = themer;
  }
}
