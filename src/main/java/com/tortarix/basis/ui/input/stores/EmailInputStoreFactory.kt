/*
 * Lets injected code create email input stores; each call builds a new store from the injected
 * context and environment.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context
import com.tortarix.ApplicationEnvironment
import dagger.Reusable
import javax.inject.Inject

@Reusable
class EmailInputStoreFactory @Inject constructor(
  private val context: Context,
  private val applicationEnvironment: ApplicationEnvironment,
) {

  fun createEmailInputStore(): InputStore<InputValidationResult<String>> {
    return EmailInputStore(context, applicationEnvironment)
  }
}
