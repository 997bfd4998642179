/*
 * Holds the app-wide dependency graph and places its feature sub-graphs into static provider
 * holders that feature code reads. A manager can be made only through the companion. build fills
 * each provider with a sub-component freshly created from the matching factory on the app
 * component. buildForTest fills every provider with the same test object, cast to each feature
 * interface. Both paths keep the root in component, which appComponentInjector exposes.
 * onTerminate nulls the root and the same set of holders, so this manager's appComponentInjector
 * throws afterwards and the providers hold nothing until a new manager is built.
 */
package com.tortarix

import com.tortarix.assetdetail.AssetDetailComponent
import com.tortarix.assetdetail.AssetDetailComponentProvider
import com.tortarix.auth.AuthComponent
import com.tortarix.auth.AuthComponentProvider
import com.tortarix.cash.CashComponent
import com.tortarix.cash.CashComponentProvider
import com.tortarix.check.CheckComponent
import com.tortarix.check.CheckComponentProvider
import com.tortarix.dashboard.DashboardComponent
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.explore.ExploreComponent
import com.tortarix.explore.ExploreComponentProvider
import com.tortarix.identityverification.IdentityVerificationComponent
import com.tortarix.identityverification.IdentityVerificationComponentProvider
import com.tortarix.jointaccess.JointAccessComponent
import com.tortarix.jointaccess.JointAccessComponentProvider
import com.tortarix.linking.LinkingComponent
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.loan.LoanComponent
import com.tortarix.loan.LoanComponentProvider
import com.tortarix.passiveplus.PassivePlusComponent
import com.tortarix.passiveplus.PassivePlusComponentProvider
import com.tortarix.path.PathComponent
import com.tortarix.path.PathComponentProvider
import com.tortarix.prefunded.PreFundedComponent
import com.tortarix.prefunded.PreFundedComponentProvider
import com.tortarix.promos.PromosComponent
import com.tortarix.promos.PromosComponentProvider
import com.tortarix.signup.SignUpComponent
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.stockinvesting.StockInvestingComponent
import com.tortarix.stockinvesting.StockInvestingComponentProvider
import com.tortarix.transfer.TransferComponent
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.userprofile.UserProfileComponent
import com.tortarix.userprofile.UserProfileComponentProvider

/**
 * The constructor is private, so build and buildForTest are the only entry points, and each fills
 * component before returning the manager.
 */
class AppComponentManager private constructor() {

    /**
     * The root graph, set by buildComponents or setTestComponent. It is null only before those run
     * and after onTerminate.
     */
    private var component: BaseAppComponent? = null

    /**
     * Non-null view of component. The !! throws NullPointerException if it is read while component
     * is null, for example after onTerminate.
     */
    internal val appComponentInjector: BaseAppComponent
        get() = component!!

    /**
     * Clears the root and every provider holder that buildComponents fills, in the same order.
     * Some holders are cleared through a setter and others by property assignment, matching how
     * each is written when building. A holder added to buildComponents has to be cleared here too,
     * or it keeps referencing the old sub-graph after termination.
     */
    fun onTerminate() {
        component = null
        BaseComponentProvider.baseComponent = null
        DashboardComponentProvider.dashboardComponent = null
        NotificationInfraComponentProvider.notificationInfraComponent = null
        UserProfileComponentProvider.userProfileComponent = null
        UiToolkitComponentProvider.setUiToolkitComponent(null)
        BasisComponentProvider.basisComponent = null
        GalleryComponentProvider.galleryComponent = null
        CashComponentProvider.setCashComponent(null)
        PathComponentProvider.setPathComponent(null)
        CommonComponentProvider.commonComponent = null
        SignUpComponentProvider.signUpComponent = null
        AuthComponentProvider.authComponent = null
        LinkingComponentProvider.linkingComponent = null
        InvestmentComponentProvider.setInvestmentComponent(null)
        TransferComponentProvider.transferComponent = null
        PreFundedComponentProvider.preFundedComponent = null
        PromosComponentProvider.promosComponent = null
        CheckComponentProvider.checkComponent = null
        IdentityVerificationComponentProvider.identityVerificationComponent = null
        AutopilotComponentProvider.setAutopilotComponent(null)
        TradeInfoComponentProvider.setTradeInfoComponent(null)
        CashTransactionsComponentProvider.cashTransactionsComponent = null
        CashMerchandisingComponentProvider.cashMerchandisingComponent = null
        ParallelLinkingComponentProvider.parallelLinkingComponent = null
        ContactUsComponentProvider.contactUsComponent = null
        LoanComponentProvider.loanComponent = null
        PassivePlusComponentProvider.passivePlusComponent = null
        ExploreComponentProvider.exploreComponent = null
        AssetDetailComponentProvider.assetDetailComponent = null
        StockInvestingComponentProvider.stockInvestingComponent = null
        JointAccessComponentProvider.jointAccessComponent = null
    }

