/*
 * Checks how event properties reach the analytics payload. Models are turned into maps by an
 * ObjectMapper that drops nulls, so only properties that were set appear, under snake_case wire
 * names and with enums as their wire strings. The builder's copy starts a new builder from an
 * existing model. The dashboard logging keeps a raw property map and a model form of the same
 * account fields.
 */
package com.tortarix.metrics

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ManagedPortfolioFlavor
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class EventCustomPropertiesTest {

  /** The same conversion RudderstackMetricsPublisher applies to event models. */
  private fun toMap(model: Any): Map<*, *> =
    ObjectMapper()
      .setSerializationInclusion(JsonInclude.Include.NON_NULL)
      .convertValue(model, Map::class.java)

  @Test
  fun setPropertiesReachThePayloadUnderTheirWireNamesAndUnsetOnesAreDropped() {
    val base = EventCustomProperties.with()
      .accountSubtype(EventCustomProperties.AccountSubtypeEnum.PERSONAL_BOND_LADDER)
      .isInSpExperiment(true)
      .build()
    // copy keeps base's two properties and adds the ladder length, and base itself is left
    // unchanged, as the first assertion shows.
    val copy = base.copy().currentLadderLength(5).build()

    assertEquals(
      mapOf("account_subtype" to "personal-bond-ladder", "is_in_sp_experiment" to true),
      toMap(base),
    )
    assertEquals(
      mapOf(
        "account_subtype" to "personal-bond-ladder",
        "is_in_sp_experiment" to true,
        "current_ladder_length" to 5,
      ),
      toMap(copy),
    )
  }

  @Test
  fun dashboardLoggingSharesOnlyTheAccountPropertiesThatAreSet() {
    val logging = InvestmentAccountDashboardEventLogging()
    logging.setAccountSubtype(subtype = AccountSubtype.JOINT)
    logging.setMarketValue(marketValue = BigDecimal("1200.50"))
    logging.setCurrentPortfolioFlavor(currentPortfolioFlavor = ManagedPortfolioFlavor.SRI)

    // In the raw map the subtype stays an AccountSubtype enum, while the market value is already
    // the string 1200.50 and the flavor its wire name. Only the model conversion turns the subtype
    // into joint.
    assertEquals(
      mapOf(
        "account_subtype" to AccountSubtype.JOINT,
        "market_value" to "1200.50",
        "current_portfolio_flavor" to "socially-responsible",
      ),
      logging.getBaseProperties,
    )
    assertEquals(
      mapOf(
        "account_subtype" to "joint",
        "market_value" to "1200.50",
        "current_portfolio_flavor" to "socially-responsible",
      ),
      toMap(logging.getBaseEventProperties),
    )

    // Clearing a field, through the property or the setter with null, removes its key rather than
    // storing a null, leaving an empty map.
    logging.accountSubtype = null
    logging.setMarketValue(marketValue = null)
    logging.currentPortfolioFlavor = null
    assertEquals(emptyMap<String, Any>(), logging.getBaseProperties)
  }
}
