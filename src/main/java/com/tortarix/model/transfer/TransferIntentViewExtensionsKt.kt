/*
 * Builds updated copies of a TransferIntentView, its steps and its questions through copyToBuilder
 * and build, and reads a finished instruction step into a submit payload. The edit functions set
 * one kind of selection step back to INCOMPLETE. The answer functions pass a per-question
 * transform to answer(), which only rebuilds questions inside SetInstructionTransferIntentStep;
 * other steps come back unchanged. copyWithDefaultAnswers fills unanswered questions through
 * answerDefault, which also walks each choice's follow-up questions. toPayload then reads the
 * money amount, the PLOC checkbox, the chosen schedule type with its follow-ups and the IRA
 * contribution choice into a payload picked by instruction type, and it throws when answers it
 * needs are missing, so answers or defaults must be set first.
 */
@file:JvmName("TransferIntentViewExtensionsKt")

package com.tortarix.model.transfer

import com.tortarix.model.IraContributionInput
import com.tortarix.model.IraContributionType
import com.tortarix.model.LiquidationType
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.RecurringTransferFrequencyInput
import com.tortarix.model.TransferIntentChoice
import com.tortarix.model.TransferIntentInstructionType
import com.tortarix.model.TransferIntentQuestion
import com.tortarix.model.TransferIntentQuestionKey
import com.tortarix.model.TransferIntentStep
import com.tortarix.model.TransferIntentStep.BankDetailsTransferIntentStep
import com.tortarix.model.TransferIntentStep.GetHelpTransferIntentStep
import com.tortarix.model.TransferIntentStep.PreliminaryReviewTransferIntentStep
import com.tortarix.model.TransferIntentStep.RecipientDetailsTransferIntentStep
import com.tortarix.model.TransferIntentStep.ReviewTransferIntentStep
import com.tortarix.model.TransferIntentStep.SelectDestinationTransferIntentStep
import com.tortarix.model.TransferIntentStep.SelectSourceTransferIntentStep
import com.tortarix.model.TransferIntentStep.SelectWithdrawalTransferIntentStep
import com.tortarix.model.TransferIntentStep.SetInstructionTransferIntentStep
import com.tortarix.model.TransferIntentStep.SignAgreementTransferIntentStep
import com.tortarix.model.TransferIntentStep.StockDepositSplitTransferIntentStep
import com.tortarix.model.TransferIntentStepPayload.SetInstructionTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepStatus
import com.tortarix.model.TransferIntentView
import com.tortarix.model.TransferScheduleType

import java.math.BigDecimal

import org.joda.time.LocalDate

/**
 * Rebuilds the step list so that every SelectSourceTransferIntentStep gets status INCOMPLETE; all
 * other steps keep their status, so firstIncompleteStep will return the source step only if no
 * incomplete step comes before it.
 */
fun TransferIntentView.editSource(): TransferIntentView =
    copyToBuilder().steps(steps.map { step ->
        if (step is TransferIntentStep.SelectSourceTransferIntentStep) {
            step.copyToBuilder().status(TransferIntentStepStatus.INCOMPLETE).build()
        } else {
            step
        }
    }).build()
/**
 * Same pattern as editSource, applied to every SelectDestinationTransferIntentStep.
 */
fun TransferIntentView.editDestination(): TransferIntentView =
    copyToBuilder().steps(steps.map { step ->
        if (step is TransferIntentStep.SelectDestinationTransferIntentStep) {
            step.copyToBuilder().status(TransferIntentStepStatus.INCOMPLETE).build()
        } else {
            step
        }
    }).build()
/**
 * Same pattern as editSource, applied to every SelectWithdrawalTransferIntentStep.
 */
fun TransferIntentView.editWithdrawal(): TransferIntentView =
    copyToBuilder().steps(steps.map { step ->
        if (step is TransferIntentStep.SelectWithdrawalTransferIntentStep) {
            step.copyToBuilder().status(TransferIntentStepStatus.INCOMPLETE).build()
        } else {
            step
        }
    }).build()
/**
 * The transform replaces the answer of a MoneyTransferIntentQuestion and hands every other
 * question back as is, so through answer() only money questions in set-instruction steps change.
 */
