/*
 * Maps each managed portfolio flavor to Android string resource ids for its title and an optional
 * description, so UI code can show a label without switching on the enum itself.
 */
package com.tortarix.model.investment

import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.models.R

val ManagedPortfolioFlavor.titleRes: Int
  get() = when (this) {
    ManagedPortfolioFlavor.CORE -> R.string.models_classic_core
    ManagedPortfolioFlavor.SRI -> R.string.models_social_impact_core
    ManagedPortfolioFlavor.CUSTOM -> R.string.models_custom_portfolio
    // Reading either property for this flavor throws IllegalStateException through error(), so
    // callers must filter it out first.
    ManagedPortfolioFlavor.CONCENTRATED_DI -> error("This code was added for the hackathon and is not supported yet")
    ManagedPortfolioFlavor.CORE_DI -> R.string.models_di
    ManagedPortfolioFlavor.CORE_DI_RP -> R.string.models_dirp
    ManagedPortfolioFlavor.BOND -> R.string.models_bond
    ManagedPortfolioFlavor.ENUM_DEFAULT_VALUE -> R.string.models_other
  }

/**
 * Only CORE and SRI carry a description, so callers must handle null for every other flavor.
 */
val ManagedPortfolioFlavor.descriptionRes: Int?
  get() = when (this) {
    ManagedPortfolioFlavor.CORE -> R.string.models_classic_core_description
    ManagedPortfolioFlavor.SRI -> R.string.models_social_impact_core_description
    ManagedPortfolioFlavor.CONCENTRATED_DI -> error("This code was added for the hackathon and is not supported yet")
    ManagedPortfolioFlavor.CORE_DI -> null
    ManagedPortfolioFlavor.CORE_DI_RP -> null
    ManagedPortfolioFlavor.BOND -> null
    ManagedPortfolioFlavor.CUSTOM -> null
    ManagedPortfolioFlavor.ENUM_DEFAULT_VALUE -> null
  }
