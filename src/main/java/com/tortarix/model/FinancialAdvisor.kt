/*
 * Models an advisor record bound to JSON, with name, position, contact info, an optional rating
 * and id, and tag and review lists that Jackson turns into empty lists when the JSON holds null.
 * The nested Builder stages every field as nullable and lets the lists be replaced or appended to.
 * Required fields are enforced only in validate, which build and buildForTesting call.
 * copyToBuilder and with(that) seed a builder from an existing instance so single fields can be
 * changed before rebuilding.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class FinancialAdvisor(
  @JsonProperty(value = "fullName") val fullName: String,
  @JsonProperty(value = "position") val position: String,
  @JsonProperty(value = "tags") @JsonSetter(nulls = Nulls.AS_EMPTY) val tags: List<String> = mutableListOf(),
  @JsonProperty(value = "rating") val rating: BigDecimal? = null,
  @JsonProperty(value = "contactInfo") val contactInfo: FinancialAdvisorContactInfo,
  @JsonProperty(value = "reviews") @JsonSetter(nulls = Nulls.AS_EMPTY) val reviews: List<FinancialAdvisorReview> = mutableListOf(),
  @JsonProperty(value = "id") val id: String? = null
) {
  class Builder {
    private var fullName: String? = null
    private var position: String? = null
    /**
     * Starts as an empty list, so addTags works without first calling tags; after tags(null) it is
     * null and later addTags calls add nothing.
     */
    private var tags: MutableList<String>? = mutableListOf()
    private var rating: BigDecimal? = null
    private var contactInfo: FinancialAdvisorContactInfo? = null
    private var reviews: MutableList<FinancialAdvisorReview>? = mutableListOf()
    private var id: String? = null

    @JvmName(name = "fullName")
    fun fullName(fullName: String?): Builder {
      this.fullName  = fullName
      return this
    }

    @JvmName(name = "position")
    fun position(position: String?): Builder {
      this.position  = position
      return this
    }

    @JvmName(name = "tags")
    fun tags(tags: List<String>?): Builder {
      // Copies into a new mutable list, so later addTags calls never touch the caller's list;
      // tags(listOf("a")) then addTags("b") leaves the builder with two tags and the argument with
      // one.
      this.tags  = tags?.toMutableList()
      return this
    }

    @JvmName(name = "addTags")
    fun addTags(vararg tags: String): Builder {
      this.tags?.addAll(tags.asIterable())
      return this
    }

    @JvmName(name = "rating")
    fun rating(rating: BigDecimal?): Builder {
      this.rating  = rating
      return this
    }

    @JvmName(name = "contactInfo")
    fun contactInfo(contactInfo: FinancialAdvisorContactInfo?): Builder {
      this.contactInfo  = contactInfo
      return this
    }

    @JvmName(name = "reviews")
    fun reviews(reviews: List<FinancialAdvisorReview>?): Builder {
      this.reviews  = reviews?.toMutableList()
      return this
    }

    @JvmName(name = "addReviews")
    fun addReviews(vararg reviews: FinancialAdvisorReview): Builder {
      this.reviews?.addAll(reviews.asIterable())
      return this
    }

    @JvmName(name = "id")
    fun id(id: String?): Builder {
      this.id  = id
      return this
    }

    private fun validate() {
      require(fullName != null) {
        "FinancialAdvisor: Required property fullName is null"
      }
      require(position != null) {
        "FinancialAdvisor: Required property position is null"
      }
      // tags and reviews fail here only if explicitly set to null, since they start as empty
      // lists; rating and id are never checked.
      require(tags != null) {
        "FinancialAdvisor: Required property tags is null"
      }
      require(contactInfo != null) {
        "FinancialAdvisor: Required property contactInfo is null"
      }
      require(reviews != null) {
        "FinancialAdvisor: Required property reviews is null"
      }
    }

    /**
     * Fails with IllegalArgumentException naming the first missing field, checked in the order
     * fullName, position, tags, contactInfo, reviews.
     */
    fun build(): FinancialAdvisor {
      validate()
      return FinancialAdvisor(
        fullName = fullName!!,
        position = position!!,
        tags = tags!!,
        rating = rating,
        contactInfo = contactInfo!!,
        reviews = reviews!!,
        id = id
      )
    }

    fun buildForTesting(): FinancialAdvisor {
      validate()
      return FinancialAdvisor(
        fullName = fullName!!,
        position = position!!,
        tags = tags!!,
        rating = rating,
        contactInfo = contactInfo!!,
        reviews = reviews!!,
        id = id
      )
    }
  }

  /**
   * Every field passes through its setter, so the lists become fresh mutable copies and the
   * returned builder passes validate as is.
   */
  fun copyToBuilder(): Builder {
    val builder = Builder()
    builder.fullName(fullName = fullName)
    builder.position(position = position)
    builder.tags(tags = tags)
    builder.rating(rating = rating)
    builder.contactInfo(contactInfo = contactInfo)
    builder.reviews(reviews = reviews)
    builder.id(id = id)
    return builder
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: FinancialAdvisor?): Builder {
      val builder = Builder()
      builder.fullName(fullName = that?.fullName)
      builder.position(position = that?.position)
      builder.tags(tags = that?.tags)
      builder.rating(rating = that?.rating)
      builder.contactInfo(contactInfo = that?.contactInfo)
      builder.reviews(reviews = that?.reviews)
      builder.id(id = that?.id)
      return builder
    }
  }
}
