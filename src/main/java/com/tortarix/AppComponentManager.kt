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
 * Holds the app-wide component and publishes one feature component into each static provider. The
 * constructor is private, so instances come only from build or buildForTest.
 */
class AppComponentManager private constructor() {

    /**
     * Stays null until build or buildForTest runs, and onTerminate sets it back to null.
     */
    private var component: BaseAppComponent? = null

    /**
     * Throws NullPointerException if read before build or buildForTest, or after onTerminate.
     */
    val appComponentInjector: BaseAppComponent
        get() = component!!

    /**
     * Clears every provider so no static field keeps the old graph reachable. This list must name
     * the same providers as setTestComponent and buildComponents. A provider missing here keeps
     * its component after terminate.
     */
    fun onTerminate() {
        component = null
        BaseComponentProvider.setBaseComponent(null)
        DashboardComponentProvider.setDashboardComponent(null)
        NotificationInfraComponentProvider.setNotificationInfraComponent(null)
        UserProfileComponentProvider.setUserProfileComponent(null)
        UiToolkitComponentProvider.setUiToolkitComponent(null)
        BasisComponentProvider.setBasisComponent(null)
        GalleryComponentProvider.setGalleryComponent(null)
        CashComponentProvider.setCashComponent(null)
        PathComponentProvider.setPathComponent(null)
        CommonComponentProvider.setCommonComponent(null)
        SignUpComponentProvider.setSignUpComponent(null)
        AuthComponentProvider.setAuthComponent(null)
        LinkingComponentProvider.setLinkingComponent(null)
        InvestmentComponentProvider.setInvestmentComponent(null)
        TransferComponentProvider.setTransferComponent(null)
        PreFundedComponentProvider.setPreFundedComponent(null)
        PromosComponentProvider.setPromosComponent(null)
        CheckComponentProvider.setCheckComponent(null)
        IdentityVerificationComponentProvider.setIdentityVerificationComponent(null)
        AutopilotComponentProvider.setAutopilotComponent(null)
        TradeInfoComponentProvider.setTradeInfoComponent(null)
        CashTransactionsComponentProvider.setCashTransactionsComponent(null)
        CashMerchandisingComponentProvider.setCashMerchandisingComponent(null)
        ParallelLinkingComponentProvider.setParallelLinkingComponent(null)
        ContactUsComponentProvider.setContactUsComponent(null)
        LoanComponentProvider.setLoanComponent(null)
        PassivePlusComponentProvider.setPassivePlusComponent(null)
        ExploreComponentProvider.setExploreComponent(null)
        AssetDetailComponentProvider.setAssetDetailComponent(null)
        StockInvestingComponentProvider.setStockInvestingComponent(null)
        JointAccessComponentProvider.setJointAccessComponent(null)
    }

    /**
     * Test path: one test component stands in for every feature component through casts, not
     * factories. If testComponent lacks one of these interfaces, that cast throws
     * ClassCastException. Providers above it are already set and those below keep their previous
     * values.
     */
    private fun setTestComponent(testComponent: BaseAppComponent) {
        component = testComponent
        BaseComponentProvider.setBaseComponent(testComponent as BaseComponent)
        DashboardComponentProvider.setDashboardComponent(testComponent as DashboardComponent)
        NotificationInfraComponentProvider.setNotificationInfraComponent(testComponent as NotificationComponent)
        UserProfileComponentProvider.setUserProfileComponent(testComponent as UserProfileComponent)
        UiToolkitComponentProvider.setUiToolkitComponent(testComponent as UiToolkitComponent)
        BasisComponentProvider.setBasisComponent(testComponent as BasisComponent)
        GalleryComponentProvider.setGalleryComponent(testComponent as GalleryComponent)
        CashComponentProvider.setCashComponent(testComponent as CashComponent)
        PathComponentProvider.setPathComponent(testComponent as PathComponent)
        CommonComponentProvider.setCommonComponent(testComponent as CommonComponent)
        SignUpComponentProvider.setSignUpComponent(testComponent as SignUpComponent)
        AuthComponentProvider.setAuthComponent(testComponent as AuthComponent)
        LinkingComponentProvider.setLinkingComponent(testComponent as LinkingComponent)
        InvestmentComponentProvider.setInvestmentComponent(testComponent as InvestmentComponent)
        TransferComponentProvider.setTransferComponent(testComponent as TransferComponent)
        PreFundedComponentProvider.setPreFundedComponent(testComponent as PreFundedComponent)
        PromosComponentProvider.setPromosComponent(testComponent as PromosComponent)
        CheckComponentProvider.setCheckComponent(testComponent as CheckComponent)
        IdentityVerificationComponentProvider.setIdentityVerificationComponent(testComponent as IdentityVerificationComponent)
        AutopilotComponentProvider.setAutopilotComponent(testComponent as AutopilotComponent)
        TradeInfoComponentProvider.setTradeInfoComponent(testComponent as TradeInfoComponent)
        CashTransactionsComponentProvider.setCashTransactionsComponent(testComponent as CashTransactionsComponent)
        CashMerchandisingComponentProvider.setCashMerchandisingComponent(testComponent as CashMerchandisingComponent)
        ParallelLinkingComponentProvider.setParallelLinkingComponent(testComponent as ParallelLinkingComponent)
        ContactUsComponentProvider.setContactUsComponent(testComponent as ContactUsComponent)
        LoanComponentProvider.setLoanComponent(testComponent as LoanComponent)
        PassivePlusComponentProvider.setPassivePlusComponent(testComponent as PassivePlusComponent)
        ExploreComponentProvider.setExploreComponent(testComponent as ExploreComponent)
        AssetDetailComponentProvider.setAssetDetailComponent(testComponent as AssetDetailComponent)
        StockInvestingComponentProvider.setStockInvestingComponent(testComponent as StockInvestingComponent)
        JointAccessComponentProvider.setJointAccessComponent(testComponent as JointAccessComponent)
    }

