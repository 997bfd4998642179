/*
 * Carries the input for adding an SMS-based MFA device, bound to JSON keys by Jackson, with a
 * Builder that checks the one required value when it builds. The phone number is required and the
 * device name is optional; with(that) and copyToBuilder prefill a builder from an existing
 * instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class SmsMfaDeviceAddInput(
  @JsonProperty(value = "deviceName")
  public val deviceName: String? = null,
  @JsonProperty(value = "phoneNumber")
  public val phoneNumber: String
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var deviceName: String? = null

    private var phoneNumber: String? = null

    public fun deviceName(deviceName: String?): Builder = apply {
      this.deviceName = deviceName
    }

    public fun phoneNumber(phoneNumber: String?): Builder = apply {
      this.phoneNumber = phoneNumber
    }

    // Only phoneNumber is checked; a null deviceName passes and is stored as null.
    @Suppress("NAME_SHADOWING")
    private fun validate() {
      requireNotNull(phoneNumber) {
        "SmsMfaDeviceAddInput: Required property phoneNumber is null"
      }
    }

    public fun build(): SmsMfaDeviceAddInput {
      validate()
      return SmsMfaDeviceAddInput(
          deviceName = deviceName,
          phoneNumber = phoneNumber!!,
          )
    }

    public fun buildForTesting(): SmsMfaDeviceAddInput {
      validate()
      return SmsMfaDeviceAddInput(
          deviceName = deviceName,
          phoneNumber = phoneNumber!!,
          )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder {
      return Builder()
    }

    /**
     * with(null) returns a builder with both fields null, so build fails until phoneNumber is set.
     */
    @JvmStatic
    public fun with(that: SmsMfaDeviceAddInput?): Builder {
      return Builder()
          .deviceName(that?.deviceName)
          .phoneNumber(that?.phoneNumber)
    }
  }
}
