package com.tortarix.assetdetail

import com.tortarix.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Job 28: a stock found on the Explore tab opens its detail page with its price and asset class. */
@Config(qualifiers = "h1000dp")
class AssetDetailTest : AppHost() {
  @Test
  fun aFoundStockOpensItsDetail() {
    logInWithPassword()
    openTab("bottom_menu_explore", "Total Bond Market ETF")
    typeId("inputEditText", "micro")
    waitFor("MSFT")
    click("Microsoft")
    val screen = waitFor("Asset detail symbol display name MSFT")
    shot("28-asset-detail")
    assertTrue(screen, "$410.00" in screen && "Add to portfolio" in screen)
    assertTrue(server.requests.toString(), "GET /v1/instruments/assets-to-explore/4/asset-details 200" in server.requests)
  }
}
