/*
 * Wraps AppSetIdClientModule's provider method for the injector. get resolves the Context provider
 * on every call and passes the result to the static provideAppSetIdClient. That method checks that
 * the module did not return null and throws with the given message if it did.
 */
package com.tortarix.singular

import android.content.Context
import com.google.android.gms.appset.AppSetIdClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress("AnnotateVersionCheck")
class AppSetIdClientModule_ProvideAppSetIdClientFactory(private val context: Provider<Context>) :
  Factory<AppSetIdClient> {

  override fun get() = provideAppSetIdClient(context.get())

  companion object {
    @JvmStatic
    fun create(context: Provider<Context>) =
      AppSetIdClientModule_ProvideAppSetIdClientFactory(context)

    @JvmStatic
    fun provideAppSetIdClient(context: Context): AppSetIdClient =
      Preconditions.checkNotNull(
        AppSetIdClientModule.provideAppSetIdClient(context),
        "Cannot return null from a non-@Nullable @Provides method"
      )
  }
}
