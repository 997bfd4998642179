/*
 * Supplies the deep link still waiting to be handled, or null.
 */
package com.tortarix.deeplink

interface PendingDeepLinkManager {
  fun getPendingDeepLink(): PendingDeepLink?
}
