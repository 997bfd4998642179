/*
 * Builds DashboardStep objects by joining 36 injected dependencies with two values that only the
 * caller knows: the bottom-navigation manager and a result callback. The class keeps one
 * javax.inject Provider for each dependency. get resolves each Provider once per call and passes
 * everything to newInstance. newInstance hands the same values, in the same order, to the
 * DashboardStep constructor. create builds the factory from the Providers, so injection code can
 * build it without calling the constructor directly. No state changes after construction, so one
 * factory can serve any number of get calls.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.api.AppGlobalConfig
import com.tortarix.api.v1.SuspendApi
import com.tortarix.blend.Blend
import com.tortarix.dashboard.ui.dashboard.accounts.AccountListSectionFactory
import com.tortarix.dashboard.ui.dashboard.accounts.AccountRequestsSectionFactory
import com.tortarix.dashboard.ui.dashboard.feedbackprompt.DashboardPromptManager
import com.tortarix.dashboard.ui.dashboard.path.PathCardCarouselSectionFactory
import com.tortarix.dashboard.ui.dashboard.path.PathGraphSectionFactory
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.notifier.DegradedModeNotifier
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.CashMerchandisingPortal
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.ContactUsPortal
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.LoanPortal
import com.tortarix.navigation.PreFundedPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.CalloutsRepositoryV2
import com.tortarix.repository.MerchandisingRepository
import com.tortarix.repository.RepositoryManager
import com.tortarix.time.Clock
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory
import com.tortarix.ui.merchandisingframework.StepMerchandisingSectionFactory
import com.tortarix.ui.merchandisingframework.ToolbarMerchandisingSectionFactory
import com.tortarix.ui.path.PathRepository

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * Holds one Provider per DashboardStep dependency, in the exact order the DashboardStep
 * constructor expects them. Three of the Providers share the type Provider<RepositoryManager>:
 * accountRepository, accountRequestRepository and userStatusRepository. The compiler cannot catch
 * a swap among them, so if their positions are exchanged here, in create or in newInstance, a step
 * is silently wired with the wrong repository. The Providers are only stored here and not
 * resolved. Nothing is fetched until get runs, so building the factory costs nothing even when a
 * dependency is expensive.
 */
