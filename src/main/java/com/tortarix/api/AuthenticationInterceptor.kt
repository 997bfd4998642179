/*
 * Stamps every outgoing OkHttp request with identifying headers (guest id, optional authorization,
 * app id, version code, flavor, device id, timezone and a density-based image scale factor), then
 * passes the rebuilt request down the chain. Values are read from the injected collaborators on
 * each call, so token or flag changes apply from the next request on.
 */
package com.tortarix.api

import android.content.res.Resources
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.ApplicationEnvironment
import com.tortarix.authentication.DeviceId
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.di.AppScope
import com.tortarix.laboratory.BuildVariants
import com.tortarix.model.ImageScaleFactor
import com.tortarix.time.Clock
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

const val APP_ID_ANDROID = "wf-android"

@SingleIn(AppScope::class)
class AuthenticationInterceptor @Inject constructor(
    private val resources: Resources,
    private val authenticator: ReadAuthenticator,
    @DeviceId private val deviceId: String,
    private val applicationEnvironment: ApplicationEnvironment,
    private val buildVariants: BuildVariants,
    private val clock: Clock
) : Interceptor {

    companion object {
        /**
         * Process-wide switch shared by all instances and read on every request, so setting it
         * affects only requests intercepted afterwards.
         */
        var forceDegradedMode: Boolean = false
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder().apply {
            // Outside UI tests guestId must be non-null or the !! throws; under UI tests the id is
            // prefixed instead.
            addHeader("WF-Guest-Id",
                if (applicationEnvironment == ApplicationEnvironment.UI_TEST)
                    "AndroidCITesting-${authenticator.guestId}"
                else
                    authenticator.guestId!!)
            // The check is on accessToken but the header sends authorizationToken, which must then
            // be non-null too.
            if (isUserAuthorized()) {
                addHeader("Authorization", authenticator.authorizationToken!!)
            }
            addHeader("WF-App-Id", APP_ID_ANDROID)
            addHeader("WF-Android-App-Version-Code", buildVariants.appVersionCode.toString())
            addHeader("WF-App-Build-Flavor", buildVariants.flavor)
            addHeader("WF-Device-Id", deviceId)
            addHeader("WF-Device-Timezone", clock.getTimezoneId())
            addHeader("WF-Scale-Factor", getDeviceScaleFactor(resources))
            if (forceDegradedMode) {
                addHeader("WF-Force-Degraded-Mode", "true")
            }
        }
        return chain.proceed(builder.build())
    }

    private fun isUserAuthorized(): Boolean {
        return authenticator.accessToken != null
    }

    private fun getDeviceScaleFactor(resources: Resources): String =
        when {
            // Threshold example: densityDpi 480 sends "THREE_X" and 420 sends "TWO_X", since the
            // header carries the enum name.
            resources.displayMetrics.densityDpi >= 480 -> ImageScaleFactor.THREE_X
            else -> ImageScaleFactor.TWO_X
        }.name
}
