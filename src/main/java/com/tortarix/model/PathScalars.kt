/*
 * Holds a required projected amount and an optional preview amount as BigDecimal, bound to the
 * JSON fields of the same names. The Builder keeps both as nullable values so an existing instance
 * can be edited through copyToBuilder, and build refuses to produce an instance while projected is
 * unset.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class PathScalars(

    @JsonProperty("projected")
    val projected: BigDecimal,

    @JsonProperty("preview")
    val preview: BigDecimal? = null
) {

    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var projected: BigDecimal? = null
        private var preview: BigDecimal? = null

        fun projected(projected: BigDecimal?) = apply {
            this.projected = projected
        }

        fun preview(preview: BigDecimal?) = apply {
            this.preview = preview
        }

        /**
         * Only projected is checked. A null preview passes through because its constructor
         * parameter is nullable and defaults to null.
         */
        private fun validate() {
            if (projected == null) {
                throw IllegalArgumentException("PathScalars: Required property projected is null")
            }
        }

        fun build(): PathScalars {
            validate()
            return PathScalars(
                projected = projected as BigDecimal,
                preview = preview
            )
        }

        fun buildForTesting(): PathScalars {
            validate()
            return PathScalars(
                projected = projected as BigDecimal,
                preview = preview
            )
        }
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        /**
         * A null source yields a builder with both fields null, so calling build on it throws.
         */
        @JvmStatic
        fun with(that: PathScalars?) = with().run {
            projected(that?.projected)
            preview(that?.preview)
        }
    }
}
