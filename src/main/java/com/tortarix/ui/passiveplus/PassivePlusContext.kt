/*
 * Bundles an account with an optional feature state; @JvmOverloads gives Java a one-argument
 * constructor.
 */
package com.tortarix.ui.passiveplus

import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.model.account.TortarixAccount

data class PassivePlusContext @JvmOverloads constructor (
    val tortarixAccount: TortarixAccount,
    val intentPassivePlusFeatureState: PassivePlusFeatureState? = null
)
