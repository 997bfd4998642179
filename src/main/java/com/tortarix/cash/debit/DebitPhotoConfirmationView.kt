/*
 * Shows the front and back photos of an identity document for the user to check, with a bottom
 * button bar whose primary button confirms and whose secondary button asks to retake; both clicks
 * go to the owning DebitPhotoConfirmationScreen. The screen passes in the photo URIs through
 * setFrontPhoto and setBackPhoto, and it wraps any slow work in showLoading and hideLoading.
 */
package com.tortarix.cash.debit

import android.content.Context
import android.net.Uri
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView

@Mockable
class DebitPhotoConfirmationView(context: Context) :
    BaseScreenView<DebitPhotoConfirmationScreen>(context) {

    var debitPhotoConfirmationConfirm by bindView<ToolkitBottomButtonsView>(
        R.id.debit_photo_confirmation_confirm
    )
    var debitFrontPhotoConfirmation by bindView<IdentityDocumentConfirmationView>(
        R.id.debitFrontPhotoConfirmation
    )
    var debitBackPhotoConfirmation by bindView<IdentityDocumentConfirmationView>(
        R.id.debitBackPhotoConfirmation
    )
    var loadingLayout by bindView<LoadingLayout>(R.id.loadingLayout)

    init {
        // The layout must be inflated before the bound views are used below, since the click
        // listeners are set on views that come from this layout.
        inflate(context, R.layout.cash_debit_photo_confirmation, this)

        // When the component provider yields no injector, fakeInject runs in its place, so the
        // view can still be built.
        CashComponentProvider.injector()?.inject(this) ?: fakeInject()
        debitPhotoConfirmationConfirm.setPrimaryOnClickListener { confirmButton() }
        debitPhotoConfirmationConfirm.setSecondaryOnClickListener { retakePhotosButton() }
    }

    fun setFrontPhoto(imagePath: Uri) {
        debitFrontPhotoConfirmation.setPhotoSource(imagePath)
    }

    fun setBackPhoto(imagePath: Uri) {
        debitBackPhotoConfirmation.setPhotoSource(imagePath)
    }

    fun showLoading() {
        val titleText = context.getString(R.string.cash_debit_success_loading_message_title)
        val messageText = context.getString(R.string.cash_debit_success_loading_message)
        // Touch events stay disabled while the opaque overlay is shown, so neither button can be
        // pressed again until hideLoading turns them back on.
        loadingLayout.disableTouchEventsAndShowOpaqueLoading(titleText, messageText)
    }

    fun hideLoading() = loadingLayout.enableTouchEventsAndHideLoading()

    fun retakePhotosButton() {
        screen.retakePhotos()
    }

    fun confirmButton() {
        screen.photoConfirmed()
    }

}
