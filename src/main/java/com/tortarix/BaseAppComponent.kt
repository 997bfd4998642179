package com.tortarix

import com.tortarix.assetdetail.AssetDetailComponent
import com.tortarix.auth.AuthComponent
import com.tortarix.cash.CashComponent
import com.tortarix.check.CheckComponent
import com.tortarix.dashboard.DashboardComponent
import com.tortarix.explore.ExploreComponent
import com.tortarix.identityverification.IdentityVerificationComponent
import com.tortarix.jointaccess.JointAccessComponent
import com.tortarix.linking.LinkingComponent
import com.tortarix.loan.LoanComponent
import com.tortarix.passiveplus.PassivePlusComponent
import com.tortarix.path.PathComponent
import com.tortarix.prefunded.PreFundedComponent
import com.tortarix.promos.PromosComponent
import com.tortarix.signup.SignUpComponent
import com.tortarix.stockinvesting.StockInvestingComponent
import com.tortarix.transfer.TransferComponent
import com.tortarix.userprofile.UserProfileComponent

/**
 * Entry points on the app-level graph. Each getter hands out a factory for a child component,
 * which then builds its own subgraph on top of the app bindings.
 */
internal interface BaseAppComponent {

  /**
   * BaseComponent's factory takes no arguments, so that child only ever sees bindings inherited
   * from this graph.
   */
  fun getBaseComponentFactory(): BaseComponent.Factory

  fun getActivityComponentFactory(): ActivityComponent.Factory

  fun getCommonComponentFactory(): CommonComponent.Factory

  fun getAuthComponentFactory(): AuthComponent.Factory

  fun getExploreComponentFactory(): ExploreComponent.Factory

  /**
   * Factories for components declared in this package sit next to feature components imported from
   * other packages. Both kinds are exposed the same way.
   */
  fun getGalleryComponentFactory(): GalleryComponent.Factory

  fun getTradeInfoComponentFactory(): TradeInfoComponent.Factory

  fun getDashboardComponentFactory(): DashboardComponent.Factory

  fun getBasisComponentFactory(): BasisComponent.Factory

  fun getSignUpComponentFactory(): SignUpComponent.Factory

  fun getJointAccessComponentFactory(): JointAccessComponent.Factory

  fun getCashComponentFactory(): CashComponent.Factory

  fun getCashMerchandisingComponentFactory(): CashMerchandisingComponent.Factory

  fun getCashTransactionsComponentFactory(): CashTransactionsComponent.Factory

  fun getCheckComponentFactory(): CheckComponent.Factory

  fun getUserProfileComponentFactory(): UserProfileComponent.Factory

  fun getContactUsComponentFactory(): ContactUsComponent.Factory

  fun getInvestmentComponentFactory(): InvestmentComponent.Factory

  fun getUiToolkitComponentFactory(): UiToolkitComponent.Factory

  fun getPromosComponentFactory(): PromosComponent.Factory

  fun getPassivePlusComponentFactory(): PassivePlusComponent.Factory

  fun getAutopilotComponentFactory(): AutopilotComponent.Factory

  fun getNotificationComponentFactory(): NotificationComponent.Factory

  fun getParallelLinkingComponentFactory(): ParallelLinkingComponent.Factory

  fun getAssetDetailComponentFactory(): AssetDetailComponent.Factory

  fun getLinkingComponentFactory(): LinkingComponent.Factory

  fun getPathComponentFactory(): PathComponent.Factory

  fun getPreFundedComponentFactory(): PreFundedComponent.Factory

  fun getTransferComponentFactory(): TransferComponent.Factory

  fun getStockInvestingComponentFactory(): StockInvestingComponent.Factory

  fun getLoanComponentFactory(): LoanComponent.Factory

  fun getIdentityVerificationComponentFactory(): IdentityVerificationComponent.Factory

  /**
   * Member injection for the application object. It fills TortarixApp's injected members once
   * the graph exists, because the platform, not Dagger, constructs it.
   */
  fun inject(tortarixApp: TortarixApp)

}