    /**
     * Test path: no sub-components are built. The single test graph is stored as the root and
     * handed to every provider under each feature type. Each as cast is checked only at runtime,
     * so the test graph must implement every one of these interfaces. The first one it lacks
     * throws ClassCastException, and the providers assigned before that point keep the test graph.
     */
    private fun setTestComponent(testComponent: BaseAppComponent) {
        component = testComponent
        BaseComponentProvider.baseComponent = testComponent as BaseComponent
        DashboardComponentProvider.dashboardComponent = testComponent as DashboardComponent
        NotificationInfraComponentProvider.notificationInfraComponent = testComponent as NotificationComponent
        UserProfileComponentProvider.userProfileComponent = testComponent as UserProfileComponent
        UiToolkitComponentProvider.setUiToolkitComponent(testComponent as UiToolkitComponent)
        BasisComponentProvider.basisComponent = testComponent as BasisComponent
        GalleryComponentProvider.galleryComponent = testComponent as GalleryComponent
        CashComponentProvider.setCashComponent(testComponent as CashComponent)
        PathComponentProvider.setPathComponent(testComponent as PathComponent)
        CommonComponentProvider.commonComponent = testComponent as CommonComponent
        SignUpComponentProvider.signUpComponent = testComponent as SignUpComponent
        AuthComponentProvider.authComponent = testComponent as AuthComponent
        LinkingComponentProvider.linkingComponent = testComponent as LinkingComponent
        InvestmentComponentProvider.setInvestmentComponent(testComponent as InvestmentComponent)
        TransferComponentProvider.transferComponent = testComponent as TransferComponent
        PreFundedComponentProvider.preFundedComponent = testComponent as PreFundedComponent
        PromosComponentProvider.promosComponent = testComponent as PromosComponent
        CheckComponentProvider.checkComponent = testComponent as CheckComponent
        IdentityVerificationComponentProvider.identityVerificationComponent = testComponent as IdentityVerificationComponent
        AutopilotComponentProvider.setAutopilotComponent(testComponent as AutopilotComponent)
        TradeInfoComponentProvider.setTradeInfoComponent(testComponent as TradeInfoComponent)
        CashTransactionsComponentProvider.cashTransactionsComponent = testComponent as CashTransactionsComponent
        CashMerchandisingComponentProvider.cashMerchandisingComponent = testComponent as CashMerchandisingComponent
        ParallelLinkingComponentProvider.parallelLinkingComponent = testComponent as ParallelLinkingComponent
        ContactUsComponentProvider.contactUsComponent = testComponent as ContactUsComponent
        LoanComponentProvider.loanComponent = testComponent as LoanComponent
        PassivePlusComponentProvider.passivePlusComponent = testComponent as PassivePlusComponent
        ExploreComponentProvider.exploreComponent = testComponent as ExploreComponent
        AssetDetailComponentProvider.assetDetailComponent = testComponent as AssetDetailComponent
        StockInvestingComponentProvider.stockInvestingComponent = testComponent as StockInvestingComponent
        JointAccessComponentProvider.jointAccessComponent = testComponent as JointAccessComponent
    }

