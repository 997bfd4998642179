/*
 * Builds LoanAgreementScreen objects from four injected dependencies plus a LoanContext that is
 * known only at call time. It does not implement Dagger's Factory, because get takes that context
 * as an argument. LoanAgreementScreenFactory_Impl calls get once for each screen it creates.
 */
package com.tortarix.loan;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.loan.LoanContext;

import javax.inject.Provider;

public final class LoanAgreementScreen_Factory {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider;

  public LoanAgreementScreen_Factory(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider) {
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.loanAmountScreenFactoryProvider = loanAmountScreenFactoryProvider;
  }

  /**
   * Resolves all four Providers again on every call and appends the caller's loanContext as the
   * last constructor argument. Screens share nothing through this factory beyond what the
   * Providers return.
   */
  public LoanAgreementScreen get(LoanContext loanContext) {
    return newInstance(apiProvider.get(), toasterProvider.get(), toolbarHelperProvider.get(), loanAmountScreenFactoryProvider.get(), loanContext);
  }

  public static LoanAgreementScreen_Factory create(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider) {
    return new LoanAgreementScreen_Factory(apiProvider, toasterProvider, toolbarHelperProvider, loanAmountScreenFactoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a screen directly; argument order
   * follows the LoanAgreementScreen constructor.
   */
  public static LoanAgreementScreen newInstance(DefaultApi api, Toaster toaster,
      ToolbarHelper toolbarHelper, LoanAmountScreenFactory loanAmountScreenFactory,
      LoanContext loanContext) {
    return new LoanAgreementScreen(api, toaster, toolbarHelper, loanAmountScreenFactory, loanContext);
  }
}
