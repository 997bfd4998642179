/*
 * Creates two categories on the first cash account through its sheet and checks that the server
 * holds them in creation order.
 */
package com.tortarix.cash.ui.cash.category

import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * From the cash account's page the user makes two categories in its sheet (a blank name can't be sent), each
 * opening on its own page.
 */
@Config(qualifiers = "h1000dp")
class CashCategoryTest : AppHost() {
  private fun createCategory(name: String, blankFirst: Boolean = false) {
    clickId("createACategory")
    waitFor("Cash category create")
    if (blankFirst) {
      // A name made of only a space counts as blank, so the action button stays disabled.
      typeId("inputEditText", " ")
      assertFalse(byId("actionButton").isEnabled)
    }
    typeId("inputEditText", name)
    clickId("actionButton")
    waitFor("Cash category details apy Personal Cash account")
  }

  @Test
  fun createsTwoCategories() {
    val user = logInWithMoney()
    openLink("https://www.tortarix.com/accounts/cash-00000000000001")
    waitFor("$500.00")
    createCategory("Vacation", blankFirst = true)
    // Going back returns to the account page, which now shows one category and $500.00.
    activity.onBackPressed()
    waitFor("Cash category cash overview 1 $500.00")
    createCategory("Rent")
    shot("cash-category")
    // The names are read from the server's category map values, in creation order.
    assertEquals(listOf("Vacation", "Rent"), synchronized(server.state) { user.account("cash-00000000000001").categories.values.map { it.first } })
  }
}
