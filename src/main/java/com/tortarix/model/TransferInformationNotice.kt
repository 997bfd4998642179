/*
 * Holds a notice made of a required header and body. It can be read from JSON through Jackson or
 * assembled with a Builder whose setters accept nulls but whose build refuses to finish until both
 * values are set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class TransferInformationNotice(
        @param:JsonProperty("header")
        val header: String,
        @param:JsonProperty("body")
        val body: String
) {

    fun copyToBuilder(): TransferInformationNotice.Builder {
        return TransferInformationNotice.with(this)
    }

    /**
     * The fields are nullable so that a partly filled notice can exist before build is called.
     */
    class Builder {
        private var header: String? = null
        private var body: String? = null

        fun header(header: String?): TransferInformationNotice.Builder {
            this.header = header
            return this
        }

        fun body(body: String?): TransferInformationNotice.Builder {
            this.body = body
            return this
        }

        /**
         * Header is checked before body, so when both are missing only the header message is
         * thrown.
         */
        private fun validate() {
            if (this.header == null) {
                throw IllegalArgumentException("TransferInformationNotice: Required property header is null".toString())
            } else if (this.body == null) {
                throw IllegalArgumentException("TransferInformationNotice: Required property body is null".toString())
            }
        }

        fun build(): TransferInformationNotice {
            this.validate()
            // The non-null assertions cannot fail here, because validate has already thrown if
            // either value is null.
            return TransferInformationNotice(this.header!!, this.body!!)
        }

        fun buildForTesting(): TransferInformationNotice {
            this.validate()
            return TransferInformationNotice(this.header!!, this.body!!)
        }
    }

    companion object {

        @JvmStatic
        fun with(): TransferInformationNotice.Builder {
            return TransferInformationNotice.Builder()
        }

        @JvmStatic
        fun with(that: TransferInformationNotice?): TransferInformationNotice.Builder {
            val builder = TransferInformationNotice.Builder()
            // With a null argument both fields stay null, so build throws until header and body
            // are set.
            builder.header(that?.header).body(that?.body)
            return builder
        }
    }
}
