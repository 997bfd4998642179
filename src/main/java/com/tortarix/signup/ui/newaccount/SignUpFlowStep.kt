package com.tortarix.signup.ui.newaccount

fun <T : Enum<T>> CJFlowStep<T>.markStepAsComplete() {
    state = CJFlowStepState.COMPLETE
}

fun <T : Enum<T>> CJFlowStep<T>.markStepAsIncomplete() {
    state = CJFlowStepState.INCOMPLETE
}

fun <T : Enum<T>> CJFlowStep<T>.markStepAsSkip() {
    state = CJFlowStepState.SKIP
}

fun <T : Enum<T>> CJFlowStepList<T>.markStepAsComplete(step: T) {
    // Throws NullPointerException when the list has no entry for step; only the first entry
    // matching it is changed.
    steps.find { it.step == step }!!.markStepAsComplete()
}

fun <T : Enum<T>> CJFlowStepList<T>.markStepAsIncomplete(step: T) {
    steps.find { it.step == step }!!.markStepAsIncomplete()
}

fun <T : Enum<T>> CJFlowStepList<T>.markStepAsSkip(step: T) {
    steps.find { it.step == step }!!.markStepAsSkip()
}

/**
 * This function is used to find the next flow screen that needs to be completed by the user.
 * If no screen is [CJFlowStepState.INCOMPLETE] then null is returned.
 *
 * @return nextStep
 */
fun <T : Enum<T>> CJFlowStepList<T>.findNextIncompleteStep(): CJFlowStep<T>? {
    // Returns the earliest INCOMPLETE entry in list order, so SKIP and COMPLETE entries are passed
    // over.
    return steps.find { it.state == CJFlowStepState.INCOMPLETE }
}

fun <T : Enum<T>> CJFlowStepList<T>.containsStep(step: T): Boolean {
    return steps.find {
        it.step == step
    } != null
}
