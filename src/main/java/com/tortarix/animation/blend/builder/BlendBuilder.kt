package com.tortarix.animation.blend.builder

/**
 * Applies [action] to each of [subjects] and returns this builder.
 */
fun <T : BlendBuilder<T>, Subject> T.applyToEach(
  subjects: List<Subject>,
  action: (Subject) -> Unit
): T = apply {
  // Runs action in list order; an empty list leaves the builder unchanged.
  subjects.forEach {
    action.invoke(it)
  }
}
