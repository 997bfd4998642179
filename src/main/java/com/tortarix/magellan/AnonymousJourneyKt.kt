/*
 * Applies the block to a new AnonymousJourneyBuilder and wraps the result in an AnonymousJourney.
 */
@file:JvmName("AnonymousJourneyKt")

package com.tortarix.magellan

import com.tortarix.magellan.core.SimpleJourney

@JourneyDsl
public fun anonymousJourney(
    builder: AnonymousJourneyBuilder.() -> Unit,
): SimpleJourney {
    return AnonymousJourney(AnonymousJourneyBuilder().apply(builder))
}
