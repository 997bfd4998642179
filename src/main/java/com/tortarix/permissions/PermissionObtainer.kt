/*
 * Runs Android runtime permission requests for one PermissionRequest at a time and reports the
 * outcome to registered callbacks and to ops metrics. The registry must be set before onCreate.
 * onCreate registers two result launchers: one for single-permission requests and one for
 * downgradable multi-permission requests. A caller then calls setPermissionRequest, adds callbacks
 * and calls a requestPermissionWithRationale overload. That overload either reports an existing
 * grant, shows a rationale, or calls requestPermission, which launches the matching launcher. The
 * launcher results either notify callbacks of a grant or go through onPermissionDenied, which can
 * offer a dialog that opens the app's settings page.
 */
package com.tortarix.permissions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.LinearNavigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.tools.R
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

private const val METRICS_CATEGORY = "PermissionObtainer"

@SingleIn(AppScope::class) @Mockable class PermissionObtainer @Inject constructor(
  private val errorReporter: ErrorReporter,
  private val opsMetricsPublisher: OpsMetricsPublisher,
) : DefaultLifecycleObserver {
  /**
   * Stays null until onCreate runs and again after onDestroy; requestPermission dereferences it
   * with !!, so launching outside that window throws.
   */
  private var permissionResultHandler: ActivityResultLauncher<String>? = null
  private var multiplePermissionResultHandler: ActivityResultLauncher<Array<String>>? = null
  /**
   * The request that every path reads, including both launcher results; only setPermissionRequest
   * and clear change it, so a result that arrives after clear is ignored.
   */
  private var permissionToObtain: PermissionRequest? = null

  /**
   * Only the dialog overload of requestPermissionWithRationale sets this, so the denial path can
   * offer the settings dialog; each launcher result resets it to null.
   */
  var showAskPermissionIfDeclinedDialog: ((DialogCreator) -> Unit)? = null
  /**
   * Goes true when a request starts and false on grant, decline, the settings button or clear.
   */
  var isRequestPermissionInProgress: Boolean = false

  /**
   * Copy-on-write iteration lets callbacks be added while a notification loop is running;
   * duplicates are not filtered, so a callback added twice is notified twice.
   */
  var callbacks: CopyOnWriteArrayList<PermissionRequestCallback> = CopyOnWriteArrayList()

  /**
   * Must be assigned before onCreate, because onCreate dereferences it with !!.
   */
  var registry: ActivityResultRegistry? = null

  override fun onCreate(owner: LifecycleOwner) {
    // The owner is later cast to Activity on denial, so registering with a non-Activity owner
    // fails with ClassCastException when a permission is refused.
    permissionResultHandler = registry!!.register(
      "permission-request",
      owner,
      ActivityResultContracts.RequestPermission()
    ) { isGranted ->
      if (permissionToObtain != null) {
        if (isGranted) {
          opsMetricsPublisher.publishEventWithPayload(
            METRICS_CATEGORY,
            "PermissionGranted",
            getMetricsPayloadForPermissionRequest(permissionToObtain!!)
          )
          permissionGranted()
        } else {
          onPermissionDenied(owner as Activity, showAskPermissionIfDeclinedDialog)
        }
        // Cleared so that a dialog presenter from this request cannot be reused for a later one.
        showAskPermissionIfDeclinedDialog = null
      }
    }
    multiplePermissionResultHandler = registry!!.register(
      "multiple-permission-requests",
      owner,
      ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsMap ->
      if (permissionToObtain != null) {
        // This cast holds because requestPermission only launches this launcher for downgradable
        // requests.
        val permissionRequest = permissionToObtain as PermissionRequest.DowngradablePermissionsRequest
        // Only the minimum permission decides the outcome. For example, with all=[A,B] and minimum
        // B, the result {A=false,B=true} counts as granted, while {A=true,B=false} goes to denial.
        // A missing key gives null, which is treated as denied.
        if (permissionsMap[permissionRequest.minimumAcceptablePermission] == true) {
          opsMetricsPublisher.publishEventWithPayload(
            METRICS_CATEGORY,
            "PermissionGranted",
            getMetricsPayloadForPermissionRequest(permissionToObtain!!)
          )
          permissionGranted()
        } else {
          onPermissionDenied(owner as Activity, showAskPermissionIfDeclinedDialog)
        }
        showAskPermissionIfDeclinedDialog = null
      }
    }
  }

  /**
   * The launchers are unregistered and the registry is dropped, so the registry must be reassigned
   * before the next onCreate.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    registry = null
    permissionResultHandler?.unregister()
    permissionResultHandler = null
    multiplePermissionResultHandler?.unregister()
    multiplePermissionResultHandler = null
  }

  /**
   * Only stores the request; the in-progress flag and the callbacks are left unchanged.
   */
  fun setPermissionRequest(permissionRequest: PermissionRequest) {
    permissionToObtain = permissionRequest
  }

  private fun permissionInterrupted() {
    permissionDeclined()
  }

  private fun permissionDeclined() {
    isRequestPermissionInProgress = false
    callbacks.forEach { it.permissionDeclined() }
  }

  private fun permissionGranted() {
    isRequestPermissionInProgress = false
    callbacks.forEach { it.permissionGranted() }
  }

  fun addPermissionCallback(callback: PermissionRequestCallback) {
    callbacks.add(callback)
  }

  /**
   * Resets the request state and drops all callbacks, but the launchers stay registered until
   * onDestroy.
   */
  fun clear() {
    permissionToObtain = null
    showAskPermissionIfDeclinedDialog = null
    isRequestPermissionInProgress = false
    callbacks.clear()
  }

  /**
   * If the permission is already granted, callbacks fire at once with no prompt. In the rationale
   * dialog, both the accept button and cancelling launch the system request, so dismissing the
   * dialog still asks.
   */
  fun requestPermissionWithRationale(
    activity: Activity,
    showCustomDialog: (DialogCreator) -> Unit
  ) {
    isRequestPermissionInProgress = true
    // Throws NullPointerException if setPermissionRequest was not called first.
    val permissionRequest = permissionToObtain!!

    if (!isPermissionGranted(activity, permissionRequest)) {
      showAskPermissionIfDeclinedDialog = showCustomDialog
      if (shouldShowRequestPermissionRationale(activity, permissionRequest)) {
        opsMetricsPublisher.publishEventWithPayload(
          METRICS_CATEGORY,
          "ShowPermissionRationale",
          getMetricsPayloadForPermissionRequest(permissionRequest)
        )
        showCustomDialog { dialogActivity ->
          val dialogView =
            AlertDialog.Builder(dialogActivity)
              .setPositiveButton(R.string.tools_permission_rationale_accept) { _, _ ->
                requestPermission()
              }
              .setOnCancelListener { requestPermission() }
              .setMessage(permissionRequest.rationaleStringResourceId)
          dialogView.show()
        }
      } else {
        requestPermission()
      }
    } else {
      permissionGranted()
    }
  }

  /**
   * In the rationale branch this overload only navigates and launches nothing, so
   * isRequestPermissionInProgress stays true until requestPermission later yields a result or
   * clear runs. It never sets a declined-dialog presenter.
   */
  fun requestPermissionWithRationale(
    activity: Activity,
    navigator: LinearNavigator,
    destination: Navigable
  ) {
    isRequestPermissionInProgress = true
    val permissionRequest = permissionToObtain!!

    if (!isPermissionGranted(activity, permissionRequest)) {
      if (shouldShowRequestPermissionRationale(activity, permissionRequest)) {
        opsMetricsPublisher.publishEventWithPayload(
          METRICS_CATEGORY,
          "ShowPermissionRationale",
          getMetricsPayloadForPermissionRequest(permissionRequest)
        )
        navigator.goTo(destination)
      } else {
        requestPermission()
      }
    } else {
      permissionGranted()
    }
  }

  /**
   * If the system would still show a rationale, the refusal is reported as a plain decline.
   * Otherwise, when a presenter exists, a non-cancelable dialog offers the settings page. Without
   * a presenter, it is reported as interrupted.
   */
  private fun onPermissionDenied(
    activity: Activity,
    showDeclinedDialog: ((DialogCreator) -> Unit)?
  ) {
    val permissionRequest = permissionToObtain!!
    opsMetricsPublisher.publishEventWithPayload(
      METRICS_CATEGORY,
      "PermissionDenied",
      getMetricsPayloadForPermissionRequest(permissionRequest)
    )
    if (shouldShowRequestPermissionRationale(activity, permissionRequest)) {
      permissionDeclined()
    } else if (showDeclinedDialog != null) {
      showDeclinedDialog { dialogActivity ->
        val dialogView =
          AlertDialog.Builder(dialogActivity)
            .setPositiveButton(R.string.tools_permission_rationale_accept) { _, _ ->
              isRequestPermissionInProgress = false
              // The settings button clears the progress flag but notifies no callback.
              opsMetricsPublisher.publishEventWithPayload(
                METRICS_CATEGORY,
                "GoToAppSettings",
                getMetricsPayloadForPermissionRequest(permissionRequest)
              )
              goToAppSettings(dialogActivity)
            }
            .setNegativeButton(R.string.tools_permission_rationale_reject) { _, _ ->
              permissionDeclined()
            }
            .setCancelable(false)
            .setMessage(permissionRequest.settingsBridgeResourceId)
        dialogView.show()
      }
    } else {
      permissionInterrupted()
    }
  }

  private fun goToAppSettings(activity: Activity) {
    // This action opens the system app-details page; the package URI selects this app's own entry.
    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
    intent.data = Uri.fromParts("package", activity.packageName, null)
    activity.startActivity(intent)
  }

  /**
   * Public, so a rationale screen or the dialog can launch the prompt. A missing request is
   * reported as a soft error rather than thrown.
   */
  fun requestPermission() {
    if (permissionToObtain != null) {
      opsMetricsPublisher.publishEventWithPayload(
        METRICS_CATEGORY,
        "RequestPermission",
        getMetricsPayloadForPermissionRequest(permissionToObtain!!)
      )
      when (val request = permissionToObtain!!) {
        is PermissionRequest.SinglePermissionRequest -> {
          permissionResultHandler!!.launch(request.permission)
        }
        is PermissionRequest.DowngradablePermissionsRequest -> {
          // Every permission is requested, even though only the minimum one decides the result.
          multiplePermissionResultHandler!!.launch(request.allPermissions.toTypedArray())
        }
      }
    } else {
      errorReporter.reportSoftError(
        IllegalStateException(),
        "PermissionObtainer: permissionToObtain is null"
      )
    }
  }

  /**
   * The downgradable payload joins the permissions with the default ", " separator.
   */
  private fun getMetricsPayloadForPermissionRequest(request: PermissionRequest) =
    when (request) {
      is PermissionRequest.SinglePermissionRequest -> mapOf(
        "type" to "single",
        "permission" to request.permission,
      )
      is PermissionRequest.DowngradablePermissionsRequest -> mapOf(
        "type" to "downgradable",
        "permissions" to request.allPermissions.joinToString(),
        "minimumAcceptablePermission" to request.minimumAcceptablePermission,
      )
    }

  companion object {
    /**
     * For a downgradable request only the minimum permission is checked, which matches how the
     * multi-permission result is judged.
     */
    fun isPermissionGranted(context: Context, permissionRequest: PermissionRequest): Boolean {
      val status = when (permissionRequest) {
        is PermissionRequest.SinglePermissionRequest -> ContextCompat.checkSelfPermission(
          context,
          permissionRequest.permission
        )
        is PermissionRequest.DowngradablePermissionsRequest -> ContextCompat.checkSelfPermission(
          context,
          permissionRequest.minimumAcceptablePermission
        )
      }
      return status == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Answers for the same deciding permission that isPermissionGranted checks.
     */
    fun shouldShowRequestPermissionRationale(
      activity: Activity,
      permissionRequest: PermissionRequest
    ) =
      when (permissionRequest) {
        is PermissionRequest.SinglePermissionRequest -> ActivityCompat.shouldShowRequestPermissionRationale(
          activity,
          permissionRequest.permission
        )
        is PermissionRequest.DowngradablePermissionsRequest -> ActivityCompat.shouldShowRequestPermissionRationale(
          activity,
          permissionRequest.minimumAcceptablePermission
        )
      }
  }
}
