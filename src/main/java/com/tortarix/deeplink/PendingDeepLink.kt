/*
 * Describes a parsed deep link that waits to be handled and can be marked handled.
 */
package com.tortarix.deeplink

interface PendingDeepLink {
  val deepLink: DeepLink
  fun markDeepLinkHandled()
}
