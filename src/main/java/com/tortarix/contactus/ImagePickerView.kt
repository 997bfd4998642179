/*
 * A contact-us form widget that lets the user pick one image, rejects it if it is over the size
 * limit, and swaps a "share screenshot" prompt for a row showing the chosen file's name. The host
 * registers callbacks through setOnPickImage and setOnRemoveImage. A tap on the prompt opens the
 * document picker, whose result goes to onImageUriPicked, which checks the size, shows the name
 * and reports the Uri. Injection runs in init, so the lateinit pickers are set before any click
 * can use them.
 */
package com.tortarix.contactus

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortarix.ContactUsComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.file.DocumentPickerV2
import com.tortarix.file.OpenImageIntentCallback
import com.tortarix.file.OpenImageIntentInput
import com.tortarix.file.OpenImageIntentResult
import com.tortarix.getFileByteSize
import com.tortarix.getFileName
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Navigator
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class ImagePickerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  @Inject lateinit var documentPickerV2: DocumentPickerV2
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var navigator: Navigator

  init {
    // The views reached through the bindView properties below come from this layout, which is
    // added as this FrameLayout's children.
    inflate(context, R.layout.contact_us_image_picker, this)

    // Fall back to fake injection when no component is available
    ContactUsComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  var shareScreenshotContainer: ConstraintLayout by bindView(R.id.shareScreenshotContainer)
  var fileContainer: ConstraintLayout by bindView(R.id.fileContainer)
  var removeImage: ToolkitSingleColorImageView by bindView(R.id.removeImage)
  var imageName: ToolkitTextView by bindView(R.id.imageName)

  /**
   * Compared with the size in MiB using a strict greater-than, so a file of exactly 10 MiB is
   * accepted.
   */
  val LIMIT_MIB = 10

  fun setOnPickImage(
    onPickFileSuccess: (Uri, fileName: String) -> Unit,
    onPickFileFailure: () -> Unit
  ) {
    // Each call replaces the previous listener, so only the latest pair of callbacks is used.
    shareScreenshotContainer.setOnClickListener {
      pickImage(onPickFileSuccess, onPickFileFailure)
    }
  }

  private fun pickImage(
    onPickFileSuccess: (Uri, fileName: String) -> Unit,
    onPickFileFailure: () -> Unit
  ) {
    // The photo file and its Uri are created before the picker opens. A Success result reports
    // this Uri and the file's name, while SuccessWithContentUri reports the Uri carried by the
    // result. Canceled runs neither callback.
    val photoFile = documentPickerV2.createPhotoFile(context)
    val contentUri = documentPickerV2.createPhotoUri(context, photoFile)

    documentPickerV2.openLocalFilesIntent(
      OpenImageIntentInput.Files(),
      object : OpenImageIntentCallback {
        override fun onResult(result: OpenImageIntentResult) {
          if (result is OpenImageIntentResult.Success) {
            onImageUriPicked(
              contentUri = contentUri,
              contentFileName = photoFile.name,
              onPickFileSuccess = onPickFileSuccess,
              onPickFileFailure = onPickFileFailure,
            )
          } else if (result is OpenImageIntentResult.SuccessWithContentUri) {
            onImageUriPicked(
              contentUri = result.contentUri,
              onPickFileSuccess = onPickFileSuccess,
              onPickFileFailure = onPickFileFailure
            )
          } else if (result is OpenImageIntentResult.Failure) {
            onPickFileFailure()
          } else if (result is OpenImageIntentResult.Canceled) {
            // ignore for now
          }
        }
      }
    )
  }

  private fun onImageUriPicked(
    contentUri: Uri,
    contentFileName: String = "document",
    onPickFileSuccess: (Uri, fileName: String) -> Unit,
    onPickFileFailure: () -> Unit
  ) {
    val cr = context.contentResolver
    // An unknown size falls back to 0, so the file passes the check. For example, 15,728,640 bytes
    // / 1,048,576 = 15.0, which is over 10 and fails, while 10,485,760 bytes gives 10.0 and is
    // accepted.
    val fileSize = cr.getFileByteSize(contentUri) ?: 0L
    if (fileSize / BYTE_PER_MIB.toFloat() > LIMIT_MIB) {
      onPickFileFailure()
    } else {
      // The resolver's name is preferred. Otherwise the fallback is the photo file's name on the
      // Success path and "document" on the SuccessWithContentUri path.
      val fileName: String = cr.getFileName(contentUri) ?: contentFileName
      showFileName(fileName)
      onPickFileSuccess(contentUri, fileName)
    }
  }

  fun showFileName(fileName: String) {
    shareScreenshotContainer.visibility = View.GONE
    fileContainer.visibility = View.VISIBLE
    imageName.text = fileName
  }

  /**
   * Restores the prompt and notifies the host, but leaves imageName's old text in place.
   */
  fun setOnRemoveImage(onRemoveImage: () -> Unit) {
    removeImage.setOnClickListener {
      shareScreenshotContainer.visibility = View.VISIBLE
      fileContainer.visibility = View.GONE
      onRemoveImage()
    }
  }
}
