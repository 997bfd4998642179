/*
 * Holds the JSON response that carries a list of statements and the accounts for which statements
 * can be requested. If JSON gives null for either list, `Nulls.AS_EMPTY` turns it into an empty
 * list. The `Builder` collects both lists: setters replace a list with a mutable copy, and the
 * `add` methods append to the current list. `build` rejects only lists that are null. Because the
 * builder starts with empty lists, `with().build()` gives two empty lists.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * @param statements List of statements
 * @param validAccountsToRequestStatement Accounts for which statements can be requested
 */
@JsonClassDescription("")
data class AccountStatementsResponse(
  @JsonProperty("statements") @JsonSetter(nulls = Nulls.AS_EMPTY) val statements: List<AccountStatement> = ArrayList(),
  @JsonProperty("validAccountsToRequestStatement") @JsonSetter(nulls = Nulls.AS_EMPTY) val validAccountsToRequestStatement: List<ValidAccountToRequestStatement> = ArrayList()
) {
  companion object {
    /**
     * Static builder for <code>AccountStatementsResponse</code>.
     * <code>build()</code> throws <code>IllegalArgumentException</code> when a required property is missing.
     */
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Returns a builder pre-filled with the values of <code>that</code>; for <code>null</code> both lists are unset.
     */
    @JvmStatic
    fun with(that: AccountStatementsResponse?): Builder {
      // With `that` null, both setters receive null and clear the default empty lists. So
      // `with(null).build()` throws until both lists are set again.
      return Builder()
          .statements(that?.statements)
          .validAccountsToRequestStatement(that?.validAccountsToRequestStatement)
    }
  }

  fun copyToBuilder(): Builder = AccountStatementsResponse.with(this)

  class Builder {
    private var statements: MutableList<AccountStatement>? = ArrayList()
    private var validAccountsToRequestStatement: MutableList<ValidAccountToRequestStatement>? = ArrayList()

    fun statements(statements: List<AccountStatement>?): Builder = apply {
      // `toMutableList` copies the input, so later `add` calls do not change the caller's list.
      // Passing null leaves the list unset.
      this.statements = statements?.toMutableList()
    }

    fun addStatements(vararg statements: AccountStatement): Builder = apply {
      // If the list was set to null, this adds nothing. For example,
      // `statements(null).addStatements(a)` keeps it null, and `build` then throws.
      this.statements?.addAll(statements.toList())
    }

    fun validAccountsToRequestStatement(validAccountsToRequestStatement: List<ValidAccountToRequestStatement>?): Builder = apply {
      this.validAccountsToRequestStatement = validAccountsToRequestStatement?.toMutableList()
    }

    fun addValidAccountsToRequestStatement(vararg validAccountsToRequestStatement: ValidAccountToRequestStatement): Builder = apply {
      this.validAccountsToRequestStatement?.addAll(validAccountsToRequestStatement.toList())
    }

    private fun validate() {
      require(statements != null) { "AccountStatementsResponse: Required property statements is null" }
      require(validAccountsToRequestStatement != null) {
        "AccountStatementsResponse: Required property validAccountsToRequestStatement is null"
      }
    }

    fun build(): AccountStatementsResponse {
      validate()
      // `validate` has already ruled out null, so these `!!` assertions cannot throw here.
      return AccountStatementsResponse(statements!!, validAccountsToRequestStatement!!)
    }

    // Runs the same checks and builds the same object as `build`.
    fun buildForTesting(): AccountStatementsResponse {
      validate()
      return AccountStatementsResponse(statements!!, validAccountsToRequestStatement!!)
    }
  }
}
