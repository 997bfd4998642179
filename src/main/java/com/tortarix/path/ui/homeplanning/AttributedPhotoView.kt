/*
 * A full-size, center-cropped image view that shows a place photo loaded from Places photo
 * metadata. Setting the metadata stores it, then asks the injected places client for the bitmap.
 * If that request fails, a bundled default image is shown instead. The caller receives the
 * subscription and is responsible for disposing of it.
 */
package com.tortarix.path.ui.homeplanning

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.libraries.places.api.model.PhotoMetadata
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.places.PlacesApi
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import android.content.Context

@Mockable
class AttributedPhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var photoMetadata: PhotoMetadata? = null

    @Inject
    lateinit var placesApiClient: PlacesApi

    init {
        // When no component injector is available, fakeInject() runs instead, and placesApiClient
        // must be set before setPhotoMetadata is called or the lateinit read throws.
        PathComponentProvider.injector()?.inject(this) ?: fakeInject()

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    fun getPhotoMetadata(): PhotoMetadata? {
        return photoMetadata
    }

    /**
     * The metadata is stored before the fetch starts, so getPhotoMetadata returns the latest
     * request even while the bitmap is still loading. The fallback bitmap is decoded on every
     * call, whether or not the fetch fails.
     */
    fun setPhotoMetadata(photoMetadata: PhotoMetadata): Disposable {
        this.photoMetadata = photoMetadata

        return placesApiClient
            .getPhotoFromMetadata(photoMetadata)
            .onErrorReturnItem(BitmapFactory.decodeResource(context.resources, R.drawable.path_home_planning_default_multicolor))
            .subscribe { bitmap ->
                setImageDrawable(BitmapDrawable(context.resources, bitmap))
            }
    }
}
