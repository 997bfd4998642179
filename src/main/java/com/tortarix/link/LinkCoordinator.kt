/*
 * Declares the contract for syncing external account link statuses and for creating,
 * authenticating, disconnecting and deleting links, with results exposed both as a coroutine Flow
 * and as RxJava Observables.
 */
package com.tortarix.link

import com.tortarix.model.AbstractLinkAuthenticationParameters
import com.tortarix.model.BooleanResponse
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.LinkCreationParameters
import com.tortarix.model.LinkResponse
import com.tortarix.ui.linkprogress.ParallelLinkingResult
import com.tortarix.ui.linkprogress.RequestTag
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface LinkCoordinator {
    val linkStatusFlow: Flow<ParallelLinkingResult>
    val linkStatusObservable: Observable<ParallelLinkingResult>
    val linkRefreshObservable: Observable<Unit>

    fun syncAllStatuses(requestTag: RequestTag? = null)
    /**
     * The default for syncingIds calls this.syncingIds() each time the method is invoked.
     */
    fun syncStatuses(
        forceSync: Boolean = false,
        syncingIds: List<String> = this.syncingIds(),
        requestTag: RequestTag? = null
    )
    /**
     * A Kotlin call written as syncStatuses() resolves to this overload rather than the defaulted
     * one, because resolution prefers a candidate that needs no default values; it forwards the
     * same values those defaults would supply.
     */
    fun syncStatuses() {
        syncStatuses(false, syncingIds(), null)
    }
    fun syncingIds(): List<String>
    fun clear()
    fun onPause()
    fun disconnectLink(
        linkId: String,
        spouseId: String?
    ): Observable<BooleanResponse>
    fun deleteLinkedExternalAccount(account: ExternalAccount): Observable<BooleanResponse>
    fun createExternalAccountLink(
        linkCreationParameters: LinkCreationParameters
    ): Observable<LinkResponse>
    fun authenticateExistingExternalAccountLink(
        linkId: String,
        linkAuthenticationParameters: AbstractLinkAuthenticationParameters
    ): Observable<LinkResponse>
    fun dismissAction(status: ExternalAccountLinkStatus)
}
