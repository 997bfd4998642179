/*
 * Shows one migrated position and lets the user ask for it to be sold and converted, or cancel
 * that request. createView injects the fields, and onSubscribe sets the title and binds the
 * position. forceSell and stopSelling disable touch, call the API, show a toast for the result,
 * then call reload. reload fetches the account's assets again, swaps in the position with the same
 * symbol, rebinds it and turns touch back on. openCostBasisDialog logs an impression and offers
 * sell, cancel or a help article, logging each button press.
 */
package com.tortarix.transfer

import android.content.Context
import com.tortarix.api.v1.DefaultApi
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.BooleanResponse
import com.tortarix.model.MigrationPosition
import com.tortarix.repository.Repository
import com.tortarix.toaster.Toaster
import com.tortarix.views.Dialogs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

open class AccountMigrationPositionDetailScreen(
  var position: MigrationPosition,
  val accountId: String
) : RxScreen<AccountMigrationPositionDetailView>() {
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var repository: Repository
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): AccountMigrationPositionDetailView {
    // Injection runs here, before the view exists, so the lateinit fields are set by the time
    // onSubscribe or any action uses them.
    TransferComponentProvider.injector()?.run { inject(this@AccountMigrationPositionDetailScreen) }

    return AccountMigrationPositionDetailView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(R.string.transfer_account_migration_position_detail_title)
    view!!.setMigrationPosition(position)
  }

  private fun reload() {
    autoDispose(repository.getTransferredAssetsForAccount(accountId)
      .subscribe { transferredAssets ->
        position = transferredAssets.migrationPortfolio.positions.first { it.symbol == position.symbol }
        view!!.setMigrationPosition(position)
        // This is the only place touch is turned back on after forceSell or stopSelling disabled
        // it.
        view!!.enableTouchEvents()
      })
  }

  open fun goToLink(url: String, context: Context) {
    linkLauncher.launchLink(url)
  }

  open fun openCostBasisDialog() {
    val payload = mapOf("accountId" to accountId, "symbol" to position.symbol)
    // The impression is logged when the dialog opens. Button clicks reuse the same event name and
    // differ only in the payload's first argument.
    opsMetricsPublisher.publishEventWithPayload("account-page",
      "cost-basis-missing-modal", WebStandardPayload("cost-basis-missing-modal", "impression", payload))
    showDialog {
      Dialogs.dialogWith(activity!!)
        .setMessage(R.string.transfer_account_migration_position_sell_and_convert_dialog_message)
        .setPositiveButton(R.string.transfer_account_migration_position_sell_and_convert) { _, _ ->
          val payloadProps = mapOf("accountId" to accountId, "symbol" to position.symbol)
          opsMetricsPublisher.publishEventWithPayload("account-page",
            "cost-basis-missing-modal", WebStandardPayload("cost-basis-missing-button", "click", payloadProps))
          // The sell button goes through forceSell, so it gets the same touch lock, toast and
          // reload.
          forceSell()
        }
        .setNegativeButton(R.string.transfer_account_cancel_never_mind, null)
        .setNeutralButton(R.string.transfer_account_migration_position_sell_and_convert_dialog_tell_me_more) { _, _ ->
          val payloadProps = mapOf("accountId" to accountId, "symbol" to position.symbol)
          opsMetricsPublisher.publishEventWithPayload("account-page",
            "cost-basis-missing-modal", WebStandardPayload("cost-basis-faq-link", "click", payloadProps))
          linkLauncher.launchLink("https://support.fintech.example/hc/en-us/articles/115004039503")
        }
        .show()
    }
  }

  open fun forceSell() {
    // Touch stays off until reload's subscriber runs, which blocks repeat taps while the request
    // is in flight.
    view!!.disableTouchEvents()
    val payload = mapOf("accountId" to accountId, "symbol" to position.symbol)
    opsMetricsPublisher.publishEventWithPayload("account-page",
      "transferred-investments-card", WebStandardPayload("sell-button", "click", payload))
    api.createMigrationTrigger(accountId, position.symbol)
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorResumeNext(Observable.just(BooleanResponse.with().success(false).build()))
      .subscribe { response ->
        if (response.success) {
          toaster.showShortInfoToast(R.string.transfer_account_migration_position_sell_and_convert_success)
        } else {
          toaster.showShortErrorToast(R.string.transfer_account_migration_position_sell_and_convert_failure)
        }
        // Reloads on both outcomes so the view shows the server's current state and touch is
        // restored.
        reload()
      }
  }

  open fun stopSelling() {
    view!!.disableTouchEvents()
    // Same flow as forceSell, without a metrics event: disable touch, call the API, map errors to
    // failure, toast, reload.
    api.deleteMigrationTrigger(accountId, position.symbol)
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorResumeNext(Observable.just(BooleanResponse.with().success(false).build()))
      .subscribe { response ->
        if (response.success) {
          toaster.showShortInfoToast(R.string.transfer_account_migration_position_stop_selling_success)
        } else {
          toaster.showShortErrorToast(R.string.transfer_account_migration_position_stop_selling_failure)
        }
        reload()
      }
  }
}
