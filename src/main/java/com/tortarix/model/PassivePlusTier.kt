/*
 * Holds one tier's intended feature state and its list of features, read from JSON by Jackson or
 * assembled through the nested Builder. A builder starts either empty via with() or preloaded from
 * an existing tier via with(that) or copyToBuilder(). Its setters chain, and build() runs the null
 * checks before it creates the immutable instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class PassivePlusTier(
    @param:JsonProperty(value = "intent")
    val intent: PassivePlusFeatureState,
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    @param:JsonProperty(value = "features")
    val features: List<PassivePlusFeature> = ArrayList<PassivePlusFeature>()
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var intent: PassivePlusFeatureState? = null

        private var features: MutableList<PassivePlusFeature>? = ArrayList<PassivePlusFeature>()

        fun intent(intent: PassivePlusFeatureState?): Builder {
            this.intent = intent
            return this
        }

        fun features(features: List<PassivePlusFeature>?): Builder {
            // Copies into a new mutable list, so addFeatures never changes the caller's list;
            // passing null leaves features null, after which addFeatures does nothing and build
            // fails.
            this.features = features?.toMutableList()
            return this
        }

        fun addFeatures(vararg features: PassivePlusFeature): Builder {
            if (this.features != null) {
                this.features!!.addAll(features.toList())
            }
            return this
        }

        /**
         * require throws IllegalArgumentException on the first missing property, with intent
         * checked before features.
         */
        private fun validate() {
            require(this.intent != null) { "PassivePlusTier: Required property intent is null" }
            require(this.features != null) { "PassivePlusTier: Required property features is null" }
        }

        fun build(): PassivePlusTier {
            validate()
            return PassivePlusTier(
                intent!!,
                features!!
            )
        }

        fun buildForTesting(): PassivePlusTier {
            validate()
            return PassivePlusTier(
                intent!!,
                features!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: PassivePlusTier?): Builder {
            return Builder()
                .intent(that?.intent)
                .features(that?.features)
        }
    }
}
