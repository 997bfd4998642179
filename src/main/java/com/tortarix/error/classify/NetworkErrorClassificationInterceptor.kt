/*
 * Tags every outgoing OkHttp request with a fresh request id, runs it, and turns failures into a
 * NetworkErrorType through NetworkErrorClassifier, both for thrown exceptions and for error
 * responses. Classification happens on the calling thread, but all notifier and metrics work is
 * posted to the injected Handler, so it runs later on that handler's thread. notifyError fans each
 * classified error out to the metrics publisher and the notifiers. It also uses ReadAuthenticator
 * state to decide whether a 403 or 401 was unexpected and should be logged with token details.
 */
package com.tortarix.error.classify

import android.os.Handler
import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.authentication.AuthenticationErrorNotifier
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.demo.DemoModeErrorNotifier
import com.tortarix.error.notifier.DegradedModeNotifier
import com.tortarix.error.notifier.NetworkErrorNotifier
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.time.Clock
import dagger.Reusable
import java.util.UUID
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@Mockable
@Reusable
class NetworkErrorClassificationInterceptor
@Inject constructor(
	private val authenticator: ReadAuthenticator,
	private val clock: Clock,
	private val networkErrorNotifier: NetworkErrorNotifier,
	private val degradedModeNotifier: DegradedModeNotifier,
	private val authenticationErrorNotifier: AuthenticationErrorNotifier,
	private val demoModeErrorNotifier: DemoModeErrorNotifier,
	private val networkErrorClassifier: NetworkErrorClassifier,
	private val opsMetricsPublisher: OpsMetricsPublisher,
	private val handler: Handler
) : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val builder = chain.request().newBuilder()
		// A new UUID per call lets the header, the metrics payload and the logged error share one
		// id for the same request.
		val requestId = UUID.randomUUID().toString()
		val requestMethod = chain.request().method
		val requestPath = chain.request().url.toUrl().path

		builder.addHeader("WF-Request-Id", requestId)
		var response: ClientSideResponse
		try {
			response = ClientSideResponse(chain.proceed(builder.build()))
		} catch (exception: Exception) {
			val networkErrorType = networkErrorClassifier.classify(
				exception,
				requestMethod,
				getNormalizedRequestPath(requestPath)
			)
			handler.post { notifyError(networkErrorType, requestMethod, requestPath, requestId) }
			throw exception
		}

		// A response that is neither successful nor flagged as an API error posts nothing.
		if (response.isSuccessful) {
			handler.post { networkErrorNotifier.notifySuccess() }
		} else if (response.hasApiErrorOccurred) {
			val networkErrorType = networkErrorClassifier.classify(
				response,
				requestMethod,
				getNormalizedRequestPath(requestPath)
			)
			handler.post { notifyError(networkErrorType, requestMethod, requestPath, requestId) }
		}

		return response.toOkHttpResponse
	}

	// Metrics get both the raw path and the normalized one, while the errorType itself carries the
	// normalized path that was passed to classify.
	private fun notifyError(errorType: NetworkErrorType, requestMethod: String, requestPath: String, requestId: String) {
		val errorTypeName = errorType.javaClass.simpleName as String
		val message = LinkedHashMap<String, String>()
		val normalizedRequestPath = getNormalizedRequestPath(requestPath)
		message["requestMethod"] = requestMethod
		message["requestPath"] = requestPath
		message["normalizedPath"] = normalizedRequestPath
		message["requestId"] = requestId
		opsMetricsPublisher.publishEventWithPayload("ClassifiedNetworkError", errorTypeName, message)
		networkErrorNotifier.notifyIfNetworkError(errorType)
		degradedModeNotifier.notifyIfDegradedMode(errorType)
		demoModeErrorNotifier.notifyDemoModeError(errorType)
		// Example: a 403 while the authenticator reports privileged access is unexpected and
		// logged; without privileged access it is treated as normal and only passed to the
		// notifiers.
		if (errorType is NetworkErrorType.AccessForbidden && !isAccessForbiddenExpected()) {
			recordPrivilegeState(errorType)
		} else if (errorType is NetworkErrorType.InvalidCredential && !isInvalidCredentialExpected()) {
			recordAuthState(errorType)
		}
		authenticationErrorNotifier.notifyIfAuthErrors(errorType)
	}

	private fun isAccessForbiddenExpected(): Boolean {
		return !authenticator.hasPrivilegedAccess()
	}

	// A 401 is expected when there is no access token or it has expired; a 401 with a live token
	// is the case that recordAuthState logs.
	private fun isInvalidCredentialExpected(): Boolean {
		return authenticator.accessToken == null || authenticator.isTokenExpired()
	}

	// Puts the server token expiry beside the device clock reading in one message so both can be
	// compared for the same failure.
	private fun recordAuthState(errorType: NetworkErrorType) {
		val now = clock.now()
		val expiration = authenticator.tokenExpiration
		val errorTypeName = errorType.javaClass.simpleName
		val message =				"Received $errorTypeName for ${errorType.requestMethod} request to " +
						"${errorType.requestPath}. User has access token: ${authenticator.accessToken != null}. " +
						"Server token expires at: $expiration. Local device clock is: $now."
		opsMetricsPublisher.publishEventWithPayload("NetworkErrorClassificationInterceptor", "UnexpectedInvalidCredential", message)
	}

	private fun recordPrivilegeState(errorType: NetworkErrorType) {
		val now = clock.now()
		val expiration = authenticator.tokenPrivilegedExpiration
		val errorTypeName = errorType.javaClass.simpleName
		val message =				"Received $errorTypeName for ${errorType.requestMethod} request to " +
						"${errorType.requestPath}. Privileged token expires at: $expiration. " +
						"Local device clock is: $now."
		opsMetricsPublisher.publishEventWithPayload("NetworkErrorClassificationInterceptor", "UnexpectedAccessForbidden", message)
	}
}
