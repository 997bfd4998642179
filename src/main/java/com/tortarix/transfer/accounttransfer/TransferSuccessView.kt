/*
 * A LinearLayout that inflates the transfer success layout into itself and fills its
 * subdescription with the target account's name.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.transfer.R
import com.tortarix.transfer.databinding.TransferSuccessBinding

class TransferSuccessView(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {

    val binding = TransferSuccessBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * The account's display name is formatted into the subdescription string resource and shown in
     * the bound text view.
     */
    fun setTargetAccount(account: AbstractAccountOverview) {
        binding.subdescription.text = context.getString(
            R.string.transfer_success_subdescription,
            account.accountDisplayName,
        )
    }
}
