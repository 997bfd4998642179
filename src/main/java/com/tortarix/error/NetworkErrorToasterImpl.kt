/*
 * Turns network failures into error toasts. Each public showErrorMessage resolves a
 * NetworkErrorType, either by classifying the throwable or by taking the caller's value. It
 * substitutes the generic unknown-error string when no custom resource is passed and hands off to
 * showClassifiedMessage with SHORT duration. That method decides per type whether a toast appears
 * at all, and connectivity errors are left to the global banner once it is initialized.
 */
package com.tortarix.error

import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.banner.GlobalBanner
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.interfaces.R
import com.tortarix.toaster.Toaster

import dagger.Reusable

import javax.inject.Inject

@Mockable
@Reusable
open class NetworkErrorToasterImpl
@Inject
constructor(
  private val classifiedExceptionTransformer: ClassifiedExceptionTransformer,
  private val toaster: Toaster,
  private val errorFormatter: ErrorFormatter,
  private val globalBanner: GlobalBanner
) : NetworkErrorToaster {

  // Classification comes from ClassifiedExceptionTransformer here; the overload below uses the
  // caller's errorType instead.
  override fun showErrorMessage(throwable: Throwable, customErrorMessageRes: Int?) {
    showClassifiedMessage(
      classifiedExceptionTransformer.getErrorType(throwable),
      throwable,
      customErrorMessageRes ?: R.string.interfaces_unknown_error,
      NetworkErrorToaster.ToastDuration.SHORT
    )
  }

  override fun showErrorMessage(
    throwable: Throwable,
    errorType: NetworkErrorType,
    customErrorMessageRes: Int?
  ) {
    showClassifiedMessage(
      errorType,
      throwable,
      customErrorMessageRes ?: R.string.interfaces_unknown_error,
      NetworkErrorToaster.ToastDuration.SHORT
    )
  }

  // Uses a fixed string, bypassing classification and the formatter.
  override fun showNetworkErrorToast() {
    toaster.showShortErrorToast(R.string.interfaces_network_error)
  }

  private fun showClassifiedMessage(
    errorType: NetworkErrorType,
    throwable: Throwable,
    customErrorMessageRes: Int,
    toastDuration: NetworkErrorToaster.ToastDuration
  ) {
    // Types in the empty branch produce no toast; for example, a Canceled error shows nothing even
    // when a custom message is given.
    when (errorType) {
      is NetworkErrorType.InvalidRequest -> {
        // The message text is built by errorFormatter from the resource and the throwable.
        val errorMsg = errorFormatter.appendMessageIfInternal(throwable, customErrorMessageRes)
        showErrorMessage(toastDuration, errorMsg)
      }
      is NetworkErrorType.InternalServer,
      is NetworkErrorType.JsonParsing,
      is NetworkErrorType.Unknown -> {
        val errorMsg = errorFormatter.appendMessageIfInternal(throwable, customErrorMessageRes)
        showErrorMessage(toastDuration, errorMsg)
      }
      is NetworkErrorType.ApiRateLimitingOrDegradedMode,
      is NetworkErrorType.AccessForbidden,
      is NetworkErrorType.InvalidCredential,
      is NetworkErrorType.CertificatePinning,
      is NetworkErrorType.Maintenance,
      is NetworkErrorType.WriteInDemo,
      is NetworkErrorType.Canceled -> {}
      is NetworkErrorType.ConnectivityError -> {
        // this is displayed in the global banner
        if (!globalBanner.isInitialized()) {
          // Toasted only while the banner is uninitialized; once it is initialized, connectivity
          // errors show nothing here.
          val errorMsg = errorFormatter.appendMessageIfInternal(throwable, customErrorMessageRes)
          showErrorMessage(toastDuration, errorMsg)
        }
      }
    }
  }

  private fun showErrorMessage(
    toastDuration: NetworkErrorToaster.ToastDuration,
    errorMessage: String
  ) {
    when (toastDuration) {
      NetworkErrorToaster.ToastDuration.SHORT -> toaster.showShortErrorToast(errorMessage)
      NetworkErrorToaster.ToastDuration.LONG -> toaster.showShortErrorToast(errorMessage)
    }
  }
}
