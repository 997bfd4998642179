/*
 * Callback through which the send-check flow asks for the soft app upgrade blocker step.
 */
package com.tortarix.check.sendcheck

interface SendCheckStepListener {
    fun goToSoftAppUpgradeBlockerStep()
}
