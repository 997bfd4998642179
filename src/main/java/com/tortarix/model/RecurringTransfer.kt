/*
 * Holds one recurring transfer record as an immutable data class that Jackson fills from JSON by
 * constructor parameter name. Every field is nullable and defaults to null, so an absent key
 * leaves that property null. A mutable nested Builder collects values through chained setters and
 * turns them into a new instance on build. The companion's with overloads start a builder either
 * empty or seeded from an existing record, and copyToBuilder goes through the seeded form. So a
 * record is edited by calling copyToBuilder, changing a few setters and calling build, which
 * leaves the source record unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate

@JsonClassDescription("")
public data class RecurringTransfer(
  @param:JsonProperty("recurringTransferId")
  public val recurringTransferId: String? = null,
  @param:JsonProperty("accountId")
  public val accountId: String? = null,
  @param:JsonProperty("accountDisplayName")
  public val accountDisplayName: String? = null,
  @param:JsonProperty("sourceAccountId")
  public val sourceAccountId: String? = null,
  @param:JsonProperty("sourceAccountDisplayName")
  public val sourceAccountDisplayName: String? = null,
  @param:JsonProperty("amount")
  public val amount: BigDecimal? = null,
  @param:JsonProperty("frequency")
  public val frequency: RecurringTransferFrequency? = null,
  @param:JsonProperty("nextTransferAt")
  public val nextTransferAt: LocalDate? = null,
  @param:JsonProperty("bank")
  public val bank: String? = null,
  @param:JsonProperty("bankNickname")
  public val bankNickname: String? = null,
  @param:JsonProperty("createdAt")
  public val createdAt: DateTime? = null,
  @param:JsonProperty("achRelationshipId")
  public val achRelationshipId: String? = null,
  @param:JsonProperty("iraContributionType")
  public val iraContributionType: IraContributionType? = null,
  @param:JsonProperty("outstandingLoanBalance")
  public val outstandingLoanBalance: BigDecimal? = null,
  @param:JsonProperty("isLoanPayment")
  public val isLoanPayment: Boolean? = null
) {
  /**
   * Same as with(this). The returned builder holds every current property, so calling build() with
   * no further setters yields an instance equal to this one.
   */
  public fun copyToBuilder(): Builder = with(this)

  /**
   * Starts with every property null. Each setter stores its argument, null included, and returns
   * the same builder, so calls chain and a later call to the same setter overwrites an earlier
   * one. The builder keeps no link to the instances it built: changing it after build affects only
   * later builds.
   */
  public class Builder() {
    private var recurringTransferId: String? = null

    private var accountId: String? = null

    private var accountDisplayName: String? = null

    private var sourceAccountId: String? = null

    private var sourceAccountDisplayName: String? = null

    private var amount: BigDecimal? = null

    private var frequency: RecurringTransferFrequency? = null

    private var nextTransferAt: LocalDate? = null

    private var bank: String? = null

    private var bankNickname: String? = null

    private var createdAt: DateTime? = null

    private var achRelationshipId: String? = null

    private var iraContributionType: IraContributionType? = null

    private var outstandingLoanBalance: BigDecimal? = null

    private var isLoanPayment: Boolean? = null

    public fun recurringTransferId(recurringTransferId: String?): Builder = apply {
      this.recurringTransferId = recurringTransferId
    }

    public fun accountId(accountId: String?): Builder = apply {
      this.accountId = accountId
    }

    public fun accountDisplayName(accountDisplayName: String?): Builder = apply {
      this.accountDisplayName = accountDisplayName
    }

    public fun sourceAccountId(sourceAccountId: String?): Builder = apply {
      this.sourceAccountId = sourceAccountId
    }

    public fun sourceAccountDisplayName(sourceAccountDisplayName: String?): Builder = apply {
      this.sourceAccountDisplayName = sourceAccountDisplayName
    }

    public fun amount(amount: BigDecimal?): Builder = apply {
      this.amount = amount
    }

    public fun frequency(frequency: RecurringTransferFrequency?): Builder = apply {
      this.frequency = frequency
    }

    public fun nextTransferAt(nextTransferAt: LocalDate?): Builder = apply {
      this.nextTransferAt = nextTransferAt
    }

    public fun bank(bank: String?): Builder = apply {
      this.bank = bank
    }

    public fun bankNickname(bankNickname: String?): Builder = apply {
      this.bankNickname = bankNickname
    }

    public fun createdAt(createdAt: DateTime?): Builder = apply {
      this.createdAt = createdAt
    }

    public fun achRelationshipId(achRelationshipId: String?): Builder = apply {
      this.achRelationshipId = achRelationshipId
    }

    public fun iraContributionType(iraContributionType: IraContributionType?): Builder = apply {
      this.iraContributionType = iraContributionType
    }

    public fun outstandingLoanBalance(outstandingLoanBalance: BigDecimal?): Builder = apply {
      this.outstandingLoanBalance = outstandingLoanBalance
    }

    // Nullable Boolean, so null stays distinct from false in the built record.
    public fun isLoanPayment(isLoanPayment: Boolean?): Builder = apply {
      this.isLoanPayment = isLoanPayment
    }

    // Calls validate first, then passes every builder field by name into the constructor. Each
    // call returns a new instance, so one builder can produce several records.
    public fun build(): RecurringTransfer {
      validate()
      return RecurringTransfer(
        recurringTransferId = recurringTransferId,
        accountId = accountId,
        accountDisplayName = accountDisplayName,
        sourceAccountId = sourceAccountId,
        sourceAccountDisplayName = sourceAccountDisplayName,
        amount = amount,
        frequency = frequency,
        nextTransferAt = nextTransferAt,
        bank = bank,
        bankNickname = bankNickname,
        createdAt = createdAt,
        achRelationshipId = achRelationshipId,
        iraContributionType = iraContributionType,
        outstandingLoanBalance = outstandingLoanBalance,
        isLoanPayment = isLoanPayment
      )
    }

    // Goes through the same validate call and the same field-by-field construction as build, so
    // its result equals build's for the same builder state.
    public fun buildForTesting(): RecurringTransfer {
      validate()
      return RecurringTransfer(
        recurringTransferId = recurringTransferId,
        accountId = accountId,
        accountDisplayName = accountDisplayName,
        sourceAccountId = sourceAccountId,
        sourceAccountDisplayName = sourceAccountDisplayName,
        amount = amount,
        frequency = frequency,
        nextTransferAt = nextTransferAt,
        bank = bank,
        bankNickname = bankNickname,
        createdAt = createdAt,
        achRelationshipId = achRelationshipId,
        iraContributionType = iraContributionType,
        outstandingLoanBalance = outstandingLoanBalance,
        isLoanPayment = isLoanPayment
      )
    }

    private fun validate() {
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * Safe calls turn a null argument into a builder with every field null, the same state that
     * with() gives. Otherwise each of the fifteen properties is copied into the builder in turn.
     */
    @JvmStatic
    public fun with(that: RecurringTransfer?): Builder = Builder()
        .recurringTransferId(that?.recurringTransferId)
        .accountId(that?.accountId)
        .accountDisplayName(that?.accountDisplayName)
        .sourceAccountId(that?.sourceAccountId)
        .sourceAccountDisplayName(that?.sourceAccountDisplayName)
        .amount(that?.amount)
        .frequency(that?.frequency)
        .nextTransferAt(that?.nextTransferAt)
        .bank(that?.bank)
        .bankNickname(that?.bankNickname)
        .createdAt(that?.createdAt)
        .achRelationshipId(that?.achRelationshipId)
        .iraContributionType(that?.iraContributionType)
        .outstandingLoanBalance(that?.outstandingLoanBalance)
        .isLoanPayment(that?.isLoanPayment)
  }
}
