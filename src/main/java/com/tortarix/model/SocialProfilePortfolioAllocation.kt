/*
 * Pairs one allocation entry with its return percentage and a text description, and Jackson
 * serializes it under the listed property names. The nested Builder holds the three fields as
 * nullables and will not build unless all are set. From outside the module, a builder comes only
 * from the companion with() overloads or copyToBuilder().
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
public data class SocialProfilePortfolioAllocation(
  @JsonProperty("allocation") public val allocation: AllocationItem,
  @JsonProperty("returnPercentage") public val returnPercentage: BigDecimal,
  @JsonProperty("description") public val description: String
) {
  public fun copyToBuilder(): Builder {
    return SocialProfilePortfolioAllocation.with(this)
  }
  
  public class Builder internal constructor() {
    private var allocation: AllocationItem? = null
    
    private var returnPercentage: BigDecimal? = null
    
    private var description: String? = null
    
    public fun allocation(allocation: AllocationItem?): Builder {
      this.allocation = allocation
      return this
    }
    
    public fun returnPercentage(returnPercentage: BigDecimal?): Builder {
      this.returnPercentage = returnPercentage
      return this
    }
    
    public fun description(description: String?): Builder {
      this.description = description
      return this
    }
    
    /**
     * Throws IllegalArgumentException for the first null field, checked in the order allocation,
     * returnPercentage, description.
     */
    private fun validate() {
      require(allocation != null) {
        "SocialProfilePortfolioAllocation: Required property allocation is null"
      }
      require(returnPercentage != null) {
        "SocialProfilePortfolioAllocation: Required property returnPercentage is null"
      }
      require(description != null) {
        "SocialProfilePortfolioAllocation: Required property description is null"
      }
    }
    
    public fun build(): SocialProfilePortfolioAllocation {
      validate()
      // These non-null assertions rely on validate having run just before.
      return SocialProfilePortfolioAllocation(allocation!!,returnPercentage!!,description!!)
    }
    
    /**
     * Behaves the same as build, including the validation.
     */
    public fun buildForTesting(): SocialProfilePortfolioAllocation {
      validate()
      return SocialProfilePortfolioAllocation(allocation!!,returnPercentage!!,description!!)
    }
  }
  
  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()
    
    @JvmStatic
    public fun with(that: SocialProfilePortfolioAllocation?): Builder {
      // Copies each field from the source; a null source gives an empty builder, which build
      // rejects until all three fields are set.
      return with().allocation(that?.allocation).returnPercentage(that?.returnPercentage).description(that?.description)
    }
  }
}
