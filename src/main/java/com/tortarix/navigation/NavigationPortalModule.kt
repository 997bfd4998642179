/*
 * Dagger module that binds nine portal interfaces to their Impl classes, so any class that injects
 * the interface type gets the matching implementation. Each @Binds method is abstract and never
 * called; Dagger reads only its parameter type and return type, and the method name does not
 * matter. Each Impl must itself be providable in the graph, for example through an @Inject
 * constructor, or the component fails to build.
 */
package com.tortarix.navigation

import com.tortarix.AutopilotPortalImpl
import com.tortarix.RootJourneyPortalImpl
import com.tortarix.auth.AuthPortalImpl
import com.tortarix.dashboard.DashboardPortalImpl
import com.tortarix.explore.ExplorePortalImpl
import com.tortarix.identityverification.IdentityVerificationPortalImpl
import com.tortarix.linking.LinkingPortalImpl
import com.tortarix.stockinvesting.StockInvestingPortalImpl
import com.tortarix.transfer.TransferPortalImpl
import dagger.Binds
import dagger.Module

@Module
abstract class NavigationPortalModule {

  @Binds
  abstract fun provideAuthPortal(authPortal: AuthPortalImpl): AuthPortal

  @Binds
  abstract fun provideAutopilotPortal(autopilotPortal: AutopilotPortalImpl): AutopilotPortal

  @Binds
  abstract fun provideDashboardPortal(dashboardPortalImpl: DashboardPortalImpl): DashboardPortal

  @Binds
  abstract fun provideExplorePortal(explorePortal: ExplorePortalImpl): ExplorePortal

  @Binds
  abstract fun provideIdentityVerificationPortal(
    identityVerificationPortal: IdentityVerificationPortalImpl
  ): IdentityVerificationPortal

  @Binds
  abstract fun provideLinkingPortal(linkingPortal: LinkingPortalImpl): LinkingPortal

  @Binds
  abstract fun provideRootJourneyPortal(rootJourneyPortal: RootJourneyPortalImpl): RootJourneyPortal

  @Binds
  abstract fun provideStockInvestingPortal(stockInvestingPortal: StockInvestingPortalImpl): StockInvestingPortal

  @Binds
  abstract fun provideTransferPortal(transferPortal: TransferPortalImpl): TransferPortal
}
