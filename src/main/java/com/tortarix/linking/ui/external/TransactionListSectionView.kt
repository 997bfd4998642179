/*
 * Root view for TransactionListSection: a vertical RecyclerView inflated from the layout and
 * backed by a new ToolkitListAdapter.
 */
package com.tortarix.linking.ui.external

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.list.ToolkitListAdapter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.magellan.BaseScreenView
import com.tortarix.theme.Themer
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
@SuppressLint("ViewConstructor")
class TransactionListSectionView(context: Context) : BaseScreenView<TransactionListSection>(context) {
    @Inject lateinit var animator: JavaBlend
    @Inject lateinit var themer: Themer
    internal var recyclerView: RecyclerView by bindView(R.id.transactionRecyclerView)

    /**
     * Cast is valid because init always installs a ToolkitListAdapter. Replacing the adapter with
     * another type would make this throw.
     */
    val adapter: ToolkitListAdapter get() = recyclerView.adapter as ToolkitListAdapter

    init {
        inflate(context, R.layout.linking_transaction_list, this)
        // When no injector is available, fakeInject() is called instead.
        LinkingComponentProvider.injector()?.inject(this) ?: fakeInject()
        // Inflation on the line above must come first, since recyclerView is bound to a view
        // inside that layout.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = ToolkitListAdapter()
    }
}
