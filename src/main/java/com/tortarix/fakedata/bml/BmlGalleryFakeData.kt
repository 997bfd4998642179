package com.tortarix.fakedata.bml

import com.tortarix.model.BmlAlignment
import com.tortarix.model.BmlAnnotatedString
import com.tortarix.model.BmlButtonVariant
import com.tortarix.model.BmlClientInteractionKey
import com.tortarix.model.BmlGallery
import com.tortarix.model.BmlHeadingVariant
import com.tortarix.model.BmlInteraction
import com.tortarix.model.BmlNode
import com.tortarix.model.BmlTextColor
import com.tortarix.model.BmlTextVariant

/**
 * There is one node for each kind the gallery shows: a large and a medium heading, body text, and
 * a primary and a default button, all start-aligned. Both buttons carry the same gallery-refresh
 * client interaction, so a test cannot tell which button was pressed from the interaction alone.
 */
@JvmField
val FAKE_BML_GALLERY = BmlGallery(
    BmlNode.BmlHeading(
        content = BmlAnnotatedString("Title"),
        variant = BmlHeadingVariant.LARGE_SANS,
        alignment = BmlAlignment.START
    ),
    BmlNode.BmlHeading(
        content = BmlAnnotatedString("Subtitle"),
        variant = BmlHeadingVariant.MEDIUM_SANS,
        alignment = BmlAlignment.START
    ),
    BmlNode.BmlText(
        content = BmlAnnotatedString("Description"),
        variant = BmlTextVariant.BODY,
        color = BmlTextColor.PRIMARY,
        alignment = BmlAlignment.START
    ),
    BmlNode.BmlButton(
        text = "Primary CTA",
        variant = BmlButtonVariant.PRIMARY,
        interaction = BmlInteraction.BmlClientInteraction(BmlClientInteractionKey.BmlClientInteractionKeyBmlGalleryRefresh()),
    ),
    BmlNode.BmlButton(
        text = "Secondary CTA",
        variant = BmlButtonVariant.DEFAULT,
        interaction = BmlInteraction.BmlClientInteraction(BmlClientInteractionKey.BmlClientInteractionKeyBmlGalleryRefresh()),
    )
)
