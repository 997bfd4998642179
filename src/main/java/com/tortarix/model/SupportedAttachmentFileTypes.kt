/*
 * Holds two string lists, fileExtensions and mimeTypeFileExtensions, and maps them to and from
 * JSON, where a null list is read as empty. Its Builder creates or edits instances: copyToBuilder
 * and with(that) fill a Builder from an existing object, the setters replace or append values, and
 * build checks both lists before it constructs the result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription(value = "")
data class SupportedAttachmentFileTypes(
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("fileExtensions")
    val fileExtensions: kotlin.collections.List<kotlin.String> = mutableListOf(),
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("mimeTypeFileExtensions")
    val mimeTypeFileExtensions: kotlin.collections.List<kotlin.String> = mutableListOf()
) {

    /**
     * Each list is copied with toMutableList, so calls on the returned Builder never change this
     * instance.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var fileExtensions: MutableList<kotlin.String>? = mutableListOf()
        private var mimeTypeFileExtensions: MutableList<kotlin.String>? = mutableListOf()

        /**
         * Passing null sets the list to null; later add calls then do nothing, and build throws
         * IllegalArgumentException.
         */
        fun fileExtensions(fileExtensions: kotlin.collections.List<kotlin.String>?) = apply { this.fileExtensions = fileExtensions?.toMutableList() }
        /**
         * Appends to the current list: after fileExtensions(listOf("a")), addFileExtensions("b")
         * gives ["a", "b"].
         */
        fun addFileExtensions(vararg fileExtensions: kotlin.String) = apply { this.fileExtensions?.addAll(fileExtensions.toList()) }
        fun mimeTypeFileExtensions(mimeTypeFileExtensions: kotlin.collections.List<kotlin.String>?) = apply { this.mimeTypeFileExtensions = mimeTypeFileExtensions?.toMutableList() }
        fun addMimeTypeFileExtensions(vararg mimeTypeFileExtensions: kotlin.String) = apply { this.mimeTypeFileExtensions?.addAll(mimeTypeFileExtensions.toList()) }

        private fun validate() {
            requireNotNull(fileExtensions) {
                "SupportedAttachmentFileTypes: Required property fileExtensions is null"
            }
            requireNotNull(mimeTypeFileExtensions) {
                "SupportedAttachmentFileTypes: Required property mimeTypeFileExtensions is null"
            }
        }

        fun build(): SupportedAttachmentFileTypes {
            // validate runs first, so the !! conversions below cannot fail.
            validate()
            return SupportedAttachmentFileTypes(
                fileExtensions = fileExtensions!!,
                mimeTypeFileExtensions = mimeTypeFileExtensions!!
            )
        }

        fun buildForTesting(): SupportedAttachmentFileTypes {
            validate()
            return SupportedAttachmentFileTypes(
                fileExtensions = fileExtensions!!,
                mimeTypeFileExtensions = mimeTypeFileExtensions!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: SupportedAttachmentFileTypes?) = Builder().fileExtensions(that?.fileExtensions)
        	.mimeTypeFileExtensions(that?.mimeTypeFileExtensions)
    }
}
