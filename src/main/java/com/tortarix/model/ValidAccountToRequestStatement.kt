package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

import kotlin.jvm.JvmStatic

/**
 * An account identified by accountId, with a display name and the year-months attached to it.
 */
@JsonClassDescription(value = "")
public data class ValidAccountToRequestStatement(
    /**
     Display name of the account
     */
    @JsonProperty(`value` = "displayName") public val displayName: String,
    /**
     Months and years of the statements
     */
    @JsonProperty(`value` = "yearMonths") @JsonSetter(nulls = Nulls.AS_EMPTY)
    public
    val yearMonths: MutableList<YearMonth> = mutableListOf(),
    /**
     Identifier of the account
     */
    @JsonProperty(`value` = "accountId") public val accountId: String,
    /**
     The debit account state associated with the account.
     */
    @JsonProperty(`value` = "debitAccountState") public val debitAccountState: DebitAccountState? = null
) {

  /**
   * Covers all four properties. A new property must be added here to show up.
   */
  override fun toString(): String {
    return ("ValidAccountToRequestStatement(" + "displayName=" + displayName + ", "
        + "yearMonths=" + yearMonths + ", "
        +  "accountId=" + accountId + ", "
        + "debitAccountState=" + debitAccountState + ")")
  }

  /**
   Returns a copy of this object as a new [com.tortarix.model.ValidAccountToRequestStatement.Builder]
   */
  public fun copyToBuilder(): Builder = with(this)

  /**
   Builds instances of type [com.tortarix.model.ValidAccountToRequestStatement]
   */
   public class Builder() {
    // displayName and accountId have no constructor default and start null, so build() throws
    // unless both are set.
    private var displayName: String? = null

    // Starts empty, matching the constructor default. yearMonths(null) makes build() fail.
    private var yearMonths: MutableList<YearMonth>? = mutableListOf<YearMonth>()

    private var accountId: String? = null

    // Optional. It is never validated and stays null unless set.
    private var debitAccountState: DebitAccountState? = null

    /**
     Display name of the account
     */
    public fun displayName(displayName: String?): Builder = apply {
      this.displayName = displayName
    }

    /**
     Months and years of the statements
     */
    public fun yearMonths(yearMonths: MutableList<YearMonth>?): Builder = apply {
      // Keeps a fresh copy, so addYearMonths() never alters the list passed in.
      this.yearMonths = yearMonths?.let { it.toMutableList() } }

    /**
     Months and years of the statements

     @param yearMonths Adds to [yearMonths]
     */
    public fun addYearMonths(vararg yearMonths: YearMonth): Builder = apply {
      // Appends to the current list. If the list was set to null, the items are silently dropped.
      this.yearMonths?.addAll(yearMonths.toList())
    }

    /**
     Identifier of the account
     */
    public fun accountId(accountId: String?): Builder = apply {
      this.accountId = accountId
    }

    /**
     The debit account state associated with the account.
     */
    public fun debitAccountState(debitAccountState: DebitAccountState?): Builder = apply {
      this.debitAccountState = debitAccountState
    }

    // Checks only the three non-nullable properties, in declaration order. debitAccountState is
    // allowed to be null.
    private fun validate() {
      if (displayName == null) {
          throw IllegalArgumentException("ValidAccountToRequestStatement: Required property displayName is null")
        
      }
      if (yearMonths == null) {
          throw IllegalArgumentException("ValidAccountToRequestStatement: Required property yearMonths is null")
        
      }
      if (accountId == null) {
          throw IllegalArgumentException("ValidAccountToRequestStatement: Required property accountId is null")
        
      }
    }

    /**
     Returns a new [com.tortarix.model.ValidAccountToRequestStatement]
     */
    public fun build(): ValidAccountToRequestStatement {
      // Validating first guarantees the !! assertions below cannot fail.
      validate()
      return ValidAccountToRequestStatement(
        displayName = displayName!!,
        yearMonths = yearMonths!!,
        accountId = accountId!!,
        debitAccountState = debitAccountState
    )}

    /**
     Returns a new [com.tortarix.model.ValidAccountToRequestStatement] for testing
     */
    public fun buildForTesting(): ValidAccountToRequestStatement {
      validate()
      return ValidAccountToRequestStatement(
        displayName = displayName!!,
        yearMonths = yearMonths!!,
        accountId = accountId!!,
        debitAccountState = debitAccountState
    )}
  }
/**
 * with(null) leaves yearMonths null as well, so build() fails until displayName, yearMonths and
 * accountId are all set.
 */
public  companion object {
  /**
   Returns a new [com.tortarix.model.ValidAccountToRequestStatement.Builder]
   */
  @JvmStatic
   public fun `with`(): Builder = Builder()

  /**
   Returns a copy of this object as new [com.tortarix.model.ValidAccountToRequestStatement.Builder]
   */
  @JvmStatic
   public fun with(that: ValidAccountToRequestStatement?): Builder = Builder()
      .displayName(that?.displayName)
      .yearMonths(that?.yearMonths)
      .accountId(that?.accountId)
      .debitAccountState(that?.debitAccountState)
}
}
