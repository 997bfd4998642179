/*
 * Collects the child factories and lifecycle hooks that AnonymousJourney reads and runs in
 * insertion order. Every method only appends, so calling onShow twice keeps both hooks and both
 * run.
 */
package com.tortarix.magellan

import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.core.SimpleJourney

@JourneyDsl
public class AnonymousJourneyBuilder {
    /**
     * The lists are public and mutable, so entries can also be added directly; each factory is
     * called once per AnonymousJourney.onCreate.
     */
    public val children: MutableList<(SimpleJourney) -> Navigable> =
        mutableListOf()

    public val onCreates: MutableList<(SimpleJourney) -> Unit> =
        mutableListOf()

    public val onShows: MutableList<(SimpleJourney) -> Unit> =
        mutableListOf()

    public val onResumes: MutableList<(SimpleJourney) -> Unit> =
        mutableListOf()

    public val onPauses: MutableList<(SimpleJourney) -> Unit> =
        mutableListOf()

    public val onHides: MutableList<(SimpleJourney) -> Unit> =
        mutableListOf()

    public val onDestroys: MutableList<(SimpleJourney) -> Unit> =
        mutableListOf()

    public fun child(child: (SimpleJourney) -> Navigable) {
        children += child
    }

    /**
     * The receiver lambda is stored in a list of one-argument functions; Kotlin treats the two
     * function types as the same, so the journey passed in becomes the receiver.
     */
    public fun onCreate(onCreate: SimpleJourney.() -> Unit) {
        onCreates += onCreate
    }

    public fun onShow(onShow: SimpleJourney.() -> Unit) {
        onShows += onShow
    }

    public fun onResume(onResume: SimpleJourney.() -> Unit) {
        onResumes += onResume
    }

    public fun onPause(onPause: SimpleJourney.() -> Unit) {
        onPauses += onPause
    }

    public fun onHide(onHide: SimpleJourney.() -> Unit) {
        onHides += onHide
    }

    public fun onDestroy(onDestroy: SimpleJourney.() -> Unit) {
        onDestroys += onDestroy
    }
}
