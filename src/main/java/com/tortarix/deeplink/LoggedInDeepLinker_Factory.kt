/*
 * Builds LoggedInDeepLinker objects for a Dagger graph from twenty-one injected providers, one per
 * constructor argument. The factory stores the providers, and get() resolves each one only when an
 * instance is requested. It then passes the resolved values to newInstance, which calls the
 * LoggedInDeepLinker constructor with them in the same positional order. The static create method
 * wraps a set of providers in a new factory without resolving any of them. The parameter order in
 * the constructor, get, create and newInstance must stay aligned, so any dependency added or
 * removed has to be changed in all four places.
 */
package com.tortarix.deeplink

import com.tortarix.error.ErrorReporter
import com.tortarix.links.LinkLauncher
import com.tortarix.navigation.AccountQuizPortal
import com.tortarix.navigation.AutopilotPortal
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.CheckPortal
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.IdentityVerificationPortal
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.LoanPortal
import com.tortarix.navigation.PathPortal
import com.tortarix.navigation.PromosPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.StockInvestingPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.navigation.UserProfilePortal
import com.tortarix.shortcuts.Shortcutter
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The fields hold providers rather than values, so building the factory creates no dependency;
 * loggedOutDeepLinker is typed as the DeepLinker interface, so any DeepLinker binding can be
 * supplied there.
 */
public class LoggedInDeepLinker_Factory(
  private val loggedOutDeepLinker: Provider<DeepLinker>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val linkingPortal: Provider<LinkingPortal>,
  private val userProfilePortal: Provider<UserProfilePortal>,
  private val investmentPortal: Provider<InvestmentPortal>,
  private val pathPortal: Provider<PathPortal>,
  private val cashPortal: Provider<CashPortal>,
  private val dashboardPortal: Provider<DashboardPortal>,
  private val transferPortal: Provider<TransferPortal>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val checkPortal: Provider<CheckPortal>,
  private val shortcutter: Provider<Shortcutter>,
  private val identityVerificationPortal: Provider<IdentityVerificationPortal>,
  private val promosPortal: Provider<PromosPortal>,
  private val autopilotPortal: Provider<AutopilotPortal>,
  private val stockInvestingPortal: Provider<StockInvestingPortal>,
  private val deepLinkParser: Provider<DeepLinkParser>,
  private val errorReporter: Provider<ErrorReporter>,
  private val jointAccessPortal: Provider<JointAccessPortal>,
  private val accountQuizPortal: Provider<AccountQuizPortal>,
  private val loanPortal: Provider<LoanPortal>,
) : Factory<LoggedInDeepLinker> {
  /**
   * Every call resolves all twenty-one providers again, in declaration order, and builds a new
   * LoggedInDeepLinker through newInstance; whether two calls share a dependency object depends
   * only on how that provider is scoped. If any provider throws, the exception propagates and no
   * LoggedInDeepLinker is built.
   */
  override fun get(): LoggedInDeepLinker = newInstance(
      loggedOutDeepLinker.get(),
      linkLauncher.get(),
      linkingPortal.get(),
      userProfilePortal.get(),
      investmentPortal.get(),
      pathPortal.get(),
      cashPortal.get(),
      dashboardPortal.get(),
      transferPortal.get(),
      signUpPortal.get(),
      checkPortal.get(),
      shortcutter.get(),
      identityVerificationPortal.get(),
      promosPortal.get(),
      autopilotPortal.get(),
      stockInvestingPortal.get(),
      deepLinkParser.get(),
      errorReporter.get(),
      jointAccessPortal.get(),
      accountQuizPortal.get(),
      loanPortal.get()
  )

  /**
   * The companion holds the factory's static entry points, so they can be called without an
   * existing factory instance.
   */
  public companion object {
    // JvmStatic exposes create to Java callers as a static method on LoggedInDeepLinker_Factory;
    // create only forwards the providers to the constructor and resolves none of them.
    @JvmStatic
    public fun create(
      loggedOutDeepLinker: Provider<DeepLinker>,
      linkLauncher: Provider<LinkLauncher>,
      linkingPortal: Provider<LinkingPortal>,
      userProfilePortal: Provider<UserProfilePortal>,
      investmentPortal: Provider<InvestmentPortal>,
      pathPortal: Provider<PathPortal>,
      cashPortal: Provider<CashPortal>,
      dashboardPortal: Provider<DashboardPortal>,
      transferPortal: Provider<TransferPortal>,
      signUpPortal: Provider<SignUpPortal>,
      checkPortal: Provider<CheckPortal>,
      shortcutter: Provider<Shortcutter>,
      identityVerificationPortal: Provider<IdentityVerificationPortal>,
      promosPortal: Provider<PromosPortal>,
      autopilotPortal: Provider<AutopilotPortal>,
      stockInvestingPortal: Provider<StockInvestingPortal>,
      deepLinkParser: Provider<DeepLinkParser>,
      errorReporter: Provider<ErrorReporter>,
      jointAccessPortal: Provider<JointAccessPortal>,
      accountQuizPortal: Provider<AccountQuizPortal>,
      loanPortal: Provider<LoanPortal>,
    ): LoggedInDeepLinker_Factory = LoggedInDeepLinker_Factory(
        loggedOutDeepLinker,
        linkLauncher,
        linkingPortal,
        userProfilePortal,
        investmentPortal,
        pathPortal,
        cashPortal,
        dashboardPortal,
        transferPortal,
        signUpPortal,
        checkPortal,
        shortcutter,
        identityVerificationPortal,
        promosPortal,
        autopilotPortal,
        stockInvestingPortal,
        deepLinkParser,
        errorReporter,
        jointAccessPortal,
        accountQuizPortal,
        loanPortal
    )

    // newInstance takes values that are already resolved, so a caller holding the dependencies
    // directly can build a LoggedInDeepLinker without providers; it forwards them positionally to
    // the constructor, which is why its parameter order must match the constructor's.
    @JvmStatic
    public fun newInstance(
      loggedOutDeepLinker: DeepLinker,
      linkLauncher: LinkLauncher,
      linkingPortal: LinkingPortal,
      userProfilePortal: UserProfilePortal,
      investmentPortal: InvestmentPortal,
      pathPortal: PathPortal,
      cashPortal: CashPortal,
      dashboardPortal: DashboardPortal,
      transferPortal: TransferPortal,
      signUpPortal: SignUpPortal,
      checkPortal: CheckPortal,
      shortcutter: Shortcutter,
      identityVerificationPortal: IdentityVerificationPortal,
      promosPortal: PromosPortal,
      autopilotPortal: AutopilotPortal,
      stockInvestingPortal: StockInvestingPortal,
      deepLinkParser: DeepLinkParser,
      errorReporter: ErrorReporter,
      jointAccessPortal: JointAccessPortal,
      accountQuizPortal: AccountQuizPortal,
      loanPortal: LoanPortal,
    ): LoggedInDeepLinker = LoggedInDeepLinker(
        loggedOutDeepLinker,
        linkLauncher,
        linkingPortal,
        userProfilePortal,
        investmentPortal,
        pathPortal,
        cashPortal,
        dashboardPortal,
        transferPortal,
        signUpPortal,
        checkPortal,
        shortcutter,
        identityVerificationPortal,
        promosPortal,
        autopilotPortal,
        stockInvestingPortal,
        deepLinkParser,
        errorReporter,
        jointAccessPortal,
        accountQuizPortal,
        loanPortal
    )
  }
}
