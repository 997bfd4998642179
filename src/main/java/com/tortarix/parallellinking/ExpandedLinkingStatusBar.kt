/*
 * Shows parallel-linking statuses as a full-size vertical list. refresh subscribes to the
 * coordinator's status stream. Each emission goes through handleLinkStatusResponse, which filters
 * and sorts the statuses and then replaces the adapter's rows. The fields are injected in init, so
 * refresh depends on that injection having run, and dispose ends the subscription that refresh
 * stored.
 */
package com.tortarix.parallellinking

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.ParallelLinkingComponentProvider
import com.tortarix.fakeinject.fakeInject
import com.tortarix.link.LinkCoordinator
import com.tortarix.model.ParallelLinkingActionType
import com.tortarix.ui.linkprogress.ParallelLinkingResult
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The UI that represents parallel linking; status updates start once ExpandedLinkingStatusBar#refresh is called.
 */
@Mockable
class ExpandedLinkingStatusBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    @Inject lateinit var comparator: LinkStatusComparator
    @Inject lateinit var linkCoordinator: LinkCoordinator

    private val linkAdapter = LinkStatusAdapter()
    /**
     * Set by refresh. It stays null until then, so calling dispose earlier does nothing.
     */
    var linkingDisposable: Disposable? = null

    init {
        if (!isInEditMode) {
            // Injection is skipped in the layout editor. When the provider returns no injector,
            // fakeInject is called instead.
            ParallelLinkingComponentProvider.injector()?.inject(this) ?: fakeInject()
        }

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        layoutManager = LinearLayoutManager(context)
        adapter = linkAdapter
    }

    fun setLinkActionHandler(handler: LinkStatusAdapter.LinkActionHandler) {
        linkAdapter.linkActionHandler = handler
    }

    fun handleLinkStatusResponse(linkStatusResponse: ParallelLinkingResult) {
        val sortedLinks = linkStatusResponse.statuses
            .externalAccountLinkStatuses
            .asSequence()
            .filter {
                // Drops statuses with no action or with the default enum action.
                // LinkStatusHolder.bindView dereferences parallelLinkingAction with !!, so it
                // relies on this filter.
                it.parallelLinkingAction != null &&
                    it.parallelLinkingAction!!.action != ParallelLinkingActionType.ENUM_DEFAULT_VALUE
            }
            .sortedWith(comparator)
            .toList()

        linkAdapter.setLinks(sortedLinks)
    }

    fun refresh() {
        linkingDisposable = linkCoordinator
            .linkStatusObservable
            .subscribe(::handleLinkStatusResponse)
    }

    fun dispose() {
        linkingDisposable?.dispose()
    }
}
