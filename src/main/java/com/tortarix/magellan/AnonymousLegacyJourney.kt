/*
 * Legacy counterpart of AnonymousJourney, driven by an AnonymousLegacyJourneyBuilder and based on
 * SimpleLegacyJourney. On create it turns each child factory's NavigableCompat into a navigation
 * event, adds them all to the backstack in one forward navigation, and then runs the onCreate
 * hooks. The other lifecycle callbacks run their hook lists in insertion order.
 */
package com.tortarix.magellan

import android.content.Context
import com.tortarix.magellan.Direction.FORWARD
import com.tortarix.magellan.databinding.MagellanSimpleJourneyBinding
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.DefaultTransition

internal class AnonymousLegacyJourney(
    private val builder: AnonymousLegacyJourneyBuilder,
) : SimpleLegacyJourney() {

    override fun onCreate(context: Context) {
        val navigables = builder.children.map { it.invoke(this) }
        val events = navigables.map { navigable ->
            NavigationEvent(navigable, DefaultTransition())
        }
        // An empty child list skips navigation, but the onCreate hooks still run afterwards.
        if (events.isNotEmpty()) {
            navigator.navigate(FORWARD) { backstack ->
                backstack.addAll(events)
                // Unlike AnonymousJourney, this block yields backstack.first rather than a new
                // DefaultTransition, while each event still carries its own DefaultTransition.
                backstack.first
            }
        }
        builder.onCreates.forEach { it.invoke(this) }
    }

    override fun onShow(
        context: Context,
        binding: MagellanSimpleJourneyBinding,
    ) {
        builder.onShows.forEach { it.invoke(this) }
    }

    override fun onResume(
        context: Context,
        binding: MagellanSimpleJourneyBinding,
    ) {
        builder.onResumes.forEach { it.invoke(this) }
    }

    override fun onPause(
        context: Context,
        binding: MagellanSimpleJourneyBinding,
    ) {
        builder.onPauses.forEach { it.invoke(this) }
    }

    override fun onHide(
        context: Context,
        binding: MagellanSimpleJourneyBinding,
    ) {
        builder.onHides.forEach { it.invoke(this) }
    }

    override fun onDestroy(context: Context) {
        builder.onDestroys.forEach { it.invoke(this) }
    }
}
