/*
 * Holds one invitation request as an immutable, JSON-mapped value whose five fields are all
 * optional and default to null. To change a value, seed a Builder from an existing instance with
 * copyToBuilder or with(that), replace single fields through its setters, and call build to get a
 * new InviteRequest. Because no field is required, build on a fresh Builder yields an instance
 * whose fields are all null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class InviteRequest(
    @JsonProperty("email")
    val email: String? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("onlineRecommendationAlgorithm")
    val onlineRecommendationAlgorithm: OnlineRecommendationAlgorithm? = null,
    @JsonProperty("offlineRecommendationAlgorithm")
    val offlineRecommendationAlgorithm: OfflineRecommendationAlgorithm? = null,
    @JsonProperty("recommendationIndex")
    val recommendationIndex: Long? = null
) {
  /**
   * Delegates to the companion's with(this), so the original instance stays unchanged while the
   * returned builder is edited.
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var email: String? = null
    private var name: String? = null
    private var onlineRecommendationAlgorithm: OnlineRecommendationAlgorithm? = null
    private var offlineRecommendationAlgorithm: OfflineRecommendationAlgorithm? = null
    private var recommendationIndex: Long? = null

    /**
     * Each setter returns this same Builder through apply, so calls chain; passing null clears
     * that field rather than keeping the earlier value.
     */
    fun email(email: String?) = apply { this.email = email }
    fun name(name: String?) = apply { this.name = name }
    fun onlineRecommendationAlgorithm(onlineRecommendationAlgorithm: OnlineRecommendationAlgorithm?) = apply { this.onlineRecommendationAlgorithm = onlineRecommendationAlgorithm }
    fun offlineRecommendationAlgorithm(offlineRecommendationAlgorithm: OfflineRecommendationAlgorithm?) = apply { this.offlineRecommendationAlgorithm = offlineRecommendationAlgorithm }
    fun recommendationIndex(recommendationIndex: Long?) = apply { this.recommendationIndex = recommendationIndex }

    fun build(): InviteRequest {
      validate()
      return InviteRequest(
          email,
          name,
          onlineRecommendationAlgorithm,
          offlineRecommendationAlgorithm,
          recommendationIndex
      )
    }

    fun buildForTesting(): InviteRequest {
      validate()
      return InviteRequest(
          email,
          name,
          onlineRecommendationAlgorithm,
          offlineRecommendationAlgorithm,
          recommendationIndex
      )
    }

    private fun validate() {
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    /**
     * With a null argument every safe call yields null, so with(null) gives the same state as a
     * fresh with() builder.
     */
    @JvmStatic
    fun with(that: InviteRequest?) = with()
        .email(that?.email)
        .name(that?.name)
        .onlineRecommendationAlgorithm(that?.onlineRecommendationAlgorithm)
        .offlineRecommendationAlgorithm(that?.offlineRecommendationAlgorithm)
        .recommendationIndex(that?.recommendationIndex)
  }
}
