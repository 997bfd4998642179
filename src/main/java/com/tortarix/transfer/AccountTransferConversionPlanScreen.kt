/*
 * Shows an account transfer's conversion plan and lets the user confirm it. On subscribe it sets
 * the toolbar title, renders the status and portfolio it was given, then reload fetches the
 * account's transfer statuses and replaces both with the entry matching the current transfer id.
 * Confirming publishes a metrics event, calls the API, shows a success or failure toast and
 * reloads. Touch is disabled while each request runs and is re-enabled only when a reload
 * finishes. Dependencies are injected in createView, which must run before onSubscribe uses them.
 */
package com.tortarix.transfer

import android.content.Context

import com.tortarix.api.v1.DefaultApi
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountTransferPortfolio
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.BooleanResponse
import com.tortarix.model.transfer.getStatusById
import com.tortarix.repository.Repository
import com.tortarix.toaster.Toaster

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

open class AccountTransferConversionPlanScreen(
    var portfolio: AccountTransferPortfolio,
    val account: AbstractAccountOverview,
    var status: AccountTransferStatus? = null
) : RxScreen<AccountTransferConversionPlanView>() {

    @Inject lateinit var api: DefaultApi
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var repository: Repository
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var toolbarHelper: ToolbarHelper

    override fun createView(context: Context): AccountTransferConversionPlanView {
        // If the injector is null, the lateinit fields stay unset and the first access to any of
        // them throws.
        TransferComponentProvider.injector()?.inject(this)
        return AccountTransferConversionPlanView(context)
    }

    override fun onSubscribe(context: Context) {
        toolbarHelper.setTitle(R.string.transfer_account_conversion_plan_title)
        view?.setAccountTransferStatus(status, portfolio, account)
        reload()
    }

    open fun reload() {
        view?.disableTouchEvents()
        autoDispose(repository
            .getAccountTransferStatusesForAccount(account.accountId)
            .subscribe {
                // Requires status to be set before reload. The `!!` throws if the fetched statuses
                // have no entry with this transfer id, or if that entry has no portfolio.
                status = it.getStatusById(status!!.accountTransferId)!!
                portfolio = status!!.portfolio!!
                view?.setAccountTransferStatus(status, portfolio, account)
                view?.enableTouchEvents()
            })
    }

    open fun confirmConversionPlan() {
        view?.disableTouchEvents()
        // A local non-null copy keeps the metrics payload and the request on the same transfer id.
        val status = status!!
        val payload = WebStandardPayload("confirm-button", "click", mapOf("transferId" to status.accountTransferId))
        opsMetricsPublisher.publishEventWithPayload("account-page", "conversion-plan", payload)
        api.confirmAccountTransferMigration(status.accountTransferId)
            .observeOn(AndroidSchedulers.mainThread())
            // A failed request is reported as an unsuccessful confirmation
            .onErrorResumeNext(Observable.just(BooleanResponse.with().success(false).build()))
            .subscribe {
                if (it.success) {
                    toaster.showShortInfoToast(R.string.transfer_account_conversion_confirm_success)
                } else {
                    toaster.showShortErrorToast(R.string.transfer_account_conversion_confirm_failure)
                }
                // Reloads after either outcome, which also re-enables the touch events disabled at
                // the start.
                reload()
            }
    }
}
