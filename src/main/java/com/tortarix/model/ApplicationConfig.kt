/*
 * Holds one application configuration record that Jackson can map from JSON by the listed property
 * names, plus a mutable Builder for creating or editing one. Data moves in one direction:
 * with(that) or copyToBuilder() loads every field into a Builder, the chained setters overwrite
 * fields, and build() checks that the required fields are present before calling the constructor.
 * A builder that starts empty needs every required field set before build(), or build() throws.
 * Builder defaults can differ from constructor defaults, so the same omitted field can come out
 * differently depending on the path used.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.DateTime

@JsonClassDescription("")
data class ApplicationConfig(
  @JsonProperty("minIOSVersion") val minIOSVersion: String,
  @JsonProperty("minAndroidAppVersionCode") val minAndroidAppVersionCode: Int,
  @JsonProperty("shouldForceShowSoftUpgradePrompt")
  val shouldForceShowSoftUpgradePrompt: Boolean? = null,
  @JsonProperty("additionalWaiverPerInvite") val additionalWaiverPerInvite: BigDecimal,
  @JsonProperty("priorYearIraContributionsAllowed") val priorYearIraContributionsAllowed: Boolean = false,
  @JsonProperty("inviteAgreement") val inviteAgreement: InviteAgreement,
  @JsonProperty("minVersion") val minVersion: String,
  @JsonProperty("latestForceUpgradeReason") val latestForceUpgradeReason: String? = null,
  @JsonProperty("supportsNewAccountOpening") val supportsNewAccountOpening: Boolean,
  @JsonProperty("supportsMobileCheckDeposits") val supportsMobileCheckDeposits: Boolean,
  @JsonProperty("supportsAutopilot") val supportsAutopilot: Boolean,
  @JsonProperty("supportsCustomPortfolios") val supportsCustomPortfolios: Boolean? = null,
  @JsonProperty("supportsPageLevelForceUpgrade") val supportsPageLevelForceUpgrade: Boolean = false,
  @JsonProperty("timeToLiveMs") val timeToLiveMs: Long? = null,
  @JsonProperty("globalMessage") val globalMessage: GlobalMessage? = null,
  @JsonProperty("currentTime") val currentTime: DateTime,
  @JsonProperty("confettiType") val confettiType: ConfettiType? = null,
  @JsonProperty("minRollingAppVersion") val minRollingAppVersion: String? = null
) {
  // Returns a new Builder filled with this instance's values. Changing that builder never alters
  // this object, because every property is a val.
  fun copyToBuilder(): Builder = with(this)
  // Every field here is nullable so that a builder can be only partly filled while it is
  // assembled. Only build() enforces which fields are required.
  class Builder {
    private var minIOSVersion: String? = null
    private var minAndroidAppVersionCode: Int? = null
    // This builder default is false, while the constructor default is null. So with().…build()
    // yields false for this field, while calling the constructor without it yields null.
    private var shouldForceShowSoftUpgradePrompt: Boolean? = false
    private var additionalWaiverPerInvite: BigDecimal? = null
    // Because this starts as false, a fresh with() builder passes validation without this field
    // being set. Passing null through the setter, as with(null) does, makes build() throw.
    private var priorYearIraContributionsAllowed: Boolean? = false
    private var inviteAgreement: InviteAgreement? = null
    private var minVersion: String? = null
    private var latestForceUpgradeReason: String? = null
    private var supportsNewAccountOpening: Boolean? = null
    private var supportsMobileCheckDeposits: Boolean? = null
    private var supportsAutopilot: Boolean? = null
    private var supportsCustomPortfolios: Boolean? = null
    // The same rule applies as for priorYearIraContributionsAllowed: the false default satisfies
    // validate() until something sets it to null.
    private var supportsPageLevelForceUpgrade: Boolean? = false
    private var timeToLiveMs: Long? = null
    private var globalMessage: GlobalMessage? = null
    private var currentTime: DateTime? = null
    private var confettiType: ConfettiType? = null
    private var minRollingAppVersion: String? = null

    // Each setter stores its argument as given, including null to clear the field, and returns
    // this same builder so calls can be chained.
    fun minIOSVersion(minIOSVersion: String?) = apply { this.minIOSVersion = minIOSVersion }
    fun minAndroidAppVersionCode(minAndroidAppVersionCode: Int?) =
      apply { this.minAndroidAppVersionCode = minAndroidAppVersionCode }
    fun shouldForceShowSoftUpgradePrompt(shouldForceShowSoftUpgradePrompt: Boolean?) =
      apply { this.shouldForceShowSoftUpgradePrompt = shouldForceShowSoftUpgradePrompt }
    fun additionalWaiverPerInvite(additionalWaiverPerInvite: BigDecimal?) =
      apply { this.additionalWaiverPerInvite = additionalWaiverPerInvite }
    fun priorYearIraContributionsAllowed(priorYearIraContributionsAllowed: Boolean?) =
      apply { this.priorYearIraContributionsAllowed = priorYearIraContributionsAllowed }
    fun inviteAgreement(inviteAgreement: InviteAgreement?) = apply { this.inviteAgreement = inviteAgreement }
    fun minVersion(minVersion: String?) = apply { this.minVersion = minVersion }
    fun latestForceUpgradeReason(latestForceUpgradeReason: String?) =
      apply { this.latestForceUpgradeReason = latestForceUpgradeReason }
    fun supportsNewAccountOpening(supportsNewAccountOpening: Boolean?) =
      apply { this.supportsNewAccountOpening = supportsNewAccountOpening }
    fun supportsMobileCheckDeposits(supportsMobileCheckDeposits: Boolean?) =
      apply { this.supportsMobileCheckDeposits = supportsMobileCheckDeposits }
    fun supportsAutopilot(supportsAutopilot: Boolean?) =
      apply { this.supportsAutopilot = supportsAutopilot }
    fun supportsCustomPortfolios(supportsCustomPortfolios: Boolean?) =
      apply { this.supportsCustomPortfolios = supportsCustomPortfolios }
    fun supportsPageLevelForceUpgrade(supportsPageLevelForceUpgrade: Boolean?) =
      apply { this.supportsPageLevelForceUpgrade = supportsPageLevelForceUpgrade }
    fun timeToLiveMs(timeToLiveMs: Long?) = apply { this.timeToLiveMs = timeToLiveMs }
    fun globalMessage(globalMessage: GlobalMessage?) = apply { this.globalMessage = globalMessage }
    fun currentTime(currentTime: DateTime?) = apply { this.currentTime = currentTime }
    fun confettiType(confettiType: ConfettiType?) = apply { this.confettiType = confettiType }
    fun minRollingAppVersion(minRollingAppVersion: String?) =
      apply { this.minRollingAppVersion = minRollingAppVersion }

    // Checks the fields that are non-nullable in the constructor, one by one in declaration order.
    // The first null one throws IllegalArgumentException naming that property, so a builder
    // missing both minVersion and currentTime reports only minVersion. The optional fields are not
    // checked.
    private fun validate() {
      requireNotNull(minIOSVersion, { "ApplicationConfig: Required property minIOSVersion is null" })
      requireNotNull(minAndroidAppVersionCode, { "ApplicationConfig: Required property minAndroidAppVersionCode is null" })
      requireNotNull(additionalWaiverPerInvite, { "ApplicationConfig: Required property additionalWaiverPerInvite is null" })
      requireNotNull(priorYearIraContributionsAllowed, { "ApplicationConfig: Required property priorYearIraContributionsAllowed is null" })
      requireNotNull(inviteAgreement, { "ApplicationConfig: Required property inviteAgreement is null" })
      requireNotNull(minVersion, { "ApplicationConfig: Required property minVersion is null" })
      requireNotNull(supportsNewAccountOpening, { "ApplicationConfig: Required property supportsNewAccountOpening is null" })
      requireNotNull(supportsMobileCheckDeposits, { "ApplicationConfig: Required property supportsMobileCheckDeposits is null" })
      requireNotNull(supportsAutopilot, { "ApplicationConfig: Required property supportsAutopilot is null" })
      requireNotNull(supportsPageLevelForceUpgrade, { "ApplicationConfig: Required property supportsPageLevelForceUpgrade is null" })
      requireNotNull(currentTime, { "ApplicationConfig: Required property currentTime is null" })
    }

    // validate() must run first: it turns a missing required field into a named
    // IllegalArgumentException instead of a bare NullPointerException from the !! operators below.
    // Once it passes, none of those !! can fail. Nullable fields pass through unchanged. The
    // builder is not reset, so build() can be called again to get another equal instance.
    fun build(): ApplicationConfig {
      validate()
      return ApplicationConfig(
        minIOSVersion = minIOSVersion!!,
        minAndroidAppVersionCode = minAndroidAppVersionCode!!,
        shouldForceShowSoftUpgradePrompt = shouldForceShowSoftUpgradePrompt,
        additionalWaiverPerInvite = additionalWaiverPerInvite!!,
        priorYearIraContributionsAllowed = priorYearIraContributionsAllowed!!,
        inviteAgreement = inviteAgreement!!,
        minVersion = minVersion!!,
        latestForceUpgradeReason = latestForceUpgradeReason,
        supportsNewAccountOpening = supportsNewAccountOpening!!,
        supportsMobileCheckDeposits = supportsMobileCheckDeposits!!,
        supportsAutopilot = supportsAutopilot!!,
        supportsCustomPortfolios = supportsCustomPortfolios,
        supportsPageLevelForceUpgrade = supportsPageLevelForceUpgrade!!,
        timeToLiveMs = timeToLiveMs,
        globalMessage = globalMessage,
        currentTime = currentTime!!,
        confettiType = confettiType,
        minRollingAppVersion = minRollingAppVersion)
    }

    // Behaves exactly like build(), validation included.
    fun buildForTesting() = build()
  }
  companion object {
    /**
     * Returns an empty builder. Calling build() on it right away fails on minIOSVersion, the first
     * required field checked.
     */
    @JvmStatic fun with(): Builder = Builder()
    /**
     * Copies every field from that into a new builder. If that is null, every field becomes null,
     * including the two that are false on a fresh builder. Such a builder then needs all eleven
     * required fields set before build() succeeds.
     */
    @JvmStatic fun with(that: ApplicationConfig?) = Builder()
      .minIOSVersion(that?.minIOSVersion)
      .minAndroidAppVersionCode(that?.minAndroidAppVersionCode)
      .shouldForceShowSoftUpgradePrompt(that?.shouldForceShowSoftUpgradePrompt)
      .additionalWaiverPerInvite(that?.additionalWaiverPerInvite)
      .priorYearIraContributionsAllowed(that?.priorYearIraContributionsAllowed)
      .inviteAgreement(that?.inviteAgreement)
      .minVersion(that?.minVersion)
      .latestForceUpgradeReason(that?.latestForceUpgradeReason)
      .supportsNewAccountOpening(that?.supportsNewAccountOpening)
      .supportsMobileCheckDeposits(that?.supportsMobileCheckDeposits)
      .supportsAutopilot(that?.supportsAutopilot)
      .supportsCustomPortfolios(that?.supportsCustomPortfolios)
      .supportsPageLevelForceUpgrade(that?.supportsPageLevelForceUpgrade)
      .timeToLiveMs(that?.timeToLiveMs)
      .globalMessage(that?.globalMessage)
      .currentTime(that?.currentTime)
      .confettiType(that?.confettiType)
      .minRollingAppVersion(that?.minRollingAppVersion)
  }
}
