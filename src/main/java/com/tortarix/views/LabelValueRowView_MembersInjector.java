/*
 * Supplies a LabelValueRowView with its Themer through Dagger's MembersInjector contract.
 * injectMembers pulls a Themer from the held provider and hands it to the static injectThemer.
 * That setter can also be called directly with any Themer.
 */
package com.tortarix.views;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelValueRowView_MembersInjector implements MembersInjector<LabelValueRowView> {
  private final Provider<Themer> themerProvider;

  public LabelValueRowView_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<LabelValueRowView> create(Provider<Themer> themerProvider) {
    return new LabelValueRowView_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(LabelValueRowView instance) {
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(LabelValueRowView instance, Themer themer) {
    instance.themer = themer;
  }
}
