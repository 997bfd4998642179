/*
 * Supplies the themer of a PillSelectorCarouselViewHolder. The constructor stores only the
 * provider; injectMembers resolves it once per holder and passes the result to injectThemer, which
 * sets the field.
 */
package com.tortarix.ui.toolkit.unofficial.carousel;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of PillSelectorCarouselViewHolder.
 */
public final class PillSelectorCarouselViewHolder_MembersInjector implements MembersInjector<PillSelectorCarouselViewHolder> {
  private final Provider<Themer> themerProvider;

  public PillSelectorCarouselViewHolder_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<PillSelectorCarouselViewHolder> create(Provider<Themer> themerProvider) {
    return new PillSelectorCarouselViewHolder_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(PillSelectorCarouselViewHolder instance) {
    // A holder injected again gets whatever Themer the provider yields then, replacing the
    // previous one.
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(PillSelectorCarouselViewHolder instance, Themer themer) {
    // Plain field write, so themer must not be private.
    instance.themer = themer;
  }
}
