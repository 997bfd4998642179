/*
 * Holds a funding-method request as eleven optional sub-requests, one per funding kind, each null
 * unless set, and builds it either straight from JSON or through a fluent builder. Jackson fills
 * the constructor parameters by the names in each @param:JsonProperty, so a key missing from the
 * input leaves its field at the null default. The builder path is with() or copyToBuilder(), then
 * any chain of setters, then build(), which copies every builder field into a new immutable
 * instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class FundingMethodRequest(
  @param:JsonProperty("achDeposit")
  public val achDeposit: com.tortarix.model.AchDepositFundingMethodRequest? = null,
  @param:JsonProperty("accountTransfer")
  public val accountTransfer: com.tortarix.model.AccountTransferFundingMethodRequest? = null,
  @param:JsonProperty("bypass")
  public val bypass: com.tortarix.model.BypassFundingMethodRequest? = null,
  @param:JsonProperty("collegeRollover")
  public val collegeRollover: com.tortarix.model.CollegeRolloverFundingMethodRequest? = null,
  @param:JsonProperty("iraAchDeposit")
  public val iraAchDeposit: com.tortarix.model.IraAchDepositFundingMethodRequest? = null,
  @param:JsonProperty("rollover")
  public val rollover: com.tortarix.model.RolloverFundingMethodRequest? = null,
  @param:JsonProperty("wire")
  public val wire: com.tortarix.model.WireFundingMethodRequest? = null,
  @param:JsonProperty("crossAccountTransfer")
  public val crossAccountTransfer: com.tortarix.model.CrossAccountTransferFundingMethodRequest? =
      null,
  @param:JsonProperty("iraCrossAccountTransfer")
  public val iraCrossAccountTransfer: com.tortarix.model.IraCrossAccountTransferFundingMethodRequest? =
      null,
  @param:JsonProperty("rothConversion")
  public val rothConversion: com.tortarix.model.RothConversionFundingMethodRequest? = null,
  @param:JsonProperty("delayed")
  public val delayed: com.tortarix.model.DelayedFundingMethodRequest? = null
) {
  /**
   * Returns a new builder preloaded with every field of this instance, so a caller can change a
   * few fields and build a modified copy while this object stays unchanged.
   */
  public fun copyToBuilder(): Builder = with(this)

  public companion object {
    // Starts from an empty builder in which all eleven fields are null.
    @JvmStatic
    public fun with(): Builder = Builder()

    // Copies each field of that into a new builder; the safe calls make a null argument behave
    // like with(), giving a builder with every field null.
    @JvmStatic
    public fun with(that: com.tortarix.model.FundingMethodRequest?): Builder = Builder().achDeposit(that?.achDeposit)
        .accountTransfer(that?.accountTransfer)
        .bypass(that?.bypass)
        .collegeRollover(that?.collegeRollover)
        .iraAchDeposit(that?.iraAchDeposit)
        .rollover(that?.rollover)
        .wire(that?.wire)
        .crossAccountTransfer(that?.crossAccountTransfer)
        .iraCrossAccountTransfer(that?.iraCrossAccountTransfer)
        .rothConversion(that?.rothConversion)
        .delayed(that?.delayed)
  }

  /**
   * Mutable holder for the eleven fields between setter calls and build(); one builder can be
   * reused, since each build() reads the current values and later setter calls do not reach
   * instances already built.
   */
  public class Builder {
    /**
     * Every builder field starts null, matching the constructor defaults, so a field never set
     * ends up null in the built object.
     */
    private var achDeposit: com.tortarix.model.AchDepositFundingMethodRequest? = null

    private var accountTransfer: com.tortarix.model.AccountTransferFundingMethodRequest? = null

    private var bypass: com.tortarix.model.BypassFundingMethodRequest? = null

    private var collegeRollover: com.tortarix.model.CollegeRolloverFundingMethodRequest? = null

    private var iraAchDeposit: com.tortarix.model.IraAchDepositFundingMethodRequest? = null

    private var rollover: com.tortarix.model.RolloverFundingMethodRequest? = null

    private var wire: com.tortarix.model.WireFundingMethodRequest? = null

    private var crossAccountTransfer: com.tortarix.model.CrossAccountTransferFundingMethodRequest? =
        null

    private var iraCrossAccountTransfer: com.tortarix.model.IraCrossAccountTransferFundingMethodRequest? =
        null

    private var rothConversion: com.tortarix.model.RothConversionFundingMethodRequest? = null

    private var delayed: com.tortarix.model.DelayedFundingMethodRequest? = null

    /**
     * Each setter stores its argument, overwriting any earlier value, and returns this same
     * builder for chaining; passing null clears the field, so with(existing).achDeposit(null)
     * drops only the ACH deposit part.
     */
    public fun achDeposit(achDeposit: com.tortarix.model.AchDepositFundingMethodRequest?):
        Builder = this.apply {
      this.achDeposit = achDeposit
    }

    public fun accountTransfer(accountTransfer:
        com.tortarix.model.AccountTransferFundingMethodRequest?): Builder = this.apply {
      this.accountTransfer = accountTransfer
    }

    public fun bypass(bypass: com.tortarix.model.BypassFundingMethodRequest?): Builder =
        this.apply {
      this.bypass = bypass
    }

    public fun collegeRollover(collegeRollover:
        com.tortarix.model.CollegeRolloverFundingMethodRequest?): Builder = this.apply {
      this.collegeRollover = collegeRollover
    }

    public fun iraAchDeposit(iraAchDeposit:
        com.tortarix.model.IraAchDepositFundingMethodRequest?): Builder = this.apply {
      this.iraAchDeposit = iraAchDeposit
    }

    public fun rollover(rollover: com.tortarix.model.RolloverFundingMethodRequest?): Builder =
        this.apply {
      this.rollover = rollover
    }

    public fun wire(wire: com.tortarix.model.WireFundingMethodRequest?): Builder = this.apply {
      this.wire = wire
    }

    public fun crossAccountTransfer(crossAccountTransfer:
        com.tortarix.model.CrossAccountTransferFundingMethodRequest?): Builder = this.apply {
      this.crossAccountTransfer = crossAccountTransfer
    }

    public fun iraCrossAccountTransfer(iraCrossAccountTransfer:
        com.tortarix.model.IraCrossAccountTransferFundingMethodRequest?): Builder = this.apply {
      this.iraCrossAccountTransfer = iraCrossAccountTransfer
    }

    public fun rothConversion(rothConversion:
        com.tortarix.model.RothConversionFundingMethodRequest?): Builder = this.apply {
      this.rothConversion = rothConversion
    }

    public fun delayed(delayed: com.tortarix.model.DelayedFundingMethodRequest?): Builder =
        this.apply {
      this.delayed = delayed
    }

    /**
     * Calls validate() and then passes the current value of all eleven fields to the constructor
     * by name, so a field left unset arrives as null.
     */
    public fun build(): com.tortarix.model.FundingMethodRequest {
      validate()
      return FundingMethodRequest(
          achDeposit = achDeposit,
          accountTransfer = accountTransfer,
          bypass = bypass,
          collegeRollover = collegeRollover,
          iraAchDeposit = iraAchDeposit,
          rollover = rollover,
          wire = wire,
          crossAccountTransfer = crossAccountTransfer,
          iraCrossAccountTransfer = iraCrossAccountTransfer,
          rothConversion = rothConversion,
          delayed = delayed)
    }

    /**
     * Runs the same steps as build(), validate() and then the full constructor call, so it yields
     * an equal instance for the same builder state.
     */
    public fun buildForTesting(): com.tortarix.model.FundingMethodRequest {
      validate()
      return FundingMethodRequest(
          achDeposit = achDeposit,
          accountTransfer = accountTransfer,
          bypass = bypass,
          collegeRollover = collegeRollover,
          iraAchDeposit = iraAchDeposit,
          rollover = rollover,
          wire = wire,
          crossAccountTransfer = crossAccountTransfer,
          iraCrossAccountTransfer = iraCrossAccountTransfer,
          rothConversion = rothConversion,
          delayed = delayed)
    }

    private fun validate(): Unit {
    }
  }
}
