/*
 * Retrofit call adapter that wraps the delegate's Observable and classifies any error it emits,
 * using the request method and normalized path. Errors whose types should pass on are re-emitted
 * as ClassifiedNetworkException. The rest are dropped, so the subscriber sees an empty completion
 * and no error.
 */
package com.tortarix.error.classify

import com.tortarix.api.NetworkErrorType
import io.reactivex.Observable
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class NetworkErrorClassificationAdapter(
    val networkErrorClassifier: NetworkErrorClassifier,
    private val retrofitDelegate: CallAdapter<Any, Observable<*>>) : CallAdapter<Any, Observable<*>> {

  override fun adapt(call: Call<Any>): Observable<*> {
    return retrofitDelegate.adapt(call)
        .onErrorResumeNext { throwable: Throwable ->
          // Errors that are not passed on complete the stream without emitting
          val method = call.request().method
          // The encoded path is decoded and masked by getNormalizedRequestPath, so the classifier
          // sees placeholder paths rather than real identifiers.
          val path = getNormalizedRequestPath(call.request().url.encodedPath)
          val errorType = networkErrorClassifier.classify(throwable, method, path)

          if (shouldTraverseException(errorType)) {
            Observable.error(ClassifiedNetworkException(throwable, errorType))
          } else {
            Observable.empty()
          }
        }
  }

  override fun responseType(): Type {
    return retrofitDelegate.responseType()
  }

  /**
   * The when has no else branch, so a new NetworkErrorType subtype will not compile until it is
   * put in one of the two groups. Pinning, maintenance and write-in-demo return false, so
   * subscribers never receive them as errors.
   */
  fun shouldTraverseException(errorType: NetworkErrorType): Boolean {
      return when (errorType) {
        is NetworkErrorType.InvalidCredential ,
        is NetworkErrorType.AccessForbidden ,
        is NetworkErrorType.ApiRateLimitingOrDegradedMode ,
        is NetworkErrorType.InvalidRequest ,
        is NetworkErrorType.ConnectivityError ,
        is NetworkErrorType.Canceled ,
        is NetworkErrorType.InternalServer ,
        is NetworkErrorType.JsonParsing ,
        is NetworkErrorType.Unknown ->true
        is NetworkErrorType.CertificatePinning,
        is NetworkErrorType.Maintenance,
        is NetworkErrorType.WriteInDemo -> false
      }
    }
}
