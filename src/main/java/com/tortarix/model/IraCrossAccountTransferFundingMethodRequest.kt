/*
 * Carries an account id, a contribution year and type, and a BigDecimal amount as one immutable
 * value that Jackson binds through the constructor parameters. Builder collects the four fields as
 * nullable values. validate rejects any field that is still null, and build then constructs the
 * data class. copyToBuilder and with(that) copy every field into a new builder, so a changed
 * request is made by editing the copy and building again.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription(value = "" )
data class IraCrossAccountTransferFundingMethodRequest(
  @param:JsonProperty(value = "accountId")
  val accountId: String,
  @param:JsonProperty(value = "contributionYear")
  val contributionYear: Int,
  @param:JsonProperty(value = "contributionType")
  val contributionType: IraContributionType,
  @param:JsonProperty(value = "amount")
  val amount: BigDecimal
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Each builder field stays null until its setter is called, and passing null to a setter
        // clears a value already set.
        private var accountId: String? = null

        private var contributionYear: Int? = null

        private var contributionType: IraContributionType? = null

        private var amount: BigDecimal? = null

        fun accountId(accountId: String?): Builder {
            this.accountId = accountId
            return this
        }

        fun contributionYear(contributionYear: Int?): Builder {
            this.contributionYear = contributionYear
            return this
        }

        fun contributionType(contributionType: IraContributionType?): Builder {
            this.contributionType = contributionType
            return this
        }

        fun amount(amount: BigDecimal?): Builder {
            this.amount = amount
            return this
        }

        // This checks only presence, in declaration order, and the first null field throws; the
        // contents of accountId and the sign or scale of amount are not checked here.
        private fun validate() {
            if (accountId == null) {
                throw IllegalArgumentException(
                    "IraCrossAccountTransferFundingMethodRequest: Required property accountId is null"
                )
            }
            if (contributionYear == null) {
                throw IllegalArgumentException(
                    "IraCrossAccountTransferFundingMethodRequest: Required property contributionYear is null"
                )
            }
            if (contributionType == null) {
                throw IllegalArgumentException(
                    "IraCrossAccountTransferFundingMethodRequest: Required property contributionType is null"
                )
            }
            if (amount == null) {
                throw IllegalArgumentException(
                    "IraCrossAccountTransferFundingMethodRequest: Required property amount is null"
                )
            }
        }

        fun build()  : IraCrossAccountTransferFundingMethodRequest {
            validate()
            // These !! assertions do not throw, because validate has already rejected null fields.
            return IraCrossAccountTransferFundingMethodRequest(
                accountId = accountId!!,
                contributionYear = contributionYear!!,
                contributionType = contributionType!!,
                amount = amount!!
            )
        }

        // Runs the same validation and construction as build.
        fun buildForTesting()  : IraCrossAccountTransferFundingMethodRequest {
            validate()
            return IraCrossAccountTransferFundingMethodRequest(
                accountId = accountId!!,
                contributionYear = contributionYear!!,
                contributionType = contributionType!!,
                amount = amount!!
            )
        }
    }

    companion object {
        @JvmStatic fun with() = Builder()

        /**
         * A null argument gives a builder with every field unset, and calling build on it fails
         * first on accountId.
         */
        @JvmStatic fun with(that: IraCrossAccountTransferFundingMethodRequest?) =
            Builder()
                .accountId(that?.accountId)
                .contributionYear(that?.contributionYear)
                .contributionType(that?.contributionType)
                .amount(that?.amount)
    }
}
