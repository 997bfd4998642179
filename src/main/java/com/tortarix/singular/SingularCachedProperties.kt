/*
 * Enumerates cached properties, each paired with the short name it is stored under.
 */
package com.tortarix.singular

internal enum class SingularCachedProperties(
  val storeName: String,
) {
  REFERRING_APPLICATION_KEY("referring_application"),
  APP_SET_ID_CLIENT("asid"),
  DEEP_LINK_URL("url")
}
