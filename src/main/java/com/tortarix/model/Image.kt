/*
 * Holds an image as an ImageType tag plus a string value, with a mutable Builder to create or copy
 * it. with() starts an empty builder, while with(that) and copyToBuilder pre-fill one from an
 * existing Image. build checks both fields before making the immutable instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class Image(
    @JsonProperty("imageType") val imageType: ImageType,
    @JsonProperty("value") val value: String
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {

        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: Image?) : Builder {
            // A null that yields an empty builder, so build then fails validation unless both
            // setters are called.
            return Builder().imageType(that?.imageType).value(that?.value)
        }
    }

    class Builder {
        private var imageType: ImageType? = null
        private var value: String? = null

        fun imageType(imageType: ImageType?): Builder {
            this.imageType = imageType
            return this
        }

        fun value(value: String?): Builder {
            this.value = value
            return this
        }

        /**
         * require throws IllegalArgumentException naming the first missing field, which is why the
         * !! in build and buildForTesting can never throw.
         */
        private fun validate() {
            require(imageType != null) { "Image: Required property imageType is null" }
            require(value != null) { "Image: Required property value is null" }
        }

        fun build() : Image {
            validate()
            return Image(imageType!!, value!!)
        }

        fun buildForTesting() : Image {
            validate()
            return Image(imageType!!, value!!)
        }
    }
}
