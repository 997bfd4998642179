/*
 * Builds NewAccountPersonJourney instances by pairing 32 stored dependency providers with four
 * values that differ per journey: the NewAccountContext, the AccountRequestValidationResult, a
 * Boolean completion callback and the addToBackstack flag. The constructor and create only store
 * providers, and nothing is resolved until get runs. Each get call pulls one value from every
 * provider and forwards everything, in a fixed positional order, to newInstance, which calls the
 * journey's constructor. newInstance can also be called directly by code that already holds
 * resolved objects, skipping the providers entirely.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.crash.CrashReporter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.Navigator;
import com.tortarix.model.AccountRequestValidationResult;
import com.tortarix.signup.ui.signup.EmployerEmailVerificationStepFactory;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.newaccount.NewAccountContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The factory keeps only final provider references and never holds on to a journey it has built,
 * so one instance can serve any number of get calls without one call affecting the next.
 */
public final class NewAccountPersonJourney_Factory {
  /**
   * Supplies the Navigator handed to the journey as rootNavigator. It is resolved again on each
   * get call, so whether two journeys share one Navigator depends on how this provider is bound.
   */
  private final Provider<Navigator> rootNavigatorProvider;

  /**
   * Supplies the SuspendApi passed straight through to the journey; the factory itself never calls
   * it.
   */
  private final Provider<SuspendApi> suspendApiProvider;

  /**
   * The error reporter and both toasters are resolved on every get and reach the journey
   * constructor as separate arguments, in the order error reporter, network error toaster,
   * toaster.
   */
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Typed JavaBlend but named animator; newInstance receives it under that same name, sixth in the
   * argument list.
   */
  private final Provider<JavaBlend> animatorProvider;

  /**
   * First of 25 step-factory providers. The journey receives one resolved factory for each kind of
   * step, and all of them come before the per-call arguments.
   */
  private final Provider<NewAccountNameStepFactory> newAccountNameStepFactoryProvider;

  private final Provider<NewAccountBirthdayStepFactory> newAccountBirthdayStepFactoryProvider;

  /**
   * Declared between the birthday and address factories, and it holds that same position in the
   * constructor, get, create and newInstance; keep all four in step if it moves.
   */
  private final Provider<LegalIntroStepFactory> legalIntroStepFactoryProvider;

  private final Provider<NewAccountAddressStepFactory> newAccountAddressStepFactoryProvider;

  private final Provider<NewAccountCitizenshipStepFactory> newAccountCitizenshipStepFactoryProvider;

  /**
   * A separate type from the plain citizenship factory, and passed immediately after it in every
   * list.
   */
  private final Provider<NewAccountCitizenshipResidentAlienFormStepFactory> newAccountCitizenshipResidentAlienFormStepFactoryProvider;

  private final Provider<NewAccountSocialSecurityNumberStepFactory> newAccountSocialSecurityNumberStepFactoryProvider;

  private final Provider<NewAccountTaxFilingStatusStepFactory> newAccountTaxFilingStatusStepFactoryProvider;

  /**
   * The spouse-link question factory precedes the spouse-link factory in every list; their types
   * differ, so the compiler rejects a swap.
   */
  private final Provider<NewAccountSpouseTortarixLinkQuestionStepFactory> newAccountSpouseTortarixLinkQuestionStepFactoryProvider;

  private final Provider<NewAccountSpouseTortarixLinkStepFactory> newAccountSpouseTortarixLinkStepFactoryProvider;

  /**
   * The income and net-worth factories are resolved one after the other in get and occupy adjacent
   * argument slots.
   */
  private final Provider<NewAccountIncomeStepFactory> newAccountIncomeStepFactoryProvider;

  private final Provider<NewAccountNetworthStepFactory> newAccountNetworthStepFactoryProvider;

  private final Provider<NewAccountEmploymentStatusStepFactory> newAccountEmploymentStatusStepFactoryProvider;

  private final Provider<NewAccountEmploymentStepFactory> newAccountEmploymentStepFactoryProvider;

  /**
   * The only step factory here imported from the signup.ui.signup package rather than this one. It
   * still fills its own positional slot, between the employment and combo-question factories.
   */
  private final Provider<EmployerEmailVerificationStepFactory> employerEmailVerificationStepFactoryProvider;

