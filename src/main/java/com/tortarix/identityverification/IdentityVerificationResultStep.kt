/*
 * Shows the last screen of an identity-verification flow for one IdentityVerificationResultModel
 * and reports page metrics for it. onShow injects dependencies first. It then builds a metrics
 * publisher that depends on the model's subtype, publishes a page view, wires the confirm button,
 * styles the toolbar and fills the views through setViewModel. Retry models also collect the
 * documents to re-upload, which feed both the page-view metric and a list of per-document errors
 * with a tip. Confirming goes through confirmButton, whether from the button or from a back press
 * on some models; it may publish a click event before calling confirmListener.
 */
package com.tortarix.identityverification

import android.content.Context
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView.AccessorySize.SMALL
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.Notice
import com.tortarix.colorsystem.R.attr
import com.tortarix.identityverification.databinding.IdentityVerificationResultBinding
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.IdvCheckDocumentType
import com.tortarix.model.IdvCheckDocumentType.BACK_ID_DOCUMENT
import com.tortarix.model.IdvCheckDocumentType.ENUM_DEFAULT_VALUE
import com.tortarix.model.IdvCheckDocumentType.FRONT_ID_DOCUMENT
import com.tortarix.model.IdvCheckDocumentType.SELFIE
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import javax.inject.Inject

