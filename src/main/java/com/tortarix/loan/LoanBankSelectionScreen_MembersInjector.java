/*
 * Fills the dependency fields of a LoanBankSelectionScreen through Dagger's MembersInjector
 * contract. It holds one Provider for each dependency the screen needs. injectMembers pulls a
 * value from every provider and hands each one to a matching static setter that assigns the
 * screen's field directly. The screen is already built when this runs, so its fields are empty
 * until injectMembers is called.
 */
package com.tortarix.loan;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each field's value is fetched from its Provider only inside injectMembers, not when this object
 * is built. So one injector can serve many screens, and each screen gets whatever its provider
 * returns at injection time.
 */
public final class LoanBankSelectionScreen_MembersInjector implements MembersInjector<LoanBankSelectionScreen> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider;

  private final Provider<LoanRepaymentReviewScreenFactory> loanRepaymentReviewScreenFactoryProvider;

  /**
   * The constructor only stores the nine providers and calls none of them, so building an injector
   * never creates a dependency.
   */
  public LoanBankSelectionScreen_MembersInjector(
      Provider<Repository> repositoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<DefaultApi> apiProvider, Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<LinkingPortal> linkingPortalProvider, Provider<AuthPortal> authPortalProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider,
      Provider<LoanRepaymentReviewScreenFactory> loanRepaymentReviewScreenFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.apiProvider = apiProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.authPortalProvider = authPortalProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.loanAmountScreenFactoryProvider = loanAmountScreenFactoryProvider;
    this.loanRepaymentReviewScreenFactoryProvider = loanRepaymentReviewScreenFactoryProvider;
  }

  /**
   * The static factory takes the same nine providers in the same order as the constructor.
   * Swapping two providers of the same type here would compile but wire the wrong object.
   */
  public static MembersInjector<LoanBankSelectionScreen> create(
      Provider<Repository> repositoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<DefaultApi> apiProvider, Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<LinkingPortal> linkingPortalProvider, Provider<AuthPortal> authPortalProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider,
      Provider<LoanRepaymentReviewScreenFactory> loanRepaymentReviewScreenFactoryProvider) {
    return new LoanBankSelectionScreen_MembersInjector(repositoryProvider,
        networkErrorToasterProvider, apiProvider, metricsPublisherProvider, linkingPortalProvider,
        authPortalProvider, toolbarHelperProvider, loanAmountScreenFactoryProvider,
        loanRepaymentReviewScreenFactoryProvider);
  }

  /**
   * Every call asks all nine providers again, one after another. Whether two screens share a
   * repository or an API client therefore depends on how each provider is bound, not on this
   * class.
   */
  @Override
  public void injectMembers(LoanBankSelectionScreen instance) {
    // None of these steps reads a field that another step sets, so the order of the nine calls has
    // no effect on the result. A provider that returns null simply leaves that field null, because
    // nothing here checks the value.
    injectRepository(instance, repositoryProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectApi(instance, apiProvider.get());
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
    injectLinkingPortal(instance, linkingPortalProvider.get());
    injectAuthPortal(instance, authPortalProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectLoanAmountScreenFactory(instance, loanAmountScreenFactoryProvider.get());
    injectLoanRepaymentReviewScreenFactory(instance, loanRepaymentReviewScreenFactoryProvider.get());
  }

  /**
   * The setters are public and static, so a caller can set a single field without building an
   * injector. Each one assigns the screen's field directly, so that field must stay visible to
   * this package.
   */
  public static void injectRepository(LoanBankSelectionScreen instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectNetworkErrorToaster(LoanBankSelectionScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectApi(LoanBankSelectionScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectMetricsPublisher(LoanBankSelectionScreen instance,
      OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectLinkingPortal(LoanBankSelectionScreen instance,
      LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  public static void injectAuthPortal(LoanBankSelectionScreen instance, AuthPortal authPortal) {
    instance.authPortal = authPortal;
  }

  public static void injectToolbarHelper(LoanBankSelectionScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * The two screen factories stored here let the selection screen build the next screens, the
   * amount entry and the repayment review, once a bank is chosen.
   */
  public static void injectLoanAmountScreenFactory(LoanBankSelectionScreen instance,
      LoanAmountScreenFactory loanAmountScreenFactory) {
    instance.loanAmountScreenFactory = loanAmountScreenFactory;
  }

  public static void injectLoanRepaymentReviewScreenFactory(LoanBankSelectionScreen instance,
      LoanRepaymentReviewScreenFactory loanRepaymentReviewScreenFactory) {
    instance.loanRepaymentReviewScreenFactory = loanRepaymentReviewScreenFactory;
  }
}
