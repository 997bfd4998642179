/*
 * A vertical list of accounts: init gives the RecyclerView a LinearLayoutManager, and getAdapter
 * narrows the stored adapter to AccountListAdapter.
 */
package com.tortarix.linking.ui.transactionlabeling

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.ui.accounts.AccountListAdapter

@Mockable
class TransactionLabelingAccountListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * The cast throws if no adapter is set or it has another type, so an AccountListAdapter must
     * be attached before this is read.
     */
    override fun getAdapter(): AccountListAdapter = super.getAdapter() as AccountListAdapter
}
