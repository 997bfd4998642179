/*
 * Holds one record of optional counts and a decimal percentage alongside an hour field, mapped to
 * JSON by Jackson, with a fluent Builder for creating or copying it. with(that) seeds a Builder
 * from an existing instance, the setters replace fields, and build produces a new immutable
 * instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class HourlyBucket(
  @JsonProperty("hour")
  val hour: Int? = null,
  @JsonProperty("totalFiles")
  val totalFiles: Int? = null,
  @JsonProperty("commits")
  val commits: Int? = null,
  @JsonProperty("percentDeployed")
  val percentDeployed: BigDecimal? = null
) {
  fun copyToBuilder() = with(this)

  companion object {
    @JvmStatic
    fun with() = Builder()

    // A null argument yields a Builder with every field null, the same as with().
    @JvmStatic
    fun with(that: HourlyBucket?): Builder = Builder()
        .hour(that?.hour)
        .totalFiles(that?.totalFiles)
        .commits(that?.commits)
        .percentDeployed(that?.percentDeployed)
  }

  /**
   * Each setter stores its argument and returns the same Builder, so calls chain and a later call
   * for a field overwrites an earlier one.
   */
  class Builder {
    private var hour: Int? = null
    private var totalFiles: Int? = null
    private var commits: Int? = null
    private var percentDeployed: BigDecimal? = null

    fun hour(hour: Int?): Builder {
      this.hour = hour
      return this
    }

    fun totalFiles(totalFiles: Int?): Builder {
      this.totalFiles = totalFiles
      return this
    }

    fun commits(commits: Int?): Builder {
      this.commits = commits
      return this
    }

    fun percentDeployed(percentDeployed: BigDecimal?): Builder {
      this.percentDeployed = percentDeployed
      return this
    }

    /**
     * No field is required, so build accepts any combination of nulls.
     */
    private fun validate() {
    }

    fun build(): HourlyBucket {
      validate()
      return HourlyBucket(
          hour = hour,
          totalFiles = totalFiles,
          commits = commits,
          percentDeployed = percentDeployed
      )
    }

    fun buildForTesting(): HourlyBucket {
      validate()
      return HourlyBucket(
          hour = hour,
          totalFiles = totalFiles,
          commits = commits,
          percentDeployed = percentDeployed
      )
    }
  }
}
