/*
 * Holds an ACH funding source that points at an existing relationship, bound to JSON by Jackson
 * under the listed property names. A JSON null for externalAccountIds is read as an empty list.
 * The nested Builder collects nullable values, either one by one or copied from an instance
 * through with(that). build then checks the required fields before it calls the constructor, so a
 * missing value gives a clear error message.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * @param achRelationshipId The identifier of the ACH relationship.
 * @param externalAccountIds The identifiers of the bank accounts that are linked to this ACH relationship.
 * @param routingNumber The routing number of the bank.
 */
@JsonClassDescription("")
data class ExistingRelationshipAchSchedulableFundingSource(
	@JsonProperty("achRelationshipId")
	val achRelationshipId: String,
	@JsonProperty("externalAccountId")
	val externalAccountId: String? = null,
	@JsonProperty("externalAccountIds")
	@JsonSetter(nulls = Nulls.AS_EMPTY)
	val externalAccountIds: List<String> = mutableListOf(),
	@JsonProperty("routingNumber")
	val routingNumber: String
) {
	companion object {
		@JvmStatic
		fun with() = Builder()

		@JvmStatic
		fun with(that: ExistingRelationshipAchSchedulableFundingSource?) = with().apply {
			achRelationshipId(that?.achRelationshipId)
			externalAccountId(that?.externalAccountId)
			externalAccountIds(that?.externalAccountIds)
			routingNumber(that?.routingNumber)
		}
	}

	class Builder {
		private var achRelationshipId: String? = null
		private var externalAccountId: String? = null
		/**
		 * Starts as an empty list so addExternalAccountIds works without a prior setter call. Only
		 * an explicit null, or copying from null, makes it null.
		 */
		private var externalAccountIds: MutableList<String>? = mutableListOf()
		private var routingNumber: String? = null

		fun achRelationshipId(achRelationshipId: String?) = apply { this.achRelationshipId = achRelationshipId }

		fun externalAccountId(externalAccountId: String?) = apply { this.externalAccountId = externalAccountId }

		/**
		 * Stores a copy of the given list, so later adds on this builder leave the caller's list
		 * unchanged. Passing null makes validate fail.
		 */
		fun externalAccountIds(externalAccountIds: List<String>?) =
				apply { this.externalAccountIds = externalAccountIds?.toMutableList() }

		/**
		 * Appends to the current list. If the list was set to null, the added ids are dropped
		 * without error.
		 */
		fun addExternalAccountIds(vararg externalAccountIds: String) = apply { this.externalAccountIds?.addAll(externalAccountIds.toList()) }
		fun routingNumber(routingNumber: String?) = apply { this.routingNumber = routingNumber }
		/**
		 * Throws IllegalArgumentException naming the first missing required field.
		 * externalAccountId may stay null.
		 */
		private fun validate() {
			require(achRelationshipId != null) {
				"ExistingRelationshipAchSchedulableFundingSource: Required property achRelationshipId is null"
			}
			require(externalAccountIds != null) {
				"ExistingRelationshipAchSchedulableFundingSource: Required property externalAccountIds is null"
			}
			require(routingNumber != null) {
				"ExistingRelationshipAchSchedulableFundingSource: Required property routingNumber is null"
			}
		}

		/**
		 * validate runs first so the non-null assertions below cannot throw. The builder's own
		 * list is handed over, so adds made on this builder after build also appear in the built
		 * object's list.
		 */
		fun build(): ExistingRelationshipAchSchedulableFundingSource {
			validate()
			return ExistingRelationshipAchSchedulableFundingSource(
				achRelationshipId = achRelationshipId!!,
				externalAccountId = externalAccountId,
				externalAccountIds = externalAccountIds!!,
				routingNumber = routingNumber!!
			)
		}

		/**
		 * Runs the same validation and construction as build.
		 */
		fun buildForTesting(): ExistingRelationshipAchSchedulableFundingSource {
			validate()
			return ExistingRelationshipAchSchedulableFundingSource(
				achRelationshipId = achRelationshipId!!,
				externalAccountId = externalAccountId,
				externalAccountIds = externalAccountIds!!,
				routingNumber = routingNumber!!
			)
		}
	}
}
