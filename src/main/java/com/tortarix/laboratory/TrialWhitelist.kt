/*
 * Wraps a mutable map so experiment flags use index syntax.
 */
package com.tortarix.laboratory

data class TrialWhitelist(val map: MutableMap<Experiment, Boolean>) {

    /**
     * Returns null for experiments never set.
     */
    operator fun get(key: Experiment) = map[key]

    operator fun set(key: Experiment, value: Boolean) {
      map[key] = value
    }
}
