/*
 * Represents a data updates event payload as an immutable data class that Jackson maps to JSON,
 * plus a chainable Builder. It holds a user count, two Joda DateTime values and a list of
 * YodleeDataUpdatesEventUserData entries. Instances are edited by copying into a Builder via
 * copyToBuilder or with(that), changing fields, then calling build, which rejects a null userData
 * list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.DateTime

@JsonClassDescription("")
data class YodleeDataUpdatesEventData(
  @JsonProperty("userCount")
  val userCount: Int? = null,
  @JsonProperty("fromDate")
  val fromDate: DateTime? = null,
  @JsonProperty("toDate")
  val toDate: DateTime? = null,
  @JsonProperty("userData")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val userData: List<YodleeDataUpdatesEventUserData> = listOf()
) {
  fun copyToBuilder(): Builder {
    return Builder().also {
      it.userCount(userCount)
      it.fromDate(fromDate)
      it.toDate(toDate)
      it.userData(userData)
    }
  }

  class Builder {
    private var userCount: Int? = null

    private var fromDate: DateTime? = null

    private var toDate: DateTime? = null

    /**
     * Starts empty, so addUserData works on a fresh Builder and build passes without any entries.
     */
    private var userData: MutableList<YodleeDataUpdatesEventUserData>? = mutableListOf()

    fun userCount(userCount: Int?) = apply { 
      this.userCount = userCount
    }

    fun fromDate(fromDate: DateTime?) = apply { 
      this.fromDate = fromDate
    }

    fun toDate(toDate: DateTime?) = apply { 
      this.toDate = toDate
    }

    fun userData(userData: List<YodleeDataUpdatesEventUserData>?) = apply { 
      // A null argument leaves the list null; a non-null one is copied so the caller's list stays
      // separate.
      this.userData = userData?.toMutableList()
    }

    fun addUserData(vararg userData: YodleeDataUpdatesEventUserData) = apply { 
      this.userData?.addAll(userData.toList())
    }

    private fun validate() {
      // Throws IllegalArgumentException when userData was set to null; the other fields may stay
      // null.
      require(this.userData != null) { "YodleeDataUpdatesEventData: Required property userData is null" }
    }

    fun build(): YodleeDataUpdatesEventData {
      validate()
      return YodleeDataUpdatesEventData(
        userCount,
        fromDate,
        toDate,
        userData!!
      )
    }

    /**
     * Runs the same check and builds the same way as build.
     */
    fun buildForTesting(): YodleeDataUpdatesEventData {
      validate()
      return YodleeDataUpdatesEventData(
        userCount,
        fromDate,
        toDate,
        userData!!
      )
    }

}

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: YodleeDataUpdatesEventData?) = Builder().also {
      it.userCount(that?.userCount)
      it.fromDate(that?.fromDate)
      it.toDate(that?.toDate)
      it.userData(that?.userData)
    }
  }
}