class DashboardStep_Factory(
    private val parentScope: Provider<CoroutineScope>,
    private val pathRepository: Provider<PathRepository>,
    private val degradedModeNotifier: Provider<DegradedModeNotifier>,
    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    private val laboratory: Provider<Laboratory>,
    private val linkLauncher: Provider<LinkLauncher>,
    private val accountRepository: Provider<RepositoryManager>,
    private val accountRequestRepository: Provider<RepositoryManager>,
    private val calloutsRepository: Provider<CalloutsRepository>,
    private val userStatusRepository: Provider<RepositoryManager>,
    private val dashboardPromptManager: Provider<DashboardPromptManager>,
    private val linkingPortal: Provider<LinkingPortal>,
    private val clock: Provider<Clock>,
    private val networkErrorToaster: Provider<NetworkErrorToaster>,
    private val signUpPortal: Provider<SignUpPortal>,
    private val cashPortal: Provider<CashPortal>,
    private val cashMerchandisingPortal: Provider<CashMerchandisingPortal>,
    private val contactUsPortal: Provider<ContactUsPortal>,
    private val globalConfig: Provider<AppGlobalConfig>,
    private val navigator: Provider<Navigator>,
    private val suspendApi: Provider<SuspendApi>,
    private val calloutsRepositoryV2: Provider<CalloutsRepositoryV2>,
    private val loanPortal: Provider<LoanPortal>,
    private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    private val merchandisingRepository: Provider<MerchandisingRepository>,
    private val blend: Provider<Blend>,
    private val preFundedPortal: Provider<PreFundedPortal>,
    private val staticDisclosureStepFactory: Provider<StaticDisclosureStepFactory>,
    private val accountListSectionFactory: Provider<AccountListSectionFactory>,
    private val pathGraphSectionFactory: Provider<PathGraphSectionFactory>,
    private val addonInvestmentMerchBottomSheetSectionFactory:
    Provider<AddonInvestmentMerchBottomSheetSectionFactory>,
    private val addonInvestmentMerchandisingSectionFactory:
    Provider<AddonInvestmentMerchandisingSectionFactory>,
    private val pathCardCarouselSectionFactory: Provider<PathCardCarouselSectionFactory>,
    private val accountRequestsSectionFactory: Provider<AccountRequestsSectionFactory>,
    private val stepMerchandisingSectionFactory: Provider<StepMerchandisingSectionFactory>,
    private val toolbarMerchandisingSectionFactory: Provider<ToolbarMerchandisingSectionFactory>
) {
  // Calls get() on each of the 36 Providers, in declaration order, then appends
  // dashboardTabsScreen and onResult as the last two of the 38 arguments to newInstance. The
  // Providers are resolved again on every call. For example, two calls to get cause 72 Provider
  // lookups and produce two separate DashboardStep objects. Whether those two steps share a
  // dependency instance depends on how each Provider's binding is scoped, not on this class. If
  // any Provider throws while resolving, no DashboardStep is built and the exception reaches the
  // caller.
  public fun `get`(
      dashboardTabsScreen: BottomNavigationManager,
      onResult: (DashboardPortal.DashboardTabsResult) -> Unit
  ): DashboardStep = newInstance(parentScope.get(),
      pathRepository.get(),
      degradedModeNotifier.get(),
      opsMetricsPublisher.get(),
      laboratory.get(),
      linkLauncher.get(),
      accountRepository.get(),
      accountRequestRepository.get(),
      calloutsRepository.get(),
      userStatusRepository.get(),
      dashboardPromptManager.get(),
      linkingPortal.get(),
      clock.get(),
      networkErrorToaster.get(),
      signUpPortal.get(),
      cashPortal.get(),
      cashMerchandisingPortal.get(),
      contactUsPortal.get(),
      globalConfig.get(),
      navigator.get(),
      suspendApi.get(),
      calloutsRepositoryV2.get(),
      loanPortal.get(),
      productMetricsPublisherFactory.get(),
      merchandisingRepository.get(),
      blend.get(),
      preFundedPortal.get(),
      staticDisclosureStepFactory.get(),
      accountListSectionFactory.get(),
      pathGraphSectionFactory.get(),
      addonInvestmentMerchBottomSheetSectionFactory.get(),
      addonInvestmentMerchandisingSectionFactory.get(),
      pathCardCarouselSectionFactory.get(),
      accountRequestsSectionFactory.get(),
      stepMerchandisingSectionFactory.get(),
      toolbarMerchandisingSectionFactory.get(),
      dashboardTabsScreen,
      onResult)

  // Static entry points, marked with JvmStatic so Java callers can reach them as static methods of
  // DashboardStep_Factory without going through Companion.
  public companion object {
    // Wraps the given Providers in a new factory without resolving any of them, so no dependency
    // is created here. Each call returns a distinct factory, and no instance is cached. The
    // parameter order must match the constructor. The three RepositoryManager Providers pass
    // through by position, so a swap in the call site is not caught by type checking.
    @JvmStatic
    public fun create(
        parentScope: Provider<CoroutineScope>,
        pathRepository: Provider<PathRepository>,
        degradedModeNotifier: Provider<DegradedModeNotifier>,
        opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        laboratory: Provider<Laboratory>,
        linkLauncher: Provider<LinkLauncher>,
        accountRepository: Provider<RepositoryManager>,
        accountRequestRepository: Provider<RepositoryManager>,
        calloutsRepository: Provider<CalloutsRepository>,
        userStatusRepository: Provider<RepositoryManager>,
        dashboardPromptManager: Provider<DashboardPromptManager>,
        linkingPortal: Provider<LinkingPortal>,
        clock: Provider<Clock>,
        networkErrorToaster: Provider<NetworkErrorToaster>,
        signUpPortal: Provider<SignUpPortal>,
        cashPortal: Provider<CashPortal>,
        cashMerchandisingPortal: Provider<CashMerchandisingPortal>,
        contactUsPortal: Provider<ContactUsPortal>,
        globalConfig: Provider<AppGlobalConfig>,
        navigator: Provider<Navigator>,
        suspendApi: Provider<SuspendApi>,
        calloutsRepositoryV2: Provider<CalloutsRepositoryV2>,
        loanPortal: Provider<LoanPortal>,
        productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
        merchandisingRepository: Provider<MerchandisingRepository>,
        blend: Provider<Blend>,
        preFundedPortal: Provider<PreFundedPortal>,
        staticDisclosureStepFactory: Provider<StaticDisclosureStepFactory>,
        accountListSectionFactory: Provider<AccountListSectionFactory>,
        pathGraphSectionFactory: Provider<PathGraphSectionFactory>,
        addonInvestmentMerchBottomSheetSectionFactory:
        Provider<AddonInvestmentMerchBottomSheetSectionFactory>,
        addonInvestmentMerchandisingSectionFactory:
        Provider<AddonInvestmentMerchandisingSectionFactory>,
        pathCardCarouselSectionFactory: Provider<PathCardCarouselSectionFactory>,
        accountRequestsSectionFactory: Provider<AccountRequestsSectionFactory>,
        stepMerchandisingSectionFactory: Provider<StepMerchandisingSectionFactory>,
        toolbarMerchandisingSectionFactory: Provider<ToolbarMerchandisingSectionFactory>
    ): DashboardStep_Factory = DashboardStep_Factory(parentScope,
        pathRepository,
        degradedModeNotifier,
        opsMetricsPublisher,
        laboratory,
        linkLauncher,
        accountRepository,
        accountRequestRepository,
        calloutsRepository,
        userStatusRepository,
        dashboardPromptManager,
        linkingPortal,
        clock,
        networkErrorToaster,
        signUpPortal,
        cashPortal,
        cashMerchandisingPortal,
        contactUsPortal,
        globalConfig,
        navigator,
        suspendApi,
        calloutsRepositoryV2,
        loanPortal,
        productMetricsPublisherFactory,
        merchandisingRepository,
        blend,
        preFundedPortal,
        staticDisclosureStepFactory,
        accountListSectionFactory,
        pathGraphSectionFactory,
        addonInvestmentMerchBottomSheetSectionFactory,
        addonInvestmentMerchandisingSectionFactory,
        pathCardCarouselSectionFactory,
        accountRequestsSectionFactory,
        stepMerchandisingSectionFactory,
        toolbarMerchandisingSectionFactory)

    // Builds a DashboardStep straight from already-resolved values and bypasses the Providers
    // completely. This suits callers, such as tests, that hold concrete instances. It is also the
    // single point where get reaches the DashboardStep constructor, so if a constructor parameter
    // is added, removed or reordered, this method, get, create and the class fields must all
    // change together. The two runtime arguments, dashboardTabsScreen and onResult, stay last.
    // onResult is stored in the step unchanged, and this factory never invokes it.
    @JvmStatic
    public fun newInstance(
        parentScope: CoroutineScope,
        pathRepository: PathRepository,
        degradedModeNotifier: DegradedModeNotifier,
        opsMetricsPublisher: OpsMetricsPublisher,
        laboratory: Laboratory,
        linkLauncher: LinkLauncher,
        accountRepository: RepositoryManager,
        accountRequestRepository: RepositoryManager,
        calloutsRepository: CalloutsRepository,
        userStatusRepository: RepositoryManager,
        dashboardPromptManager: DashboardPromptManager,
        linkingPortal: LinkingPortal,
        clock: Clock,
        networkErrorToaster: NetworkErrorToaster,
        signUpPortal: SignUpPortal,
        cashPortal: CashPortal,
        cashMerchandisingPortal: CashMerchandisingPortal,
        contactUsPortal: ContactUsPortal,
        globalConfig: AppGlobalConfig,
        navigator: Navigator,
        suspendApi: SuspendApi,
        calloutsRepositoryV2: CalloutsRepositoryV2,
        loanPortal: LoanPortal,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory,
        merchandisingRepository: MerchandisingRepository,
        blend: Blend,
        preFundedPortal: PreFundedPortal,
        staticDisclosureStepFactory: StaticDisclosureStepFactory,
        accountListSectionFactory: AccountListSectionFactory,
        pathGraphSectionFactory: PathGraphSectionFactory,
        addonInvestmentMerchBottomSheetSectionFactory:
        AddonInvestmentMerchBottomSheetSectionFactory,
        addonInvestmentMerchandisingSectionFactory: AddonInvestmentMerchandisingSectionFactory,
        pathCardCarouselSectionFactory: PathCardCarouselSectionFactory,
        accountRequestsSectionFactory: AccountRequestsSectionFactory,
        stepMerchandisingSectionFactory: StepMerchandisingSectionFactory,
        toolbarMerchandisingSectionFactory: ToolbarMerchandisingSectionFactory,
        dashboardTabsScreen: BottomNavigationManager,
        onResult: (DashboardPortal.DashboardTabsResult) -> Unit
    ): DashboardStep = DashboardStep(parentScope, pathRepository, degradedModeNotifier,
        opsMetricsPublisher, laboratory, linkLauncher, accountRepository, accountRequestRepository,
        calloutsRepository, userStatusRepository, dashboardPromptManager, linkingPortal, clock,
        networkErrorToaster, signUpPortal, cashPortal, cashMerchandisingPortal, contactUsPortal,
        globalConfig, navigator, suspendApi, calloutsRepositoryV2, loanPortal,
        productMetricsPublisherFactory, merchandisingRepository, blend, preFundedPortal,
        staticDisclosureStepFactory, accountListSectionFactory, pathGraphSectionFactory,
        addonInvestmentMerchBottomSheetSectionFactory, addonInvestmentMerchandisingSectionFactory,
        pathCardCarouselSectionFactory, accountRequestsSectionFactory, stepMerchandisingSectionFactory,
        toolbarMerchandisingSectionFactory, dashboardTabsScreen, onResult)
  }
}
