/*
 * Identifies where a cash deposit goes: an account ID, an account request ID or an application ID.
 * The private constructor means targets come only from the companion factories, each of which sets
 * exactly one field. Callers branch on the kind with visit and a DepositCashTargetVisitor, which
 * toString also uses, while equals and hashCode compare all three fields.
 */
package com.tortarix.ui.transfer.addfunds

import com.tortarix.model.AccountAchDetails2

class DepositCashTarget private constructor(val accountId: String?, val accountRequestId: String?, val applicationId: String?) {

    fun <T> visit(visitor: DepositCashTargetVisitor<T>): T {
        // Fields are checked in the order account, account request, application. Since each
        // factory passes one non-null value, exactly one branch matches.
        return when {
            accountId != null -> visitor.visitAccountId(accountId)
            accountRequestId != null -> visitor.visitAccountRequestId(accountRequestId)
            applicationId != null -> visitor.visitApplicationId(applicationId)
            else -> throw IllegalArgumentException("Unrecognized DepositCashTarget")
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is DepositCashTarget && other.accountId == accountId && other.applicationId == applicationId && other.accountRequestId == accountRequestId
    }

    /**
     * Hashes the same three fields that equals compares, with null contributing 0, so equal
     * targets hash alike. For example, forAccountId("a") gives 17*31+97=624, then 624*31=19344,
     * then 19344*31=599664.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (accountId?.hashCode() ?: 0)
        result = 31 * result + (applicationId?.hashCode() ?: 0)
        result = 31 * result + (accountRequestId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return visit(object : DepositCashTargetVisitor<String> {
            override fun visitAccountId(accountId: String) = "For account ID: $accountId"

            override fun visitAccountRequestId(accountRequestId: String) = "For account request ID: $accountRequestId"

            override fun visitApplicationId(applicationId: String) = "For application ID: $applicationId"
        })
    }

    interface DepositCashTargetVisitor<T> {
        fun visitAccountId(accountId: String): T
        fun visitAccountRequestId(accountRequestId: String): T
        fun visitApplicationId(applicationId: String): T
    }

    companion object {
        fun forAccountId(accountId: String) = DepositCashTarget(accountId, null, null)

        fun forAccountRequestId(accountRequestId: String) = DepositCashTarget(null, accountRequestId, null)

        fun forApplicationId(applicationId: String) = DepositCashTarget(null, null, applicationId)

        /**
         * Converts ACH details into a target. If several fields are present, the account wins,
         * then the application, then the account request. None present throws
         * IllegalArgumentException.
         */
        fun forAccountAchDetails(accountAchDetails: AccountAchDetails2): DepositCashTarget {
            val forAccount = accountAchDetails.forAccount
            val forAccountApplication = accountAchDetails.forAccountApplication
            val forAccountRequest = accountAchDetails.forAccountRequest

            return when {
                forAccount != null -> DepositCashTarget.forAccountId(forAccount.accountId)
                forAccountApplication != null -> DepositCashTarget.forApplicationId(forAccountApplication.accountApplicationId)
                forAccountRequest != null -> DepositCashTarget.forAccountRequestId(forAccountRequest.accountRequestId)
                else -> throw IllegalArgumentException("Unrecognized DepositCashTarget")
            }
        }
    }
}
