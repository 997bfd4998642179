/*
 * Dagger module that builds one Handler per AppScope component, bound to the injected Looper so
 * that posted work runs on that Looper's thread.
 */
package com.tortarix

import android.os.Handler
import android.os.Looper
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object HandlerModule {
  @Provides
  @SingleIn(AppScope::class)
  @JvmStatic
  fun provideHandler(looper: Looper): Handler {
    return Handler(looper)
  }
}
