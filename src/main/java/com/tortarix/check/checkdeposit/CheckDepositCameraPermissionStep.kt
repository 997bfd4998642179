/*
 * A navigation step that asks for the camera permission when shown and reports the outcome through
 * its Model's two callbacks on resume. createView injects dependencies before building an empty
 * view, so permissionObtainer is set before onShow runs. onShow starts a request that may show a
 * rationale dialog. Once that request is no longer pending, onResume reads the actual permission
 * state and calls the granted or declined callback.
 */
package com.tortarix.check.checkdeposit

import android.app.Activity
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.check.CheckComponentProvider
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.permissions.AndroidPermissions
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.toaster.Toaster
import javax.inject.Inject

@Mockable
class CheckDepositCameraPermissionStep(val model: Model) :
    LegacyStep<CheckDepositCameraPermissionView>() {
    @Inject lateinit var permissionObtainer: PermissionObtainer
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var toolbarHelper: ToolbarHelper

    override fun createView(context: Context): CheckDepositCameraPermissionView {
        // If injector() returns null, no injection happens, and the lateinit fields throw on first
        // use in onShow.
        CheckComponentProvider.injector()?.inject(this)
        return CheckDepositCameraPermissionView(context)
    }

    override fun onShow(context: Context) {
        with(permissionObtainer) {
            // The context is cast to Activity, so a context that is not an Activity throws
            // ClassCastException here and in onResume.
            requestPermissionWithRationale(context as Activity) { dialogCreator ->
                dialogComponent.showDialog(dialogCreator)
            }
        }
    }

    override fun onResume(context: Context) {
        with(permissionObtainer) {
            // Once no request is pending, report the camera permission outcome
            if (!isRequestPermissionInProgress) {
                if (PermissionObtainer.isPermissionGranted(context as Activity, AndroidPermissions.CAMERA_PERMISSION)) {
                    model.onPermissionGranted()
                } else {
                    model.onPermissionDeclined()
                }
            }
        }
    }

    @Mockable
    data class Model(
        val onPermissionGranted: () -> Unit,
        val onPermissionDeclined: () -> Unit
    )
}
