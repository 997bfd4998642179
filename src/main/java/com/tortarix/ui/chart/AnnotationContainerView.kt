/*
 * Hosts chart annotation views inside a FrameLayout, with one holder per annotation model.
 * replaceAnnotations clears the container and rebuilds the holder list. highlightAnnotation scales
 * the holder whose goalId matches. The draw-loop update moves every holder to the point the caller
 * computes for its age. hideAnnotations only removes views, so the holder list survives and later
 * calls still act on it.
 */
package com.tortarix.ui.chart

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.fakeinject.fakeInject
import javax.inject.Inject

@Mockable open class AnnotationContainerView(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(
        context,
        attrs
) {

    @Inject lateinit var animator: JavaBlend
    var annotationViewHolderList: List<AnnotationViewHolder> = listOf()

    init {
        // In the layout editor, injection is skipped and animator stays uninitialized, so
        // replaceAnnotations would throw there.
        if (!isInEditMode) {
            UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
        }
    }

    fun replaceAnnotations(annotationModelList: List<AnnotationModel>) {
        removeAllViews()
        annotationViewHolderList = annotationModelList.map { annotationModel ->
            annotationModel.createAnnotationViewHolder(context, animator)
        }
        annotationViewHolderList.forEach { annotationViewHolder -> annotationViewHolder.addToContainer(this) }
    }

    fun highlightAnnotation(highlightedEventId: String?) {
        annotationViewHolderList.forEach { annotationViewHolder ->
            if (highlightedEventId != null && annotationViewHolder.goalId == highlightedEventId) {
                annotationViewHolder.scaleForSelection()
                annotationViewHolder.bringToFrontInContainer(this)
            } else {
                annotationViewHolder.resetScale()
            }
        }
    }

    fun updateAnnotationPositionsInDrawLoop(getPointForAge: (age: Int) -> PointF) {
        annotationViewHolderList.forEach { annotationViewHolder ->
            annotationViewHolder.setXY(getPointForAge(annotationViewHolder.ageAtEvent))
        }
    }

    fun hideAnnotations() {
        removeAllViews()
    }
}
