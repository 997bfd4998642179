/*
 * String helpers that read slash-separated segments from deep link URLs.
 */
package com.tortarix.deeplink

object DeepLinkUrlSanitizer {

  fun String.getLocationUrl(): String {
    val splitUrlWithoutPrefix = removePrefix("https://").split("/")
    val urlSlice = splitUrlWithoutPrefix.slice(3..splitUrlWithoutPrefix.lastIndex)
    return urlSlice.joinToString(separator = "/")
  }

  fun String.getPathParams(uriParam: String) = split("/").let { it[it.indexOf(uriParam) + 1] }

  fun String.hasPathParam(uriParam: String) = split("/").contains(uriParam)

  fun String.hasAnchor(anchorText: String): Boolean {
    return if (contains("#")) split("#").contains(anchorText) else false
  }
}
