/*
 * Exposes a Hamcrest matcher factory that checks a KClass's simple name.
 */
package com.tortarix.matchers

import kotlin.reflect.KClass
import org.hamcrest.Matcher

fun withSimpleName(matcher: Matcher<String>): Matcher<KClass<*>> = WithSimpleName(matcher)
