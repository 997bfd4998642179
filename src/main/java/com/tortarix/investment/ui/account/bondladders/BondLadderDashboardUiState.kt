package com.tortarix.investment.ui.account.bondladders

import androidx.compose.runtime.MutableState
import com.tortarix.basis.composeui.list.ListContent
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.model.BondLadderPreinvestedView
import com.tortarix.model.DayHistory
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.ui.investment.bondladder.composable.BondLadderVisualizationRungGroup
import com.tortarix.ui.investment.chart.ChartDataSource
import kotlinx.collections.immutable.PersistentList

/**
 * [BondLadderDashboardUiState] represents the ui state for showing up-to-date values of bond rungs (holdings) that are
 * held within Bond Ladder Account
 */
data class BondLadderDashboardUiState(
    val shouldScrollToActivityFeed: Boolean = false,
    val preinvestedView: BondLadderPreinvestedView? = null,
    val accountTransferStatuses: AccountTransferStatusesUiState? = null,
    val bondAccountDisplayName: String,
    val jointAccessAccountOwners: String? = null,
    val totalAccountValue: String,
    val totalNumberOfRungs: String,
    val averageYield: String,
    val lastHeldBondMaturityDate: String?,
    val showAccountValueSummaryTooltip: Boolean,
    val showInterestEarned: Boolean,
    val bondLadderRungGroups: List<ListItemViewModel>,
    val maxMaturityExceededHoldings: PersistentList<ListItemViewModel>?,
    val additionalBondsLabel: String?,
    val maxMaturityExceededHoldingsAverageYTM: String?,
    val taxEquivalentYield: String?,
    val displayTaxEquivalentYield: Boolean,
    val accountActivities: List<ListContent>,
    val onAccountValueSummaryTooltipClicked: () -> Unit,
    val onMarketValueTooltipClicked: () -> Unit,
    val onAverageYieldTooltipClicked: () -> Unit,
    val onAdditionalBondsTooltipClicked: () -> Unit,
    val onDisclosuresClicked: () -> Unit,
    val onTransferClicked: () -> Unit,
    val onSeeMoreActivityClicked: () -> Unit,
    val onNavigateBack: () -> Unit,
    val onManageAccountClicked: () -> Unit,
    val onInterestEarnedClicked: () -> Unit,
    val bondLadderRungGroupForChart: PersistentList<BondLadderVisualizationRungGroup>,
    val moneyFormatter: MoneyFormatter,
    val clock: Clock,
    val chartDataSource: ChartDataSource,
    val selectedDataPoint: MutableState<DayHistory?>
)
