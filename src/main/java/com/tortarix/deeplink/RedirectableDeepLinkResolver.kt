/*
 * Turns a redirectable deep link into a URL, or null, inside a coroutine.
 */
package com.tortarix.deeplink

interface RedirectableDeepLinkResolver {
  suspend fun resolve(redirectableDeepLink: DeepLink.Redirectable): String?
}
