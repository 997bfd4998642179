/*
 * Lets injection build TransferPlanScreen with the context and journey supplied at call time.
 */
package com.tortarix.transfer.accounttransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
interface TransferPlanScreenFactory {
    fun create(
            transferContext: AccountTransferContext,
            transferJourney: AccountTransferJourney
    ): TransferPlanScreen
}
