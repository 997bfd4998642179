package com.tortarix.deeplink

/** Handles a deep link and performs some action (typically, navigate to a specific screen). */
interface DeepLinkHandler {

  /**
   * @param deepLink The deep link to handle.
   * @return true if it was able to handle the deep link and take action, false otherwise.
   */
  fun handleDeepLink(deepLink: DeepLink): Boolean
}
