/*
 * Gives a HorizontalNavigationButton its themer. The provider is held until injectMembers runs,
 * then one Themer is fetched and written through the static injectThemer.
 */
package com.tortarix.ui.toolkit.unofficial.carousel;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of HorizontalNavigationButton.
 */
public final class HorizontalNavigationButton_MembersInjector implements MembersInjector<HorizontalNavigationButton> {
  private final Provider<Themer> themerProvider;

  public HorizontalNavigationButton_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<HorizontalNavigationButton> create(Provider<Themer> themerProvider) {
    return new HorizontalNavigationButton_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(HorizontalNavigationButton instance) {
    // Each call fetches afresh, and a second call replaces the earlier Themer in the field.
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(HorizontalNavigationButton instance, Themer themer) {
    // Needs themer visible to this package, because it is set without a setter.
    instance.themer = themer;
  }
}
