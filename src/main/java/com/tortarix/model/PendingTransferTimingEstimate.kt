/*
 * Carries a timing estimate for a pending transfer, bound to JSON by Jackson: a timeline of steps,
 * an optional single notice, a list of notices and an optional footer. Both lists default to
 * empty, and a JSON null for either is read as an empty list rather than null. The nested Builder
 * accumulates the fields. The companion's with methods start one, either blank or copied from an
 * existing estimate, before build validates it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription(value = "")
data class PendingTransferTimingEstimate (
    @JsonProperty("timeline")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val timeline: List<PendingTransferStep> = ArrayList(),

    @JsonProperty("notice")
    val notice: PendingTransferTimingEstimateNotice? = null,

    @JsonProperty("notices")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val notices: List<PendingTransferTimingEstimateNotice> = ArrayList(),

    @JsonProperty("footer")
    val footer: String? = null
) {

    fun copyToBuilder() = with(this)

    class Builder {
        // Both lists start empty, so the add methods work on a fresh builder: addTimeline(a, b)
        // followed by build gives a timeline of [a, b].
        private var timeline: MutableList<PendingTransferStep>? = ArrayList()
        private var notice: PendingTransferTimingEstimateNotice? = null
        private var notices: MutableList<PendingTransferTimingEstimateNotice>? = ArrayList()
        private var footer: String? = null

        // Copies the given list, so later adds leave the caller's list untouched; passing null
        // clears it, after which addTimeline does nothing and build throws.
        fun timeline(timeline: List<PendingTransferStep>?) = apply { this.timeline = timeline?.toMutableList() }
        fun addTimeline(vararg timeline: PendingTransferStep) = apply { this.timeline?.addAll(timeline.toList()) }
        fun notice(notice: PendingTransferTimingEstimateNotice?) = apply { this.notice = notice }
        fun notices(notices: List<PendingTransferTimingEstimateNotice>?) = apply { this.notices = notices?.toMutableList() }
        fun addNotices(vararg notices: PendingTransferTimingEstimateNotice) = apply { this.notices?.addAll(notices.toList()) }
        fun footer(footer: String?) = apply { this.footer = footer }

        // Only the two lists are required; notice and footer may stay null.
        private fun validate() {
            timeline ?: throw IllegalArgumentException("PendingTransferTimingEstimate: Required property timeline is null")
            notices ?: throw IllegalArgumentException("PendingTransferTimingEstimate: Required property notices is null")
        }

        fun build(): PendingTransferTimingEstimate {
            validate()
            return PendingTransferTimingEstimate(
                timeline = timeline!!,
                notice = notice,
                notices = notices!!,
                footer = footer
            )
        }

        fun buildForTesting(): PendingTransferTimingEstimate {
            validate()
            return PendingTransferTimingEstimate(
                timeline = timeline!!,
                notice = notice,
                notices = notices!!,
                footer = footer
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: PendingTransferTimingEstimate?) = with()
            .timeline(that?.timeline)
            .notice(that?.notice)
            .notices(that?.notices)
            .footer(that?.footer)
    }
}
