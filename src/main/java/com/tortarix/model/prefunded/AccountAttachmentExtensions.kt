/*
 * Treats an attachment as received when its state is COMPLETE or CREATED.
 */
package com.tortarix.model.prefunded

import com.tortarix.model.Attachment
import com.tortarix.model.AttachmentStateType

fun Attachment.isReceived() = state == AttachmentStateType.COMPLETE || state == AttachmentStateType.CREATED
