/*
 * Builds a data holder with two bracketed text summaries: one listing each bank account's
 * identifiers, one describing each withdrawal message trigger group. The group description
 * dispatches through a visitor, so each known subclass prints its own IDs and any other subclass
 * gets a fixed fallback text.
 */
package com.tortarix.transfer.withdrawal

import com.tortarix.model.BankAccount
import com.tortarix.model.WithdrawalMessageTriggerGroup
import com.tortarix.model.WithdrawalMessageTriggerGroup.ExistingRelationshipWithdrawalMessageTriggerGroup
import com.tortarix.model.WithdrawalMessageTriggerGroup.ExternalAccountWithdrawalMessageTriggerGroup
import com.tortarix.model.WithdrawalMessageTriggerGroup.WithdrawalMessageTriggerGroupVisitor

data class BankAccountMismatchPayload(
  private val bankAccountsSummary: String,
  private val triggerGroupsSummary: String
) {
  companion object {
    /**
     * With empty lists, each summary is just "[]"; entries are joined with a comma and a space.
     */
    fun createFromBankAccountsAndMessageGroups(
      bankAccounts: List<BankAccount>,
      triggerGroups: List<WithdrawalMessageTriggerGroup>
    ): BankAccountMismatchPayload {
      return BankAccountMismatchPayload(
        bankAccountsSummary = "[" + bankAccounts
          .joinToString(", ") { it.getIdentifiersDescription() } + "]",
        triggerGroupsSummary = "[" + triggerGroups
          .joinToString(", ") { it.identifiersDescription } + "]"
      )
    }
  }
}

fun BankAccount.getIdentifiersDescription() =
  "ACH relationship ID: $achRelationshipId, External account ID: $externalAccountId"

/**
 * Within one group, external account IDs are joined by a bare comma, unlike the comma and space
 * between groups; for example, IDs a and b give "with IDs: a,b".
 */
val WithdrawalMessageTriggerGroup.identifiersDescription: String
  get() = visit(object : WithdrawalMessageTriggerGroupVisitor<String> {
    override fun visit(group: ExistingRelationshipWithdrawalMessageTriggerGroup) =
      "ExistingRelationshipWithdrawalMessageTriggerGroup with ACH relationship ID: " +
        "${group.achRelationshipId} and external account IDs: " +
        group.externalAccountIds.joinToString(",")

    override fun visit(group: ExternalAccountWithdrawalMessageTriggerGroup) =
      "ExternalAccountWithdrawalMessageTriggerGroup with IDs: " +
        group.externalAccountIds.joinToString(",")

    override fun visitDefault(group: WithdrawalMessageTriggerGroup) =
      "Unrecognized subclass of WithdrawalMessageTriggerGroup"
  })
