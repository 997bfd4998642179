/*
 * Holds one bank account record that Jackson fills from JSON by property name through the
 * constructor, plus a mutable Builder for making and altering copies. Each Builder setter stores
 * one field and returns the builder so calls chain. build checks that bankName was set, then
 * passes all fourteen fields to the constructor in declaration order. copyToBuilder and with(that)
 * seed a builder from an existing record, so a caller can change a few fields and build a new
 * instance while the original stays unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * bankName is the only constructor parameter without a default and the only non-nullable one;
 * every other field may be omitted and then stays null.
 */
@JsonClassDescription("")
data class BankAccount(
  @param:JsonProperty("achRelationshipId") val achRelationshipId: String? = null,
  @param:JsonProperty("name") val name: String? = null,
  @param:JsonProperty("status") val status: BankAccountStatus? = null,
  @param:JsonProperty(
    "externalAccountSubType"
  ) val externalAccountSubType: ExternalAccountSubtype? = null,
  @param:JsonProperty("availableBalance") val availableBalance: BigDecimal? = null,
  @param:JsonProperty("externalAccountId") val externalAccountId: String? = null,
  @param:JsonProperty("bankName") val bankName: String,
  @param:JsonProperty("bankAccountType") val bankAccountType: BankAccountType? = null,
  @param:JsonProperty(
    "lastFourDigitBankAccountNumber"
  ) val lastFourDigitBankAccountNumber: String? = null,
  @param:JsonProperty("accountHolderName") val accountHolderName: String? = null,
  @param:JsonProperty("microDepositsState") val microDepositsState: MicroDepositsState? = null,
  @param:JsonProperty("routingNumber") val routingNumber: String? = null,
  @param:JsonProperty("accountNumber") val accountNumber: String? = null,
  @param:JsonProperty(
    "authenticationStrategy"
  ) val authenticationStrategy: BankAccountAuthenticationStrategy? = null
) {
  /**
   * Returns a builder holding every current field value; building from it yields a separate
   * instance and leaves this one as it is.
   */
  fun copyToBuilder(): Builder = BankAccount.with(this)

  /**
   * Every field here is nullable, bankName included, so a builder can be filled in any order; the
   * required-field check waits until build.
   */
  class Builder {
    private var achRelationshipId: String? = null

    private var name: String? = null

    private var status: BankAccountStatus? = null

    private var externalAccountSubType: ExternalAccountSubtype? = null

    private var availableBalance: BigDecimal? = null

    private var externalAccountId: String? = null

    private var bankName: String? = null

    private var bankAccountType: BankAccountType? = null

    private var lastFourDigitBankAccountNumber: String? = null

    private var accountHolderName: String? = null

    private var microDepositsState: MicroDepositsState? = null

    private var routingNumber: String? = null

    private var accountNumber: String? = null

    private var authenticationStrategy: BankAccountAuthenticationStrategy? = null

    // Each setter overwrites its field, accepts null to clear it and returns this builder via
    // apply, so setting the same field twice keeps the last value.
    fun achRelationshipId(achRelationshipId: String?) = apply {
      this.achRelationshipId = achRelationshipId
    }

    fun name(name: String?) = apply {
      this.name = name
    }

    fun status(status: BankAccountStatus?) = apply {
      this.status = status
    }

    fun externalAccountSubType(externalAccountSubType: ExternalAccountSubtype?) = apply {
      this.externalAccountSubType = externalAccountSubType
    }

    fun availableBalance(availableBalance: BigDecimal?) = apply {
      this.availableBalance = availableBalance
    }

    fun externalAccountId(externalAccountId: String?) = apply {
      this.externalAccountId = externalAccountId
    }

    fun bankName(bankName: String?) = apply {
      this.bankName = bankName
    }

    fun bankAccountType(bankAccountType: BankAccountType?) = apply {
      this.bankAccountType = bankAccountType
    }

    fun lastFourDigitBankAccountNumber(lastFourDigitBankAccountNumber: String?) = apply {
      this.lastFourDigitBankAccountNumber = lastFourDigitBankAccountNumber
    }

    fun accountHolderName(accountHolderName: String?) = apply {
      this.accountHolderName = accountHolderName
    }

    fun microDepositsState(microDepositsState: MicroDepositsState?) = apply {
      this.microDepositsState = microDepositsState
    }

    fun routingNumber(routingNumber: String?) = apply {
      this.routingNumber = routingNumber
    }

    fun accountNumber(accountNumber: String?) = apply {
      this.accountNumber = accountNumber
    }

    fun authenticationStrategy(authenticationStrategy: BankAccountAuthenticationStrategy?) = apply {
      this.authenticationStrategy = authenticationStrategy
    }

    // Only bankName is checked; require throws IllegalArgumentException with this message when it
    // is null, before any object is created.
    private fun validate() {
      require(bankName != null) { "BankAccount: Required property bankName is null" }
    }

    fun build(): BankAccount {
      // validate must run first: it makes the bankName!! below safe, so a missing bankName
      // surfaces as the IllegalArgumentException from require rather than a NullPointerException.
      validate()
      // Arguments are positional, so their order must match the constructor's parameter order;
      // adding a field means editing the constructor, the builder field, its setter, this call and
      // with(that).
      return BankAccount(achRelationshipId,
      name,
      status,
      externalAccountSubType,
      availableBalance,
      externalAccountId,
      bankName!!,
      bankAccountType,
      lastFourDigitBankAccountNumber,
      accountHolderName,
      microDepositsState,
      routingNumber,
      accountNumber,
      authenticationStrategy)
    }

    // Runs the same validation as build, so it still rejects a missing bankName.
    fun buildForTesting() = build()
  }

  companion object {
    /**
     * Empty builder; calling build on it straight away fails because bankName is unset.
     */
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * With a null argument every safe call yields null, so the result matches an empty builder;
     * with a record, each field value is carried over into the builder.
     */
    @JvmStatic
    fun with(that: BankAccount?): Builder = Builder().achRelationshipId(that?.achRelationshipId)
      .name(that?.name)
      .status(that?.status)
      .externalAccountSubType(that?.externalAccountSubType)
      .availableBalance(that?.availableBalance)
      .externalAccountId(that?.externalAccountId)
      .bankName(that?.bankName)
      .bankAccountType(that?.bankAccountType)
      .lastFourDigitBankAccountNumber(that?.lastFourDigitBankAccountNumber)
      .accountHolderName(that?.accountHolderName)
      .microDepositsState(that?.microDepositsState)
      .routingNumber(that?.routingNumber)
      .accountNumber(that?.accountNumber)
      .authenticationStrategy(that?.authenticationStrategy)
  }
}
