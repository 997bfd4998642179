/*
 * Gives a HomeEquityExtractionView its Laboratory: the provider is kept from construction, and
 * each injectMembers call fetches one Laboratory and assigns it to the view's package-visible
 * laboratory field through the static setter, which can also be called directly.
 */
package com.tortarix.path.ui.homeequity;

import com.tortarix.laboratory.Laboratory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeEquityExtractionView_MembersInjector implements MembersInjector<HomeEquityExtractionView> {
  private final Provider<Laboratory> laboratoryProvider;

  public HomeEquityExtractionView_MembersInjector(Provider<Laboratory> laboratoryProvider) {
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<HomeEquityExtractionView> create(Provider<Laboratory> laboratoryProvider) {
    return new HomeEquityExtractionView_MembersInjector(laboratoryProvider);
  }

  @Override
  public void injectMembers(HomeEquityExtractionView instance) {
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectLaboratory(HomeEquityExtractionView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
