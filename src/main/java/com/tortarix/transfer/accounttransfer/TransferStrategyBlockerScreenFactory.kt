/*
 * Dagger generates this factory, which takes the per-use context, journey and guidance and injects
 * all other constructor dependencies.
 */
package com.tortarix.transfer.accounttransfer

import com.tortarix.model.AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
import dagger.assisted.AssistedFactory

@AssistedFactory
interface TransferStrategyBlockerScreenFactory {
  fun create(
      transferContext: AccountTransferContext,
      accountTransferJourney: AccountTransferJourney,
      transferGuidance: ExternalAccountTransferGuidance,
  ): TransferStrategyBlockerScreen
}