    /**
     * Production path: stores the root, then calls create() on each factory the root graph exposes
     * and stores the result in the matching provider. Each feature therefore gets its own
     * sub-component, made once per manager. Factories run in listing order; if one throws, the
     * providers after it are not assigned while the earlier ones are already filled.
     */
    private fun buildComponents(appComponent: BaseAppComponent) {
        component = appComponent
        BaseComponentProvider.baseComponent = appComponent.baseComponentFactory.create()
        DashboardComponentProvider.dashboardComponent = appComponent.dashboardComponentFactory.create()
        NotificationInfraComponentProvider.notificationInfraComponent = appComponent.notificationComponentFactory.create()
        UserProfileComponentProvider.userProfileComponent = appComponent.userProfileComponentFactory.create()
        UiToolkitComponentProvider.setUiToolkitComponent(appComponent.uiToolkitComponentFactory.create())
        BasisComponentProvider.basisComponent = appComponent.basisComponentFactory.create()
        GalleryComponentProvider.galleryComponent = appComponent.galleryComponentFactory.create()
        CashComponentProvider.setCashComponent(appComponent.cashComponentFactory.create())
        PathComponentProvider.setPathComponent(appComponent.pathComponentFactory.create())
        CommonComponentProvider.commonComponent = appComponent.commonComponentFactory.create()
        SignUpComponentProvider.signUpComponent = appComponent.signUpComponentFactory.create()
        AuthComponentProvider.authComponent = appComponent.authComponentFactory.create()
        LinkingComponentProvider.linkingComponent = appComponent.linkingComponentFactory.create()
        InvestmentComponentProvider.setInvestmentComponent(appComponent.investmentComponentFactory.create())
        TransferComponentProvider.transferComponent = appComponent.transferComponentFactory.create()
        PreFundedComponentProvider.preFundedComponent = appComponent.preFundedComponentFactory.create()
        PromosComponentProvider.promosComponent = appComponent.promosComponentFactory.create()
        CheckComponentProvider.checkComponent = appComponent.checkComponentFactory.create()
        IdentityVerificationComponentProvider.identityVerificationComponent = appComponent.identityVerificationComponentFactory.create()
        AutopilotComponentProvider.setAutopilotComponent(appComponent.autopilotComponentFactory.create())
        TradeInfoComponentProvider.setTradeInfoComponent(appComponent.tradeInfoComponentFactory.create())
        CashTransactionsComponentProvider.cashTransactionsComponent = appComponent.cashTransactionsComponentFactory.create()
        CashMerchandisingComponentProvider.cashMerchandisingComponent = appComponent.cashMerchandisingComponentFactory.create()
        ParallelLinkingComponentProvider.parallelLinkingComponent = appComponent.parallelLinkingComponentFactory.create()
        ContactUsComponentProvider.contactUsComponent = appComponent.contactUsComponentFactory.create()
        LoanComponentProvider.loanComponent = appComponent.loanComponentFactory.create()
        PassivePlusComponentProvider.passivePlusComponent = appComponent.passivePlusComponentFactory.create()
        ExploreComponentProvider.exploreComponent = appComponent.exploreComponentFactory.create()
        AssetDetailComponentProvider.assetDetailComponent = appComponent.assetDetailComponentFactory.create()
        StockInvestingComponentProvider.stockInvestingComponent = appComponent.stockInvestingComponentFactory.create()
        JointAccessComponentProvider.jointAccessComponent = appComponent.jointAccessComponentFactory.create()
    }

    /**
     * Factories for the manager; they are the only callers of the private constructor.
     */
    companion object {

        /**
         * For a running app. The returned manager already has every provider filled from the root
         * graph's factories.
         */
        internal fun build(appComponent: BaseAppComponent): AppComponentManager =
            AppComponentManager().apply {
                buildComponents(appComponent)
            }

        /**
         * Like build, but for a graph that implements all the feature interfaces itself; see
         * setTestComponent.
         */
        internal fun buildForTest(testComponent: BaseAppComponent): AppComponentManager =
            AppComponentManager().apply {
                setTestComponent(testComponent)
            }
    }
}
