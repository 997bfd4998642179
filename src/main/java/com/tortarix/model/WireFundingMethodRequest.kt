/*
 * Represents a wire funding request that carries no fields. It keeps the same builder and copy API
 * as the other model classes.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import java.util.Objects
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
class WireFundingMethodRequest {
    /**
     * With no state, any two instances of exactly this class are equal. To match, hashCode returns
     * the constant hash of an empty argument list.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null || javaClass != other.javaClass -> false
        else -> true
    }

    override fun hashCode(): Int {
        return Objects.hash()
    }

    fun copyToBuilder(): WireFundingMethodRequest.Builder = WireFundingMethodRequest.with(this)

    class Builder {
        private fun validate() {}
        fun build(): WireFundingMethodRequest {
            validate()
            return WireFundingMethodRequest()
        }

        fun buildForTesting(): WireFundingMethodRequest {
            validate()
            return WireFundingMethodRequest()
        }
    }

    companion object {
        @JvmStatic fun with(): WireFundingMethodRequest.Builder = WireFundingMethodRequest.Builder()
        /**
         * The argument is ignored because there is nothing to copy.
         */
        @JvmStatic fun with(that: WireFundingMethodRequest?): WireFundingMethodRequest.Builder = WireFundingMethodRequest
                .Builder()
    }
}
