/*
 * Sets the themer field of an AffordabilityHeaderView from a provider. injectMembers asks the
 * provider for a Themer on every call; the static injectThemer assigns a given Themer directly, so
 * the field must be reachable from this package.
 */
package com.tortarix.path.ui.pathexplanation;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of AffordabilityHeaderView.
 */
public final class AffordabilityHeaderView_MembersInjector implements MembersInjector<AffordabilityHeaderView> {
  private final Provider<Themer> themerProvider;

  public AffordabilityHeaderView_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<AffordabilityHeaderView> create(Provider<Themer> themerProvider) {
    return new AffordabilityHeaderView_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(AffordabilityHeaderView instance) {
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(AffordabilityHeaderView instance, Themer themer) {
    instance.themer = themer;
  }
}
