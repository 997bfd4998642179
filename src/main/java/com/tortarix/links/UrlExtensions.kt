/*
 * Cuts a URL down to its bare host unless that host contains "acmeinvest", then returns it whole.
 */
package com.tortarix.links

fun stripNonTortarixPath(originalUrl: String): String {
  val host =
      (if (originalUrl.startsWith("https://")) originalUrl.removePrefix("https://")
      else originalUrl.removePrefix("http://"))
          .split("/")[0]
  return if (!host.contains("acmeinvest")) host else originalUrl
}
