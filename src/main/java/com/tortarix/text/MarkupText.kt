/*
 * Fetches a MarkupTextBuilder from the provider on each parse call, has it set spans for the given
 * text or string resource, and returns that builder.
 */
package com.tortarix.text

import androidx.annotation.StringRes

import com.tortarix.Mockable

import dagger.Reusable

import javax.inject.Inject
import javax.inject.Provider

@Mockable
@Reusable
open class MarkupText @Inject constructor(private val markupTextBuilderProvider: Provider<MarkupTextBuilder>) {
  fun parse(markupString: CharSequence): MarkupTextBuilder =
      markupTextBuilderProvider.get().setSpansForAnnotatedString(markupString)

  /** Parse a [MarkupTextBuilder] from a string resource. */
  fun parse(@StringRes markupStringRes: Int) =
      markupTextBuilderProvider.get().setSpansForAnnotatedString(markupStringRes)
}
