package com.tortarix.deeplink

import android.content.Intent
import android.net.Uri

/**
 * Parses one [DeepLink] given an input [Uri].
 */

interface DeepLinkParser {
  /**
   * @param intent The intent containing the deep link.
   * @return A [DeepLink] if it exists, null otherwise.
   */
  fun parseDeepLink(intent: Intent): DeepLink?

  /**
   * @param uri The uri containing the deep link.
   * @return A [DeepLink] if it exists, null otherwise.
   */
  fun parseDeepLink(uri: Uri): DeepLink?

  /**
   * @param uri The uri, in string form, containing the deep link.
   * @return A [DeepLink] if it exists, null otherwise.
   */
  fun parseDeepLink(uri: String): DeepLink?
}
