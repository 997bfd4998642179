package com.tortarix.preconditions

import android.os.Build

/**
 * Helper to determine whether the current code is running within the context of a Robolectric unit test.
 */
fun isRoboUnitTest() = "robolectric" == Build.FINGERPRINT
