/*
 * Fills TortarixSwitch's themer field: injectMembers takes one Themer from the provider per call
 * and hands it to injectThemer.
 */
package com.tortarix.views;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of TortarixSwitch.
 */
public final class TortarixSwitch_MembersInjector implements MembersInjector<TortarixSwitch> {
  private final Provider<Themer> themerProvider;

  public TortarixSwitch_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<TortarixSwitch> create(Provider<Themer> themerProvider) {
    return new TortarixSwitch_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(TortarixSwitch instance) {
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(TortarixSwitch instance, Themer themer) {
    // Assigns the field directly, so the field must be reachable from this package; it can be
    // called alone to set a Themer without any provider.
    instance.themer = themer;
  }
}