fun TransferIntentView.answerMoneyQuestion(answer: BigDecimal): TransferIntentView =
    this.answer { question ->
        if (question is TransferIntentQuestion.MoneyTransferIntentQuestion) {
            question.copyToBuilder().answer(answer).build()
        } else {
            question
        }
    }
/**
 * Sets the chosen schedule type; toPayload later looks up the choice whose identifier equals this
 * answer to decide between recurring and one-time details.
 */
fun TransferIntentView.answerScheduleType(
    answer: TransferScheduleType,
): TransferIntentView = this.answer { question ->
    if (question is TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion) {
        question.copyToBuilder().answer(answer).build()
    } else {
        question
    }
}
/**
 * The Boolean is stored as the checkbox's own select or unselect value, not as true or false;
 * getCheckBoxStateIsChecked reverses this by comparing the answer with selectValue.
 */
fun TransferIntentView.answerPlocRepayQuestion(
    answer: Boolean,
): TransferIntentView = this.answer { question ->
    if (question is TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion) {
        // A checked box maps to the checkbox's select value, an unchecked one to its unselect value.
        val selection = if (answer) question.checkbox.selectValue else question.checkbox.unselectValue
        question.copyToBuilder().answer(selection).build()
    } else {
        question
    }
}
/**
 * Sets the answer of date questions; toRecurringTransferFrequencyInput reads the first date
 * question among a recurring choice's follow-ups as the start date.
 */
fun TransferIntentView.answerDateQuestion(answer: LocalDate): TransferIntentView =
    this.answer { question ->
        if (question is TransferIntentQuestion.DateTransferIntentQuestion) {
            question.copyToBuilder().answer(answer).build()
        } else {
            question
        }
    }
/**
 * Sets the frequency; toRecurringTransferFrequencyInput needs a frequency choice whose identifier
 * equals this answer.
 */
fun TransferIntentView.answerRecurringFrequencyQuestion(
    answer: RecurringTransferFrequency,
): TransferIntentView = this.answer { question ->
    if (question is TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion) {
        question.copyToBuilder().answer(answer).build()
    } else {
        question
    }
}
/**
 * Sets the contribution type; maybeGetChosenIraContributionInput looks up the choice whose
 * identifier equals this answer.
 */
fun TransferIntentView.answerIraContributionType(
    answer: IraContributionType,
): TransferIntentView = this.answer { question ->
    if (question is TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion) {
        question.copyToBuilder().answer(answer).build()
    } else {
        question
    }
}
/**
 * Only select-number questions keyed IRA_CONTRIBUTION_YEAR are changed, so other number questions
 * keep their answers; toIraContributionInput then needs a choice whose identifier equals this Int,
 * e.g. answer 7 picks the choice with identifier 7.
 */
fun TransferIntentView.answerIraContributionYear(
    answer: Int,
): TransferIntentView = this.answer { question ->
    if (question is TransferIntentQuestion.SelectNumberTransferIntentQuestion &&
        question.question == TransferIntentQuestionKey.IRA_CONTRIBUTION_YEAR) {
        question.copyToBuilder().answer(answer).build()
    } else {
        question
    }
}
/**
 * Marks a step incomplete when the step right after it is a review, stock deposit split or
 * recipient details step. Example: for [Source, Destination, SetInstruction, Review], only index 2
 * matches because index 3 holds Review, so SetInstruction becomes INCOMPLETE and Review, the last
 * step, is left alone.
 */
fun TransferIntentView.makeLastStepIncomplete(): TransferIntentView {
    // The check against these classes uses javaClass equality, so only steps of exactly these
    // runtime classes count as a match.
    val incompletableTransferTypes = arrayOf(
        ReviewTransferIntentStep::class.java, StockDepositSplitTransferIntentStep::class.java, RecipientDetailsTransferIntentStep::class.java)

    return copyToBuilder().steps(steps.mapIndexed { i, step ->
            // A step is marked incomplete when the step right after it is one of the types above.
            if (i < steps.lastIndex && incompletableTransferTypes.any { it == steps[i+1].javaClass }) {
                step.markIncomplete()
            } else {
                step
            }
        }.filterNotNull()).build()
}
/**
 * Walks every step with a visitor: a SetInstructionTransferIntentStep gets each of its questions
 * visited by a TransferIntentQuestionAnswerer built from the given transform, and every other step
 * type, including unknown ones through visitDefault, is returned unchanged.
 */
