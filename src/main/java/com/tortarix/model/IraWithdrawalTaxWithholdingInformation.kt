/*
 * Holds the withholding amounts, flags and display text for one withdrawal as an immutable,
 * Jackson-mapped record, and pairs it with a mutable Builder for building it in steps. A builder
 * comes from the companion's with(), either empty or seeded from an existing instance, which is
 * also what copyToBuilder uses. Setters change fields on that one builder and return it for
 * chaining. build() and buildForTesting() first run validate, which rejects any required field
 * still null, and then call the constructor. The optional amounts and usJurisdiction pass through
 * unchanged, and both flags default to false in the builder and in the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Each constructor parameter carries an explicit JSON name equal to its Kotlin name. The seven
 * non-nullable properties have no default, while the two optional amounts, the two flags and
 * usJurisdiction do.
 */
@JsonClassDescription("")
public data class IraWithdrawalTaxWithholdingInformation(
  @JsonProperty("amountWithheld")
  public val amountWithheld: BigDecimal,
  @JsonProperty("amountDistributed")
  public val amountDistributed: BigDecimal,
  @JsonProperty("federalWithholdingCopy")
  public val federalWithholdingCopy: String,
  @JsonProperty("stateWithholdingCopy")
  public val stateWithholdingCopy: String,
  @JsonProperty("usJurisdictionName")
  public val usJurisdictionName: String,
  @JsonProperty("withdrawalWithholdingCopy")
  public val withdrawalWithholdingCopy: String,
  @JsonProperty("withdrawalDistributedCopy")
  public val withdrawalDistributedCopy: String,
  @JsonProperty("federalWithholdingAmount")
  public val federalWithholdingAmount: BigDecimal? = null,
  @JsonProperty("stateWithholdingAmount")
  public val stateWithholdingAmount: BigDecimal? = null,
  @JsonProperty("shouldFederalWithhold")
  public val shouldFederalWithhold: Boolean = false,
  @JsonProperty("shouldStateWithhold")
  public val shouldStateWithhold: Boolean = false,
  @JsonProperty("usJurisdiction")
  public val usJurisdiction: StateAbbreviation? = null,
) {
  /**
   * Returns a new builder holding every property of this instance, so later setter calls change
   * only the builder and never this object. The BigDecimal and String values are shared by
   * reference, which is harmless because both types are immutable.
   */
  public fun copyToBuilder(): Builder = with(this)

  /**
   * The internal constructor keeps callers outside the module on the companion's with() functions.
   * Every field is nullable so a half-filled builder can exist, and null means "not set" until
   * validate runs.
   */
  public class Builder internal constructor() {
    private var amountWithheld: BigDecimal? = null

    private var amountDistributed: BigDecimal? = null

    private var federalWithholdingCopy: String? = null

    private var stateWithholdingCopy: String? = null

    private var usJurisdictionName: String? = null

    private var withdrawalWithholdingCopy: String? = null

    private var withdrawalDistributedCopy: String? = null

    private var federalWithholdingAmount: BigDecimal? = null

    private var stateWithholdingAmount: BigDecimal? = null

    // Both flags start at false, the same as the constructor defaults, so a builder from with()
    // passes validation for them unless they are set to null on purpose.
    private var shouldFederalWithhold: Boolean? = false

    private var shouldStateWithhold: Boolean? = false

    private var usJurisdiction: StateAbbreviation? = null

    // Like every setter here, this accepts null and so can clear an earlier value. apply returns
    // this builder, so calls can chain, as in with().amountWithheld(a).amountDistributed(b).
    public fun amountWithheld(amountWithheld: BigDecimal?): Builder = apply {
      this.amountWithheld = amountWithheld
    }

    public fun amountDistributed(amountDistributed: BigDecimal?): Builder = apply {
      this.amountDistributed = amountDistributed
    }

    public fun federalWithholdingCopy(federalWithholdingCopy: String?): Builder = apply {
      this.federalWithholdingCopy = federalWithholdingCopy
    }

    public fun stateWithholdingCopy(stateWithholdingCopy: String?): Builder = apply {
      this.stateWithholdingCopy = stateWithholdingCopy
    }

    public fun usJurisdictionName(usJurisdictionName: String?): Builder = apply {
      this.usJurisdictionName = usJurisdictionName
    }

    public fun withdrawalWithholdingCopy(withdrawalWithholdingCopy: String?): Builder = apply {
      this.withdrawalWithholdingCopy = withdrawalWithholdingCopy
    }

    public fun withdrawalDistributedCopy(withdrawalDistributedCopy: String?): Builder = apply {
      this.withdrawalDistributedCopy = withdrawalDistributedCopy
    }

    public fun federalWithholdingAmount(federalWithholdingAmount: BigDecimal?): Builder = apply {
      this.federalWithholdingAmount = federalWithholdingAmount
    }

    public fun stateWithholdingAmount(stateWithholdingAmount: BigDecimal?): Builder = apply {
      this.stateWithholdingAmount = stateWithholdingAmount
    }

    public fun shouldFederalWithhold(shouldFederalWithhold: Boolean?): Builder = apply {
      this.shouldFederalWithhold = shouldFederalWithhold
    }

    public fun shouldStateWithhold(shouldStateWithhold: Boolean?): Builder = apply {
      this.shouldStateWithhold = shouldStateWithhold
    }

    public fun usJurisdiction(usJurisdiction: StateAbbreviation?): Builder = apply {
      this.usJurisdiction = usJurisdiction
    }

    // Checks the required fields in declaration order and throws on the first null one. For
    // example, if both amountWithheld and usJurisdictionName are unset, the message names only
    // amountWithheld. federalWithholdingAmount, stateWithholdingAmount and usJurisdiction are
    // optional and are not checked.
    private fun validate() {
      if (amountWithheld == null) {
        throw IllegalArgumentException("IraWithdrawalTaxWithholdingInformation: Required property amountWithheld is null")
      }
      if (amountDistributed == null) {
        throw IllegalArgumentException("IraWithdrawalTaxWithholdingInformation: Required property amountDistributed is null")
      }
      if (federalWithholdingCopy == null) {
        throw IllegalArgumentException("IraWithdrawalTaxWithholdingInformation: Required property federalWithholdingCopy is null")
      }
      if (stateWithholdingCopy == null) {
        throw IllegalArgumentException("IraWithdrawalTaxWithholdingInformation: Required property stateWithholdingCopy is null")
      }
      if (usJurisdictionName == null) {
        throw IllegalArgumentException("IraWithdrawalTaxWithholdingInformation: Required property usJurisdictionName is null")
      }
      if (withdrawalWithholdingCopy == null) {
        throw IllegalArgumentException("IraWithdrawalTaxWithholdingInformation: Required property withdrawalWithholdingCopy is null")
      }
      if (withdrawalDistributedCopy == null) {
        throw IllegalArgumentException("IraWithdrawalTaxWithholdingInformation: Required property withdrawalDistributedCopy is null")
      }
      if (shouldFederalWithhold == null) {
        throw IllegalArgumentException("IraWithdrawalTaxWithholdingInformation: Required property shouldFederalWithhold is null")
      }
      if (shouldStateWithhold == null) {
        throw IllegalArgumentException("IraWithdrawalTaxWithholdingInformation: Required property shouldStateWithhold is null")
      }
    }

    // The !! operators cannot fail here because validate has already rejected each field they
    // touch. Calling validate later would turn its descriptive IllegalArgumentException into a
    // bare NullPointerException. The builder is not reset, so calling build twice gives two equal
    // instances.
    public fun build(): IraWithdrawalTaxWithholdingInformation {
      validate()
      return IraWithdrawalTaxWithholdingInformation(
        amountWithheld = amountWithheld!!,
        amountDistributed = amountDistributed!!,
        federalWithholdingCopy = federalWithholdingCopy!!,
        stateWithholdingCopy = stateWithholdingCopy!!,
        usJurisdictionName = usJurisdictionName!!,
        withdrawalWithholdingCopy = withdrawalWithholdingCopy!!,
        withdrawalDistributedCopy = withdrawalDistributedCopy!!,
        federalWithholdingAmount = federalWithholdingAmount,
        stateWithholdingAmount = stateWithholdingAmount,
        shouldFederalWithhold = shouldFederalWithhold!!,
        shouldStateWithhold = shouldStateWithhold!!,
        usJurisdiction = usJurisdiction,
      )
    }

    // Runs the same validation and the same constructor call as build, so for the same builder
    // state it returns an equal object.
    public fun buildForTesting(): IraWithdrawalTaxWithholdingInformation {
      validate()
      return IraWithdrawalTaxWithholdingInformation(
        amountWithheld = amountWithheld!!,
        amountDistributed = amountDistributed!!,
        federalWithholdingCopy = federalWithholdingCopy!!,
        stateWithholdingCopy = stateWithholdingCopy!!,
        usJurisdictionName = usJurisdictionName!!,
        withdrawalWithholdingCopy = withdrawalWithholdingCopy!!,
        withdrawalDistributedCopy = withdrawalDistributedCopy!!,
        federalWithholdingAmount = federalWithholdingAmount,
        stateWithholdingAmount = stateWithholdingAmount,
        shouldFederalWithhold = shouldFederalWithhold!!,
        shouldStateWithhold = shouldStateWithhold!!,
        usJurisdiction = usJurisdiction,
      )
    }
  }

  public companion object {
    @JvmStatic
    @JvmName("with")
    public fun with(): Builder = Builder()

    /**
     * Copies all twelve properties through the setters. When that is null, every field becomes
     * null, including both flags, unlike with(), where they stay false. Such a builder fails
     * validation on amountWithheld until the required fields are set.
     */
    @JvmStatic
    @JvmName("with")
    public fun with(that: IraWithdrawalTaxWithholdingInformation?): Builder = with()
        .amountWithheld(that?.amountWithheld)
        .amountDistributed(that?.amountDistributed)
        .federalWithholdingCopy(that?.federalWithholdingCopy)
        .stateWithholdingCopy(that?.stateWithholdingCopy)
        .usJurisdictionName(that?.usJurisdictionName)
        .withdrawalWithholdingCopy(that?.withdrawalWithholdingCopy)
        .withdrawalDistributedCopy(that?.withdrawalDistributedCopy)
        .federalWithholdingAmount(that?.federalWithholdingAmount)
        .stateWithholdingAmount(that?.stateWithholdingAmount)
        .shouldFederalWithhold(that?.shouldFederalWithhold)
        .shouldStateWithhold(that?.shouldStateWithhold)
        .usJurisdiction(that?.usJurisdiction)
  }
}
