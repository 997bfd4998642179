package com.tortarix.orientation

import com.tortarix.magellan.lifecycle.LifecycleAware

/**
 * Attached to the root lifecycle; sets the activity's orientation for the screen shown.
 */
interface OrientationModifier : LifecycleAware
