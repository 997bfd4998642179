package com.tortarix.jointaccess.ui.accept

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import apistub.Account
import apistub.JointInvite
import apistub.User
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Job 56: a user invited to a joint cash account, logged in, opens the invite's link: a link with
 * a wrong token shows that the invite isn't this user's, and is closed; the right one is checked
 * and leaves the user on the dashboard, where the account waits with Accept invite; the user reads
 * the agreements, slides to accept, and the account is theirs too.
 */
@Config(qualifiers = "h1000dp")
class JointAccessAcceptTest : AppHost() {
  @Test
  fun acceptsTheInviteFromItsLink() {
    val bob = user("bob@example.com")
    val cash = Account("cash-1", "JOINT_CASH", 0).apply { balance = BigDecimal(500); state = "FUNDED"; pendingCoOwner = "Bob" to "Lee" }
    val owner = User(10, "cy@example.com", "password1", "Cy", "Diaz")
    synchronized(server.state) {
      server.state.experiments["eco_android_joint_access_accept_invite_20240228"] = "enabled"
      owner.accounts += cash
      owner.jointInvites += JointInvite("invite-1", cash.id, bob.username, server.state.now())
      server.state.users += owner
    }
    logIn(bob)
    click("Use password")
    openLink("https://www.tortarix.com/permalink/joint-access/invite-accept?inviteToken=invite-2")
    waitForCompose("Joint access accept incorrect email title")
    shownViews().filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
      .first { it.config.getOrNull(SemanticsProperties.TestTag) == "closeButton" }.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
    openLink("https://www.tortarix.com/permalink/joint-access/invite-accept?inviteToken=invite-1")
    waitFor("Common accept invite")
    click("Common accept invite")
    val review = waitForCompose("Joint access accept confirmation title Joint Cash")
    assertTrue(review.toString(), "bob@example.com" in review && "Cy Diaz" in review)
    dragId("startSliderLogo")
    waitForCompose("Joint access accept cash success title")
    shot("56-joint-accept")
    synchronized(server.state) {
      assertTrue(cash in bob.accounts)
      assertEquals(emptyList<JointInvite>(), owner.jointInvites)
    }
  }
}
