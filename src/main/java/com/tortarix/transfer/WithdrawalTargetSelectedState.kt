/*
 * Models which withdrawal destination was chosen: a specific account target, a cheque that carries
 * no extra data, or an educational institution.
 */
package com.tortarix.transfer

import com.tortarix.model.EducationalInstitution

sealed class WithdrawalTargetSelectedState {
    data class ToAccount(val targetAccount: WithdrawalTarget) : WithdrawalTargetSelectedState()
    object ToCheque : WithdrawalTargetSelectedState()
    data class ToEducationalInstitution(val educationalInstitution: EducationalInstitution) :
        WithdrawalTargetSelectedState()
}
