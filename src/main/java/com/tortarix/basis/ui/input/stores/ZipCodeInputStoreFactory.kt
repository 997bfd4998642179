package com.tortarix.basis.ui.input.stores

import android.content.Context

import com.tortarix.ApplicationEnvironment
import com.tortarix.text.ZipCodeFormatter

import dagger.Reusable

import javax.inject.Inject

/**
 * A class to enable zip code input stores to be injected into view models.
 */
@Reusable
class ZipCodeInputStoreFactory @Inject constructor(
  private val context: Context,
  private val applicationEnvironment: ApplicationEnvironment,
  private val zipCodeFormatter: ZipCodeFormatter
) {
  /**
   * Each call builds a new store, so every caller gets its own input state.
   */
  fun createZipCodeInputStore(): InputStore<InputValidationResult<String>> {
    return ZipCodeInputStore(context, applicationEnvironment, zipCodeFormatter)
  }
}
