/*
 * Pairs a required submission success with a list of validation errors, and Jackson turns an
 * explicit JSON null for `validationErrors` into an empty list. The nested Builder is the usual
 * way to assemble one. Calling `with()` starts a builder whose error list is already empty.
 * Calling `with(that)` copies an instance, and `addValidationErrors` appends to whatever list the
 * builder currently holds. `build` requires both a result and a non-null list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AccountRequestSubmissionResult(
    @JsonProperty("result")
    val result: AccountRequestSubmissionSuccess,
    @JsonProperty("validationErrors")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val validationErrors: MutableList<AccountRequestValidationError> = ArrayList()
) {
    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }
        @JvmStatic
        fun with(that: AccountRequestSubmissionResult?): Builder {
            // Copying calls `toMutableList`, so the builder works on a new list and does not touch
            // the source instance's list; with a null argument, the list becomes null instead.
            return Builder().result(that?.result).validationErrors(that?.validationErrors)
        }
    }
    
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var result: AccountRequestSubmissionSuccess? = null
        /**
         * Starting from an empty list lets a fresh builder pass validation without ever setting
         * errors.
         */
        private var validationErrors: MutableList<AccountRequestValidationError>? = ArrayList()
        fun result(result: AccountRequestSubmissionSuccess?): Builder {
            this.result = result
            return this
        }
        fun validationErrors(validationErrors: List<AccountRequestValidationError>?): Builder {
            this.validationErrors = validationErrors?.toMutableList()
            return this
        }
        fun addValidationErrors(vararg validationErrors: AccountRequestValidationError): Builder {
            // When the list has been set to null, this call adds nothing, and `build` later
            // rejects the builder.
            this.validationErrors?.let {it.addAll(validationErrors.toList()) }
            return this
        }
        
        private fun validate() {
            require(result != null) {
                "AccountRequestSubmissionResult: Required property result is null"
            }
            // The list can only be null after `validationErrors(null)`, for example through
            // `with(null)`.
            require(validationErrors != null) {
                "AccountRequestSubmissionResult: Required property validationErrors is null"
            }
        }
        
        fun build(): AccountRequestSubmissionResult {
            validate()
            val result = this.result!!
            // The built object receives the builder's own list, so calling `addValidationErrors`
            // on the same builder afterwards also changes that object's list.
            val validationErrors = this.validationErrors!!
            return AccountRequestSubmissionResult(result, validationErrors)
        }
        
        fun buildForTesting(): AccountRequestSubmissionResult {
            validate()
            val result = this.result!!
            val validationErrors = this.validationErrors!!
            return AccountRequestSubmissionResult(result, validationErrors)
        }
    }
}
