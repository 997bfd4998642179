/*
 * Holds one custom action as an immutable value with the JSON names text, type and details, plus a
 * mutable Builder for assembling or changing one. Callers get an empty builder from with(), or a
 * prefilled one from with(existing) or copyToBuilder(). They set fields in any order and then call
 * build(), which validates before constructing. text and type are required, while details may stay
 * null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class SetInstructionCustomAction(
    @JsonProperty("text")
    public val text: String,
    @JsonProperty("type")
    public val type: SetInstructionCustomActionType,
    @JsonProperty("details")
    public val details: SetInstructionCustomActionDetails? = null
) {
    /**
     * Returns a new builder seeded with this instance's three fields; editing that builder never
     * alters this instance, because its fields are vals.
     */
    public fun copyToBuilder(): Builder = com.tortarix.model.SetInstructionCustomAction.with(this)

    public class Builder {
        private var text: String?

        private var type: SetInstructionCustomActionType?

        private var details: SetInstructionCustomActionDetails?

        public constructor() {
            this.text = null
            this.type = null
            this.details = null
        }

        public fun text(text: String?): com.tortarix.model.SetInstructionCustomAction.Builder = this.apply {
            this.text = text
        }

        public fun type(type: SetInstructionCustomActionType?): com.tortarix.model.SetInstructionCustomAction.Builder = this.apply {
            this.type = type
        }

        public fun details(details: SetInstructionCustomActionDetails?): com.tortarix.model.SetInstructionCustomAction.Builder = this.apply {
            this.details = details
        }

        // Throws IllegalArgumentException for a missing text, then for a missing type; details is
        // never checked, so null details passes.
        private fun validate() {
            if (this.text == null) {
                throw IllegalArgumentException("SetInstructionCustomAction: Required property text is null")
            }

            if (this.type == null) {
                throw IllegalArgumentException("SetInstructionCustomAction: Required property type is null")
            }
        }

        public fun build(): SetInstructionCustomAction {
            this.validate()

            // The !! assertions hold because validate() has just thrown if either required field
            // was null.
            return SetInstructionCustomAction(this.text!!, this.type!!, this.details)
        }

        public fun buildForTesting(): SetInstructionCustomAction {
            this.validate()

            return SetInstructionCustomAction(this.text!!, this.type!!, this.details)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): com.tortarix.model.SetInstructionCustomAction.Builder = com.tortarix.model.SetInstructionCustomAction.Builder()

        @JvmStatic
        public fun with(that: SetInstructionCustomAction?): com.tortarix.model.SetInstructionCustomAction.Builder =
                com.tortarix.model.SetInstructionCustomAction.with().text(that?.text).type(that?.type).details(that?.details)
    }
}
