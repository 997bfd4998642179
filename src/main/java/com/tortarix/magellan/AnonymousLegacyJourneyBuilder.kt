/*
 * Gathers the children and lifecycle hooks for an anonymous legacy journey; AnonymousLegacyJourney
 * reads these lists and invokes each entry in the order it was added. Every method only appends,
 * so repeated calls add more hooks instead of replacing one.
 */
package com.tortarix.magellan

import com.tortarix.magellan.navigation.NavigableCompat

@JourneyDsl
public class AnonymousLegacyJourneyBuilder {
    public val children: MutableList<(SimpleLegacyJourney) -> NavigableCompat> =
        mutableListOf()

    public val onCreates: MutableList<(SimpleLegacyJourney) -> Unit> =
        mutableListOf()

    public val onShows: MutableList<(SimpleLegacyJourney) -> Unit> =
        mutableListOf()

    public val onResumes: MutableList<(SimpleLegacyJourney) -> Unit> =
        mutableListOf()

    public val onPauses: MutableList<(SimpleLegacyJourney) -> Unit> =
        mutableListOf()

    public val onHides: MutableList<(SimpleLegacyJourney) -> Unit> =
        mutableListOf()

    public val onDestroys: MutableList<(SimpleLegacyJourney) -> Unit> =
        mutableListOf()

    /**
     * Unlike AnonymousJourneyBuilder.child, the factory is a receiver lambda over
     * SimpleLegacyJourney. It is stored as a one-argument function and gets the journey as its
     * receiver when invoked.
     */
    public fun child(child: SimpleLegacyJourney.() -> NavigableCompat) {
        children += child
    }

    public fun onCreate(onCreate: SimpleLegacyJourney.() -> Unit) {
        onCreates += onCreate
    }

    public fun onShow(onShow: SimpleLegacyJourney.() -> Unit) {
        onShows += onShow
    }

    public fun onResume(onResume: SimpleLegacyJourney.() -> Unit) {
        onResumes += onResume
    }

    public fun onPause(onPause: SimpleLegacyJourney.() -> Unit) {
        onPauses += onPause
    }

    public fun onHide(onHide: SimpleLegacyJourney.() -> Unit) {
        onHides += onHide
    }

    public fun onDestroy(onDestroy: SimpleLegacyJourney.() -> Unit) {
        onDestroys += onDestroy
    }
}
