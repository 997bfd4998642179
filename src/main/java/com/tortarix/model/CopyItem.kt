package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.DEDUCTION,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type"
)
@JsonSubTypes(
    JsonSubTypes.Type(CopyItemSimple::class, name = "com.tortarix.model.CopyItemSimple"),

    JsonSubTypes.Type(
        CopyItemStructuredBulletPoints::class,
        name = "com.tortarix.model.CopyItemStructuredBulletPoints"
    ),

    JsonSubTypes.Type(
        CopyItemMultiLineWithBoldBullets::class,
        name = "com.tortarix.model.CopyItemMultiLineWithBoldBullets"
    )

)
sealed class CopyItem
