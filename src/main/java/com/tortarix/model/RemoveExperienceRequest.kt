/*
 * Carries the single required experience string for a remove request. The builder keeps the field
 * nullable so it can be filled step by step. build or buildForTesting then rejects an unset value
 * with IllegalArgumentException before the non-null record is made.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class RemoveExperienceRequest(
        @JsonProperty("experience")
        val experience: String

) {
    fun copyToBuilder(): RemoveExperienceRequest.Builder{
        return with(this)
    }

    
    class Builder{
        private var experience: String? = null
        /**
         * Null is accepted here and only rejected later when building.
         */
        fun experience(experience: String?) = apply {
            this.experience = experience
        }

        private fun validate(){
            if(experience == null){
                throw IllegalArgumentException("RemoveExperienceRequest: Required property experience is null")
            }
        }

        fun build(): RemoveExperienceRequest {
            validate()
            // The non-null assertion cannot fail, because validate has already thrown for null.
            return RemoveExperienceRequest( experience!!)
        }

        fun buildForTesting(): RemoveExperienceRequest {
            validate()
            return RemoveExperienceRequest( experience!!)
        }
    }
    companion object {
        @JvmStatic
        fun with(): RemoveExperienceRequest.Builder{
            return RemoveExperienceRequest.Builder()
        }

        @JvmStatic
        fun with(that: RemoveExperienceRequest?): RemoveExperienceRequest.Builder{
            return with()
                    .experience(that?.experience)
        }

    }

}
