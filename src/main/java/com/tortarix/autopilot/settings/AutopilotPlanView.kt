package com.tortarix.autopilot.settings

/**
 * Compile-time constant, inlined at each use, so dependents need recompiling after a change.
 */
const val HEADER_ID = 3L

const val FOOTER_ID = 4L
