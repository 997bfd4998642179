/*
 * Applies the block to a new AnonymousLegacyJourneyBuilder and returns it wrapped in an
 * AnonymousLegacyJourney.
 */
@file:JvmName("AnonymousLegacyJourneyKt")

package com.tortarix.magellan

@JourneyDsl
public fun anonymousLegacyJourney(
    builder: AnonymousLegacyJourneyBuilder.() -> Unit,
): SimpleLegacyJourney {
    return AnonymousLegacyJourney(AnonymousLegacyJourneyBuilder().apply(builder))
}
