/*
 * Fills the themer field of a HorizontalCarouselButton. create wraps a Themer provider,
 * injectMembers takes one Themer from it per call, and injectThemer assigns it straight into the
 * field.
 */
package com.tortarix.ui.toolkit.unofficial.carousel;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of HorizontalCarouselButton.
 */
public final class HorizontalCarouselButton_MembersInjector implements MembersInjector<HorizontalCarouselButton> {
  private final Provider<Themer> themerProvider;

  public HorizontalCarouselButton_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<HorizontalCarouselButton> create(Provider<Themer> themerProvider) {
    return new HorizontalCarouselButton_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(HorizontalCarouselButton instance) {
    // The provider is asked again for each button, so whether buttons share a Themer depends on
    // its binding.
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(HorizontalCarouselButton instance, Themer themer) {
    // Direct assignment requires themer to be non-private.
    instance.themer = themer;
  }
}
