/*
 * Maps a network failure to a NetworkErrorType carrying a localized message, the request method
 * and the normalized path; the failure arrives either as a thrown exception or as an HTTP status
 * code with body text. Both classify overloads end in classifyWithErrorCodeAndMessage for HTTP
 * errors, so a Retrofit HttpException and a raw error response are treated the same way. Anything
 * that cannot be matched, or that throws an Exception while being classified, becomes
 * NetworkErrorType.Unknown and is reported through ErrorReporter as a soft error rather than
 * thrown.
 */
package com.tortarix.error.classify

import android.content.Context
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.Mockable
import com.tortarix.api.MaintenanceMessage
import com.tortarix.api.NetworkErrorType
import com.tortarix.demo.WriteInDemoException
import com.tortarix.error.ErrorReporter
import com.tortarix.interfaces.R
import dagger.Reusable
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.net.ssl.SSLPeerUnverifiedException
import retrofit2.HttpException

@Mockable
@Reusable
class NetworkErrorClassifier
@Inject constructor(
	private val context: Context,
	private val errorReporter: ErrorReporter,
	private val objectMapper: ObjectMapper
) {
	// Branch order matters because several exception types are subclasses of later ones:
	// SSLPeerUnverifiedException and JsonProcessingException are IOExceptions, and
	// SocketTimeoutException is an InterruptedIOException, so each must be tested before its
	// parent to get its own type.
	fun classify(throwable: Throwable, requestMethod: String, requestNormalizedPath: String): NetworkErrorType {
		try {
			return when {
				throwable is HttpException -> classifyWithErrorCodeAndMessage(
					throwable.code(),
					throwable.response()?.errorBody()?.string() ?: "",
					requestMethod,
					requestNormalizedPath
				)
				throwable is SSLPeerUnverifiedException -> NetworkErrorType.CertificatePinning(context.getString(R.string.interfaces_certificate_pinning_error), requestMethod, requestNormalizedPath)
				throwable is JsonProcessingException -> NetworkErrorType.JsonParsing(context.getString(R.string.interfaces_unknown_error), requestMethod, requestNormalizedPath)
				throwable is WriteInDemoException -> NetworkErrorType.WriteInDemo(context.getString(R.string.interfaces_write_in_demo_error), requestMethod, requestNormalizedPath)
				// Example: a socket timeout becomes ConnectivityError, while any other
				// InterruptedIOException becomes Canceled.
				throwable is SocketTimeoutException -> NetworkErrorType.ConnectivityError(context.getString(R.string.interfaces_network_error), requestMethod, requestNormalizedPath)
				throwable is InterruptedIOException -> NetworkErrorType.Canceled(context.getString(R.string.interfaces_network_error), requestMethod, requestNormalizedPath)
				// A plain IOException counts as Canceled only when its message is exactly
				// "Canceled"; every other message is treated as a connectivity problem.
				throwable is IOException -> if (throwable.message == "Canceled") NetworkErrorType.Canceled(context.getString(R.string.interfaces_network_error), requestMethod, requestNormalizedPath) else NetworkErrorType.ConnectivityError(context.getString(R.string.interfaces_network_error), requestMethod, requestNormalizedPath)
				// Unlike the typed branches, this branch and the fallback also send a soft error
				// report before returning Unknown.
				throwable is NullPointerException -> {
					errorReporter.reportSoftError(
						IllegalStateException("NullPointerException in NetworkErrorClassifier most likely endpoint returning 204: " +
							"${throwable.message}, " +
							"requestMethod: $requestMethod, " +
							"requestPath: $requestNormalizedPath"),
						"NetworkErrorClassifier:NullPointerExceptionParsingError")
					return NetworkErrorType.Unknown(context.getString(R.string.interfaces_unknown_error), requestMethod, requestNormalizedPath)
				}
				else -> {
					errorReporter.reportSoftError(
						IllegalStateException("Failed to classify with throwable ${throwable.javaClass}: " +
							"${throwable.message}, " +
							"requestMethod: $requestMethod, " +
							"requestPath: $requestNormalizedPath"),
						"NetworkErrorClassifier:UnknownNetworkStackError")
					return NetworkErrorType.Unknown(context.getString(R.string.interfaces_unknown_error), requestMethod, requestNormalizedPath)
				}
			}
		} catch (exception: Exception) {
			errorReporter.reportSoftError(exception,"Failed to classify exception: ${throwable.message} with error :${exception.message}, requestMethod: $requestMethod, requestPath: $requestNormalizedPath\")")
			return NetworkErrorType.Unknown(context.getString(R.string.interfaces_unknown_error),requestMethod,requestNormalizedPath)
		}
	}

	fun classify(response: ClientSideResponse, requestMethod: String, requestNormalizedPath: String): NetworkErrorType {
		return classifyWithErrorCodeAndMessage(response.responseCode, response.responseBody, requestMethod, requestNormalizedPath)
	}

	// Each predicate checks one exact status code, so the checks cannot overlap and their order
	// does not change the result. Example: 429 gives ApiRateLimitingOrDegradedMode, while 404
	// matches none and falls to the reported Unknown branch.
	fun classifyWithErrorCodeAndMessage(code: Int, message: String, requestMethod: String, requestPath: String): NetworkErrorType {
		try {
			return when {
				isInvalidCredential(code) -> NetworkErrorType.InvalidCredential(
					context.getString(R.string.interfaces_invalid_credential_error),
					requestMethod,
					requestPath
				)
				isInvalidRequest(code) -> NetworkErrorType.InvalidRequest(
					context.getString(R.string.interfaces_sorry_invalid_request),
					requestMethod,
					requestPath
				)
				isAccessForbidden(code) -> NetworkErrorType.AccessForbidden(
					context.getString(R.string.interfaces_access_forbidden_error),
					requestMethod,
					requestPath
				)
				isUserLevelApiRateLimitingOrDegradedMode(code) -> NetworkErrorType.ApiRateLimitingOrDegradedMode(
					context.getString(R.string.interfaces_api_rate_limiting_error),
					requestMethod,
					requestPath
				)
				isInternalServer(code) -> NetworkErrorType.InternalServer(
					context.getString(R.string.interfaces_unknown_error),
					requestMethod,
					requestPath
				)
				// For 503 the body text is parsed as a MaintenanceMessage. A body that is not
				// valid JSON gives Unknown without a report, while other Jackson failures, such as
				// a mapping error or empty input, reach the outer catch, which reports and returns
				// Unknown.
				isMaintenance(code) -> {
					try {
						NetworkErrorType.Maintenance(
							context.getString(R.string.interfaces_unplanned_maintenance_error),
							requestMethod,
							requestPath,
							objectMapper.readValue(message, MaintenanceMessage::class.java)
						)
					} catch (exception: JsonParseException) {
						NetworkErrorType.Unknown(
							context.getString(R.string.interfaces_unknown_error),
							requestMethod,
							requestPath
						)
					}
				}
				else -> {
					errorReporter.reportSoftError(
						IllegalStateException("Failed to classify with code: $code, message: $message, requestMethod: $requestMethod, requestPath: $requestPath"),
						"NetworkErrorClassifier:UnknownAndroidError")
					NetworkErrorType.Unknown(context.getString(R.string.interfaces_unknown_error), requestMethod, requestPath)
				}
			}
		} catch (exception: Exception) {
			// Same reporting fallback as in classify, so callers always get a NetworkErrorType
			// back for any Exception thrown here.
			errorReporter.reportSoftError(exception,"Failed to classify with error :${exception.message}, requestMethod: $requestMethod, requestPath: $requestPath\"")
			return NetworkErrorType.Unknown(context.getString(R.string.interfaces_unknown_error),requestMethod,requestPath)
		}
	}

	private fun isAccessForbidden(errorCode: Int): Boolean {
		return errorCode == 403
	}

	private fun isInternalServer(errorCode: Int): Boolean {
		return errorCode == 500
	}

	private fun isInvalidCredential(errorCode: Int): Boolean {
		return errorCode == 401
	}

	private fun isInvalidRequest(errorCode: Int): Boolean {
		return errorCode == 400
	}

	private fun isMaintenance(errorCode: Int): Boolean {
		return errorCode == 503
	}

	private fun isUserLevelApiRateLimitingOrDegradedMode(errorCode: Int): Boolean {
		return errorCode == 429
	}
}