@Mockable
class IdentityVerificationResultStep(
  val model: IdentityVerificationResultModel,
  val confirmListener: () -> Unit,
) : Step<IdentityVerificationResultBinding>({ IdentityVerificationResultBinding.inflate(it) }) {

  // Metric labels for the documents a Retry model asks to re-upload. Only initEventPublisher sets
  // them, and they stay null for every other model.
  private var docMetricMap: List<String>? = null
  // Not injected: initEventPublisher assigns it from the factory, so reading it before that call
  // throws.
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  override fun onShow(
    context: Context,
    binding: IdentityVerificationResultBinding,
  ) {
    super.onShow(context, binding)
    // Injection must come before initEventPublisher and initToolbar, which read the factory,
    // toolbarHelper and themer fields.
    IdentityVerificationComponentProvider.injector()?.inject(this)

    initEventPublisher()
    // For non-Retry models the failure_type value is null. For a Retry with FRONT_ID_DOCUMENT and
    // SELFIE it is the list front-id, selfie.
    productMetricsPublisher.publishPageView(
      mapOf("failure_type" to docMetricMap),
    )

    viewBinding!!.identityVerificationResultConfirm.setPrimaryOnClickListener {
      confirmButton()
    }
    initToolbar()
    setViewModel(model)
  }

  // Final result states confirm instead of navigating back.
  override fun onBackPressed(): Boolean {
    // Success, Processing and PendingManualReview consume the press by returning true after
    // confirming. CannotVerify, Retry and any other model leave the press to the base Step.
    return when (model) {
      is IdentityVerificationResultModel.Success -> {
        confirmButton()
        true
      }
      is IdentityVerificationResultModel.Processing -> {
        confirmButton()
        true
      }
      is IdentityVerificationResultModel.PendingManualReview -> {
        confirmButton()
        true
      }
      else -> super.onBackPressed()
    }
  }

  fun initEventPublisher() {
    when (model) {
      is IdentityVerificationResultModel.CannotVerify ->
        productMetricsPublisher = productMetricsPublisherFactory.create(
          PageCategory("idv-flow"),
          PageName("idv-liveness-failure-manual-review"),
        )
      is IdentityVerificationResultModel.Processing ->
        productMetricsPublisher = productMetricsPublisherFactory.create(
          PageCategory("idv-flow"),
          PageName("idv-liveness-submission-loading"),
        )
      is IdentityVerificationResultModel.Retry -> {
        // Keeps upload order and duplicates, one label per document. ENUM_DEFAULT_VALUE becomes
        // unknown-doc here, while showErrorForDocuments drops it.
        docMetricMap = model.idvStatus.documentsToUpload.map {
          when (it) {
            FRONT_ID_DOCUMENT -> "front-id"
            BACK_ID_DOCUMENT -> "back-id"
            SELFIE -> "selfie"
            ENUM_DEFAULT_VALUE -> "unknown-doc"
          }
        }
        productMetricsPublisher = productMetricsPublisherFactory.create(
          PageCategory("idv-flow"),
          PageName("idv-liveness-failure-retry-photo"),
        )
      }
      is IdentityVerificationResultModel.Success ->
        productMetricsPublisher = productMetricsPublisherFactory.create(
          PageCategory("idv-flow"),
          PageName("idv-liveness-success"),
        )
      is IdentityVerificationResultModel.PendingManualReview ->
        productMetricsPublisher = productMetricsPublisherFactory.create(
          PageCategory("idv-flow"),
          PageName("idv-liveness-transfer-pending-review"),
        )
    }
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // view!! requires the step to be shown, because the colour is resolved from the theme
    // attribute against this view.
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = themer.getColorRes(attr.colorToolkitSurface, view!!),
      theme = SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
    ))
    toolbarHelper.setToolbarNavigationIcon(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_close_singlecolor)
  }

  internal fun confirmButton() {
    // Only a Retry confirmation is tracked, as a NEXT click on idv-liveness-fail-retake, and it is
    // published before the listener runs.
    if (model is IdentityVerificationResultModel.Retry) {
      productMetricsPublisher.publishEventModel(
        EventLinkClick.with().targetElement("idv-liveness-fail-retake").clickType(
          EventLinkClick.ClickTypeEnum.NEXT,
        ).build(),
      )
    }
    confirmListener()
  }

  // The parameter shadows the model property, and onShow passes that property. Every write goes
  // through viewBinding!!, so the view must already be bound.
  fun setViewModel(model: IdentityVerificationResultModel) {
    viewBinding!!.resultTitle.text = model.idvStatus.titleText
    viewBinding!!.resultDescription.text = model.idvStatus.subtitleText
    viewBinding!!.identityVerificationResultConfirm.primaryTextRes = model.primaryButtonStringRes
    viewBinding!!.resultIcon.imageDrawable = SingleColorDrawable(model.iconRes)
    // This is the only place the transfer card's visibility changes: it is shown when
    // privilegedTransferStatus is non-null and never hidden.
    model.privilegedTransferStatus?.run {
      viewBinding!!.transferStatusName.text = this.name
      viewBinding!!.transferStatusState.text = this.status.name
      viewBinding!!.transferStatusCard.isVisible = true
    }
    if (model is IdentityVerificationResultModel.Retry) {
      showErrorForDocuments(model.idvStatus.documentsToUpload)
      showRetryTips()
    }
  }

  private fun showRetryTips() {
    viewBinding!!.retryPhotoTips.isVisible = true
    viewBinding!!.retryPhotoTips.adapter.replaceAll(
      listOf(
        Notice(
          viewBinding!!.root.context.getString(
            R.string.identity_verification_result_retry_tip,
          ),
        ),
      ),
    )
  }

  private fun showErrorForDocuments(documentsToUpload: List<IdvCheckDocumentType>) {
    val errorModels = mutableListOf<ListItem>()
    // Example: SELFIE followed by ENUM_DEFAULT_VALUE yields one selfie error item, because the
    // default value hits continue.
    for (document in documentsToUpload) {
      val stringRes = when (document) {
        FRONT_ID_DOCUMENT -> R.string.identity_verification_result_front_id_error
        BACK_ID_DOCUMENT -> R.string.identity_verification_result_back_id_error
        SELFIE -> R.string.identity_verification_result_selfie_error
        ENUM_DEFAULT_VALUE -> continue
      }
      errorModels.add(getErrorListItem(viewBinding!!.root.context.getString(stringRes)))
    }
    // If no document maps to a message, the error list is left untouched and keeps the visibility
    // the layout gives it.
    if (errorModels.isNotEmpty()) {
      viewBinding!!.errorList.isVisible = true
      viewBinding!!.errorList.adapter.replaceAll(errorModels)
    }
  }

  private fun getErrorListItem(errorString: String): ListItem {
    // Every error row uses the same small encircled-cross icon tinted with the primary content
    // colour; only the text changes.
    val mainAccessory = MainAccessory.SingleColorImage(
      drawable = SingleColorDrawable(R.drawable.identity_verification_encircled_cross_singlecolor),
      colorAttr = attr.colorToolkitContentPrimary,
      size = SMALL,
    )

    return ListItem(
      primaryContent = errorString,
      mainAccessory = mainAccessory,
    )
  }
}
