/*
 * Retrofit call adapter factory that puts NetworkErrorClassificationAdapter in front of
 * Observable-returning service methods and leaves the actual adaptation to the next factory in the
 * chain.
 */
package com.tortarix.error.classify

import com.tortarix.error.ErrorReporter
import io.reactivex.Observable
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class NetworkErrorClassificationAdapterFactory(
    private val networkErrorClassifier: NetworkErrorClassifier,
    private val errorReporter: ErrorReporter) : CallAdapter.Factory() {

  override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
    val rawReturnType = getRawType(returnType)
    // Any other return type is reported as a soft error and declined with null, which lets
    // Retrofit try later factories.
    if (rawReturnType != Observable::class.java) {
      errorReporter.reportSoftError(
          IllegalStateException("The rawReturnType here is expected to be an Observable but is an $rawReturnType"),
          "NetworkErrorClassificationAdapterFactory")
      return null
    }

    // Passing this skips this factory in the lookup, so it cannot return itself. The cast assumes
    // the next adapter produces Observables.
    val retrofitDelegate =
        retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Observable<*>>
    return NetworkErrorClassificationAdapter(networkErrorClassifier, retrofitDelegate)
  }

  companion object {
    /**
     * JvmStatic lets Java callers use create on the class directly.
     */
    @JvmStatic fun create(
        networkErrorClassifier: NetworkErrorClassifier, errorReporter: ErrorReporter): CallAdapter.Factory {
      return NetworkErrorClassificationAdapterFactory(networkErrorClassifier, errorReporter)
    }
  }
}
