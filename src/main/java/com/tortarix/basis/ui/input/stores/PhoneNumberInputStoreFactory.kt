/*
 * Injectable Dagger factory with an internal constructor; each createPhoneNumberInputStore call
 * builds a fresh phone number store from the injected context and environment.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context
import com.tortarix.ApplicationEnvironment
import dagger.Reusable
import javax.inject.Inject

@Reusable
class PhoneNumberInputStoreFactory @Inject internal constructor(
    private val context: Context,
    private val applicationEnvironment: ApplicationEnvironment
) {

  fun createPhoneNumberInputStore(): InputStore<InputValidationResult<String>> =
      PhoneNumberInputStore(context, applicationEnvironment)
}
