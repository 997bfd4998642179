/*
 * Supplies the themer to an AffordabilitySliderAdapter.TickViewHolder. The injector keeps a
 * Provider of Themer, and injectMembers fetches one value from it and assigns it through
 * injectThemer.
 */
package com.tortarix.path.views.affordabilityslider;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AffordabilitySliderAdapter_TickViewHolder_MembersInjector implements MembersInjector<AffordabilitySliderAdapter.TickViewHolder> {
  private final Provider<Themer> themerProvider;

  public AffordabilitySliderAdapter_TickViewHolder_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<AffordabilitySliderAdapter.TickViewHolder> create(
      Provider<Themer> themerProvider) {
    return new AffordabilitySliderAdapter_TickViewHolder_MembersInjector(themerProvider);
  }

  /**
   * Queries the provider on each call, so each view holder gets whatever Themer the provider
   * yields at that moment.
   */
  @Override
  public void injectMembers(AffordabilitySliderAdapter.TickViewHolder instance) {
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(AffordabilitySliderAdapter.TickViewHolder instance,
      Themer themer) {
    instance.themer = themer;
  }
}
