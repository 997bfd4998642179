/*
 * Holds one experiment assignment: the publishing strategy, experiment name and assigned value,
 * all required and mapped to JSON by property name. The nested builder collects nullable fields
 * and checks them in validate before build makes the data class. copyToBuilder and with(that) seed
 * a builder from an existing instance, so a caller can change one field and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class AdviceTabExperimentAssignment(
    @JsonProperty("publishingStrategy")
    public val publishingStrategy: AdviceTabExperimentPublishingStrategy,
    @JsonProperty("experimentName")
    public val experimentName: String,
    @JsonProperty("experimentAssignment")
    public val experimentAssignment: String) {
    public fun copyToBuilder(): Builder = with(this)

    public class Builder() {
        // Builder fields start null so validate can tell which required property was never set.
        private var publishingStrategy: AdviceTabExperimentPublishingStrategy? = null
        private var experimentName: String? = null
        private var experimentAssignment: String? = null

        public fun publishingStrategy(publishingStrategy: AdviceTabExperimentPublishingStrategy?): Builder =
            apply { this.publishingStrategy = publishingStrategy }

        public fun experimentName(experimentName: String?): Builder = apply { this.experimentName = experimentName }

        public fun experimentAssignment(experimentAssignment: String?): Builder =
            apply { this.experimentAssignment = experimentAssignment }

        // Checks in declaration order and throws IllegalArgumentException naming the first null
        // field; a builder with only experimentName set fails on publishingStrategy.
        private fun validate() {
            requireNotNull(publishingStrategy) { "AdviceTabExperimentAssignment: Required property publishingStrategy is null" }
            requireNotNull(experimentName) { "AdviceTabExperimentAssignment: Required property experimentName is null" }
            requireNotNull(experimentAssignment) { "AdviceTabExperimentAssignment: Required property experimentAssignment is null" }
        }

        public fun build(): AdviceTabExperimentAssignment {
            validate()
            // These !! calls cannot throw, because validate has already rejected every null.
            return AdviceTabExperimentAssignment(publishingStrategy!!, experimentName!!,
                experimentAssignment!!)
        }

        // Runs the same validation and returns the same result as build.
        public fun buildForTesting(): AdviceTabExperimentAssignment {
            validate()
            return AdviceTabExperimentAssignment(publishingStrategy!!, experimentName!!,
                experimentAssignment!!)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: AdviceTabExperimentAssignment?): Builder =
            Builder().publishingStrategy(that?.publishingStrategy).experimentName(that?.experimentName).experimentAssignment(that?.experimentAssignment)
    }
}
