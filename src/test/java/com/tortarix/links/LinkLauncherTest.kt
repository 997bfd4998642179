/*
 * Runs two link helpers under Robolectric with a plain Application. The first assertion feeds a
 * mixed list of inputs to the signed-in web view predicate and compares the results in order. The
 * last two assertions check the helper that trims an outside link down to its host.
 */
package com.tortarix.links

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Web pages: only https links to the main site open in the signed-in web view; every
 * other link opens in a browser tab, and metrics keep only the host of outside links.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkLauncherTest {

  @Test
  fun onlyTheMainHttpsSiteOpensSignedIn() {
    // Results line up by index with the inputs. Both the www host and the bare host pass. Plain
    // http, another subdomain and a string that isn't a URL all fail.
    assertEquals(
      listOf(true, true, false, false, false),
      listOf(
        "https://www.acme-money.example/app/documents",
        "https://acme-money.example/fees",
        "http://www.acme-money.example/app/documents",
        "https://help.acme-money.example/fees",
        "not a link",
      ).map { LinkLauncher.isLinkMainTortarixLoggedInExperienceWebsite(it) },
    )
    assertEquals("support.example.org", stripNonTortarixPath("https://support.example.org/hc/articles/1"))
    // A link on this other domain comes back whole, path included, rather than being cut to its
    // host.
    assertEquals("https://www.acmeinvest.example/a", stripNonTortarixPath("https://www.acmeinvest.example/a"))
  }
}
