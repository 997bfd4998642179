package com.tortarix.assetdetail

import apistub.Account
import com.tortarix.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A collection on the Explore tab opens its page with its funds and the collections related to it; a stock in a
 * related collection opens its detail page with its price and asset class. An investment tapped in a collection shows its
 * price, its performance and why the collection holds it. An investment unchecked for saving stays unchecked when the
 * user leaves the app and comes back to the collection.
 */
@Config(qualifiers = "h1000dp")
class AssetDetailTest : AppHost() {
  @Test
  fun aCollectionsStockOpensItsDetail() {
    logInWithPassword()
    openTab("bottom_menu_explore", "Index funds")
    click("Index funds")
    val collection = waitFor("Assetdetail stock collection investment count 2")
    shot("collection")
    assertTrue(collection, "Total Stock Market ETF" in collection && "Total Bond Market ETF" in collection && "Broad, low-cost funds" in collection)
    click("Total Bond Market ETF")
    val rows = waitFor("Asset detail stock collection price").substringAfter("id:assetInfoSummaryList").substringBefore("market cap")
    shot("investment-in-collection")
    assertTrue(rows, "\"\$72.00\"" in rows && "\"+0%\"" in rows && "Common dash dash" !in rows)
    assertTrue(composeTexts().toString(), composeTexts().any { it.startsWith("Total Bond Market ETF is one of the 2 investments of Index funds") })
    click("Tech leaders")
    waitFor("Microsoft")
    shot("related-collection")
    click("Microsoft")
    clickId("viewDetailsItem")
    val screen = waitFor("Asset detail symbol display name MSFT")
    shot("asset-detail")
    assertTrue(screen, "$410.00" in screen && "Add to portfolio" in screen)
    assertTrue(server.requests.toString(), "GET /v1/curated-stock-collections/2 200" in server.requests)
  }

  @Test
  fun anUncheckedInvestmentStaysUncheckedWhenTheUserComesBack() {
    val user = user()
    synchronized(server.state) { user.accounts += Account("account-1", "PERSONAL_STOCK", 0).apply { state = "FUNDED" } }
    logInWithPassword(user)
    openTab("bottom_menu_explore", "Index funds")
    click("Index funds")
    waitFor("Assetdetail stock collection investment count 2")
    clickId("saveButton")
    tap(switchBeside("Total Bond Market ETF"), "the fund's check box")
    leaveFor(1)
    waitFor("Total Bond Market ETF")
    shot("collection-multi-select")
    assertFalse(tree(), switchBeside("Total Bond Market ETF").isChecked)
  }
}
