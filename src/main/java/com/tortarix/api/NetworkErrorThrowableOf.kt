@file:JvmName("NetworkErrorThrowableOfKt")

package com.tortarix.api

import com.tortarix.error.classify.ClassifiedNetworkException

/**
 * Argument forms of the networkErrorThrowable and throwable properties in ApiResultExtension.kt.
 */
fun getNetworkErrorThrowable(result: ApiResult.Failure): ClassifiedNetworkException = result.networkErrorThrowable

fun getNetworkErrorThrowable(result: ApiResult.NetworkError): ClassifiedNetworkException = result.networkErrorThrowable

/**
 * Null for Success.
 */
fun <T> getNetworkErrorThrowable(result: ApiResult<T>): ClassifiedNetworkException? = result.networkErrorThrowable

fun getThrowable(result: ApiResult.Failure): Throwable = result.throwable
