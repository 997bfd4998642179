/*
 * Builds the send-check merchandising card, a vertical LinearLayout that injects its dependencies
 * and inflates a header, body and image layout into itself. setUpForSendCheck then fills that
 * layout with the send-check text. The companion's builder places a new instance below a bottom
 * sheet's description and calls setUpForSendCheck on each instance it creates.
 */
package com.tortarix.ui.cash

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tortarix.CommonComponentProvider
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.common.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.TortarixTheme
import com.tortarix.views.BottomSheet
import com.tortarix.views.bindView
import javax.inject.Inject

class CheckMerchandisingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): LinearLayout(
        context,
        attrs,
        defStyleAttr
) {

    @Inject lateinit var linkLauncher: LinkLauncher
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

    /**
     * These delegates look up children by id in the inflated layout, so they can only be used
     * after init has inflated it.
     */
    var checkMerchandisingHeader: ToolkitTextView by bindView(R.id.checkMerchandisingHeader)
    var checkMerchandisingBody: ToolkitTextView by bindView(R.id.checkMerchandisingBody)
    var checkMerchImage: ToolkitMulticolorImageView by bindView(R.id.checkMerchImage)

    init {
        // Injection runs first. When the left side of the elvis is null, for instance when no
        // injector is available, fakeInject() is called instead.
        CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
        LinearLayout.inflate(context, R.layout.common_check_deposit_merchandise_bottom_sheet, this)
        orientation = LinearLayout.VERTICAL
    }

    fun setUpForSendCheck() {
        // Assigns string resource ids rather than literal text, and makes the image visible for
        // this case.
        checkMerchandisingHeader.textRes = R.string.common_send_check_merchandise_header
        checkMerchandisingBody.textRes = R.string.common_send_check_merchandise_body
        checkMerchImage.visibility = View.VISIBLE
    }

    companion object {
        fun buildSendCheckMerchCard(): BottomSheet.Builder {
            return BottomSheet.with()
                    .contentTheme(TortarixTheme.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT)
                    .backgroundRes(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_default_gradient)
                    .customViewBelowDescription {
                        CheckMerchandisingView(it).apply {
                            setUpForSendCheck()
                        }
                    }
        }
    }
}
