/*
 * Pairs a required migration portfolio with an optional escrowed account transfer portfolio, read
 * from JSON by Jackson or assembled through the nested Builder. validate checks only
 * migrationPortfolio, so a Builder with just that field set builds and leaves the escrowed
 * portfolio null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.jvm.JvmStatic

/** Model class for the TransferredAssets type */
@JsonClassDescription("")
data class TransferredAssets(
    @JsonProperty("escrowedAccountTransferPortfolio")
    val escrowedAccountTransferPortfolio: AccountTransferPortfolio? = null,
    @JsonProperty("migrationPortfolio")
    val migrationPortfolio: MigrationPortfolio,
) {
    class Builder {
        private var escrowedAccountTransferPortfolio: AccountTransferPortfolio? = null
        private var migrationPortfolio: MigrationPortfolio? = null

        fun escrowedAccountTransferPortfolio(escrowedAccountTransferPortfolio: AccountTransferPortfolio?) =
            apply { this.escrowedAccountTransferPortfolio = escrowedAccountTransferPortfolio }
        fun migrationPortfolio(migrationPortfolio: MigrationPortfolio?) =
            apply { this.migrationPortfolio = migrationPortfolio }
        private fun validate() {
            requireNotNull(migrationPortfolio) { "TransferredAssets: Required property migrationPortfolio is null" }
        }
        fun build(): TransferredAssets {
            validate()
            // checkNotNull cannot fail after validate; it only narrows the nullable field to the
            // constructor's non-null type.
            return TransferredAssets(
                escrowedAccountTransferPortfolio,
                checkNotNull(migrationPortfolio),
            )
        }
        fun buildForTesting(): TransferredAssets { return build() }
    }
    fun copyToBuilder(): Builder = Companion.with(this)
    companion object {
        @JvmStatic fun with() = Builder()
        // Copying from null leaves both fields null, so build then throws IllegalArgumentException
        // for migrationPortfolio.
        @JvmStatic fun with(that: TransferredAssets?) = Builder()
            .escrowedAccountTransferPortfolio(that?.escrowedAccountTransferPortfolio)
            .migrationPortfolio(that?.migrationPortfolio)
    }
}
