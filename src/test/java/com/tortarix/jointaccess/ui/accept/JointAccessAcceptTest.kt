/*
 * Drives the accept-invite journey for two kinds of invitee. Each test starts from a joint cash
 * account, its owner and one pending invite seeded in server state, with the accept-invite
 * experiment switched on. Both tests end in the shared accepts helper, which checks the review
 * screen, slides to confirm, then checks on the server that the account moved. Compose screens are
 * read and driven through their semantics nodes, while view screens go through the text-based
 * click and type helpers.
 */
package com.tortarix.jointaccess.ui.accept

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apistub.Account
import apistub.JointInvite
import apistub.User
import com.tortarix.AppHost
import com.tortarix.signup.ui.signup.SignUpTest.RecaptchaPasses
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * One invited to a joint cash account, with no login yet, opens the invite's link: the
 * invite is checked and the new user makes a login (an email other than the invite's is refused),
 * sets up two-factor sign-in by text, reads the agreements, slides to accept, and the account is
 * theirs too.
 */
@Config(qualifiers = "h1000dp", shadows = [RecaptchaPasses::class], instrumentedPackages = ["com.google.android.gms.safetynet"])
class JointAccessAcceptTest : AppHost() {
  @Test
  fun signsUpFromTheInviteLinkAndAccepts() {
    val cash = Account("cash-1", "JOINT_CASH", 0).apply { balance = BigDecimal(500); state = "FUNDED"; pendingCoOwner = "Dee" to "Lee" }
    val owner = User(10, "cy@example.com", "password1", "Cy", "Diaz")
    synchronized(server.state) {
      // The experiment is enabled inside the lock before start(), so it is already set when the
      // app launches.
      server.state.experiments["eco_android_joint_access_accept_invite_20240228"] = "enabled"
      owner.accounts += cash
      // The invite's token is invite-1, which is the token the link below carries. The invite's
      // email is the one the second sign-up attempt uses.
      owner.jointInvites += JointInvite("invite-1", cash.id, "dee@example.com", server.state.now())
      server.state.users += owner
    }
    start()
    waitFor("Get started")
    openLink("https://www.tortarix.com/permalink/joint-access/invite-accept?inviteToken=invite-1")
    waitForCompose("Joint access continue")
    tapCompose("Joint access continue")
    waitForCompose("Joint access sign up")
    // Collects every Compose node that accepts SetText, in tree order. It writes the email into
    // the first and the password into the second, calling each node's action directly.
    // mergingEnabled = false keeps the fields as separate nodes. idle() then lets the screen
    // settle before the next tap.
    fun fill(email: String) {
      val fields = shownViews().filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
      fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(email))
      fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("password22"))
      idle()
    }
    fill("dee@example.org")
    tapCompose("Joint access sign up")
    // The sign-up request returns 200 even for the wrong email. The test therefore waits for that
    // request to be logged and for the sign-up button to turn off, not for an error status.
    waitUntil("the refused sign-up") { "POST /v1/joint-access-invitation/invite-1/user 200" in server.requests && !composeEnabled("Joint access sign up") }
    shot("wrong-email")
    assertTrue(server.requests.toString(), "POST /v1/joint-access-invitation/invite-1/user 200" in server.requests)
    assertFalse("Sign up is offered again with the refused email", composeEnabled("Joint access sign up"))
    // The refused attempt created no user for that email on the server.
    assertTrue(synchronized(server.state) { server.state.users.none { it.username.startsWith("dee@") } })
    fill("dee@example.com")
    tapCompose("Joint access sign up")
    waitFor("Mfa setup two factor sms next send code")
    // Field 0 takes the phone number that the code is sent to.
    type(0, "4155550123")
    click("Mfa setup two factor sms next send code")
    waitFor("Mfa setup two factor sms next verify code")
    // single() fails unless exactly one user with the invite's email now exists.
    val dee = synchronized(server.state) { server.state.users.single { it.username == "dee@example.com" } }
    // The code is read back from the new user's only registered device. single() fails if there is
    // none or more than one, and !! fails if no code was issued.
    type(0, synchronized(server.state) { dee.mfaDevices.values.single().code!! })
    click("Mfa setup two factor sms next verify code")
    accepts(dee, owner, cash, "joint-sign-up-accept")
  }

  /**
   * The one invited already has a login and is logged in: a link with a token the stand-in doesn't know shows the
   * incorrect-email page, which they close; the right link is checked and leaves them on the dashboard, whose row for
   * the invited account opens the accept journey.
   */
  @Test
  fun aLoggedInInviteeOpensTheLinkAndAccepts() {
    val cash = Account("cash-1", "JOINT_CASH", 0).apply { balance = BigDecimal(500); state = "FUNDED"; pendingCoOwner = "Ann" to "Lee" }
    val owner = User(10, "cy@example.com", "password1", "Cy", "Diaz")
    val ann = user()
    synchronized(server.state) {
      server.state.experiments["eco_android_joint_access_accept_invite_20240228"] = "enabled"
      owner.accounts += cash
      // Here the invite's email is the logged-in user's own username, so after the wrong token the
      // right link matches them.
      owner.jointInvites += JointInvite("invite-1", cash.id, ann.username, server.state.now())
      server.state.users += owner
    }
    logInWithPassword(ann)
    waitFor("Profile")
    openLink("https://www.tortarix.com/permalink/joint-access/invite-accept?inviteToken=invite-2")
    val error = waitForCompose("Joint access accept incorrect email title")
    shot("wrong-token")
    // The error's description must name the email of the user who is logged in.
    assertTrue(error.toString(), "Joint access accept incorrect email description current user email ann@example.com" in error)
    // The close button is found among all Compose nodes by its test tag, and its click action is
    // invoked directly. single() fails if the tag is missing or repeated.
    shownViews().filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
      .single { it.config.getOrNull(SemanticsProperties.TestTag) == "closeButton" }.config[SemanticsActions.OnClick].action!!.invoke()
    openLink("https://www.tortarix.com/permalink/joint-access/invite-accept?inviteToken=invite-1")
    waitFor("Ui toolkit tortarix account accept joint invite notice Cy")
    // The request log shows the right token was validated with the server before the notice naming
    // the owner appeared.
    assertTrue(server.requests.toString(), "GET /v1/joint-access-invitation/invite-1/validate-accept 200" in server.requests)
    click("Common accept invite")
    accepts(ann, owner, cash, "logged-in-accept")
  }

  /** The review names the invitee and the owner; sliding accepts, and the invitee holds the account with no invite left. */
  private fun accepts(invitee: User, owner: User, cash: Account, name: String) {
    // The title fixes the account kind as joint cash. The review must show the invitee's username
    // and the owner's full name.
    val review = waitForCompose("Joint access accept confirmation title Joint Cash")
    assertTrue(review.toString(), invitee.username in review && "Cy Diaz" in review)
    // Dragging the slider's logo is the confirming gesture.
    dragId("startSliderLogo")
    waitForCompose("Joint access accept cash success title")
    shot(name)
    // Read under the lock: the account must now be listed under the invitee too, and accepting
    // consumed the owner's only invite.
    synchronized(server.state) {
      assertTrue(cash in invitee.accounts)
      assertEquals(emptyList<JointInvite>(), owner.jointInvites)
    }
  }
}
