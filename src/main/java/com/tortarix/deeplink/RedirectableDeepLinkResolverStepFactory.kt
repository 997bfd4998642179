/*
 * Assisted factory: callers pass the deep link and the result callback, and Dagger supplies the
 * step's other dependencies.
 */
package com.tortarix.deeplink

import com.tortarix.Result
import com.tortarix.deeplink.DeepLink.Redirectable
import dagger.assisted.AssistedFactory

@AssistedFactory
interface RedirectableDeepLinkResolverStepFactory {
    fun create(
            redirectableDeepLink: Redirectable,
            onResult: (resultValue: Result<String?>) -> Unit,
    ): RedirectableDeepLinkResolverStep
}
