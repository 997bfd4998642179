/*
 * Wraps an OkHttp response and reads its body once into a string, so the body can be inspected and
 * then rebuilt into a fresh response. hasApiErrorOccurred treats a failed call as an API error
 * unless it is one of the excluded session or events calls, or an MFA confirmation.
 */
package com.tortarix.error.classify

import com.tortarix.Mockable
import kotlin.text.contains
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@Mockable
data class ClientSideResponse(private val response:Response) {
    val responseBody: String
    val request: Request
        get() = response.request
    val responseCode: Int
        get() = response.code
    val requestMethod: String
        get() = request.method
    val requestPath: String
        get() = request.url.toUrl().path
    val isSuccessful: Boolean
        get() = response.isSuccessful
    /**
     * Matched on the exact method and decoded URL path, so a failure on these pairs never counts
     * as an API error.
     */
    private val ignoreErrorsToAvoidLooping = setOf(
        Pair("DELETE", "/v1/session"),
        Pair("POST", "/v1/session"),
        Pair("POST", "/v1/session/mfa"),
        Pair("POST", "/v1/events"))
    val hasApiErrorOccurred: Boolean
        get() = !response.isSuccessful &&
                !ignoreErrorsToAvoidLooping.contains(Pair(requestMethod, requestPath)) &&
                !isErrorBelongsToMfaCodeWrong(requestMethod, requestPath)

    /**
     * The original body stream is used up in init, so the copy is rebuilt from the cached string
     * with the original content type.
     */
    val toOkHttpResponse: Response
        get() = response.newBuilder().body(responseBody.toResponseBody(response.body!!.contentType())).build()

    init {
        // Reads the whole body at construction, and throws if the response has no body.
        responseBody = response.body!!.string()
    }

    private fun isErrorBelongsToMfaCodeWrong(requestMethod: String, requestPath: String): Boolean {
        // This is a substring test, so "/v1/users/mfa-devices/7/confirm-for-required-mfa" matches
        // whatever the device segment is.
        return "POST" == requestMethod && "v1/users/mfa-devices/" in requestPath && "confirm-for-required-mfa" in requestPath;
    }
}
