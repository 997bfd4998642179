/*
 * Launches camera, file-picker or combined chooser intents through one activity-result
 * registration and routes each result to the callback of the most recent request. The top-level
 * helpers build the intents, and OpenImageIntentContract uses them when a launch runs. The
 * app-scoped picker registers the launcher again in each host's onCreate and drops it in
 * onDestroy, so open calls work only between those two events. A result that arrives while the app
 * is locked is held until an Otto LockAuthenticatedEvent arrives and is then delivered. The dialog
 * path adds a camera-support check and a camera permission request before it launches.
 */
package com.tortarix.file

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.squareup.anvil.annotations.optional.SingleIn
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import com.tortarix.auth.LockAuthenticatedEvent
import com.tortarix.authentication.LockHelper
import com.tortarix.di.AppScope
import com.tortarix.magellan.DialogCreator
import com.tortarix.permissions.AndroidPermissions
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.permissions.PermissionRequestCallback
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.tools.R
import java.io.File
import javax.inject.Inject

private const val DEFAULT_FILE_NAME = "document"

/**
 * True only when primary external storage is mounted with read-write access; createPhotoFile
 * refuses to build a file otherwise.
 */
internal fun isExternalStorageWritable(): Boolean {
    return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}

/**
 * Needs at least one MIME type, because the first becomes the intent type and an empty call throws
 * an index error. With two or more, for example image/png and application/pdf, the type is
 * image/png and EXTRA_MIME_TYPES carries both, so the picker offers every listed type.
 */
private fun getLocalFilesIntent(vararg mimetypes: String): Intent {
    val intent = Intent().setAction(Intent.ACTION_GET_CONTENT)
        .addCategory(Intent.CATEGORY_OPENABLE).setType(mimetypes[0])
    if (mimetypes.size > 1) {
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes.copyOfRange(0, mimetypes.size))
    }
    return intent
}

internal fun getLocalFilesChooserIntent(context: Context, vararg mimetypes: String): Intent {
    return Intent.createChooser(
        getLocalFilesIntent(*mimetypes),
        context.getString(R.string.tools_select_source),
    )
}

/**
 * EXTRA_OUTPUT tells the camera app to write the capture to photoUri, so the image lands at a
 * location the caller already holds.
 */
private fun buildCameraFileIntent(photoUri: Uri): Intent {
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    return intent
}

/**
 * Throws IllegalStateException when no installed activity can handle image capture; callers either
 * let it propagate or catch it, as getPhotoCaptureAndLocalFilesIntent does.
 */
@Throws(IllegalStateException::class)
fun getPhotoCaptureIntent(context: Context, photoUri: Uri): Intent {
    val intent = buildCameraFileIntent(photoUri)
    check(intent.resolveActivity(context.packageManager) != null) { "Photo capture not supported" }
    return intent
}

/**
 * Same resolve check without throwing; the dialog path uses it before it asks for camera
 * permission.
 */
internal fun isPhotoCaptureSupported(context: Context, photoUri: Uri): Boolean {
    return buildCameraFileIntent(photoUri).resolveActivity(context.packageManager) != null
}

internal fun getPhotoCaptureAndLocalFilesIntent(context: Context, photoUri: Uri, vararg mimetypes: String): Intent {
    val localFilesChooserIntent = getLocalFilesChooserIntent(context, *mimetypes)
    try {
        // If no camera handler resolves, getPhotoCaptureIntent throws before the extra is set, and
        // the chooser is returned with local files only.
        localFilesChooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf<Parcelable>(getPhotoCaptureIntent(context, photoUri)),
        )
    } catch (e: IllegalStateException) {
        // No camera available; offer local files only
    }
    return localFilesChooserIntent
}

/**
 * App-scoped, so one instance serves every activity that adds it as a lifecycle observer, and the
 * listener, launcher and pending task are shared across those activities.
 */
