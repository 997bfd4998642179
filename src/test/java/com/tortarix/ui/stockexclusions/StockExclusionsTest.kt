package com.tortarix.ui.stockexclusions

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Job 22: from Settings, exclude two stocks found by name; a name that matches nothing suggests none. */
@Config(qualifiers = "h1000dp")
class StockExclusionsTest : AppHost() {
  /** Types into the stock search and picks the suggestion `name` from its drop-down, as a finger does. */
  private fun exclude(query: String, name: String) {
    val search = byId("autocompleteStocks") as AutoCompleteTextView
    search.setText(query)
    idle(1500)
    search.showDropDown() // a focused field shows its suggestions; Robolectric's window has no focus
    idle()
    val list = shownViews().filterIsInstance<ListView>().first { v -> generateSequence(byText(name)) { it.parent as? View }.any { it === v } }
    list.performItemClick(list.getChildAt(0), 0, 0)
    idle(1000)
  }

  @Test
  fun twoStocksFoundByNameAreExcluded() {
    val user = logIn()
    click("Use password")
    clickId("bottom_menu_profile")
    click(activity.getString(com.tortarix.userprofile.R.string.user_profile_item_settings))
    val item = activity.getString(com.tortarix.userprofile.R.string.user_profile_settings_item_stock_exclusions)
    scrollTo(item)
    click(item)
    waitFor("Stock exclusions learn more")
    (byId("autocompleteStocks") as AutoCompleteTextView).setText("xyz")
    idle(1500)
    assertEquals(0, (byId("autocompleteStocks") as AutoCompleteTextView).adapter.count)
    exclude("micro", "Microsoft")
    exclude("app", "Apple")
    val screen = waitFor("instrument count 2")
    shot("22-stock-exclusions")
    assertTrue(screen, "Stock exclusions learn more" in screen)
    assertEquals(setOf("MSFT", "AAPL"), synchronized(server.state) { user.restrictedSymbols.toSet() })
  }
}
