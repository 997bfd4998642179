/*
 * Contributes an ItemAnimator binding to AppScope; with no scope annotation, each injection
 * receives a new DefaultItemAnimator.
 */
package com.tortarix

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
object ListModule {

  @Provides
  fun provideItemAnimator(): RecyclerView.ItemAnimator = DefaultItemAnimator()
}