fun TransferIntentView.answer(
    mayBeAnswerQuestion: (TransferIntentQuestion) -> TransferIntentQuestion,
): TransferIntentView {
    return copyToBuilder().steps(steps.map { step ->
            step.visit(object : TransferIntentStep.TransferIntentStepVisitor<TransferIntentStep> {
                override fun visit(subclassInstance: ReviewTransferIntentStep): TransferIntentStep = subclassInstance

                override fun visit(subclassInstance: SelectDestinationTransferIntentStep): TransferIntentStep = subclassInstance

                override fun visit(subclassInstance: RecipientDetailsTransferIntentStep): TransferIntentStep = subclassInstance

                override fun visit(subclassInstance: SelectSourceTransferIntentStep): TransferIntentStep = subclassInstance

                override fun visit(subclassInstance: SetInstructionTransferIntentStep): TransferIntentStep {
                    // The rebuilt questions keep their original order, since map produces one
                    // result per question in place.
                    return subclassInstance.copyToBuilder().questions(
                        subclassInstance.questions.map { question ->
                            question.visit(TransferIntentQuestionAnswerer(mayBeAnswerQuestion))
                        }
                    ).build()
                }

                override fun visit(subclassInstance: StockDepositSplitTransferIntentStep): TransferIntentStep = subclassInstance

                override fun visit(subclassInstance: PreliminaryReviewTransferIntentStep): TransferIntentStep = subclassInstance

                override fun visit(subclassInstance: SignAgreementTransferIntentStep): TransferIntentStep = subclassInstance

                override fun visit(subclassInstance: SelectWithdrawalTransferIntentStep): TransferIntentStep = subclassInstance

                override fun visit(subclassInstance: GetHelpTransferIntentStep): TransferIntentStep = subclassInstance

                override fun visit(subclassInstance: BankDetailsTransferIntentStep): TransferIntentStep = subclassInstance

                override fun visitDefault(instance: TransferIntentStep) = instance
            })
        }).build()
}
/**
 * Marks the source step COMPLETE when key is SOURCE and the destination step COMPLETE when key is
 * DESTINATION; any other key gives a view whose steps are unchanged. Example: key DESTINATION with
 * both steps INCOMPLETE leaves the source step INCOMPLETE.
 */
