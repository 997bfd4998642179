/*
 * Holds a list of answers that Jackson reads and writes under the "answers" key, with a JSON null
 * turned into an empty list. The nested Builder collects answers in a mutable list, validate
 * rejects a null list, and build wraps the list in a new AnswerList. copyToBuilder and with(that)
 * seed a Builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AnswerList(
    @JsonProperty("answers")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val answers: List<AbstractAnswer> = emptyList()
) {
    class Builder {
        private var answers: MutableList<AbstractAnswer>? = mutableListOf()


        fun answers(answers: List<AbstractAnswer>?): Builder {
            // Copies the input, so later addAnswers calls do not change the caller's list; passing
            // null makes build throw.
            this.answers = answers?.toMutableList()
            return this
        }

        fun addAnswers(vararg answers: AbstractAnswer): Builder {
            this.answers?.addAll(answers.toList())
            return this
        }

        private fun validate() {
            if (answers == null) {
                throw IllegalArgumentException("AnswerList: Required property answers is null")
            }


        }

        fun build(): AnswerList {
            validate()
            return AnswerList(
                answers = answers!!
            )
        }

        fun buildForTesting(): AnswerList {
            validate()
            return AnswerList(
                answers = answers!!
            )
        }
    }


    fun copyToBuilder(): Builder =
        with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: AnswerList?): Builder =
            Builder().answers(that?.answers)
    }
}
