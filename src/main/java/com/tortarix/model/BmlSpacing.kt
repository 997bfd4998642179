package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/**
 * Spacing between the children of a BML column.
 */
enum class BmlSpacing {

    /**
     * Jackson maps unrecognised names to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
}
