/*
 * Holds optional deposit-message conditions (an IRA contribution type and year, minInclusive and
 * maxExclusive bounds, and a recurring flag) plus a required list of transfer types, and binds
 * them to JSON through Jackson. A nested Builder starts empty from with(), or from an existing
 * instance through with(that) or copyToBuilder, and build() validates it before calling the
 * constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * Jackson reads a JSON null for transferTypes as an empty list because of Nulls.AS_EMPTY.
 */
@JsonClassDescription("")
public data class DepositMessageTriggeringConditions(
      @param:JsonProperty(
        value = "iraContributionType"
      )
      public val iraContributionType: IraContributionType? = null,
      @param:JsonProperty(
        value = "iraContributionYear"
      )
      public val iraContributionYear: BigDecimal? = null,
      @param:JsonProperty(
        value = "minInclusive"
      )
      public val minInclusive: BigDecimal? = null,
      @param:JsonProperty(
        value = "maxExclusive"
      )
      public val maxExclusive: BigDecimal? = null,
      @param:JsonProperty(
        value = "isRecurring"
      )
      public val isRecurring: Boolean? = null,
      @param:JsonProperty(
        value = "transferTypes"
      )
      @param:JsonSetter(
        nulls = Nulls.AS_EMPTY
      )
      public val transferTypes: List<DepositMessageTriggeringConditionsTransferType> = mutableListOf()
) {
  /**
   * Copies this instance into a fresh Builder with a new list, so builder edits leave the instance
   * unchanged. For example, copying an instance holding [ACH] and then adding
   * CROSS_ACCOUNT_TRANSFER gives a builder with [ACH, CROSS_ACCOUNT_TRANSFER], while the original
   * keeps [ACH].
   */
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var iraContributionType: IraContributionType? = null

    private var iraContributionYear: BigDecimal? = null

    private var minInclusive: BigDecimal? = null

    private var maxExclusive: BigDecimal? = null

    private var isRecurring: Boolean? = null

    // Starts empty so a fresh builder passes validate; only transferTypes(null), including through
    // with(null), makes it null.
    private var transferTypes: MutableList<DepositMessageTriggeringConditionsTransferType>? =
        mutableListOf()

    public fun iraContributionType(iraContributionType: IraContributionType?): Builder = apply {
      this.iraContributionType = iraContributionType
    }

    public fun iraContributionYear(iraContributionYear: BigDecimal?): Builder = apply {
      this.iraContributionYear = iraContributionYear
    }

    public fun minInclusive(minInclusive: BigDecimal?): Builder = apply {
      this.minInclusive = minInclusive
    }

    public fun maxExclusive(maxExclusive: BigDecimal?): Builder = apply {
      this.maxExclusive = maxExclusive
    }

    public fun isRecurring(isRecurring: Boolean?): Builder = apply {
      this.isRecurring = isRecurring
    }

    public fun transferTypes(transferTypes: List<DepositMessageTriggeringConditionsTransferType>?):
        Builder = apply {
      // Stores a copy of the caller's list rather than the list itself; null clears the field.
      this.transferTypes = transferTypes?.toMutableList()
    }

    public fun addTransferTypes(vararg transferTypes: DepositMessageTriggeringConditionsTransferType):
        Builder = apply {
      // The safe call skips the add while the list is null, so adding cannot recover a builder
      // whose list was cleared.
      this.transferTypes?.addAll(transferTypes.toList())
    }

    private fun validate() {
      // transferTypes is the one required field; the other five may be null.
      if (this.transferTypes == null) {
        throw IllegalArgumentException("DepositMessageTriggeringConditions: Required property transferTypes is null")
      }
    }

    public fun build(): DepositMessageTriggeringConditions {
      // Runs first so the !! below never sees a null list.
      validate()
      return DepositMessageTriggeringConditions(
          iraContributionType = this.iraContributionType,
          iraContributionYear = this.iraContributionYear,
          minInclusive = this.minInclusive,
          maxExclusive = this.maxExclusive,
          isRecurring = this.isRecurring,
          transferTypes = this.transferTypes!!
      )
    }

    public fun buildForTesting(): DepositMessageTriggeringConditions {
      validate()
      return DepositMessageTriggeringConditions(
          iraContributionType = this.iraContributionType,
          iraContributionYear = this.iraContributionYear,
          minInclusive = this.minInclusive,
          maxExclusive = this.maxExclusive,
          isRecurring = this.isRecurring,
          transferTypes = this.transferTypes!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: DepositMessageTriggeringConditions?): Builder = Builder().apply {
      // When that is null, every setter gets null, so transferTypes is null and build throws until
      // a list is set.
      this.iraContributionType(that?.iraContributionType)
          .iraContributionYear(that?.iraContributionYear)
          .minInclusive(that?.minInclusive)
          .maxExclusive(that?.maxExclusive)
          .isRecurring(that?.isRecurring)
          .transferTypes(that?.transferTypes)
    }
  }
}
