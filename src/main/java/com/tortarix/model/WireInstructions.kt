/*
 * Holds wire instruction text as an immutable data class: bank name, address, ABA number, account,
 * memo, warning, note and account owner. Every field is nullable with a null default, so callers
 * can construct it by naming only the fields they have. Builder mirrors the fields with one setter
 * each, and build applies no validation, so an empty builder yields an instance with every field
 * null. copyToBuilder and with(that) seed a builder to produce altered copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class WireInstructions(
    @JsonProperty("bankName") val bankName: String? = null,
    @JsonProperty("address") val address: String? = null,
    @JsonProperty("abaNumber") val abaNumber: String? = null,
    @JsonProperty("account") val account: String? = null,
    @JsonProperty("memo") val memo: String? = null,
    @JsonProperty("warning") val warning: String? = null,
    @JsonProperty("note") val note: String? = null,
    @JsonProperty("accountOwner") val accountOwner: String? = null
) {
    fun copyToBuilder(): WireInstructions.Builder = WireInstructions.with(this)

    class Builder {
        private var bankName: String? = null
        private var address: String? = null
        private var abaNumber: String? = null
        private var account: String? = null
        private var memo: String? = null
        private var warning: String? = null
        private var note: String? = null
        private var accountOwner: String? = null

        fun bankName(bankName: String?): Builder {
            this.bankName = bankName
            return this
        }

        fun address(address: String?): Builder {
            this.address = address
            return this
        }

        fun abaNumber(abaNumber: String?): Builder {
            this.abaNumber = abaNumber
            return this
        }

        fun account(account: String?): Builder {
            this.account = account
            return this
        }

        fun memo(memo: String?): Builder {
            this.memo = memo
            return this
        }

        fun warning(warning: String?): Builder {
            this.warning = warning
            return this
        }

        fun note(note: String?): Builder {
            this.note = note
            return this
        }

        fun accountOwner(accountOwner: String?): Builder {
            this.accountOwner = accountOwner
            return this
        }

        // Performs no checks because every field is optional, so build and buildForTesting never
        // throw.
        private fun validate() {}
        fun build(): WireInstructions {
            validate()
            // Arguments are positional and must follow the constructor's order. Swapping two
            // String fields here would still compile.
            return WireInstructions(bankName, address, abaNumber, account, memo, warning, note, accountOwner)
        }

        fun buildForTesting(): WireInstructions {
            validate()
            return WireInstructions(bankName, address, abaNumber, account, memo, warning, note, accountOwner)
        }
    }

    companion object {
        @JvmStatic fun with(): WireInstructions.Builder = WireInstructions.Builder()
        /**
         * Copies each field through a safe call, so passing null gives a builder with all fields
         * null. For example, with(null).memo("x").build() has only memo set.
         */
        @JvmStatic fun with(that: WireInstructions?): WireInstructions.Builder = WireInstructions.Builder()
                .bankName(that?.bankName)
                .address(that?.address)
                .abaNumber(that?.abaNumber)
                .account(that?.account)
                .memo(that?.memo)
                .warning(that?.warning)
                .note(that?.note)
                .accountOwner(that?.accountOwner)
    }
}
