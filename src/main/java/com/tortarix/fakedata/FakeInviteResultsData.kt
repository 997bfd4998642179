/*
 * Builds three fixed invite results in COMPLETE, IN_PROGRESS and PENDING states and an
 * InviteResults summary that lists them.
 */
package com.tortarix.fakedata

import com.tortarix.model.InviteResult
import com.tortarix.model.InviteResults
import com.tortarix.model.InviteState

object FakeInviteResultsData {
  @JvmField
  val FAKE_INVITE_RESULT_1 = InviteResult.with()
    .state(InviteState.COMPLETE)
    .inviteeName(null)
    .emailAddress("invitee.one@mail.example")
    .build()
  @JvmField
  val FAKE_INVITE_RESULT_2 = InviteResult.with()
    .state(InviteState.IN_PROGRESS)
    .inviteeName("Alex Sample")
    .emailAddress("invitee.two@mail.example")
    .build()
  @JvmField
  val FAKE_INVITE_RESULT_3 = InviteResult.with()
    .state(InviteState.PENDING)
    .inviteeName(null)
    .emailAddress("invitee.three@mail.example")
    .build()
  /**
   * Totals are set directly, not counted from the list: 5 complete + 2 in progress + 3 pending + 0
   * invalid = 10 invites, while inviteResults holds only three entries.
   */
  @JvmField
  val FAKE_INVITE_RESULTS = InviteResults.with()
    .invitesTotal(10)
    .completeTotal(5)
    .progressTotal(2)
    .inviteResults(listOf(
        FAKE_INVITE_RESULT_1,
        FAKE_INVITE_RESULT_2,
        FAKE_INVITE_RESULT_3
    ))
    .pendingTotal(3)
    .invalidTotal(0)
    .build()
}
