/*
 * A step's implementer calls goBack to return from photo capture.
 */
package com.tortarix.check.checkdeposit

interface CheckDepositPhotoCaptureStepListener {
    fun goBack()
}
