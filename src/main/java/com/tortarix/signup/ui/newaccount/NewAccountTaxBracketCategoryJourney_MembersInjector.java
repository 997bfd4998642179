/*
 * Completes a tax bracket category journey's setup after it has been constructed, under the
 * MembersInjector contract. The constructor or the static create stores the four providers. Each
 * injectMembers call reads every provider once and writes the values through public static
 * setters. The journey receives the home address step factory itself, not a built step.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.navigation.SignUpPortal;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a journey's fields after construction: an API client, the sign-up portal, a factory
 * for the tax bracket home address step, and the network error toaster.
 */
public final class NewAccountTaxBracketCategoryJourney_MembersInjector implements MembersInjector<NewAccountTaxBracketCategoryJourney> {
  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<TaxBracketHomeAddressStepFactory> taxBracketHomeAddressStepFactoryProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  /**
   * The parameter order matches the order in which injectMembers sets the fields. Each provider
   * type is distinct, so misplacing one fails to compile.
   */
  public NewAccountTaxBracketCategoryJourney_MembersInjector(
      Provider<SuspendApi> suspendApiProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<TaxBracketHomeAddressStepFactory> taxBracketHomeAddressStepFactoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider) {
    this.suspendApiProvider = suspendApiProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.taxBracketHomeAddressStepFactoryProvider = taxBracketHomeAddressStepFactoryProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
  }

  /**
   * Equivalent to calling the constructor, but it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<NewAccountTaxBracketCategoryJourney> create(
      Provider<SuspendApi> suspendApiProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<TaxBracketHomeAddressStepFactory> taxBracketHomeAddressStepFactoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider) {
    return new NewAccountTaxBracketCategoryJourney_MembersInjector(suspendApiProvider, signUpPortalProvider, taxBracketHomeAddressStepFactoryProvider, networkErrorToasterProvider);
  }

  /**
   * Fields are set in order: api, portal, step factory, toaster. A throwing provider leaves the later
   * fields null.
   */
  @Override
  public void injectMembers(NewAccountTaxBracketCategoryJourney instance) {
    injectSuspendApi(instance, suspendApiProvider.get());
    injectSignUpPortal(instance, signUpPortalProvider.get());
    // Only the factory object is read from its provider here; no home address step is built during
    // injection.
    injectTaxBracketHomeAddressStepFactory(instance, taxBracketHomeAddressStepFactoryProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
  }

  public static void injectSuspendApi(NewAccountTaxBracketCategoryJourney instance,
      SuspendApi suspendApi) {
    // The setters write package-visible fields of the journey directly. Called alone, a setter
    // fills a single field and leaves the others as they are.
    instance.suspendApi = suspendApi;
  }

  public static void injectSignUpPortal(NewAccountTaxBracketCategoryJourney instance,
      SignUpPortal signUpPortal) {
    instance.signUpPortal = signUpPortal;
  }

  public static void injectTaxBracketHomeAddressStepFactory(
      NewAccountTaxBracketCategoryJourney instance,
      TaxBracketHomeAddressStepFactory taxBracketHomeAddressStepFactory) {
    instance.taxBracketHomeAddressStepFactory = taxBracketHomeAddressStepFactory;
  }

  public static void injectNetworkErrorToaster(NewAccountTaxBracketCategoryJourney instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }
}
