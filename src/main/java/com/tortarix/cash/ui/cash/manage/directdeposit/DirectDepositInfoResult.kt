/*
 * Outcomes the step can report; the only case, Exit, carries no data.
 */
package com.tortarix.cash.ui.cash.manage.directdeposit

sealed interface DirectDepositInfoResult {
    object Exit : DirectDepositInfoResult
}
