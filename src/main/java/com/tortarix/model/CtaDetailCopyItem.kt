/*
 * Pairs one header with one paragraph of copy and serves as an element of CtaDetail.formattedBody.
 * Its Builder mirrors CtaDetail's: the setters store values, and build rejects a missing header or
 * body.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
data class CtaDetailCopyItem(
        @JsonProperty(value = "header") val header: CopyItem.CopyItemHeader,
        @JsonProperty(value = "body") val body: CopyItem.CopyItemParagraph
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CtaDetailCopyItem?): Builder = Builder()
                .header(that?.header)
                .body(that?.body)
    }

   class Builder() {
       fun header(header: CopyItem.CopyItemHeader?): Builder {
           this.header = header
           return this
       }

       fun body(body: CopyItem.CopyItemParagraph?): Builder {
           this.body = body
           return this
       }

       private var header: CopyItem.CopyItemHeader? = null
       private var body: CopyItem.CopyItemParagraph? = null

       private fun validate() {
           // require throws IllegalArgumentException, so build and buildForTesting never construct
           // an item with either field unset.
           require(header != null) { "CtaDetailCopyItem: Required property header is null" }
           require(body != null) { "CtaDetailCopyItem: Required property body is null" }
       }

       fun build(): CtaDetailCopyItem {
           validate()
           return CtaDetailCopyItem(
               header = header!!,
               body = body!!
           )
       }

       fun buildForTesting(): CtaDetailCopyItem {
           validate()
           return CtaDetailCopyItem(
                   header = header!!,
                   body = body!!
           )
       }
   }
}
