/*
 * Layout for the photo instructions screen: a watermark layout whose headline and body text are
 * set by setDebitInstruction, and one bottom button whose primary click calls
 * DebitPhotoInstructionsScreen.onAcknowledged.
 */
package com.tortarix.cash.debit

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkLayout

@Mockable
class DebitPhotoInstructionsView(context: Context) :
    BaseScreenView<DebitPhotoInstructionsScreen>(context) {

    var acknowledgeButton by bindView<ToolkitBottomButtonsView>(R.id.debitPhotoInstructionsAcknowledge)
    var debitPhotoInstructionsText by bindView<ToolkitTextView>(R.id.debitPhotoInstructionsText)
    var debitPhotoInstructionsLayout by bindView<FlowWatermarkLayout>(R.id.debitPhotoInstructionsLayout)

    init {
        inflate(context, R.layout.cash_debit_photo_instructions, this)

        // If no injector is available, fakeInject runs instead.
        CashComponentProvider.injector()?.inject(this) ?: fakeInject()
        acknowledgeButton.setPrimaryOnClickListener { acknowledgeButton() }
    }

    fun setDebitInstruction(accountName: String, headline: String) {
        debitPhotoInstructionsLayout.headline = headline
        // The account name is passed as the format argument of the instructions string resource.
        debitPhotoInstructionsText.text = context.getString(R.string.cash_debit_photo_instructions, accountName)
    }

    fun acknowledgeButton() {
        screen.onAcknowledged()
    }

}
