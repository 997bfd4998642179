/*
 * Describes an external account made of seven required fields: an address, a numeric property id,
 * a snapshot, a market value, a display name and creation and update timestamps. Jackson maps
 * these under the keys in the annotations. Its Builder holds each field as nullable and lets
 * setters be called in any order. Only build and buildForTesting check completeness: validate
 * throws IllegalArgumentException for the first null field, in declaration order. copyToBuilder
 * and with(that) copy all seven fields into a new Builder, so one value can be changed and the
 * object rebuilt. Because this is a data class, equality compares all seven fields with their own
 * equals.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.DateTime

@JsonClassDescription("")
public data class RedfinExternalAccount(
        @JsonProperty("address")
        public val address: DomesticAddress,
        @JsonProperty("propertyId")
        public val propertyId: BigDecimal,
        @JsonProperty("snapshot")
        public val snapshot: RedfinSnapshot,
        @JsonProperty("marketValue")
        public val marketValue: BigDecimal,
        /**
         * Name to display to the user
         */
        @JsonProperty("displayName")
        public val displayName: String,
        @JsonProperty("createdAt")
        public val createdAt: DateTime,
        @JsonProperty("updatedAt")
        public val updatedAt: DateTime
) {
    public class Builder() {
        private var address: DomesticAddress? = null

        /**
         * BigDecimal values are stored as given, with no scale normalization. BigDecimal.equals
         * compares scale, so a propertyId of 5 and one of 5.00 give instances that are not equal.
         */
        private var propertyId: BigDecimal? = null

        private var snapshot: RedfinSnapshot? = null

        /**
         * The same scale rule applies here: marketValue 100 and 100.00 make otherwise identical
         * accounts unequal.
         */
        private var marketValue: BigDecimal? = null

        private var displayName: String? = null

        private var createdAt: DateTime? = null

        private var updatedAt: DateTime? = null

        public fun address(address: DomesticAddress?): Builder {
            this.address = address
            return this
        }

        public fun propertyId(propertyId: BigDecimal?): Builder {
            this.propertyId = propertyId
            return this
        }

        public fun snapshot(snapshot: RedfinSnapshot?): Builder {
            this.snapshot = snapshot
            return this
        }

        public fun marketValue(marketValue: BigDecimal?): Builder {
            this.marketValue = marketValue
            return this
        }

        public fun displayName(displayName: String?): Builder {
            this.displayName = displayName
            return this
        }

        public fun createdAt(createdAt: DateTime?): Builder {
            this.createdAt = createdAt
            return this
        }

        public fun updatedAt(updatedAt: DateTime?): Builder {
            this.updatedAt = updatedAt
            return this
        }

        /**
         * Checks run from address through updatedAt. With both address and updatedAt unset, the
         * exception names address, and after address is set it names updatedAt.
         */
        private fun validate() {
            if (this.address == null) {
                throw IllegalArgumentException("RedfinExternalAccount: Required property address is null")
            }

            if (this.propertyId == null) {
                throw IllegalArgumentException("RedfinExternalAccount: Required property propertyId is null")
            }

            if (this.snapshot == null) {
                throw IllegalArgumentException("RedfinExternalAccount: Required property snapshot is null")
            }

            if (this.marketValue == null) {
                throw IllegalArgumentException("RedfinExternalAccount: Required property marketValue is null")
            }

            if (this.displayName == null) {
                throw IllegalArgumentException("RedfinExternalAccount: Required property displayName is null")
            }

            if (this.createdAt == null) {
                throw IllegalArgumentException("RedfinExternalAccount: Required property createdAt is null")
            }

            if (this.updatedAt == null) {
                throw IllegalArgumentException("RedfinExternalAccount: Required property updatedAt is null")
            }
        }

        public fun build(): RedfinExternalAccount {
            this.validate();
            // Arguments are positional, so they must follow the constructor's parameter order.
            // Reordering the data class parameters without updating this call would put values in
            // the wrong fields wherever the types match, such as propertyId and marketValue.
            return RedfinExternalAccount(this.address!!, this.propertyId!!, this.snapshot!!, this.marketValue!!, this.displayName!!, this.createdAt!!, this.updatedAt!!)
        }

        public fun buildForTesting(): RedfinExternalAccount {
            this.validate();
            // Does the same validation and construction as build, and has the same dependence on
            // positional order.
            return RedfinExternalAccount(this.address!!, this.propertyId!!, this.snapshot!!, this.marketValue!!, this.displayName!!, this.createdAt!!, this.updatedAt!!)
        }
    }

    public fun copyToBuilder(): Builder = with(this)

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: RedfinExternalAccount?): Builder {
            // Each safe call passes null when the source is null, so the resulting builder is
            // empty and build throws on address.
            return with()
                .address(that?.address)
                .propertyId(that?.propertyId)
                .snapshot(that?.snapshot)
                .marketValue(that?.marketValue)
                .displayName(that?.displayName)
                .createdAt(that?.createdAt)
                .updatedAt(that?.updatedAt)
        }
    }
}
