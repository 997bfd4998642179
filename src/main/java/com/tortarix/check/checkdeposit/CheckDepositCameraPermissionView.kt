/*
 * Empty FrameLayout that serves as the camera permission step's view.
 */
package com.tortarix.check.checkdeposit

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable

@Mockable
class CheckDepositCameraPermissionView(context: Context) : FrameLayout(context)
