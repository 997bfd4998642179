/*
 * Builds sample withdrawal message trigger data, from single messages up to a full list of trigger
 * groups. Each FormattedString message holds one StringRun, and each trigger pairs a message with
 * an amount range. Each group attaches the same three triggers to an account identifier and a
 * rank. Because these are properties of one object, they initialize top to bottom, so every value
 * may only reference values declared above it.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.model.FormattedString
import com.tortarix.model.StringRun
import com.tortarix.model.WithdrawalMessageTrigger
import com.tortarix.model.WithdrawalMessageTriggerGroup.DefaultEmptyWithdrawalMessageTriggerGroup
import com.tortarix.model.WithdrawalMessageTriggerGroup.ExistingRelationshipWithdrawalMessageTriggerGroup
import com.tortarix.model.WithdrawalMessageTriggerGroup.ExternalAccountWithdrawalMessageTriggerGroup
import com.tortarix.model.WithdrawalMessageTriggerGroups
import com.tortarix.model.WithdrawalMessageTriggeringConditions
import java.math.BigDecimal

object FakeWithdrawalMessageTriggersData {
  val FAKE_TRIGGER_MESSAGE_1 =
    FormattedString.with().stringRuns(
      listOf(
        StringRun.with().text("To protect your funds, withdrawing into this account may require follow-up from our team.")
          .build()
      )
    ).build()

  val FAKE_TRIGGER_MESSAGE_2 =
    FormattedString.with().stringRuns(
      listOf(
        StringRun.with().text("To protect your funds, withdrawing into this account may require follow-up from our team. Select Chase Checking (...1337) to get your funds faster.")
          .build()
      )
    ).build()

  val FAKE_TRIGGER_MESSAGE_3 =
    FormattedString.with().stringRuns(
      listOf(
        StringRun.with().text("To protect your funds, withdrawing into this account may require follow-up from our team. Select another account to get your funds faster.")
          .build()
      )
    ).build()

  /**
   * The three triggers form a chain of amount bands. Trigger 3's maxExclusive of 5000.01 equals
   * trigger 2's minInclusive, and trigger 2's maxExclusive of 50000.01 equals trigger 1's
   * minInclusive, which has no upper bound. So 5000.01 falls in trigger 2's band rather than
   * trigger 3's, and 1000.00 is below all three.
   */
  val FAKE_WITHDRAWAL_MESSAGE_TRIGGER_1 =
    WithdrawalMessageTrigger.with()
      .triggeringConditions(WithdrawalMessageTriggeringConditions.with().minInclusive(BigDecimal.valueOf(50000.01)).build())
      .message(FAKE_TRIGGER_MESSAGE_1)
      .build()

  /**
   * BigDecimal.valueOf goes through the double's canonical string form, so 50000.01 becomes
   * exactly 50000.01 with scale 2.
   */
  val FAKE_WITHDRAWAL_MESSAGE_TRIGGER_2 =
    WithdrawalMessageTrigger.with()
      .triggeringConditions(WithdrawalMessageTriggeringConditions.with().minInclusive(BigDecimal.valueOf(5000.01)).maxExclusive(BigDecimal.valueOf(50000.01)).build())
      .message(FAKE_TRIGGER_MESSAGE_2)
      .build()

  val FAKE_WITHDRAWAL_MESSAGE_TRIGGER_3 =
    WithdrawalMessageTrigger.with()
      .triggeringConditions(WithdrawalMessageTriggeringConditions.with().minInclusive(BigDecimal.valueOf(1000.01)).maxExclusive(BigDecimal.valueOf(5000.01)).build())
      .message(FAKE_TRIGGER_MESSAGE_3)
      .build()

  /**
   * This group sets both externalAccountId and an externalAccountIds list holding the same id,
   * plus an ACH relationship id. Group 2 has only the ACH id, and group 3 has only the external
   * ids.
   */
  val FAKE_WITHDRAWAL_MESSAGE_TRIGGER_GROUP_1 =
    ExistingRelationshipWithdrawalMessageTriggerGroup.with()
      .externalAccountId("well-fargo-checking-id")
      .externalAccountIds(listOf("well-fargo-checking-id"))
      .achRelationshipId("wells-checking-ach-id")
      .withdrawalMessageTriggers(listOf(FAKE_WITHDRAWAL_MESSAGE_TRIGGER_1, FAKE_WITHDRAWAL_MESSAGE_TRIGGER_2, FAKE_WITHDRAWAL_MESSAGE_TRIGGER_3))
      .withdrawalTargetRank(1)
      .build()

  val FAKE_WITHDRAWAL_MESSAGE_TRIGGER_GROUP_2 =
    ExistingRelationshipWithdrawalMessageTriggerGroup.with()
      .achRelationshipId("chase-checking-ach-id")
      .withdrawalMessageTriggers(listOf(FAKE_WITHDRAWAL_MESSAGE_TRIGGER_1, FAKE_WITHDRAWAL_MESSAGE_TRIGGER_2, FAKE_WITHDRAWAL_MESSAGE_TRIGGER_3))
      .withdrawalTargetRank(2)
      .build()

  val FAKE_WITHDRAWAL_MESSAGE_TRIGGER_GROUP_3 =
    ExternalAccountWithdrawalMessageTriggerGroup.with()
      .externalAccountId("schwab-checking-id")
      .externalAccountIds(listOf("schwab-checking-id"))
      .withdrawalMessageTriggers(listOf(FAKE_WITHDRAWAL_MESSAGE_TRIGGER_1, FAKE_WITHDRAWAL_MESSAGE_TRIGGER_2, FAKE_WITHDRAWAL_MESSAGE_TRIGGER_3))
      .withdrawalTargetRank(3)
      .build()

  /**
   * Unlike the other groups, this one is made by a constructor call with one argument instead of
   * through a builder.
   */
  val FAKE_WITHDRAWAL_MESSAGE_TRIGGER_GROUP_4 =
    DefaultEmptyWithdrawalMessageTriggerGroup(0)

  /**
   * Holds an empty group list, for the case with no groups at all.
   */
  val FAKE_WITHDRAWAL_MESSAGE_TRIGGER_GROUPS_EMPTY =
    WithdrawalMessageTriggerGroups.with()
      .withdrawalMessageTriggerGroups(emptyList())
      .build()

  /**
   * Lists groups 1 to 4 in declaration order; for the first three, that order matches their
   * withdrawalTargetRank of 1, 2 and 3.
   */
  val FAKE_WITHDRAWAL_MESSAGE_TRIGGER_GROUPS =
    WithdrawalMessageTriggerGroups.with()
      .withdrawalMessageTriggerGroups(
        listOf(
          FAKE_WITHDRAWAL_MESSAGE_TRIGGER_GROUP_1,
          FAKE_WITHDRAWAL_MESSAGE_TRIGGER_GROUP_2,
          FAKE_WITHDRAWAL_MESSAGE_TRIGGER_GROUP_3,
          FAKE_WITHDRAWAL_MESSAGE_TRIGGER_GROUP_4
        )
      )
      .build()
}
