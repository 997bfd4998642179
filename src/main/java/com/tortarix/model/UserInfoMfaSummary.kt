/*
 * Holds a user's MFA summary as a JSON data class and offers a Builder for making or changing one.
 * with() starts from the builder defaults, while with(that) and copyToBuilder() copy every field
 * of an existing summary. build checks that both required flags are non-null before it constructs
 * the object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/** Summary of the user's MFA details. */

@JsonClassDescription("")
data class UserInfoMfaSummary(
  /** Indicates to the client that the user must do MFA. */
  @get:JsonProperty("mfaRequired")
  @param:JsonProperty("mfaRequired")
  val mfaRequired: Boolean = false,
  /** The specific phone number to send texts to. */
  @get:JsonProperty("mfaPhoneNumber")
  @param:JsonProperty("mfaPhoneNumber")
  val mfaPhoneNumber: String? = null,
  /** True if non-sms mfa is enabled, otherwise false. */
  @get:JsonProperty("nonSmsMfaEnabled")
  @param:JsonProperty("nonSmsMfaEnabled")
  val nonSmsMfaEnabled: Boolean = false,
  @get:JsonProperty("useSmsAsBackup")
  @param:JsonProperty("useSmsAsBackup")
  val useSmsAsBackup: Boolean? = null,
) {

  companion object {

    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: UserInfoMfaSummary?): Builder {
      return Builder()
        .mfaRequired(that?.mfaRequired)
        .mfaPhoneNumber(that?.mfaPhoneNumber)
        .nonSmsMfaEnabled(that?.nonSmsMfaEnabled)
        .useSmsAsBackup(that?.useSmsAsBackup)
    }
  }

  fun copyToBuilder(): Builder = with(this)

  class Builder {
    // The required flags are nullable here so a caller can clear them; they start as false,
    // matching the constructor defaults.
    private var mfaRequired: Boolean? = false
    private var mfaPhoneNumber: String? = null
    private var nonSmsMfaEnabled: Boolean? = false
    private var useSmsAsBackup: Boolean? = null

    fun mfaRequired(mfaRequired: Boolean?) = apply { this.mfaRequired = mfaRequired }

    fun mfaPhoneNumber(mfaPhoneNumber: String?) = apply { this.mfaPhoneNumber = mfaPhoneNumber }

    fun nonSmsMfaEnabled(nonSmsMfaEnabled: Boolean?) =
      apply { this.nonSmsMfaEnabled = nonSmsMfaEnabled }

    fun useSmsAsBackup(useSmsAsBackup: Boolean?) = apply { this.useSmsAsBackup = useSmsAsBackup }

    // Throws IllegalArgumentException naming the first null required flag, which is what lets
    // build and buildForTesting use !! on those fields afterwards.
    private fun validate() {
      require(mfaRequired != null) { "UserInfoMfaSummary: Required property mfaRequired is null" }
      require(nonSmsMfaEnabled != null) {
        "UserInfoMfaSummary: Required property nonSmsMfaEnabled is null"
      }
    }

    fun build(): UserInfoMfaSummary {
      validate()

      return UserInfoMfaSummary(mfaRequired!!, mfaPhoneNumber, nonSmsMfaEnabled!!, useSmsAsBackup)
    }

    // Runs the same checks and gives the same result as build.
    fun buildForTesting(): UserInfoMfaSummary {
      validate()

      return UserInfoMfaSummary(mfaRequired!!, mfaPhoneNumber, nonSmsMfaEnabled!!, useSmsAsBackup)
    }
  }
}
