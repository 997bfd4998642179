/*
 * Builds the welcome layout through view binding and connects its continue button to the screen.
 * It exposes setters that the screen calls once user info has loaded. The header is formatted with
 * the user's preferred first name. Each body setter picks its string resource by the asset
 * allocation trial.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.view.LayoutInflater
import com.tortarix.Mockable
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.UserInfo
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupNewAccountWelcomeBinding
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import javax.inject.Inject

/**
 * Welcome view of the new account flow. The body text depends on whether the request is a
 * joint automated investing request and on the asset allocation trial.
 */
@Mockable
open class NewAccountWelcomeView(context: Context) :
    BaseScreenView<NewAccountWelcomeScreen>(context), LoadableView<LoadingLayout> {

    @Inject
    lateinit var animator: Blend

    @Inject
    lateinit var laboratory: Laboratory

    val binding: SignupNewAccountWelcomeBinding =
        SignupNewAccountWelcomeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Injection falls back to fakeInject() when no sign-up injector is available.
        SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
        binding.newAccountWelcomeContinue.setPrimaryOnClickListener {
            // Clicks are forwarded to the attached screen, which logs them and moves the flow on.
            screen.continueSignupFlow()
        }
    }

    /**
     * LoadableView shows and hides loading and error states through this layout.
     */
    override fun getLoadingLayout(): LoadingLayout =
        binding.loadingLayout

    fun updateUsersName(userInfo: UserInfo) {
        binding.newAccountWelcomeHeader.text =
            context.getString(R.string.signup_new_account_welcome_header, userInfo.preferredFirstName)
    }

    fun updateWelcomeBody() {
        binding.newAccountWelcomeBody.textRes = 
            when (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
                true -> R.string.signup_new_account_welcome_body_updated
                false -> R.string.signup_new_account_welcome_body
            }
        
    }

    fun updateWelcomeBodyJointInvest() {
        binding.newAccountWelcomeBody.textRes = 
            when (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
                // This mirrors updateWelcomeBody but uses the joint automated investing strings.
                true -> R.string.signup_new_account_welcome_body_joint_aia_updated
                false -> R.string.signup_new_account_welcome_body_joint_aia
            }
        
    }
}
