/*
 * Models the list of force-upgrade page blockers read from JSON, with a Builder that collects the
 * list before constructing the data class. Jackson turns a JSON null for the list into an empty
 * list, and the Builder also starts empty. Because of this, build fails only after a caller passes
 * null to the list setter or calls with(null).
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Holds the pages/views that block usage of the app until the app is upgraded.
 *
 * @property forceUpgradePageBlockers A list of force upgrade page blockers.
 */
@JsonClassDescription("")
data class ForceUpgradePageBlockers(
  @JsonProperty("forceUpgradePageBlockers")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val forceUpgradePageBlockers: List<ForceUpgradePageBlocker> = mutableListOf()
) {
  class Builder() {
    /**
     * This becomes null only when the setter receives null. addForceUpgradePageBlockers then does
     * nothing because of the safe call, and build throws.
     */
    private var forceUpgradePageBlockers: MutableList<ForceUpgradePageBlocker>? = mutableListOf()

    fun forceUpgradePageBlockers(forceUpgradePageBlockers: List<ForceUpgradePageBlocker>?):
      Builder = apply {
      // toMutableList makes a new list, so later adds never change the caller's list.
      this.forceUpgradePageBlockers = forceUpgradePageBlockers?.toMutableList()
    }

    fun addForceUpgradePageBlockers(vararg forceUpgradePageBlockers: ForceUpgradePageBlocker):
      Builder = apply {
      // Appends the blockers after any existing ones, in argument order.
      this.forceUpgradePageBlockers?.addAll(forceUpgradePageBlockers.toList())
    }


    private fun validate() {
      if (forceUpgradePageBlockers == null) {
        throw
        IllegalArgumentException("ForceUpgradePageBlockers: Required property forceUpgradePageBlockers is null".toString())
      }
    }

    fun build(): ForceUpgradePageBlockers = apply { validate() }.let {
      ForceUpgradePageBlockers(
        forceUpgradePageBlockers!!
      )}

    fun buildForTesting(): ForceUpgradePageBlockers = build()
  }

  fun copyToBuilder(): Builder = ForceUpgradePageBlockers.Companion.with(this)
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    // Copies the source's list. A null source leaves the list null, so build throws until a list
    // is set.
    @JvmStatic
    fun with(that: ForceUpgradePageBlockers?): Builder = Builder()
      .forceUpgradePageBlockers(that?.forceUpgradePageBlockers)
  }
}
