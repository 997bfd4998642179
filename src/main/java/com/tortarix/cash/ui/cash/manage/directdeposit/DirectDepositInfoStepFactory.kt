/*
 * Dagger assisted factory that builds a DirectDepositInfoStep from a runtime account id and result
 * callback.
 */
package com.tortarix.cash.ui.cash.manage.directdeposit

import dagger.assisted.AssistedFactory

@AssistedFactory
interface DirectDepositInfoStepFactory {
    fun create(
        accountId: String,
        onResult: (DirectDepositInfoResult) -> Unit
    ): DirectDepositInfoStep
}
