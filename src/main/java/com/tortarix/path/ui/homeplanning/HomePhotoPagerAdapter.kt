/*
 * Supplies a ViewPager with one AttributedPhotoView per photo, and each page object is the view
 * itself. Replacing photoMetadatas notifies the pager, which then asks getItemPosition where each
 * live page now belongs. Each page's load subscription is kept in one composite until tearDown.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.google.android.libraries.places.api.model.PhotoMetadata
import com.tortarix.Mockable

import io.reactivex.disposables.CompositeDisposable

@Mockable
class HomePhotoPagerAdapter(private val context: Context) : PagerAdapter() {

  private val subscriptions = CompositeDisposable()

  var photoMetadatas: List<PhotoMetadata> = emptyList()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun getCount(): Int {
    return photoMetadatas.size
  }

  override fun isViewFromObject(view: View, `object`: Any): Boolean {
    return view === `object`
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val photoView = AttributedPhotoView(context)
    // The returned subscription is collected so tearDown can dispose it; destroyItem leaves it in
    // the composite.
    val subscription = photoView.setPhotoMetadata(photoMetadatas[position])
    subscriptions.add(subscription)
    container.addView(photoView)
    return photoView
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    container.removeView(`object` as View)
  }

  override fun getItemPosition(`object`: Any): Int {
    // A page whose photo is missing from the new list returns POSITION_NONE, so the pager destroys
    // and rebuilds it; a photo that is kept reports its new index.
    val index = photoMetadatas.indexOf((`object` as AttributedPhotoView).getPhotoMetadata())
    return if (index < 0) POSITION_NONE else index
  }

  fun tearDown() {
    // clear disposes every collected subscription but, unlike dispose, leaves the composite usable
    // for later pages.
    subscriptions.clear()
  }
}
