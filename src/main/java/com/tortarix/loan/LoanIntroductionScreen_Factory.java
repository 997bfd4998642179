/*
 * Builds LoanIntroductionScreen objects that mix injected dependencies with a caller-supplied
 * LoanContext. The constructor stores five providers. get asks each provider for a value at call
 * time and passes the values, plus the context, to newInstance, which calls the screen's
 * constructor. The factory itself holds no state beyond those providers.
 */
package com.tortarix.loan;

import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.repository.Repository;
import com.tortarix.ui.loan.LoanContext;

import javax.inject.Provider;

public final class LoanIntroductionScreen_Factory {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LoanAgreementScreenFactory> loanAgreementScreenFactoryProvider;

  private final Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider;

  public LoanIntroductionScreen_Factory(Provider<LinkLauncher> linkLauncherProvider,
      Provider<Repository> repositoryProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LoanAgreementScreenFactory> loanAgreementScreenFactoryProvider,
      Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.repositoryProvider = repositoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.loanAgreementScreenFactoryProvider = loanAgreementScreenFactoryProvider;
    this.loanAmountScreenFactoryProvider = loanAmountScreenFactoryProvider;
  }

  /**
   * The providers are read on every call rather than once, so each screen receives whatever its
   * bindings return now. The loanContext goes straight through, with no check for null.
   */
  public LoanIntroductionScreen get(LoanContext loanContext) {
    return newInstance(linkLauncherProvider.get(), repositoryProvider.get(), toolbarHelperProvider.get(), loanAgreementScreenFactoryProvider.get(), loanAmountScreenFactoryProvider.get(), loanContext);
  }

  /**
   * The static create method mirrors the constructor's parameter order and does nothing more than
   * call the constructor.
   */
  public static LoanIntroductionScreen_Factory create(
      Provider<LinkLauncher> linkLauncherProvider, Provider<Repository> repositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LoanAgreementScreenFactory> loanAgreementScreenFactoryProvider,
      Provider<LoanAmountScreenFactory> loanAmountScreenFactoryProvider) {
    return new LoanIntroductionScreen_Factory(linkLauncherProvider, repositoryProvider, toolbarHelperProvider, loanAgreementScreenFactoryProvider, loanAmountScreenFactoryProvider);
  }

  /**
   * The arguments must follow the screen constructor's order: link launcher, repository, toolbar
   * helper, agreement factory, amount factory, and the context last. The two factory types differ,
   * so mixing them up would not compile, but adding a constructor parameter needs a change here
   * and in get.
   */
  public static LoanIntroductionScreen newInstance(LinkLauncher linkLauncher,
      Repository repository, ToolbarHelper toolbarHelper,
      LoanAgreementScreenFactory loanAgreementScreenFactory,
      LoanAmountScreenFactory loanAmountScreenFactory, LoanContext loanContext) {
    return new LoanIntroductionScreen(linkLauncher, repository, toolbarHelper, loanAgreementScreenFactory, loanAmountScreenFactory, loanContext);
  }
}
