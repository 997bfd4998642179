/*
 * Builds LoanRepaymentReviewScreen objects from a caller-supplied LoanContext plus five provided
 * dependencies: repository, DefaultApi, toaster, metrics publisher and toolbar helper. Here,
 * LoanRepaymentReviewScreenFactory_Impl is its only caller; it forwards create(loanContext) to
 * get. Providers are held from construction and resolved anew on every get.
 */
package com.tortarix.loan;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.loan.LoanContext;

import javax.inject.Provider;

public final class LoanRepaymentReviewScreen_Factory {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public LoanRepaymentReviewScreen_Factory(Provider<Repository> repositoryProvider,
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Resolves all five providers in field order before construction. The loanContext goes last,
   * matching the screen constructor's parameter order.
   */
  public LoanRepaymentReviewScreen get(LoanContext loanContext) {
    return newInstance(repositoryProvider.get(), apiProvider.get(), toasterProvider.get(), metricsPublisherProvider.get(), toolbarHelperProvider.get(), loanContext);
  }

  /**
   * Wraps the providers without resolving any of them, so nothing is created until a screen is
   * requested.
   */
  public static LoanRepaymentReviewScreen_Factory create(Provider<Repository> repositoryProvider,
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new LoanRepaymentReviewScreen_Factory(repositoryProvider, apiProvider, toasterProvider, metricsPublisherProvider, toolbarHelperProvider);
  }

  /**
   * Bypasses the providers and calls the LoanRepaymentReviewScreen constructor directly with
   * resolved values.
   */
  public static LoanRepaymentReviewScreen newInstance(Repository repository, DefaultApi api,
      Toaster toaster, OpsMetricsPublisher metricsPublisher, ToolbarHelper toolbarHelper,
      LoanContext loanContext) {
    return new LoanRepaymentReviewScreen(repository, api, toaster, metricsPublisher, toolbarHelper, loanContext);
  }
}
