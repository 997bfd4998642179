/*
 * Renders rollover funding instructions inside an inflated layout, as either a wire transfer panel
 * or a mailed check panel. The caller picks one path by calling setupWireInstructions or
 * setupCheckInstructions. Each path fills its container's text fields, makes the container visible
 * and sets the top instruction; the wire path also adds a bottom note when one exists. No method
 * here sets a view back to hidden. Tapping the check memo label opens a bottom sheet through the
 * showCustomDialog callback passed in at construction.
 */
package com.tortarix.prefunded

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.DialogCreator
import com.tortarix.model.PrefundedAccountTask
import com.tortarix.model.WireInstructions
import com.tortarix.theme.Themer
import com.tortarix.views.BottomSheet
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class PrefundedAccountRolloverAccountPageView @JvmOverloads constructor(
    context: Context,
    val accountDisplayName: String,
    val showCustomDialog: (creator: DialogCreator) -> Unit,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

    @Inject
    lateinit var themer: Themer

    var topInstruction by bindView<ToolkitTextView>(R.id.topInstruction)
    var bottomInstruction by bindView<ToolkitTextView>(R.id.bottomInstruction)
    var topDivider by bindView<View>(R.id.topDivider)
    var bottomDivider by bindView<View>(R.id.bottomDivider)

    var wireContainer by bindView<LinearLayout>(R.id.wireContainer)
    var checkContainer by bindView<LinearLayout>(R.id.checkContainer)

    var account by bindView<ToolkitTextView>(R.id.account)
    var accountOwner by bindView<ToolkitTextView>(R.id.accountOwner)
    var bank by bindView<ToolkitTextView>(R.id.bankName)
    var address by bindView<ToolkitTextView>(R.id.address)
    var abaNumber by bindView<ToolkitTextView>(R.id.abaNumber)

    var checkPayee by bindView<ToolkitTextView>(R.id.checkPayee)
    var checkMemoLabel by bindView<ToolkitTextView>(R.id.checkMemoLabel)
    var checkMemo by bindView<ToolkitTextView>(R.id.checkMemo)
    var mailingAddress by bindView<ToolkitTextView>(R.id.mailingAddress)

    init {
        // Passing this as the root attaches the layout's children to this LinearLayout, so the ids
        // bound above must exist in that layout.
        inflate(context, R.layout.prefunded_account_rollover_account_page, this)
        // When the provider returns no injector, the safe call yields null and fakeInject() runs
        // instead.
        PreFundedComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    fun setupWireInstructions(wireInstructions: WireInstructions) {
        wireContainer.visibility = VISIBLE
        account.text = wireInstructions.account
        abaNumber.text = wireInstructions.abaNumber
        address.text = wireInstructions.address
        bank.text = wireInstructions.bankName
        accountOwner.text = wireInstructions.accountOwner

        val topIntructions = context.getString(
            R.string.prefunded_account_rollover_account_wire_transfer_instruction1,
            accountDisplayName
        )

        setTopIntruction(topIntructions)

        // The note is optional; when it is null, the bottom instruction and its divider keep the
        // state they have in the layout.
        wireInstructions.note?.also { setBottomIntruction(it) }
    }

    fun setupCheckInstructions(task: PrefundedAccountTask.RolloverAccountPrefundedAccountTask) {
        checkContainer.visibility = VISIBLE

        checkPayee.text = task.payableTo
        // The memo shows the account number formatted into a string resource, not the raw number
        // alone.
        checkMemo.text =
            context.getString(R.string.prefunded_account_rollover_account_check_account_number, task.accountNumber)
        mailingAddress.text = task.checkLockboxAddress

        val topIntructions = context.getString(R.string.prefunded_account_rollover_account_send_check_instruction1)
        setTopIntruction(topIntructions)

        // Each call replaces the previous listener, so calling this again does not stack handlers.
        checkMemoLabel.setOnClickListener {
            checkMemoTooltip()
        }
    }

    /**
     * Shows the text and its divider together, so the divider appears only when an instruction is
     * present.
     */
    fun setTopIntruction(text: String) {
        topInstruction.visibility = VISIBLE
        topDivider.visibility = VISIBLE
        topInstruction.text = text
    }

    fun setBottomIntruction(text: String) {
        bottomInstruction.visibility = VISIBLE
        bottomDivider.visibility = VISIBLE
        bottomInstruction.text = text
    }

    /**
     * Builds a new bottom sheet on each tap and hands it to the callback; this view never shows
     * the dialog itself.
     */
    fun checkMemoTooltip() {
        showCustomDialog(
            BottomSheet.with()
                .title(R.string.prefunded_account_rollover_account_check_memo)
                .description(R.string.prefunded_account_rollover_account_check_memo_tooltip)
                .build()
        )
    }
}
