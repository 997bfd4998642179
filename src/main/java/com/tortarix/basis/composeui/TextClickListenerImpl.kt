/*
 * Singleton that injects itself on first access, and only when the component provider returns an
 * injector.
 */
package com.tortarix.basis.composeui

import com.tortarix.BasisComponentProvider

internal object TextClickListenerImpl : TextClickListener() {
    init {
        BasisComponentProvider.injector()?.inject(this)
    }
}
