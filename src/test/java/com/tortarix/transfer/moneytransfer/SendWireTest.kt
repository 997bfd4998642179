/*
 * Sends a wire from the cash account through the Transfers tab, filling the recipient and bank
 * forms by resource entry name rather than by label. inside walks a view subtree, field finds the
 * EditText under a named form field, and fill sets the text and then idles. reachBankStep takes
 * both tests as far as the bank step. One test then sends the wire and checks what the server
 * stored; the other checks that a bad routing number keeps the bank from being confirmed.
 */
package com.tortarix.transfer.moneytransfer

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import apistub.User
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.openTransfersTab
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A wire: from the Transfers tab, $200 goes by wire from the cash account to Ann Lee's account
 * at another bank; while the account number and its confirmation differ, the bank can't be confirmed.
 */
@Config(qualifiers = "h1000dp")
class SendWireTest : AppHost() {
  /**
   * Walks depth-first with the parent before its children, returning v itself plus every
   * descendant. A view that isn't a ViewGroup yields just itself.
   */
  private fun inside(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { inside(g.getChildAt(it)) } } ?: emptyList())

  /** The text field inside the form field with this id (within the form `form`, when given). */
  private fun field(id: String, form: String? = null): EditText {
    // Without a form id, every shown view is searched; with one, only that form's subtree is
    // searched, so street1, city and the other address ids resolve under the address form.
    val scope = form?.let { inside(byId(it)) } ?: shownViews()
    // it.id > 0 skips views with no id (View.NO_ID is -1), since getResourceEntryName throws for
    // an id that names no resource. The first match is the form field, and its first EditText
    // descendant is the input.
    return inside(scope.first { it.id > 0 && activity.resources.getResourceEntryName(it.id) == id }).filterIsInstance<EditText>().first()
  }

  private fun fill(id: String, text: String, form: String? = null) {
    field(id, form).setText(text)
    idle(100)
  }

  private fun fillAddress(street: String, city: String, state: String, zip: String) {
    fill("street1", street, "address")
    fill("city", city, "address")
    fill("zip", zip, "address")
    // The state is picked from a list rather than typed: tapping the field opens the choices, and
    // click selects the one whose text is state.
    tap(field("state", "address"))
    click(state)
  }

  /** Starts a $200 wire from the cash account to Ann Lee, up to the step that asks for her bank. */
  private fun reachBankStep(): User {
    // The logged-in user is returned so each test can read that user's transfers and intents from
    // the server afterwards.
    val user = logInWithMoney()
    openTransfersTab()
    scrollTo("Transfer funds send a wire title")
    click("Transfer funds send a wire title")
    waitFor("Personal Cash account ($500.00)")
    click("Personal Cash account ($500.00)")
    waitFor("Amount")
    typeId("inputEditText", "200")
    click("Transfer one transfer main confirm")
    waitFor("Recipient")
    fill("recipientName", "Ann Lee")
    fillAddress("5 Elm Street", "Boston", "MA", "02101")
    fill("memoText", "Rent")
    click("Continue")
    waitFor("Bank")
    return user
  }

  @Test
  fun sendsAWire() {
    val user = reachBankStep()
    fill("routingNumber", "021000021")
    fill("accountNumber", "123456789")
    // The confirmation differs from the account number in its last digit, so the confirm button
    // has to stay off until it matches.
    fill("confirmAccountNumber", "123456780")
    fillAddress("1 Main Street", "Boston", "MA", "02110")
    assertFalse("the account number and its confirmation differ", byId("wireBankConfirmButton").isEnabled)
    fill("confirmAccountNumber", "123456789")
    assertTrue(byId("wireBankConfirmButton").isEnabled)
    click("Continue")
    waitFor("Transfer one transfer review confirm")
    dragId("startSliderLogo")
    val shown = waitFor("Transfer submitted")
    shot("wire-sent")
    for (text in listOf("To Ann Lee", "From Personal Cash account", "$200.00", "PENDING")) assertTrue(text, text in shown)
    synchronized(server.state) {
      val wire = user.transfers.single()
      // The wire is recorded against the cash account with no achRelationshipId. The recipient and
      // bank details are checked on the single transfer intent below.
      assertEquals(listOf("cash-00000000000001", null), listOf(wire.accountId, wire.achRelationshipId))
      assertEquals(0, BigDecimal(200).compareTo(wire.amount))
      val intent = user.intents.values.single()
      assertEquals(listOf("Ann Lee", "021000021", "123456789"),
        listOf(intent.recipient!!["name"].asText(), intent.bank!!["routingNumber"].asText(), intent.bank!!["accountNumber"].asText()))
    }
  }

  // A routing number whose check digit fails reaches no bank: the bank can't be confirmed, and nothing is asked of the stand-in.
  @Test
  fun aWrongRoutingNumberIsRefused() {
    reachBankStep()
    // 021000022 differs from the working 021000021 only in its last digit. Every other field is
    // valid, so the routing number alone keeps the button off.
    fill("routingNumber", "021000022")
    fill("accountNumber", "123456789")
    fill("confirmAccountNumber", "123456789")
    fillAddress("1 Main Street", "Boston", "MA", "02110")
    assertFalse(byId("wireBankConfirmButton").isEnabled)
    fill("routingNumber", "021000021")
    assertTrue(byId("wireBankConfirmButton").isEnabled)
    // No validate-wire-bank-account request was made, so the routing number was refused in the app
    // before any server call.
    assertFalse(server.requests.any { "validate-wire-bank-account" in it })
  }
}
