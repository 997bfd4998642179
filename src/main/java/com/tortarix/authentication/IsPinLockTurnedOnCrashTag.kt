/*
 * Adds a crash-report tag telling whether the PIN lock is on, contributed through Anvil into the
 * app-scope set of CrashTag bindings. @Reusable lets Dagger share an instance without scoping it.
 */
package com.tortarix.authentication

import com.squareup.anvil.annotations.ContributesMultibinding
import com.tortarix.crash.CrashTag
import com.tortarix.di.AppScope
import dagger.Reusable
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
@Reusable
class IsPinLockTurnedOnCrashTag @Inject internal constructor(
    private val lockHelper: LockHelper
) : CrashTag {
    /**
     * Evaluated on each request, so the value is "true" or "false" as of that moment.
     */
    override val entry: CrashTag.Entry
        get() = CrashTag.Entry("isPinLockTurnedOn", lockHelper.isPinLockTurnedOn.toString())
}
