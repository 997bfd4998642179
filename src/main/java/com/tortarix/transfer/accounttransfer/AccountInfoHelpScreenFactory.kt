/*
 * Lets Dagger build an AccountInfoHelpScreen from the account, guidance and info type for each
 * use, while injecting the toolbar helper itself.
 */
package com.tortarix.transfer.accounttransfer

import com.tortarix.model.AbstractAccountTransferGuidance
import com.tortarix.model.ExternalAccount
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AccountInfoHelpScreenFactory {
    fun create(
        sourceAccount: ExternalAccount,
        transferGuidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance,
        infoType: AccountInfoHelpScreen.InfoType
    ): AccountInfoHelpScreen
}
