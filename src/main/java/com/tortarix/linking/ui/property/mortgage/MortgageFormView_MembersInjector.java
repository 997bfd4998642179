/*
 * Dagger members injector for MortgageFormView: it holds a Themer provider, and on each
 * injectMembers call it fetches one Themer and assigns it straight to the view's package-visible
 * themer field.
 */
package com.tortarix.linking.ui.property.mortgage;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MortgageFormView_MembersInjector implements MembersInjector<MortgageFormView> {
  private final Provider<Themer> themerProvider;

  public MortgageFormView_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<MortgageFormView> create(
      Provider<Themer> themerProvider) {
    return new MortgageFormView_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(MortgageFormView instance) {
    // A new get() happens per injected instance, so whether views share a Themer depends on the
    // provider's scope.
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(MortgageFormView instance, Themer themer) {
    instance.themer = themer;
  }
}
