/*
 * Dagger factory that builds an EnablePinScreen with its entered-PIN callback.
 */
package com.tortarix.auth.ui.lock

import dagger.assisted.AssistedFactory

@AssistedFactory
interface EnablePinScreenFactory {
  fun create(onEnteredPin: (String) -> Unit): EnablePinScreen
}
