/*
 * Holds a list of deposit message triggers plus four optional nested trigger groups, mapped to and
 * from JSON by Jackson, with a builder for assembling or editing one. A builder starts empty
 * through with() or from an existing instance through with(that) or copyToBuilder(). It keeps its
 * own mutable list, which setters replace and adders extend. build() checks that the list is not
 * null before creating the result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class DepositMessageTriggerGroup(
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  @JsonProperty("depositMessageTriggers")
  val depositMessageTriggers: List<DepositMessageTrigger> = mutableListOf(),

  @JsonProperty("forAccount")
  val forAccount: AccountDepositMessageTriggerGroup? = null,

  @JsonProperty("forAccountApplication")
  val forAccountApplication: ApplicationDepositMessageTriggerGroup? = null,

  @JsonProperty("forAccountRequest")
  val forAccountRequest: AccountRequestDepositMessageTriggerGroup? = null,

  @JsonProperty("forCrossAccountTransferTargets")
  val forCrossAccountTransferTargets: CrossAccountTransferDepositMessageTriggerGroup? = null
) {
  class Builder {
    private var forAccount: AccountDepositMessageTriggerGroup? = null

    private var forAccountApplication: ApplicationDepositMessageTriggerGroup? = null

    private var forAccountRequest: AccountRequestDepositMessageTriggerGroup? = null

    private var forCrossAccountTransferTargets: CrossAccountTransferDepositMessageTriggerGroup? = null

    /**
     * Starts as an empty list so adders work on a fresh builder; it becomes null only after
     * depositMessageTriggers(null), which build() then rejects.
     */
    private var depositMessageTriggers: MutableList<DepositMessageTrigger>? = mutableListOf()

    fun depositMessageTriggers(depositMessageTriggers: List<DepositMessageTrigger>?): Builder {
      // Copies the argument, so later adds on the builder never change the caller's list.
      this.depositMessageTriggers = depositMessageTriggers?.toMutableList()
      return this
    }

    fun addDepositMessageTriggers(vararg depositMessageTriggers: DepositMessageTrigger):
        Builder {
      // Appends after existing entries in the order given; if the list was set to null, the safe
      // call skips this and the triggers are dropped without error. For example, with() then
      // adding t1 and t2 builds [t1, t2].
      this.depositMessageTriggers?.addAll(depositMessageTriggers.toList())
      return this
    }

    fun forAccount(forAccount: AccountDepositMessageTriggerGroup?): Builder {
      this.forAccount = forAccount
      return this
    }

    fun forAccountApplication(forAccountApplication: ApplicationDepositMessageTriggerGroup?):
        Builder {
      this.forAccountApplication = forAccountApplication
      return this
    }

    fun forAccountRequest(forAccountRequest: AccountRequestDepositMessageTriggerGroup?): Builder {
      this.forAccountRequest = forAccountRequest
      return this
    }

    fun forCrossAccountTransferTargets(
      forCrossAccountTransferTargets: CrossAccountTransferDepositMessageTriggerGroup?
    ): Builder {
      this.forCrossAccountTransferTargets = forCrossAccountTransferTargets
      return this
    }

    private fun validate() {
      // require throws IllegalArgumentException with this message, so no instance is created with
      // a null list.
      require(depositMessageTriggers != null) {
        "DepositMessageTriggerGroup: Required property depositMessageTriggers is null"
      }
    }

    fun build(): DepositMessageTriggerGroup {
      validate()
      return DepositMessageTriggerGroup(
          depositMessageTriggers = depositMessageTriggers!!,
          forAccount = forAccount,
          forAccountApplication = forAccountApplication,
          forAccountRequest = forAccountRequest,
          forCrossAccountTransferTargets = forCrossAccountTransferTargets
      )
    }

    fun buildForTesting(): DepositMessageTriggerGroup {
      validate()
      return DepositMessageTriggerGroup(
          depositMessageTriggers = depositMessageTriggers!!,
          forAccount = forAccount,
          forAccountApplication = forAccountApplication,
          forAccountRequest = forAccountRequest,
          forCrossAccountTransferTargets = forCrossAccountTransferTargets
      )
    }
  }

  /**
   * The builder gets a copy of this list, so edits there leave this instance unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: DepositMessageTriggerGroup?): Builder {
      // When that is null every field, the list included, is set to null, so build() throws unless
      // a non-null list is given afterwards.
      val builder = Builder()
          .depositMessageTriggers(that?.depositMessageTriggers)
          .forAccount(that?.forAccount)
          .forAccountApplication(that?.forAccountApplication)
          .forAccountRequest(that?.forAccountRequest)
          .forCrossAccountTransferTargets(that?.forCrossAccountTransferTargets)

      return builder
    }
  }
}
