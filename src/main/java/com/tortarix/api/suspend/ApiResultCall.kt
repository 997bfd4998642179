/*
 * Wraps a Retrofit call so that every outcome arrives as a successful Response holding an
 * ApiResult. The result is Success for 2xx bodies, Failure with a classified NetworkErrorType for
 * other HTTP codes, and NetworkError for thrown exceptions. enqueueImpl forwards to the proxy call
 * and translates the result inside its callback. Any exception thrown while building a result is
 * sent down the same failure path. A companion-level listener, shared by all instances, is
 * notified on enqueue, response and error.
 */
package com.tortarix.api.suspend

import com.tortarix.api.ApiResult
import com.tortarix.api.ApiResult.Failure
import com.tortarix.api.ApiResult.NetworkError
import com.tortarix.api.ApiResult.Success
import com.tortarix.api.NetworkErrorType
import com.tortarix.error.BooleanResponseErrorLogger
import com.tortarix.error.classify.NetworkErrorClassifier
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiResultCall<T>(
  proxy: Call<T>,
  val networkErrorClassifier: NetworkErrorClassifier,
  val booleanResponseErrorLogger: BooleanResponseErrorLogger,
) : CallDelegate<T, ApiResult<T>>(proxy) {

  interface CallEventsListener {
    fun onEnqueue()
    fun onError()
    fun onResponse()
  }

  override fun enqueueImpl(callback: Callback<ApiResult<T>>) {
    listener?.onEnqueue()
    proxy.enqueue(object : Callback<T> {
      override fun onResponse(call: Call<T>, response: Response<T>) {
          try {
            val code = response.code()
            val result: ApiResult<T> =
              if (response.isSuccessful) {
                // A successful response must carry a body. A null body throws here, and the catch
                // below turns it into a NetworkError.
                val body = response.body()!!
                Success(body)
              } else {
                // A missing error body becomes an empty string, so the classifier always receives
                // a message.
                val errorBody = response.errorBody()?.string() ?: ""
                val errorType: NetworkErrorType = networkErrorClassifier.classifyWithErrorCodeAndMessage(
                  code = code,
                  message = errorBody,
                  requestMethod = call.request().method,
                  requestPath = call.request().url.encodedPath
                )
                Failure(code, response.message(), errorType)
              }

            if (response.isSuccessful) {
              booleanResponseErrorLogger.logIfBooleanResponse(
                responseData = response.body()!!,
                method = call.request().method,
                encodedPath = call.request().url.encodedPath
              )
            }

            // Because the result is wrapped in Response.success, callers never see Retrofit's
            // failure path. Errors travel inside the ApiResult instead.
            callback.onResponse(this@ApiResultCall, Response.success(result))
            listener?.onResponse()
          } catch (t: Throwable) {
            onFailure(call, t)
          }
      }

      override fun onFailure(call: Call<T>, t: Throwable) {
        val errorType = networkErrorClassifier.classify(
          throwable = t,
          requestMethod = call.request().method,
          requestNormalizedPath = call.request().url.encodedPath
        )
        val errorMessage = t.message ?: ""
        val exception = NetworkError(t, errorMessage, errorType)
        callback.onResponse(this@ApiResultCall, Response.success(exception))
        listener?.onError()
      }
    })
  }

  /**
   * Clones the underlying call and wraps it again with the same classifier and logger, so the copy
   * can run independently of the original.
   */
  override fun cloneImpl(): Call<ApiResult<T>> {
    val call = proxy.clone()
    return ApiResultCall(call, networkErrorClassifier, booleanResponseErrorLogger)
  }

  companion object {
    var listener: CallEventsListener? = null
  }
}