  private final Provider<NewAccountComboQuestionStepFactory> newAccountComboQuestionStepFactoryProvider;

  private final Provider<NewAccountAffiliatedQuestionStepFactory> newAccountAffiliatedQuestionStepFactoryProvider;

  private final Provider<NewAccountAccreditedInvestorStepFactory> newAccountAccreditedInvestorStepFactoryProvider;

  private final Provider<NewAccountLargeTraderIdStepFactory> newAccountLargeTraderIdStepFactoryProvider;

  /**
   * Follows the plain large trader id factory in every parameter list.
   */
  private final Provider<NewAccountLargeTraderIdInputStepFactory> newAccountLargeTraderIdInputStepFactoryProvider;

  private final Provider<NewAccountControlPersonQuestionStepFactory> newAccountControlPersonQuestionStepFactoryProvider;

  private final Provider<NewAccountInstitutionalInvestorPersonStepFactory> newAccountInstitutionalInvestorPersonStepFactoryProvider;

  /**
   * The employment, general and other source-of-income factories are distinct types passed
   * consecutively, with the other-source factory last.
   */
  private final Provider<NewAccountEmploymentSourceOfIncomeStepFactory> newAccountEmploymentSourceOfIncomeStepFactoryProvider;

  private final Provider<NewAccountSourceOfIncomeStepFactory> newAccountSourceOfIncomeStepFactoryProvider;

  /**
   * Last of the step-factory providers; in get its value is the final argument before context.
   */
  private final Provider<NewAccountOtherSourceOfIncomeStepFactory> newAccountOtherSourceOfIncomeStepFactoryProvider;

