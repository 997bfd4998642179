/*
 * Turns a redirectable deep link into the location its redirect URL points to. It fetches that URL
 * through the redirect API on the injected dispatcher and returns the response's Location header.
 * Error codes are reported and thrown, while a missing header is reported and yields null.
 */
package com.tortarix.deeplink

import com.tortarix.RedirectApi
import com.tortarix.deeplink.DeepLink.Redirectable
import com.tortarix.error.ErrorReporter
import dagger.Reusable
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Reusable
class RedirectableDeepLinkResolverImpl @Inject constructor(
        private val redirectApi: RedirectApi,
        private val errorReporter: ErrorReporter,
        private val dispatcher: CoroutineDispatcher,
) : RedirectableDeepLinkResolver {

    override suspend fun resolve(redirectableDeepLink: Redirectable): String? =
            withContext(dispatcher) {
                val response = redirectApi.getDeepLinkPath(redirectableDeepLink.redirectUrl)
                // Any code from 400 up, such as 404 or 500, is treated as an error; a 302 or 200
                // goes on to the header lookup.
                if (response.code >= 400) {
                    // apply files the soft report with the exception itself before it is thrown,
                    // so the report is sent even though the caller then receives the IOException.
                    throw IOException("Error code: ${response.code}").apply {
                        errorReporter.reportSoftError(
                                this,
                                "Deeplink unable to resolve to a location due to iterable sending code " +
                                        ">= 400: ${redirectableDeepLink.redirectUrl}",
                        )
                    }
                } else {
                    // A missing location is only reported; the caller receives null
                    response.header("Location")
                            ?: IllegalArgumentException("Deep link resolutions should contain a location").let {
                                errorReporter.reportSoftError(
                                        it,
                                        "Link: ${redirectableDeepLink.redirectUrl}",
                                )
                                null
                            }
                }
            }
}
