/*
 * Dagger subcomponent for the dashboard feature. Objects that are constructed elsewhere pass
 * themselves to one of its inject methods to have their @Inject members filled. These include
 * dashboard views, screens and steps, plus AccountChoiceView, AddFundsRepository, AddButton and
 * SuccessView. Its Factory takes no arguments, so every binding it uses comes from the parent
 * component. DashboardComponentProvider holds one instance for such lookups.
 */
package com.tortarix.dashboard

import com.tortarix.dashboard.ui.dashboard.AddonInvestmentMerchandisingSectionView
import com.tortarix.dashboard.ui.dashboard.DashboardTabsStep
import com.tortarix.dashboard.ui.dashboard.PathProjectionView
import com.tortarix.dashboard.ui.dashboard.SignUpOpenAccountCardView
import com.tortarix.dashboard.ui.dashboard.TlhLandingScreen
import com.tortarix.dashboard.ui.dashboard.TlhLandingView
import com.tortarix.dashboard.ui.dashboard.accounts.AccountRequestsView
import com.tortarix.dashboard.ui.dashboard.feedbackprompt.DashboardPromptView
import com.tortarix.dashboard.ui.dashboard.merchandising.AddonInvestmentAccountMerchandiseView
import com.tortarix.dashboard.ui.dashboard.path.PathGoalsOverviewStep
import com.tortarix.dashboard.ui.dashboard.path.PathGoalsOverviewView
import com.tortarix.dashboard.ui.maintenance.MaintenanceScreen
import com.tortarix.dashboard.ui.maintenance.MaintenanceView
import com.tortarix.dashboard.ui.trybeforeyoubuy.InvestingCalloutCardView
import com.tortarix.repository.AddFundsRepository
import com.tortarix.ui.SuccessView
import com.tortarix.ui.transfer.AccountChoiceView
import com.tortarix.views.AddButton
import dagger.Subcomponent

/**
 * As a subcomponent it sees all bindings of the parent that installs it.
 */
@Subcomponent
interface DashboardComponent {
    fun inject(accountChoiceView: AccountChoiceView)
    fun inject(maintenanceView: MaintenanceView)
    fun inject(maintenanceScreen: MaintenanceScreen)
    /**
     * Dagger chooses the overload by the parameter type, AccountRequestsView; the parameter name
     * has no effect.
     */
    fun inject(tryBeforeYouBuyView: AccountRequestsView)
    fun inject(dashboardTabsScreen: DashboardTabsStep)
    fun inject(investingCalloutCardView: InvestingCalloutCardView)
    fun inject(tlhLandingView: TlhLandingView)
    fun inject(tlhLandingScreen: TlhLandingScreen)
    fun inject(pathProjectionView: PathProjectionView)
    fun inject(signUpOpenAccountCardView: SignUpOpenAccountCardView)
    fun inject(dashboardPromptView: DashboardPromptView)
    fun inject(addFundsRepository: AddFundsRepository)
    fun inject(addButton: AddButton)
    fun inject(successView: SuccessView)
    fun inject(addonInvestmentAccountMerchandiseView: AddonInvestmentAccountMerchandiseView)
    /**
     * The nested callback gets its own inject method because injecting the outer view does not
     * fill the members of objects it holds.
     */
    fun inject(addonInvestmentAccountBottomSheetCallback: AddonInvestmentAccountMerchandiseView.AddonInvestmentAccountBottomSheetCallback)
    fun inject(addonInvestmentMerchandisingSectionView: AddonInvestmentMerchandisingSectionView)
    fun inject(pathGoalsOverviewStep: PathGoalsOverviewStep)
    fun inject(pathGoalsOverviewView: PathGoalsOverviewView)

    /**
     * Parent components call create to build the subcomponent; having no parameters means it binds
     * no extra runtime values.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): DashboardComponent
    }
}
