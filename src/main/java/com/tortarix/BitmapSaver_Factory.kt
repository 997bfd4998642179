/*
 * Dagger factory for BitmapSaver that holds providers rather than instances. get() resolves both
 * providers at call time and forwards the values to newInstance. create only wraps the providers
 * and resolves nothing.
 */
package com.tortarix

import android.content.Context
import com.tortarix.file.DocumentPickerV2
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
    "nullness:initialization.static.field.uninitialized",
    "nullness:return.type.incompatible",
    "nullness:type.argument.type.incompatible"
)
public class BitmapSaver_Factory(
  private val documentPicker: Provider<DocumentPickerV2>,
  private val context: Provider<Context>,
) : Factory<BitmapSaver> {
  /**
   * This class caches nothing, so each call builds a new BitmapSaver from freshly resolved
   * dependencies.
   */
  public override fun `get`(): BitmapSaver = newInstance(documentPicker.`get`(), context.`get`())

  public companion object {
    @JvmStatic
    public fun create(documentPicker: Provider<DocumentPickerV2>, context: Provider<Context>):
        BitmapSaver_Factory = BitmapSaver_Factory(documentPicker, context)

    @JvmStatic
    public fun newInstance(documentPicker: DocumentPickerV2, context: Context): BitmapSaver =
        BitmapSaver(documentPicker, context)
  }
}
