/*
 * Rx error consumer that classifies a throwable and shows a toast, reports it, or both, according
 * to its type. The tag is fixed per instance through assisted injection.
 */
package com.tortarix.error

import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.error.classify.DefaultTypeBasedErrorHandler
import com.tortarix.models.R

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.functions.Consumer

@Mockable
open class RepositoryErrorAction
/**
 * The tag is supplied at creation through RepositoryErrorActionFactory and must be non-empty,
 * because reportSoftError passes it to report's tag check.
 */
@AssistedInject
constructor(
  private val errorReporter: ErrorReporter,
  private val classifiedExceptionTransformer: ClassifiedExceptionTransformer,
  private val networkErrorToaster: NetworkErrorToaster,
  @Assisted private val tag: String
) : Consumer<Throwable> {

  // Meant as an Rx error consumer. Each of the four overridden cases shows the same generic models
  // message; internal-server and unknown errors are also reported under the tag.
  override fun accept(throwable: Throwable) {
    // The throwable is classified here, and the two-argument toaster call below classifies it
    // again in NetworkErrorToasterImpl to choose its own message.
    classifiedExceptionTransformer.getErrorType(throwable).handleWith(
      object : DefaultTypeBasedErrorHandler() {
        override fun caseInternalServer(errorType: NetworkErrorType) {
          networkErrorToaster.showErrorMessage(
            throwable = throwable,
            customErrorMessageRes = R.string.models_unknown
          )
          // Reported after the toast, with the default empty filter tags; in release builds this
          // reaches the crash reporter.
          errorReporter.reportSoftError(throwable, tag)
        }

        // Only toasts; network cases are never reported.
        override fun caseNetwork(errorType: NetworkErrorType) {
          networkErrorToaster.showErrorMessage(
            throwable = throwable,
            customErrorMessageRes = R.string.models_unknown
          )
        }

        override fun caseInvalidRequest(errorType: NetworkErrorType) {
          networkErrorToaster.showErrorMessage(
            throwable = throwable,
            customErrorMessageRes = R.string.models_unknown
          )
        }

        override fun caseUnknown(errorType: NetworkErrorType) {
          networkErrorToaster.showErrorMessage(
            throwable = throwable,
            customErrorMessageRes = R.string.models_unknown
          )
          errorReporter.reportSoftError(throwable, tag)
        }

        override fun defaultHandling(errorType: NetworkErrorType) {
          // other error types are ignored
        }
      }
    )
  }
}
