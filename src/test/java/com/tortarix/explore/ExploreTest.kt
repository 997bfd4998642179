/*
 * Logs in, opens Explore and types three queries into its search field. A mistyped query must end
 * on the no-results notice with no asset listed. A prefix of a name finds that one asset and not
 * the other. A full name followed by a space still finds its asset alone. The last check confirms
 * that the results came from the server's search endpoint.
 */
package com.tortarix.explore

import com.tortarix.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The Explore tab's search finds nothing for a mistyped name, then finds the asset by name, also with the space
 * typed after the name.
 */
@Config(qualifiers = "h1000dp")
class ExploreTest : AppHost() {
  @Test
  fun theSearchFindsAnAssetByName() {
    logInWithPassword()
    openTab("bottom_menu_explore", "Total Bond Market ETF")
    typeId("inputEditText", "xyz")
    val nothing = waitFor("Common stock portfolio collection idea feedback notice")
    assertFalse(nothing, "AAPL" in nothing)
    typeId("inputEditText", "app")
    val found = waitFor("AAPL")
    shot("explore-search")
    assertTrue(found, "Apple" in found)
    assertFalse(found, "MSFT" in found)
    // The trailing space must not stop the name from matching.
    typeId("inputEditText", "microsoft ")
    val spaced = waitFor("MSFT")
    assertFalse(spaced, "AAPL" in spaced)
    assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /v1/instruments/assets-to-explore/search") })
  }
}
