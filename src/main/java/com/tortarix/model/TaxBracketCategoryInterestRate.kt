/*
 * Holds an interest rate for a tax bracket category code, plus an optional return since inception
 * and inception date, as an immutable Jackson-mapped value. Jackson builds it through the
 * annotated constructor. Code builds it through the nested Builder, which gathers nullable values
 * through chained setters and checks the required ones before constructing. copyToBuilder and the
 * companion with(that) seed a Builder from an existing instance, so fields can be changed before
 * building a new one.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

@JsonClassDescription("")
data class TaxBracketCategoryInterestRate(
        @JsonProperty("interestRate")
        val interestRate: BigDecimal,
        @JsonProperty("taxBracketCategoryCode")
        val taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
        @JsonProperty("returnSinceInception")
        val returnSinceInception: BigDecimal? = null,
        @JsonProperty("inceptionDate")
        val inceptionDate: LocalDate? = null
) {
    fun copyToBuilder(): Builder = with(this)
    class Builder {
        private var interestRate: BigDecimal? = null
        private var taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null
        private var returnSinceInception: BigDecimal? = null
        private var inceptionDate: LocalDate? = null
        
        // Each setter returns the same Builder through apply, so calls chain; passing null clears
        // the field.
        fun interestRate(interestRate: BigDecimal?) = apply { this.interestRate = interestRate }
        fun taxBracketCategoryCode(taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?) =
                apply { this.taxBracketCategoryCode = taxBracketCategoryCode }
        fun returnSinceInception(returnSinceInception: BigDecimal?) =
                apply { this.returnSinceInception = returnSinceInception }
        fun inceptionDate(inceptionDate: LocalDate?) =
                apply { this.inceptionDate = inceptionDate }
        // Runs the same validation and construction as build.
        fun buildForTesting(): TaxBracketCategoryInterestRate {
            validate()
            return TaxBracketCategoryInterestRate(
                    interestRate = interestRate!!,
                    taxBracketCategoryCode = taxBracketCategoryCode!!,
                    returnSinceInception = returnSinceInception,
                    inceptionDate = inceptionDate)
        }
        
        fun build(): TaxBracketCategoryInterestRate {
            validate()
            return TaxBracketCategoryInterestRate(
                    interestRate = interestRate!!,
                    taxBracketCategoryCode = taxBracketCategoryCode!!,
                    returnSinceInception = returnSinceInception,
                    inceptionDate = inceptionDate)
        }
        
        // Checks interestRate first and then taxBracketCategoryCode, throwing
        // IllegalArgumentException that names the first null one. Both build methods call this
        // first, so the !! that follow cannot fail. The two optional fields are never checked and
        // pass through as null.
        private fun validate() {
            requireNotNull(interestRate) { "TaxBracketCategoryInterestRate: Required property interestRate is null" }
            requireNotNull(taxBracketCategoryCode) { "TaxBracketCategoryInterestRate: Required property taxBracketCategoryCode is null" }
        }
    }
    
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        
        /**
         * A null argument gives a Builder with every field null, so building it fails validation
         * unless interestRate and taxBracketCategoryCode are set first.
         */
        @JvmStatic
        fun with(that: TaxBracketCategoryInterestRate?) = Builder()
                .interestRate(that?.interestRate)
                .taxBracketCategoryCode(that?.taxBracketCategoryCode)
                .returnSinceInception(that?.returnSinceInception)
                .inceptionDate(that?.inceptionDate)
    }
}
