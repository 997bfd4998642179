/*
 * Fills AddButton's themer field for Dagger. create wraps a Themer provider, and each
 * injectMembers call takes one Themer from it and assigns it. injectThemer assigns a given Themer
 * directly, without a provider.
 */
package com.tortarix.views;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of AddButton.
 */
public final class AddButton_MembersInjector implements MembersInjector<AddButton> {
  private final Provider<Themer> themerProvider;

  public AddButton_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<AddButton> create(Provider<Themer> themerProvider) {
    return new AddButton_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(AddButton instance) {
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(AddButton instance, Themer themer) {
    // This class assigns the field directly, so themer must be visible within the package and
    // cannot be private.
    instance.themer = themer;
  }
}
