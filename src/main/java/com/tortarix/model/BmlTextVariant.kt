/*
 * Lists the styles a text node may take; JSON carries each by its constant name, so renaming or
 * removing one changes which strings parse.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/**
 * Style of a BML text node; bml/rendering maps it to the text styles.
 */
enum class BmlTextVariant {

    BODY,

    CAPTION,

    DISCLOSURE,

    SUBTEXT,

    /**
     * Jackson maps unrecognised names to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
}
