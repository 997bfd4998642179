/*
 * Drives the check deposit amount screen: it shows the starting amount, fetches deposit request
 * details from the API, and checks each amount the user types. In onShow, a successful fetch hands
 * the first account's info to the model, builds the validator from it, and only then subscribes to
 * amount changes. Each change then goes through the validator and the validation displayer.
 * Submitting and cancelling are passed back to the caller through the Model callbacks.
 */
package com.tortarix.check.checkdeposit

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.v1.DefaultApi
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.CheckDepositInfo
import com.tortarix.toaster.Toaster
import com.tortarix.views.Dialogs
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
class CheckDepositAmountInputStep(val model: Model) :
        LegacyStep<CheckDepositAmountInputView>() {

    @Inject internal lateinit var api: DefaultApi
    /**
     * Stays null until the details request succeeds; onAmountChanged relies on it being set by
     * then.
     */
    var inputValidator: CheckDepositValidator? = null
    @Inject internal lateinit var toaster: Toaster
    @Inject internal lateinit var navigator: Navigator
    @Inject lateinit var toolbarHelper: ToolbarHelper
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var onErrorVerifier: OnErrorVerifier
    var validationDisplayer: CheckDepositValidationDisplayer = CheckDepositValidationDisplayer()

    /**
     * Holds the Rx subscriptions made in onShow and observeAmount, tied to this step's lifecycle.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    data class Model(
            val setAccountInfo: (CheckDepositInfo) -> Unit,
            val initAmount: BigDecimal,
            val onSubmitAmount: (BigDecimal) -> Unit,
            val onCancel: () -> Unit
    )

    override fun createView(context: Context): CheckDepositAmountInputView {
        // Fills the @Inject fields before onShow uses them; if injector() returns null, they stay
        // uninitialised and the first access throws.
        CheckComponentProvider.injector()?.inject(this)
        return CheckDepositAmountInputView(context, this)
    }

    override fun onShow(context: Context) {
        toolbarHelper.setTitle(R.string.check_deposit_amount_title)
        view!!.setDepositAmount(model.initAmount)

        autoDisposer.autoDispose(api.checkDepositRequestDetails
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view!!.showOpaqueLoading() }
                .subscribe({
                    // Only the first entry is used; an empty list throws here.
                    val info = it.checkDepositInfo[0]
                    model.setAccountInfo(info)
                    view!!.setAccountName(info.accountDisplayName)
                    inputValidator = CheckDepositValidator(info)
                    // Subscribing only after the validator exists keeps the inputValidator!! in
                    // onAmountChanged from failing.
                    observeAmount()
                    view!!.hideLoadingAndErrorStates()
                }, {
                    // Network errors end in the error state, with no validator and no amount
                    // subscription.
                    onErrorVerifier.checkThrowableIsClassifiedNetworkException(it)
                    view!!.showNetworkErrorState(it)
                }))
    }

    fun observeAmount() {
        autoDisposer.autoDispose(view!!.amountEditText.getAmountObservable()
                .subscribe { amount ->
                    onAmountChanged(amount)
                })
    }

    fun onAmountChanged(amount: BigDecimal) {
        val validation = inputValidator!!.validate(amount)
        validationDisplayer.showValidations(amount, view!!, validation, opsMetricsPublisher)
    }

    override fun onBackPressed(): Boolean {
        dialogComponent.showDialog { activity ->
            Dialogs.okDialogWith(activity)
                    .setTitle(R.string.check_deposit_exit)
                    .setPositiveButton(R.string.check_deposit_exit_yes) { _, _ ->
                        model.onCancel.invoke()
                    }
                    .setNegativeButton(R.string.check_deposit_exit_no, { _, _ ->
                    })
                    .create()
        }
        // The back press is reported as handled, so the step is left only through the dialog's
        // onCancel.
        return true
    }

    fun submitAmount(amount: BigDecimal) {
        model.onSubmitAmount(amount)
    }
}
