/*
 * Glide target for the back ID photo, the second load in the step's two-step image load; it
 * already holds the front photo bytes and the ID type. When the back bytes arrive it hides
 * loading, builds a DebitAccountIdUploadInput from both images and the type, and passes it to the
 * step's maybeIdUpload, which checks the session before uploading.
 */
package com.tortarix.prefunded

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tortarix.model.DebitAccountIdImageType
import com.tortarix.model.DebitAccountIdUploadInput

class IdentityDocumentUploadTarget(
  private val step: PrefundedAccountStep,
  private val frontPhoto: ByteArray,
  private val idType: DebitAccountIdImageType
) :
  CustomTarget<ByteArray>() {
  override fun onResourceReady(
    backPhoto: ByteArray,
    transition: Transition<in ByteArray>?
  ) {
    val view = step.view
    // Throws IllegalStateException if the step has no view.
    checkNotNull(view)
    view.hideLoadingAndErrorStates()
    val input = DebitAccountIdUploadInput.with()
      .backImage(backPhoto)
      .frontImage(frontPhoto)
      .imageType(idType)
      .build()
    step.maybeIdUpload(input)
  }

  /**
   * A load failure hides loading and shows the ID upload error toast; it does not add to the
   * step's fileFailureCount.
   */
  override fun onLoadFailed(errorDrawable: Drawable?) {
    val view = step.view
    checkNotNull(view)
    view.hideLoadingAndErrorStates()
    step.toaster.showShortErrorToast(R.string.prefunded_pfd_unable_to_upload_id)
  }

  override fun onLoadCleared(placeholder: Drawable?) {
    // Do Nothing
  }
}