@SingleIn(AppScope::class)
class DocumentPickerV2Impl @Inject constructor(
    private val clock: Clock,
    private val lockHelper: LockHelper,
    private val bus: Bus,
    val permissionObtainer: PermissionObtainer,
    private val toaster: Toaster,
) : DocumentPickerV2, DefaultLifecycleObserver {
    /**
     * Holds at most one deferred delivery; a second result that arrives while the app is locked
     * replaces the first.
     */
    private var onLockAuthenticatedTask: Runnable? = null
    /**
     * Keeps bus registration to a single one, because onCreate can run again for a new host while
     * this singleton lives on.
     */
    private var hasRegistered = false

    /**
     * While the app is locked, delivery of an activity result is queued in [onLockAuthenticatedTask]
     * and run once a [LockAuthenticatedEvent] is received.
     */
    internal var openImageIntentListener: OpenImageIntentCallback? = null
    /**
     * Set in onCreate and cleared in onDestroy; the open methods dereference it with !! and throw
     * if they are called outside that window.
     */
    internal var openImageContract: ActivityResultLauncher<OpenImageIntentInput>? = null

    /**
     * Runs the queued delivery once after unlock, then clears it so a later unlock event does not
     * repeat it.
     */
    @Subscribe
    fun onLockAuthenticated(event: LockAuthenticatedEvent) {
        onLockAuthenticatedTask?.run()
        onLockAuthenticatedTask = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (!hasRegistered) {
            bus.register(this)
            hasRegistered = true
        }
        // The owner must be a ComponentActivity, or the cast throws. Passing the owner ties this
        // launcher to that activity's lifecycle under the fixed key open-image-intent.
        openImageContract = (owner as ComponentActivity).activityResultRegistry.register(
            "open-image-intent",
            owner,
            OpenImageIntentContract(),
        ) { result ->
            val callback = Runnable {
                // The listener is cleared after one delivery, so each launch reports once and a
                // stale callback is never reused.
                openImageIntentListener?.onResult(result)
                openImageIntentListener = null
            }
            // While the app is locked, delivery is deferred to onLockAuthenticated instead of
            // running now.
            if (lockHelper.isAppLocked) {
                onLockAuthenticatedTask = callback
            } else {
                callback.run()
            }
        }
    }

    /**
     * Dropping the launcher means a later open call throws instead of launching against a
     * destroyed activity.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        openImageContract = null
        if (hasRegistered) {
            bus.unregister(this)
            hasRegistered = false
        }
    }

    override fun openCameraIntent(
        cameraSource: OpenImageIntentInput.Camera,
        callback: OpenImageIntentCallback,
    ) {
        // The callback is stored before the launch so the result handler registered in onCreate
        // can find it; a new request overwrites any callback that is still waiting.
        openImageIntentListener = callback
        openImageContract!!.launch(cameraSource)
    }

    override fun openLocalFilesIntent(
        fileSource: OpenImageIntentInput.Files,
        callback: OpenImageIntentCallback,
    ) {
        openImageIntentListener = callback
        openImageContract!!.launch(fileSource)
    }

    override fun openCameraOrFilesChooser(
        cameraSource: OpenImageIntentInput.Camera,
        fileSource: OpenImageIntentInput.Files,
        callback: OpenImageIntentCallback,
    ) {
        // Both sources go through a single launch; the contract builds a chooser that offers the
        // camera as an initial option.
        openImageIntentListener = callback
        openImageContract!!.launch(
            OpenImageIntentInput.CameraOrFiles(cameraSource, fileSource),
        )
    }

    /**
     * Creates the timestamped file in the app pictures folder, then maps it to a content URI.
     */
    override fun createPhotoUri(context: Context): Uri {
        return createPhotoUri(context, createPhotoFile(context))
    }

    /**
     * FileProvider maps the file to a content URI under the com.tortarix.provider authority;
     * getUriForFile throws if no provider with that authority declares a path that covers the
     * file.
     */
    override fun createPhotoUri(context: Context, photoFile: File): Uri {
        return FileProvider.getUriForFile(
            context,
            "com.tortarix.provider",
            photoFile,
        )
    }

    /**
     * The same exception instance is thrown in three cases: storage is not mounted, the app
     * pictures folder is null, or the folder neither exists nor can be created.
     */
    override fun createPhotoFile(context: Context): File {
        val notQuiteException = IllegalStateException("ExternalStorage is not writable")
        if (!isExternalStorageWritable()) {
            throw notQuiteException
        }
        // Create an image file name
        val imageFileName = String.format("%s%s.jpg", DEFAULT_FILE_NAME, DateFormat.DATE_STAMP_FORMAT.print(clock.now()))
        val photoFileFolder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (photoFileFolder == null || (!photoFileFolder.exists() && !photoFileFolder.mkdirs())) {
            throw notQuiteException
        }
        // Only the path is built here; the file itself is not created. The name is document,
        // followed by the date stamp of clock.now(), followed by .jpg.
        return File(photoFileFolder, imageFileName)
    }

    /**
     * The dialog reaches dialogDisplayer as a DialogCreator that builds, shows and returns it, so
     * the caller decides when it runs. The same displayer is reused for the permission rationale.
     */
    override fun openCameraOrFilesDialog(
        dialogDisplayer: (DialogCreator) -> Unit,
        cameraSource: OpenImageIntentInput.Camera,
        fileSource: OpenImageIntentInput.Files,
        callback: OpenImageIntentCallback,
    ) {
        dialogDisplayer(
            DialogCreator { activity ->
                val builder = AlertDialog.Builder(activity)
                val dialogOptions = arrayOf(
                    activity.getString(R.string.tools_document_picker_from_camera),
                    activity.getString(R.string.tools_document_picker_from_local_file),
                )
                // The indexes follow the order of dialogOptions: 0 is the camera entry and 1 is
                // the local-file entry.
                builder.setItems(dialogOptions) { _, indexClicked: Int ->
                    when (indexClicked) {
                        PICKER_DIALOG_CAMERA_INDEX -> {
                            // Camera support is checked before permission is asked; if the camera
                            // is unsupported, only a toast is shown and the callback is never
                            // called.
                            val hasCamera = isPhotoCaptureSupported(activity, cameraSource.photoUri)
                            if (hasCamera) {
                                openPhotoFromCameraOnly(
                                    activity,
                                    cameraSource,
                                    callback,
                                    dialogDisplayer,
                                )
                            } else {
                                toaster.showShortInfoToast(R.string.tools_document_picker_photo_capture_unsupported)
                            }
                        }
                        PICKER_DIALOG_LOCAL_FILE_INDEX -> openLocalFilesIntent(fileSource, callback)
                        else -> Unit
                    }
                }
                val dialog: Dialog = builder.create()
                dialog.show()
                dialog
            },
        )
    }

    /**
     * Registers a one-off permission callback and then requests camera permission, passing
     * dialogCreator for the rationale.
     */
    private fun openPhotoFromCameraOnly(
        activity: Activity,
        cameraSource: OpenImageIntentInput.Camera,
        callback: OpenImageIntentCallback,
        dialogCreator: (DialogCreator) -> Unit,
    ) {
        permissionObtainer.setPermissionRequest(AndroidPermissions.CAMERA_PERMISSION)
        permissionObtainer.addPermissionCallback(
            object : PermissionRequestCallback {
                override fun permissionGranted() {
                    permissionObtainer.clear()
                    openCameraIntent(cameraSource, callback)
                }

                // A declined permission reports Canceled straight to the callback, with no launch
                // and without the lock deferral used for activity results.
                override fun permissionDeclined() {
                    permissionObtainer.clear()
                    callback.onResult(OpenImageIntentResult.Canceled)
                }
            },
        )
        permissionObtainer.requestPermissionWithRationale(activity, dialogCreator)
    }

    /**
     * Positions of the camera and local-file entries in the dialog's item list.
     */
    companion object {
        private const val PICKER_DIALOG_CAMERA_INDEX = 0
        private const val PICKER_DIALOG_LOCAL_FILE_INDEX = 1
    }
}
