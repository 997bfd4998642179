/*
 * Wires the app-wide dependency graph by mapping interfaces to their implementations and gathering
 * groups of helpers into injected sets. Anvil merges this module into the component generated for
 * AppScope, so every binding here can be injected anywhere in that graph. A few implementations
 * are registered under several types at once. For example, ActivityCollectorImpl is bound as an
 * ActivityCollector, a LifecycleObserver and a Processor, so a change to one of those interfaces
 * can affect several consumers.
 */
package anvil.module.com.tortarix

import androidx.lifecycle.LifecycleObserver

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.CashMerchandisingPortalImpl
import com.tortarix.ContactUsPortalImpl
import com.tortarix.DeadEventReporter
import com.tortarix.DeserializationProblemHandlerObserver
import com.tortarix.Installable
import com.tortarix.OrientationMetrics
import com.tortarix.ProcessorJob
import com.tortarix.ReferrerCrashTag
import com.tortarix.RequestBuilderWrapperImpl
import com.tortarix.account.AccountOverviewNavigator
import com.tortarix.activityaccess.ActivityCollector
import com.tortarix.activityaccess.ActivityCollectorImpl
import com.tortarix.activityaccess.OnNewIntentCollector
import com.tortarix.activityaccess.OnNewIntentCollectorImpl
import com.tortarix.assetdetail.AssetDetailPortalImpl
import com.tortarix.authentication.IsBiometricLockTurnedOnCrashTag
import com.tortarix.authentication.IsPinLockTurnedOnCrashTag
import com.tortarix.bml.BmlParserFactory
import com.tortarix.bml.rendering.BmlParserFactoryImpl
import com.tortarix.cash.CashPortalImpl
import com.tortarix.check.CheckPortalImpl
import com.tortarix.coroutines.Processor
import com.tortarix.coworkerreferral.CoworkerReferralPortalImpl
import com.tortarix.crash.CrashTag
import com.tortarix.dashboard.DashboardResultRouterImpl
import com.tortarix.deeplink.DeepLinkParser
import com.tortarix.deeplink.ExperimentAwareDeepLinkParser
import com.tortarix.deeplink.PendingDeepLinkManager
import com.tortarix.deeplink.PendingDeepLinkManagerImpl
import com.tortarix.demo.DemoModeCrashTag
import com.tortarix.di.AppScope
import com.tortarix.entry.CertificatePinningErrorObserver
import com.tortarix.entry.MaintenanceModeObserver
import com.tortarix.error.sentry.SentryEventInterceptor
import com.tortarix.error.sentry.SentryEventInterceptorImpl
import com.tortarix.google.GoogleApiAvailabilityCrashTag
import com.tortarix.investment.InvestmentPortalImpl
import com.tortarix.investment.ui.account.AccountOverviewNavigatorImpl
import com.tortarix.jointaccess.JointAccessPortalImpl
import com.tortarix.laboratory.ExperimentsMonitor
import com.tortarix.launchtime.LaunchTime
import com.tortarix.launchtime.LaunchTimeImpl
import com.tortarix.loan.LoanPortalImpl
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.navigation.AssetDetailPortal
import com.tortarix.navigation.CashMerchandisingPortal
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.CheckPortal
import com.tortarix.navigation.ContactUsPortal
import com.tortarix.navigation.CoworkerReferralPortal
import com.tortarix.navigation.DashboardResultRouter
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.navigation.LoanPortal
import com.tortarix.navigation.PassivePlusPortal
import com.tortarix.navigation.PathPortal
import com.tortarix.navigation.PreFundedPortal
import com.tortarix.navigation.PromosPortal
import com.tortarix.navigation.RewardsPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.UiToolkitGalleryPortal
import com.tortarix.navigation.UserProfilePortal
import com.tortarix.navigation.WithdrawalVerificationPortal
import com.tortarix.passiveplus.PassivePlusPortalImpl
import com.tortarix.path.PathPortalImpl
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.prefunded.PreFundedPortalImpl
import com.tortarix.promos.PromosPortalImpl
import com.tortarix.random.Random
import com.tortarix.random.RandomImpl
import com.tortarix.random.Secure
import com.tortarix.random.SecureRandom
import com.tortarix.rewards.RewardsPortalImpl
import com.tortarix.security.SecurityProviderInstaller
import com.tortarix.securityproviderinstaller.ProviderInstaller
import com.tortarix.securityproviderinstaller.ProviderInstallerShim
import com.tortarix.securityproviderinstaller.SecurityProviderInstallerImpl
import com.tortarix.signup.SignUpPortalImpl
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayerImpl
import com.tortarix.uitoolkitgallery.UiToolkitGalleryPortalImpl
import com.tortarix.userprofile.UserProfilePortalImpl
import com.tortarix.withdrawalverification.WithdrawalVerificationPortalImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
@ContributesTo(AppScope::class)
internal abstract class AppComponentAnvilModule {
  companion object {
    /**
     * CheckPortalImpl is used here as a value, not a constructor call, so each injection receives
     * that single object.
     */
    @Provides fun provideCheckPortal(): CheckPortal = CheckPortalImpl

    @Provides fun providePromosPortal(): PromosPortal = PromosPortalImpl

    /**
     * Like the portals above, this returns an existing object, so Dagger needs no constructor or
     * injected parameters for it.
     */
    @Provides
    fun provideRequestBuilderWrapper(): RequestBuilderWrapper = RequestBuilderWrapperImpl

    /**
     * The interface is backed by ProviderInstallerShim. Anything needing a ProviderInstaller,
     * possibly SecurityProviderInstallerImpl bound below, gets this shim and not another
     * implementation.
     */
    @Provides
    fun provideProviderInstaller(): ProviderInstaller = ProviderInstallerShim
  }

