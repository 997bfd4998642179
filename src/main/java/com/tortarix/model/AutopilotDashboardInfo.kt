/*
 * Holds dashboard card texts, getting-started content and an optional transfer state, which
 * Jackson reads and writes under the property names on each parameter. Code can also assemble
 * instances through Builder. with() starts an empty builder, while with(that) or copyToBuilder
 * seeds one from existing values. Setters chain through apply, and build checks seven required
 * fields before calling the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Nulls.AS_EMPTY turns an explicit JSON null for gettingStartedBullets into an empty list, and
 * transferState is the only property allowed to be null.
 */
@JsonClassDescription("")
data class AutopilotDashboardInfo(
  @JsonProperty("hasAutopilotPlan") val hasAutopilotPlan: Boolean,
  @JsonProperty("dashboardCardTitle") val dashboardCardTitle: String,
  @JsonProperty("dashboardCardSubtitle") val dashboardCardSubtitle: String,
  @JsonProperty("dashboardCardCta") val dashboardCardCta: String,
  @JsonProperty("minimizedDashboardCardTitle") val minimizedDashboardCardTitle: String,
  @JsonProperty("gettingStartedTitle") val gettingStartedTitle: String,
  @JsonProperty("gettingStartedBullets") @JsonSetter(nulls = Nulls.AS_EMPTY) val gettingStartedBullets: List<String> = mutableListOf(),
  @JsonProperty("transferState") val transferState: AutopilotTransferState? = null
) {

  companion object {

    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: AutopilotDashboardInfo?): Builder {
      return Builder()
          .hasAutopilotPlan(that?.hasAutopilotPlan)
          .dashboardCardTitle(that?.dashboardCardTitle)
          .dashboardCardSubtitle(that?.dashboardCardSubtitle)
          .dashboardCardCta(that?.dashboardCardCta)
          .minimizedDashboardCardTitle(that?.minimizedDashboardCardTitle)
          .gettingStartedTitle(that?.gettingStartedTitle)
          .gettingStartedBullets(that?.gettingStartedBullets)
          .transferState(that?.transferState)
    }

  }

  class Builder {

    private var hasAutopilotPlan: Boolean? = null
    private var dashboardCardTitle: String? = null
    private var dashboardCardSubtitle: String? = null
    private var dashboardCardCta: String? = null
    private var minimizedDashboardCardTitle: String? = null
    private var gettingStartedTitle: String? = null
    /**
     * This starts as an empty list so addGettingStartedBullets works without a prior setter call,
     * but the setter can replace it with null.
     */
    private var gettingStartedBullets: MutableList<String>? = mutableListOf()
    private var transferState: AutopilotTransferState? = null

    fun hasAutopilotPlan(hasAutopilotPlan: Boolean?) = apply {
      this.hasAutopilotPlan = hasAutopilotPlan
    }

    fun dashboardCardTitle(dashboardCardTitle: String?) = apply {
      this.dashboardCardTitle = dashboardCardTitle
    }

    fun dashboardCardSubtitle(dashboardCardSubtitle: String?) = apply {
      this.dashboardCardSubtitle = dashboardCardSubtitle
    }

    fun dashboardCardCta(dashboardCardCta: String?) = apply {
      this.dashboardCardCta = dashboardCardCta
    }

    fun minimizedDashboardCardTitle(minimizedDashboardCardTitle: String?) = apply {
      this.minimizedDashboardCardTitle = minimizedDashboardCardTitle
    }

    fun gettingStartedTitle(gettingStartedTitle: String?) = apply {
      this.gettingStartedTitle = gettingStartedTitle
    }

    fun gettingStartedBullets(gettingStartedBullets: List<String>?) = apply {
      // toMutableList gives the builder its own copy, so later edits to the caller's list do not
      // reach it. Passing null clears the field.
      this.gettingStartedBullets = gettingStartedBullets?.toMutableList()
    }

    fun addGettingStartedBullets(vararg gettingStartedBullets: String) = apply {
      // This appends in argument order and does nothing when the list was set to null, which
      // leaves validate to reject the builder.
      this.gettingStartedBullets?.addAll(gettingStartedBullets.toList())
    }

    fun transferState(transferState: AutopilotTransferState?) = apply {
      this.transferState = transferState
    }

    /**
     * require throws IllegalArgumentException naming the first missing field in declaration order.
     * transferState is never checked.
     */
    private fun validate() {
      require(hasAutopilotPlan != null) { "AutopilotDashboardInfo: Required property hasAutopilotPlan is null" }
      require(dashboardCardTitle != null) { "AutopilotDashboardInfo: Required property dashboardCardTitle is null" }
      require(dashboardCardSubtitle != null) { "AutopilotDashboardInfo: Required property dashboardCardSubtitle is null" }
      require(dashboardCardCta != null) { "AutopilotDashboardInfo: Required property dashboardCardCta is null" }
      require(minimizedDashboardCardTitle != null) { "AutopilotDashboardInfo: Required property minimizedDashboardCardTitle is null" }
      require(gettingStartedTitle != null) { "AutopilotDashboardInfo: Required property gettingStartedTitle is null" }
      require(gettingStartedBullets != null) { "AutopilotDashboardInfo: Required property gettingStartedBullets is null" }
    }

    fun build(): AutopilotDashboardInfo {
      validate()
      // The !! assertions cannot fail after validate. The builder's own list is passed without
      // copying, so the built instance shares that list with this builder.
      return AutopilotDashboardInfo(
          hasAutopilotPlan!!,
          dashboardCardTitle!!,
          dashboardCardSubtitle!!,
          dashboardCardCta!!,
          minimizedDashboardCardTitle!!,
          gettingStartedTitle!!,
          gettingStartedBullets!!,
          transferState
      )
    }

    fun buildForTesting(): AutopilotDashboardInfo {
      // This runs the same checks and construction as build.
      validate()
      return AutopilotDashboardInfo(
          hasAutopilotPlan!!,
          dashboardCardTitle!!,
          dashboardCardSubtitle!!,
          dashboardCardCta!!,
          minimizedDashboardCardTitle!!,
          gettingStartedTitle!!,
          gettingStartedBullets!!,
          transferState
      )
    }

  }

  fun copyToBuilder(): Builder {
    // This seeds a new builder with this instance's values. The bullet setter copies the list, so
    // edits made through the builder leave this instance unchanged.
    return with()
        .hasAutopilotPlan(hasAutopilotPlan)
        .dashboardCardTitle(dashboardCardTitle)
        .dashboardCardSubtitle(dashboardCardSubtitle)
        .dashboardCardCta(dashboardCardCta)
        .minimizedDashboardCardTitle(minimizedDashboardCardTitle)
        .gettingStartedTitle(gettingStartedTitle)
        .gettingStartedBullets(gettingStartedBullets)
        .transferState(transferState)
  }

}
