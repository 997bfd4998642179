/*
 * Holds an immutable snapshot of one pending transfer: amount, destination institution and its
 * display name, account nickname, a Joda DateTime, and an optional logo identifier, each
 * serialized by Jackson under its property name. The nested Builder collects values through
 * null-accepting setters, and build() validates that the five required fields are set before
 * calling the internal constructor. copyToBuilder and with(that) copy all six values into a fresh
 * builder, so an existing transfer can be changed by altering one field and building again.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime
import java.math.BigDecimal

@JsonClassDescription("")
public data class AutopilotPendingTransfer internal constructor(
  @JsonProperty("pendingTransferAmount")
  public val pendingTransferAmount: BigDecimal,
  @JsonProperty("destinationInstitution")
  public val destinationInstitution: String,
  @JsonProperty("destinationInstitutionDisplayName")
  public val destinationInstitutionDisplayName: String,
  @JsonProperty("destinationAccountNickname")
  public val destinationAccountNickname: String,
  @JsonProperty("at")
  public val at: DateTime,
  @JsonProperty("destinationInstitutionLogoIdentifier")
  public val destinationInstitutionLogoIdentifier: InstitutionLogoIdentifier? = null
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder internal constructor() {
    private var pendingTransferAmount: BigDecimal? = null

    private var destinationInstitution: String? = null

    private var destinationInstitutionDisplayName: String? = null

    private var destinationAccountNickname: String? = null

    // Maps to the JSON property "at", the only time value this transfer carries.
    private var at: DateTime? = null

    // The only optional field, so validate() never checks it and it may reach the built object as
    // null.
    private var destinationInstitutionLogoIdentifier: InstitutionLogoIdentifier? = null

    public fun pendingTransferAmount(pendingTransferAmount: BigDecimal?): Builder = apply {
      this.pendingTransferAmount = pendingTransferAmount
    }

    public fun destinationInstitution(destinationInstitution: String?): Builder = apply {
      this.destinationInstitution = destinationInstitution
    }

    public
        fun destinationInstitutionDisplayName(destinationInstitutionDisplayName: String?): Builder =
        apply {
      this.destinationInstitutionDisplayName = destinationInstitutionDisplayName
    }

    public fun destinationAccountNickname(destinationAccountNickname: String?): Builder = apply {
      this.destinationAccountNickname = destinationAccountNickname
    }

    public fun at(at: DateTime?): Builder = apply {
      this.at = at
    }

    public
        fun destinationInstitutionLogoIdentifier(destinationInstitutionLogoIdentifier: InstitutionLogoIdentifier?):
        Builder = apply {
      this.destinationInstitutionLogoIdentifier = destinationInstitutionLogoIdentifier
    }

    // Checks the five required fields in declaration order; the first null one found triggers an
    // IllegalArgumentException naming it, so a builder missing both amount and at reports only
    // pendingTransferAmount.
    private fun validate() {
      require(pendingTransferAmount != null) {
        "AutopilotPendingTransfer: Required property pendingTransferAmount is null"
      }
      require(destinationInstitution != null) {
        "AutopilotPendingTransfer: Required property destinationInstitution is null"
      }
      require(destinationInstitutionDisplayName != null) {
        "AutopilotPendingTransfer: Required property destinationInstitutionDisplayName is null"
      }
      require(destinationAccountNickname != null) {
        "AutopilotPendingTransfer: Required property destinationAccountNickname is null"
      }
      require(at != null) {
        "AutopilotPendingTransfer: Required property at is null"
      }
    }

    // Fails with IllegalArgumentException from validate() when any required field is missing;
    // otherwise the non-null assertions below are guaranteed to succeed.
    public fun build(): AutopilotPendingTransfer {
      validate()
      return AutopilotPendingTransfer(
        pendingTransferAmount = pendingTransferAmount!!,
        destinationInstitution = destinationInstitution!!,
        destinationInstitutionDisplayName = destinationInstitutionDisplayName!!,
        destinationAccountNickname = destinationAccountNickname!!,
        at = at!!,
        destinationInstitutionLogoIdentifier = destinationInstitutionLogoIdentifier
      )
    }

    // Performs the same validation and builds the same object as build().
    public fun buildForTesting(): AutopilotPendingTransfer {
      validate()
      return AutopilotPendingTransfer(
        pendingTransferAmount = pendingTransferAmount!!,
        destinationInstitution = destinationInstitution!!,
        destinationInstitutionDisplayName = destinationInstitutionDisplayName!!,
        destinationAccountNickname = destinationAccountNickname!!,
        at = at!!,
        destinationInstitutionLogoIdentifier = destinationInstitutionLogoIdentifier
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: AutopilotPendingTransfer?): Builder = Builder().apply {
      pendingTransferAmount(that?.pendingTransferAmount)
      destinationInstitution(that?.destinationInstitution)
      destinationInstitutionDisplayName(that?.destinationInstitutionDisplayName)
      destinationAccountNickname(that?.destinationAccountNickname)
      at(that?.at)
      destinationInstitutionLogoIdentifier(that?.destinationInstitutionLogoIdentifier)
    }
  }
}