  /**
   * Held last among the fields and listed last in the constructor, but in newInstance its value
   * comes after the four per-call arguments rather than before them.
   */
  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Only stores the 32 providers and resolves none of them, so building the factory creates no
   * dependencies. Nothing here checks for null; a null provider instead fails with
   * NullPointerException at the first get call.
   */
  public NewAccountPersonJourney_Factory(Provider<Navigator> rootNavigatorProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<Toaster> toasterProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<NewAccountNameStepFactory> newAccountNameStepFactoryProvider,
      Provider<NewAccountBirthdayStepFactory> newAccountBirthdayStepFactoryProvider,
      Provider<LegalIntroStepFactory> legalIntroStepFactoryProvider,
      Provider<NewAccountAddressStepFactory> newAccountAddressStepFactoryProvider,
      Provider<NewAccountCitizenshipStepFactory> newAccountCitizenshipStepFactoryProvider,
      Provider<NewAccountCitizenshipResidentAlienFormStepFactory> newAccountCitizenshipResidentAlienFormStepFactoryProvider,
      Provider<NewAccountSocialSecurityNumberStepFactory> newAccountSocialSecurityNumberStepFactoryProvider,
      Provider<NewAccountTaxFilingStatusStepFactory> newAccountTaxFilingStatusStepFactoryProvider,
      Provider<NewAccountSpouseTortarixLinkQuestionStepFactory> newAccountSpouseTortarixLinkQuestionStepFactoryProvider,
      Provider<NewAccountSpouseTortarixLinkStepFactory> newAccountSpouseTortarixLinkStepFactoryProvider,
      Provider<NewAccountIncomeStepFactory> newAccountIncomeStepFactoryProvider,
      Provider<NewAccountNetworthStepFactory> newAccountNetworthStepFactoryProvider,
      Provider<NewAccountEmploymentStatusStepFactory> newAccountEmploymentStatusStepFactoryProvider,
      Provider<NewAccountEmploymentStepFactory> newAccountEmploymentStepFactoryProvider,
      Provider<EmployerEmailVerificationStepFactory> employerEmailVerificationStepFactoryProvider,
      Provider<NewAccountComboQuestionStepFactory> newAccountComboQuestionStepFactoryProvider,
      Provider<NewAccountAffiliatedQuestionStepFactory> newAccountAffiliatedQuestionStepFactoryProvider,
      Provider<NewAccountAccreditedInvestorStepFactory> newAccountAccreditedInvestorStepFactoryProvider,
      Provider<NewAccountLargeTraderIdStepFactory> newAccountLargeTraderIdStepFactoryProvider,
      Provider<NewAccountLargeTraderIdInputStepFactory> newAccountLargeTraderIdInputStepFactoryProvider,
      Provider<NewAccountControlPersonQuestionStepFactory> newAccountControlPersonQuestionStepFactoryProvider,
      Provider<NewAccountInstitutionalInvestorPersonStepFactory> newAccountInstitutionalInvestorPersonStepFactoryProvider,
      Provider<NewAccountEmploymentSourceOfIncomeStepFactory> newAccountEmploymentSourceOfIncomeStepFactoryProvider,
      Provider<NewAccountSourceOfIncomeStepFactory> newAccountSourceOfIncomeStepFactoryProvider,
      Provider<NewAccountOtherSourceOfIncomeStepFactory> newAccountOtherSourceOfIncomeStepFactoryProvider,
      Provider<CrashReporter> crashReporterProvider) {
    // Assignments follow the parameter order one for one. Every parameter has a distinct generic
    // type, so a swapped argument at a call site fails to compile rather than silently mixing up
    // dependencies.
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.toasterProvider = toasterProvider;
    this.animatorProvider = animatorProvider;
    this.newAccountNameStepFactoryProvider = newAccountNameStepFactoryProvider;
    this.newAccountBirthdayStepFactoryProvider = newAccountBirthdayStepFactoryProvider;
    this.legalIntroStepFactoryProvider = legalIntroStepFactoryProvider;
    this.newAccountAddressStepFactoryProvider = newAccountAddressStepFactoryProvider;
    this.newAccountCitizenshipStepFactoryProvider = newAccountCitizenshipStepFactoryProvider;
    this.newAccountCitizenshipResidentAlienFormStepFactoryProvider = newAccountCitizenshipResidentAlienFormStepFactoryProvider;
    this.newAccountSocialSecurityNumberStepFactoryProvider = newAccountSocialSecurityNumberStepFactoryProvider;
    this.newAccountTaxFilingStatusStepFactoryProvider = newAccountTaxFilingStatusStepFactoryProvider;
    this.newAccountSpouseTortarixLinkQuestionStepFactoryProvider = newAccountSpouseTortarixLinkQuestionStepFactoryProvider;
    this.newAccountSpouseTortarixLinkStepFactoryProvider = newAccountSpouseTortarixLinkStepFactoryProvider;
    this.newAccountIncomeStepFactoryProvider = newAccountIncomeStepFactoryProvider;
    this.newAccountNetworthStepFactoryProvider = newAccountNetworthStepFactoryProvider;
    this.newAccountEmploymentStatusStepFactoryProvider = newAccountEmploymentStatusStepFactoryProvider;
    this.newAccountEmploymentStepFactoryProvider = newAccountEmploymentStepFactoryProvider;
    this.employerEmailVerificationStepFactoryProvider = employerEmailVerificationStepFactoryProvider;
    this.newAccountComboQuestionStepFactoryProvider = newAccountComboQuestionStepFactoryProvider;
    this.newAccountAffiliatedQuestionStepFactoryProvider = newAccountAffiliatedQuestionStepFactoryProvider;
    this.newAccountAccreditedInvestorStepFactoryProvider = newAccountAccreditedInvestorStepFactoryProvider;
    this.newAccountLargeTraderIdStepFactoryProvider = newAccountLargeTraderIdStepFactoryProvider;
    this.newAccountLargeTraderIdInputStepFactoryProvider = newAccountLargeTraderIdInputStepFactoryProvider;
    this.newAccountControlPersonQuestionStepFactoryProvider = newAccountControlPersonQuestionStepFactoryProvider;
    this.newAccountInstitutionalInvestorPersonStepFactoryProvider = newAccountInstitutionalInvestorPersonStepFactoryProvider;
    this.newAccountEmploymentSourceOfIncomeStepFactoryProvider = newAccountEmploymentSourceOfIncomeStepFactoryProvider;
    this.newAccountSourceOfIncomeStepFactoryProvider = newAccountSourceOfIncomeStepFactoryProvider;
    this.newAccountOtherSourceOfIncomeStepFactoryProvider = newAccountOtherSourceOfIncomeStepFactoryProvider;
    // All fields are final and set only here, so a factory's providers never change after
    // construction.
    this.crashReporterProvider = crashReporterProvider;
  }

