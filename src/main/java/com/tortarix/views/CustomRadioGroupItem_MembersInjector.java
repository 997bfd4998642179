/*
 * Dagger members injector that fills the package-private themer field of a CustomRadioGroupItem
 * with a Themer taken from the provider on each injectMembers call, while injectThemer sets a
 * given Themer directly.
 */
package com.tortarix.views;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomRadioGroupItem_MembersInjector implements MembersInjector<CustomRadioGroupItem> {
  private final Provider<Themer> themerProvider;

  public CustomRadioGroupItem_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<CustomRadioGroupItem> create(Provider<Themer> themerProvider) {
    return new CustomRadioGroupItem_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(CustomRadioGroupItem instance) {
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(CustomRadioGroupItem instance, Themer themer) {
    instance.themer = themer;
  }
}
