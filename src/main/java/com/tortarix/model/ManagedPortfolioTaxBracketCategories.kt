/*
 * Holds a list of tax bracket categories read by Jackson, where a JSON null becomes an empty list.
 * A builder creates or copies instances. copyToBuilder goes through with(that), which copies the
 * list into the builder, so edits made in the builder leave the source unchanged. build checks
 * that the list is non-null before it constructs the object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * A representation of the Managed Portfolio tax bracket categories.
 */
@JsonClassDescription("")
public data class ManagedPortfolioTaxBracketCategories(
    @JsonProperty("taxBracketCategories")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val taxBracketCategories: List<ManagedPortfolioTaxBracketCategory> = ArrayList()
) {
    public fun copyToBuilder(): Builder = with(this)

    public class Builder {
        // Starts empty, so add calls work without setting a list first. It becomes null only after
        // the setter is given null.
        private var taxBracketCategories: MutableList<ManagedPortfolioTaxBracketCategory>? = mutableListOf()

        public fun taxBracketCategories(taxBracketCategories: List<ManagedPortfolioTaxBracketCategory>?):
                Builder = apply {
            // toMutableList copies, so later adds never alter the caller's list. Passing null
            // makes build fail.
            this.taxBracketCategories = taxBracketCategories?.toMutableList()
        }

        @JvmName("addTaxBracketCategories")
        public fun addTaxBracketCategories(vararg taxBracketCategories: ManagedPortfolioTaxBracketCategory):
                Builder = apply {
            // If the list was set to null, the safe call makes this do nothing, so build still
            // throws.
            this.taxBracketCategories?.addAll(taxBracketCategories.toList())
        }

        private fun validate() {
            // Throws IllegalArgumentException, naming the class in the message.
            requireNotNull(taxBracketCategories) {
                "${ManagedPortfolioTaxBracketCategories::class.java.simpleName}: " +
                        "Required property taxBracketCategories is null"
            }
        }

        public fun build(): ManagedPortfolioTaxBracketCategories {
            validate()
            return ManagedPortfolioTaxBracketCategories(taxBracketCategories!!)
        }

        // Runs the same check and returns the same result as build.
        public fun buildForTesting(): ManagedPortfolioTaxBracketCategories {
            validate()
            return ManagedPortfolioTaxBracketCategories(taxBracketCategories!!)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: ManagedPortfolioTaxBracketCategories?): Builder = Builder().also {
            it.taxBracketCategories(that?.taxBracketCategories)
        }
    }
}
