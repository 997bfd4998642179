/*
 * Pairs one assets and one liabilities ManualExternalAccountMetadata in a Jackson-mapped data
 * class with a Builder. Both sides are required, and build() enforces that through validate()
 * before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("""""")
public data class ManualExternalAccountTaxonomy(
    @JsonProperty("assets") public val assets: ManualExternalAccountMetadata,
    @JsonProperty("liabilities") public val liabilities:
            ManualExternalAccountMetadata,
) {
    /**
     * Delegates to with(this), which copies both references into a fresh builder. The nested
     * metadata objects are shared, not copied.
     */
    public fun copyToBuilder(): Builder = with(this)

    public class Builder {
        private var assets: ManualExternalAccountMetadata? = null

        private var liabilities: ManualExternalAccountMetadata? = null

        public fun assets(assets: ManualExternalAccountMetadata?): Builder = apply {
            this.assets = assets
        }

        public fun liabilities(liabilities: ManualExternalAccountMetadata?): Builder = apply {
            this.liabilities = liabilities
        }

        // Each require throws IllegalArgumentException naming the missing side. Assets is checked
        // first, so if both are null only the assets message appears.
        private fun validate() {
          require(this.assets != null) { "ManualExternalAccountTaxonomy: Required property assets is null" }
          require(this.liabilities != null) { "ManualExternalAccountTaxonomy: Required property liabilities is null" }
        }

        public fun build(): ManualExternalAccountTaxonomy {
            validate()
            return ManualExternalAccountTaxonomy(
                assets = this.assets!!,
                liabilities = this.liabilities!!
            )
        }

        // Applies the same validation as build().
        public fun buildForTesting(): ManualExternalAccountTaxonomy {
            validate()
            return ManualExternalAccountTaxonomy(
                assets = this.assets!!,
                liabilities = this.liabilities!!
            )
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: ManualExternalAccountTaxonomy?): Builder {
            val builder = Builder()
            builder.assets(that?.assets)
            builder.liabilities(that?.liabilities)
            return builder
        }
    }
}
