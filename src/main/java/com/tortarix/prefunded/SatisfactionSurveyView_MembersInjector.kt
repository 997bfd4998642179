/*
 * Dagger members injector that fills SatisfactionSurveyView's animator field from a Provider.
 * injectMembers gets one JavaBlend from the provider and passes it to injectAnimator, which
 * assigns the field. create wraps a provider in a new injector.
 */
package com.tortarix.prefunded

import com.tortarix.animation.blend.JavaBlend
import dagger.MembersInjector
import javax.inject.Provider

class SatisfactionSurveyView_MembersInjector(private val animator: Provider<JavaBlend>) :
                MembersInjector<SatisfactionSurveyView> {

                override fun injectMembers(instance: SatisfactionSurveyView) {
                    // Calls get() each time, so whether views share an animator depends on the
                    // provider's binding.
                    injectAnimator(instance, animator.get())
                }

                companion object {

                    @JvmStatic
                    fun create(animator: Provider<JavaBlend>): MembersInjector<SatisfactionSurveyView> {
                        return SatisfactionSurveyView_MembersInjector(animator)
                    }

                @JvmStatic
                fun injectAnimator(instance: SatisfactionSurveyView, animator: JavaBlend) {
                    instance.animator = animator
                }
            }
        }
