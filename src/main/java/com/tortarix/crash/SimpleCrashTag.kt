/*
 * Exposes a single CrashTag.Entry as a CrashTag, with nothing added.
 */
package com.tortarix.crash

internal class SimpleCrashTag(override val entry: CrashTag.Entry) : CrashTag
