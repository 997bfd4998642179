/*
 * Shows a blocking warning screen built from a Model: a warning icon, headline, body, optional
 * bullets and one primary button, with a loading indicator driven by the model's isProcessing
 * subject. createView injects dependencies before the view exists. onShow then aligns the content
 * to start and top, hides the toolbar, fills the view and subscribes to isProcessing.
 */
package com.tortarix.check.checkdeposit

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.TextAlignment
import com.tortarix.check.CheckComponentProvider
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.templates.BlockerStep
import com.tortarix.ui.toolkit.templates.BlockerView
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@Mockable
class CheckDepositSubmitFailStep(val model: Model) : BlockerStep() {

  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  /**
   * Holds the isProcessing subscription, tied to the step's lifecycle through
   * attachFieldToLifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context): BlockerView {
    // If injector() returns null, toolbarHelper stays uninitialized and onShow throws when it
    // reads it.
    CheckComponentProvider.injector()?.inject(this)
    return BlockerView(context, step = this)
  }

  /**
   * Returning true consumes the back press, so back does not dismiss this screen.
   */
  override fun onBackPressed() = true

  override fun onShow(context: Context) {
    setContentAlignment()
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    view!!.setBlockerIcon(SingleColorDrawable(R.drawable.ui_toolkit_warning_large_singlecolor))
    view!!.setHeadline(model.headline)
    view!!.setBody(model.subtext)
    // A null bullets list adds no bullets.
    model.bullets?.forEach { view!!.addBullet(it) }
    view!!.setPrimaryButton(model.primaryActionTextResourceId) { model.onPrimaryAction() }

    // PublishSubject does not replay, so a true emitted before onShow subscribes never shows the
    // loading indicator.
    autoDisposer.autoDispose(model.isProcessing.subscribe { processing ->
      if (processing) {
        view!!.showLoading()
      }
      else {
        view!!.hideLoading()
      }
    })
  }

  /**
   * The casts assume the icon sits in a LinearLayout and the container in a FrameLayout; any other
   * parent throws ClassCastException.
   */
  fun setContentAlignment() {
    (view!!.blockerIcon.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
    (view!!.container.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.TOP
    view!!.headline.textAlignment = TextAlignment.START
    view!!.body.textAlignment = TextAlignment.START
  }

  data class Model(
      val headline: CharSequence,
      val subtext: CharSequence,
      val bullets: List<String>? = null,
      val primaryActionTextResourceId: Int,
      val onPrimaryAction: () -> Unit,
      val isProcessing: PublishSubject<Boolean>
  )
}
