/*
 * Supplies Compose previews with one PerformanceHubUiState built from fake tax savings estimates,
 * a fake bond portfolio response and fake period ranges, with every callback a no-op.
 */
package com.tortarix.investment.ui.account.views.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.fakedata.account.FakeTaxSavingsEstimates
import com.tortarix.fakedata.investment.FakeInvestmentAccountData
import com.tortarix.fakedata.investment.customportfolio.FAKE_BOND_PORTFOLIO_INTEREST_RATE_NO_FEE_RESPONSE
import com.tortarix.investment.ui.account.views.PerformanceHubUiState
import com.tortarix.text.MoneyFormatterImpl
import kotlinx.coroutines.MainScope

class PerformanceHubUiStatePreviewProvider : PreviewParameterProvider<PerformanceHubUiState> {

    /**
     * The sequence holds a single value, so each preview using this provider renders once.
     * MainScope runs launched coroutines on the main thread, and the empty lambdas mean taps in a
     * preview do nothing.
     */
    override val values = sequenceOf(
        PerformanceHubUiState(
            MoneyFormatterImpl(),
            MainScope(),
            FakeTaxSavingsEstimates.FAKE_TAX_SAVINGS_ESTIMATES_NOFEE,
            FAKE_BOND_PORTFOLIO_INTEREST_RATE_NO_FEE_RESPONSE,
            FakeInvestmentAccountData.FAKE_PERIOD_RANGES_FOR_ACCOUNT.periodRanges,
            FakeInvestmentAccountData.FAKE_PERIOD_RANGE_ALL,
            {},
            null,
            {},
            {},
            {},
            { _ -> },
            {},
            {},
            {},
            {}
        )
    )
}
