/*
 * Factory for ImageHelper: create wraps a Context provider, and newInstance builds the helper
 * directly.
 */
package com.tortarix.identityverification

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

class ImageHelper_Factory(private val context: Provider<Context>) : Factory<ImageHelper> {
  /**
   * Reads the provider each time it is called and returns a new ImageHelper every time.
   */
  override fun `get`(): ImageHelper = newInstance(context.get())

  companion object {
    @JvmStatic
    fun create(context: Provider<Context>): ImageHelper_Factory = ImageHelper_Factory(context)

    @JvmStatic
    fun newInstance(context: Context): ImageHelper = ImageHelper(context)
  }
}
