/*
 * Defines an immutable, Jackson-mapped model of a referrals hub and a fluent Builder for creating
 * or changing one. Jackson fills the data class from the JSON keys given in @JsonProperty. Code
 * can start a Builder empty with with(), or filled from an existing hub with with(that) or
 * copyToBuilder(). It then changes fields and calls build(), which checks the required fields
 * before it calls the constructor. The builder copies incoming lists into lists of its own, so
 * add* calls extend the builder's copy and never the caller's list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * The four list properties use Nulls.AS_EMPTY, so an explicit JSON null for any of them
 * deserializes as an empty list, not null.
 */
@JsonClassDescription
data class ReferralsHub(
  @JsonProperty("title") val title: String,
  @JsonProperty("summary") val summary: String? = null,
  @JsonProperty("programs")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val programs: List<ReferralProgram> = mutableListOf(),
  @JsonProperty("rewards")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val rewards: List<ReferralRewardsSummary> = mutableListOf(),
  @JsonProperty("referralStatuses")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val referralStatuses: List<ReferralStatus> = mutableListOf(),
  @JsonProperty("signedInviteAgreement") val signedInviteAgreement: Boolean,
  @JsonProperty("inviteAgreementUrl") val inviteAgreementUrl: String,
  @JsonProperty("experimentVariants")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val experimentVariants: List<ABVariant> = mutableListOf(),
  @JsonProperty("coworkerRewardsHubEntryPoint") val coworkerRewardsHubEntryPoint: CoworkerRewardsHubEntryPoint? = null,
  @JsonProperty("totalReturnSinceInception") val totalReturnSinceInception: BigDecimal? = null,
  @JsonProperty("sinceInceptionDate") val sinceInceptionDate: String? = null
) {
  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    /**
     * Copies every field of that into a new builder, lists included, through the list setters. A
     * null that nulls every field, and that replaces the default empty lists too. So
     * with(null).build() throws on title, and even after title, signedInviteAgreement and
     * inviteAgreementUrl are set it still throws on programs until the lists are given again.
     */
    @JvmStatic
    fun with(that: ReferralsHub?): Builder {
      val builder = Builder()
      builder.title(that?.title)
        .summary(that?.summary)
        .programs(that?.programs)
        .rewards(that?.rewards)
        .referralStatuses(that?.referralStatuses)
        .signedInviteAgreement(that?.signedInviteAgreement)
        .inviteAgreementUrl(that?.inviteAgreementUrl)
        .experimentVariants(that?.experimentVariants)
        .coworkerRewardsHubEntryPoint(that?.coworkerRewardsHubEntryPoint)
        .totalReturnSinceInception(that?.totalReturnSinceInception)
        .sinceInceptionDate(that?.sinceInceptionDate)
      return builder
    }
  }

  /**
   * Gives a builder that starts from this hub's values. Calling build() on it unchanged returns a
   * hub equal to this one.
   */
  fun copyToBuilder(): Builder {
    return Companion.with(this)
  }

  class Builder {
    private var title: String? = null

    private var summary: String? = null

    /**
     * The list fields start as empty lists, so add* calls work on a fresh builder without calling
     * a setter first. Once a setter puts null here, the matching add* call does nothing, because
     * it uses a safe call.
     */
    private var programs: MutableList<ReferralProgram>? = mutableListOf<ReferralProgram>()

    private var rewards: MutableList<ReferralRewardsSummary>? = mutableListOf<ReferralRewardsSummary>()

    private var referralStatuses: MutableList<ReferralStatus>? = mutableListOf<ReferralStatus>()

    private var signedInviteAgreement: Boolean? = null

    private var inviteAgreementUrl: String? = null

    private var experimentVariants: MutableList<ABVariant>? = mutableListOf<ABVariant>()

    private var coworkerRewardsHubEntryPoint: CoworkerRewardsHubEntryPoint? = null

    private var totalReturnSinceInception: BigDecimal? = null

    private var sinceInceptionDate: String? = null

    fun title(title: String?): Builder {
      this.title = title
      return this
    }

    fun summary(summary: String?): Builder {
      this.summary = summary
      return this
    }

    /**
     * Stores a copy, so later changes to the argument don't reach the builder. Passing null clears
     * the field, and build() then throws on programs.
     */
    fun programs(programs: List<ReferralProgram>?): Builder {
      this.programs = programs?.toMutableList()
      return this
    }

    /**
     * Appends in argument order after any existing entries. For example, a builder holding [a]
     * gives [a, b, c] after addPrograms(b, c).
     */
    fun addPrograms(vararg programs: ReferralProgram): Builder {
      this.programs?.addAll(programs.toList())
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

    /**
     * Nullable here, though the model field is not, so the builder can tell an unset flag from
     * false. validate() rejects the unset case.
     */
    fun signedInviteAgreement(signedInviteAgreement: Boolean?): Builder {
      this.signedInviteAgreement = signedInviteAgreement
      return this
    }

    fun inviteAgreementUrl(inviteAgreementUrl: String?): Builder {
      this.inviteAgreementUrl = inviteAgreementUrl
      return this
    }

    fun experimentVariants(experimentVariants: List<ABVariant>?): Builder {
      this.experimentVariants = experimentVariants?.toMutableList()
      return this
    }

    fun addExperimentVariants(vararg experimentVariants: ABVariant): Builder {
      this.experimentVariants?.addAll(experimentVariants.toList())
      return this
    }

    fun coworkerRewardsHubEntryPoint(coworkerRewardsHubEntryPoint: CoworkerRewardsHubEntryPoint?):
        Builder {
      this.coworkerRewardsHubEntryPoint = coworkerRewardsHubEntryPoint
      return this
    }

    fun totalReturnSinceInception(totalReturnSinceInception: BigDecimal?): Builder {
      this.totalReturnSinceInception = totalReturnSinceInception
      return this
    }

    fun sinceInceptionDate(sinceInceptionDate: String?): Builder {
      this.sinceInceptionDate = sinceInceptionDate
      return this
    }

    /**
     * Checks the required fields in declaration order and throws IllegalArgumentException for the
     * first one that is null. summary, coworkerRewardsHubEntryPoint, totalReturnSinceInception and
     * sinceInceptionDate are optional and are passed through as null.
     */
    private fun validate() {
      if (title == null) {
        throw IllegalArgumentException("ReferralsHub: Required property title is null")
      }
      if (programs == null) {
        throw IllegalArgumentException("ReferralsHub: Required property programs is null")
      }
      if (rewards == null) {
        throw IllegalArgumentException("ReferralsHub: Required property rewards is null")
      }
      if (referralStatuses == null) {
        throw IllegalArgumentException("ReferralsHub: Required property referralStatuses is null")
      }
      if (signedInviteAgreement == null) {
        throw IllegalArgumentException(
          "ReferralsHub: Required property signedInviteAgreement is null"
        )
      }
      if (inviteAgreementUrl == null) {
        throw IllegalArgumentException(
          "ReferralsHub: Required property inviteAgreementUrl is null"
        )
      }
      if (experimentVariants == null) {
        throw IllegalArgumentException(
          "ReferralsHub: Required property experimentVariants is null"
        )
      }
    }

    /**
     * The !! operators cannot fail after validate() returns. The hub gets the builder's own list
     * instances without a copy. So add* calls on this builder after build() also change the lists
     * seen through the hub that was returned.
     */
    fun build(): ReferralsHub {
      validate()
      return ReferralsHub(
        title = title!!,
        summary = summary,
        programs = programs!!,
        rewards = rewards!!,
        referralStatuses = referralStatuses!!,
        signedInviteAgreement = signedInviteAgreement!!,
        inviteAgreementUrl = inviteAgreementUrl!!,
        experimentVariants = experimentVariants!!,
        coworkerRewardsHubEntryPoint = coworkerRewardsHubEntryPoint,
        totalReturnSinceInception = totalReturnSinceInception,
        sinceInceptionDate = sinceInceptionDate
      )
    }

    /**
     * Runs the same validation and builds the hub in the same way as build(), so both give equal
     * results for the same builder state.
     */
    fun buildForTesting(): ReferralsHub {
      validate()
      return ReferralsHub(
        title = title!!,
        summary = summary,
        programs = programs!!,
        rewards = rewards!!,
        referralStatuses = referralStatuses!!,
        signedInviteAgreement = signedInviteAgreement!!,
        inviteAgreementUrl = inviteAgreementUrl!!,
        experimentVariants = experimentVariants!!,
        coworkerRewardsHubEntryPoint = coworkerRewardsHubEntryPoint,
        totalReturnSinceInception = totalReturnSinceInception,
        sinceInceptionDate = sinceInceptionDate
      )
    }
  }
}
