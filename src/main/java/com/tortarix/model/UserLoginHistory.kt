/*
 * Jackson-mapped wrapper around a list of UserLogin entries; a JSON null becomes an empty list.
 * The Builder starts with an empty list, accepts a replacement or appended entries, and build()
 * rejects a null list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class UserLoginHistory constructor(
  @JsonProperty("userLogins")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val userLogins: List<UserLogin> = ArrayList()
) {
  fun copyToBuilder(): Builder = Companion.with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: UserLoginHistory?): Builder = Builder()
      .userLogins(that?.userLogins)
  }

  class Builder {
    private var userLogins: MutableList<UserLogin>? = ArrayList()

    fun userLogins(userLogins: List<UserLogin>?): Builder {
      // toMutableList copies, so later appends never touch the caller's list. Passing null makes
      // the field null.
      this.userLogins = userLogins?.toMutableList()
      return this
    }

    fun addUserLogins(vararg userLogins: UserLogin): Builder {
      // When the list was set to null this call does nothing, and build() then throws.
      this.userLogins?.addAll(userLogins.toList())
      return this
    }

    private fun validate() {
      require(userLogins != null) { "UserLoginHistory: Required property userLogins is null" }
    }

    fun build(): UserLoginHistory {
      validate()
      return UserLoginHistory(userLogins!!)
    }

    fun buildForTesting() = build()
  }
}
