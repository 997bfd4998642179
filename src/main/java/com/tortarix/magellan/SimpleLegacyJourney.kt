package com.tortarix.magellan

import com.tortarix.magellan.databinding.MagellanSimpleJourneyBinding

/**
 * A legacy journey whose view is only the container of its children.
 */
abstract class SimpleLegacyJourney : LegacyJourney<MagellanSimpleJourneyBinding>(
  MagellanSimpleJourneyBinding::inflate,
  MagellanSimpleJourneyBinding::magellanContainer,
)
