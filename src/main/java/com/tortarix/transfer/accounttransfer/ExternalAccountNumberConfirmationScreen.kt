/*
 * A flow step that asks the user to confirm the number of an external source account. onShow sets
 * the toolbar title and fills the view from the AccountTransferContext. The view then calls
 * confirmAccountNumber, which checks the input against a server-supplied regex and only then posts
 * an override request. On success, a copy of the context with server-returned account and guidance
 * goes to the journey. A failed response shows a toast and removes the loading overlay.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.common.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.ExternalAccountOverrideRequest
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.text.stripNonAlphaNumbericCharacters
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.accounttransfer.AccountInfoHelpScreen.InfoType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.regex.Pattern

@Mockable
open class ExternalAccountNumberConfirmationScreen @AssistedInject constructor(
    private val api: DefaultApi,
    private val toaster: Toaster,
    private val toolbarHelper: ToolbarHelper,
    @Assisted var accountTransferContext: AccountTransferContext,
    @Assisted private val transferJourney: AccountTransferJourney
) : LegacyStep<ExternalAccountNumberConfirmationView> () {

  /**
   * Holds the subscription made in confirmAccountNumber and is attached to this step's lifecycle
   * through attachFieldToLifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(this, RxDisposer())

  override fun createView(context: Context) =
      ExternalAccountNumberConfirmationView(context, this)

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(R.string.common_transfer_flow_primary_title)
    view!!.setInstructions(accountTransferContext)
  }

  open fun confirmAccountNumber(accountNumber: String) {
    // Clears any earlier error first, so a corrected entry that passes does not keep the old
    // message on screen.
    view!!.hideValidationError()
    val accountNumberValidation = accountTransferContext.transferGuidance!!
        .accountNumberValidation

    // takeIf keeps the input only when ignoreNonAlphanumeric is true, and only then is
    // stripNonAlphaNumbericCharacters applied. Otherwise the elvis returns the raw input. The
    // chosen string is both matched and sent.
    val accountNumberToValidate = accountNumber.takeIf {
      accountTransferContext.transferGuidance!!
          .accountNumberValidation!!.ignoreNonAlphanumeric
    }?.stripNonAlphaNumbericCharacters() ?: accountNumber

    val accountNumberPattern = accountNumberValidation!!.javaRegex
    // matches() requires the whole string to fit the pattern, not just a substring of it.
    val accountNumberMatcher = Pattern.compile(accountNumberPattern).matcher(accountNumberToValidate)

    // The request is built on every call but sent only when the match succeeds.
    val confirmationRequest = ExternalAccountOverrideRequest.with()
        .externalAccountId(accountTransferContext.sourceAccount!!.id)
        .accountNumber(accountNumberToValidate)
        .build()

    if (accountNumberMatcher.matches()) {
      view!!.showTransparentLoading()
      // Results are observed on the main thread because the subscriber touches the view.
      // onErrorResumeNext turns any API error into a success=false response, so failures reach the
      // same toast branch instead of onError.
      autoDisposer.autoDispose(api.setExternalAccountOverride2(confirmationRequest)
          .observeOn(AndroidSchedulers.mainThread())
          .onErrorResumeNext(Observable.just(
              ExternalAccountResponse.with().success(false).build()))
          .subscribe { response ->
            if (response.success) {
              // copy keeps all other context fields and swaps in the account and guidance returned
              // by the server.
              transferJourney.goToNextScreen(accountTransferContext.copy(
                  sourceAccount = response.response,
                  transferGuidance = response.transferGuidance
              ), this)
            } else {
              toaster.showShortErrorToast(R.string.common_loan_decoration_update_failed)
              // The overlay is removed only on failure so the user can retry. On success it stays
              // up while the journey moves on.
              view!!.hideTransparentLoading()
            }
          })
    } else {
      // No request is sent. The view shows the error well and scrolls to it.
      view!!.displayValidationError()
    }
  }

  open fun goToAccountNumberHelp() {
    // Passes the unchanged context with ACCOUNT_NUMBER so the help screen explains this field.
    transferJourney.goToAccountInfoHelp(accountTransferContext, InfoType.ACCOUNT_NUMBER)
  }
}