    /**
     * Production path: each factory's create() builds a fresh subcomponent of appComponent. The
     * field is assigned before any provider. If a create() throws, the providers after it keep
     * their previous values.
     */
    private fun buildComponents(appComponent: BaseAppComponent) {
        component = appComponent
        BaseComponentProvider.setBaseComponent(appComponent.baseComponentFactory.create())
        DashboardComponentProvider.setDashboardComponent(appComponent.dashboardComponentFactory.create())
        NotificationInfraComponentProvider.setNotificationInfraComponent(appComponent.notificationComponentFactory.create())
        UserProfileComponentProvider.setUserProfileComponent(appComponent.userProfileComponentFactory.create())
        UiToolkitComponentProvider.setUiToolkitComponent(appComponent.uiToolkitComponentFactory.create())
        BasisComponentProvider.setBasisComponent(appComponent.basisComponentFactory.create())
        GalleryComponentProvider.setGalleryComponent(appComponent.galleryComponentFactory.create())
        CashComponentProvider.setCashComponent(appComponent.cashComponentFactory.create())
        PathComponentProvider.setPathComponent(appComponent.pathComponentFactory.create())
        CommonComponentProvider.setCommonComponent(appComponent.commonComponentFactory.create())
        SignUpComponentProvider.setSignUpComponent(appComponent.signUpComponentFactory.create())
        AuthComponentProvider.setAuthComponent(appComponent.authComponentFactory.create())
        LinkingComponentProvider.setLinkingComponent(appComponent.linkingComponentFactory.create())
        InvestmentComponentProvider.setInvestmentComponent(appComponent.investmentComponentFactory.create())
        TransferComponentProvider.setTransferComponent(appComponent.transferComponentFactory.create())
        PreFundedComponentProvider.setPreFundedComponent(appComponent.preFundedComponentFactory.create())
        PromosComponentProvider.setPromosComponent(appComponent.promosComponentFactory.create())
        CheckComponentProvider.setCheckComponent(appComponent.checkComponentFactory.create())
        IdentityVerificationComponentProvider.setIdentityVerificationComponent(appComponent.identityVerificationComponentFactory.create())
        AutopilotComponentProvider.setAutopilotComponent(appComponent.autopilotComponentFactory.create())
        TradeInfoComponentProvider.setTradeInfoComponent(appComponent.tradeInfoComponentFactory.create())
        CashTransactionsComponentProvider.setCashTransactionsComponent(appComponent.cashTransactionsComponentFactory.create())
        CashMerchandisingComponentProvider.setCashMerchandisingComponent(appComponent.cashMerchandisingComponentFactory.create())
        ParallelLinkingComponentProvider.setParallelLinkingComponent(appComponent.parallelLinkingComponentFactory.create())
        ContactUsComponentProvider.setContactUsComponent(appComponent.contactUsComponentFactory.create())
        LoanComponentProvider.setLoanComponent(appComponent.loanComponentFactory.create())
        PassivePlusComponentProvider.setPassivePlusComponent(appComponent.passivePlusComponentFactory.create())
        ExploreComponentProvider.setExploreComponent(appComponent.exploreComponentFactory.create())
        AssetDetailComponentProvider.setAssetDetailComponent(appComponent.assetDetailComponentFactory.create())
        StockInvestingComponentProvider.setStockInvestingComponent(appComponent.stockInvestingComponentFactory.create())
        JointAccessComponentProvider.setJointAccessComponent(appComponent.jointAccessComponentFactory.create())
    }

    companion object {

        /**
         * The providers are static, so each call overwrites what any earlier manager published,
         * and the last build wins for the whole process.
         */
        fun build(appComponent: BaseAppComponent): AppComponentManager =
            AppComponentManager().apply {
                buildComponents(appComponent)
            }

        /**
         * Like build, this overwrites every static provider, so a test must call it before code
         * reads a provider.
         */
        fun buildForTest(testComponent: BaseAppComponent): AppComponentManager =
            AppComponentManager().apply {
                setTestComponent(testComponent)
            }
    }
}
