package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * When the JSON carries null for tasks, optionalTasks or accountFundingMethods, Jackson stores an
 * empty list instead.
 */
@JsonClassDescription("""""")
data class PrefundedAccountStatusGetResponse(
    /** List of tasks for this account */
    @JsonProperty(value = "tasks")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val tasks: MutableList<PrefundedAccountTask> = mutableListOf(),
    /** State of the account */
    @JsonProperty(value = "accountState") val accountState: CustomerAccountState,
    /** List of optional tasks for this account */
    @JsonProperty(value = "optionalTasks")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val optionalTasks: MutableList<OptionalPrefundedAccountTask> = mutableListOf(),
    /** List of available funding methods for this prefundedAccount */
    @JsonProperty(value = "accountFundingMethods")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val accountFundingMethods: MutableList<AccountFundingMethod> = mutableListOf(),
    /** Whether it's this prefunded account's user's first account. */
    @JsonProperty(value = "isFirstAccount") val isFirstAccount: Boolean
) {

  /**
   * The builder gets fresh copies of the lists, so adding to it leaves this instance unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    // Passing null sets every field to null, lists included, unlike with(); build() then fails
    // until each is set again.
    @JvmStatic
    fun with(that: PrefundedAccountStatusGetResponse?): Builder = Builder()
        .tasks(that?.tasks)
        .accountState(that?.accountState)
        .optionalTasks(that?.optionalTasks)
        .accountFundingMethods(that?.accountFundingMethods)
        .isFirstAccount(that?.isFirstAccount)
  }

  /**
   * The add methods do nothing while their list is null, as after tasks(null) or with(null).
   */
  class Builder {
    /**
     * Lists start empty, so a builder from with() needs only accountState and isFirstAccount
     * before build().
     */
    private var tasks: MutableList<PrefundedAccountTask>? = mutableListOf()
    private var accountState: CustomerAccountState? = null
    private var optionalTasks: MutableList<OptionalPrefundedAccountTask>? = mutableListOf()
    private var accountFundingMethods: MutableList<AccountFundingMethod>? = mutableListOf()
    private var isFirstAccount: Boolean? = null

    /** List of tasks for this account */
    fun tasks(tasks: List<PrefundedAccountTask>?) = apply { this.tasks = tasks?.toMutableList() }

    /** List of tasks for this account */
    fun addTasks(vararg tasks: PrefundedAccountTask) = apply { this.tasks?.addAll(tasks.toList()) }

    /** State of the account */
    fun accountState(accountState: CustomerAccountState?) =
        apply { this.accountState = accountState }

    /** List of optional tasks for this account */
    fun optionalTasks(optionalTasks: List<OptionalPrefundedAccountTask>?) =
        apply { this.optionalTasks = optionalTasks?.toMutableList() }

    /** List of optional tasks for this account */
    fun addOptionalTasks(vararg optionalTasks: OptionalPrefundedAccountTask) =
        apply { this.optionalTasks?.addAll(optionalTasks.toList()) }

    /** List of available funding methods for this prefundedAccount */
    fun accountFundingMethods(accountFundingMethods: List<AccountFundingMethod>?) =
        apply { this.accountFundingMethods = accountFundingMethods?.toMutableList() }

    /** List of available funding methods for this prefundedAccount */
    fun addAccountFundingMethods(vararg accountFundingMethods: AccountFundingMethod) =
        apply { this.accountFundingMethods?.addAll(accountFundingMethods.toList()) }

    /** Whether it's this prefunded account's user's first account. */
    fun isFirstAccount(isFirstAccount: Boolean?) = apply { this.isFirstAccount = isFirstAccount }

    /**
     * Checking before the !! in build() turns a missing field into an IllegalArgumentException
     * naming it rather than a NullPointerException.
     */
    private fun validate() {
      require(tasks != null) { "PrefundedAccountStatusGetResponse: Required property tasks is null" }
      require(accountState != null) { "PrefundedAccountStatusGetResponse: Required property accountState is null" }
      require(optionalTasks != null) { "PrefundedAccountStatusGetResponse: Required property optionalTasks is null" }
      require(accountFundingMethods != null) { "PrefundedAccountStatusGetResponse: Required property accountFundingMethods is null" }
      require(isFirstAccount != null) { "PrefundedAccountStatusGetResponse: Required property isFirstAccount is null" }
    }

    /** Returns a valid instance of [PrefundedAccountStatusGetResponse] if it satisfies required
    parameters and throws [IllegalArgumentException] otherwise. */
    fun build(): PrefundedAccountStatusGetResponse {
      validate()
      // The built instance holds the builder's own lists, so later add calls on this builder also
      // change it.
      return PrefundedAccountStatusGetResponse(
          tasks = tasks!!,
          accountState = accountState!!,
          optionalTasks = optionalTasks!!,
          accountFundingMethods = accountFundingMethods!!,
          isFirstAccount = isFirstAccount!!
      )
    }

    /**
     * Runs the same checks as build() and yields an identical result.
     */
    fun buildForTesting(): PrefundedAccountStatusGetResponse {
      validate()
      return PrefundedAccountStatusGetResponse(
          tasks = tasks!!,
          accountState = accountState!!,
          optionalTasks = optionalTasks!!,
          accountFundingMethods = accountFundingMethods!!,
          isFirstAccount = isFirstAccount!!
      )
    }
  }
}
