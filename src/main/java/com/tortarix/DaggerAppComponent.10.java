package com.tortarix;

import com.tortarix.basis.ui.input.stores.PasswordInputStoreFactory;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.signup.SignUpComponent;
import com.tortarix.signup.ui.newaccount.NewAccountPersonJourneyFactory;
import com.tortarix.signup.ui.newaccount.NewAccountPersonJourney_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountReviewScreenFactory;
import com.tortarix.signup.ui.newaccount.NewAccountReviewScreen_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourneyFactory;
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourney_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountSourceOfIncomeStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountSourceOfIncomeStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountSpouseTortarixLinkQuestionStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountSpouseTortarixLinkQuestionStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountSpouseTortarixLinkStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountSpouseTortarixLinkStep_Factory;
import com.tortarix.signup.ui.newaccount.NewAccountTaxFilingStatusStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountTaxFilingStatusStep_Factory;
import com.tortarix.signup.ui.newaccount.SecondaryPersonEmailStepFactory;
import com.tortarix.signup.ui.newaccount.SecondaryPersonEmailStep_Factory;
import com.tortarix.signup.ui.newaccount.SecondaryPersonPickerStepFactory;
import com.tortarix.signup.ui.newaccount.SecondaryPersonPickerStep_Factory;
import com.tortarix.signup.ui.newaccount.SecondaryPersonSameAddressQuestionStepFactory;
import com.tortarix.signup.ui.newaccount.SecondaryPersonSameAddressQuestionStep_Factory;
import com.tortarix.signup.ui.newaccount.SlideTransitionHelper;
import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressStepFactory;
import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressStep_Factory;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationAddressStepFactory;
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationAddressStep_Factory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireBondChapterStepFactory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireBondChapterStep_Factory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireBondLadderSuitabilityContextStepFactory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireBondLadderSuitabilityContextStep_Factory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireCapitalPreservationGoalStepFactory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireCapitalPreservationGoalStep_Factory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireMinimumHoldingPeriodStepFactory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireMinimumHoldingPeriodStep_Factory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnairePrincipalRiskStepFactory;
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnairePrincipalRiskStep_Factory;
import com.tortarix.ui.TimeFormatter;
import com.tortarix.views.input.validators.NewPasswordLegacyValidator;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;
import com.tortarix.views.input.validators.StrictlyPositiveIncomeLegacyValidator;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Static, so an instance holds no hidden reference to an enclosing DaggerAppComponent. Its only
   * link to the parent is the explicit appComponentImpl field. Only code inside DaggerAppComponent
   * can call the private constructor.
   */
  private static final class SignUpComponentImpl implements SignUpComponent {
    /**
     * None of the provider fields are final. Java allows a final field to be assigned only in a
     * constructor or initializer, not in a method the constructor calls, so this is what lets
     * initialize() and initialize2() set them. Each one is null from construction until the method
     * that sets it has run.
     */
    private Provider<ToolkitRadioListCreator> toolkitRadioListCreatorProvider;

    private Provider<PasswordInputStoreFactory> passwordInputStoreFactoryProvider;

    private Provider<NewPasswordLegacyValidator> newPasswordLegacyValidatorProvider;

    private Provider<NonBlankStringLegacyValidator> nonBlankStringLegacyValidatorProvider;

    /**
     * The step fields come in pairs with the same step name: the concrete ..._Factory type, then a
     * Provider of the matching ...Factory type. Keep both members of a pair together when adding,
     * renaming or removing a step.
     */
    private NewAccountPersonJourney_Factory newAccountPersonJourneyProvider;

    private Provider<NewAccountPersonJourneyFactory> newAccountPersonJourneyFactoryProvider;

    private NewAccountSecondaryPersonJourney_Factory newAccountSecondaryPersonJourneyProvider;

    private Provider<NewAccountSecondaryPersonJourneyFactory> newAccountSecondaryPersonJourneyFactoryProvider;

    private SecondaryPersonPickerStep_Factory secondaryPersonPickerStepProvider;

    private Provider<SecondaryPersonPickerStepFactory> secondaryPersonPickerStepFactoryProvider;

    private SecondaryPersonEmailStep_Factory secondaryPersonEmailStepProvider;

    private Provider<SecondaryPersonEmailStepFactory> secondaryPersonEmailStepFactoryProvider;

    private SecondaryPersonSameAddressQuestionStep_Factory secondaryPersonSameAddressQuestionStepProvider;

    private Provider<SecondaryPersonSameAddressQuestionStepFactory> secondaryPersonSameAddressQuestionStepFactoryProvider;

    private TaxBracketHomeAddressStep_Factory taxBracketHomeAddressStepProvider;

    private Provider<TaxBracketHomeAddressStepFactory> taxBracketHomeAddressStepFactoryProvider;

    private Provider<StrictlyPositiveIncomeLegacyValidator> strictlyPositiveIncomeLegacyValidatorProvider;

    private NewAccountTaxFilingStatusStep_Factory newAccountTaxFilingStatusStepProvider;

    private Provider<NewAccountTaxFilingStatusStepFactory> newAccountTaxFilingStatusStepFactoryProvider;

    private NewAccountReviewScreen_Factory newAccountReviewScreenProvider;

    private Provider<NewAccountReviewScreenFactory> newAccountReviewScreenFactoryProvider;

    private NewAccountSourceOfIncomeStep_Factory newAccountSourceOfIncomeStepProvider;

    private Provider<NewAccountSourceOfIncomeStepFactory> newAccountSourceOfIncomeStepFactoryProvider;

    private Provider<TimeFormatter> timeFormatterProvider;

    private Provider<SlideTransitionHelper> slideTransitionHelperProvider;

    private NewAccountSpouseTortarixLinkQuestionStep_Factory newAccountSpouseTortarixLinkQuestionStepProvider;

    private Provider<NewAccountSpouseTortarixLinkQuestionStepFactory> newAccountSpouseTortarixLinkQuestionStepFactoryProvider;

    private NewAccountSpouseTortarixLinkStep_Factory newAccountSpouseTortarixLinkStepProvider;

    private Provider<NewAccountSpouseTortarixLinkStepFactory> newAccountSpouseTortarixLinkStepFactoryProvider;

    private TaxBracketInformationConfirmationAddressStep_Factory taxBracketInformationConfirmationAddressStepProvider;

    private Provider<TaxBracketInformationConfirmationAddressStepFactory> taxBracketInformationConfirmationAddressStepFactoryProvider;

    private RiskQuestionnairePrincipalRiskStep_Factory riskQuestionnairePrincipalRiskStepProvider;

    private Provider<RiskQuestionnairePrincipalRiskStepFactory> riskQuestionnairePrincipalRiskStepFactoryProvider;

    private RiskQuestionnaireCapitalPreservationGoalStep_Factory riskQuestionnaireCapitalPreservationGoalStepProvider;

    private Provider<RiskQuestionnaireCapitalPreservationGoalStepFactory> riskQuestionnaireCapitalPreservationGoalStepFactoryProvider;

    private RiskQuestionnaireMinimumHoldingPeriodStep_Factory riskQuestionnaireMinimumHoldingPeriodStepProvider;

    private Provider<RiskQuestionnaireMinimumHoldingPeriodStepFactory> riskQuestionnaireMinimumHoldingPeriodStepFactoryProvider;

    private RiskQuestionnaireBondLadderSuitabilityContextStep_Factory riskQuestionnaireBondLadderSuitabilityContextStepProvider;

    private Provider<RiskQuestionnaireBondLadderSuitabilityContextStepFactory> riskQuestionnaireBondLadderSuitabilityContextStepFactoryProvider;

    private RiskQuestionnaireBondChapterStep_Factory riskQuestionnaireBondChapterStepProvider;

    private Provider<RiskQuestionnaireBondChapterStepFactory> riskQuestionnaireBondChapterStepFactoryProvider;

    /**
     * A field initializer, so it runs before the constructor body. The alias is therefore already
     * non-null when initialize() and initialize2() are called.
     */
    private final SignUpComponentImpl signUpComponentImpl = this;

    /**
     * Final and assigned first in the constructor. Java guarantees it is set exactly once and is
     * never null after the first statement runs.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The order matters. The parent reference must be stored before initialize() and initialize2()
     * run, or any read of appComponentImpl inside them would see null. initialize2() comes after
     * initialize(), so it can use whatever fields initialize() has set, but not the other way
     * round.
     */
    private SignUpComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
      initialize2();
    }
  }
}
