/*
 * Dagger-injectable factory that builds a new password InputStore from the injected context and
 * environment on each call; the class and its method are open so they can be overridden.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context
import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import dagger.Reusable
import javax.inject.Inject

@Reusable
@Mockable
open class PasswordInputStoreFactory @Inject constructor(
    private val context: Context,
    private val applicationEnvironment: ApplicationEnvironment
) {

  open fun createPasswordInputStore(): InputStore<InputValidationResult<String>> =
      PasswordInputStore(context, applicationEnvironment)
}
