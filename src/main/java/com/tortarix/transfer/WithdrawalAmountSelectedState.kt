/*
 * Amount choice: explicit PartialAmount, or FullAmount carrying no figure.
 */
package com.tortarix.transfer

import java.math.BigDecimal

sealed class WithdrawalAmountSelectedState {
    data class PartialAmount(val amount: BigDecimal) : WithdrawalAmountSelectedState()

    object FullAmount : WithdrawalAmountSelectedState()
}
