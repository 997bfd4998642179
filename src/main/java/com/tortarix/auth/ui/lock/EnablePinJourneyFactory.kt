/*
 * Dagger builds EnablePinJourney instances and supplies the result callback at runtime.
 */
package com.tortarix.auth.ui.lock

import com.tortarix.navigation.EnablePinResult
import dagger.assisted.AssistedFactory

@AssistedFactory
interface EnablePinJourneyFactory {
  fun create(onResult: (EnablePinResult) -> Unit): EnablePinJourney
}
