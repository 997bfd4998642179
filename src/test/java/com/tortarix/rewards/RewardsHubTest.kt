/*
 * Seeds users who were referred by the logged-in user, opens the Rewards tab and the invites list,
 * and waits for each friend's full name. The second test uses a taller screen and ten friends. It
 * waits for the first and the tenth, so the whole list must be on screen.
 */
package com.tortarix.rewards

import apistub.User
import com.tortarix.AppHost
import org.junit.Test
import org.robolectric.annotation.Config

/** The Invites tab shows the rewards hub; its status button lists the two friends that the user invited. */
class RewardsHubTest : AppHost() {
  @Test
  fun listsTheInvitedFriends() {
    val user = user()
    synchronized(server.state) {
      // A friend is tied to the inviter by referredBy set to the inviter's externalId.
      server.state.users += User(10, "bo@example.com", "password1", "Bo", "Kim").also { it.referredBy = user.externalId }
      server.state.users += User(11, "cy@example.com", "password1", "Cy", "Diaz").also { it.referredBy = user.externalId }
    }
    logInWithPassword(user)
    openTab("bottom_menu_invites", "Rewards")
    waitFor("See your invites")
    click("See your invites")
    waitFor("Bo Kim")
    waitFor("Cy Diaz")
    shot("invites")
  }

  /** Ten invited friends, the list's cap: all ten show, none hidden behind the header. */
  @Test
  @Config(qualifiers = "h2000dp")
  fun listsTenInvitedFriends() {
    val user = user()
    synchronized(server.state) {
      (1..10).forEach { server.state.users += User(20L + it, "f$it@example.com", "password1", "Friend", "No$it").also { f -> f.referredBy = user.externalId } }
    }
    logInWithPassword(user)
    openTab("bottom_menu_invites", "Rewards")
    waitFor("See your invites")
    click("See your invites")
    waitFor("Friend No1")
    waitFor("Friend No10")
    shot("ten-invites")
  }
}
