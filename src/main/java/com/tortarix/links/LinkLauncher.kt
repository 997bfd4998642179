package com.tortarix.links

import android.net.Uri

interface LinkLauncher {

  /**
   * Launch an intent with the given path
   *
   * @param url A URL.
   */
  fun launchLink(url: String)

  /**
   * Launch a URL in a logged-in web session. When used with the main website domain, this will
   * open the URL in an authenticated web session.
   *
   * @param url the URL to open. This should point to the main website over https or it
   * will be opened without an authenticated session.
   */
  fun launchLinkToLoggedInWebExperience(url: String)

  /**
   * Launch a URL in a new chrome tab. This uses the "chrome custom tabs" API.
   */
  fun launchLinkWithChromeTabs(url: String)

  companion object {
    fun isLinkMainTortarixLoggedInExperienceWebsite(url: String): Boolean =
      isLinkMainTortarixLoggedInExperienceWebsite(Uri.parse(url))

    // Requires https and an exact host match, so http links and any other subdomain return false.
    // A string that parses without a host also returns false.
    fun isLinkMainTortarixLoggedInExperienceWebsite(uri: Uri): Boolean =
      uri.scheme == "https" &&
        (uri.host == "www.acme-money.example" || uri.host == "acme-money.example")
  }
}