  @Binds
  abstract fun bindAccountOverviewNavigator(
    accountOverviewNavigatorImpl: AccountOverviewNavigatorImpl
  ): AccountOverviewNavigator

  /**
   * ActivityCollectorImpl is bound here and again in the LifecycleObserver and Processor sets. A
   * single shared instance behind all three keys exists only if the implementation class itself is
   * scoped.
   */
  @Binds
  abstract fun bindActivityCollector(activityCollectorImpl: ActivityCollectorImpl): ActivityCollector

  @Binds
  abstract fun bindAssetDetailPortal(assetDetailPortalImpl: AssetDetailPortalImpl): AssetDetailPortal

  @Binds
  abstract fun bindBmlParserFactory(bmlParserFactoryImpl: BmlParserFactoryImpl): BmlParserFactory

  @Binds
  abstract fun bindCashMerchandisingPortal(
    cashMerchandisingPortalImpl: CashMerchandisingPortalImpl
  ): CashMerchandisingPortal

  @Binds abstract fun bindCashPortal(cashPortalImpl: CashPortalImpl): CashPortal

  @Binds abstract fun bindContactUsPortal(contactUsPortalImpl: ContactUsPortalImpl): ContactUsPortal

  @Binds
  abstract fun bindCoworkerReferralPortal(
    coworkerReferralPortalImpl: CoworkerReferralPortalImpl
  ): CoworkerReferralPortal

  @Binds @IntoSet abstract fun bindCrashTagMulti0(referrerCrashTag: ReferrerCrashTag): CrashTag

  @Binds @IntoSet abstract fun bindCrashTagMulti1(demoModeCrashTag: DemoModeCrashTag): CrashTag

  @Binds
  @IntoSet
  abstract fun bindCrashTagMulti2(
    isBiometricLockTurnedOnCrashTag: IsBiometricLockTurnedOnCrashTag
  ): CrashTag

  @Binds
  @IntoSet
  abstract fun bindCrashTagMulti3(isPinLockTurnedOnCrashTag: IsPinLockTurnedOnCrashTag): CrashTag

  @Binds
  @IntoSet
  abstract fun bindCrashTagMulti4(
    googleApiAvailabilityCrashTag: GoogleApiAvailabilityCrashTag
  ): CrashTag

  @Binds
  abstract fun bindDashboardResultRouter(
    dashboardResultRouterImpl: DashboardResultRouterImpl
  ): DashboardResultRouter

  /**
   * Requests for DeepLinkParser receive ExperimentAwareDeepLinkParser. A different parser must be
   * swapped in here, not added beside it.
   */
  @Binds
  abstract fun bindDeepLinkParser(
    experimentAwareDeepLinkParser: ExperimentAwareDeepLinkParser
  ): DeepLinkParser

  @Binds @IntoSet abstract fun bindInstallableMulti0(deadEventReporter: DeadEventReporter): Installable

  @Binds
  @IntoSet
  abstract fun bindInstallableMulti1(
    deserializationProblemHandlerObserver: DeserializationProblemHandlerObserver
  ): Installable

  @Binds @IntoSet abstract fun bindInstallableMulti2(processorJob: ProcessorJob): Installable

  @Binds
  @IntoSet
  abstract fun bindInstallableMulti3(experimentsMonitor: ExperimentsMonitor): Installable

  @Binds
  abstract fun bindInvestmentPortal(investmentPortalImpl: InvestmentPortalImpl): InvestmentPortal

  @Binds
  abstract fun bindJointAccessPortal(jointAccessPortalImpl: JointAccessPortalImpl): JointAccessPortal

  @Binds abstract fun bindLaunchTime(launchTimeImpl: LaunchTimeImpl): LaunchTime

  @ForScope(AppScope::class)
  @Binds
  @IntoSet
  abstract fun bindLifecycleAwareMulti0(
    certificatePinningErrorObserver: CertificatePinningErrorObserver
  ): LifecycleAware

  @ForScope(AppScope::class)
  @Binds
  @IntoSet
  abstract fun bindLifecycleAwareMulti1(
    maintenanceModeObserver: MaintenanceModeObserver
  ): LifecycleAware

