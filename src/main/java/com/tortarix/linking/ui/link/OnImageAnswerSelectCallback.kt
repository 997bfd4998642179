/*
 * Reports a chosen image answer, or a question image that failed to load or validate.
 */
package com.tortarix.linking.ui.link

import com.tortarix.model.Answer
import com.tortarix.model.Image

interface OnImageAnswerSelectCallback {

    fun imageSelected(answer: Answer)

    fun imageNotLoaded(questionImage: Image)

    fun imageNotValid(questionImage: Image)

}
