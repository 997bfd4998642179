/*
 * Wraps a list of attachments for JSON binding and pairs it with a builder: copyToBuilder and
 * with(that) seed a Builder with a copy of the list, and build checks that the list is not null
 * before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription
data class Attachments(
    @JsonProperty("attachmentList")
    @JsonSetter(
        nulls = Nulls.AS_EMPTY,
    )
    val attachmentList: List<Attachment> = ArrayList(),
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var attachmentList: MutableList<Attachment>? = ArrayList()

        // Passing null clears the list, after which addAttachmentList does nothing and build fails
        // validation; with(null) leads to this state.
        fun attachmentList(attachmentList: List<Attachment>?): Builder {
            this.attachmentList = attachmentList?.toMutableList()
            return this
        }

        fun addAttachmentList(vararg attachmentList: Attachment): Builder {
            this.attachmentList?.addAll(attachmentList.toList())
            return this
        }

        private fun validate() {
            require(attachmentList != null) { "Attachments: Required property attachmentList is null" }
        }

        fun build(): Attachments {
            validate()
            return Attachments(attachmentList = attachmentList!!)
        }

        // Same validation and construction as build.
        fun buildForTesting(): Attachments {
            validate()
            return Attachments(attachmentList = attachmentList!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: Attachments?): Builder =
            Builder()
                .attachmentList(that?.attachmentList)
    }
}
