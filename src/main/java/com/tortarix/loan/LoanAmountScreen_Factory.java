/*
 * Builds LoanAmountScreen objects from five injected dependencies plus a LoanContext supplied with
 * each call. Because the context exists only at call time, this is not a Dagger Factory.
 * LoanAmountScreenFactory_Impl calls get once per screen, and each call resolves every Provider
 * again, so nothing is cached here and no two screens share state through this class.
 */
package com.tortarix.loan;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.ui.loan.LoanContext;

import javax.inject.Provider;

public final class LoanAmountScreen_Factory {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Gives the amount screen a factory for the repayment review screen, in the same way
   * LoanAgreementScreen receives a LoanAmountScreenFactory.
   */
  private final Provider<LoanRepaymentReviewScreenFactory> loanRepaymentReviewScreenFactoryProvider;

  public LoanAmountScreen_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LoanRepaymentReviewScreenFactory> loanRepaymentReviewScreenFactoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.loanRepaymentReviewScreenFactoryProvider = loanRepaymentReviewScreenFactoryProvider;
  }

  /**
   * Resolves the five Providers in constructor order, then adds loanContext last; a Provider that
   * throws stops the screen from being built.
   */
  public LoanAmountScreen get(LoanContext loanContext) {
    return newInstance(moneyFormatterProvider.get(), inputMethodManagerProvider.get(), metricsPublisherProvider.get(), toolbarHelperProvider.get(), loanRepaymentReviewScreenFactoryProvider.get(), loanContext);
  }

  public static LoanAmountScreen_Factory create(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LoanRepaymentReviewScreenFactory> loanRepaymentReviewScreenFactoryProvider) {
    return new LoanAmountScreen_Factory(moneyFormatterProvider, inputMethodManagerProvider, metricsPublisherProvider, toolbarHelperProvider, loanRepaymentReviewScreenFactoryProvider);
  }

  /**
   * Direct builder for callers that already hold every dependency; argument order must match the
   * LoanAmountScreen constructor.
   */
  public static LoanAmountScreen newInstance(MoneyFormatter moneyFormatter,
      InputMethodManager inputMethodManager, OpsMetricsPublisher metricsPublisher,
      ToolbarHelper toolbarHelper,
      LoanRepaymentReviewScreenFactory loanRepaymentReviewScreenFactory,
      LoanContext loanContext) {
    return new LoanAmountScreen(moneyFormatter, inputMethodManager, metricsPublisher, toolbarHelper, loanRepaymentReviewScreenFactory, loanContext);
  }
}
