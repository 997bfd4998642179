/*
 * Shows a searchable list of drawable icons. When the step is shown, it sets the toolbar title and
 * binds the name input store to the input view. It then re-filters the icon list each time the
 * store's value changes. The icon list is built once per step by reflection and held in a single
 * adapter, and filtering only swaps the data that adapter shows. The layout is inflated inside the
 * gallery themer's saved-theme block, and a GalleryScreenHelper is attached to the lifecycle at
 * construction.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.uitoolkitgallery.databinding.GalleryIconRepoBinding
import javax.inject.Inject

class GalleryIconRepoStep
@Inject
constructor(
    themer: Themer,
    galleryThemer: GalleryThemer,
    private val stringInputStoreFactory: StringInputStoreFactory,
    private val toolbarHelper: ToolbarHelper
) : Step<GalleryIconRepoBinding>(
    {
        galleryThemer.doWithSavedTheme(it.context) {
            GalleryIconRepoBinding.inflate(it.layoutInflater)
        }
    }
) {

    override fun onShow(context: Context, binding: GalleryIconRepoBinding) {
        toolbarHelper.setTitle(R.string.gallery_icon_repo_title)

        val topNameInputView = binding.iconNameInput

        nameInputStore.receiveInputFromAndPushViewModelTo(
            topNameInputView,
            InputViewDisplayInfo(
                context.getString(R.string.gallery_text_field_icon_name),
            ),
            5,
        ).autoDispose(autoDisposer)

        // Each change filters the full list again using the store's current value, so narrowing
        // and widening the phrase both work.
        nameInputStore.valueChangedObservable.subscribe {
            filterIcons(nameInputStore.value.currentValue)
        }.autoDispose(autoDisposer)

        showAllIcons(binding)
    }

    private fun filterIcons(filterPhrase: String) {
        // An empty phrase restores every icon. Otherwise the match is a case-sensitive substring
        // test: "arrow" keeps a name containing "arrow" but not one containing only "Arrow".
        if (filterPhrase == "") {
            adapter.updateData(data)
        } else {
            val filteredData = data.filter { (name) -> name.contains(filterPhrase) }
            adapter.updateData(filteredData)
        }
    }

    private fun showAllIcons(binding: GalleryIconRepoBinding) {
        showIcons(binding)
    }

    private fun showIcons(binding: GalleryIconRepoBinding) {
        binding.iconList.layoutManager = LinearLayoutManager(binding.iconList.context)
        binding.iconList.adapter = adapter
    }

    // Both subscriptions made in onShow are added to this disposer, which is tied to the step's
    // lifecycle.
    val autoDisposer by attachFieldToLifecycle(RxDisposer())

    // Every field of the drawable R class whose name contains "single" becomes a pair of the field
    // name and its int resource id; getInt(null) reads the static value.
    val data =
        com.tortarix.colorsystem.R.drawable::class.java.fields
            .filter { it.name.contains("single") }.map { Pair(it.name, it.getInt(null)) }

    // Must stay below data because property initializers run in declaration order; placed above,
    // the adapter would receive data before it is assigned.
    private val adapter = IconDisplayAdapter(data)

    init {
        attachToLifecycle(
            GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper)
        )
    }

    private var nameInputStore: InputStore<InputValidationResult<String>> =
        stringInputStoreFactory.createStringInputStore(listOf())
}
