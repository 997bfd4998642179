/*
 * Declares how a screen lets a user supply an image or document from the camera, local files, a
 * system chooser or an in-app dialog, with every outcome reported to an OpenImageIntentCallback.
 * It extends LifecycleObserver so an implementation can tie its result handling to the host's
 * lifecycle. The photo file and URI helpers prepare the output location that a camera source
 * carries.
 */
package com.tortarix.file

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import com.tortarix.magellan.DialogCreator
import java.io.File

interface DocumentPickerV2 : LifecycleObserver {
    fun openCameraIntent(
        cameraSource: OpenImageIntentInput.Camera,
        callback: OpenImageIntentCallback,
    )

    fun openLocalFilesIntent(fileSource: OpenImageIntentInput.Files, callback: OpenImageIntentCallback)

    fun openCameraOrFilesChooser(
        cameraSource: OpenImageIntentInput.Camera,
        fileSource: OpenImageIntentInput.Files,
        callback: OpenImageIntentCallback,
    )

    fun openCameraOrFilesDialog(
        dialogDisplayer: (DialogCreator) -> Unit,
        cameraSource: OpenImageIntentInput.Camera,
        fileSource: OpenImageIntentInput.Files,
        callback: OpenImageIntentCallback,
    )

    fun createPhotoFile(context: Context): File

    /**
     * Returns Uri with default photo directory
     */
    fun createPhotoUri(context: Context): Uri

    /**
     * Returns Uri to provided photo location
     */
    fun createPhotoUri(context: Context, photoFile: File): Uri
}

/**
 * MIME types a caller can pass in a Files source; the list mixes image formats with PDF.
 */
val DEFAULT_ALLOWED_FILE_TYPES = listOf("image/jpg", "image/jpeg", "image/heic", "image/png", "application/pdf")
