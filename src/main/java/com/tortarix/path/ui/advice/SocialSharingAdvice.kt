/*
 * Builds an advice card whose text comes entirely from the supplied PathAdviceExtras and whose
 * button opens the system share chooser with a plain-text message. The same sharingCTA string
 * labels both the card button and the chooser dialog.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import android.content.Intent

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceExtras
import com.tortarix.model.PathAdviceType
import com.tortarix.ui.path.advice.PathAdviceCard

class SocialSharingAdvice(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
    private val extras: PathAdviceExtras
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {
    override fun title(): CharSequence {
        return extras.title
    }

    override fun description(): CharSequence {
        return extras.description
    }

    override fun actionButtonText(): CharSequence {
        return extras.sharingCTA
    }

    override fun haveActionButton(): Boolean {
        return true
    }

    /**
     * Sends ACTION_SEND with sharingMessage as the body and sharingEmailHeader as the subject. The
     * send intent is wrapped in a chooser so the user picks the target app.
     */
    override fun actionButtonClicked() {
        val sharingIntent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, extras.sharingMessage)
            .putExtra(Intent.EXTRA_SUBJECT, extras.sharingEmailHeader)
        // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an Activity, and Android
        // rejects starting an activity from a non-Activity context without it.
        context.startActivity(
            Intent.createChooser(sharingIntent, extras.sharingCTA)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
