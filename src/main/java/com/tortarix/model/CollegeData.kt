/*
 * Describes a college's identifier, name, type, location, website, cost figures and logo URL as an
 * immutable Jackson-mapped value in which collegeType is the only non-null property. The nested
 * Builder keeps every field nullable so values can be set in any order. build() runs validate()
 * first, so a missing collegeType fails with a descriptive IllegalArgumentException before the
 * constructor is reached. with(), with(existing) and copyToBuilder() create builders, and the last
 * two support copy-and-modify.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class CollegeData(
  @JsonProperty("collegeId")
  val collegeId: String? = null,
  @JsonProperty("name")
  val name: String? = null,
  @JsonProperty("collegeType")
  val collegeType: CollegeType,
  @JsonProperty("city")
  val city: String? = null,
  @JsonProperty("state")
  val state: StateAbbreviation? = null,
  @JsonProperty("website")
  val website: String? = null,
  @JsonProperty("totalCost")
  val totalCost: BigDecimal? = null,
  @JsonProperty("tuition")
  val tuition: BigDecimal? = null,
  @JsonProperty("roomAndBoard")
  val roomAndBoard: BigDecimal? = null,
  @JsonProperty("booksAndSupplies")
  val booksAndSupplies: BigDecimal? = null,
  @JsonProperty("otherExpenses")
  val otherExpenses: BigDecimal? = null,
  @JsonProperty("logoUrl")
  val logoUrl: String? = null
) {

  /**
   * Every value including collegeType is copied across, so building straight away succeeds and
   * yields an instance equal to this one.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var collegeId: String? = null
    private var name: String? = null
    // Nullable here, unlike the constructor parameter, so a builder can exist before the type is
    // known; validate() requires it by build time.
    private var collegeType: CollegeType? = null
    private var city: String? = null
    private var state: StateAbbreviation? = null
    private var website: String? = null
    // Cost amounts are stored as given; no code here relates totalCost to the other amounts or
    // checks their sign.
    private var totalCost: BigDecimal? = null
    private var tuition: BigDecimal? = null
    private var roomAndBoard: BigDecimal? = null
    private var booksAndSupplies: BigDecimal? = null
    private var otherExpenses: BigDecimal? = null
    private var logoUrl: String? = null

    fun collegeId(collegeId: String?): Builder {
      this.collegeId = collegeId
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun collegeType(collegeType: CollegeType?): Builder {
      this.collegeType = collegeType
      return this
    }

    fun city(city: String?): Builder {
      this.city = city
      return this
    }

    fun state(state: StateAbbreviation?): Builder {
      this.state = state
      return this
    }

    fun website(website: String?): Builder {
      this.website = website
      return this
    }

    fun totalCost(totalCost: BigDecimal?): Builder {
      this.totalCost = totalCost
      return this
    }

    fun tuition(tuition: BigDecimal?): Builder {
      this.tuition = tuition
      return this
    }

    fun roomAndBoard(roomAndBoard: BigDecimal?): Builder {
      this.roomAndBoard = roomAndBoard
      return this
    }

    fun booksAndSupplies(booksAndSupplies: BigDecimal?): Builder {
      this.booksAndSupplies = booksAndSupplies
      return this
    }

    fun otherExpenses(otherExpenses: BigDecimal?): Builder {
      this.otherExpenses = otherExpenses
      return this
    }

    fun logoUrl(logoUrl: String?): Builder {
      this.logoUrl = logoUrl
      return this
    }

    // Only collegeType is checked: with().name("X").build() fails here with the message below
    // because collegeType was never set.
    private fun validate() {
      require(collegeType != null) { "CollegeData: Required property collegeType is null" }
    }

    fun build(): CollegeData {
      validate()
      // The !! cannot throw, because validate() has already rejected a null collegeType.
      return CollegeData(collegeId, name, collegeType!!, city, state, website, totalCost, tuition, roomAndBoard, booksAndSupplies, otherExpenses, logoUrl)
    }
    // Runs the same validation and construction as build(), so it also throws when collegeType is
    // missing.
    fun buildForTesting(): CollegeData {
      validate()
      return CollegeData(collegeId, name, collegeType!!, city, state, website, totalCost, tuition, roomAndBoard, booksAndSupplies, otherExpenses, logoUrl)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * With a null source every field starts null, so build() throws unless collegeType is set
     * first.
     */
    @JvmStatic
    fun with(that: CollegeData?): Builder =
        Builder()
            .collegeId(that?.collegeId)
            .name(that?.name)
            .collegeType(that?.collegeType)
            .city(that?.city)
            .state(that?.state)
            .website(that?.website)
            .totalCost(that?.totalCost)
            .tuition(that?.tuition)
            .roomAndBoard(that?.roomAndBoard)
            .booksAndSupplies(that?.booksAndSupplies)
            .otherExpenses(that?.otherExpenses)
            .logoUrl(that?.logoUrl)

  }
}
