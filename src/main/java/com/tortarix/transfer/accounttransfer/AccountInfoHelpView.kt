/*
 * Renders help content for one account: instruction text chosen by info type, an optional link to
 * the institution's URL, and a call title naming the institution. The layout is inflated and
 * injection requested in init, and setAccountHelpInfo then fills in all three parts each time it
 * is called.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.links.LinkLauncher
import com.tortarix.model.AbstractAccountTransferGuidance
import com.tortarix.model.ExternalAccount
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferAccountNumberHelpBinding
import javax.inject.Inject

class AccountInfoHelpView(context: Context) : FrameLayout(context) {

    @Inject
    lateinit var linkLauncher: LinkLauncher

    val binding: TransferAccountNumberHelpBinding

    init {
        binding = TransferAccountNumberHelpBinding.inflate(LayoutInflater.from(context), this, true)
        // Injection happens only when an injector is available, and linkLauncher is first read
        // only when the link is tapped.
        TransferComponentProvider.injector()?.inject(this)
    }

    fun setAccountHelpInfo(
        sourceAccount: ExternalAccount,
        transferGuidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance,
        infoType: AccountInfoHelpScreen.InfoType
    ) {
        binding.accountHelpStatementInstructions.text = when (infoType) {
            // For ACCOUNT_NUMBER, the guidance must include account number validation, because the
            // !! throws if it is null.
            AccountInfoHelpScreen.InfoType.ACCOUNT_NUMBER -> transferGuidance.accountNumberValidation!!.whereToFindDescription
            AccountInfoHelpScreen.InfoType.ACCOUNT_TYPE -> context.getString(R.string.transfer_account_name_help_check_statement_info)
        }

        // With a URL, the link shows and the instructions get no bottom padding. Without one, the
        // link is hidden and the instructions get medium bottom padding instead, so spacing below
        // the text is kept.
        if (sourceAccount.url != null) {
            binding.accountHelpStatementInstructions.setPadding(0, 0, 0, 0)
            binding.accountHelpStatementLink.text = context.getString(R.string.transfer_account_info_help_link_format, sourceAccount.institutionDisplayName)
            // The URL is read again at tap time rather than captured, so it is asserted non-null
            // at that point.
            binding.accountHelpStatementLink.setOnClickListener { linkLauncher.launchLink(sourceAccount.url!!) }
            binding.accountHelpStatementLink.visibility = VISIBLE
        } else {
            binding.accountHelpStatementInstructions.setPadding(0, 0, 0, context.resources.getDimensionPixelSize(com.tortarix.core.R.dimen.mediumPadding))
            binding.accountHelpStatementLink.visibility = GONE
        }

        binding.accountHelpStatementCallTitle.text =
            context.getString(
                R.string.transfer_account_info_help_call_title_format,
                sourceAccount.institutionDisplayName
            )
    }
}
