/*
 * Carries one optional flag for MFA device settings, read from the JSON key useSmsAsBackup. Its
 * Builder can start empty or copy an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class MfaDeviceSettingsInput(
  @JsonProperty("useSmsAsBackup") val useSmsAsBackup: Boolean? = null
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var useSmsAsBackup: Boolean? = null

    fun useSmsAsBackup(useSmsAsBackup: Boolean?): Builder {
      this.useSmsAsBackup = useSmsAsBackup
      return this
    }

    /**
     * No field is required, so this never throws and build succeeds even with the flag left null.
     */
    private fun validate() {
    }
    fun build(): MfaDeviceSettingsInput {
      validate()
      return MfaDeviceSettingsInput(useSmsAsBackup
      )
    }

    fun buildForTesting(): MfaDeviceSettingsInput {
      validate()
      return MfaDeviceSettingsInput(useSmsAsBackup
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: MfaDeviceSettingsInput?): Builder {
      return Builder()
    .useSmsAsBackup(that?.useSmsAsBackup)
    }
  }
}
