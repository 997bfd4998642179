/*
 * Models the outcome of adding a referral: a required status and email address, plus an optional
 * email referral view. Jackson binds each field to the JSON key of the same name. The Builder
 * stores all three as nullable, and validate enforces the two required ones before build calls the
 * constructor. copyToBuilder and with let a caller start from an existing result and change its
 * fields.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class AddReferralResult(
	@JsonProperty("status") public val status: AddReferralResultStatus,
	@JsonProperty("emailAddress") public val emailAddress: String,
	@JsonProperty("emailReferral") public val emailReferral: ReferralViewAbstract.EmailReferralView? = null
) {
	public class Builder {
		private var status: AddReferralResultStatus? = null

		private var emailAddress: String? = null

		private var emailReferral: ReferralViewAbstract.EmailReferralView? = null

		public fun status(status: AddReferralResultStatus?): Builder = apply {
			this.status = status
		}

		public fun emailAddress(emailAddress: String?): Builder = apply {
			this.emailAddress = emailAddress
		}

		public fun emailReferral(emailReferral: ReferralViewAbstract.EmailReferralView?): Builder = apply {
			this.emailReferral = emailReferral
		}

		private fun validate() {
			// The checks run in order, so when both status and emailAddress are missing, the
			// message names status only; once both pass, the !! in build cannot throw.
			if (status == null) throw IllegalArgumentException(
				"AddReferralResult: Required property status is null")
			if (emailAddress == null) throw IllegalArgumentException(
				"AddReferralResult: Required property emailAddress is null")
		}

		public fun build(): AddReferralResult {
			validate()
			return AddReferralResult(status!!, emailAddress!!, emailReferral)
		}

		public fun buildForTesting(): AddReferralResult {
			validate()
			return AddReferralResult(status!!, emailAddress!!, emailReferral)
		}
	}

	public fun copyToBuilder(): Builder = with(this)

	public companion object {
		@JvmStatic
		public fun with(): Builder = Builder()

		@JvmStatic
		public fun with(that: AddReferralResult?): Builder = Builder().apply {
			status(that?.status)
			emailAddress(that?.emailAddress)
			emailReferral(that?.emailReferral)
		}
	}
}
