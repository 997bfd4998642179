/*
 * Works out which transfer-intent steps to show by matching names against the runtime class simple
 * names of the steps in a TransferIntentView. Both stepsToRender overloads return a pair: the
 * steps already behind the user, and the single step to render now. They build that pair from the
 * helpers below. getPreviousSteps cuts the list at the first step with a given name, getNextSteps
 * cuts it after the last one, and findStep and tryToFindStep look a step up by name.
 * mapPayloadToStep turns a submitted payload into the name that all these lookups use.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.GenerateTransferIntentPayload
import com.tortarix.model.GenerateTransferIntentPayload.CreateTransferIntentPayload
import com.tortarix.model.GenerateTransferIntentPayload.EditTransferIntentPayload
import com.tortarix.model.TransferIntentStep
import com.tortarix.model.TransferIntentStep.BankDetailsTransferIntentStep
import com.tortarix.model.TransferIntentStep.DefaultEmptyTransferIntentStep
import com.tortarix.model.TransferIntentStep.PreliminaryReviewTransferIntentStep
import com.tortarix.model.TransferIntentStep.RecipientDetailsTransferIntentStep
import com.tortarix.model.TransferIntentStep.SelectDestinationTransferIntentStep
import com.tortarix.model.TransferIntentStep.SelectSourceTransferIntentStep
import com.tortarix.model.TransferIntentStep.SelectWithdrawalTransferIntentStep
import com.tortarix.model.TransferIntentStep.SetInstructionTransferIntentStep
import com.tortarix.model.TransferIntentStep.SignAgreementTransferIntentStep
import com.tortarix.model.TransferIntentStep.StockDepositSplitTransferIntentStep
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.BankDetailsTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.PreliminaryReviewTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.RecipientDetailsTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SelectDestinationTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SelectSourceTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SelectWithdrawalTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetGeneralDepositInstructionTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetGeneralWithdrawalInstructionTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetIraDepositInstructionTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetIraWithdrawalInstructionTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload.SetCustomStockDepositSplitTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload.SetEqualStockDepositSplitTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.SignAgreementTransferIntentStepPayload
import com.tortarix.model.TransferIntentStepPayload.TransferIntentStepPayloadVisitor
import com.tortarix.model.TransferIntentView
import com.tortarix.model.transfer.firstIncompleteStep
import com.tortarix.model.transfer.replaceSteps
import com.tortarix.transfer.moneytransfer.extensions.name

public fun stepsToRender(transferIntentStepPayload: TransferIntentStepPayload, intent: TransferIntentView): Pair<List<TransferIntentStep>, TransferIntentStep> {
    // The payload becomes a class simple name, which every lookup below compares against each
    // step's runtime class simple name.
    val currentStep = mapPayloadToStep(transferIntentStepPayload)

    // An agreement payload for an intent with no agreement step leaves the name absent, so
    // getNextStep falls back to the whole list and picks its first step; the back stack is then
    // whatever precedes that step's name().
    return if (shouldSkipAgreementStep(intent, currentStep)) {
        val firstStepToRender = getNextStep(intent, currentStep)
        val previousStepsOfNextStep = getPreviousSteps(intent, firstStepToRender.name())

        previousStepsOfNextStep to firstStepToRender
    } else {
        // Otherwise the steps up to and including the current one become the back stack and the
        // step after it is rendered: for [A, B, C] and current B the result is [A, B] to C.
        // steps.first() needs at least one step after the current one, while an absent current
        // step yields an empty list to the last step.
        val (previousSteps, steps) = partitionSteps(intent, currentStep)
        return previousSteps to steps.first()
    }
}

/**
 * Picks the opening step for a create or edit request. Create resumes at the intent's
 * firstIncompleteStep, or at the first step when that is null. Edit jumps to the set-instruction
 * step. Any other payload starts at the first step with nothing behind it.
 */
