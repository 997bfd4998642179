/*
 * Plugs ApiResultCall into Retrofit. responseType gives Retrofit the body type to deserialize,
 * which ApiResultCallAdapterFactory extracts from the service method's return type, and adapt
 * wraps each raw call.
 */
package com.tortarix.api.suspend

import com.tortarix.api.ApiResult
import com.tortarix.error.BooleanResponseErrorLogger
import com.tortarix.error.classify.NetworkErrorClassifier
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class ApiResultAdapter(
  private val type: Type,
  private val networkErrorClassifier: NetworkErrorClassifier,
  private val booleanResponseErrorLogger: BooleanResponseErrorLogger,
) : CallAdapter<Type, Call<ApiResult<Type>>> {

  override fun responseType(): Type = type

  override fun adapt(call: Call<Type>): Call<ApiResult<Type>> =
    ApiResultCall(call, networkErrorClassifier, booleanResponseErrorLogger)
}
