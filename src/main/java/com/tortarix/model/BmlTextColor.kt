/*
 * Lists the colours a text node may take; Jackson reads and writes each by its constant name, so
 * renaming a constant changes the accepted JSON.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/**
 * Colour of a BML text node; bml/rendering maps it to the theme colours.
 */
enum class BmlTextColor {

    PRIMARY,

    SECONDARY,

    /**
     * Jackson maps unrecognised names to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
}
