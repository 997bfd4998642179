/*
 * Holds the text, link, agreement and metrics-name values used to share a reward, and maps each
 * property to a JSON field of the same name through Jackson. The nested Builder keeps every value
 * nullable, so callers may set them in any order. Its build step then checks the required ones
 * before calling the constructor. An existing instance can be turned back into a builder through
 * with(that) or copyToBuilder, changed, and built again.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Represents the basic information needed to share a reward
 */
@JsonClassDescription("")
data class RewardsHubShareInfo(
  @JsonProperty("mobileShareSheetText")
  val mobileShareSheetText: String,
  @JsonProperty("shareModalTitle")
  val shareModalTitle: String? = null,
  @JsonProperty("shareModalBodyParagraphs")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val shareModalBodyParagraphs: List<String> = mutableListOf(),
  @JsonProperty("emailPreviewHtml")
  val emailPreviewHtml: String? = null,
  @JsonProperty("affiliateLinkId")
  val affiliateLinkId: String,
  @JsonProperty("affiliateLinkUrl")
  val affiliateLinkUrl: String,
  @JsonProperty("signedInviteAgreement")
  val signedInviteAgreement: Boolean,
  @JsonProperty("inviteAgreementUrl")
  val inviteAgreementUrl: String,
  @JsonProperty("referredProgramIncentiveName")
  val referredProgramIncentiveName: String,
  @JsonProperty("agreeMetricsName")
  val agreeMetricsName: String,
  @JsonProperty("tncMetricsName")
  val tncMetricsName: String? = null
) {

  /**
   * Both factories are JvmStatic, so Java callers can write RewardsHubShareInfo.with() without
   * going through Companion.
   */
  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }
    /**
     * Copies each property through the safe-call operator, so a null argument gives a builder
     * whose fields are all null. This includes the paragraph list, so with(null).build() fails
     * validation until mobileShareSheetText, the paragraphs and the other required values are set.
     */
    @JvmStatic
    fun with(that: RewardsHubShareInfo?): Builder {
      return Builder()
          .mobileShareSheetText(that?.mobileShareSheetText)
          .shareModalTitle(that?.shareModalTitle)
          .shareModalBodyParagraphs(that?.shareModalBodyParagraphs)
          .emailPreviewHtml(that?.emailPreviewHtml)
          .affiliateLinkId(that?.affiliateLinkId)
          .affiliateLinkUrl(that?.affiliateLinkUrl)
          .signedInviteAgreement(that?.signedInviteAgreement)
          .inviteAgreementUrl(that?.inviteAgreementUrl)
          .referredProgramIncentiveName(that?.referredProgramIncentiveName)
          .agreeMetricsName(that?.agreeMetricsName)
          .tncMetricsName(that?.tncMetricsName)
    }
  }

  /**
   * Mutable and not synchronized; each setter returns the same builder so calls can be chained
   * before build.
   */
  class Builder {

    private var mobileShareSheetText: String? = null
    private var shareModalTitle: String? = null
    /**
     * Starts as an empty list rather than null, so a fresh builder from with() passes the
     * paragraphs check and addShareModalBodyParagraphs has a list to append to.
     */
    private var shareModalBodyParagraphs: MutableList<String>? = mutableListOf()
    private var emailPreviewHtml: String? = null
    private var affiliateLinkId: String? = null
    private var affiliateLinkUrl: String? = null
    private var signedInviteAgreement: Boolean? = null
    private var inviteAgreementUrl: String? = null
    private var referredProgramIncentiveName: String? = null
    private var agreeMetricsName: String? = null
    private var tncMetricsName: String? = null

         
fun mobileShareSheetText(mobileShareSheetText: String?) = apply { this.mobileShareSheetText = mobileShareSheetText }
         
fun shareModalTitle(shareModalTitle: String?) = apply { this.shareModalTitle = shareModalTitle }
         
/**
 * Stores a mutable copy, so later adds never touch the caller's list; passing null stores null,
 * which build rejects.
 */
fun shareModalBodyParagraphs(shareModalBodyParagraphs: List<String>?) = apply { this.shareModalBodyParagraphs = shareModalBodyParagraphs?.toMutableList() }
      
/**
 * Appends to the current list; if the list was set to null, the safe call skips the add and
 * nothing is stored. For example, setting ["a"] and then adding "b" and "c" yields ["a", "b",
 * "c"].
 */
fun addShareModalBodyParagraphs(vararg shareModalBodyParagraphs: String) = 
    apply { this.shareModalBodyParagraphs?.addAll(shareModalBodyParagraphs.toList()) }
         
fun emailPreviewHtml(emailPreviewHtml: String?) = apply { this.emailPreviewHtml = emailPreviewHtml }
         
fun affiliateLinkId(affiliateLinkId: String?) = apply { this.affiliateLinkId = affiliateLinkId }
         
fun affiliateLinkUrl(affiliateLinkUrl: String?) = apply { this.affiliateLinkUrl = affiliateLinkUrl }
         
fun signedInviteAgreement(signedInviteAgreement: Boolean?) = apply { this.signedInviteAgreement = signedInviteAgreement }
         
fun inviteAgreementUrl(inviteAgreementUrl: String?) = apply { this.inviteAgreementUrl = inviteAgreementUrl }
         
fun referredProgramIncentiveName(referredProgramIncentiveName: String?) = apply { this.referredProgramIncentiveName = referredProgramIncentiveName }
         
fun agreeMetricsName(agreeMetricsName: String?) = apply { this.agreeMetricsName = agreeMetricsName }
         
fun tncMetricsName(tncMetricsName: String?) = apply { this.tncMetricsName = tncMetricsName }
    /**
     * Checks only the properties whose constructor parameters are non-null; shareModalTitle,
     * emailPreviewHtml and tncMetricsName may stay null. The first missing value throws
     * IllegalArgumentException with its name in the message.
     */
    private fun validate() {
      require(mobileShareSheetText != null, { "RewardsHubShareInfo: Required property mobileShareSheetText is null" })
      require(shareModalBodyParagraphs != null, { "RewardsHubShareInfo: Required property shareModalBodyParagraphs is null" })
      require(affiliateLinkId != null, { "RewardsHubShareInfo: Required property affiliateLinkId is null" })
      require(affiliateLinkUrl != null, { "RewardsHubShareInfo: Required property affiliateLinkUrl is null" })
      require(signedInviteAgreement != null, { "RewardsHubShareInfo: Required property signedInviteAgreement is null" })
      require(inviteAgreementUrl != null, { "RewardsHubShareInfo: Required property inviteAgreementUrl is null" })
      require(referredProgramIncentiveName != null, { "RewardsHubShareInfo: Required property referredProgramIncentiveName is null" })
      require(agreeMetricsName != null, { "RewardsHubShareInfo: Required property agreeMetricsName is null" })
    }

    /**
     * The !! operators cannot throw here because validate has already rejected every null among
     * those fields.
     */
    fun build(): RewardsHubShareInfo {
      validate()
      return RewardsHubShareInfo(mobileShareSheetText!!, shareModalTitle, shareModalBodyParagraphs!!, emailPreviewHtml, affiliateLinkId!!, affiliateLinkUrl!!, signedInviteAgreement!!, inviteAgreementUrl!!, referredProgramIncentiveName!!, agreeMetricsName!!, tncMetricsName)
    }

    /**
     * Should only be used during testing
     */
    fun buildForTesting(): RewardsHubShareInfo {
      // Applies the same checks and constructor call as build, so it fails on the same missing
      // values.
      validate()
      return RewardsHubShareInfo(mobileShareSheetText!!, shareModalTitle, shareModalBodyParagraphs!!, emailPreviewHtml, affiliateLinkId!!, affiliateLinkUrl!!, signedInviteAgreement!!, inviteAgreementUrl!!, referredProgramIncentiveName!!, agreeMetricsName!!, tncMetricsName)
    }
  }

  /**
   * Builder seeded with every current value, including a mutable copy of the paragraphs, so
   * changing it leaves this instance unchanged.
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }
}
