/*
 * Drives the review screen of a check deposit. It copies the amount and account name from its
 * Model and subscribes to three subjects: upload progress, acceptance progress and funds
 * availability. It mirrors their values into its fields and the view, and hands submit, cancel and
 * subscription-ready events back to the model's callbacks. The fields keep the last seen values,
 * so onShow can restore the loading state and availability text when the view is shown again.
 * onShow dereferences the view, so a view built by createView must already exist.
 */
package com.tortarix.check.checkdeposit

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.toaster.Toaster
import com.tortarix.views.Dialogs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
class CheckDepositReviewStep(val model: Model) : LegacyStep<CheckDepositReviewView>() {
    @Inject internal lateinit var navigator: Navigator
    @Inject internal lateinit var toaster: Toaster

    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    /**
     * A PublishSubject does not replay old values to new subscribers, so these fields are the only
     * record of what was emitted before the current subscriptions.
     */
    var fundsAvailableInfo: FundsAvailableInfo? = null
    var isUploadingPhotos = false
    var isAcceptingCheck = false
    var accountName = ""
    var depositAmount = BigDecimal.ZERO;

    /**
     * The default only applies when description is omitted, so callers can still pass null
     * explicitly.
     */
    data class FundsAvailableInfo(val info: String, val description: String? = "")
    data class Model(
        val amount: BigDecimal,
        val accountName: String,
        val isUploadingPhotos: PublishSubject<Boolean>,
        val isAcceptingCheck: PublishSubject<Boolean>,
        val onSubmit: () -> Unit,
        val onCancel: () -> Unit,
        val onSubscribeFinish: () -> Unit,
        val fundsAvailableInfo: PublishSubject<FundsAvailableInfo>
    )

    override fun createView(context: Context): CheckDepositReviewView {
        /**
         * If the injector is null, navigator and toaster stay uninitialized, and reading them
         * throws.
         */
        CheckComponentProvider.injector()?.inject(this)
        return CheckDepositReviewView(context, this)
    }

    override fun onShow(context: Context) {
        depositAmount = model.amount
        accountName = model.accountName
        view!!.setupFields()

        // Restores cached state before resubscribing, because the subjects will not re-emit
        // earlier values.
        fundsAvailableInfo?.run { view!!.setFundsAvailability(this.info, this.description) }
        if (isUploadingPhotos) view!!.showLoadingWithUploadingWarning()
        if (isAcceptingCheck) view!!.showLoading()

        autoDisposer.autoDispose(model.isUploadingPhotos.subscribe { uploadingPhotos ->
            if (uploadingPhotos) {
                isUploadingPhotos = true
                view?.showLoadingWithUploadingWarning()
            } else {
                isUploadingPhotos = false
                view?.hideLoading()
            }
        })

        autoDisposer.autoDispose(model.isAcceptingCheck.subscribe { accepting ->
            if (accepting) {
                isAcceptingCheck = true
                view?.showLoading()
            } else {
                isAcceptingCheck = false
                view?.hideLoading()
            }
        })

        autoDisposer.autoDispose(model.fundsAvailableInfo.subscribe {
            fundsAvailableInfo = it
            view?.setFundsAvailability(it.info, it.description)
        })

        // When either flag is still true, onSubscribeFinish is not invoked again on this show.
        if (!isUploadingPhotos && !isAcceptingCheck) {
            // signals the model on the main thread once the subscriptions above are in place
            autoDisposer.autoDispose(Observable.just("")
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Delivery is posted to the main thread, so when onShow runs there, this
                    // callback fires after onShow has returned.
                    model.onSubscribeFinish()
                })
        }
    }

    fun confirm() {
        model.onSubmit()
    }

    override fun onBackPressed(): Boolean {
        // Cancelling happens only through the positive button. The negative button just dismisses
        // the dialog.
        dialogComponent.showDialog { activity ->
            Dialogs.okDialogWith(activity)
                .setTitle(R.string.check_deposit_exit)
                .setPositiveButton(R.string.check_deposit_exit_yes) { _, _ ->
                    model.onCancel()
                }
                .setNegativeButton(R.string.check_deposit_exit_no) { _, _ -> }
                .create()
        }
        // Returning true consumes the back press, so the step stays open until the user confirms.
        return true
    }
}
