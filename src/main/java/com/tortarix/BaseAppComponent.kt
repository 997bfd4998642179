/*
 * Declares what the app-level graph exposes: one factory per feature subcomponent, each read as a
 * property, plus member injection for the application object. Code that needs a feature's bindings
 * reads the matching property and calls the factory to get a subcomponent. For the factories whose
 * code is shown here, create() takes no arguments. Under Dagger, each call returns a new
 * subcomponent instance that can use the parent's bindings. The interface is internal, so only
 * this module can reach these factories.
 */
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

internal interface BaseAppComponent {

  /**
   * Produces BaseComponent, the type that BaseComponentProvider keeps in its nullable field.
   * injector() there returns null until some code stores an instance.
   */
  val baseComponentFactory: BaseComponent.Factory

  val activityComponentFactory: ActivityComponent.Factory

  val commonComponentFactory: CommonComponent.Factory

  val authComponentFactory: AuthComponent.Factory

  val exploreComponentFactory: ExploreComponent.Factory

  val galleryComponentFactory: GalleryComponent.Factory

  val tradeInfoComponentFactory: TradeInfoComponent.Factory

  val dashboardComponentFactory: DashboardComponent.Factory

  /**
   * Produces BasisComponent, whose inject overloads fill the toolkit views listed there.
   * BasisComponentProvider holds this same type.
   */
  val basisComponentFactory: BasisComponent.Factory

  val signUpComponentFactory: SignUpComponent.Factory

  val jointAccessComponentFactory: JointAccessComponent.Factory

  val cashComponentFactory: CashComponent.Factory

  val cashMerchandisingComponentFactory: CashMerchandisingComponent.Factory

  val cashTransactionsComponentFactory: CashTransactionsComponent.Factory

  val checkComponentFactory: CheckComponent.Factory

  val userProfileComponentFactory: UserProfileComponent.Factory

  val contactUsComponentFactory: ContactUsComponent.Factory

  val investmentComponentFactory: InvestmentComponent.Factory

  val uiToolkitComponentFactory: UiToolkitComponent.Factory

  val promosComponentFactory: PromosComponent.Factory

  val passivePlusComponentFactory: PassivePlusComponent.Factory

  val autopilotComponentFactory: AutopilotComponent.Factory

  val notificationComponentFactory: NotificationComponent.Factory

  val parallelLinkingComponentFactory: ParallelLinkingComponent.Factory

  val assetDetailComponentFactory: AssetDetailComponent.Factory

  val linkingComponentFactory: LinkingComponent.Factory

  val pathComponentFactory: PathComponent.Factory

  val preFundedComponentFactory: PreFundedComponent.Factory

  val transferComponentFactory: TransferComponent.Factory

  val stockInvestingComponentFactory: StockInvestingComponent.Factory

  val loanComponentFactory: LoanComponent.Factory

  val identityVerificationComponentFactory: IdentityVerificationComponent.Factory

  /**
   * Member injection for the application object. It fills TortarixApp's injected members once
   * the graph exists, because the platform, not Dagger, constructs it.
   */
  fun inject(tortarixApp: TortarixApp)

}
