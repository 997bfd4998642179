/*
 * Sets the single moneyFormatter field of a CollegeDetailsOverviewView from a provider held since
 * construction; injectMembers fetches a value on each call and passes it to the static setter.
 */
package com.tortarix.path.ui.collegerefresh;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeDetailsOverviewView_MembersInjector implements MembersInjector<CollegeDetailsOverviewView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public CollegeDetailsOverviewView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<CollegeDetailsOverviewView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new CollegeDetailsOverviewView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(CollegeDetailsOverviewView instance) {
    // The provider is asked again on every call, so injecting the same view twice reassigns its
    // formatter.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(CollegeDetailsOverviewView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
