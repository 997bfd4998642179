/*
 * Groups a list of review metadata items under an optional header text, with a Builder that copies
 * the list it is given and can append items. Jackson turns a JSON null for metadata into an empty
 * list, and the Builder also starts with an empty list. As a result, only an explicit
 * metadata(null) or with(null) makes build fail.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class TransferReviewMetadataSection(
        @JsonProperty("metadata")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val metadata: List<TransferReviewMetadatum> = mutableListOf(),
        @JsonProperty("headerText")
        public val headerText: String? = null
) {

    public fun copyToBuilder(): Builder = with(this)

    public class Builder {
        private var metadata: MutableList<TransferReviewMetadatum>? = mutableListOf()
        private var headerText: String? = null

        // Copies the given list via toMutableList; passing null clears it, and after that
        // addMetadata has nothing to append to.
        public fun metadata(metadata: List<TransferReviewMetadatum>?): Builder = apply { this.metadata = metadata?.toMutableList() }
        // Appends in argument order, e.g. addMetadata(a, b) on [x] gives [x, a, b].
        public fun addMetadata(vararg metadata: TransferReviewMetadatum): Builder = apply { this.metadata?.addAll(metadata.toList()) }
        public fun headerText(headerText: String?): Builder = apply { this.headerText = headerText }

        private fun validate() {
            requireNotNull(this.metadata) {"TransferReviewMetadataSection: Required property metadata is null"}
        }

        public fun build(): TransferReviewMetadataSection {
            validate()
            return TransferReviewMetadataSection(
                this.metadata!!,
                this.headerText
            )
        }

        // Same effect as build.
        public fun buildForTesting(): TransferReviewMetadataSection {
            validate()
            return TransferReviewMetadataSection(
                this.metadata!!,
                this.headerText
            )
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: TransferReviewMetadataSection?): Builder =
                Builder()
                        .metadata(that?.metadata)
                        .headerText(that?.headerText)
    }
}
