/*
 * Field-less Jackson model whose equals treats any two instances as equal and whose hashCode is
 * constant. As a result, every Builder path (with(), with(that) or copyToBuilder()) produces
 * interchangeable objects.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription

import java.util.Objects

import kotlin.jvm.JvmStatic

@JsonClassDescription("")
class AccountTransferStepReview {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other != null && other is AccountTransferStepReview
    }

    override fun hashCode(): Int {
        // Objects.hash() with no arguments hashes an empty array and always returns the same
        // value, which keeps it consistent with equals.
        return Objects.hash()
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: AccountTransferStepReview?): Builder {
            // The argument is ignored because there is no state to copy, so null is accepted.
            return Builder()
        }
    }

    class Builder {
        fun build(): AccountTransferStepReview {
            validate()
            return AccountTransferStepReview()
        }

        fun buildForTesting(): AccountTransferStepReview {
            validate()
            return AccountTransferStepReview()
        }

        private fun validate() {}
    }
}
