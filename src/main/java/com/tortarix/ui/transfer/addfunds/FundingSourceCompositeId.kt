/*
 * Identifies the funding source of a deposit either by ACH relationship and external account ids
 * or by an internal account id, and routes each kind through a visitor. The companion factories
 * build it from the different funding source models, and transferType and isCrossAccountTransfer
 * both get their answer through visit, so they always agree on the kind.
 */
package com.tortarix.ui.transfer.addfunds

import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.CrossAccountTransferFundingSource
import com.tortarix.model.DepositMessageTriggeringConditionsTransferType
import com.tortarix.model.ExistingRelationshipAchSchedulableFundingSource
import com.tortarix.model.ExternalAccountAchSchedulableFundingSource

import kotlin.jvm.JvmStatic

data class FundingSourceCompositeId(
    val achRelationshipId: String?,
    val externalAccountId: String?,
    val internalAccountId: String? = null
) {
    /**
     * The internal branch is taken only when both ACH relationship and external ids are null, and
     * then a null internalAccountId makes requireNotNull throw IllegalArgumentException. If either
     * of the first two ids is set, the external branch runs even when internalAccountId is also
     * set. For example, (null, "x", "y") goes to visitExternalAccount.
     */
    fun <T> visit(visitor: FundingSourceCompositeIdVisitor<T>): T = when {
        achRelationshipId == null && externalAccountId == null -> {
            visitor.visitInternalAccount(
                requireNotNull(internalAccountId) {
                    "Unrecognized FundingSourceCompositeId"
                })
        }

        else -> visitor.visitExternalAccount(achRelationshipId, externalAccountId)
    }

    /**
     * Recomputed through visit on every read: ACH for external sources and CROSS_ACCOUNT_TRANSFER
     * for internal ones. Like visit, it throws when all three ids are null.
     */
    val transferType: DepositMessageTriggeringConditionsTransferType?
        get() = visit(
            object : FundingSourceCompositeIdVisitor<DepositMessageTriggeringConditionsTransferType?> {
                override fun visitExternalAccount(
                    achRelationshipId: String?,
                    externalAccountId: String?
                ): DepositMessageTriggeringConditionsTransferType? =
                    DepositMessageTriggeringConditionsTransferType.ACH

                override fun visitInternalAccount(
                    tortarixAccountId: String
                ): DepositMessageTriggeringConditionsTransferType? =
                    DepositMessageTriggeringConditionsTransferType.CROSS_ACCOUNT_TRANSFER
            }
        )

    /**
     * Returns true exactly when visit picks the internal branch, so it matches transferType being
     * CROSS_ACCOUNT_TRANSFER.
     */
    fun isCrossAccountTransfer(): Boolean =
        visit(object : FundingSourceCompositeIdVisitor<Boolean> {
            override fun visitExternalAccount(
                achRelationshipId: String?,
                externalAccountId: String?
            ): Boolean = false

            override fun visitInternalAccount(tortarixAccountId: String): Boolean = true
        })

    /**
     * The external callback gets both ids as nullable. The internal callback gets an id that visit
     * has already checked is non-null.
     */
    interface FundingSourceCompositeIdVisitor<T> {
        fun visitExternalAccount(
            achRelationshipId: String?,
            externalAccountId: String?
        ): T
        fun visitInternalAccount(tortarixAccountId: String): T
    }

    companion object {
        @JvmStatic
        fun fromFundingSource(source: AchSchedulableFundingSource): FundingSourceCompositeId =
            FundingSourceCompositeId(
                source.achRelationshipId,
                source.externalAccountId
            )

        /**
         * Checks the sub-sources in a fixed order (existing relationship, external account,
         * cross-account) and uses the first one that is non-null. If all three are null, it throws
         * NullPointerException.
         */
        @JvmStatic
        fun fromFundingSource2(source: AchSchedulableFundingSource2): FundingSourceCompositeId =
            when {
                source.existingRelationshipAchSchedulableFundingSource != null -> {
                    fromExistingRelationship(source.existingRelationshipAchSchedulableFundingSource!!)
                }
                source.externalAccountAchSchedulableFundingSource != null -> {
                    fromExternalAccount(source.externalAccountAchSchedulableFundingSource!!)
                }
                source.crossAccountTransferFundingSource != null -> {
                    fromCrossAccountTransfer(source.crossAccountTransferFundingSource!!)
                }
                else -> throw NullPointerException()
            }

        @JvmStatic
        fun fromExistingRelationship(
            fundingSource: ExistingRelationshipAchSchedulableFundingSource
        ): FundingSourceCompositeId =
            FundingSourceCompositeId(
                fundingSource.achRelationshipId,
                fundingSource.externalAccountId
            )

        @JvmStatic
        fun fromExternalAccount(
            fundingSource: ExternalAccountAchSchedulableFundingSource
        ): FundingSourceCompositeId = FundingSourceCompositeId(
            null,
            fundingSource.externalAccountId
        )

        /**
         * Both ACH-side ids are left null so that visit sends this id to visitInternalAccount.
         */
        @JvmStatic
        fun fromCrossAccountTransfer(
            accountTransfer: CrossAccountTransferFundingSource
        ): FundingSourceCompositeId = FundingSourceCompositeId(null, null, accountTransfer.accountId)
    }
}
