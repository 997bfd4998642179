/*
 * Builds LoanPortalImpl objects for Dagger from seven providers: four screen factories, a loading
 * portal, the SuspendApi and an error reporter. create wraps the providers once. Each get call
 * resolves every provider at that moment and hands the values to newInstance, which calls the
 * LoanPortalImpl constructor in the same argument order. Nothing is cached here, so whether two
 * get calls share dependencies depends only on how each provider is scoped.
 */
package com.tortarix.loan;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.navigation.GenericLoadingPortal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoanPortalImpl_Factory implements Factory<LoanPortalImpl> {
  /**
   * The seven provider fields are fixed at construction and never reassigned. Their order matches
   * the constructor parameter order of LoanPortalImpl.
   */
  private final Provider<LoanAgreementScreenFactory> loanAgreementScreenFactoryProvider;

  private final Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider;

  private final Provider<LoanIntroductionScreenFactory> loanIntroductionScreenFactoryProvider;

  private final Provider<LoanRepaymentMethodScreenFactory> loanRepaymentMethodScreenFactoryProvider;

  private final Provider<GenericLoadingPortal> genericLoadingPortalProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public LoanPortalImpl_Factory(Provider<LoanAgreementScreenFactory> loanAgreementScreenFactoryProvider,
      Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider,
      Provider<LoanIntroductionScreenFactory> loanIntroductionScreenFactoryProvider,
      Provider<LoanRepaymentMethodScreenFactory> loanRepaymentMethodScreenFactoryProvider,
      Provider<GenericLoadingPortal> genericLoadingPortalProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.loanAgreementScreenFactoryProvider = loanAgreementScreenFactoryProvider;
    this.loanAmountScreenFactoryProvider = loanAmountScreenFactoryProvider;
    this.loanIntroductionScreenFactoryProvider = loanIntroductionScreenFactoryProvider;
    this.loanRepaymentMethodScreenFactoryProvider = loanRepaymentMethodScreenFactoryProvider;
    this.genericLoadingPortalProvider = genericLoadingPortalProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * Each call resolves all seven providers in declaration order before constructing anything, so a
   * failing provider throws here and no LoanPortalImpl is built.
   */
  @Override
  public LoanPortalImpl get() {
    return newInstance(loanAgreementScreenFactoryProvider.get(), loanAmountScreenFactoryProvider.get(), loanIntroductionScreenFactoryProvider.get(), loanRepaymentMethodScreenFactoryProvider.get(), genericLoadingPortalProvider.get(), suspendApiProvider.get(), errorReporterProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them; resolution waits
   * until get is called.
   */
  public static LoanPortalImpl_Factory create(
      Provider<LoanAgreementScreenFactory> loanAgreementScreenFactoryProvider,
      Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider,
      Provider<LoanIntroductionScreenFactory> loanIntroductionScreenFactoryProvider,
      Provider<LoanRepaymentMethodScreenFactory> loanRepaymentMethodScreenFactoryProvider,
      Provider<GenericLoadingPortal> genericLoadingPortalProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<ErrorReporter> errorReporterProvider) {
    return new LoanPortalImpl_Factory(loanAgreementScreenFactoryProvider, loanAmountScreenFactoryProvider, loanIntroductionScreenFactoryProvider, loanRepaymentMethodScreenFactoryProvider, genericLoadingPortalProvider, suspendApiProvider, errorReporterProvider);
  }

  /**
   * Construction path that takes already-resolved dependencies and bypasses the providers. The
   * argument order must stay aligned with the LoanPortalImpl constructor.
   */
  public static LoanPortalImpl newInstance(
      LoanAgreementScreenFactory loanAgreementScreenFactory,
      LoanAmountScreenFactory loanAmountScreenFactory,
      LoanIntroductionScreenFactory loanIntroductionScreenFactory,
      LoanRepaymentMethodScreenFactory loanRepaymentMethodScreenFactory,
      GenericLoadingPortal genericLoadingPortal, SuspendApi suspendApi,
      ErrorReporter errorReporter) {
    return new LoanPortalImpl(loanAgreementScreenFactory, loanAmountScreenFactory, loanIntroductionScreenFactory, loanRepaymentMethodScreenFactory, genericLoadingPortal, suspendApi, errorReporter);
  }
}
