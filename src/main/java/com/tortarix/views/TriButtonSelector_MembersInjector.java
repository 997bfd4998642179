/*
 * Fills TriButtonSelector's themer field: create wraps a provider, and each injectMembers call
 * takes one Themer from it and passes it to injectThemer.
 */
package com.tortarix.views;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of TriButtonSelector.
 */
public final class TriButtonSelector_MembersInjector implements MembersInjector<TriButtonSelector> {
  private final Provider<Themer> themerProvider;

  public TriButtonSelector_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<TriButtonSelector> create(Provider<Themer> themerProvider) {
    return new TriButtonSelector_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(TriButtonSelector instance) {
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(TriButtonSelector instance, Themer themer) {
    // A plain field write with no checks, so a null themer is stored as given.
    instance.themer = themer;
  }
}
