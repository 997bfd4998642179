/*
 * Wraps Retrofit's Observable call adapter so that matching response bodies are checked as they
 * are emitted. The ignore list is checked once per adapted call. Each emitted body is matched
 * against known response types, and when it reports failure an event with the method and path and
 * its errors is published. Errors and values still reach the caller unchanged.
 */
package com.tortarix.error

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractPersonResult
import com.tortarix.model.AccountTransferResponse
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CreateDepositPlanResponse
import com.tortarix.model.CreateOneTimeTransferResponse
import com.tortarix.model.CreateRecurringTransferResponse
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.LinkResponse
import com.tortarix.model.MutationResponse
import io.reactivex.Observable
import java.lang.reflect.Type
import okhttp3.Request
import retrofit2.Call
import retrofit2.CallAdapter

class BooleanResponseErrorLoggerAdapter(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val retrofitDelegate: CallAdapter<Any, Observable<*>>,
) : CallAdapter<Any, Observable<*>> {
  /**
   * Reports the delegate's type, so Retrofit converts the body exactly as it would without this
   * wrapper.
   */
  override fun responseType(): Type = retrofitDelegate.responseType()

  /**
   * The response is logged as it passes to the caller, so the request runs only when, and as
   * often as, the caller subscribes (a logging subscriber of its own sent it before the caller
   * asked, and again when the caller came after that answer, or left the caller without one).
   */
  override fun adapt(call: Call<Any>): Observable<*> = retrofitDelegate.adapt(call)
    .let { observable ->
      call.request().let { request ->
        if (shouldLog(request.method, request.url.encodedPath)) {
          // The caller's own subscription gets any error. This only watches emitted responses.
          observable.doOnNext(
            { response: Any?
              -> log(request, response)
            }
          )
        } else observable
      }
    }

  /**
   * Uses the same ignore list as BooleanResponseErrorLogger, keyed by method and encoded path.
   */
  private fun shouldLog(method: String, path: String): Boolean {
    val endpoint = IgnoredEndpoint(method, path)
    return !skipLoggingEndpoints.contains(endpoint)
  }

  private fun log(request: Request, response: Any?) {
    // For example "POST /v1/transfers"; the method and path are taken from the request, not the
    // response.
    val endpoint = "${request.method} ${request.url.encodedPath}"
    // Only the first matching branch runs, and a body matching none of these types is passed
    // through unlogged.
    when (response) {
      is AbstractApiResponse.BooleanApiResponse -> {
        // Comparing against false means a null success, where the type allows one, is not
        // reported.
        if (response.success == false) {
          opsMetricsPublisher.publishEventWithPayload("BooleanApiResponseFailure", endpoint, response.errors)
        }
      }

      is BooleanResponse -> {
        if (response.success == false) {
          opsMetricsPublisher.publishEventWithPayload("BooleanResponseFailure", endpoint, response.error)
        }
      }

      is ExternalAccountResponse -> {
        if (response.success == false) {
          opsMetricsPublisher.publishEventWithPayload("ExternalAccountResponse", endpoint, response.error)
        }
      }

      is CreateOneTimeTransferResponse -> {
        if (response.success == false) {
          opsMetricsPublisher.publishEventWithPayload("CreateOneTimeTransferResponse", endpoint, response.error)
        }
      }

      is CreateRecurringTransferResponse -> {
        if (response.success == false) {
          opsMetricsPublisher.publishEventWithPayload("CreateRecurringTransferResponse", endpoint, response.error)
        }
      }

      is AccountTransferResponse -> {
        if (response.success == false) {
          opsMetricsPublisher.publishEventWithPayload("AccountTransferResponse", endpoint, response.error)
        }
      }

      is LinkResponse -> {
        if (response.success == false) {
          opsMetricsPublisher.publishEventWithPayload("LinkResponse", endpoint, response.errors)
        }
      }

      is AbstractPersonResult.BooleanPersonResult -> {
        // Unlike the other branches, a null result counts as a failure here too.
        if (response.result == null || response.result == false) {
          opsMetricsPublisher.publishEventWithPayload("BooleanPersonResult", endpoint, response.errors)
        }
      }

      is CreateDepositPlanResponse -> {
        if (response.success == false) {
          opsMetricsPublisher.publishEventWithPayload("CreateDepositPlanResponse", endpoint, response.errors)
        }
      }

      is MutationResponse -> {
        if (response.success == false) {
          // The event is named after the runtime class, so each mutation subtype is reported under
          // its own name.
          opsMetricsPublisher.publishEventWithPayload(response.javaClass.simpleName, endpoint, response.errors)
        }
      }
    }
  }
}
