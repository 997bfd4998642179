package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This is a response which encapsulates information about a MicrodepositsRelationship response.
 */
@JsonClassDescription("")
data class MicrodepositsRelationshipResponse(


  /**
   * The account information related to the MicrodepotistRelationship
   */
  @JsonProperty("fundingSource")
  public val fundingSource: AchSchedulableFundingSource? = null,

  /**
   * If has error get response on invalid routing number
   */
  @JsonProperty("invalidRoutingNumber")
  public val invalidRoutingNumber: Boolean,


  /**
   * If has error get response on invalid account number
   */
  @JsonProperty("invalidAccountNumber")
  public val invalidAccountNumber: Boolean
) {

  /**
   * Returns a builder that can modify this instance.
   *
   * @return converted builder
   */
  fun copyToBuilder(): Builder {
    // The returned builder holds its own references to the three fields, so changing it never
    // alters this immutable instance.
    return with(this)
  }

  /**
   * A builder class that is able to construct instances of MicrodepositsRelationshipResponse.
   */
  class Builder {

    private var fundingSource: AchSchedulableFundingSource? = null
    /**
     * The flags are nullable here so an unset value can be told apart from false; build() rejects
     * null.
     */
    private var invalidAccountNumber: Boolean? = null
    private var invalidRoutingNumber: Boolean? = null

    /**
     * Set value of the 'fundingSource' property in the resulting instance.
     *
     * @param value property value
     * @return current builder instance
     */
    fun fundingSource(value: AchSchedulableFundingSource?): Builder {
      this.fundingSource = value
      return this
    }
	
    /**
     * Set value of the 'invalidRoutingNumber' property in the resulting instance.
     *
     * @param value property value
     * @return current builder instance
     */
    fun invalidRoutingNumber(value: Boolean?): Builder {
      this.invalidRoutingNumber = value
      return this
    }
    
    /**
     * Set value of the 'invalidAccountNumber' property in the resulting instance.
     *
     * @param value property value
     * @return current builder instance
     */
    fun invalidAccountNumber(value: Boolean?): Builder {
      this.invalidAccountNumber = value
      return this
    }

    /**
     * Only the two flags are required; fundingSource may stay null, matching its constructor
     * default.
     */
    private fun validate() {
      if (this.invalidRoutingNumber == null) {
        throw IllegalArgumentException(
          "MicrodepositsRelationshipResponse: Required property invalidRoutingNumber is null")
      }
      if(this.invalidAccountNumber == null) {
    	  throw IllegalArgumentException(
          "MicrodepositsRelationshipResponse: Required property invalidAccountNumber is null")
      }
    }

    /**
     * Returns a valid instance of this builder.
     *
     * @return instance of this class
     */
    fun build(): MicrodepositsRelationshipResponse {
      // Validation must come first. It turns a missing flag into an IllegalArgumentException
      // naming the property, so the non-null assertions below never throw.
      validate()
      return MicrodepositsRelationshipResponse(fundingSource = this.fundingSource,invalidRoutingNumber = this.invalidRoutingNumber!!,invalidAccountNumber = this.invalidAccountNumber!!)
    }

    /**
     * Return a builder with only the requested values set. This is meant for mocking tests.
     *
     * @return instance of this builder with only requested values set
     */
    fun buildForTesting(): MicrodepositsRelationshipResponse {
      // This applies the same checks as build(), so test instances still need both flags set.
      validate()
      return MicrodepositsRelationshipResponse(fundingSource = this.fundingSource,invalidRoutingNumber = this.invalidRoutingNumber!!,invalidAccountNumber = this.invalidAccountNumber!!)
    }
  }

  companion object {

    /**
     * Create a Builder object for this type.
     *
     * @return Builder object
     */
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    /**
     * Returns a builder with all requested properties set.
     *
     * @param that pre-existing instance to pull properties from
     * @return converted builder
     */
    @JvmStatic
    fun with(that: MicrodepositsRelationshipResponse?): Builder {
      // A null source leaves every field unset, so build() throws until both flags are given.
      return Builder().fundingSource(that?.fundingSource)
      	.invalidRoutingNumber(that?.invalidRoutingNumber)
    	.invalidAccountNumber(that?.invalidAccountNumber)
    }
  }
}
