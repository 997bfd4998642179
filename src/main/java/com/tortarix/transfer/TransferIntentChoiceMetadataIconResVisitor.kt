/*
 * Maps transfer-choice metadata to a list-item main accessory. Entity metadata supplies its own
 * icon through getIcon(), and anything handled by visitDefault gets the default multicolor bank
 * logo.
 */
package com.tortarix.transfer

import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.model.TransferIntentChoiceMetadata
import com.tortarix.model.TransferIntentChoiceMetadata.TransferEntityChoiceMetadata
import com.tortarix.model.TransferIntentChoiceMetadata.TransferIntentChoiceMetadataVisitor
import com.tortarix.models.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable

/**
 * A stateless singleton, so TransferIntentChoice.icon reuses one instance on every read.
 */
internal object TransferIntentChoiceMetadataIconResVisitor :
  TransferIntentChoiceMetadataVisitor<ToolkitListItemView.MainAccessory> {
  override fun visit(
    subclassInstance: TransferEntityChoiceMetadata
  ): ToolkitListItemView.MainAccessory = (
    subclassInstance.icon
  ).getIcon()

  /**
   * The return type is narrowed to MulticolorImage, which still satisfies the MainAccessory the
   * visitor interface expects.
   */
  override fun visitDefault(
    instance: TransferIntentChoiceMetadata
  ): ToolkitListItemView.MainAccessory.MulticolorImage = ToolkitListItemView.MainAccessory.MulticolorImage(
    MulticolorDrawable(
      R.drawable.models_bank_logo_default_multicolor
    )
  )
}
