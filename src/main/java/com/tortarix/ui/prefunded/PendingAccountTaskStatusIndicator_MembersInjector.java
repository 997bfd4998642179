/*
 * Dagger members injector that fills the themer field of a PendingAccountTaskStatusIndicator after
 * the object exists. injectMembers reads the provider once per call and delegates to the static
 * injectThemer.
 */
package com.tortarix.ui.prefunded;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingAccountTaskStatusIndicator_MembersInjector implements MembersInjector<
    PendingAccountTaskStatusIndicator> {
  private final Provider<Themer> themerProvider;

  public PendingAccountTaskStatusIndicator_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<PendingAccountTaskStatusIndicator> create(
      Provider<Themer> themerProvider) {
    return new PendingAccountTaskStatusIndicator_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(PendingAccountTaskStatusIndicator instance) {
    injectThemer(instance, themerProvider.get());
  }

  /**
   * A plain field write, so any earlier themer value on the instance is replaced.
   */
  public static void injectThemer(PendingAccountTaskStatusIndicator instance, Themer themer) {
    instance.themer = themer;
  }
}
