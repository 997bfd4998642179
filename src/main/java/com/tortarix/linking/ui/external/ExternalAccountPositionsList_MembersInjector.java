/*
 * Sets the only injected field of ExternalAccountPositionsList, its Themer. On each call,
 * injectMembers asks the stored provider for a Themer and passes it to injectThemer, which assigns
 * the package-visible field, so a second injection overwrites the first value.
 */
package com.tortarix.linking.ui.external;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalAccountPositionsList_MembersInjector
    implements MembersInjector<ExternalAccountPositionsList> {
  private final Provider<Themer> themerProvider;

  public ExternalAccountPositionsList_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<ExternalAccountPositionsList> create(
      Provider<Themer> themerProvider) {
    return new ExternalAccountPositionsList_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(ExternalAccountPositionsList instance) {
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(ExternalAccountPositionsList instance, Themer themer) {
    instance.themer = themer;
  }
}