  /**
   * Three implementations feed Set<LifecycleObserver>, the androidx lifecycle callback type. Two
   * of them, ActivityCollectorImpl and OnNewIntentCollectorImpl, also appear in the Processor set,
   * and PendingDeepLinkManagerImpl also backs PendingDeepLinkManager.
   */
  @Binds
  @IntoSet
  abstract fun bindLifecycleObserverMulti0(
    activityCollectorImpl: ActivityCollectorImpl
  ): LifecycleObserver

  @Binds
  @IntoSet
  abstract fun bindLifecycleObserverMulti1(
    onNewIntentCollectorImpl: OnNewIntentCollectorImpl
  ): LifecycleObserver

  @Binds
  @IntoSet
  abstract fun bindLifecycleObserverMulti2(
    pendingDeepLinkManagerImpl: PendingDeepLinkManagerImpl
  ): LifecycleObserver

  @Binds abstract fun bindLoanPortal(loanPortalImpl: LoanPortalImpl): LoanPortal

  /**
   * OnNewIntentCollectorImpl is registered under this interface as well as in the
   * LifecycleObserver and Processor sets, so a change to its constructor affects all three
   * bindings.
   */
  @Binds
  abstract fun bindOnNewIntentCollector(
    onNewIntentCollectorImpl: OnNewIntentCollectorImpl
  ): OnNewIntentCollector

  @Binds
  abstract fun bindPassivePlusPortal(passivePlusPortalImpl: PassivePlusPortalImpl): PassivePlusPortal

  @Binds abstract fun bindPathPortal(pathPortalImpl: PathPortalImpl): PathPortal

  /**
   * PendingDeepLinkManagerImpl is bound here and also added to Set<LifecycleObserver>, so its
   * behaviour serves both injection points.
   */
  @Binds
  abstract fun bindPendingDeepLinkManager(
    pendingDeepLinkManagerImpl: PendingDeepLinkManagerImpl
  ): PendingDeepLinkManager

  @Binds
  abstract fun bindPreFundedPortal(preFundedPortalImpl: PreFundedPortalImpl): PreFundedPortal

  /**
   * Set<Processor> receives four elements: OrientationMetrics, ReferrerCrashTag,
   * ActivityCollectorImpl and OnNewIntentCollectorImpl. ReferrerCrashTag also appears in
   * Set<CrashTag>, so a change to it affects both sets.
   */
  @Binds @IntoSet abstract fun bindProcessorMulti0(orientationMetrics: OrientationMetrics): Processor

  @Binds @IntoSet abstract fun bindProcessorMulti1(referrerCrashTag: ReferrerCrashTag): Processor

  @Binds
  @IntoSet
  abstract fun bindProcessorMulti2(activityCollectorImpl: ActivityCollectorImpl): Processor

  @Binds
  @IntoSet
  abstract fun bindProcessorMulti3(onNewIntentCollectorImpl: OnNewIntentCollectorImpl): Processor

  @Binds abstract fun bindRandom0(randomImpl: RandomImpl): Random

  @Binds @Secure abstract fun bindRandom1(secureRandom: SecureRandom): Random

  @Binds abstract fun bindRewardsPortal(rewardsPortalImpl: RewardsPortalImpl): RewardsPortal

  /**
   * This binding makes SecurityProviderInstaller requests resolve to
   * SecurityProviderInstallerImpl. The companion supplies ProviderInstaller separately, using the
   * shim object.
   */
  @Binds
  abstract fun bindSecurityProviderInstaller(
    securityProviderInstallerImpl: SecurityProviderInstallerImpl
  ): SecurityProviderInstaller

  /**
   * Requests for SentryEventInterceptor resolve to SentryEventInterceptorImpl, and only one
   * implementation may be bound to this type in AppScope.
   */
  @Binds
  abstract fun bindSentryEventInterceptor(
    sentryEventInterceptorImpl: SentryEventInterceptorImpl
  ): SentryEventInterceptor

  @Binds abstract fun bindSignUpPortal(signUpPortalImpl: SignUpPortalImpl): SignUpPortal

  @Binds
  abstract fun bindSnackbarDisplayer(snackbarDisplayerImpl: SnackbarDisplayerImpl): SnackbarDisplayer

  @Binds
  abstract fun bindUiToolkitGalleryPortal(
    uiToolkitGalleryPortalImpl: UiToolkitGalleryPortalImpl
  ): UiToolkitGalleryPortal

  @Binds
  abstract fun bindUserProfilePortal(userProfilePortalImpl: UserProfilePortalImpl): UserProfilePortal

  /**
   * Portal bindings such as this one follow one pattern: the interface lives in
   * com.tortarix.navigation and the implementation lives in its own feature package. Callers
   * depend only on the interface, so the implementation can change without editing them.
   */
  @Binds
  abstract fun bindWithdrawalVerificationPortal(
    withdrawalVerificationPortalImpl: WithdrawalVerificationPortalImpl
  ): WithdrawalVerificationPortal
}
