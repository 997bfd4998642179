package com.tortarix.deeplink

object DeepLinkUrlSanitizer {

  fun getLocationUrl(originalUrl: String): String {
    val splitUrlWithoutPrefix = originalUrl.removePrefix("https://").split("/")
    val urlSlice = splitUrlWithoutPrefix.slice(3..splitUrlWithoutPrefix.lastIndex)
    return urlSlice.joinToString(separator = "/")
  }

  /**
   * The segment after uriParam is returned. Check hasPathParam first.
   */
  fun getPathParams(uri: String, uriParam: String) = uri.split("/").let { it[it.indexOf(uriParam) + 1] }

  fun hasPathParam(uri: String, uriParam: String) = uri.split("/").contains(uriParam)

  fun hasAnchor(uri: String, anchorText: String): Boolean {
    return if (uri.contains("#")) uri.split("#").contains(anchorText) else false
  }
}
