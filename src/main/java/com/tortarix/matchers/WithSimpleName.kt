/*
 * Matches a KClass when its simpleName satisfies the wrapped String matcher, and describeTo
 * prefixes that inner matcher's description with a fixed phrase.
 */
package com.tortarix.matchers

import kotlin.reflect.KClass
import org.hamcrest.Description
import org.hamcrest.Matcher
import org.hamcrest.TypeSafeMatcher

internal class WithSimpleName(private val matcher: Matcher<String>) : TypeSafeMatcher<KClass<*>>() {

  override fun describeTo(description: Description) {
    description.appendText("::class has simpleName ").appendDescriptionOf(matcher)
  }

  override fun matchesSafely(item: KClass<*>) = matcher.matches(item.simpleName)
}