public fun stepsToRender(transferIntentStepPayload: GenerateTransferIntentPayload, intent: TransferIntentView): Pair<List<TransferIntentStep>, TransferIntentStep> {
    val allSteps = intent.steps
    val previousSteps: List<TransferIntentStep>
    val firstIncompleteStep: TransferIntentStep

    when (transferIntentStepPayload) {
        is CreateTransferIntentPayload -> {
            firstIncompleteStep = intent.firstIncompleteStep ?: allSteps.first()
            previousSteps = getPreviousSteps(intent, firstIncompleteStep.name())
        }
        is EditTransferIntentPayload -> {
            // Edit always targets the set-instruction step; findStep throws NoSuchElementException
            // when the intent has none, and the back stack is every step before its first
            // occurrence.
            previousSteps = getPreviousSteps(intent, SetInstructionTransferIntentStep::class.simpleName!!)
            firstIncompleteStep = findStep(intent, SetInstructionTransferIntentStep::class.simpleName!!)
        }
        else -> {
            previousSteps = emptyList()
            // allSteps.first() throws NoSuchElementException for an intent with no steps, here and
            // in the create branch whenever it is reached.
            firstIncompleteStep = allSteps.first()
        }
    }

    return previousSteps to firstIncompleteStep
}

/**
 * The left part holds everything before the first step named target plus that step; the right part
 * holds the steps after its last occurrence. With repeated names, for example [A, B, A, C] and
 * target A, the result is [A] to [C], so the steps between the two A's land in neither part.
 */
public fun partitionSteps(intent: TransferIntentView, target: String): Pair<List<TransferIntentStep>, List<TransferIntentStep>> {
    return try {
        val step = findStep(intent, target)
        val previousSteps = getPreviousSteps(intent, target)
        val nextSteps = getNextSteps(intent, target)
        previousSteps + listOf(step) to nextSteps
    } catch (exception: NoSuchElementException) {
        val nextStep = getLatestStep(intent)
        emptyList<TransferIntentStep>() to listOf(nextStep)
    }
}

/**
 * Returns the step right after the last occurrence of currentStep, or the first step when the name
 * is absent; throws NoSuchElementException when nothing follows, for example when currentStep is
 * the final step.
 */
public fun getNextStep(intent: TransferIntentView, currentStep: String): TransferIntentStep {
    return getNextSteps(intent, currentStep).first()
}

// Steps after the last occurrence of currentStep; all steps when it is absent.
public fun getNextSteps(intent: TransferIntentView, currentStep: String): List<TransferIntentStep> {
    val allSteps = intent.steps

    if (allSteps.isEmpty()) return emptyList()

    // The cursor starts past the end, so the search runs backwards and halts at the last
    // occurrence of currentStep.
    val listIterator = allSteps.listIterator(allSteps.size)

    while (listIterator.hasPrevious()) {
        val current = listIterator.previous()
        if (current::class.simpleName == currentStep) {
            // previous() has just moved the cursor before the match; next() steps back over it so
            // the cursor sits right after it. For [A, B, C] and B, previous() yields C then B,
            // next() yields B again, and the cursor is left before C.
            listIterator.next()
            break
        }
    }

    // Without a match the loop ran to the start, leaving the cursor at index 0 so every step is
    // copied; a match on the final step leaves nothing to copy and gives an empty list.
    return if (listIterator.hasNext()) {
        val nextSteps = mutableListOf<TransferIntentStep>()

        while (listIterator.hasNext()) {
            nextSteps += listIterator.next()
        }

        nextSteps
    } else emptyList()
}

/**
 * Hands replaceSteps only the steps before the first occurrence of currentStep; when no step has
 * that name, every step is kept.
 */
public fun dropCurrentStepOnwards(intent: TransferIntentView, currentStep: String): TransferIntentView {
    return intent.replaceSteps(getPreviousSteps(intent, currentStep))
}

