package com.tortarix.dashboard.ui.dashboard.accounts

import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.RepositoryManager
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * With no else branch, this when must name every flavor. A new flavor won't compile until it is
 * mapped here.
 */
fun EligiblePortfolioFlavor.getPortfolioThumbnail(): Int = when (managedPortfolioFlavor) {
    ManagedPortfolioFlavor.ENUM_DEFAULT_VALUE -> R.drawable.ui_toolkit_account_icon_taxable_multicolor
    ManagedPortfolioFlavor.CORE -> R.drawable.ui_toolkit_classic_thumbnail_multicolor
    ManagedPortfolioFlavor.SRI -> R.drawable.ui_toolkit_sri_thumbnail_multicolor
    // CUSTOM shares the taxable icon with ENUM_DEFAULT_VALUE.
    ManagedPortfolioFlavor.CUSTOM -> R.drawable.ui_toolkit_account_icon_taxable_multicolor
    ManagedPortfolioFlavor.BOND -> R.drawable.ui_toolkit_account_icon_bond_multicolor
    ManagedPortfolioFlavor.CORE_DI, ManagedPortfolioFlavor.CORE_DI_RP -> R.drawable.ui_toolkit_di_thumbnail_multicolor
    ManagedPortfolioFlavor.CONCENTRATED_DI -> throw IllegalStateException("This code was added for the hackathon and is not supported yet")
}

/**
 * Only navigator is assisted, so build instances through AccountRequestsSectionFactory rather than
 * injecting this class directly.
 */
class AccountRequestsSection @AssistedInject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val signUpPortal: SignUpPortal,
    private val investmentPortal: InvestmentPortal,
    private val suspendApi: SuspendApi,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val repositoryManager: RepositoryManager,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    @Assisted private val navigator: Navigator
)