fun TransferIntentView.completeStepWithKey(key: TransferIntentQuestionKey): TransferIntentView {
    return copyToBuilder().steps(steps.map { step ->
        step.visit(object : TransferIntentStep.TransferIntentStepVisitor<TransferIntentStep> {
            override fun visit(subclassInstance: ReviewTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: SelectSourceTransferIntentStep): TransferIntentStep {
                return if(key == TransferIntentQuestionKey.SOURCE)
                    subclassInstance.copyToBuilder().status(TransferIntentStepStatus.COMPLETE).build()
                else subclassInstance
            }

            override fun visit(subclassInstance: SelectDestinationTransferIntentStep): TransferIntentStep {
                return if(key == TransferIntentQuestionKey.DESTINATION)
                    subclassInstance.copyToBuilder().status(TransferIntentStepStatus.COMPLETE).build()
                else subclassInstance
            }

            override fun visit(subclassInstance: RecipientDetailsTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: SetInstructionTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: PreliminaryReviewTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: StockDepositSplitTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: SignAgreementTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: SelectWithdrawalTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: GetHelpTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: BankDetailsTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visitDefault(instance: TransferIntentStep) = instance
        })
    }).build()
}
/**
 * Scans in list order and returns the first step whose status equals INCOMPLETE; an empty list or
 * a list with no incomplete step yields null.
 */
val TransferIntentView.firstIncompleteStep: TransferIntentStep?
    get() = steps.firstOrNull { step -> step.status == TransferIntentStepStatus.INCOMPLETE }
/**
 * Returns the first set-instruction step, or null when there is none, unlike scheduleTypeQuestion,
 * which throws in that case.
 */
val TransferIntentView.setInstructionStep: SetInstructionTransferIntentStep?
    get() = steps.filterIsInstance<SetInstructionTransferIntentStep>().firstOrNull()
/**
 * Gives every question inside a set-instruction step its default through answerDefault; questions
 * on other step types are not touched.
 */
fun TransferIntentView.copyWithDefaultAnswers(): TransferIntentView =
    copyToBuilder().steps(steps.map { step ->
        step.visit(object : TransferIntentStep.TransferIntentStepVisitor<TransferIntentStep> {
            override fun visit(subclassInstance: ReviewTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: SelectDestinationTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: RecipientDetailsTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: PreliminaryReviewTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: SelectSourceTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: SetInstructionTransferIntentStep): TransferIntentStep {
                val updated = subclassInstance.copyToBuilder()
                return updated.questions(subclassInstance.questions.map { question ->
                    question.answerDefault()
                }).build()
            }

            override fun visit(subclassInstance: StockDepositSplitTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: SignAgreementTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: SelectWithdrawalTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: GetHelpTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visit(subclassInstance: BankDetailsTransferIntentStep): TransferIntentStep = subclassInstance

            override fun visitDefault(instance: TransferIntentStep) = instance
        })
    }).build()
/**
 * Builds the payload for the step's instruction type. The amount comes from the first
 * MoneyTransferIntentQuestion, and first() throws NoSuchElementException if there is none; the
 * amount's !! throws NullPointerException on an unanswered amount in every branch except partial
 * general withdrawal and full withdrawals.
 */
fun SetInstructionTransferIntentStep.toPayload(
    fullWithdrawal: Boolean
): SetInstructionTransferIntentStepPayload {
    // Null when there is no PLOC checkbox question or it has no answer; only the general deposit
    // payload uses it, as its destination selection.
    val repaySelection = this.questions
        .filterIsInstance<TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion>()
        .firstOrNull()?.answer

    val amount = this.questions
        .filterIsInstance<TransferIntentQuestion.MoneyTransferIntentQuestion>().first().answer

    // Null when there is no schedule-type question; a ONE_TIME choice also leads to a null
    // recurring value further down.
    val recurringTransferDetails = maybeGetChosenScheduleTypeChoice()
    // Null unless the chosen schedule choice has an IRA contribution follow-up; only IRA_DEPOSIT
    // requires it, through !!.
    val iraContributionInputOrNull = this.maybeGetChosenIraContributionInput()
    return when (this.instructionType) {
        TransferIntentInstructionType.GENERAL_DEPOSIT -> {
            SetInstructionTransferIntentStepPayload.SetGeneralDepositInstructionTransferIntentStepPayload.with()
                .amount(amount!!)
                .recurring(recurringTransferDetails?.toRecurringTransferFrequencyInput())
                .destinationSelection(repaySelection)
                .build()
        }

        TransferIntentInstructionType.IRA_DEPOSIT -> {
            SetInstructionTransferIntentStepPayload.SetIraDepositInstructionTransferIntentStepPayload.with()
                .amount(amount!!)
                .recurring(recurringTransferDetails?.toRecurringTransferFrequencyInput())
                .iraContribution(iraContributionInputOrNull!!)
                .build()
        }

        // A full withdrawal sends only the FULL liquidation type; a partial one sends PARTIAL with
        // the amount as it stands, without !!, and with any recurring details.
        TransferIntentInstructionType.GENERAL_WITHDRAWAL -> {
            if (fullWithdrawal) {
                SetInstructionTransferIntentStepPayload.SetGeneralWithdrawalInstructionTransferIntentStepPayload
                    .with().liquidationType(LiquidationType.FULL).build()
            } else {
                SetInstructionTransferIntentStepPayload.SetGeneralWithdrawalInstructionTransferIntentStepPayload
                    .with()
                    .liquidationType(LiquidationType.PARTIAL)
                    .amount(amount)
                    .recurring(recurringTransferDetails?.toRecurringTransferFrequencyInput())
                    .build()
            }
        }

        // Uses the same general withdrawal payload as a partial general withdrawal but with a
        // required amount and no recurring details.
        TransferIntentInstructionType.RESIDUAL_CASH_WITHDRAWAL -> {
            SetInstructionTransferIntentStepPayload.SetGeneralWithdrawalInstructionTransferIntentStepPayload
                .with()
                .liquidationType(LiquidationType.PARTIAL)
                .amount(amount!!)
                .build()
        }

        // The full case sets the amount to null explicitly, while the partial case requires one;
        // neither case sends recurring details.
        TransferIntentInstructionType.IRA_WITHDRAWAL -> {
            if (fullWithdrawal) {
                SetInstructionTransferIntentStepPayload.SetIraWithdrawalInstructionTransferIntentStepPayload
                    .with()
                    .liquidationType(LiquidationType.FULL)
                    .amount(null)
                    .build()
            } else {
                SetInstructionTransferIntentStepPayload.SetIraWithdrawalInstructionTransferIntentStepPayload
                    .with()
                    .liquidationType(LiquidationType.PARTIAL)
                    .amount(amount!!)
                    .build()
            }
        }
        // error() throws IllegalStateException, so an instruction type of ENUM_DEFAULT_VALUE
        // cannot reach a payload.
        TransferIntentInstructionType.ENUM_DEFAULT_VALUE -> {
            error("One transfer type not supported on submit yet")
        }
    }
}

/**
 * Returns null only when the step has no schedule-type question; when one exists, first() throws
 * NoSuchElementException if no choice's identifier equals its answer, e.g. when the answer was
 * never set and no choice matches it.
 */
fun SetInstructionTransferIntentStep.maybeGetChosenScheduleTypeChoice()
    : TransferIntentChoice.ScheduleTypeTransferIntentChoice? {
    val scheduleTypeQuestion = this.questions
        .filterIsInstance<TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion>()
        .firstOrNull() ?: return null
    return scheduleTypeQuestion.choices.first { it.identifier == scheduleTypeQuestion.answer }
}
/**
 * Gives the schedule type of the chosen choice, with the same null and throwing cases as
 * maybeGetChosenScheduleTypeChoice.
 */
fun SetInstructionTransferIntentStep.maybeGetChosenTransferScheduleType()
    : TransferScheduleType? {
    return maybeGetChosenScheduleTypeChoice()?.identifier
}
/**
 * Returns null when there is no schedule-type question, when the chosen schedule choice has no
 * follow-up list, or when that list holds no IRA contribution type question. The IRA question is
 * searched only among the chosen schedule choice's follow-ups, not among the step's top-level
 * questions; a contribution type answer that matches no choice makes first() throw.
 */
fun SetInstructionTransferIntentStep.maybeGetChosenIraContributionInput(): IraContributionInput? {
    val iraChoice = maybeGetChosenScheduleTypeChoice() ?: return null
    val followUpQuestions = iraChoice.followUpQuestions ?: return null
    val iraTypeQuestion = followUpQuestions.filterIsInstance<TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion>().firstOrNull() ?: return null
    return iraTypeQuestion.choices.first { it.identifier == iraTypeQuestion.answer }.toIraContributionInput()
}
/**
 * Finds the IRA_CONTRIBUTION_YEAR number question among this choice's follow-ups and the year
 * choice whose identifier equals its answer; either being absent throws NullPointerException
 * through !!. The result combines that year identifier with this choice's identifier as the
 * contribution type.
 */
fun TransferIntentChoice.IraContributionTypeTransferIntentChoice.toIraContributionInput(): IraContributionInput {
    val yearQuestion = followUpQuestions
        .filterIsInstance<TransferIntentQuestion.SelectNumberTransferIntentQuestion>()
        .firstOrNull { q -> q.question == TransferIntentQuestionKey.IRA_CONTRIBUTION_YEAR }!!
    val yearChoice = yearQuestion.choices
        .firstOrNull { c -> c.identifier == yearQuestion.answer }!!
    return IraContributionInput.with()
        .contributionYear(yearChoice.identifier)
        .contributionType(this.identifier).build()
}

/**
 * Returns details only for RECURRING: the first date follow-up gives the start date, which must be
 * answered, and the first frequency follow-up gives the choice matching its answer; ONE_TIME and
 * ENUM_DEFAULT_VALUE give null. After copyWithDefaultAnswers these follow-ups have answers,
 * because answerDefault fills the follow-ups of every schedule choice.
 */
fun TransferIntentChoice.ScheduleTypeTransferIntentChoice.toRecurringTransferFrequencyInput()
    : RecurringTransferFrequencyInput? {
        return when (this.identifier) {
            TransferScheduleType.RECURRING -> {
                val startDate = this.followUpQuestions.filterIsInstance<TransferIntentQuestion.DateTransferIntentQuestion>().first().answer!!
                val frequencyQuestion = this.followUpQuestions
                    .filterIsInstance<TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion>()
                    .first()
                val frequencyChoice = frequencyQuestion.choices.first{it.identifier == frequencyQuestion.answer}
                RecurringTransferFrequencyInput.with()
                    .startDate(startDate)
                    .frequency(frequencyChoice.identifier)
                    .build()

            }
            TransferScheduleType.ONE_TIME -> null
            TransferScheduleType.ENUM_DEFAULT_VALUE -> null
        }
    }

/**
 * Builds the input straight from the given values without reading any question, unlike
 * toIraContributionInput.
 */
fun getIraContributionInput(year: Int, contributionType: IraContributionType): IraContributionInput  {
    return IraContributionInput.with().contributionYear(year).contributionType(contributionType).build()
}

/**
 * True when TransferIntentQuestionAnswerChecker accepts every question; a step with no questions
 * counts as answered, because all() on an empty list is true.
 */
fun SetInstructionTransferIntentStep.isAnswered(): Boolean =
    questions.all { question ->
        question.visit(TransferIntentQuestionAnswerChecker())
    }
/**
 * Fills in an answer only where none is set and keeps existing answers. Select-style questions
 * also rebuild every choice's follow-up questions recursively, whether that choice is chosen or
 * not. Money, text, address, numeric and bank-account-type questions are returned unchanged.
 */
fun TransferIntentQuestion.answerDefault(): TransferIntentQuestion {
    return visit(object : TransferIntentQuestion.TransferIntentQuestionVisitor<TransferIntentQuestion> {

        override fun visit(subclassInstance: TransferIntentQuestion.DateTransferIntentQuestion): TransferIntentQuestion {
            // The default start date is the question's own minDate.
            return if (subclassInstance.answer != null) {
                subclassInstance
            } else {
                subclassInstance.copyToBuilder().answer(subclassInstance.minDate).build()
            }
        }

        override fun visit(subclassInstance: TransferIntentQuestion.StockDepositSplitTransferIntentQuestion): TransferIntentQuestion {
            TODO("Not yet implemented")
        }

        override fun visit(subclassInstance: TransferIntentQuestion.MoneyTransferIntentQuestion): TransferIntentQuestion {
            return subclassInstance
        }

        override fun visit(subclassInstance: TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion): TransferIntentQuestion {
            return if (subclassInstance.answer != null) {
                subclassInstance
            } else {
                // An unanswered checkbox takes the checkbox's declared default value, which may be
                // either the select or the unselect value.
                subclassInstance.copyToBuilder().answer(subclassInstance.checkbox.defaultValue).build()
            }
        }

        override fun visit(subclassInstance: TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion): TransferIntentQuestion {
            val updatedBuilder = subclassInstance.copyToBuilder()
            // Select first selectable choice as default answer if one was not already present
            if (subclassInstance.answer == null) {
                // Skips choices that are not selectable; if no choice is selectable, first()
                // throws NoSuchElementException.
                val firstSelectableChoice = subclassInstance.choices.first { it.selectable }
                updatedBuilder.answer(firstSelectableChoice.identifier)
            }
            // Every choice's follow-ups get defaults, not only those of the chosen choice, so a
            // later change of answer finds its follow-ups already filled.
            return updatedBuilder.choices(subclassInstance.choices.map { choice ->
                val updatedChoiceBuilder = choice.copyToBuilder()
                updatedChoiceBuilder.followUpQuestions(choice.followUpQuestions.map {
                    it.answerDefault()
                })

                updatedChoiceBuilder.build()
            }).build()
        }

        override fun visit(subclassInstance: TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion): TransferIntentQuestion {
            return if (subclassInstance.answer != null) {
                subclassInstance
            } else {
                // Takes the first choice with no selectable check; an empty choice list makes
                // first() throw.
                subclassInstance.copyToBuilder().answer(subclassInstance.choices.first().identifier).build()
            }
        }

        override fun visit(subclassInstance: TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion): TransferIntentQuestion {
            return subclassInstance
        }

        override fun visit(subclassInstance: TransferIntentQuestion.TextTransferIntentQuestion): TransferIntentQuestion {
            return subclassInstance
        }

        override fun visit(subclassInstance: TransferIntentQuestion.AddressTransferIntentQuestion): TransferIntentQuestion {
            return subclassInstance
        }

        override fun visit(subclassInstance: TransferIntentQuestion.NumericOnlyTransferIntentQuestion): TransferIntentQuestion {
            return subclassInstance
        }

        override fun visit(subclassInstance: TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion): TransferIntentQuestion {
            val updatedBuilder = subclassInstance.copyToBuilder()
            if (subclassInstance.answer == null) {
                // Unlike select-one questions, this takes the very first choice without checking
                // whether it is selectable.
                updatedBuilder.answer(subclassInstance.choices.first().identifier)
            }
            return updatedBuilder.choices(subclassInstance.choices.map { choice ->
                val updatedChoiceBuilder = choice.copyToBuilder()
                updatedChoiceBuilder.followUpQuestions(choice.followUpQuestions.map {
                    it.answerDefault()
                })

                updatedChoiceBuilder.build()
            }).build()
        }

        override fun visit(subclassInstance: TransferIntentQuestion.SelectNumberTransferIntentQuestion): TransferIntentQuestion {
            return if (subclassInstance.answer != null) {
                subclassInstance
            } else {
                // Same first-choice default as the frequency question, with no selectable check.
                subclassInstance.copyToBuilder().answer(subclassInstance.choices.first().identifier).build()
            }
        }

        override fun visit(subclassInstance: TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion): TransferIntentQuestion {
            val updatedBuilder = subclassInstance.copyToBuilder()
            // Select first selectable choice as default answer if one was not already present
            if (subclassInstance.answer == null) {
                // Same rule as select-one questions: the first selectable choice, throwing when
                // none exists.
                val firstSelectableChoice = subclassInstance.choices.first { it.selectable }
                updatedBuilder.answer(firstSelectableChoice.identifier)
            }
            return updatedBuilder.choices(subclassInstance.choices.map { choice ->
                val updatedChoiceBuilder = choice.copyToBuilder()
                updatedChoiceBuilder.followUpQuestions(choice.followUpQuestions.map {
                    it.answerDefault()
                })

                updatedChoiceBuilder.build()
            }).build()
        }

        override fun visit(subclassInstance: TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion): TransferIntentQuestion {
            TODO("Not yet implemented")
        }

        override fun visit(subclassInstance: TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion): TransferIntentQuestion {
            return subclassInstance
        }

        override fun visitDefault(instance: TransferIntentQuestion): TransferIntentQuestion {
            return instance
        }

    })
}
/**
 * True only when the answer equals selectValue; a null answer or the unselect value gives false.
 */
fun TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion.getCheckBoxStateIsChecked(): Boolean {
    return this.answer == checkbox.selectValue
}
/**
 * Throws IllegalStateException when the step has no select-one question keyed DESTINATION; a step
 * with several such questions uses the first.
 */
val SelectDestinationTransferIntentStep.destinationQuestion: TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion
    get() = this.questions.filterIsInstance<TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion>()
        .firstOrNull { it.question == TransferIntentQuestionKey.DESTINATION }
        ?: throw IllegalStateException("Destination step must have SelectOneTransferIntentQuestion with Destination key")

/**
 * Throws IllegalStateException when the step has no select-one question keyed SOURCE; a step with
 * several such questions uses the first.
 */
val SelectSourceTransferIntentStep.sourceQuestion: TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion
    get() = this.questions.filterIsInstance<TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion>()
        .firstOrNull { it.question == TransferIntentQuestionKey.SOURCE }
        ?: throw IllegalStateException("Source step must have SelectOneTransferIntentQuestion with Source key")

/**
 * Null when the answer is unset or matches no choice's identifier.
 */
val TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion.selectedAnswerChoice: TransferIntentChoice.GenericTransferIntentChoice?
    get() = this.choices.firstOrNull { it.identifier == this.answer }

/**
 * Throws IllegalStateException when no IRA withdrawal question keyed IRA_WITHDRAWAL_TYPE exists;
 * the first match wins.
 */
val SelectWithdrawalTransferIntentStep.iraWithdrawalQuestion: TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion
    get() = this.questions.filterIsInstance<TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion>()
        .firstOrNull { it.question == TransferIntentQuestionKey.IRA_WITHDRAWAL_TYPE}
        ?: throw IllegalStateException("Withdrawal step must have SelectIraWithdrawalTransferIntentQuestion with IRA Withdrawal key")

/**
 * Null when the answer matches no choice's identifier.
 */
val TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion.selectedAnswerChoice: TransferIntentChoice.IraWithdrawalIntentTransferIntentChoice?
    get() = this.choices.firstOrNull { it.identifier == this.answer }

/**
 * Null when no select-one question has the key or when its answer matches no choice; otherwise the
 * first choice whose identifier equals the answer.
 */
private fun findAnswer(key: TransferIntentQuestionKey, questions: List<TransferIntentQuestion>): TransferIntentChoice? {
    return questions.filterIsInstance<TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion>()
        .firstOrNull { it.question == key }
        ?.let { question ->
            question.choices.firstOrNull { it.identifier == question.answer }
        }

}

/**
 * Swaps in the given list as it is, without checking its order, its statuses or its step types.
 */
fun TransferIntentView.replaceSteps(newSteps: List<TransferIntentStep>): TransferIntentView {
    return this.copyToBuilder().steps(newSteps).build()
}

/**
 * Every step type with an explicit override is rebuilt with status INCOMPLETE; any other type
 * falls to visitDefault and is returned unchanged.
 */
fun TransferIntentStep.markIncomplete(): TransferIntentStep {
    return this.visit(object: TransferIntentStep.TransferIntentStepVisitor<TransferIntentStep> {
        override fun visit(subclassInstance: SelectSourceTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.INCOMPLETE).build()
        override fun visit(subclassInstance: SelectDestinationTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.INCOMPLETE).build()
        override fun visit(subclassInstance: SignAgreementTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.INCOMPLETE).build()
        override fun visit(subclassInstance: PreliminaryReviewTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.INCOMPLETE).build()
        override fun visit(subclassInstance: SetInstructionTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.INCOMPLETE).build()
        override fun visit(subclassInstance: ReviewTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.INCOMPLETE).build()
        override fun visit(subclassInstance: SelectWithdrawalTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.INCOMPLETE).build()
        override fun visit(subclassInstance: GetHelpTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.INCOMPLETE).build()
        override fun visit(subclassInstance: BankDetailsTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.INCOMPLETE).build()
        override fun visit(subclassInstance: RecipientDetailsTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.INCOMPLETE).build()
        override fun visit(subclassInstance: StockDepositSplitTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.INCOMPLETE).build()
        override fun visitDefault(instance: TransferIntentStep) = instance
    })
}

/**
 * Mirror of markIncomplete: every step type with an explicit override gets status COMPLETE, and
 * other types are returned unchanged.
 */
fun TransferIntentStep.markComplete(): TransferIntentStep {
    return this.visit(object: TransferIntentStep.TransferIntentStepVisitor<TransferIntentStep> {
        override fun visit(subclassInstance: SelectSourceTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.COMPLETE).build()
        override fun visit(subclassInstance: SelectDestinationTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.COMPLETE).build()
        override fun visit(subclassInstance: SignAgreementTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.COMPLETE).build()
        override fun visit(subclassInstance: SetInstructionTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.COMPLETE).build()
        override fun visit(subclassInstance: ReviewTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.COMPLETE).build()
        override fun visit(subclassInstance: SelectWithdrawalTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.COMPLETE).build()
        override fun visit(subclassInstance: GetHelpTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.COMPLETE).build()
        override fun visit(subclassInstance: BankDetailsTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.COMPLETE).build()
        override fun visit(subclassInstance: RecipientDetailsTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.COMPLETE).build()
        override fun visit(subclassInstance: StockDepositSplitTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.COMPLETE).build()
        override fun visit(subclassInstance: PreliminaryReviewTransferIntentStep) = subclassInstance.copyToBuilder().status(TransferIntentStepStatus.COMPLETE).build()
        override fun visitDefault(instance: TransferIntentStep) = instance
    })
}

/**
 * Reads the first schedule-type question of the first set-instruction step; first() throws
 * NoSuchElementException when either is missing, unlike the nullable setInstructionStep.
 */
val TransferIntentView.scheduleTypeQuestion: TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion
    get() = this.steps.filterIsInstance<SetInstructionTransferIntentStep>().first()
        .questions.filterIsInstance<TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion>().first()
