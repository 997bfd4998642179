/*
 * Holds rewards hub data that Jackson reads from JSON by matching each constructor parameter to
 * its property name, and turns a null list into an empty one. Instances can also be made or
 * changed in code through Builder. Its chained setters collect values, validate checks the
 * required ones, and build passes them to the constructor. with(that) and copyToBuilder start a
 * builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class RewardsHub(
    @param:JsonProperty(value = "title") val title: String,
    @param:JsonProperty(value = "statusCtaText") val statusCtaText: String,
    @param:JsonProperty(value = "categories") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val categories: MutableList<RewardsHubCategory> = java.util.ArrayList(),
    @param:JsonProperty(value = "initiallySelectedCategory") val initiallySelectedCategory: Int,
    @param:JsonProperty(value = "rewards") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val rewards: MutableList<ReferralRewardsSummary> = java.util.ArrayList(),
    @param:JsonProperty(value = "referralStatuses") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val referralStatuses: MutableList<ReferralStatus> = java.util.ArrayList(),
    @param:JsonProperty(value = "rewardsStatusNoticeText") val rewardsStatusNoticeText: String? = null,
) {

  /**
   * Goes through with(this), which copies each list into a new mutable list. Edits made through
   * the builder therefore leave this instance's lists unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder() {
    private var title: String? = null
    private var statusCtaText: String? = null
    // The three lists start empty and pass validation if never set. title, statusCtaText and
    // initiallySelectedCategory start null and must be set before build. rewardsStatusNoticeText
    // may stay null.
    private var categories: MutableList<RewardsHubCategory>? = java.util.ArrayList()
    private var initiallySelectedCategory: Int? = null
    private var rewards: MutableList<ReferralRewardsSummary>? = java.util.ArrayList()
    private var referralStatuses: MutableList<ReferralStatus>? = java.util.ArrayList()
    private var rewardsStatusNoticeText: String? = null

    fun title(title: String?): Builder {
      this.title = title
      return this
    }

    fun statusCtaText(statusCtaText: String?): Builder {
      this.statusCtaText = statusCtaText
      return this
    }

    // Copies the argument into a new mutable list, so later add calls never change the caller's
    // list. Passing null clears the list, and build then fails.
    fun categories(categories: List<RewardsHubCategory>?): Builder {
      this.categories = categories?.toMutableList()
      return this
    }

    // Appends to the current list. If the list was set to null, the safe call skips the add with
    // no error, and build then fails on categories.
    fun addCategories(vararg categories: RewardsHubCategory): Builder {
      this.categories?.addAll(categories.toList())
      return this
    }

    fun initiallySelectedCategory(initiallySelectedCategory: Int?): Builder {
      this.initiallySelectedCategory = initiallySelectedCategory
      return this
    }

    fun rewards(rewards: List<ReferralRewardsSummary>?): Builder {
      this.rewards = rewards?.toMutableList()
      return this
    }

    fun addRewards(vararg rewards: ReferralRewardsSummary): Builder {
      this.rewards?.addAll(rewards.toList())
      return this
    }

    fun referralStatuses(referralStatuses: List<ReferralStatus>?): Builder {
      this.referralStatuses = referralStatuses?.toMutableList()
      return this
    }

    fun addReferralStatuses(vararg referralStatuses: ReferralStatus): Builder {
      this.referralStatuses?.addAll(referralStatuses.toList())
      return this
    }

    fun rewardsStatusNoticeText(rewardsStatusNoticeText: String?): Builder {
      this.rewardsStatusNoticeText = rewardsStatusNoticeText
      return this
    }

    // Checks in declaration order and throws IllegalArgumentException for the first null it finds.
    // For example, a builder with only title set fails with the statusCtaText message.
    private fun validate() {
      require((this.title != null)) { "RewardsHub: Required property title is null" }
      requireNotNull(statusCtaText) { "RewardsHub: Required property statusCtaText is null" }
      requireNotNull(categories) { "RewardsHub: Required property categories is null" }
      require((initiallySelectedCategory != null))
      { "RewardsHub: Required property initiallySelectedCategory is null" }
      requireNotNull(rewards) { "RewardsHub: Required property rewards is null" }
      requireNotNull(referralStatuses) { "RewardsHub: Required property referralStatuses is null" }
    }

    // The new instance holds the builder's own list objects. An add call on this builder after
    // build changes the lists of the instance already built.
    fun build(): RewardsHub {
      validate()
      return RewardsHub(
        title!!,
        statusCtaText!!,
        categories!!,
        initiallySelectedCategory!!,
        rewards!!,
        referralStatuses!!,
        rewardsStatusNoticeText,
      )
    }

    // Runs the same validation and builds the same constructor call as build.
    fun buildForTesting(): RewardsHub {
      validate()
      return RewardsHub(
        title!!,
        statusCtaText!!,
        categories!!,
        initiallySelectedCategory!!,
        rewards!!,
        referralStatuses!!,
        rewardsStatusNoticeText,
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * With a null argument, every field becomes null, the lists included. All required values,
     * lists too, must then be set again before build.
     */
    @JvmStatic
    fun with(that: RewardsHub?): Builder = with()
        .title(that?.title)
        .statusCtaText(that?.statusCtaText)
        .categories(that?.categories)
        .initiallySelectedCategory(that?.initiallySelectedCategory)
        .rewards(that?.rewards)
        .referralStatuses(that?.referralStatuses)
        .rewardsStatusNoticeText(that?.rewardsStatusNoticeText)
  }
}
