/*
 * Holds a reusable composable lambda that renders JointAccessIncorrectEmail with a fixed sample
 * email and callbacks that do nothing.
 */
package com.tortarix.jointaccess.ui.verifyinvite.error.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    // Sample content showing JointAccessIncorrectEmail with no-op callbacks.
    val incorrectEmailSample: @Composable () -> Unit = {
        JointAccessIncorrectEmail(
            currentLoggedInUserEmail = "email@sample.example",
            logOut = {},
            exit = {}
        )
    }
}
