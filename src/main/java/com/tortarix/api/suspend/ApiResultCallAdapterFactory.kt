/*
 * Handles Retrofit service methods that return Call<ApiResult<X>>. get returns null for any other
 * return type, so Retrofit moves on to other factories. For a match, it passes the inner type X to
 * ApiResultAdapter as the body type.
 */
package com.tortarix.api.suspend

import com.tortarix.api.ApiResult
import com.tortarix.error.BooleanResponseErrorLogger
import com.tortarix.error.classify.NetworkErrorClassifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ApiResultCallAdapterFactory(
  private val networkErrorClassifier: NetworkErrorClassifier,
  private val booleanResponseErrorLogger: BooleanResponseErrorLogger,
) : CallAdapter.Factory() {
  override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): ApiResultAdapter? {
    if (getRawType(returnType) != Call::class.java) return null
    val callType = getParameterUpperBound(0, returnType as ParameterizedType)
    if (getRawType(callType) != ApiResult::class.java) return null
    // For example, with Call<ApiResult<User>>, callType is ApiResult<User> and resultType is User.
    val resultType = getParameterUpperBound(0, callType as ParameterizedType)
    return ApiResultAdapter(resultType, networkErrorClassifier, booleanResponseErrorLogger)
  }
}
