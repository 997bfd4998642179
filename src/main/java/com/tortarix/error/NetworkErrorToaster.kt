package com.tortarix.error

import com.tortarix.api.NetworkErrorType

/**
 * The first overload classifies the throwable itself. The second takes a type the caller already
 * has.
 */
interface NetworkErrorToaster {
  fun showErrorMessage(
    throwable: Throwable,
    customErrorMessageRes: Int? = null
  )

  enum class ToastDuration { SHORT, LONG }

  fun showErrorMessage(
    throwable: Throwable,
    errorType: NetworkErrorType,
    customErrorMessageRes: Int?
  )

  /**
   * A generic network-error toast, for callers that have no throwable to classify.
   */
  fun showNetworkErrorToast()
}
