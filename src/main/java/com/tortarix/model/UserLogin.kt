/*
 * Immutable, Jackson-mapped record of one login, with required time, IP, country and region and
 * optional device name and UUID. The nested Builder holds every field as nullable, so values can
 * be set in any order. build() validates before constructing. copyToBuilder and with(that) seed a
 * builder from an existing instance so a modified copy can be made.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

@JsonClassDescription("")
data class UserLogin constructor(
  @JsonProperty("time")
  val time: DateTime,

  @JsonProperty("ip")
  val ip: String,

  @JsonProperty("country")
  val country: String,

  @JsonProperty("region")
  val region: String,

  @JsonProperty("deviceName")
  val deviceName: String? = null,

  @JsonProperty("deviceUUID")
  val deviceUUID: String? = null
) {
  fun copyToBuilder(): Builder = Companion.with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    // A null argument gives an empty builder, whose build() then fails on time.
    @JvmStatic
    fun with(that: UserLogin?): Builder = Builder()
      .time(that?.time)
      .ip(that?.ip)
      .country(that?.country)
      .region(that?.region)
      .deviceName(that?.deviceName)
      .deviceUUID(that?.deviceUUID)
  }

  class Builder {
    private var time: DateTime? = null

    private var ip: String? = null

    private var country: String? = null

    private var region: String? = null

    private var deviceName: String? = null

    private var deviceUUID: String? = null

    fun time(time: DateTime?): Builder {
      this.time = time
      return this
    }

    fun ip(ip: String?): Builder {
      this.ip = ip
      return this
    }

    fun country(country: String?): Builder {
      this.country = country
      return this
    }

    fun region(region: String?): Builder {
      this.region = region
      return this
    }

    fun deviceName(deviceName: String?): Builder {
      this.deviceName = deviceName
      return this
    }

    fun deviceUUID(deviceUUID: String?): Builder {
      this.deviceUUID = deviceUUID
      return this
    }

    /**
     * Checks run in the order time, ip, country, region, and require throws
     * IllegalArgumentException naming the first missing one. The device fields may stay null.
     */
    private fun validate() {
      require(time != null) { "UserLogin: Required property time is null" }
      require(ip != null) { "UserLogin: Required property ip is null" }
      require(country != null) { "UserLogin: Required property country is null" }
      require(region != null) { "UserLogin: Required property region is null" }
    }

    fun build(): UserLogin {
      validate()
      // The non-null assertions cannot fail here because validate has already rejected nulls.
      return UserLogin(time!!, ip!!, country!!, region!!, deviceName, deviceUUID)
    }

    fun buildForTesting() = build()
  }
}
