/*
 * Dagger module contributed to the app scope that binds ViewHighlighter to one NoopViewHighlighter
 * shared across that scope, so injected host views draw no highlights.
 */
package com.tortarix.ui.toolkit.highlight

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
object ViewHighlighterModule {

  @Provides
  @SingleIn(AppScope::class)
  fun provideViewHighlighter(): ViewHighlighter = NoopViewHighlighter()
}
