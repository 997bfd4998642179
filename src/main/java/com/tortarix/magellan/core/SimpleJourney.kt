package com.tortarix.magellan.core

import com.tortarix.magellan.databinding.MagellanSimpleJourneyBinding

/**
 * A journey whose view is only the container of its children.
 */
abstract class SimpleJourney : Journey<MagellanSimpleJourneyBinding>(
  MagellanSimpleJourneyBinding::inflate,
  MagellanSimpleJourneyBinding::magellanContainer,
)
