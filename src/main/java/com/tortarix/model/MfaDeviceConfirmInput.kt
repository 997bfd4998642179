/*
 * Holds a request that confirms an MFA device, with a chained Builder to create or copy it.
 * Jackson maps each constructor parameter to the JSON key named in its annotation. Only token is
 * non-null, and the other five fields default to null. copyToBuilder and with(that) load an
 * instance into a fresh Builder, whose setters return that same Builder, and build checks token
 * before making the immutable result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class MfaDeviceConfirmInput(
  @JsonProperty("token") val token: String,
  @JsonProperty("deviceName") val deviceName: String? = null,
  @JsonProperty("deviceUuid") val deviceUuid: String? = null,
  @JsonProperty("browserToken") val browserToken: String? = null,
  @JsonProperty("rememberDevice") val rememberDevice: Boolean? = null,
  @JsonProperty("useSmsAsBackup") val useSmsAsBackup: Boolean? = null
) {
  /**
   * Goes through with(this), so changing a field on the returned Builder and calling build gives a
   * new instance and leaves this one unchanged.
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  /**
   * Every field starts null, so a Builder from with() fails build until token is set.
   */
  class Builder {
    private var token: String? = null

    private var deviceName: String? = null

    private var deviceUuid: String? = null

    private var browserToken: String? = null

    private var rememberDevice: Boolean? = null

    private var useSmsAsBackup: Boolean? = null

    fun token(token: String?): Builder {
      this.token = token
      return this
    }

    fun deviceName(deviceName: String?): Builder {
      this.deviceName = deviceName
      return this
    }

    fun deviceUuid(deviceUuid: String?): Builder {
      this.deviceUuid = deviceUuid
      return this
    }

    fun browserToken(browserToken: String?): Builder {
      this.browserToken = browserToken
      return this
    }

    fun rememberDevice(rememberDevice: Boolean?): Builder {
      this.rememberDevice = rememberDevice
      return this
    }

    fun useSmsAsBackup(useSmsAsBackup: Boolean?): Builder {
      this.useSmsAsBackup = useSmsAsBackup
      return this
    }

    /**
     * Only token is checked, so the optional fields may stay null and pass through unchanged.
     */
    private fun validate() {
      if (token == null) {
        throw IllegalArgumentException("MfaDeviceConfirmInput: Required property token is null")
      }
    }
    fun build(): MfaDeviceConfirmInput {
      validate()
      // The !! cannot throw here because validate has already rejected a null token.
      return MfaDeviceConfirmInput(token!!,
          deviceName,
          deviceUuid,
          browserToken,
          rememberDevice,
          useSmsAsBackup
      )
    }

    fun buildForTesting(): MfaDeviceConfirmInput {
      validate()
      return MfaDeviceConfirmInput(token!!,
          deviceName,
          deviceUuid,
          browserToken,
          rememberDevice,
          useSmsAsBackup
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: MfaDeviceConfirmInput?): Builder {
      return Builder()
    .token(that?.token)
    .deviceName(that?.deviceName)
    .deviceUuid(that?.deviceUuid)
    .browserToken(that?.browserToken)
    .rememberDevice(that?.rememberDevice)
    .useSmsAsBackup(that?.useSmsAsBackup)
    }
  }
}
