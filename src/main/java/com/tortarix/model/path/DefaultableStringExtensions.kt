package com.tortarix.model.path

import com.tortarix.model.DefaultableString

/** Converts a plain [String] into a [DefaultableString] based on whether [this] is null or not,
 * for cases where we don't want to pre-populate the default
 */

fun String?.toDefaultableString(): DefaultableString = if (this == null) DefaultableString(defaultValue = "")
else DefaultableString.with().userValue(this).defaultValue("").build()

/**
 * A set userValue wins; a null input to toDefaultableString falls back to the empty default.
 */
val DefaultableString.userValueOrDefault: String
  get() = userValue ?: defaultValue
