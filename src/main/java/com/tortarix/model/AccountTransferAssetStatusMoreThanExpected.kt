/*
 * Marker type with no fields. Its builder and copy methods exist only to match the other models,
 * and all instances of exactly this class are equal to one another.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import java.util.Objects

@JsonClassDescription("")
class AccountTransferAssetStatusMoreThanExpected  {
    companion object {
        @JvmStatic fun with(): AccountTransferAssetStatusMoreThanExpected.Builder { return AccountTransferAssetStatusMoreThanExpected.Builder() }

        /**
         * The argument is ignored; since no state exists, a new builder produces an equal object.
         */
        @JvmStatic fun with(that: AccountTransferAssetStatusMoreThanExpected?): AccountTransferAssetStatusMoreThanExpected.Builder {
            return AccountTransferAssetStatusMoreThanExpected.with()
        }
    }

    fun copyToBuilder(): AccountTransferAssetStatusMoreThanExpected.Builder {
        return AccountTransferAssetStatusMoreThanExpected.with(this)
    }

    class Builder {
        private fun validate() {
        }
        fun build(): AccountTransferAssetStatusMoreThanExpected { 
            validate()
            return AccountTransferAssetStatusMoreThanExpected()
        }
        fun buildForTesting(): AccountTransferAssetStatusMoreThanExpected { 
            validate()
            return AccountTransferAssetStatusMoreThanExpected()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the runtime class is compared, so null and subclass instances are unequal.
        if (javaClass != other?.javaClass) return false
        return true
    }

    /**
     * With no arguments the hash is taken over an empty array, giving 1 for every instance.
     */
    override fun hashCode(): Int {
        return Objects.hash()
    }

}
