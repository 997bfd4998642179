/*
 * Shows a help step explaining where to find either the account number or the account type for an
 * external source account. Dagger supplies the toolbar helper, and the account, guidance and info
 * type come in through the assisted factory. When the step is shown, it sets the toolbar title to
 * match the info type and then passes all three values on to the view.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AbstractAccountTransferGuidance
import com.tortarix.model.ExternalAccount
import com.tortarix.transfer.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Displays help for locating account numbers and account types.
 */
@Mockable
class AccountInfoHelpScreen @AssistedInject constructor(
    private val toolbarHelper: ToolbarHelper,
    @Assisted private val sourceAccount: ExternalAccount,
    @Assisted private val transferGuidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance,
    @Assisted private val infoType: InfoType
) : LegacyStep<AccountInfoHelpView>() {

    override fun createView(context: Context) = AccountInfoHelpView(context)

    override fun onShow(context: Context) {
        val title = when (infoType) {
            InfoType.ACCOUNT_NUMBER -> context.getString(R.string.transfer_account_number_helper_title)
            InfoType.ACCOUNT_TYPE -> context.getString(R.string.transfer_account_type_helper_title)
        }
        toolbarHelper.setTitle(title)
        // The view must already exist when onShow runs, because the !! throws if it is null.
        view!!.setAccountHelpInfo(sourceAccount, transferGuidance, infoType)
    }

    enum class InfoType {
        ACCOUNT_NUMBER,
        ACCOUNT_TYPE
    }
}
