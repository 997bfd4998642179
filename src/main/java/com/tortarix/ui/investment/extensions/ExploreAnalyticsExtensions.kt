/*
 * Builds the analytics properties for explore events in two forms, a plain map and an
 * EventCustomProperties object. Each form carries a context string and an experiment flag that is
 * always true. The file also maps managed portfolio flavors to analytics labels and to the event
 * schema's flavor enum. Eligible flavors reuse the managed mapping through their
 * managedPortfolioFlavor.
 */
package com.tortarix.ui.investment.extensions

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor

fun generateBaseExplorePropertiesMap(exploreContext: ExploreContext): Map<String, Any> {
  return mapOf<String, Any>(
      "context" to exploreContext.analyticsValue,
      "is_in_sp_experiment" to true,
  )
}

/**
 * This overload takes a raw context string, so a caller can send a context that ExploreContext
 * does not list. The keys match the enum-based overload.
 */
fun generateBaseExplorePropertiesMap(exploreContextString: String): Map<String, Any> {
  return mapOf<String, Any>(
      "context" to exploreContextString,
      "is_in_sp_experiment" to true,
  )
}

fun generateBaseExploreCustomProperties(exploreContext: ExploreContext): EventCustomProperties {
  return EventCustomProperties.with()
      .context(exploreContext.analyticsValue)
      .isInSpExperiment(true)
      .build()
}

/**
 * Callers can set other properties on the builder first. This call adds context and the experiment
 * flag last and then builds, so nothing can be added after it.
 */
fun EventCustomProperties.Builder.appendExploreCustomProperties(exploreContext: ExploreContext): EventCustomProperties {
  return this
      .context(exploreContext.analyticsValue)
      .isInSpExperiment(true)
      .build()
}

/**
 * The when is exhaustive, so adding a ManagedPortfolioFlavor constant forces a new label here. For
 * example, CORE_DI_RP becomes "risk-parity".
 */
val ManagedPortfolioFlavor.flavorForAmplitude: String
  get() = when (this) {
    ManagedPortfolioFlavor.CORE -> "classic"
    ManagedPortfolioFlavor.SRI -> "socially-responsible"
    ManagedPortfolioFlavor.CORE_DI -> "direct-indexing"
    ManagedPortfolioFlavor.CORE_DI_RP -> "risk-parity"
    ManagedPortfolioFlavor.CUSTOM -> "custom"
    ManagedPortfolioFlavor.BOND -> "bond-portfolio"
    ManagedPortfolioFlavor.ENUM_DEFAULT_VALUE -> ""
    ManagedPortfolioFlavor.CONCENTRATED_DI -> error("This code was added for the hackathon and is not supported yet")
  }

/**
 * This mirrors flavorForAmplitude constant for constant, but targets the typed schema enum instead
 * of a string.
 */
val ManagedPortfolioFlavor.toAvroEnum: EventCustomProperties.CurrentPortfolioFlavorEnum
  get() = when (this) {
    ManagedPortfolioFlavor.CORE -> EventCustomProperties.CurrentPortfolioFlavorEnum.CLASSIC
    ManagedPortfolioFlavor.SRI -> EventCustomProperties.CurrentPortfolioFlavorEnum.SOCIALLY_RESPONSIBILE
    ManagedPortfolioFlavor.CORE_DI -> EventCustomProperties.CurrentPortfolioFlavorEnum.DIRECT_INDEXING
    ManagedPortfolioFlavor.CORE_DI_RP -> EventCustomProperties.CurrentPortfolioFlavorEnum.RISK_PARITY
    ManagedPortfolioFlavor.CUSTOM -> EventCustomProperties.CurrentPortfolioFlavorEnum.CUSTOM
    ManagedPortfolioFlavor.BOND -> EventCustomProperties.CurrentPortfolioFlavorEnum.BOND_PORTFOLIO
    ManagedPortfolioFlavor.ENUM_DEFAULT_VALUE -> EventCustomProperties.CurrentPortfolioFlavorEnum.DEFAULT
    ManagedPortfolioFlavor.CONCENTRATED_DI -> error("This code was added for the hackathon and is not supported yet")
  }

val EligiblePortfolioFlavor.flavorForAmplitude: String
  get() = this.managedPortfolioFlavor.flavorForAmplitude
