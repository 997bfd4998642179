/*
 * Shows a captured identity-document photo with a face label and an optional retake button,
 * configured from XML attributes at inflation. The layout is inflated and dependencies are
 * injected before attributes are read, because the bound views come from that layout and
 * setPhotoSource relies on the injected glideWrapper.
 */
package com.tortarix.cash.debit

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import com.bumptech.glide.Glide
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.views.bindView
import javax.inject.Inject

private const val EDIT_MODE_FACE_LABEL_TEXT = "Front"

/**
 * The document verification confirmation screen for the Cash Debit upgrade process.
 */
@Mockable
class IdentityDocumentConfirmationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  var retakeButton: ToolkitButtonView by bindView(R.id.retakeButton)
  var capturedPhoto: ToolkitMulticolorImageView by bindView(R.id.capturedPhoto)
  var faceLabel: ToolkitTextView by bindView(R.id.faceLabel)

  @Inject lateinit var glideWrapper: RequestBuilderWrapper

  init {
    inflate(context, R.layout.cash_debit_identity_document_confirmation, this)
    CashComponentProvider.injector()?.inject(this) ?: fakeInject()
    val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.IdentityDocumentConfirmationView, defStyleAttr, 0)
    // Without a faceLabel attribute the label stays null, except in the layout editor, where a
    // fixed placeholder is shown.
    faceLabel.text = styledAttrs.getString(R.styleable.IdentityDocumentConfirmationView_faceLabel)
      ?: if (isInEditMode) EDIT_MODE_FACE_LABEL_TEXT else null
    // The retake button defaults to hidden but still takes up its space, because isInvisible does
    // not collapse the view.
    retakeButton.isInvisible = !styledAttrs.getBoolean(R.styleable.IdentityDocumentConfirmationView_showRetakeAction, false)
    // Released after the last attribute read, so styledAttrs must not be used after this line.
    styledAttrs.recycle()
  }

  /**
   * Only sets the click handler; the button stays invisible unless showRetakeAction was set in
   * XML.
   */
  fun setRetakeAction(listener: OnClickListener) {
    retakeButton.setOnClickListener(listener)
  }

  /**
   * Builds a Glide request for the uri and hands it to glideWrapper with the photo view's target,
   * so this must be called only after init has injected glideWrapper.
   */
  fun setPhotoSource(uri: Uri) {
    glideWrapper.into(Glide.with(context).load(uri), capturedPhoto.glideTarget)
  }
}
