/*
 * Contract for a blocking GET that returns the raw HTTP response.
 */
package com.tortarix

import okhttp3.Response

interface RedirectApi {
  fun getDeepLinkPath(url: String): Response
}
