package com.tortarix.path.ui.assumptions

import com.tortarix.model.RelativeType

internal val RelativeType.assumptionsSectionType: AssumptionsSectionType
  get() =
    when (this) {
      RelativeType.CHILD -> AssumptionsSectionType.MY_CHILDREN
      RelativeType.OTHER_CHILD -> AssumptionsSectionType.OTHER_CHILDREN
      // An unset relative type has no children section, so mapping it throws.
      RelativeType.ENUM_DEFAULT_VALUE ->
        throw IllegalArgumentException("Must know relativeType for children section")
    }
