/*
 * Helpers shared by the money tests on AppHost. moneyUser seeds a fresh user's accounts and linked
 * bank under the server state's lock; logInWithMoney and startDepositFromLinkedBank then drive the
 * app from that state. The Compose helpers walk the semantics tree of every shown Compose root.
 * composeClick finds a node by its merged text and composeType finds one by its place among
 * editable nodes; both invoke the node's semantics action and then idle, so the next lookup sees
 * the settled screen. startDepositFromLinkedBank needs a logged-in user with a linked account, as
 * logInWithMoney gives.
 */
package com.tortarix

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apistub.Account
import apistub.Link
import apistub.User
import java.math.BigDecimal

/*
 * What the money jobs' tests share: a user with money, a slider to drag, and the screens
 * that the app draws with Compose (their texts and taps, through the semantics that Compose gives
 * the accessibility services).
 */

/** A user with a cash account ($500), an investment account ($1,000) and a linked checking account. */
fun AppHost.moneyUser(): User = user().also { u ->
  synchronized(server.state) {
    // The lists change only while server.state is locked, so these edits don't interleave with
    // other code that locks the same state. Both accounts are FUNDED, so the app treats them as
    // holding money.
    u.accounts += Account("cash-00000000000001", "PERSONAL_CASH", System.currentTimeMillis()).apply { balance = BigDecimal(500); state = "FUNDED" }
    u.accounts += Account("invest-000000000001", "PERSONAL", System.currentTimeMillis()).apply { balance = BigDecimal(1000); state = "FUNDED" }
    u.links += Link("bank-1", "Chase checking", "CHECKING", BigDecimal(2000), "PLAID")
  }
}

/** Logs in the user with money and passes the security promotion with "Use password". */
fun AppHost.logInWithMoney(user: User = moneyUser()): User = logInWithPassword(user)

/** The nodes (merged as a screen reader reads them) of the Compose screens shown. */
fun AppHost.composeNodes(): List<SemanticsNode> {
  // Depth first, each node before its children, so earlier matches in composeNodes are nodes
  // higher in the tree.
  fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
  return shownViews().filterIsInstance<RootForTest>().flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
}

/**
 * A node's label texts and its editable text, joined by spaces. A node with neither gives the
 * empty string, so it never matches a non-empty search.
 */
val SemanticsNode.text: String
  get() = (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
    .joinToString(" ") { it.text }

/** Taps the Compose node that shows `text`. */
fun AppHost.composeClick(text: String) {
  // Takes the first node in tree order whose text contains `text` and that has a click action.
  // With no match, the error lists every node's text to show what was on screen.
  val node = composeNodes().firstOrNull { text in it.text && SemanticsActions.OnClick in it.config }
    ?: throw AssertionError("no tappable '$text':\n" + composeNodes().joinToString("\n") { it.text })
  if (SemanticsProperties.Disabled in node.config) throw AssertionError("can't tap '$text': it is disabled:\n" + composeNodes().joinToString("\n") { it.text })
  // The `!!` throws if the click action carries no lambda. The idle that follows lets the tap's
  // effects appear before the caller looks again.
  node.config[SemanticsActions.OnClick].action!!()
  idle()
}

/** Types `text` into the n-th Compose text field. */
fun AppHost.composeType(n: Int, text: String) {
  // n counts only nodes with a SetText action, in tree order, and an n past their count throws
  // IndexOutOfBoundsException.
  composeNodes().filter { SemanticsActions.SetText in it.config }[n].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
  idle(100)
}

/** Opens the Transfers tab (it joins the bottom bar when the accounts have loaded). */
fun AppHost.openTransfersTab() = openTab("bottom_menu_transfers", "Transfer funds deposit title")

/** Opens a deposit from the Transfers tab with the linked bank as its source, into the cash account. */
fun AppHost.startDepositFromLinkedBank() {
  openTransfersTab()
  click("Transfer funds deposit title")
  waitFor("Personal Cash account")
  // The cash account is awaited first so the selector is tapped on the loaded deposit screen. Its
  // add entry lists the links, and the linked checking account is picked from them as the source.
  click("Common account item selector add account")
  click("Chase checking")
}
