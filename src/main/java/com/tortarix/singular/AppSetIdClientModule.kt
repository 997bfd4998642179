/*
 * Supplies the App Set ID client that AdvertisingIdRetrieverImpl uses, created from the injected
 * Context through Play services' AppSet.getClient on each call.
 */
package com.tortarix.singular

import android.content.Context
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object AppSetIdClientModule {
  @JvmStatic
  @Provides
  fun provideAppSetIdClient(
    context: Context
  ): AppSetIdClient
    = AppSet.getClient(context)
}
