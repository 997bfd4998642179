package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * A model for an action required on an account.
 */
@JsonClassDescription("")
data class AccountActionRequired(

  /**
   * The type of action required.
   */
  @JsonProperty("type")
  val type: AccountActionRequiredType,

  /**
   * The balance of the corresponding account.
   */
  @JsonProperty("balance")
  val balance: BigDecimal? = null,

  /**
   * The minimum balance for the corresponding account.
   */
  @JsonProperty("minimum")
  val minimum: BigDecimal? = null) {

  /**
   * Builder for AccountActionRequired.
   */
  class Builder {
    /**
     * Only type is required; balance and minimum may stay null in the built object.
     */
    private var type: AccountActionRequiredType? = null
    private var balance: BigDecimal? = null
    private var minimum: BigDecimal? = null

    fun type(type: AccountActionRequiredType?) = apply { this.type = type }
    fun balance(balance: BigDecimal?) = apply { this.balance = balance }
    fun minimum(minimum: BigDecimal?) = apply { this.minimum = minimum }

    private fun validate() {
      // Throws IllegalArgumentException with the property name before any object is made.
      require(type != null) { "AccountActionRequired: Required property type is null" }
    }

    /**
     * Build the immutable AccountActionRequired with all the desired fields.
     */
    fun build(): AccountActionRequired {
      validate()
      // After validate() this requireNotNull cannot fail; it only narrows the type to non-null.
      return AccountActionRequired(
          type = requireNotNull(type),
          balance = balance,
          minimum = minimum
      )
    }

    /**
     * Build the immutable AccountActionRequired for tests, validated like [build].  Do not use in
     * production code.
     */
    fun buildForTesting(): AccountActionRequired {
      validate()
      return AccountActionRequired(
          type = requireNotNull(type),
          balance = balance,
          minimum = minimum
      )
    }
  }

  /**
   * Copy the current immutable object's state into a new Builder.
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  companion object {
    /**
     * Create a builder for this immutable type.
     */
    @JvmStatic fun with(): Builder = Builder()

    /**
     * Copy the current immutable object's state into a new Builder.
     */
    @JvmStatic fun with(that: AccountActionRequired?) = Builder()
        .type(that?.type)
        .balance(that?.balance)
        .minimum(that?.minimum)
  }
}
