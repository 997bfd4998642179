/*
 * Opens Stock exclusions from Settings and drives its AutoCompleteTextView. A query with no match
 * leaves the adapter empty, while each of two queries picks a suggestion and raises the shown
 * count. exclude sets the query, polls until the suggestion appears inside a ListView drop-down,
 * and clicks the list's first row. Finally, the server's restrictedSymbols for the user are
 * checked.
 */
package com.tortarix.ui.stockexclusions

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** From Settings, exclude two stocks found by name; a name that matches nothing suggests none. */
@Config(qualifiers = "h1000dp")
class StockExclusionsTest : AppHost() {
  /** Types into the stock search and picks the suggestion `name` from its drop-down, as a finger does. */
  private fun exclude(query: String, name: String, excluded: Int) {
    val search = byId("autocompleteStocks") as AutoCompleteTextView
    search.setText(query)
    waitUntil("the suggestion '$name'") {
      search.showDropDown() // a focused field shows its suggestions; Robolectric's window has no focus
      idle()
      // The name has to sit inside a ListView, so the same text elsewhere on screen doesn't count
      // as a suggestion.
      shownViews().any { it is TextView && it.text.toString() == name && generateSequence(it.parent as? View) { v -> v.parent as? View }.any { v -> v is ListView } }
    }
    // Picks the ListView that is an ancestor of the suggestion's text view.
    val list = shownViews().filterIsInstance<ListView>().first { v -> generateSequence(byText(name)) { it.parent as? View }.any { it === v } }
    // performItemClick calls the list's item-click listener for position 0, as a tap on that row
    // would.
    list.performItemClick(list.getChildAt(0), 0, 0)
    waitFor("instrument count $excluded")
  }

  @Test
  fun twoStocksFoundByNameAreExcluded() {
    val user = logInWithPassword()
    openTab("bottom_menu_profile", "User profile item settings")
    click(activity.getString(com.tortarix.userprofile.R.string.user_profile_item_settings))
    val item = activity.getString(com.tortarix.userprofile.R.string.user_profile_settings_item_stock_exclusions)
    scrollTo(item)
    click(item)
    waitFor("Stock exclusions learn more")
    (byId("autocompleteStocks") as AutoCompleteTextView).setText("xyz")
    // Waits for the search reply to xyz, so the empty adapter checked next reflects the answer and
    // not the state before it.
    waitForRequest("GET /v1/instruments/search 200")
    assertEquals(0, (byId("autocompleteStocks") as AutoCompleteTextView).adapter.count)
    exclude("micro", "Microsoft", 1)
    exclude("app", "Apple", 2)
    val screen = waitFor("instrument count 2")
    shot("stock-exclusions")
    assertTrue(screen, "Stock exclusions learn more" in screen)
    // Compared as sets, so the order of the two exclusions doesn't matter.
    assertEquals(setOf("MSFT", "AAPL"), synchronized(server.state) { user.restrictedSymbols.toSet() })
  }
}
