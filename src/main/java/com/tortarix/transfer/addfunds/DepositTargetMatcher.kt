/*
 * Decides whether model objects belong to a deposit target or transfer source by visiting the
 * target's kind. For each DepositCashTarget kind (account id, account request id, application id),
 * the visitor compares the id with the object's matching nullable link. A missing link makes the
 * comparison against null, which is false. The three target matchers apply identical rules to
 * AccountAchDetails2, IraDepositContributionInput and DepositMessageTriggerGroup.
 * sharesTypeWithTransferTarget only checks that the same kind of link exists and ignores the id
 * value.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.model.AccountAchDetails2
import com.tortarix.model.DepositMessageTriggerGroup
import com.tortarix.model.IraDepositContributionInput
import com.tortarix.ui.transfer.addfunds.DepositCashTarget
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId

fun AccountAchDetails2.isApplicableToTransferTarget(targetTo: DepositCashTarget): Boolean =
  targetTo.visit(object : DepositCashTarget.DepositCashTargetVisitor<Boolean> {
    // Only the visitor method for the target's own kind decides; an account-id target never looks
    // at forAccountRequest or forAccountApplication.
    override fun visitAccountId(accountId: String): Boolean =
      accountId == forAccount?.accountId

    override fun visitAccountRequestId(accountRequestId: String): Boolean =
      accountRequestId == forAccountRequest?.accountRequestId

    override fun visitApplicationId(applicationId: String): Boolean =
      applicationId == forAccountApplication?.accountApplicationId
  })

fun IraDepositContributionInput.isApplicableToTransferTarget(targetTo: DepositCashTarget): Boolean =
  targetTo.visit(object : DepositCashTarget.DepositCashTargetVisitor<Boolean> {
    override fun visitAccountId(accountId: String): Boolean =
      accountId == forAccount?.accountId

    override fun visitAccountRequestId(accountRequestId: String): Boolean =
      accountRequestId == forAccountRequest?.accountRequestId

    override fun visitApplicationId(applicationId: String): Boolean =
      applicationId == forAccountApplication?.accountApplicationId
  })

fun DepositMessageTriggerGroup.isApplicableToTransferTarget(targetTo: DepositCashTarget): Boolean =
  targetTo.visit(object : DepositCashTarget.DepositCashTargetVisitor<Boolean> {
    override fun visitAccountId(accountId: String): Boolean =
      accountId == forAccount?.accountId

    override fun visitAccountRequestId(accountRequestId: String): Boolean =
      accountRequestId == forAccountRequest?.accountRequestId

    override fun visitApplicationId(applicationId: String): Boolean =
      applicationId == forAccountApplication?.accountApplicationId
  })

/**
 * Only internal accounts can match, by equality with
 * forCrossAccountTransferTargets.sourceAccountId. A null cross-account block yields false.
 */
fun DepositMessageTriggerGroup.isApplicableToTransferSource(targetFrom: FundingSourceCompositeId): Boolean =
  targetFrom.visit(object : FundingSourceCompositeId.FundingSourceCompositeIdVisitor<Boolean> {
    // External accounts never match a cross-account transfer source
    override fun visitExternalAccount(achRelationshipId: String?, externalAccountId: String?): Boolean = false

    override fun visitInternalAccount(tortarixAccountId: String): Boolean =
      tortarixAccountId == forCrossAccountTransferTargets?.sourceAccountId
  })

fun AccountAchDetails2.sharesTypeWithTransferTarget(targetTo: DepositCashTarget): Boolean =
  targetTo.visit(object : DepositCashTarget.DepositCashTargetVisitor<Boolean> {
    // True for any details linked to some account, whatever its id. For example, target account
    // "A" and details for account "B" still give true.
    override fun visitAccountId(accountId: String): Boolean =
      this@sharesTypeWithTransferTarget.forAccount != null

    override fun visitAccountRequestId(accountRequestId: String): Boolean =
      this@sharesTypeWithTransferTarget.forAccountRequest != null

    override fun visitApplicationId(applicationId: String): Boolean =
      this@sharesTypeWithTransferTarget.forAccountApplication != null
  })
