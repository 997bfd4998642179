/*
 * Builds LoanRepaymentMethodScreen objects that need one runtime value, the LoanContext, alongside
 * five dependencies supplied by providers. Because get takes an argument, this class does not
 * implement a Dagger Factory. Instead LoanRepaymentMethodScreenFactory_Impl wraps it and forwards
 * each create(loanContext) call to get. Every get call resolves the five providers afresh, so
 * screens built for different contexts share dependencies only as far as the providers' scoping
 * makes them shared.
 */
package com.tortarix.loan;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.navigation.TransferPortal;
import com.tortarix.repository.Repository;
import com.tortarix.ui.loan.LoanContext;

import javax.inject.Provider;

public final class LoanRepaymentMethodScreen_Factory {
  private final Provider<Repository> repositoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<TransferPortal> transferPortalProvider;

  /**
   * The two screen-factory providers give each built screen a factory object to create further
   * screens, not an already-built screen.
   */
  private final Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider;

  private final Provider<LoanRepaymentReviewScreenFactory> loanRepaymentReviewScreenFactoryProvider;

  public LoanRepaymentMethodScreen_Factory(Provider<Repository> repositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<TransferPortal> transferPortalProvider,
      Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider,
      Provider<LoanRepaymentReviewScreenFactory> loanRepaymentReviewScreenFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.transferPortalProvider = transferPortalProvider;
    this.loanAmountScreenFactoryProvider = loanAmountScreenFactoryProvider;
    this.loanRepaymentReviewScreenFactoryProvider = loanRepaymentReviewScreenFactoryProvider;
  }

  /**
   * Providers are resolved in field order and the caller's loanContext is passed last, matching
   * the LoanRepaymentMethodScreen constructor; loanContext is not checked here.
   */
  public LoanRepaymentMethodScreen get(LoanContext loanContext) {
    return newInstance(repositoryProvider.get(), toolbarHelperProvider.get(), transferPortalProvider.get(), loanAmountScreenFactoryProvider.get(), loanRepaymentReviewScreenFactoryProvider.get(), loanContext);
  }

  /**
   * Wraps the providers without resolving any of them, so no dependency is created until a screen
   * is requested.
   */
  public static LoanRepaymentMethodScreen_Factory create(
      Provider<Repository> repositoryProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<TransferPortal> transferPortalProvider,
      Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider,
      Provider<LoanRepaymentReviewScreenFactory> loanRepaymentReviewScreenFactoryProvider) {
    return new LoanRepaymentMethodScreen_Factory(repositoryProvider, toolbarHelperProvider, transferPortalProvider, loanAmountScreenFactoryProvider, loanRepaymentReviewScreenFactoryProvider);
  }

  /**
   * Passes already-resolved values straight to the LoanRepaymentMethodScreen constructor,
   * bypassing the providers.
   */
  public static LoanRepaymentMethodScreen newInstance(Repository repository,
      ToolbarHelper toolbarHelper, TransferPortal transferPortal,
      LoanAmountScreenFactory loanAmountScreenFactory,
      LoanRepaymentReviewScreenFactory loanRepaymentReviewScreenFactory,
      LoanContext loanContext) {
    return new LoanRepaymentMethodScreen(repository, toolbarHelper, transferPortal, loanAmountScreenFactory, loanRepaymentReviewScreenFactory, loanContext);
  }
}
