/*
 * Builds fixed EligiblePortfolioFlavor values through the model's builder, one per
 * ManagedPortfolioFlavor constant used here, plus a variant of CORE that carries info bullets.
 * Each top-level val is built once when the file's facade class loads, and the same instance is
 * then shared by every reader. The last val wraps four of these instances in a
 * GetEligiblePortfolioFlavorsResponse, so changing a flavor above also changes that response.
 */
package com.tortarix.fakedata.investment.customportfolio

import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PortfolioBackgroundColor

@JvmField
val FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_CORE = EligiblePortfolioFlavor.with()
    .managedPortfolioFlavor(ManagedPortfolioFlavor.CORE)
    .flavor("CORE")
    .title("Classic")
    .description("Our original long-term portfolio, diversified with thousands of investments across the globe.")
    .backgroundColor("#230B59")
    .imageUrl("https://cdn.example/images/managed-portfolios/background-images/classic@2x.png")
    .desktopImageUrl("https://cdn.example/images/managed-portfolios/background-images/classic@2x.png")
    .portfolioBackgroundColor(PortfolioBackgroundColor.EGGPLANT)
    .build()

/**
 * Has the same fields as FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_CORE plus a three-item infoBullets list,
 * so it is the CORE flavor to use where a non-empty bullet list is needed. It is not part of
 * FAKE_ELIGIBLE_PORTFOLIO_FLAVORS.
 */
@JvmField
val FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_CORE_WITH_BULLETS = EligiblePortfolioFlavor.with()
    .managedPortfolioFlavor(ManagedPortfolioFlavor.CORE)
    .flavor("CORE")
    .title("Classic")
    .description("Our original long-term portfolio, diversified with thousands of investments across the globe.")
    .backgroundColor("#230B59")
    .imageUrl("https://cdn.example/images/managed-portfolios/background-images/classic@2x.png")
    .desktopImageUrl("https://cdn.example/images/managed-portfolios/background-images/classic@2x.png")
    .portfolioBackgroundColor(PortfolioBackgroundColor.EGGPLANT)
    .infoBullets(listOf("Classic bullet 1", "Classic bullet 2", "Classic bullet 3"))
    .build()

/**
 * The only flavor here that uses PortfolioBackgroundColor.FOREST. Its flavor string matches the
 * enum constant name exactly.
 */
@JvmField
val FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_SRI = EligiblePortfolioFlavor.with()
    .managedPortfolioFlavor(ManagedPortfolioFlavor.SRI)
    .flavor("SRI")
    .title("Socially Responsible")
    .description("Our long-term portfolio, diversified with companies vetted for socially responsible practices.")
    .backgroundColor("#3F6C67")
    .imageUrl("https://cdn.example/images/managed-portfolios/background-images/sri-desktop@2x.png")
    .desktopImageUrl("https://cdn.example/images/managed-portfolios/background-images/sri-desktop@2x.png")
    .portfolioBackgroundColor(PortfolioBackgroundColor.FOREST)
    .build()

/**
 * In the description, "$100,000" stays literal text, because a Kotlin string template only starts
 * when "$" is followed by an identifier or a brace, not a digit.
 */
@JvmField
val FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_CORE_DI = EligiblePortfolioFlavor.with()
    .managedPortfolioFlavor(ManagedPortfolioFlavor.CORE_DI)
    .flavor("CORE_DI")
    .title("Direct Indexing")
    .description("Our portfolio designed to enhance tax savings by investing in individual stocks when over $100,000.")
    .backgroundColor("#18172B")
    .imageUrl("https://cdn.example/images/managed-portfolios/background-images/di@2x.png")
    .desktopImageUrl("https://cdn.example/images/managed-portfolios/background-images/di@2x.png")
    .portfolioBackgroundColor(PortfolioBackgroundColor.SPACE)
    .build()

/**
 * Uses the same PortfolioBackgroundColor.SPACE as CORE_DI, while its backgroundColor hex string is
 * different from CORE_DI's.
 */
@JvmField
val FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_CORE_DI_RP = EligiblePortfolioFlavor.with()
    .managedPortfolioFlavor(ManagedPortfolioFlavor.CORE_DI_RP)
    .flavor("CORE_DI_RP")
    .title("Risk Parity + Direct Indexing")
    .description("some description")
    .backgroundColor("#00FF00")
    .imageUrl("test.com")
    .desktopImageUrl("test.com")
    .portfolioBackgroundColor(PortfolioBackgroundColor.SPACE)
    .build()

/**
 * Its flavor string "Custom" is mixed case, while the enum constant is CUSTOM. Code that compares
 * the flavor string to enum names would therefore not match this value.
 */
@JvmField
val FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_CUSTOM = EligiblePortfolioFlavor.with()
    .managedPortfolioFlavor(ManagedPortfolioFlavor.CUSTOM)
    .flavor("Custom")
    .title("Custom")
    .description("some description")
    .backgroundColor("#00FF00")
    .imageUrl("test.com")
    .desktopImageUrl("test.com")
    .portfolioBackgroundColor(PortfolioBackgroundColor.SPACE)
    .build()

/**
 * Like CUSTOM, its flavor string "Bond" differs in case from the BOND constant. This value is not
 * included in FAKE_ELIGIBLE_PORTFOLIO_FLAVORS.
 */
@JvmField
val FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_BOND = EligiblePortfolioFlavor.with()
  .managedPortfolioFlavor(ManagedPortfolioFlavor.BOND)
  .flavor("Bond")
  .title("Bond")
  .description("some description")
  .backgroundColor("#00FF00")
  .imageUrl("test.com")
  .desktopImageUrl("test.com")
  .portfolioBackgroundColor(PortfolioBackgroundColor.SPACE)
  .build()

/**
 * Lists CORE, SRI, CORE_DI and CORE_DI_RP in that order. The CUSTOM, BOND and bullet variants are
 * left out, so any lookup of those flavors in this response finds nothing.
 */
@JvmField
val FAKE_ELIGIBLE_PORTFOLIO_FLAVORS = GetEligiblePortfolioFlavorsResponse.with()
    .eligiblePortfolioFlavors(
        listOf(
            FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_CORE,
            FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_SRI,
            FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_CORE_DI,
            FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_CORE_DI_RP
        )
    )
    .build()