  /**
   * Produces a new journey on each call: each of the 32 providers is asked once, then the four
   * caller-supplied values are slotted in. Provider results are not cached between calls, so two
   * calls with contexts A and B give two journeys built from whatever each provider returns at
   * that moment. If any provider throws, the exception propagates and no journey is built.
   */
  public NewAccountPersonJourney get(NewAccountContext context,
      AccountRequestValidationResult accountRequestValidationResult,
      Function1<? super Boolean, Unit> completionCallback, boolean addToBackstack) {
    // Java evaluates arguments left to right, so the providers are queried in field order and
    // crashReporterProvider.get() runs last, after context, the validation result, the callback
    // and addToBackstack have been placed. The call is positional with 36 arguments: the 31
    // collaborators come first, the per-call values fill slots 32 to 35, and the crash reporter
    // takes slot 36.
    return newInstance(rootNavigatorProvider.get(), suspendApiProvider.get(), errorReporterProvider.get(), networkErrorToasterProvider.get(), toasterProvider.get(), animatorProvider.get(), newAccountNameStepFactoryProvider.get(), newAccountBirthdayStepFactoryProvider.get(), legalIntroStepFactoryProvider.get(), newAccountAddressStepFactoryProvider.get(), newAccountCitizenshipStepFactoryProvider.get(), newAccountCitizenshipResidentAlienFormStepFactoryProvider.get(), newAccountSocialSecurityNumberStepFactoryProvider.get(), newAccountTaxFilingStatusStepFactoryProvider.get(), newAccountSpouseTortarixLinkQuestionStepFactoryProvider.get(), newAccountSpouseTortarixLinkStepFactoryProvider.get(), newAccountIncomeStepFactoryProvider.get(), newAccountNetworthStepFactoryProvider.get(), newAccountEmploymentStatusStepFactoryProvider.get(), newAccountEmploymentStepFactoryProvider.get(), employerEmailVerificationStepFactoryProvider.get(), newAccountComboQuestionStepFactoryProvider.get(), newAccountAffiliatedQuestionStepFactoryProvider.get(), newAccountAccreditedInvestorStepFactoryProvider.get(), newAccountLargeTraderIdStepFactoryProvider.get(), newAccountLargeTraderIdInputStepFactoryProvider.get(), newAccountControlPersonQuestionStepFactoryProvider.get(), newAccountInstitutionalInvestorPersonStepFactoryProvider.get(), newAccountEmploymentSourceOfIncomeStepFactoryProvider.get(), newAccountSourceOfIncomeStepFactoryProvider.get(), newAccountOtherSourceOfIncomeStepFactoryProvider.get(), context, accountRequestValidationResult, completionCallback, addToBackstack, crashReporterProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the identical 32 providers in the identical
   * order and adding no checks or caching.
   */
  public static NewAccountPersonJourney_Factory create(
      Provider<Navigator> rootNavigatorProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<Toaster> toasterProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<NewAccountNameStepFactory> newAccountNameStepFactoryProvider,
      Provider<NewAccountBirthdayStepFactory> newAccountBirthdayStepFactoryProvider,
      Provider<LegalIntroStepFactory> legalIntroStepFactoryProvider,
      Provider<NewAccountAddressStepFactory> newAccountAddressStepFactoryProvider,
      Provider<NewAccountCitizenshipStepFactory> newAccountCitizenshipStepFactoryProvider,
      Provider<NewAccountCitizenshipResidentAlienFormStepFactory> newAccountCitizenshipResidentAlienFormStepFactoryProvider,
      Provider<NewAccountSocialSecurityNumberStepFactory> newAccountSocialSecurityNumberStepFactoryProvider,
      Provider<NewAccountTaxFilingStatusStepFactory> newAccountTaxFilingStatusStepFactoryProvider,
      Provider<NewAccountSpouseTortarixLinkQuestionStepFactory> newAccountSpouseTortarixLinkQuestionStepFactoryProvider,
      Provider<NewAccountSpouseTortarixLinkStepFactory> newAccountSpouseTortarixLinkStepFactoryProvider,
      Provider<NewAccountIncomeStepFactory> newAccountIncomeStepFactoryProvider,
      Provider<NewAccountNetworthStepFactory> newAccountNetworthStepFactoryProvider,
      Provider<NewAccountEmploymentStatusStepFactory> newAccountEmploymentStatusStepFactoryProvider,
      Provider<NewAccountEmploymentStepFactory> newAccountEmploymentStepFactoryProvider,
      Provider<EmployerEmailVerificationStepFactory> employerEmailVerificationStepFactoryProvider,
      Provider<NewAccountComboQuestionStepFactory> newAccountComboQuestionStepFactoryProvider,
      Provider<NewAccountAffiliatedQuestionStepFactory> newAccountAffiliatedQuestionStepFactoryProvider,
      Provider<NewAccountAccreditedInvestorStepFactory> newAccountAccreditedInvestorStepFactoryProvider,
      Provider<NewAccountLargeTraderIdStepFactory> newAccountLargeTraderIdStepFactoryProvider,
      Provider<NewAccountLargeTraderIdInputStepFactory> newAccountLargeTraderIdInputStepFactoryProvider,
      Provider<NewAccountControlPersonQuestionStepFactory> newAccountControlPersonQuestionStepFactoryProvider,
      Provider<NewAccountInstitutionalInvestorPersonStepFactory> newAccountInstitutionalInvestorPersonStepFactoryProvider,
      Provider<NewAccountEmploymentSourceOfIncomeStepFactory> newAccountEmploymentSourceOfIncomeStepFactoryProvider,
      Provider<NewAccountSourceOfIncomeStepFactory> newAccountSourceOfIncomeStepFactoryProvider,
      Provider<NewAccountOtherSourceOfIncomeStepFactory> newAccountOtherSourceOfIncomeStepFactoryProvider,
      Provider<CrashReporter> crashReporterProvider) {
    // Forwards each provider unchanged to the constructor, so a factory built here behaves exactly
    // like one built with new.
    return new NewAccountPersonJourney_Factory(rootNavigatorProvider, suspendApiProvider, errorReporterProvider, networkErrorToasterProvider, toasterProvider, animatorProvider, newAccountNameStepFactoryProvider, newAccountBirthdayStepFactoryProvider, legalIntroStepFactoryProvider, newAccountAddressStepFactoryProvider, newAccountCitizenshipStepFactoryProvider, newAccountCitizenshipResidentAlienFormStepFactoryProvider, newAccountSocialSecurityNumberStepFactoryProvider, newAccountTaxFilingStatusStepFactoryProvider, newAccountSpouseTortarixLinkQuestionStepFactoryProvider, newAccountSpouseTortarixLinkStepFactoryProvider, newAccountIncomeStepFactoryProvider, newAccountNetworthStepFactoryProvider, newAccountEmploymentStatusStepFactoryProvider, newAccountEmploymentStepFactoryProvider, employerEmailVerificationStepFactoryProvider, newAccountComboQuestionStepFactoryProvider, newAccountAffiliatedQuestionStepFactoryProvider, newAccountAccreditedInvestorStepFactoryProvider, newAccountLargeTraderIdStepFactoryProvider, newAccountLargeTraderIdInputStepFactoryProvider, newAccountControlPersonQuestionStepFactoryProvider, newAccountInstitutionalInvestorPersonStepFactoryProvider, newAccountEmploymentSourceOfIncomeStepFactoryProvider, newAccountSourceOfIncomeStepFactoryProvider, newAccountOtherSourceOfIncomeStepFactoryProvider, crashReporterProvider);
  }

  /**
   * Builds a journey from already-resolved objects without involving any provider, so it can be
   * called with collaborators made by hand. The completion callback is typed Function1<? super
   * Boolean, Unit>, so a function accepting Boolean or a supertype such as Object also fits. The
   * journey receives the callback as-is, along with addToBackstack.
   */
  public static NewAccountPersonJourney newInstance(Navigator rootNavigator, SuspendApi suspendApi,
      ErrorReporter errorReporter, NetworkErrorToaster networkErrorToaster, Toaster toaster,
      JavaBlend animator, NewAccountNameStepFactory newAccountNameStepFactory,
      NewAccountBirthdayStepFactory newAccountBirthdayStepFactory,
      LegalIntroStepFactory legalIntroStepFactory,
      NewAccountAddressStepFactory newAccountAddressStepFactory,
      NewAccountCitizenshipStepFactory newAccountCitizenshipStepFactory,
      NewAccountCitizenshipResidentAlienFormStepFactory newAccountCitizenshipResidentAlienFormStepFactory,
      NewAccountSocialSecurityNumberStepFactory newAccountSocialSecurityNumberStepFactory,
      NewAccountTaxFilingStatusStepFactory newAccountTaxFilingStatusStepFactory,
      NewAccountSpouseTortarixLinkQuestionStepFactory newAccountSpouseTortarixLinkQuestionStepFactory,
      NewAccountSpouseTortarixLinkStepFactory newAccountSpouseTortarixLinkStepFactory,
      NewAccountIncomeStepFactory newAccountIncomeStepFactory,
      NewAccountNetworthStepFactory newAccountNetworthStepFactory,
      NewAccountEmploymentStatusStepFactory newAccountEmploymentStatusStepFactory,
      NewAccountEmploymentStepFactory newAccountEmploymentStepFactory,
      EmployerEmailVerificationStepFactory employerEmailVerificationStepFactory,
      NewAccountComboQuestionStepFactory newAccountComboQuestionStepFactory,
      NewAccountAffiliatedQuestionStepFactory newAccountAffiliatedQuestionStepFactory,
      NewAccountAccreditedInvestorStepFactory newAccountAccreditedInvestorStepFactory,
      NewAccountLargeTraderIdStepFactory newAccountLargeTraderIdStepFactory,
      NewAccountLargeTraderIdInputStepFactory newAccountLargeTraderIdInputStepFactory,
      NewAccountControlPersonQuestionStepFactory newAccountControlPersonQuestionStepFactory,
      NewAccountInstitutionalInvestorPersonStepFactory newAccountInstitutionalInvestorPersonStepFactory,
      NewAccountEmploymentSourceOfIncomeStepFactory newAccountEmploymentSourceOfIncomeStepFactory,
      NewAccountSourceOfIncomeStepFactory newAccountSourceOfIncomeStepFactory,
      NewAccountOtherSourceOfIncomeStepFactory newAccountOtherSourceOfIncomeStepFactory,
      NewAccountContext context, AccountRequestValidationResult accountRequestValidationResult,
      Function1<? super Boolean, Unit> completionCallback, boolean addToBackstack,
      CrashReporter crashReporter) {
    // Arguments are passed in exactly the order received, crashReporter last, so the journey
    // constructor's parameter order must match this list.
    return new NewAccountPersonJourney(rootNavigator, suspendApi, errorReporter, networkErrorToaster, toaster, animator, newAccountNameStepFactory, newAccountBirthdayStepFactory, legalIntroStepFactory, newAccountAddressStepFactory, newAccountCitizenshipStepFactory, newAccountCitizenshipResidentAlienFormStepFactory, newAccountSocialSecurityNumberStepFactory, newAccountTaxFilingStatusStepFactory, newAccountSpouseTortarixLinkQuestionStepFactory, newAccountSpouseTortarixLinkStepFactory, newAccountIncomeStepFactory, newAccountNetworthStepFactory, newAccountEmploymentStatusStepFactory, newAccountEmploymentStepFactory, employerEmailVerificationStepFactory, newAccountComboQuestionStepFactory, newAccountAffiliatedQuestionStepFactory, newAccountAccreditedInvestorStepFactory, newAccountLargeTraderIdStepFactory, newAccountLargeTraderIdInputStepFactory, newAccountControlPersonQuestionStepFactory, newAccountInstitutionalInvestorPersonStepFactory, newAccountEmploymentSourceOfIncomeStepFactory, newAccountSourceOfIncomeStepFactory, newAccountOtherSourceOfIncomeStepFactory, context, accountRequestValidationResult, completionCallback, addToBackstack, crashReporter);
  }
}
