/*
 * Fills the themer field of the nested BottomSheet.Builder for Dagger. create wraps a Themer
 * provider, injectMembers takes one Themer from it per call, and injectThemer assigns a given
 * Themer directly.
 */
package com.tortarix.views;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of BottomSheet.Builder.
 */
public final class BottomSheet_Builder_MembersInjector implements MembersInjector<BottomSheet.Builder> {
  private final Provider<Themer> themerProvider;

  public BottomSheet_Builder_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<BottomSheet.Builder> create(Provider<Themer> themerProvider) {
    return new BottomSheet_Builder_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(BottomSheet.Builder instance) {
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(BottomSheet.Builder instance, Themer themer) {
    // This assignment requires the Builder's themer field to be visible within the package.
    instance.themer = themer;
  }
}
