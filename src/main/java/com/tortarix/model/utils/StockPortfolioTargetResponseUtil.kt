/*
 * Decides whether a StockPortfolioTargetResponse allows investing: only an opened-account response
 * can qualify, and only when it is not flagged disabled and its account state is OPENED or FUNDED.
 */
package com.tortarix.model.utils

import com.tortarix.booleans.isNullOrFalse
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.StockPortfolioTargetResponse

/**
 * A null accountState is treated as ENUM_DEFAULT_VALUE, which yields false, and both other
 * response kinds always yield false.
 */
fun StockPortfolioTargetResponse.canInvestInAccount(): Boolean =
    when (this) {
        is StockPortfolioTargetResponse.OpenedAccountStockPortfolioTargetResponse ->
            accountIsDisabled.isNullOrFalse() &&
                when (accountState ?: CustomerAccountState.ENUM_DEFAULT_VALUE) {
                    CustomerAccountState.OPENED,
                    CustomerAccountState.FUNDED -> true
                    CustomerAccountState.INCOMPLETE,
                    CustomerAccountState.PENDING,
                    CustomerAccountState.CLOSED,
                    CustomerAccountState.CLOSING,
                    CustomerAccountState.ENUM_DEFAULT_VALUE -> false
                }
        is StockPortfolioTargetResponse.NoTargetStockPortfolioTargetResponse,
        is StockPortfolioTargetResponse.DefaultEmptyStockPortfolioTargetResponse -> false
    }
