/*
 * Declares a Dagger subcomponent whose inject methods set the fields of six identity-verification
 * step types.
 */
package com.tortarix.identityverification

import dagger.Subcomponent

@Subcomponent
interface IdentityVerificationComponent {
  fun inject(identityVerificationInstructionScreen: IdentityVerificationInstructionStep)

  fun inject(identityVerificationExplainStep: IdentityVerificationExplainStep)

  fun inject(identityPhotoReviewStep: IdentityPhotoReviewStep)

  fun inject(selfieInstructionStep: SelfieInstructionStep)

  fun inject(identityVerificationResultStep: IdentityVerificationResultStep)

  fun inject(identityPhotoCaptureStep: IdentityPhotoCaptureStep)

  /**
   * create takes no arguments and the annotation lists no modules, so every binding comes from the
   * parent graph.
   */
  @Subcomponent.Factory
  interface Factory {
    fun create(): IdentityVerificationComponent
  }
}
