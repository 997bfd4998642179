@file:JvmName("NetworkErrorThrowableKt")

package com.tortarix.api

import com.tortarix.error.classify.ClassifiedNetworkException

/**
 * Function forms of the networkErrorThrowable and throwable properties in ApiResultExtension.kt.
 */
fun ApiResult.Failure.getNetworkErrorThrowable(): ClassifiedNetworkException = networkErrorThrowable

fun ApiResult.NetworkError.getNetworkErrorThrowable(): ClassifiedNetworkException = networkErrorThrowable

/**
 * Null for Success.
 */
fun <T> ApiResult<T>.getNetworkErrorThrowable(): ClassifiedNetworkException? = networkErrorThrowable

fun ApiResult.Failure.getThrowable(): Throwable = throwable
