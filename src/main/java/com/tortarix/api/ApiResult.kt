/*
 * Holds either a success with data, or an HTTP failure or a thrown-error variant; both error
 * variants are typed ApiResult<Nothing> and tagged with a NetworkErrorType.
 */
package com.tortarix.api

sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()

    data class Failure(val code: Int, val message: String, val networkErrorType: NetworkErrorType) :
        ApiResult<Nothing>()

    data class NetworkError(
        val throwable: Throwable,
        val message: String,
        val networkErrorType: NetworkErrorType
    ) : ApiResult<Nothing>()
}
