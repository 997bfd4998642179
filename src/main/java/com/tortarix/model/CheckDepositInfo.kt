package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Field-based equals applies, so list order in messageTriggers matters. A JSON null for
 * messageTriggers becomes an empty list through Nulls.AS_EMPTY, so a deserialized instance never
 * holds null there.
 */
@JsonClassDescription("")
data class CheckDepositInfo(
    /**
     * The external id value for the Account this CheckDepositInfo is modeling
     */
    @param:JsonProperty("externalizedAccountId")
    val externalizedAccountId: String,
    @param:JsonProperty("accountDisplayName")
    val accountDisplayName: String,
    @param:JsonProperty("messageTriggers")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val messageTriggers: List<CheckDepositMessageTrigger> = mutableListOf()
) {
  /**
   * Converts this object to a builder for additional mutation before calling build to
   * construct a new instance of this object with the specified changes
   *
   * @return Builder object to facilitate creation
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  /**
   * Builder class for [CheckDepositInfo]
   *
   * Call with() to construct a new builder
   */
  class Builder {
    private var externalizedAccountId: String? = null

    private var accountDisplayName: String? = null

    /**
     * Starts as an empty list, so with().build() succeeds with no triggers once both strings are
     * set.
     */
    private var messageTriggers: MutableList<CheckDepositMessageTrigger>? = mutableListOf()

    /**
     * The external id value for the Account this CheckDepositInfo is modeling
     *
     * @param externalizedAccountId
     * @return Builder instance for method chaining
     */
    fun externalizedAccountId(externalizedAccountId: String?): Builder {
      this.externalizedAccountId = externalizedAccountId
      return this
    }

    /**
     * @param accountDisplayName
     * @return Builder instance for method chaining
     */
    fun accountDisplayName(accountDisplayName: String?): Builder {
      this.accountDisplayName = accountDisplayName
      return this
    }

    /**
     * @param messageTriggers Completely replaces the current value with each object in argument
     * @return Builder instance for method chaining
     */
    fun messageTriggers(messageTriggers: List<CheckDepositMessageTrigger>?): Builder {
      // Copies into a new mutable list, so later addMessageTriggers calls never touch the caller's
      // list. Passing null makes build() fail until a list is set again.
      this.messageTriggers = messageTriggers?.toMutableList()
      return this
    }

    /**
     * Adds each object from argument to current list value
     *
     * @param messageTriggers Objects to add to the current value
     * @return Builder instance for method chaining
     */
    fun addMessageTriggers(vararg messageTriggers: CheckDepositMessageTrigger): Builder {
      // Does nothing while the list is null, for example after messageTriggers(null) or
      // with(null).
      this.messageTriggers?.addAll(messageTriggers.toList())
      return this
    }

    /**
     * Checks run in declaration order and throw IllegalArgumentException for the first null only,
     * such as "CheckDepositInfo: Required property accountDisplayName is null".
     */
    private fun validate() {
      val msg = "CheckDepositInfo: "
      requireNotNull(externalizedAccountId) { "${msg}Required property externalizedAccountId is null" }
      requireNotNull(accountDisplayName) { "${msg}Required property accountDisplayName is null" }
      requireNotNull(messageTriggers) { "${msg}Required property messageTriggers is null" }
    }

    /**
     * Generate a new instance of [CheckDepositInfo]
     */
    fun build(): CheckDepositInfo {
      validate()
      // The !! operators cannot throw here because validate() has already rejected every null.
      return CheckDepositInfo(
          externalizedAccountId!!,
          accountDisplayName!!,
          messageTriggers!!
      )
    }

    /**
     * Generate a new instance of [CheckDepositInfo]
     */
    fun buildForTesting(): CheckDepositInfo {
      // Performs the same checks as build() and returns an equal result.
      validate()
      return CheckDepositInfo(
          externalizedAccountId!!,
          accountDisplayName!!,
          messageTriggers!!
      )
    }
  }

  companion object {

    /**
     * Construct a new Builder with defaulted values
     */
    @JvmStatic
    fun with() = Builder()

    /**
     * Construct a new Builder initialized with the values from `that`
     *
     * @param that The instance to copy
     */
    @JvmStatic
    fun with(that: CheckDepositInfo?): Builder {
      // With a null argument every property becomes null, including messageTriggers. That differs
      // from with(), so build() fails unless all three are set.
      return with()
          .externalizedAccountId(that?.externalizedAccountId)
          .accountDisplayName(that?.accountDisplayName)
          .messageTriggers(that?.messageTriggers)
    }
  }
}
