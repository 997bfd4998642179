/*
 * Turns an OpenImageIntentInput into the matching camera, file-picker or combined chooser intent,
 * and maps the returned activity result to an OpenImageIntentResult. DocumentPickerV2Impl
 * registers it once for each host activity.
 */
package com.tortarix.file

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

internal class OpenImageIntentContract : ActivityResultContract<OpenImageIntentInput, OpenImageIntentResult>() {
    /**
     * A Camera input throws IllegalStateException when no camera app resolves, so the launch
     * itself fails; a CameraOrFiles input falls back to files only.
     */
    override fun createIntent(context: Context, input: OpenImageIntentInput): Intent {
        return when (input) {
            is OpenImageIntentInput.Camera -> getPhotoCaptureIntent(context, input.photoUri)
            is OpenImageIntentInput.Files -> {
                val mimetypes = input.mimetypes.toTypedArray()
                getLocalFilesChooserIntent(context, *mimetypes)
            }
            is OpenImageIntentInput.CameraOrFiles -> {
                val photoUri = input.camera.photoUri
                val mimetypes = input.files.mimetypes.toTypedArray()
                getPhotoCaptureAndLocalFilesIntent(context, photoUri, *mimetypes)
            }
        }
    }

    /**
     * On RESULT_OK the data URI wins, then an EXTRA_OUTPUT URI in the returned intent, and
     * otherwise plain Success with no URI. Any code other than OK or CANCELED, such as a custom
     * result, becomes Failure.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): OpenImageIntentResult {
        return when (resultCode) {
            RESULT_CANCELED -> OpenImageIntentResult.Canceled
            RESULT_OK -> {
                if (intent?.data != null) {
                    OpenImageIntentResult.SuccessWithContentUri(intent.data!!)
                } else if (intent?.hasExtra(MediaStore.EXTRA_OUTPUT) == true &&
                    intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT) != null
                ) {
                    OpenImageIntentResult.SuccessWithContentUri(intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)
                } else {
                    OpenImageIntentResult.Success
                }
            }
            else -> OpenImageIntentResult.Failure
        }
    }
}
