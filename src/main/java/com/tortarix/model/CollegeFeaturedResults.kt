/*
 * Holds three groups of college records (in-state public, public and private), each paired with an
 * optional average cost, as a JSON-mapped immutable value with a fluent builder. Callers get a
 * Builder from with(), with(existing) or copyToBuilder(), fill it through setters and add methods,
 * then call build(). build() checks that all three lists are non-null before it constructs the
 * value. The builder keeps its own mutable copies of the lists, so adding to them never changes a
 * list held by another instance. The average costs are never checked and may stay null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class CollegeFeaturedResults(
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  @JsonProperty(value = "inStatePublicColleges")
  val inStatePublicColleges: List<CollegeData> = ArrayList(),
  @JsonProperty(value = "averageCostInStatePublicColleges")
  val averageCostInStatePublicColleges: BigDecimal? = null,
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  @JsonProperty(value = "publicColleges")
  val publicColleges: List<CollegeData> = ArrayList(),
  @JsonProperty(value = "averageCostPublicColleges")
  val averageCostPublicColleges: BigDecimal? = null,
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  @JsonProperty(value = "privateColleges")
  val privateColleges: List<CollegeData> = ArrayList(),
  @JsonProperty(value = "averageCostPrivateColleges")
  val averageCostPrivateColleges: BigDecimal? = null
) {
  /**
   * Each list goes through a builder setter, which copies it with toMutableList. For example,
   * copyToBuilder().addPublicColleges(c).build() gives a publicColleges of size n + 1, while this
   * instance keeps its n entries.
   */
  fun copyToBuilder(): Builder {
    return Builder().inStatePublicColleges(inStatePublicColleges)
        .averageCostInStatePublicColleges(averageCostInStatePublicColleges)
        .publicColleges(publicColleges)
        .averageCostPublicColleges(averageCostPublicColleges)
        .privateColleges(privateColleges)
        .averageCostPrivateColleges(averageCostPrivateColleges)
  }

  class Builder {
    /**
     * Each list starts empty, so build() succeeds on a fresh builder; a list becomes null only if
     * its setter receives null.
     */
    private var inStatePublicColleges: MutableList<CollegeData>? = ArrayList<CollegeData>()

    private var averageCostInStatePublicColleges: BigDecimal? = null

    private var publicColleges: MutableList<CollegeData>? = ArrayList<CollegeData>()

    private var averageCostPublicColleges: BigDecimal? = null

    private var privateColleges: MutableList<CollegeData>? = ArrayList<CollegeData>()

    private var averageCostPrivateColleges: BigDecimal? = null

    fun inStatePublicColleges(inStatePublicColleges: List<CollegeData>?) = apply {
      this.inStatePublicColleges = inStatePublicColleges?.toMutableList()
    }

    /**
     * Appends to the current list. If the list setter was last given null, the safe call drops
     * these entries and build() still fails.
     */
    fun addInStatePublicColleges(vararg inStatePublicColleges: CollegeData) = apply {
      this.inStatePublicColleges?.addAll(inStatePublicColleges.toList())
    }

    fun averageCostInStatePublicColleges(averageCostInStatePublicColleges: BigDecimal?) = apply {
      this.averageCostInStatePublicColleges = averageCostInStatePublicColleges
    }

    fun publicColleges(publicColleges: List<CollegeData>?) = apply {
      this.publicColleges = publicColleges?.toMutableList()
    }

    fun addPublicColleges(vararg publicColleges: CollegeData) = apply {
      this.publicColleges?.addAll(publicColleges.toList())
    }

    fun averageCostPublicColleges(averageCostPublicColleges: BigDecimal?) = apply {
      this.averageCostPublicColleges = averageCostPublicColleges
    }

    fun privateColleges(privateColleges: List<CollegeData>?) = apply {
      this.privateColleges = privateColleges?.toMutableList()
    }

    fun addPrivateColleges(vararg privateColleges: CollegeData) = apply {
      this.privateColleges?.addAll(privateColleges.toList())
    }

    fun averageCostPrivateColleges(averageCostPrivateColleges: BigDecimal?) = apply {
      this.averageCostPrivateColleges = averageCostPrivateColleges
    }

    /**
     * Throws IllegalArgumentException naming the first null list, checked in the order in-state
     * public, public, private.
     */
    private fun validate() {
      require(!(inStatePublicColleges == null)) { "CollegeFeaturedResults: Required property inStatePublicColleges is null" }
      require(!(publicColleges == null)) { "CollegeFeaturedResults: Required property publicColleges is null" }
      require(!(privateColleges == null)) { "CollegeFeaturedResults: Required property privateColleges is null" }
    }

    fun build(): CollegeFeaturedResults {
      validate()
      // The !! assertions cannot fail here, because validate() has just rejected every null list.
      return CollegeFeaturedResults(
            inStatePublicColleges = inStatePublicColleges!!,
            averageCostInStatePublicColleges = averageCostInStatePublicColleges,
            publicColleges = publicColleges!!,
            averageCostPublicColleges = averageCostPublicColleges,
            privateColleges = privateColleges!!,
            averageCostPrivateColleges = averageCostPrivateColleges
          )
    }

    /**
     * Runs the same validation and construction as build().
     */
    fun buildForTesting(): CollegeFeaturedResults {
      validate()
      return CollegeFeaturedResults(
        inStatePublicColleges = inStatePublicColleges!!,
        averageCostInStatePublicColleges = averageCostInStatePublicColleges,
        publicColleges = publicColleges!!,
        averageCostPublicColleges = averageCostPublicColleges,
        privateColleges = privateColleges!!,
        averageCostPrivateColleges = averageCostPrivateColleges
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: CollegeFeaturedResults?): Builder = Builder().inStatePublicColleges(that?.inStatePublicColleges)
          .averageCostInStatePublicColleges(that?.averageCostInStatePublicColleges)
          .publicColleges(that?.publicColleges)
          .averageCostPublicColleges(that?.averageCostPublicColleges)
          .privateColleges(that?.privateColleges)
          .averageCostPrivateColleges(that?.averageCostPrivateColleges)
  }
}
