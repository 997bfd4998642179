/*
 * Holds one transfer instruction as an immutable Jackson-mapped value in which only amount is
 * required and the frequency, destination and IRA details may be null. The nested Builder gathers
 * nullable values, validate rejects a missing amount, and build then constructs the data class.
 * The companion's with(that) seeds a builder from an existing instance, which copyToBuilder uses
 * to make edited copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
public data class TransferInstructionInput(
    @JsonProperty("amount")
    public val amount: BigDecimal,
    @JsonProperty("frequencyInfo")
    public val frequencyInfo: TransferFrequencyInput? = null,
    @JsonProperty("destinationSelection")
    public val destinationSelection: TransferDestinationSelection? = null,
    @JsonProperty("iraContributionInfo")
    public val iraContributionInfo: IraContributionInput? = null,
    @JsonProperty("iraDistributionInfo")
    public val iraDistributionInfo: IraDistributionInput? = null,
) {
  /**
   * All five values are carried into the builder, so
   * copyToBuilder().amount(BigDecimal("25")).build() yields an instance equal to this one except
   * that its amount is 25.
   */
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var amount: BigDecimal? = null

    private var frequencyInfo: TransferFrequencyInput? = null

    private var destinationSelection: TransferDestinationSelection? = null

    private var iraContributionInfo: IraContributionInput? = null

    private var iraDistributionInfo: IraDistributionInput? = null

    public fun amount(amount: BigDecimal?): Builder = apply {
      this.amount = amount
    }

    public fun frequencyInfo(frequencyInfo: TransferFrequencyInput?): Builder = apply {
      this.frequencyInfo = frequencyInfo
    }

    public fun destinationSelection(destinationSelection: TransferDestinationSelection?): Builder =
        apply {
      this.destinationSelection = destinationSelection
    }

    public fun iraContributionInfo(iraContributionInfo: IraContributionInput?): Builder = apply {
      this.iraContributionInfo = iraContributionInfo
    }

    public fun iraDistributionInfo(iraDistributionInfo: IraDistributionInput?): Builder = apply {
      this.iraDistributionInfo = iraDistributionInfo
    }

    // Throws IllegalArgumentException when amount was never set or was set to null, which is why
    // the amount!! in build and buildForTesting cannot throw.
    private fun validate() {
      require(amount != null) {
          "TransferInstructionInput: Required property amount is null"
      }
    }

    public fun build(): TransferInstructionInput {
      validate()
      return TransferInstructionInput(amount!!, frequencyInfo, destinationSelection,
          iraContributionInfo, iraDistributionInfo)
    }

    // Runs the same validation and the same constructor call as build, so both give equal results
    // for the same builder state.
    public fun buildForTesting(): TransferInstructionInput {
      validate()
      return TransferInstructionInput(amount!!, frequencyInfo, destinationSelection,
          iraContributionInfo, iraDistributionInfo)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: TransferInstructionInput?): Builder = Builder().apply {
          amount(that?.amount)
          frequencyInfo(that?.frequencyInfo)
          destinationSelection(that?.destinationSelection)
          iraContributionInfo(that?.iraContributionInfo)
          iraDistributionInfo(that?.iraDistributionInfo)
        }
  }
}
