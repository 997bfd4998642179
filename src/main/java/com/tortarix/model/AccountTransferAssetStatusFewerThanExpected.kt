/*
 * Marker type with no fields, whose builder and copy methods match the shape of the other model
 * classes. Every instance compares equal to every other instance of exactly this class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import java.util.Objects

@JsonClassDescription("")
class AccountTransferAssetStatusFewerThanExpected  {
    companion object {
        @JvmStatic fun with(): AccountTransferAssetStatusFewerThanExpected.Builder { return AccountTransferAssetStatusFewerThanExpected.Builder() }

        /**
         * The argument is not read: with no fields there is nothing to copy, so a fresh builder
         * gives an equal result.
         */
        @JvmStatic fun with(that: AccountTransferAssetStatusFewerThanExpected?): AccountTransferAssetStatusFewerThanExpected.Builder {
            return AccountTransferAssetStatusFewerThanExpected.with()
        }
    }

    fun copyToBuilder(): AccountTransferAssetStatusFewerThanExpected.Builder {
        return AccountTransferAssetStatusFewerThanExpected.with(this)
    }

    class Builder {
        private fun validate() {
        }
        fun build(): AccountTransferAssetStatusFewerThanExpected { 
            validate()
            return AccountTransferAssetStatusFewerThanExpected()
        }
        fun buildForTesting(): AccountTransferAssetStatusFewerThanExpected { 
            validate()
            return AccountTransferAssetStatusFewerThanExpected()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or an instance of a subclass compares unequal, because only the runtime class is
        // checked.
        if (javaClass != other?.javaClass) return false
        return true
    }

    /**
     * Objects.hash with no arguments hashes an empty array, so every instance returns 1, which
     * agrees with equals.
     */
    override fun hashCode(): Int {
        return Objects.hash()
    }

}
