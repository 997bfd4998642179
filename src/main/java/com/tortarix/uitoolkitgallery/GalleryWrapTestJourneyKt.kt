package com.tortarix.uitoolkitgallery

import android.view.ViewGroup
import androidx.core.view.children
import com.tortarix.animation.isExpanded
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.collapse
import com.tortarix.blend.dsl.expand

// Collapses all children of the container if the first one is expanded, otherwise expands them.
fun toggleExpandCollapse(container: ViewGroup, blend: Blend) {
  blend {
    // Only the first child's state is checked, so children in mixed states all move the same way.
    if (container.getChildAt(0).isExpanded) {
      targetSubjects(container.children.toList()).animations { collapse() }
    } else {
      targetSubjects(container.children.toList()).animations { expand() }
    }
  }
      .start()
}
