/*
 * Drives a micro-deposit bank linking form that asks first for a routing number, then either for
 * an account number or for a login to a known institution. User actions go out through screen:
 * submitting the routing number calls checkRoutingNumberForLinking, while submitting the account
 * number or pressing the confirm button calls onContinueButtonClicked. The layout changes when
 * renderMicroDepositLayout is called, and any edit of the routing number drops it back to the
 * routing-only state. showProgressBar and hideProgressBar block and restore touches on the loading
 * container.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.model.FinancialInstitution
import com.tortarix.text.getText
import com.tortarix.text.MarkupText
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.onHasFocus
import com.tortarix.views.flow.FlowWatermarkLayout
import com.tortarix.views.input.LengthLimitLegacyInputHandler
import com.tortarix.views.input.TextInputView
import com.tortarix.views.input.validators.BankAccountConsts
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator
import com.tortarix.views.input.validators.RoutingNumberLegacyValidator
import javax.inject.Inject

@Mockable
class MicroDepositLinkView(context: Context, val screen: MicroDepositLinkStep) : FrameLayout(context), LoadableView<LoadingLayout> {

    /**
     * These are filled by injection in init before initViews runs, because initViews builds the
     * input validators from them.
     */
    @Inject lateinit var markupText: MarkupText
    @Inject lateinit var nonBlankStringValidator: NonBlankStringLegacyValidator
    @Inject lateinit var routingNumberValidator: RoutingNumberLegacyValidator

    /**
     * This container is also returned as the loading layout, and the progress methods disable
     * touches on it while loading shows.
     */
    internal var disablingTouchContainer by bindView<LoadingLayout>(R.id.disablingTouchContainer)
    var microDepositLinkConfirm by bindView<ToolkitBottomButtonsView>(R.id.microDepositLinkConfirm)
    var routingNumberInput by bindView<TextInputView>(R.id.routingNumberInput)
    var accountNumberInput by bindView<TextInputView>(R.id.accountNumberInput)
    var routingNumberHintText by bindView<ToolkitTextView>(R.id.routingNumberHintLabel)
    var instructionImage by bindView<ToolkitMulticolorImageView>(R.id.instructionImage)
    var microDepositWatermark by bindView<FlowWatermarkLayout>(R.id.microDepositWatermark)

    override fun getLoadingLayout(): LoadingLayout {
        return disablingTouchContainer
    }

    init {
        // Fall back to fake injection when no linking component is available
        LinkingComponentProvider.injector()?.inject(this) ?: fakeInject()
        // Inflation must come before initViews, because the bound view fields are looked up by id
        // in this layout.
        inflate(context, R.layout.linking_micro_deposit_link, this)
        initViews()
        microDepositWatermark.hideWatermark()
    }

    private fun initViews() {
        microDepositLinkConfirm.setPrimaryOnClickListener { confirmButton() }
        // The routing number is checked first for being non-blank, with the error labelled by the
        // routing number string, and then by the routing number validator.
        val validators = listOf<LegacyInputValidator<String>>(nonBlankStringValidator.create(context.resources.getString(com.tortarix.common.R.string.common_routing_number)),
                routingNumberValidator)
        routingNumberInput.validators = validators
        // Typing is capped at BankAccountConsts.routingNumberLength characters, while the account
        // field uses its own maximum.
        routingNumberInput.legacyInputHandler = LengthLimitLegacyInputHandler(BankAccountConsts.routingNumberLength)
        var accountValidators = listOf(nonBlankStringValidator.create(context.resources.getString(com.tortarix.common.R.string.common_account_number)))
        accountNumberInput.validators = accountValidators
        accountNumberInput.legacyInputHandler = LengthLimitLegacyInputHandler(BankAccountConsts.accountingNumberMaxLength)
        // Focusing either field swaps the cheque illustration to the one for that number.
        routingNumberInput.onHasFocus {
            instructionImage.imageDrawable = MulticolorDrawable(R.drawable.linking_micro_deposit_cheque_routing_number_multicolor)
        }
        accountNumberInput.onHasFocus {
            instructionImage.imageDrawable = MulticolorDrawable(R.drawable.linking_micro_deposit_cheque_account_number_multicolor)
        }

        // Submitting hands the routing number to the screen, and nothing here changes the layout
        // until renderMicroDepositLayout is called.
        routingNumberInput.onSubmit { screen.checkRoutingNumberForLinking(routingNumberInput.value!!) }
        routingNumberInput.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Every edit of the routing number resets the form to the routing-only state, hiding
            // the account field, hint and confirm button so a result for an earlier number is not
            // left showing.
            override fun afterTextChanged(s: Editable?) {
                showRoutingNumberInputOnly()
            }
        })
        // The submitted text goes to the same continue call that the confirm button uses.
        accountNumberInput.onSubmit { screen.onContinueButtonClicked(it) }
    }

    private fun showRoutingNumberInputOnly() {
        hideAccountNumberInput()
        routingNumberInput.visibility = View.VISIBLE
        routingNumberHintText.visibility = View.GONE
        routingNumberInput.requestFocus()
        microDepositLinkConfirm.visibility = View.GONE
    }

    private fun showMicroDepositLayout(accountNumber: String?) {
        showAccountNumberInput()
        routingNumberHintText.visibility = View.GONE
        microDepositLinkConfirm.visibility = View.GONE
        accountNumberInput.requestFocus()
        // Only a non-empty account number is prefilled, so a null or empty one leaves whatever is
        // already typed.
        if (!TextUtils.isEmpty(accountNumber)) {
            accountNumberInput.value = accountNumber
        }
    }

    private fun showAccountNumberInput() {
        accountNumberInput.visibility = View.VISIBLE
    }

    private fun hideAccountNumberInput() {
        // The error is cleared so an old message does not reappear when the field is shown again.
        accountNumberInput.error = null
        accountNumberInput.visibility = View.GONE
    }

    /**
     * In the direct linking state, the hint names the institution and is parsed as markup into a
     * spannable. The confirm button, labelled with the institution name, is made visible only
     * here.
     */
    private fun showDirectLinkingLayout(financialInstitution: FinancialInstitution) {
        val hintText = context.getText(R.string.linking_micro_deposit_direct_link_hint,
                financialInstitution.institutionName!!)
        routingNumberHintText.text = markupText.parse(hintText).toSpannableString()
        hideAccountNumberInput()
        routingNumberHintText.visibility = View.VISIBLE
        microDepositLinkConfirm.primaryText = context.getString(R.string.linking_micro_deposit_login_to, financialInstitution.institutionName)
        microDepositLinkConfirm.visibility = View.VISIBLE
    }

    fun renderMicroDepositLayout(microDepositAccountInfo: MicroDepositAccountInfo) {
        // For example, info with a routing number but no institution shows the account field,
        // prefilled with its account number if there is one. With an institution, it shows the
        // login button instead.
        if (!microDepositAccountInfo.hasRoutingNumber()) {
            showRoutingNumberInputOnly()
        } else if (microDepositAccountInfo.hasFinancialInstituion()) {
            showDirectLinkingLayout(microDepositAccountInfo.financialInstitution!!)
        } else {
            showMicroDepositLayout(microDepositAccountInfo.accountNumber)
        }
    }

    fun showRoutingNumberError() {
        this.routingNumberInput.error = context.getString(com.tortarix.common.R.string.common_error_routing_number)
    }

    fun showProgressBar() {
        disablingTouchContainer.disableTouchEventsAndShowLoading()
    }

    fun hideProgressBar() {
        disablingTouchContainer.enableTouchEventsAndHideLoading()
    }

    fun confirmButton() {
        // This sends the account field's current value, even when that value is empty.
        screen.onContinueButtonClicked(accountNumberInput.value)
    }
}
