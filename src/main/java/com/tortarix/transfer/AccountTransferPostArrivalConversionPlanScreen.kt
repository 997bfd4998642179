/*
 * Conversion-plan screen for assets that have already arrived. reload fetches the account's
 * transferred assets again and re-renders the view. Confirming posts to the API, shows a toast and
 * reloads. Each path turns touch off first, and touch comes back only when reload receives an
 * escrowed portfolio.
 */
package com.tortarix.transfer

import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountTransferPortfolio
import com.tortarix.model.BooleanResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class AccountTransferPostArrivalConversionPlanScreen(
  portfolio: AccountTransferPortfolio,
  account: AbstractAccountOverview.InvestmentAccountOverview
) : AccountTransferConversionPlanScreen(portfolio, account) {

  override fun reload() {
    view?.disableTouchEvents()
    autoDispose(
      repository.getTransferredAssetsForAccount(account.accountId).subscribe { transferredAssets ->
        if (transferredAssets.escrowedAccountTransferPortfolio != null) {
          // The !! restates the null check made on the same property just above.
          this.portfolio = transferredAssets.escrowedAccountTransferPortfolio!!
          view?.setAccountTransferStatus(status, this.portfolio, this.account)
          view?.enableTouchEvents()
        } else {
          // With no escrowed portfolio returned, the screen leaves instead of rendering.
          navigator.goBack()
        }
      }
    )
  }

  override fun confirmConversionPlan() {
    view?.disableTouchEvents()
    api.confirmAccountMigration(account.accountId)
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorResumeNext(Observable.just(BooleanResponse.with().success(false).build()))
      .subscribe { response ->
        if (response.success) {
          toaster.showShortInfoToast(R.string.transfer_account_conversion_confirm_success)
        } else {
          toaster.showShortErrorToast(R.string.transfer_account_conversion_confirm_failure)
        }
        // Reloading after either outcome refreshes the plan and is the step that turns touch back
        // on.
        reload()
      }
  }
}
