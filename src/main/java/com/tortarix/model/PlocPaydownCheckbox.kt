/*
 * Describes a checkbox by its text, its sub-text and three TransferDestinationSelection values
 * named default, select and unselect, each read and written by Jackson under its annotated name.
 * All five constructor properties are non-null, while the Builder keeps nullable copies so they
 * can be set in any order; build and buildForTesting then run validate before constructing the
 * instance. copyToBuilder and with(that) start a Builder from an existing instance for making
 * modified copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class PlocPaydownCheckbox(
    @JsonProperty("text") val text: String,
    @JsonProperty("subText") val subText: String,
    @JsonProperty("defaultValue") val defaultValue: TransferDestinationSelection,
    @JsonProperty("selectValue") val selectValue: TransferDestinationSelection,
    @JsonProperty("unselectValue") val unselectValue: TransferDestinationSelection
) {

    /**
     * Setters accept null so a Builder can be filled from nullable sources; a null only causes a
     * failure when build or buildForTesting runs.
     */
    class Builder {
        private var text: String? = null
        private var subText: String? = null
        private var defaultValue: TransferDestinationSelection? = null
        private var selectValue: TransferDestinationSelection? = null
        private var unselectValue: TransferDestinationSelection? = null

        fun text(text: String?): Builder {
            this.text = text
            return this
        }

        fun subText(subText: String?): Builder {
            this.subText = subText
            return this
        }

        fun defaultValue(defaultValue: TransferDestinationSelection?): Builder {
            this.defaultValue = defaultValue
            return this
        }

        fun selectValue(selectValue: TransferDestinationSelection?): Builder {
            this.selectValue = selectValue
            return this
        }

        fun unselectValue(unselectValue: TransferDestinationSelection?): Builder {
            this.unselectValue = unselectValue
            return this
        }

        fun build(): PlocPaydownCheckbox {
            validate()
            // The not-null assertions below cannot throw, because validate has already rejected
            // every null field.
            return PlocPaydownCheckbox(
                text = text!!,
                subText = subText!!,
                defaultValue = defaultValue!!,
                selectValue = selectValue!!,
                unselectValue = unselectValue!!
            )
        }

        fun buildForTesting(): PlocPaydownCheckbox {
            validate()
            return PlocPaydownCheckbox(
                text = text!!,
                subText = subText!!,
                defaultValue = defaultValue!!,
                selectValue = selectValue!!,
                unselectValue = unselectValue!!
            )
        }

        /**
         * Checks the five properties in declaration order and throws IllegalArgumentException
         * naming the first null one. For example, a Builder with only text set fails with the
         * subText message, and the later null properties are not reported.
         */
        private fun validate() {
            require(text != null) { "PlocPaydownCheckbox: Required property text is null" }
            require(subText != null) { "PlocPaydownCheckbox: Required property subText is null" }
            require(defaultValue != null) { "PlocPaydownCheckbox: Required property defaultValue is null" }
            require(selectValue != null) { "PlocPaydownCheckbox: Required property selectValue is null" }
            require(unselectValue != null) { "PlocPaydownCheckbox: Required property unselectValue is null" }
        }
    }

    fun copyToBuilder(): Builder = Builder().apply {
        text(this@PlocPaydownCheckbox.text)
        subText(this@PlocPaydownCheckbox.subText)
        defaultValue(this@PlocPaydownCheckbox.defaultValue)
        selectValue(this@PlocPaydownCheckbox.selectValue)
        unselectValue(this@PlocPaydownCheckbox.unselectValue)
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * with(null) yields an empty Builder, so build on it fails at the text check unless all
         * five setters are called first.
         */
        @JvmStatic
        fun with(that: PlocPaydownCheckbox?): Builder = Builder()
            .text(that?.text)
            .subText(that?.subText)
            .defaultValue(that?.defaultValue)
            .selectValue(that?.selectValue)
            .unselectValue(that?.unselectValue)
    }

}
