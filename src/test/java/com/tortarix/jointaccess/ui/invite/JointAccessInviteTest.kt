/*
 * Sends a joint-access invite from a joint cash account's management screen against the test
 * server, with the invitation experiment on. The user first enters their own email and is refused,
 * then enters the co-owner's email, reviews and confirms. The final checks read both the closing
 * screen and the invites recorded on the server.
 */
package com.tortarix.jointaccess.ui.invite

import apistub.Account
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** A joint cash account's settings invite its co-owner by email; the owner's own email is refused first. */
@Config(qualifiers = "h1000dp")
class JointAccessInviteTest : AppHost() {
  @Test
  fun invitesTheCoOwner() {
    val user = user()
    synchronized(server.state) {
      server.state.experiments["green_android_joint_access_invitation_20230912"] = "enabled"
      // The pending co-owner's first name is what the email step's title shows.
      user.accounts += Account("cash-1", "JOINT_CASH", 0).apply { balance = BigDecimal(500); state = "FUNDED"; pendingCoOwner = "Bob" to "Lee" }
    }
    logInWithPassword(user)
    openLink("https://www.tortarix.com/accounts/cash-1?ma=1")
    waitFor("Common account management joint access account invite")
    click("Common account management joint access account invite")
    waitFor("Joint access invite email title Bob")
    // The user's username is their email, which the screen refuses because they already own the
    // account.
    typeId("inputEditText", user.username)
    click("Joint access invite email confirm")
    val refused = waitFor("That email is already an owner of this account")
    typeId("inputEditText", "bob@example.com")
    click("Joint access invite email confirm")
    waitFor("Joint access invite review details header 1")
    shot("joint-invite-review")
    click("Joint access invite review confirm")
    val screen = waitFor("Invite sent to bob@example.com")
    shot("joint-invite")
    // After the refusal the user is still on the email step, so that screen also shows the title
    // naming the co-owner.
    assertTrue(refused, "Joint access invite email title Bob" in refused)
    assertTrue(screen, "Common account management joint access account manage" in screen)
    // Only the second email was recorded; the refused one left no invite.
    synchronized(server.state) { assertEquals(listOf("bob@example.com"), user.jointInvites.map { it.email }) }
  }
}
