/*
 * Dagger assisted factory that builds a SignUpRouter, supplying the Navigator at runtime.
 */
package com.tortarix.signup.ui.signup

import com.tortarix.magellan.Navigator
import dagger.assisted.AssistedFactory

@AssistedFactory
public interface SignUpRouterFactory {

    public fun create(navigator: Navigator): SignUpRouter
}
