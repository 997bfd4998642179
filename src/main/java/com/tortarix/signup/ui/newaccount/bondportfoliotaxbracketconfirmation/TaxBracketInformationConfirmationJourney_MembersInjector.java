/*
 * Injects six dependencies into a TaxBracketInformationConfirmationJourney: the suspend API, the
 * sign-up and generic loading portals, a toaster, a network error toaster, and a
 * TaxBracketInformationConfirmationAddressStepFactory. That last one links the journey to the
 * address step. Its create takes a journey, an account type, a home-address requirement and event
 * properties, and the Impl in this package forwards them to
 * TaxBracketInformationConfirmationAddressStep_Factory, which adds the remaining services. As with
 * the step injectors, injectMembers resolves each Provider and writes the journey's fields through
 * static setters.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.navigation.GenericLoadingPortal;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxBracketInformationConfirmationJourney_MembersInjector implements MembersInjector<TaxBracketInformationConfirmationJourney> {
  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<GenericLoadingPortal> genericLoadingPortalProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Named errorToaster both here and in the journey's field. Its type is NetworkErrorToaster,
   * which is distinct from the plain Toaster above.
   */
  private final Provider<NetworkErrorToaster> errorToasterProvider;

  /**
   * When this Provider comes from TaxBracketInformationConfirmationAddressStepFactory_Impl.create,
   * its get returns the same Impl object every time.
   */
  private final Provider<TaxBracketInformationConfirmationAddressStepFactory> taxBracketInformationConfirmationAddressStepFactoryProvider;

  public TaxBracketInformationConfirmationJourney_MembersInjector(
      Provider<SuspendApi> suspendApiProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<GenericLoadingPortal> genericLoadingPortalProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> errorToasterProvider,
      Provider<TaxBracketInformationConfirmationAddressStepFactory> taxBracketInformationConfirmationAddressStepFactoryProvider) {
    this.suspendApiProvider = suspendApiProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.genericLoadingPortalProvider = genericLoadingPortalProvider;
    this.toasterProvider = toasterProvider;
    this.errorToasterProvider = errorToasterProvider;
    this.taxBracketInformationConfirmationAddressStepFactoryProvider = taxBracketInformationConfirmationAddressStepFactoryProvider;
  }

  public static MembersInjector<TaxBracketInformationConfirmationJourney> create(
      Provider<SuspendApi> suspendApiProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<GenericLoadingPortal> genericLoadingPortalProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> errorToasterProvider,
      Provider<TaxBracketInformationConfirmationAddressStepFactory> taxBracketInformationConfirmationAddressStepFactoryProvider) {
    return new TaxBracketInformationConfirmationJourney_MembersInjector(suspendApiProvider, signUpPortalProvider, genericLoadingPortalProvider, toasterProvider, errorToasterProvider, taxBracketInformationConfirmationAddressStepFactoryProvider);
  }

  @Override
  public void injectMembers(TaxBracketInformationConfirmationJourney instance) {
    // Writes happen in the order listed, ending with the address step factory. If any Provider
    // throws, the journey keeps only the fields written before it.
    injectSuspendApi(instance, suspendApiProvider.get());
    injectSignUpPortal(instance, signUpPortalProvider.get());
    injectGenericLoadingPortal(instance, genericLoadingPortalProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectErrorToaster(instance, errorToasterProvider.get());
    // Only the factory is stored here; no address step exists until something calls its create.
    injectTaxBracketInformationConfirmationAddressStepFactory(instance, taxBracketInformationConfirmationAddressStepFactoryProvider.get());
  }

  public static void injectSuspendApi(TaxBracketInformationConfirmationJourney instance,
      SuspendApi suspendApi) {
    instance.suspendApi = suspendApi;
  }

  public static void injectSignUpPortal(TaxBracketInformationConfirmationJourney instance,
      SignUpPortal signUpPortal) {
    instance.signUpPortal = signUpPortal;
  }

  public static void injectGenericLoadingPortal(TaxBracketInformationConfirmationJourney instance,
      GenericLoadingPortal genericLoadingPortal) {
    instance.genericLoadingPortal = genericLoadingPortal;
  }

  public static void injectToaster(TaxBracketInformationConfirmationJourney instance,
      Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Assigns with no check, so the journey's errorToaster can be set independently of its toaster.
   */
  public static void injectErrorToaster(TaxBracketInformationConfirmationJourney instance,
      NetworkErrorToaster errorToaster) {
    instance.errorToaster = errorToaster;
  }

  public static void injectTaxBracketInformationConfirmationAddressStepFactory(
      TaxBracketInformationConfirmationJourney instance,
      TaxBracketInformationConfirmationAddressStepFactory taxBracketInformationConfirmationAddressStepFactory) {
    instance.taxBracketInformationConfirmationAddressStepFactory = taxBracketInformationConfirmationAddressStepFactory;
  }
}
