package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * An objects representation of the output payload.
 */
@JsonClassDescription("")
data class MigrationPortfolio(
  /**
   * The migrated positions.
   */
  @JsonProperty("positions")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val positions: List<MigrationPosition> = ArrayList<MigrationPosition>(),

  /** The dollar amount that will be migrated in this migration transferring. */
  @JsonProperty("migratedValue")
  public val migratedValue: BigDecimal,

  /** The dollar amount that will be remaining after this migration transferring. */
  @JsonProperty("remainingValue")
  public val remainingValue: BigDecimal,

  /** The capital gains cap for this migration, if any. */
  @JsonProperty("capitalGainsCap")
  public val capitalGainsCap: BigDecimal? = null
) {

  /**
   * Returns a builder that can modify this instance.
   *
   * @return converted builder
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  /**
   * A builder class that is able to construct instances of MigrationPortfolio.
   */
  class Builder {

    /**
     * The list starts empty so addPositions works without a prior positions() call, and build()
     * succeeds with no positions.
     */
    private var positions: MutableList<MigrationPosition>? = java.util.ArrayList<MigrationPosition>()
    private var migratedValue: BigDecimal? = null
    private var remainingValue: BigDecimal? = null
    private var capitalGainsCap: BigDecimal? = null

    /**
     * Set value of the 'positions' property in the resulting instance.
     *
     * @param value property value
     * @return current builder instance
     */
    fun positions(value: List<MigrationPosition>?): Builder {
      // The list is copied, so later addPositions calls never change the caller's list. Passing
      // null unsets the property, which build() rejects.
      this.positions = value?.toMutableList()
      return this
    }

    /**
     * Add elements to 'positions' property in the resulting instance.
     *
     * @param positions property values to add
     * @return current builder instance
     */
    fun addPositions(vararg positions: MigrationPosition): Builder {
      // Elements are appended in call order: positions(listOf(a)).addPositions(b, c) gives [a, b,
      // c]. While positions is null, this call does nothing.
      this.positions?.addAll(positions.toList())
      return this
    }

    /**
     * Set value of the 'migratedValue' property in the resulting instance.
     *
     * @param value property value
     * @return current builder instance
     */
    fun migratedValue(value: BigDecimal?): Builder {
      this.migratedValue = value
      return this
    }

    /**
     * Set value of the 'remainingValue' property in the resulting instance.
     *
     * @param value property value
     * @return current builder instance
     */
    fun remainingValue(value: BigDecimal?): Builder {
      this.remainingValue = value
      return this
    }

    /**
     * Set value of the 'capitalGainsCap' property in the resulting instance.
     *
     * @param value property value
     * @return current builder instance
     */
    fun capitalGainsCap(value: BigDecimal?): Builder {
      this.capitalGainsCap = value
      return this
    }

    /**
     * capitalGainsCap is optional and unchecked. positions may be empty but not null.
     */
    private fun validate() {
      if (this.positions == null) {
        throw IllegalArgumentException("MigrationPortfolio: Required property positions is null")
      }
      if (this.migratedValue == null) {
        throw IllegalArgumentException("MigrationPortfolio: Required property migratedValue is null")
      }
      if (this.remainingValue == null) {
        throw IllegalArgumentException(
          "MigrationPortfolio: Required property remainingValue is null")
      }
    }

    /**
     * Returns a valid instance of this builder.
     *
     * @return instance of this class
     */
    fun build(): MigrationPortfolio {
      // Validation runs first, so a missing value surfaces as an IllegalArgumentException naming
      // the property rather than from the assertions below.
      validate()
      return MigrationPortfolio(positions = this.positions!!,
        migratedValue = this.migratedValue!!, remainingValue = this.remainingValue!!,
        capitalGainsCap = this.capitalGainsCap)
    }

    /**
     * Return a builder with only the requested values set. This is meant for mocking tests.
     *
     * @return instance of this builder with only requested values set
     */
    fun buildForTesting(): MigrationPortfolio {
      // This applies the same checks as build().
      validate()
      return MigrationPortfolio(positions = this.positions!!,
        migratedValue = this.migratedValue!!, remainingValue = this.remainingValue!!,
        capitalGainsCap = this.capitalGainsCap)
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
    fun with(that: MigrationPortfolio?): Builder {
      // positions() copies the source list, so adding to this builder leaves that instance
      // untouched. A null source leaves positions null, so addPositions is ignored until
      // positions() is given a list.
      return Builder().positions(that?.positions)
        .migratedValue(that?.migratedValue)
        .remainingValue(that?.remainingValue)
        .capitalGainsCap(that?.capitalGainsCap)
    }
  }
}
