/*
 * Sets two fields on an existing NewAccountCitizenshipResidentAlienFormView: a country validator
 * factory and a themer, each taken from its own provider. injectMembers resolves both providers
 * and writes the fields through the static helpers. A caller that already holds an instance can
 * also use those helpers to set either field on its own.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.theme.Themer;
import com.tortarix.views.input.validators.CountryValidatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountCitizenshipResidentAlienFormView_MembersInjector implements MembersInjector<NewAccountCitizenshipResidentAlienFormView> {
  private final Provider<CountryValidatorFactory> countryValidatorFactoryProvider;

  private final Provider<Themer> themerProvider;

  public NewAccountCitizenshipResidentAlienFormView_MembersInjector(
      Provider<CountryValidatorFactory> countryValidatorFactoryProvider,
      Provider<Themer> themerProvider) {
    this.countryValidatorFactoryProvider = countryValidatorFactoryProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<NewAccountCitizenshipResidentAlienFormView> create(
      Provider<CountryValidatorFactory> countryValidatorFactoryProvider,
      Provider<Themer> themerProvider) {
    return new NewAccountCitizenshipResidentAlienFormView_MembersInjector(countryValidatorFactoryProvider, themerProvider);
  }

  /**
   * The country validator factory is written before the themer. Each provider is resolved once per
   * injected view, so injecting the same view twice replaces both fields.
   */
  @Override
  public void injectMembers(NewAccountCitizenshipResidentAlienFormView instance) {
    injectCountryValidatorFactory(instance, countryValidatorFactoryProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectCountryValidatorFactory(
      NewAccountCitizenshipResidentAlienFormView instance,
      CountryValidatorFactory countryValidatorFactory) {
    instance.countryValidatorFactory = countryValidatorFactory;
  }

  /**
   * Writes the field directly, so the field must be reachable from this package.
   */
  public static void injectThemer(NewAccountCitizenshipResidentAlienFormView instance,
      Themer themer) {
    instance.themer = themer;
  }
}
