/*
 * Holds one identity-document entry of a pending account task as an immutable record, with each of
 * its five properties bound to the JSON key of the same name through Jackson. Instances come from
 * the constructor or from the nested Builder. The Builder collects nullable values through chained
 * setters and produces a record only once every property is set. The companion's with(that) and
 * copyToBuilder seed a builder from an existing record, so one field can be changed and a new
 * record built while the source stays untouched.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class PendingAccountTaskIdentityDocuments(
    @JsonProperty("primary")
    val primary: Boolean,
    @JsonProperty("customerId")
    val customerId: String,
    @JsonProperty("customerFirstName")
    val customerFirstName: String,
    @JsonProperty("customerLastName")
    val customerLastName: String,
    @JsonProperty("documentType")
    val documentType: AttachmentType
) {
    /**
     * Returns a fresh builder seeded with this record's values; setting fields on it changes only
     * the builder, since the record's properties are read-only.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    /**
     * Mutable accumulator in which every field starts null; each setter stores its argument, null
     * included, and returns the same builder so calls can be chained.
     */
    class Builder {
        private var primary: Boolean? = null
        private var customerId: String? = null
        private var customerFirstName: String? = null
        private var customerLastName: String? = null
        private var documentType: AttachmentType? = null
        fun primary(
            primary: Boolean?
        ): Builder {
            this.primary = primary
            return this
        }
        fun customerId(
            customerId: String?
        ): Builder {
            this.customerId = customerId
            return this
        }
        fun customerFirstName(
            customerFirstName: String?
        ): Builder {
            this.customerFirstName = customerFirstName
            return this
        }
        fun customerLastName(
            customerLastName: String?
        ): Builder {
            this.customerLastName = customerLastName
            return this
        }
        fun documentType(
            documentType: AttachmentType?
        ): Builder {
            this.documentType = documentType
            return this
        }
        /**
         * Checks the fields in declaration order, and require throws IllegalArgumentException for
         * the first null one; for example, a builder with only primary set fails with the message
         * naming customerId.
         */
        private fun validate() {
            require(primary != null) { "PendingAccountTaskIdentityDocuments: Required property primary is null" }
            require(customerId != null) { "PendingAccountTaskIdentityDocuments: Required property customerId is null" }
            require(customerFirstName != null) { "PendingAccountTaskIdentityDocuments: Required property customerFirstName is null" }
            require(customerLastName != null) { "PendingAccountTaskIdentityDocuments: Required property customerLastName is null" }
            require(documentType != null) { "PendingAccountTaskIdentityDocuments: Required property documentType is null" }
        }
        /**
         * The non-null assertions cannot fail here because validate has already rejected any null
         * field.
         */
        fun build(): PendingAccountTaskIdentityDocuments {
            validate()
            return PendingAccountTaskIdentityDocuments(
                primary!!,
                customerId!!,
                customerFirstName!!,
                customerLastName!!,
                documentType!!
            )
        }
        fun buildForTesting(): PendingAccountTaskIdentityDocuments {
            validate()
            return PendingAccountTaskIdentityDocuments(
                primary!!,
                customerId!!,
                customerFirstName!!,
                customerLastName!!,
                documentType!!
            )
        }
    }
    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }
        @JvmStatic
        fun with(that: PendingAccountTaskIdentityDocuments?): Builder {
            return with()
                .primary(that?.primary)
                .customerId(that?.customerId)
                .customerFirstName(that?.customerFirstName)
                .customerLastName(that?.customerLastName)
                .documentType(that?.documentType)
        }
    }
}
