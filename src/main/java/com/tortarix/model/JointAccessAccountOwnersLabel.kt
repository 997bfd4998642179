/*
 * Holds an owners label as an immutable Jackson-mapped pair of an icon and a preformatted owners
 * string, both required. A mutable fluent Builder collects the two values and turns them into an
 * instance. The companion's with() starts an empty builder, and with(that) or copyToBuilder()
 * seeds one from an existing label so a changed copy can be built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class JointAccessAccountOwnersLabel(
  @JsonProperty("accountOwnersIcon")
  val accountOwnersIcon: JointAccessAccountOwnersIcon,
  @JsonProperty("formattedAccountOwners")
  val formattedAccountOwners: String
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var accountOwnersIcon: JointAccessAccountOwnersIcon? = null

    private var formattedAccountOwners: String? = null

    fun accountOwnersIcon(accountOwnersIcon: JointAccessAccountOwnersIcon?): Builder {
      this.accountOwnersIcon = accountOwnersIcon
      return this
    }

    fun formattedAccountOwners(formattedAccountOwners: String?): Builder {
      this.formattedAccountOwners = formattedAccountOwners
      return this
    }

    // Checks the icon first, so when both values are missing the message names accountOwnersIcon.
    private fun validate() {
      if (accountOwnersIcon == null) {
        throw IllegalArgumentException("JointAccessAccountOwnersLabel: Required property accountOwnersIcon is null".toString())
      }
      if (formattedAccountOwners == null) {
        throw IllegalArgumentException("JointAccessAccountOwnersLabel: Required property formattedAccountOwners is null".toString())
      }
    }

    fun build(): JointAccessAccountOwnersLabel {
      validate()
      // The non-null assertions cannot fail here because validate() has already rejected nulls.
      return JointAccessAccountOwnersLabel(accountOwnersIcon!!, formattedAccountOwners!!)
    }

    // Runs the same checks and construction as build().
    fun buildForTesting(): JointAccessAccountOwnersLabel {
      validate()
      return JointAccessAccountOwnersLabel(accountOwnersIcon!!, formattedAccountOwners!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: JointAccessAccountOwnersLabel?): Builder =
      Builder().accountOwnersIcon(that?.accountOwnersIcon).formattedAccountOwners(that?.formattedAccountOwners)
  }
}