/**
 * Throws NoSuchElementException when the intent has no steps.
 */
public fun getLatestStep(intent: TransferIntentView): TransferIntentStep =
    intent.steps.last()

/**
 * Several payloads resolve to one step: all four instruction payloads share the set-instruction
 * step, and both stock split payloads share the split step. Payload types without their own visit
 * method fall to visitDefault and get the default empty step's name, which lookups find only if
 * the intent holds such a step.
 */
public fun mapPayloadToStep(payload: TransferIntentStepPayload): String =
    payload.visit(object : TransferIntentStepPayloadVisitor<String> {
        override fun visit(subclassInstance: SelectDestinationTransferIntentStepPayload): String =
            SelectDestinationTransferIntentStep::class.simpleName!!

        override fun visit(subclassInstance: SelectSourceTransferIntentStepPayload): String =
            SelectSourceTransferIntentStep::class.simpleName!!

        override fun visit(subclassInstance: SignAgreementTransferIntentStepPayload): String =
            SignAgreementTransferIntentStep::class.simpleName!!

        override fun visit(subclassInstance: SetGeneralDepositInstructionTransferIntentStepPayload): String =
            SetInstructionTransferIntentStep::class.simpleName!!

        override fun visit(subclassInstance: SetGeneralWithdrawalInstructionTransferIntentStepPayload): String =
            SetInstructionTransferIntentStep::class.simpleName!!

        override fun visit(subclassInstance: SetIraDepositInstructionTransferIntentStepPayload): String =
            SetInstructionTransferIntentStep::class.simpleName!!

        override fun visit(subclassInstance: SetIraWithdrawalInstructionTransferIntentStepPayload): String =
            SetInstructionTransferIntentStep::class.simpleName!!

        override fun visit(subclassInstance: SelectWithdrawalTransferIntentStepPayload): String =
            SelectWithdrawalTransferIntentStep::class.simpleName!!

        override fun visit(subclassInstance: SetCustomStockDepositSplitTransferIntentStepPayload): String =
            StockDepositSplitTransferIntentStep::class.simpleName!!

        override fun visit(subclassInstance: SetEqualStockDepositSplitTransferIntentStepPayload): String =
            StockDepositSplitTransferIntentStep::class.simpleName!!

        override fun visit(subclassInstance: BankDetailsTransferIntentStepPayload): String =
            BankDetailsTransferIntentStep::class.simpleName!!

        override fun visit(subclassInstance: PreliminaryReviewTransferIntentStepPayload): String =
            PreliminaryReviewTransferIntentStep::class.simpleName!!

        override fun visit(subclassInstance: RecipientDetailsTransferIntentStepPayload): String =
            RecipientDetailsTransferIntentStep::class.simpleName!!

        override fun visitDefault(instance: TransferIntentStepPayload): String =
            DefaultEmptyTransferIntentStep::class.simpleName!!
    })

/**
 * When no step has that name, takeWhile never stops and all steps are returned.
 */
public fun getPreviousSteps(intent: TransferIntentView, currentStep: String): List<TransferIntentStep> =
    intent.steps.takeWhile { it::class.simpleName != currentStep }

/**
 * True only for the agreement name when the intent holds no agreement step; any other target
 * returns false without searching.
 */
public fun shouldSkipAgreementStep(intent: TransferIntentView, target: String): Boolean =
    target == SignAgreementTransferIntentStep::class.simpleName && tryToFindStep(intent, target) == null

/**
 * Throws NoSuchElementException when no step matches, which partitionSteps relies on to choose its
 * fallback.
 */
public fun findStep(intent: TransferIntentView, target: String): TransferIntentStep =
    intent.steps.first { it::class.simpleName == target }

/**
 * Same match as findStep, but returns null instead of throwing when nothing matches.
 */
public fun tryToFindStep(intent: TransferIntentView, target: String): TransferIntentStep? =
    intent.steps.find { it::class.simpleName == target }
