/*
 * Describes a successful submission. Only `applicationId` is required; the account id and the two
 * intention values may be absent, and all four are bound to the JSON properties of the same names.
 * The nested Builder collects the fields through chained setters. It can be seeded from an
 * existing instance through `with(that)` or `copyToBuilder`, and `build` enforces that
 * `applicationId` is present before calling the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountRequestSubmissionSuccess(
    @JsonProperty("accountId")
    val accountId: String? = null,
    @JsonProperty("applicationId")
    val applicationId: String,
    @JsonProperty("postSubmissionIntention")
    val postSubmissionIntention: PostSubmissionIntention? = null,
    @JsonProperty("stitchedOnboardingIntention")
    val stitchedOnboardingIntention: StitchedOnboardingIntention? = null
) {
    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }
        @JvmStatic
        fun with(that: AccountRequestSubmissionSuccess?): Builder {
            // Each field is read with `?.`, so `with(null)` yields a builder with every field
            // null, and that builder fails in `build` until `applicationId` is supplied.
            return Builder().accountId(that?.accountId).applicationId(that?.applicationId)
                    .postSubmissionIntention(that?.postSubmissionIntention)
                    .stitchedOnboardingIntention(that?.stitchedOnboardingIntention)
        }
    }
    
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        /**
         * All four builder fields are nullable, so partial state is allowed until `build`.
         */
        private var accountId: String? = null
        private var applicationId: String? = null
        private var postSubmissionIntention: PostSubmissionIntention? = null
        private var stitchedOnboardingIntention: StitchedOnboardingIntention? = null
        fun accountId(accountId: String?): Builder {
            this.accountId = accountId
            return this
        }
        /**
         * The setter accepts null, and a null value is only caught when `validate` runs.
         */
        fun applicationId(applicationId: String?): Builder {
            this.applicationId = applicationId
            return this
        }
        fun postSubmissionIntention(postSubmissionIntention: PostSubmissionIntention?): Builder {
            this.postSubmissionIntention = postSubmissionIntention
            return this
        }
        fun stitchedOnboardingIntention(stitchedOnboardingIntention: StitchedOnboardingIntention?):
                Builder {
            this.stitchedOnboardingIntention = stitchedOnboardingIntention
            return this
        }
        
        private fun validate() {
            // This is the only check made; `accountId` and both intentions pass through unchanged,
            // null included.
            require(applicationId != null) {
                "AccountRequestSubmissionSuccess: Required property applicationId is null"
            }
        }
        
        fun build(): AccountRequestSubmissionSuccess {
            validate()
            val accountId = this.accountId
            // The `!!` here is safe from throwing, because `validate` has just ensured that
            // `applicationId` is non-null.
            val applicationId = this.applicationId!!
            val postSubmissionIntention = this.postSubmissionIntention
            val stitchedOnboardingIntention = this.stitchedOnboardingIntention
            return AccountRequestSubmissionSuccess(accountId, applicationId, 
                    postSubmissionIntention, stitchedOnboardingIntention)
        }
        
        /**
         * Performs the same validation and construction as `build`, so the two methods return
         * equal objects for the same builder state.
         */
        fun buildForTesting(): AccountRequestSubmissionSuccess {
            validate()
            val accountId = this.accountId
            val applicationId = this.applicationId!!
            val postSubmissionIntention = this.postSubmissionIntention
            val stitchedOnboardingIntention = this.stitchedOnboardingIntention
            return AccountRequestSubmissionSuccess(accountId, applicationId, 
                    postSubmissionIntention, stitchedOnboardingIntention)
        }
    }
}
