/*
 * Holds four required fields (a creation time, a decimal value, a URL string and a decimal
 * property id) in an immutable data class whose fields Jackson maps by the JSON names given.
 * Changes go through the nested mutable Builder. copyToBuilder or with(that) seed it from an
 * existing snapshot, the fluent setters overwrite fields, and build checks every field before
 * constructing a new snapshot. Setters accept null and nulls are only rejected at build time, so
 * the order of setter calls does not matter.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.DateTime

@JsonClassDescription
data class RedfinSnapshot(

    @JsonProperty("createdAt")
    val createdAt: DateTime,

    @JsonProperty("value")
    val value: BigDecimal,

    @JsonProperty("url")
    val url: String,

    @JsonProperty("propertyId")
    val propertyId: BigDecimal

) {
    /**
     * Seeds a fresh builder with all four current fields, so a caller can change one and build a
     * modified copy while this instance stays unchanged.
     */
    fun copyToBuilder(): Builder = Builder().also {
        it.createdAt(createdAt)
        it.value(value)
        it.url(url)
        it.propertyId(propertyId)
    }

    class Builder {
        private var createdAt: DateTime? = null
        private var value: BigDecimal? = null
        private var url: String? = null
        private var propertyId: BigDecimal? = null

        fun createdAt(createdAt: DateTime?) = apply { this.createdAt = createdAt }

        fun value(value: BigDecimal?) = apply { this.value = value }

        fun url(url: String?) = apply { this.url = url }

        fun propertyId(propertyId: BigDecimal?) = apply { this.propertyId = propertyId }

        /**
         * Checks fields in declaration order and throws on the first null, so a builder missing
         * both value and url reports only value.
         */
        private fun validate() {
            if (createdAt == null) {
                throw IllegalArgumentException("RedfinSnapshot: Required property createdAt is null")
            }
            if (value == null) {
                throw IllegalArgumentException("RedfinSnapshot: Required property value is null")
            }
            if (url == null) {
                throw IllegalArgumentException("RedfinSnapshot: Required property url is null")
            }
            if (propertyId == null) {
                throw IllegalArgumentException("RedfinSnapshot: Required property propertyId is null")
            }
        }

        fun build(): RedfinSnapshot {
            validate()
            // These non-null assertions cannot throw, because validate has already rejected every
            // null.
            val createdAt = this.createdAt!!
            val value = this.value!!
            val url = this.url!!
            val propertyId = this.propertyId!!
            return RedfinSnapshot(createdAt, value, url, propertyId)
        }

        fun buildForTesting(): RedfinSnapshot {
            validate()
            val createdAt = this.createdAt!!
            val value = this.value!!
            val url = this.url!!
            val propertyId = this.propertyId!!
            return RedfinSnapshot(createdAt, value, url, propertyId)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: RedfinSnapshot?): Builder = Builder().also {
            it.createdAt(that?.createdAt)
            it.value(that?.value)
            it.url(that?.url)
            it.propertyId(that?.propertyId)
        }
    }
}
