/*
 * Adds two read-only extension properties to TransferIntentChoice that read its optional metadata
 * through visitors. One property picks a list-row icon and the other reads the entity account
 * subtype.
 */
package com.tortarix.transfer

import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.model.TransferIntentChoice
import com.tortarix.model.TransferIntentChoiceMetadata
import com.tortarix.model.TransferIntentChoiceMetadata.TransferEntityChoiceMetadata
import com.tortarix.model.TransferIntentChoiceMetadata.TransferIntentChoiceMetadataVisitor
import com.tortarix.models.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable

/**
 * A null metadata falls back to the same default multicolor bank logo that the icon visitor's
 * visitDefault returns, so a choice without metadata looks like one with non-entity metadata.
 */
val TransferIntentChoice.icon: ToolkitListItemView.MainAccessory
  get() = metadata?.visit(TransferIntentChoiceMetadataIconResVisitor)
    ?: ToolkitListItemView.MainAccessory.MulticolorImage(
      MulticolorDrawable(
        R.drawable.models_bank_logo_default_multicolor
      )
    )

/**
 * The result is null when metadata is missing or when visitDefault answers; only
 * TransferEntityChoiceMetadata yields its subtype, and that subtype may itself be null.
 */
val TransferIntentChoice.accountSubType: String?
  get() = metadata?.visit(
    object : TransferIntentChoiceMetadataVisitor<String?> {
      override fun visit(
        subclassInstance: TransferEntityChoiceMetadata
      ): String? = subclassInstance.subtype

      override fun visitDefault(
        instance: TransferIntentChoiceMetadata
      ): String? = null
    }
  )
