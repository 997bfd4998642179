/*
 * Assisted factory that builds the step with its per-use arguments. The @Assisted identifiers must
 * match the ones on the constructor so Dagger can pair each argument.
 */
package com.tortarix.cash.ui.cash.manage.accountnumber

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AccountAndRoutingNumberStepFactory {
  fun create(
    @Assisted("accountId") accountId: String,
    @Assisted("setupDirectDeposit") setupDirectDeposit: () -> Unit,
    @Assisted("onResult")
    onResult: (AccountAndRoutingNumberResult) -> Unit,
  ): AccountAndRoutingNumberStep
}
