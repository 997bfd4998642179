/*
 * Runs a journey whose children and lifecycle hooks were collected by an AnonymousJourneyBuilder.
 * On create it builds each child from its factory, pushes all of them in one forward navigation,
 * then runs the onCreate hooks. Every later lifecycle callback runs the matching hook list in the
 * order the hooks were added.
 */
package com.tortarix.magellan

import android.content.Context
import com.tortarix.magellan.Direction.FORWARD
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.magellan.databinding.MagellanSimpleJourneyBinding
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.DefaultTransition

internal class AnonymousJourney(
    private val builder: AnonymousJourneyBuilder,
) : SimpleJourney() {

    override fun onCreate(context: Context) {
        // Each factory gets this journey as its argument, and children keep registration order, so
        // three child calls give three events in that order.
        val navigables = builder.children.map { it.invoke(this) }
        val events = navigables.map { navigable ->
            NavigationEvent(navigable, DefaultTransition())
        }
        // With no children the navigator is not touched at all; the onCreate hooks below still run
        // either way.
        if (events.isNotEmpty()) {
            navigator.navigate(FORWARD) { backstack ->
                backstack.addAll(events)
                DefaultTransition()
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
