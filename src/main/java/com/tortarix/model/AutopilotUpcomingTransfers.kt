/*
 * Holds one window frequency plus five transfer lists, split into recurring and non-recurring
 * transfers and grouped by state, and maps them to and from JSON through Jackson. When reading
 * JSON, a list sent as null becomes an empty list, and a list left out falls back to its empty
 * default. The nested Builder lets callers replace or append to each list and then build.
 * copyToBuilder and with(that) seed a Builder from an existing value so it can be changed and
 * rebuilt. build checks that the window and every list are non-null before it constructs the
 * value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.tortarix.model.AutopilotUpcomingTransfer.AutopilotNonRecurringTransfer
import com.tortarix.model.AutopilotUpcomingTransfer.AutopilotRecurringTransfer

@JsonClassDescription
data class AutopilotUpcomingTransfers(
    @JsonProperty("window")
    val window: RecurringTransferFrequency,
    @JsonProperty("activeRecurringTransfers")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val activeRecurringTransfers: List<AutopilotRecurringTransfer> = mutableListOf(),
    @JsonProperty("completedRecurringTransfers")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val completedRecurringTransfers: List<AutopilotRecurringTransfer> = mutableListOf(),
    @JsonProperty("scheduledRecurringTransfers")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val scheduledRecurringTransfers: List<AutopilotRecurringTransfer> = mutableListOf(),
    @JsonProperty("activeNonRecurringTransfers")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val activeNonRecurringTransfers: List<AutopilotNonRecurringTransfer> = mutableListOf(),
    @JsonProperty("completedNonRecurringTransfers")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val completedNonRecurringTransfers: List<AutopilotNonRecurringTransfer> = mutableListOf()
) {
  /**
   * Returns a Builder holding new mutable copies of this value's lists, so adding to the builder
   * leaves this instance's lists unchanged.
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var window: RecurringTransferFrequency? = null
    /**
     * The lists start empty rather than null, so add calls work on a fresh builder without a
     * setter call first.
     */
    private var activeRecurringTransfers: MutableList<AutopilotRecurringTransfer>? = mutableListOf()
    private var completedRecurringTransfers: MutableList<AutopilotRecurringTransfer>? = mutableListOf()
    private var scheduledRecurringTransfers: MutableList<AutopilotRecurringTransfer>? = mutableListOf()
    private var activeNonRecurringTransfers: MutableList<AutopilotNonRecurringTransfer>? = mutableListOf()
    private var completedNonRecurringTransfers: MutableList<AutopilotNonRecurringTransfer>? = mutableListOf()

    /**
     * The window starts null and has no default, so it must be set before build or validate
     * throws.
     */
    fun window(window: RecurringTransferFrequency?) = apply { this.window = window }

    /**
     * Copies the argument, so later changes to the caller's list do not reach the builder. For
     * example, setting listOf(a) and then calling addActiveRecurringTransfers(b, c) gives [a, b,
     * c]. Passing null stores null; after that the add call does nothing because of the safe call,
     * and build fails.
     */
    fun activeRecurringTransfers(activeRecurringTransfers: List<AutopilotRecurringTransfer>?) = apply { this.activeRecurringTransfers = activeRecurringTransfers?.toMutableList() }
    /**
     * Appends in argument order after whatever the list already holds. Duplicates are kept.
     */
    fun addActiveRecurringTransfers(vararg activeRecurringTransfers: AutopilotRecurringTransfer) = apply { this.activeRecurringTransfers?.addAll(activeRecurringTransfers.toList()) }

    fun completedRecurringTransfers(completedRecurringTransfers: List<AutopilotRecurringTransfer>?) = apply { this.completedRecurringTransfers = completedRecurringTransfers?.toMutableList() }
    fun addCompletedRecurringTransfers(vararg completedRecurringTransfers: AutopilotRecurringTransfer) = apply { this.completedRecurringTransfers?.addAll(completedRecurringTransfers.toList()) }
    
    fun scheduledRecurringTransfers(scheduledRecurringTransfers: List<AutopilotRecurringTransfer>?) = apply { this.scheduledRecurringTransfers = scheduledRecurringTransfers?.toMutableList() }
    fun addScheduledRecurringTransfers(vararg scheduledRecurringTransfers: AutopilotRecurringTransfer) = apply { this.scheduledRecurringTransfers?.addAll(scheduledRecurringTransfers.toList()) }
    
    fun activeNonRecurringTransfers(activeNonRecurringTransfers: List<AutopilotNonRecurringTransfer>?) = apply { this.activeNonRecurringTransfers = activeNonRecurringTransfers?.toMutableList() }
    fun addActiveNonRecurringTransfers(vararg activeNonRecurringTransfers: AutopilotNonRecurringTransfer) = apply { this.activeNonRecurringTransfers?.addAll(activeNonRecurringTransfers.toList()) }
    
    fun completedNonRecurringTransfers(completedNonRecurringTransfers: List<AutopilotNonRecurringTransfer>?) = apply { this.completedNonRecurringTransfers = completedNonRecurringTransfers?.toMutableList() }
    fun addCompletedNonRecurringTransfers(vararg completedNonRecurringTransfers: AutopilotNonRecurringTransfer) = apply { this.completedNonRecurringTransfers?.addAll(completedNonRecurringTransfers.toList()) }

    /**
     * Checks the fields in declaration order, and requireNotNull throws IllegalArgumentException
     * with the message for the first null field it finds. If both window and a list are null, only
     * window is reported.
     */
    private fun validate() {
      requireNotNull(window) {
        "AutopilotUpcomingTransfers: Required property ${"window"} is null"
      }
      requireNotNull(activeRecurringTransfers) {
        "AutopilotUpcomingTransfers: Required property ${"activeRecurringTransfers"} is null"
      }
      requireNotNull(completedRecurringTransfers) {
        "AutopilotUpcomingTransfers: Required property ${"completedRecurringTransfers"} is null"
      }
      requireNotNull(scheduledRecurringTransfers) {
        "AutopilotUpcomingTransfers: Required property ${"scheduledRecurringTransfers"} is null"
      }
      requireNotNull(activeNonRecurringTransfers) {
        "AutopilotUpcomingTransfers: Required property ${"activeNonRecurringTransfers"} is null"
      }
      requireNotNull(completedNonRecurringTransfers) {
        "AutopilotUpcomingTransfers: Required property ${"completedNonRecurringTransfers"} is null"
      }
    }

    fun build(): AutopilotUpcomingTransfers {
      validate()
      // validate has already rejected every null field, so these non-null assertions cannot fail
      // here.
      return AutopilotUpcomingTransfers(
        window = window!!,
        activeRecurringTransfers = activeRecurringTransfers!!,
        completedRecurringTransfers = completedRecurringTransfers!!,
        scheduledRecurringTransfers = scheduledRecurringTransfers!!,
        activeNonRecurringTransfers = activeNonRecurringTransfers!!,
        completedNonRecurringTransfers = completedNonRecurringTransfers!!
      )
    }

    /**
     * Runs the same validation and builds the same value as build.
     */
    fun buildForTesting(): AutopilotUpcomingTransfers {
      validate()
      return AutopilotUpcomingTransfers(
        window = window!!,
        activeRecurringTransfers = activeRecurringTransfers!!,
        completedRecurringTransfers = completedRecurringTransfers!!,
        scheduledRecurringTransfers = scheduledRecurringTransfers!!,
        activeNonRecurringTransfers = activeNonRecurringTransfers!!,
        completedNonRecurringTransfers = completedNonRecurringTransfers!!
      )
    }
  }
  companion object {
    @JvmStatic
    fun with(): Builder {
      // Gives a builder with a null window and five empty lists, so only the window has to be set
      // before build succeeds.
      return Builder()
    }

    @JvmStatic
    fun with(that: AutopilotUpcomingTransfers?): Builder {
      // Passes each field through its setter, so lists are copied. with(null) passes null to every
      // setter, which leaves the window and all five lists null. build then fails until each of
      // them is set again.
      return with()
          .window(that?.window)
          .activeRecurringTransfers(that?.activeRecurringTransfers)
          .completedRecurringTransfers(that?.completedRecurringTransfers)
          .scheduledRecurringTransfers(that?.scheduledRecurringTransfers)
          .activeNonRecurringTransfers(that?.activeNonRecurringTransfers)
          .completedNonRecurringTransfers(that?.completedNonRecurringTransfers)
    }
  }
}
