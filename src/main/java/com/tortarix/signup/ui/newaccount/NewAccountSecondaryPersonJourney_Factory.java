/*
 * Builds NewAccountSecondaryPersonJourney objects from twenty-two injected dependencies plus three
 * values known only at call time. The constructor, or create, stores one Provider per dependency
 * and requests nothing yet. get asks every provider for a value when a journey is needed, then
 * passes those values, followed by the context, account request and completion callback, to
 * newInstance. newInstance calls the journey constructor. Sixteen of the dependencies are step
 * factories, covering person picking, name, birthday, same-address question, legal intro, address,
 * email, social security number, employment, income sources, accreditation and citizenship.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.Navigator;
import com.tortarix.model.AccountRequestValidationResult;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.newaccount.NewAccountContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewAccountSecondaryPersonJourney_Factory {
  // The first six providers supply the navigator, the suspend API, error reporting, network-error
  // toasts, general toasts and the animator. Each is asked for a value once per journey built by
  // get.
  private final Provider<Navigator> rootNavigatorProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<JavaBlend> animatorProvider;

  // From here on, each of the sixteen providers supplies a factory for one kind of step. Like the
  // service providers above, each is called once per get, so a change in a factory's binding shows
  // up in the next journey built.
  private final Provider<SecondaryPersonPickerStepFactory> secondaryPersonPickerStepFactoryProvider;

  private final Provider<NewAccountNameStepFactory> newAccountNameStepFactoryProvider;

  private final Provider<NewAccountBirthdayStepFactory> newAccountBirthdayStepFactoryProvider;

  private final Provider<SecondaryPersonSameAddressQuestionStepFactory> secondaryPersonSameAddressQuestionStepFactoryProvider;

  private final Provider<LegalIntroStepFactory> legalIntroStepFactoryProvider;

  private final Provider<NewAccountAddressStepFactory> newAccountAddressStepFactoryProvider;

  private final Provider<SecondaryPersonEmailStepFactory> secondaryPersonEmailStepFactoryProvider;

  private final Provider<NewAccountSocialSecurityNumberStepFactory> newAccountSocialSecurityNumberStepFactoryProvider;

  private final Provider<NewAccountEmploymentStatusStepFactory> newAccountEmploymentStatusStepFactoryProvider;

  private final Provider<NewAccountEmploymentStepFactory> newAccountEmploymentStepFactoryProvider;

  private final Provider<NewAccountEmploymentSourceOfIncomeStepFactory> newAccountEmploymentSourceOfIncomeStepFactoryProvider;

  private final Provider<NewAccountSourceOfIncomeStepFactory> newAccountSourceOfIncomeStepFactoryProvider;

  private final Provider<NewAccountOtherSourceOfIncomeStepFactory> newAccountOtherSourceOfIncomeStepFactoryProvider;

  private final Provider<NewAccountAccreditedInvestorStepFactory> newAccountAccreditedInvestorStepFactoryProvider;

  private final Provider<NewAccountCitizenshipStepFactory> newAccountCitizenshipStepFactoryProvider;

  // This is the last provider. Its value is the final injected argument, placed just before the
  // three runtime values in both get and newInstance.
  private final Provider<NewAccountCitizenshipResidentAlienFormStepFactory> newAccountCitizenshipResidentAlienFormStepFactoryProvider;

  // Stores the providers without calling them, so building this factory creates no dependency and
  // cannot fail because of one; values are requested only in get. Every parameter has its own
  // distinct Provider type. A change to the order that put a value in the wrong slot would fail to
  // compile rather than silently swap two dependencies.
  public NewAccountSecondaryPersonJourney_Factory(
      Provider<Navigator> rootNavigatorProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<Toaster> toasterProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<SecondaryPersonPickerStepFactory> secondaryPersonPickerStepFactoryProvider,
      Provider<NewAccountNameStepFactory> newAccountNameStepFactoryProvider,
      Provider<NewAccountBirthdayStepFactory> newAccountBirthdayStepFactoryProvider,
      Provider<SecondaryPersonSameAddressQuestionStepFactory> secondaryPersonSameAddressQuestionStepFactoryProvider,
      Provider<LegalIntroStepFactory> legalIntroStepFactoryProvider,
      Provider<NewAccountAddressStepFactory> newAccountAddressStepFactoryProvider,
      Provider<SecondaryPersonEmailStepFactory> secondaryPersonEmailStepFactoryProvider,
      Provider<NewAccountSocialSecurityNumberStepFactory> newAccountSocialSecurityNumberStepFactoryProvider,
      Provider<NewAccountEmploymentStatusStepFactory> newAccountEmploymentStatusStepFactoryProvider,
      Provider<NewAccountEmploymentStepFactory> newAccountEmploymentStepFactoryProvider,
      Provider<NewAccountEmploymentSourceOfIncomeStepFactory> newAccountEmploymentSourceOfIncomeStepFactoryProvider,
      Provider<NewAccountSourceOfIncomeStepFactory> newAccountSourceOfIncomeStepFactoryProvider,
      Provider<NewAccountOtherSourceOfIncomeStepFactory> newAccountOtherSourceOfIncomeStepFactoryProvider,
      Provider<NewAccountAccreditedInvestorStepFactory> newAccountAccreditedInvestorStepFactoryProvider,
      Provider<NewAccountCitizenshipStepFactory> newAccountCitizenshipStepFactoryProvider,
      Provider<NewAccountCitizenshipResidentAlienFormStepFactory> newAccountCitizenshipResidentAlienFormStepFactoryProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.toasterProvider = toasterProvider;
    this.animatorProvider = animatorProvider;
    this.secondaryPersonPickerStepFactoryProvider = secondaryPersonPickerStepFactoryProvider;
    this.newAccountNameStepFactoryProvider = newAccountNameStepFactoryProvider;
    this.newAccountBirthdayStepFactoryProvider = newAccountBirthdayStepFactoryProvider;
    this.secondaryPersonSameAddressQuestionStepFactoryProvider = secondaryPersonSameAddressQuestionStepFactoryProvider;
    this.legalIntroStepFactoryProvider = legalIntroStepFactoryProvider;
    this.newAccountAddressStepFactoryProvider = newAccountAddressStepFactoryProvider;
    this.secondaryPersonEmailStepFactoryProvider = secondaryPersonEmailStepFactoryProvider;
    this.newAccountSocialSecurityNumberStepFactoryProvider = newAccountSocialSecurityNumberStepFactoryProvider;
    this.newAccountEmploymentStatusStepFactoryProvider = newAccountEmploymentStatusStepFactoryProvider;
    this.newAccountEmploymentStepFactoryProvider = newAccountEmploymentStepFactoryProvider;
    this.newAccountEmploymentSourceOfIncomeStepFactoryProvider = newAccountEmploymentSourceOfIncomeStepFactoryProvider;
    this.newAccountSourceOfIncomeStepFactoryProvider = newAccountSourceOfIncomeStepFactoryProvider;
    this.newAccountOtherSourceOfIncomeStepFactoryProvider = newAccountOtherSourceOfIncomeStepFactoryProvider;
    this.newAccountAccreditedInvestorStepFactoryProvider = newAccountAccreditedInvestorStepFactoryProvider;
    this.newAccountCitizenshipStepFactoryProvider = newAccountCitizenshipStepFactoryProvider;
    this.newAccountCitizenshipResidentAlienFormStepFactoryProvider = newAccountCitizenshipResidentAlienFormStepFactoryProvider;
  }

  // Each call asks all twenty-two providers for a value, left to right, and then builds a new
  // journey. Two calls with identical arguments still give two separate journey objects; whether
  // they share dependency instances depends on each provider's binding. If any provider throws, no
  // journey is built and the exception reaches the caller. onComplete takes a Boolean and returns
  // Unit, the Java shape of a Kotlin (Boolean) -> Unit callback.
  public NewAccountSecondaryPersonJourney get(NewAccountContext newAccountContext,
      AccountRequestValidationResult accountRequest,
      Function1<? super Boolean, Unit> onComplete) {
    // The injected values come first, in field order, and the runtime values are appended after
    // them. This sequence must match newInstance's parameter list exactly.
    return newInstance(rootNavigatorProvider.get(), suspendApiProvider.get(), errorReporterProvider.get(), networkErrorToasterProvider.get(), toasterProvider.get(), animatorProvider.get(), secondaryPersonPickerStepFactoryProvider.get(), newAccountNameStepFactoryProvider.get(), newAccountBirthdayStepFactoryProvider.get(), secondaryPersonSameAddressQuestionStepFactoryProvider.get(), legalIntroStepFactoryProvider.get(), newAccountAddressStepFactoryProvider.get(), secondaryPersonEmailStepFactoryProvider.get(), newAccountSocialSecurityNumberStepFactoryProvider.get(), newAccountEmploymentStatusStepFactoryProvider.get(), newAccountEmploymentStepFactoryProvider.get(), newAccountEmploymentSourceOfIncomeStepFactoryProvider.get(), newAccountSourceOfIncomeStepFactoryProvider.get(), newAccountOtherSourceOfIncomeStepFactoryProvider.get(), newAccountAccreditedInvestorStepFactoryProvider.get(), newAccountCitizenshipStepFactoryProvider.get(), newAccountCitizenshipResidentAlienFormStepFactoryProvider.get(), newAccountContext, accountRequest, onComplete);
  }

  // Static entry point that forwards to the constructor with the providers in the same order. It
  // keeps no cache, so each call yields an independent factory holding its own references to the
  // given providers.
  public static NewAccountSecondaryPersonJourney_Factory create(
      Provider<Navigator> rootNavigatorProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<Toaster> toasterProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<SecondaryPersonPickerStepFactory> secondaryPersonPickerStepFactoryProvider,
      Provider<NewAccountNameStepFactory> newAccountNameStepFactoryProvider,
      Provider<NewAccountBirthdayStepFactory> newAccountBirthdayStepFactoryProvider,
      Provider<SecondaryPersonSameAddressQuestionStepFactory> secondaryPersonSameAddressQuestionStepFactoryProvider,
      Provider<LegalIntroStepFactory> legalIntroStepFactoryProvider,
      Provider<NewAccountAddressStepFactory> newAccountAddressStepFactoryProvider,
      Provider<SecondaryPersonEmailStepFactory> secondaryPersonEmailStepFactoryProvider,
      Provider<NewAccountSocialSecurityNumberStepFactory> newAccountSocialSecurityNumberStepFactoryProvider,
      Provider<NewAccountEmploymentStatusStepFactory> newAccountEmploymentStatusStepFactoryProvider,
      Provider<NewAccountEmploymentStepFactory> newAccountEmploymentStepFactoryProvider,
      Provider<NewAccountEmploymentSourceOfIncomeStepFactory> newAccountEmploymentSourceOfIncomeStepFactoryProvider,
      Provider<NewAccountSourceOfIncomeStepFactory> newAccountSourceOfIncomeStepFactoryProvider,
      Provider<NewAccountOtherSourceOfIncomeStepFactory> newAccountOtherSourceOfIncomeStepFactoryProvider,
      Provider<NewAccountAccreditedInvestorStepFactory> newAccountAccreditedInvestorStepFactoryProvider,
      Provider<NewAccountCitizenshipStepFactory> newAccountCitizenshipStepFactoryProvider,
      Provider<NewAccountCitizenshipResidentAlienFormStepFactory> newAccountCitizenshipResidentAlienFormStepFactoryProvider) {
    return new NewAccountSecondaryPersonJourney_Factory(rootNavigatorProvider, suspendApiProvider, errorReporterProvider, networkErrorToasterProvider, toasterProvider, animatorProvider, secondaryPersonPickerStepFactoryProvider, newAccountNameStepFactoryProvider, newAccountBirthdayStepFactoryProvider, secondaryPersonSameAddressQuestionStepFactoryProvider, legalIntroStepFactoryProvider, newAccountAddressStepFactoryProvider, secondaryPersonEmailStepFactoryProvider, newAccountSocialSecurityNumberStepFactoryProvider, newAccountEmploymentStatusStepFactoryProvider, newAccountEmploymentStepFactoryProvider, newAccountEmploymentSourceOfIncomeStepFactoryProvider, newAccountSourceOfIncomeStepFactoryProvider, newAccountOtherSourceOfIncomeStepFactoryProvider, newAccountAccreditedInvestorStepFactoryProvider, newAccountCitizenshipStepFactoryProvider, newAccountCitizenshipResidentAlienFormStepFactoryProvider);
  }

  // Builds a journey from values already in hand, without going through any provider. This lets a
  // caller such as a test pass its own instances, for example a fake SuspendApi or Navigator. get
  // resolves its providers and then calls this method, so both routes create the journey in one
  // place.
  public static NewAccountSecondaryPersonJourney newInstance(Navigator rootNavigator,
      SuspendApi suspendApi, ErrorReporter errorReporter,
      NetworkErrorToaster networkErrorToaster, Toaster toaster, JavaBlend animator,
      SecondaryPersonPickerStepFactory secondaryPersonPickerStepFactory,
      NewAccountNameStepFactory newAccountNameStepFactory,
      NewAccountBirthdayStepFactory newAccountBirthdayStepFactory,
      SecondaryPersonSameAddressQuestionStepFactory secondaryPersonSameAddressQuestionStepFactory,
      LegalIntroStepFactory legalIntroStepFactory,
      NewAccountAddressStepFactory newAccountAddressStepFactory,
      SecondaryPersonEmailStepFactory secondaryPersonEmailStepFactory,
      NewAccountSocialSecurityNumberStepFactory newAccountSocialSecurityNumberStepFactory,
      NewAccountEmploymentStatusStepFactory newAccountEmploymentStatusStepFactory,
      NewAccountEmploymentStepFactory newAccountEmploymentStepFactory,
      NewAccountEmploymentSourceOfIncomeStepFactory newAccountEmploymentSourceOfIncomeStepFactory,
      NewAccountSourceOfIncomeStepFactory newAccountSourceOfIncomeStepFactory,
      NewAccountOtherSourceOfIncomeStepFactory newAccountOtherSourceOfIncomeStepFactory,
      NewAccountAccreditedInvestorStepFactory newAccountAccreditedInvestorStepFactory,
      NewAccountCitizenshipStepFactory newAccountCitizenshipStepFactory,
      NewAccountCitizenshipResidentAlienFormStepFactory newAccountCitizenshipResidentAlienFormStepFactory,
      NewAccountContext newAccountContext, AccountRequestValidationResult accountRequest,
      Function1<? super Boolean, Unit> onComplete) {
    // Arguments pass straight through in the order of this method's parameters, so that order has
    // to match the journey constructor's. The three runtime values stay last.
    return new NewAccountSecondaryPersonJourney(rootNavigator, suspendApi, errorReporter, networkErrorToaster, toaster, animator, secondaryPersonPickerStepFactory, newAccountNameStepFactory, newAccountBirthdayStepFactory, secondaryPersonSameAddressQuestionStepFactory, legalIntroStepFactory, newAccountAddressStepFactory, secondaryPersonEmailStepFactory, newAccountSocialSecurityNumberStepFactory, newAccountEmploymentStatusStepFactory, newAccountEmploymentStepFactory, newAccountEmploymentSourceOfIncomeStepFactory, newAccountSourceOfIncomeStepFactory, newAccountOtherSourceOfIncomeStepFactory, newAccountAccreditedInvestorStepFactory, newAccountCitizenshipStepFactory, newAccountCitizenshipResidentAlienFormStepFactory, newAccountContext, accountRequest, onComplete);
  }
}
