/*
 * Exposes fixed build metadata as open members so tests can substitute values; the flavor checks
 * read flavor, so with production set only isProd is true.
 */
package com.tortarix.laboratory

import android.os.Build
import com.tortarix.Mockable
import dagger.Reusable
import javax.inject.Inject

@Reusable
@Mockable
open class BuildVariants @Inject constructor() {
    open val appVersionName: String
        get() = "2024.09.11.0"

    open val appVersionCode: Int
        get() = 2923

    open val tortarixAppId: String
        get() = "com.tortarix"

    open val buildType: String
        get() = "release"

    open val flavor: String
        get() = "production"

    open val isDebug: Boolean
        get() = false

    open val isStagingServerTestFlavor: Boolean
        get() = flavor == "stagingServerTest"

    open val isProd: Boolean
        get() = flavor == "production"

    open val isInternal: Boolean
        get() = flavor == "internal"

    open val isRelease: Boolean
        get() = true

    open val gitSha: String
        get() = "fa5f6281ab0"

    open val gitLastCommitTime: String
        get() = "Wed Sep 11 06:48:02 2024"

    /**
     * Compares against the running device's SDK level, e.g. on SDK 30 an argument of 29 gives true
     * and 31 gives false.
     */
    open fun isVersionOrAfter(sdkInt: Int) = Build.VERSION.SDK_INT >= sdkInt

    open val isBuiltOnCi: Boolean
        get() = true

}
