/*
 * Holds the copy for a call-to-action panel. Jackson annotations map it from JSON, and a fluent
 * Builder assembles it in code. copyToBuilder and with(that) seed a Builder from an existing
 * instance, and the setters replace or append fields. build then checks that header, body and
 * formattedBody are non-null before it constructs the immutable data class. A JSON null for body
 * or formattedBody is read as an empty list rather than null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription(value = "")
data class CtaDetail(
        @JsonProperty(value = "header") val header: String,
        @JsonProperty(value = "body") @JsonSetter(nulls = Nulls.AS_EMPTY) val body: List<String> = ArrayList(),
        @JsonProperty(value = "formattedBody") @JsonSetter(nulls = Nulls.AS_EMPTY) val formattedBody: List<CtaDetailCopyItem> = ArrayList(),
        @JsonProperty(value = "triggerText") val triggerText: String? = null,
        @JsonProperty(value = "ctaText") val ctaText: String? = null,
        @JsonProperty(value = "ctaUrl") val ctaUrl: String? = null
) {
    /**
     * Lets a caller edit a copy and then call build for a new instance; the original is not
     * changed, because the builder copies its lists.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CtaDetail?): Builder = Builder()
                .header(that?.header)
                .body(that?.body)
                .formattedBody(that?.formattedBody)
                .triggerText(that?.triggerText)
                .ctaText(that?.ctaText)
                .ctaUrl(that?.ctaUrl)
    }

   class Builder() {
       fun header(header: String?): Builder {
           this.header = header
           return this
       }

       fun body(body: List<String>?): Builder {
           // Copies the list, so later addBody calls never change the caller's list; passing null
           // clears the field and makes build fail.
           this.body = body?.toMutableList()
           return this
       }

       fun addBody(vararg body: String): Builder {
           // Appends to the current list. The builder starts with an empty list, but after
           // body(null) the safe call makes this do nothing.
           this.body?.addAll(body.toList())
           return this
       }

       fun formattedBody(formattedBody: List<CtaDetailCopyItem>?): Builder {
           this.formattedBody = formattedBody?.toMutableList()
           return this
       }

       fun addFormattedBody(vararg formattedBody: CtaDetailCopyItem): Builder {
           this.formattedBody?.addAll(formattedBody.toList())
           return this
       }

       fun triggerText(triggerText: String?): Builder {
           this.triggerText = triggerText
           return this
       }

       fun ctaText(ctaText: String?): Builder {
           this.ctaText = ctaText
           return this
       }

       fun ctaUrl(ctaUrl: String?): Builder {
           this.ctaUrl = ctaUrl
           return this
       }

       private var header: String? = null
       private var body: MutableList<String>? = ArrayList()
       private var formattedBody: MutableList<CtaDetailCopyItem>? = ArrayList()
       private var triggerText: String? = null
       private var ctaText: String? = null
       private var ctaUrl: String? = null

       private fun validate() {
           // require throws IllegalArgumentException with this message; only these three fields
           // are mandatory, and the other three may stay null.
           require(header != null) { "CtaDetail: Required property header is null" }
           require(body != null) { "CtaDetail: Required property body is null" }
           require(formattedBody != null) { "CtaDetail: Required property formattedBody is null" }
       }

       fun build(): CtaDetail {
           validate()
           return CtaDetail(
               header = header!!,
               body = body!!,
               formattedBody = formattedBody!!,
               triggerText = triggerText,
               ctaText = ctaText,
               ctaUrl = ctaUrl
           )
       }

       /**
        * Runs the same validation and construction as build.
        */
       fun buildForTesting(): CtaDetail {
           validate()
           return CtaDetail(
                   header = header!!,
                   body = body!!,
                   formattedBody = formattedBody!!,
                   triggerText = triggerText,
                   ctaText = ctaText,
                   ctaUrl = ctaUrl
           )
       }
   }
}
