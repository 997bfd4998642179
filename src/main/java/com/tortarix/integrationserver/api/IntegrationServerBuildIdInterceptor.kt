package com.tortarix.integrationserver.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tags requests with the build id and integration server name when a build id is set.
 * */
open class IntegrationServerBuildIdInterceptor(
    private val buildId: String = "",
    private val integrationServerName: String = "",
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // Both headers are added only when buildId is non-blank. The name header is then sent even
        // if it is blank.
        if (buildId.isNotBlank()) {
            requestBuilder.addHeader("X-Jenkins-Build", buildId)
            requestBuilder.addHeader("X-IntSrv-Name", integrationServerName)
        }
        // The request is rebuilt with the extra headers, and that copy is what proceeds down the
        // chain.
        return chain.proceed(requestBuilder.build())
    }
}
