/*
 * Dagger module contributed to AppScope that binds every Admin request to the no-op NoAdmin
 * object.
 */
package com.tortarix.admin

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
@ContributesTo(AppScope::class)
object AdminModule {

  @Provides
  @Reusable
  fun provideAdmin(): Admin {
    return NoAdmin
  }
}
