/*
 * Describes one transfer. The amount, the destination account and its external id are required.
 * The final amount, three dates, progress and header texts are optional and default to null.
 * Jackson maps each property by its JsonProperty name. The nested Builder collects values in
 * nullable fields through chainable setters. build checks the three required fields and passes the
 * rest through unchanged, so a missing optional field becomes null rather than an error.
 * copyToBuilder and with(that) seed a Builder from an existing instance, so a caller can alter a
 * few fields.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

@JsonClassDescription("")
public data class AutopilotTransfer(
  @JsonProperty("transferAmount")
  public val transferAmount: BigDecimal,
  @JsonProperty("finalTransferAmount")
  public val finalTransferAmount: BigDecimal? = null,
  @JsonProperty("destinationAccountExternalId")
  public val destinationAccountExternalId: String,
  @JsonProperty("dateScheduled")
  public val dateScheduled: LocalDate? = null,
  @JsonProperty("dateInitiated")
  public val dateInitiated: LocalDate? = null,
  @JsonProperty("datePosted")
  public val datePosted: LocalDate? = null,
  @JsonProperty("destinationAccount")
  public val destinationAccount: DepositPlanEligibleAccount,
  @JsonProperty("progress")
  public val progress: AutopilotIndividualTransferProgress? = null,
  @JsonProperty("header")
  public val header: String? = null,
  @JsonProperty("subHeader")
  public val subHeader: String? = null,
) {
  /**
   * Returns a separate Builder, so setting fields on it leaves this instance unchanged. For
   * example, calling header on it and then build gives a new transfer that differs only in header.
   */
  public fun copyToBuilder(): Builder = with(this)

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(`that`: AutopilotTransfer?): Builder {
      val builder = Builder()
      builder.transferAmount(`that`?.transferAmount)
      builder.finalTransferAmount(`that`?.finalTransferAmount)
      builder.destinationAccountExternalId(`that`?.destinationAccountExternalId)
      builder.dateScheduled(`that`?.dateScheduled)
      builder.dateInitiated(`that`?.dateInitiated)
      builder.datePosted(`that`?.datePosted)
      builder.destinationAccount(`that`?.destinationAccount)
      builder.progress(`that`?.progress)
      builder.header(`that`?.header)
      builder.subHeader(`that`?.subHeader)
      return builder
    }
  }

  /**
   * Every field starts null, and each setter overwrites its field even with null. If a setter is
   * called twice, the last value wins.
   */
  public class Builder {
    private var transferAmount: BigDecimal? = null

    private var finalTransferAmount: BigDecimal? = null

    private var destinationAccountExternalId: String? = null

    private var dateScheduled: LocalDate? = null

    private var dateInitiated: LocalDate? = null

    private var datePosted: LocalDate? = null

    private var destinationAccount: DepositPlanEligibleAccount? = null

    private var progress: AutopilotIndividualTransferProgress? = null

    private var header: String? = null

    private var subHeader: String? = null

    public fun transferAmount(transferAmount: BigDecimal?): Builder = apply {
      this.transferAmount = transferAmount
    }

    public fun finalTransferAmount(finalTransferAmount: BigDecimal?): Builder = apply {
      this.finalTransferAmount = finalTransferAmount
    }

    public fun destinationAccountExternalId(destinationAccountExternalId: String?): Builder =
        apply {
      this.destinationAccountExternalId = destinationAccountExternalId
    }

    public fun dateScheduled(dateScheduled: LocalDate?): Builder = apply {
      this.dateScheduled = dateScheduled
    }

    public fun dateInitiated(dateInitiated: LocalDate?): Builder = apply {
      this.dateInitiated = dateInitiated
    }

    public fun datePosted(datePosted: LocalDate?): Builder = apply {
      this.datePosted = datePosted
    }

    public fun destinationAccount(destinationAccount: DepositPlanEligibleAccount?): Builder = apply {
      this.destinationAccount = destinationAccount
    }

    public fun progress(progress: AutopilotIndividualTransferProgress?): Builder = apply {
      this.progress = progress
    }

    public fun header(header: String?): Builder = apply {
      this.header = header
    }

    public fun subHeader(subHeader: String?): Builder = apply {
      this.subHeader = subHeader
    }

    /**
     * Checks only the three properties that are non-nullable in the constructor. The
     * IllegalArgumentException message names the first missing one, in the order listed.
     */
    private fun validate() {
      require(transferAmount != null) { "AutopilotTransfer: Required property transferAmount is null" }
      require(destinationAccountExternalId != null) { "AutopilotTransfer: Required property destinationAccountExternalId is null" }
      require(destinationAccount != null) { "AutopilotTransfer: Required property destinationAccount is null" }
    }

    public fun build(): AutopilotTransfer {
      validate()
      // The !! operators cannot throw here, because validate has just rejected nulls in those
      // three fields. Optional fields pass through as they are.
      return AutopilotTransfer(
          transferAmount = transferAmount!!,
          finalTransferAmount = finalTransferAmount,
          destinationAccountExternalId = destinationAccountExternalId!!,
          dateScheduled = dateScheduled,
          dateInitiated = dateInitiated,
          datePosted = datePosted,
          destinationAccount = destinationAccount!!,
          progress = progress,
          header = header,
          subHeader = subHeader
      )
    }

    /**
     * Performs the same validation and construction as build.
     */
    public fun buildForTesting(): AutopilotTransfer {
      validate()
      return AutopilotTransfer(
          transferAmount = transferAmount!!,
          finalTransferAmount = finalTransferAmount,
          destinationAccountExternalId = destinationAccountExternalId!!,
          dateScheduled = dateScheduled,
          dateInitiated = dateInitiated,
          datePosted = datePosted,
          destinationAccount = destinationAccount!!,
          progress = progress,
          header = header,
          subHeader = subHeader
      )
    }
  }
}
