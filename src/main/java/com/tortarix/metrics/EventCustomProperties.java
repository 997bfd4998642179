/*
 * Holds 118 nullable boxed fields that Jackson reads and writes under their @JsonProperty keys.
 * Values go in through Builder: with() starts empty, with(that) and copy() start from an existing
 * instance, the setters chain, and build() copies every field into a new instance. The class
 * itself has no setters, so apart from Jackson, which fills the private fields after the public
 * constructor, fields are not reassigned once built. toString, equals and hashCode all walk the
 * same 118 fields, and the nested enums fix the text of the typed properties.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.joda.time.LocalDate;

/**
 * Custom properties carried by product analytics events (page views, clicks, impressions). Every
 * property is optional; one left unset is null and is dropped when the event is converted for
 * sending. Jackson maps each field by its snake_case JSON name, and each enum constant by its
 * kebab-case value.
 */
@JsonClassDescription("")
public class EventCustomProperties {
  /**
   * Kept as a String, so an id is sent as JSON text and compared exactly by equals, case included.
   */
  @JsonProperty("account_id")
  private @Nullable String accountId = null;

  /**
   * Free text; toString prints it exactly as set.
   */
  @JsonProperty("account_name")
  private @Nullable String accountName = null;

  /**
   * Independent of accountName: both may be set, and equals tells two instances apart when only
   * the nickname differs.
   */
  @JsonProperty("account_nickname")
  private @Nullable String accountNickname = null;

  /**
   * Has a key of its own beside account_id, so two instances with the same accountId but different
   * request ids are unequal.
   */
  @JsonProperty("account_request_id")
  private @Nullable String accountRequestId = null;

  /**
   * Typed as AccountSubtypeEnum, so only its constants can be set; IRA_ROTH_NEW is written as
   * "ira-roth-new".
   */
  @JsonProperty("account_subtype")
  private @Nullable AccountSubtypeEnum accountSubtype = null;

  /**
   * A plain String, unlike accountSubtype and accountType, so any text is accepted and sent
   * unchanged.
   */
  @JsonProperty("account_suggestion")
  private @Nullable String accountSuggestion = null;

  /**
   * Uses AccountTypeEnum, a type separate from accountSubtype's; setting one never fills the
   * other.
   */
  @JsonProperty("account_type")
  private @Nullable AccountTypeEnum accountType = null;

  /**
   * Nothing here ties this text to the accountType value; each is set and sent on its own.
   */
  @JsonProperty("account_type_display_name")
  private @Nullable String accountTypeDisplayName = null;

  /**
   * No set of allowed values is enforced for this text by the class.
   */
  @JsonProperty("action_taken")
  private @Nullable String actionTaken = null;

  /**
   * A boxed Double: null leaves the property unset, while 0.0 is a real value that is kept,
   * compared and sent.
   */
  @JsonProperty("additional_deposit")
  private @Nullable Double additionalDeposit = null;

  /**
   * Held as a String rather than a Boolean, so a value such as true must be set as text and is
   * sent quoted.
   */
  @JsonProperty("addon_flag")
  private @Nullable String addonFlag = null;

  /**
   * Jackson writes the boxed Double as a JSON number, so 12.5 goes out as 12.5, not as text.
   */
  @JsonProperty("amount")
  private @Nullable Double amount = null;

  /**
   * The class applies no rounding, so the value set is the value compared and written.
   */
  @JsonProperty("average_cost_basis")
  private @Nullable Double averageCostBasis = null;

  /**
   * The first of several average yields, each under its own key; none is derived from another in
   * this class.
   */
  @JsonProperty("average_yield")
  private @Nullable Double averageYield = null;

  /**
   * Independent of averageYield; setting one leaves the other null.
   */
  @JsonProperty("average_yield_at_purchase")
  private @Nullable Double averageYieldAtPurchase = null;

  /**
   * Separate from ladderAverageYield and totalAverageYield; the three are never combined here.
   */
  @JsonProperty("average_yield_outside_ladder")
  private @Nullable Double averageYieldOutsideLadder = null;

  /**
   * Another independent Double; no range check is made on it.
   */
  @JsonProperty("average_yield_to_maturity")
  private @Nullable Double averageYieldToMaturity = null;

  /**
   * The class does not check this String against any list of icons.
   */
  @JsonProperty("category_icon")
  private @Nullable String categoryIcon = null;

  /**
   * Set separately from categoryIcon through the builder; nothing keeps the two in step.
   */
  @JsonProperty("category_name")
  private @Nullable String categoryName = null;

  @JsonProperty("content_identifier")
  private @Nullable String contentIdentifier = null;

  /**
   * A String under the JSON key context, carrying event text; it is not an Android Context.
   */
  @JsonProperty("context")
  private @Nullable String context = null;

  /**
   * The domain as entered; the class stores it and never compares it with the expected domain
   * below.
   */
  @JsonProperty("coworker_entered_email_verification_domain")
  private @Nullable String coworkerEnteredEmailVerificationDomain = null;

  /**
   * Only stored; no check against the entered domain is made in this class.
   */
  @JsonProperty("coworker_expected_email_verification_domain")
  private @Nullable String coworkerExpectedEmailVerificationDomain = null;

  /**
   * An enum rather than a Boolean: VERIFIED and UNVERIFIED are sent as "verified" and
   * "unverified".
   */
  @JsonProperty("coworker_reward_client_verified")
  private @Nullable CoworkerRewardClientVerifiedEnum coworkerRewardClientVerified = null;

  /**
   * An enum, not a Boolean: besides inactive and pending it has four active variants.
   */
  @JsonProperty("coworker_reward_incentive_active")
  private @Nullable CoworkerRewardIncentiveActiveEnum coworkerRewardIncentiveActive = null;

  /**
   * Null leaves the property unset, which differs from every constant of CoworkerRewardStateEnum.
   */
  @JsonProperty("coworker_reward_state")
  private @Nullable CoworkerRewardStateEnum coworkerRewardState = null;

  @JsonProperty("cta")
  private @Nullable String cta = null;

  /**
   * A boxed Integer count; Jackson writes it as a JSON integer, and null differs from 0.
   */
  @JsonProperty("current_bonds_outside_ladder")
  private @Nullable Integer currentBondsOutsideLadder = null;

  /**
   * Paired by name with selectedLadderLength; the class keeps both and compares neither with the
   * other.
   */
  @JsonProperty("current_ladder_length")
  private @Nullable Integer currentLadderLength = null;

  /**
   * The Double counterpart of selectedLadderYield; each is set on its own.
   */
  @JsonProperty("current_ladder_yield")
  private @Nullable Double currentLadderYield = null;

  /**
   * Typed as CurrentPortfolioFlavorEnum, whereas portfolioFlavor below is free text under a
   * different key.
   */
  @JsonProperty("current_portfolio_flavor")
  private @Nullable CurrentPortfolioFlavorEnum currentPortfolioFlavor = null;

  @JsonProperty("delete_method")
  private @Nullable String deleteMethod = null;

  /**
   * NEITHER is a value that is sent, unlike null, which leaves the property unset.
   */
  @JsonProperty("di_rp_removal")
  private @Nullable DiRpRemovalEnum diRpRemoval = null;

  /**
   * Held as a String, while dividendsPending and dividendsReceived are Doubles, so this one is
   * sent as JSON text.
   */
  @JsonProperty("dividends_earned")
  private @Nullable String dividendsEarned = null;

  /**
   * A Double; whether it lies in the future is carried separately by isDividendsPendingFuture.
   */
  @JsonProperty("dividends_pending")
  private @Nullable Double dividendsPending = null;

  /**
   * Kept beside dividendsPending; the class never sums or compares the two.
   */
  @JsonProperty("dividends_received")
  private @Nullable Double dividendsReceived = null;

  @JsonProperty("element")
  private @Nullable String element = null;

  @JsonProperty("eligible_program")
  private @Nullable String eligibleProgram = null;

  /**
   * toString prints this text in full whenever it is set.
   */
  @JsonProperty("employer_name")
  private @Nullable String employerName = null;

  /**
   * Independent of isError and errorType: setting a message does not set the flag.
   */
  @JsonProperty("error_message")
  private @Nullable String errorMessage = null;

  /**
   * No enum restricts this text.
   */
  @JsonProperty("error_type")
  private @Nullable String errorType = null;

  /**
   * A Double, unlike marketValue, which is held as a String.
   */
  @JsonProperty("external_account_market_value")
  private @Nullable Double externalAccountMarketValue = null;

  /**
   * Its UNKNOWN constant is a value that is sent, not the same as leaving the field null.
   */
  @JsonProperty("external_account_subtype")
  private @Nullable ExternalAccountSubtypeEnum externalAccountSubtype = null;

  @JsonProperty("external_institution_name")
  private @Nullable String externalInstitutionName = null;

  /**
   * The class fixes no range or unit for this Double.
   */
  @JsonProperty("fully_taxed_interest")
  private @Nullable Double fullyTaxedInterest = null;

  /**
   * The class sets no format for this text.
   */
  @JsonProperty("global_dashboard_resumption_state")
  private @Nullable String globalDashboardResumptionState = null;

  /**
   * A plain String, not an enum.
   */
  @JsonProperty("goal_type")
  private @Nullable String goalType = null;

  /**
   * A boxed Boolean: null, true and false are three different states for equals.
   */
  @JsonProperty("hdyhau_is_leaf")
  private @Nullable Boolean hdyhauIsLeaf = null;

  /**
   * The String paired with hdyhauIsLeaf; the builder sets them separately.
   */
  @JsonProperty("hdyhau_response")
  private @Nullable String hdyhauResponse = null;

  /**
   * Sent under the bare key id, separate from account_id and stock_portfolio_id.
   */
  @JsonProperty("id")
  private @Nullable String id = null;

  /**
   * Distinct from amount and additionalDeposit; nothing here derives one from another.
   */
  @JsonProperty("initial_amount")
  private @Nullable Double initialAmount = null;

  @JsonProperty("intent")
  private @Nullable String intent = null;

  /**
   * A Double, while pendingInterest is a String.
   */
  @JsonProperty("interest_earned")
  private @Nullable Double interestEarned = null;

  /**
   * LOGGED_IN_NO_STATE_TAX is sent as "logged-in-no-state-tax".
   */
  @JsonProperty("intro_state")
  private @Nullable IntroStateEnum introState = null;

  /**
   * The JSON key keeps the is_ prefix because it comes from the annotation, not from the getter
   * name.
   */
  @JsonProperty("is_cancelable")
  private @Nullable Boolean isCancelable = null;

  /**
   * A boxed Boolean; unboxing it while null throws NullPointerException.
   */
  @JsonProperty("is_dividends_pending_future")
  private @Nullable Boolean isDividendsPendingFuture = null;

  /**
   * Set on its own; errorMessage and errorType do not imply it.
   */
  @JsonProperty("is_error")
  private @Nullable Boolean isError = null;

  @JsonProperty("is_in_sp_experiment")
  private @Nullable Boolean isInSpExperiment = null;

  /**
   * False is a value that is kept and sent; only null leaves the property unset.
   */
  @JsonProperty("is_virtual")
  private @Nullable Boolean isVirtual = null;

  /**
   * Separate from averageYield and totalAverageYield.
   */
  @JsonProperty("ladder_average_yield")
  private @Nullable Double ladderAverageYield = null;

  /**
   * Not tied to recommendedTaxLevel; each String is set on its own.
   */
  @JsonProperty("level")
  private @Nullable String level = null;

  /**
   * A Double whose scale this class does not fix: 0.24 and 24 are both stored and sent as given.
   */
  @JsonProperty("marginal_federal_tax_rate")
  private @Nullable Double marginalFederalTaxRate = null;

  /**
   * Like the federal rate, any Double is stored; no range check is made.
   */
  @JsonProperty("marginal_state_tax_rate")
  private @Nullable Double marginalStateTaxRate = null;

  /**
   * Held as a String, while the other market values are Doubles, so it is sent as JSON text.
   */
  @JsonProperty("market_value")
  private @Nullable String marketValue = null;

  /**
   * A String, separate from the Integer month bounds below.
   */
  @JsonProperty("maturity_date_range")
  private @Nullable String maturityDateRange = null;

  /**
   * The class never checks that this is at least minMaturityMonths.
   */
  @JsonProperty("max_maturity_months")
  private @Nullable Integer maxMaturityMonths = null;

  /**
   * Paired with maxMaturityMonths; each is set and compared on its own.
   */
  @JsonProperty("min_maturity_months")
  private @Nullable Integer minMaturityMonths = null;

  /**
   * Not derived from amount or any other field here.
   */
  @JsonProperty("net_amount")
  private @Nullable Double netAmount = null;

  @JsonProperty("number_available")
  private @Nullable Integer numberAvailable = null;

  /**
   * An Integer count; null differs from 0.
   */
  @JsonProperty("number_eligible_linked_accounts")
  private @Nullable Integer numberEligibleLinkedAccounts = null;

  /**
   * The key uses num_, not number_, unlike the two counts above.
   */
  @JsonProperty("num_bonds")
  private @Nullable Integer numBonds = null;

  /**
   * Separate from rungNumber below, which is another Integer under its own key.
   */
  @JsonProperty("num_rungs")
  private @Nullable Integer numRungs = null;

  @JsonProperty("optional_action_card")
  private @Nullable String optionalActionCard = null;

  /**
   * A boxed Boolean with three states: null, true and false.
   */
  @JsonProperty("pays_state_tax")
  private @Nullable Boolean paysStateTax = null;

  @JsonProperty("pending_action")
  private @Nullable String pendingAction = null;

  /**
   * Held as a String, unlike the Double interestEarned.
   */
  @JsonProperty("pending_interest")
  private @Nullable String pendingInterest = null;

  @JsonProperty("ploc_checkbox")
  private @Nullable Boolean plocCheckbox = null;

  /**
   * Free text, unlike currentPortfolioFlavor, which only takes its enum's constants.
   */
  @JsonProperty("portfolio_flavor")
  private @Nullable String portfolioFlavor = null;

  @JsonProperty("portfolio_name")
  private @Nullable String portfolioName = null;

  /**
   * A String, not a date type, so whatever format the caller sets is sent unchanged.
   */
  @JsonProperty("posted_at")
  private @Nullable String postedAt = null;

  /**
   * The key is plural, but the value is a single Double.
   */
  @JsonProperty("price_changes")
  private @Nullable Double priceChanges = null;

  /**
   * Not tied to quizResult; each is set on its own.
   */
  @JsonProperty("quiz_response")
  private @Nullable String quizResponse = null;

  @JsonProperty("quiz_result")
  private @Nullable String quizResult = null;

  @JsonProperty("recommended_tax_level")
  private @Nullable String recommendedTaxLevel = null;

  /**
   * A plain String, not an enum like coworkerRewardState.
   */
  @JsonProperty("referral_state")
  private @Nullable String referralState = null;

  @JsonProperty("referred_program_incentive")
  private @Nullable String referredProgramIncentive = null;

  /**
   * Free text, while selectedReinvestmentPreference below is limited to its enum's constants.
   */
  @JsonProperty("reinvestment_preference")
  private @Nullable String reinvestmentPreference = null;

  @JsonProperty("response")
  private @Nullable String response = null;

  @JsonProperty("rewards_category")
  private @Nullable String rewardsCategory = null;

  /**
   * A nested object that Jackson writes under risk_inputs through its own mapping; equals,
   * hashCode and toString here call RiskInputs's own methods.
   */
  @JsonProperty("risk_inputs")
  private @Nullable RiskInputs riskInputs = null;

  @JsonProperty("risk_question")
  private @Nullable String riskQuestion = null;

  /**
   * Kept beside rungMarketValue; neither is derived from the other here.
   */
  @JsonProperty("rung_group_market_value")
  private @Nullable Double rungGroupMarketValue = null;

  @JsonProperty("rung_market_value")
  private @Nullable Double rungMarketValue = null;

  /**
   * An Integer with no range check.
   */
  @JsonProperty("rung_number")
  private @Nullable Integer rungNumber = null;

  @JsonProperty("saa_model")
  private @Nullable String saaModel = null;

  @JsonProperty("section_name")
  private @Nullable String sectionName = null;

  @JsonProperty("sec_yield")
  private @Nullable Double secYield = null;

  /**
   * The Integer counterpart of currentBondsOutsideLadder.
   */
  @JsonProperty("selected_bonds_outside_ladder")
  private @Nullable Integer selectedBondsOutsideLadder = null;

  /**
   * The Integer counterpart of currentLadderLength.
   */
  @JsonProperty("selected_ladder_length")
  private @Nullable Integer selectedLadderLength = null;

  /**
   * The Double counterpart of currentLadderYield.
   */
  @JsonProperty("selected_ladder_yield")
  private @Nullable Double selectedLadderYield = null;

  /**
   * A String, unlike the Integer maturity bounds.
   */
  @JsonProperty("selected_range")
  private @Nullable String selectedRange = null;

  /**
   * Limited to SelectedReinvestmentPreferenceEnum; ON_UNTIL_TERMINATION_DATE is sent as
   * "on-until-termination-date".
   */
  @JsonProperty("selected_reinvestment_preference")
  private @Nullable SelectedReinvestmentPreferenceEnum selectedReinvestmentPreference = null;

  @JsonProperty("selection")
  private @Nullable String selection = null;

  /**
   * Holds PRIMARY or SECONDARY, or null when unset.
   */
  @JsonProperty("signup_owner_detail")
  private @Nullable SignupOwnerDetailEnum signupOwnerDetail = null;

  @JsonProperty("source")
  private @Nullable String source = null;

  /**
   * Sent under the bare key state, separate from referralState and coworkerRewardState.
   */
  @JsonProperty("state")
  private @Nullable String state = null;

  /**
   * NONE is a value that is sent as "none", while null leaves the property unset.
   */
  @JsonProperty("stitched_onboarding_intention")
  private @Nullable StitchedOnboardingIntentionEnum stitchedOnboardingIntention = null;

  /**
   * Separate from id and accountId.
   */
  @JsonProperty("stock_portfolio_id")
  private @Nullable String stockPortfolioId = null;

  /**
   * A list under the singular key symbol; Jackson writes it as a JSON array such as ["A","B"].
   */
  @JsonProperty("symbol")
  private @Nullable List<String> symbol = null;

  @JsonProperty("tax_equivalent_yield")
  private @Nullable Double taxEquivalentYield = null;

  /**
   * A Joda LocalDate: a date with no time of day and no zone.
   */
  @JsonProperty("termination_date")
  private @Nullable LocalDate terminationDate = null;

  /**
   * A String, not a date type.
   */
  @JsonProperty("time_range")
  private @Nullable String timeRange = null;

  /**
   * Separate from the other average yields; it is not computed from them here.
   */
  @JsonProperty("total_average_yield")
  private @Nullable Double totalAverageYield = null;

  @JsonProperty("transfer_amount")
  private @Nullable Double transferAmount = null;

  @JsonProperty("transition_type")
  private @Nullable String transitionType = null;

  @JsonProperty("type")
  private @Nullable String type = null;

  /**
   * A String under user_context, unrelated to the context field above.
   */
  @JsonProperty("user_context")
  private @Nullable String userContext = null;

  /**
   * A full Joda LocalDate, so it carries a day as well as the year and month.
   */
  @JsonProperty("year_month")
  private @Nullable LocalDate yearMonth = null;

  /**
   * Leaves every field null. Because it is public and takes no arguments, Jackson can create an
   * instance before filling the annotated private fields, and build() creates its instances the
   * same way.
   */
  public EventCustomProperties() {
  }

  /**
   * Jackson links this getter to the accountId field through their shared implicit name, so both
   * use the account_id key and the value is written once; the same holds for every getter below.
   */
  public @Nullable String getAccountId() {
    return this.accountId;
  }

  public @Nullable String getAccountName() {
    return this.accountName;
  }

  public @Nullable String getAccountNickname() {
    return this.accountNickname;
  }

  public @Nullable String getAccountRequestId() {
    return this.accountRequestId;
  }

  /**
   * Returns null when unset; after Jackson reads unknown text it may return ENUM_DEFAULT_VALUE, if
   * the mapper is set up for that.
   */
  public @Nullable AccountSubtypeEnum getAccountSubtype() {
    return this.accountSubtype;
  }

  public @Nullable String getAccountSuggestion() {
    return this.accountSuggestion;
  }

  /**
   * A separate type from getAccountSubtype's result, even where the constant names match.
   */
  public @Nullable AccountTypeEnum getAccountType() {
    return this.accountType;
  }

  public @Nullable String getAccountTypeDisplayName() {
    return this.accountTypeDisplayName;
  }

  public @Nullable String getActionTaken() {
    return this.actionTaken;
  }

  /**
   * Returns the boxed value; assigning it to a primitive double while it is null throws
   * NullPointerException.
   */
  public @Nullable Double getAdditionalDeposit() {
    return this.additionalDeposit;
  }

  public @Nullable String getAddonFlag() {
    return this.addonFlag;
  }

  public @Nullable Double getAmount() {
    return this.amount;
  }

  public @Nullable Double getAverageCostBasis() {
    return this.averageCostBasis;
  }

  public @Nullable Double getAverageYield() {
    return this.averageYield;
  }

  public @Nullable Double getAverageYieldAtPurchase() {
    return this.averageYieldAtPurchase;
  }

  public @Nullable Double getAverageYieldOutsideLadder() {
    return this.averageYieldOutsideLadder;
  }

  public @Nullable Double getAverageYieldToMaturity() {
    return this.averageYieldToMaturity;
  }

  public @Nullable String getCategoryIcon() {
    return this.categoryIcon;
  }

  public @Nullable String getCategoryName() {
    return this.categoryName;
  }

  public @Nullable String getContentIdentifier() {
    return this.contentIdentifier;
  }

  /**
   * Returns event text, not an Android Context.
   */
  public @Nullable String getContext() {
    return this.context;
  }

  public @Nullable String getCoworkerEnteredEmailVerificationDomain() {
    return this.coworkerEnteredEmailVerificationDomain;
  }

  public @Nullable String getCoworkerExpectedEmailVerificationDomain() {
    return this.coworkerExpectedEmailVerificationDomain;
  }

  public @Nullable CoworkerRewardClientVerifiedEnum getCoworkerRewardClientVerified() {
    return this.coworkerRewardClientVerified;
  }

  public @Nullable CoworkerRewardIncentiveActiveEnum getCoworkerRewardIncentiveActive() {
    return this.coworkerRewardIncentiveActive;
  }

  public @Nullable CoworkerRewardStateEnum getCoworkerRewardState() {
    return this.coworkerRewardState;
  }

  public @Nullable String getCta() {
    return this.cta;
  }

  /**
   * Returns a boxed Integer; compare it with equals, not ==, because == checks identity and only
   * small values are cached.
   */
  public @Nullable Integer getCurrentBondsOutsideLadder() {
    return this.currentBondsOutsideLadder;
  }

  public @Nullable Integer getCurrentLadderLength() {
    return this.currentLadderLength;
  }

  public @Nullable Double getCurrentLadderYield() {
    return this.currentLadderYield;
  }

  public @Nullable CurrentPortfolioFlavorEnum getCurrentPortfolioFlavor() {
    return this.currentPortfolioFlavor;
  }

  public @Nullable String getDeleteMethod() {
    return this.deleteMethod;
  }

  public @Nullable DiRpRemovalEnum getDiRpRemoval() {
    return this.diRpRemoval;
  }

  /**
   * Returns text, so callers wanting a number must parse it themselves.
   */
  public @Nullable String getDividendsEarned() {
    return this.dividendsEarned;
  }

  public @Nullable Double getDividendsPending() {
    return this.dividendsPending;
  }

  public @Nullable Double getDividendsReceived() {
    return this.dividendsReceived;
  }

  public @Nullable String getElement() {
    return this.element;
  }

  public @Nullable String getEligibleProgram() {
    return this.eligibleProgram;
  }

  public @Nullable String getEmployerName() {
    return this.employerName;
  }

  public @Nullable String getErrorMessage() {
    return this.errorMessage;
  }

  public @Nullable String getErrorType() {
    return this.errorType;
  }

  public @Nullable Double getExternalAccountMarketValue() {
    return this.externalAccountMarketValue;
  }

  public @Nullable ExternalAccountSubtypeEnum getExternalAccountSubtype() {
    return this.externalAccountSubtype;
  }

  public @Nullable String getExternalInstitutionName() {
    return this.externalInstitutionName;
  }

  public @Nullable Double getFullyTaxedInterest() {
    return this.fullyTaxedInterest;
  }

  public @Nullable String getGlobalDashboardResumptionState() {
    return this.globalDashboardResumptionState;
  }

  public @Nullable String getGoalType() {
    return this.goalType;
  }

  /**
   * A null result means unset; Boolean.TRUE.equals(getHdyhauIsLeaf()) reads that case as false.
   */
  public @Nullable Boolean getHdyhauIsLeaf() {
    return this.hdyhauIsLeaf;
  }

  public @Nullable String getHdyhauResponse() {
    return this.hdyhauResponse;
  }

  public @Nullable String getId() {
    return this.id;
  }

  public @Nullable Double getInitialAmount() {
    return this.initialAmount;
  }

  public @Nullable String getIntent() {
    return this.intent;
  }

  public @Nullable Double getInterestEarned() {
    return this.interestEarned;
  }

  public @Nullable IntroStateEnum getIntroState() {
    return this.introState;
  }

  /**
   * Kotlin sees this as the property isCancelable of type Boolean?, so a check such as
   * isCancelable == true also covers null.
   */
  public @Nullable Boolean getIsCancelable() {
    return this.isCancelable;
  }

  public @Nullable Boolean getIsDividendsPendingFuture() {
    return this.isDividendsPendingFuture;
  }

  public @Nullable Boolean getIsError() {
    return this.isError;
  }

  public @Nullable Boolean getIsInSpExperiment() {
    return this.isInSpExperiment;
  }

  public @Nullable Boolean getIsVirtual() {
    return this.isVirtual;
  }

  public @Nullable Double getLadderAverageYield() {
    return this.ladderAverageYield;
  }

  public @Nullable String getLevel() {
    return this.level;
  }

  public @Nullable Double getMarginalFederalTaxRate() {
    return this.marginalFederalTaxRate;
  }

  public @Nullable Double getMarginalStateTaxRate() {
    return this.marginalStateTaxRate;
  }

  /**
   * Returns text, unlike getExternalAccountMarketValue and getRungMarketValue, which return
   * Doubles.
   */
  public @Nullable String getMarketValue() {
    return this.marketValue;
  }

  public @Nullable String getMaturityDateRange() {
    return this.maturityDateRange;
  }

  public @Nullable Integer getMaxMaturityMonths() {
    return this.maxMaturityMonths;
  }

  public @Nullable Integer getMinMaturityMonths() {
    return this.minMaturityMonths;
  }

  public @Nullable Double getNetAmount() {
    return this.netAmount;
  }

  public @Nullable Integer getNumberAvailable() {
    return this.numberAvailable;
  }

  public @Nullable Integer getNumberEligibleLinkedAccounts() {
    return this.numberEligibleLinkedAccounts;
  }

  public @Nullable Integer getNumBonds() {
    return this.numBonds;
  }

  public @Nullable Integer getNumRungs() {
    return this.numRungs;
  }

  public @Nullable String getOptionalActionCard() {
    return this.optionalActionCard;
  }

  public @Nullable Boolean getPaysStateTax() {
    return this.paysStateTax;
  }

  public @Nullable String getPendingAction() {
    return this.pendingAction;
  }

  public @Nullable String getPendingInterest() {
    return this.pendingInterest;
  }

  public @Nullable Boolean getPlocCheckbox() {
    return this.plocCheckbox;
  }

  public @Nullable String getPortfolioFlavor() {
    return this.portfolioFlavor;
  }

  public @Nullable String getPortfolioName() {
    return this.portfolioName;
  }

  public @Nullable String getPostedAt() {
    return this.postedAt;
  }

  public @Nullable Double getPriceChanges() {
    return this.priceChanges;
  }

  public @Nullable String getQuizResponse() {
    return this.quizResponse;
  }

  public @Nullable String getQuizResult() {
    return this.quizResult;
  }

  public @Nullable String getRecommendedTaxLevel() {
    return this.recommendedTaxLevel;
  }

  public @Nullable String getReferralState() {
    return this.referralState;
  }

  public @Nullable String getReferredProgramIncentive() {
    return this.referredProgramIncentive;
  }

  public @Nullable String getReinvestmentPreference() {
    return this.reinvestmentPreference;
  }

  public @Nullable String getResponse() {
    return this.response;
  }

  public @Nullable String getRewardsCategory() {
    return this.rewardsCategory;
  }

  /**
   * Returns the held RiskInputs object itself; no copy is made.
   */
  public @Nullable RiskInputs getRiskInputs() {
    return this.riskInputs;
  }

  public @Nullable String getRiskQuestion() {
    return this.riskQuestion;
  }

  public @Nullable Double getRungGroupMarketValue() {
    return this.rungGroupMarketValue;
  }

  public @Nullable Double getRungMarketValue() {
    return this.rungMarketValue;
  }

  public @Nullable Integer getRungNumber() {
    return this.rungNumber;
  }

  public @Nullable String getSaaModel() {
    return this.saaModel;
  }

  public @Nullable String getSectionName() {
    return this.sectionName;
  }

  public @Nullable Double getSecYield() {
    return this.secYield;
  }

  public @Nullable Integer getSelectedBondsOutsideLadder() {
    return this.selectedBondsOutsideLadder;
  }

  public @Nullable Integer getSelectedLadderLength() {
    return this.selectedLadderLength;
  }

  public @Nullable Double getSelectedLadderYield() {
    return this.selectedLadderYield;
  }

  public @Nullable String getSelectedRange() {
    return this.selectedRange;
  }

  public @Nullable SelectedReinvestmentPreferenceEnum getSelectedReinvestmentPreference() {
    return this.selectedReinvestmentPreference;
  }

  public @Nullable String getSelection() {
    return this.selection;
  }

  public @Nullable SignupOwnerDetailEnum getSignupOwnerDetail() {
    return this.signupOwnerDetail;
  }

  public @Nullable String getSource() {
    return this.source;
  }

  /**
   * Returns the bare state text, not referralState or coworkerRewardState.
   */
  public @Nullable String getState() {
    return this.state;
  }

  public @Nullable StitchedOnboardingIntentionEnum getStitchedOnboardingIntention() {
    return this.stitchedOnboardingIntention;
  }

  public @Nullable String getStockPortfolioId() {
    return this.stockPortfolioId;
  }

  /**
   * Returns the held list itself, so if that list is mutable, a caller changing it changes this
   * instance and every other object sharing it.
   */
  public @Nullable List<String> getSymbol() {
    return this.symbol;
  }

  public @Nullable Double getTaxEquivalentYield() {
    return this.taxEquivalentYield;
  }

  /**
   * Joda LocalDate values cannot be changed, so returning the held one does not open this instance
   * to changes.
   */
  public @Nullable LocalDate getTerminationDate() {
    return this.terminationDate;
  }

  public @Nullable String getTimeRange() {
    return this.timeRange;
  }

  public @Nullable Double getTotalAverageYield() {
    return this.totalAverageYield;
  }

  public @Nullable Double getTransferAmount() {
    return this.transferAmount;
  }

  public @Nullable String getTransitionType() {
    return this.transitionType;
  }

  public @Nullable String getType() {
    return this.type;
  }

  public @Nullable String getUserContext() {
    return this.userContext;
  }

  /**
   * Returns the full date held, day included; callers wanting only the year and month must read
   * those parts.
   */
  public @Nullable LocalDate getYearMonth() {
    return this.yearMonth;
  }

  /**
   * Lists only the properties that are set.
   */
  @Override
  public String toString() {
    // With only accountId "a" and amount 2.5 set, the result is the header, then a line
    // "accountId: a", then a line "amount: 2.5}"; with nothing set it is class
    // EventCustomProperties {}.
    StringBuilder sb = new StringBuilder("class EventCustomProperties {");
    append(sb, "accountId", this.accountId);
    append(sb, "accountName", this.accountName);
    append(sb, "accountNickname", this.accountNickname);
    append(sb, "accountRequestId", this.accountRequestId);
    // Enums print through their Java name, so IRA_ROTH_NEW appears here, not its JSON text
    // ira-roth-new.
    append(sb, "accountSubtype", this.accountSubtype);
    append(sb, "accountSuggestion", this.accountSuggestion);
    append(sb, "accountType", this.accountType);
    append(sb, "accountTypeDisplayName", this.accountTypeDisplayName);
    append(sb, "actionTaken", this.actionTaken);
    append(sb, "additionalDeposit", this.additionalDeposit);
    append(sb, "addonFlag", this.addonFlag);
    append(sb, "amount", this.amount);
    append(sb, "averageCostBasis", this.averageCostBasis);
    append(sb, "averageYield", this.averageYield);
    append(sb, "averageYieldAtPurchase", this.averageYieldAtPurchase);
    append(sb, "averageYieldOutsideLadder", this.averageYieldOutsideLadder);
    append(sb, "averageYieldToMaturity", this.averageYieldToMaturity);
    append(sb, "categoryIcon", this.categoryIcon);
    append(sb, "categoryName", this.categoryName);
    append(sb, "contentIdentifier", this.contentIdentifier);
    append(sb, "context", this.context);
    append(sb, "coworkerEnteredEmailVerificationDomain", this.coworkerEnteredEmailVerificationDomain);
    append(sb, "coworkerExpectedEmailVerificationDomain", this.coworkerExpectedEmailVerificationDomain);
    append(sb, "coworkerRewardClientVerified", this.coworkerRewardClientVerified);
    append(sb, "coworkerRewardIncentiveActive", this.coworkerRewardIncentiveActive);
    append(sb, "coworkerRewardState", this.coworkerRewardState);
    append(sb, "cta", this.cta);
    append(sb, "currentBondsOutsideLadder", this.currentBondsOutsideLadder);
    append(sb, "currentLadderLength", this.currentLadderLength);
    append(sb, "currentLadderYield", this.currentLadderYield);
    append(sb, "currentPortfolioFlavor", this.currentPortfolioFlavor);
    append(sb, "deleteMethod", this.deleteMethod);
    append(sb, "diRpRemoval", this.diRpRemoval);
    append(sb, "dividendsEarned", this.dividendsEarned);
    append(sb, "dividendsPending", this.dividendsPending);
    append(sb, "dividendsReceived", this.dividendsReceived);
    append(sb, "element", this.element);
    append(sb, "eligibleProgram", this.eligibleProgram);
    append(sb, "employerName", this.employerName);
    append(sb, "errorMessage", this.errorMessage);
    append(sb, "errorType", this.errorType);
    append(sb, "externalAccountMarketValue", this.externalAccountMarketValue);
    append(sb, "externalAccountSubtype", this.externalAccountSubtype);
    append(sb, "externalInstitutionName", this.externalInstitutionName);
    append(sb, "fullyTaxedInterest", this.fullyTaxedInterest);
    append(sb, "globalDashboardResumptionState", this.globalDashboardResumptionState);
    append(sb, "goalType", this.goalType);
    append(sb, "hdyhauIsLeaf", this.hdyhauIsLeaf);
    append(sb, "hdyhauResponse", this.hdyhauResponse);
    append(sb, "id", this.id);
    append(sb, "initialAmount", this.initialAmount);
    append(sb, "intent", this.intent);
    append(sb, "interestEarned", this.interestEarned);
    append(sb, "introState", this.introState);
    append(sb, "isCancelable", this.isCancelable);
    append(sb, "isDividendsPendingFuture", this.isDividendsPendingFuture);
    append(sb, "isError", this.isError);
    append(sb, "isInSpExperiment", this.isInSpExperiment);
    append(sb, "isVirtual", this.isVirtual);
    append(sb, "ladderAverageYield", this.ladderAverageYield);
    append(sb, "level", this.level);
    append(sb, "marginalFederalTaxRate", this.marginalFederalTaxRate);
    append(sb, "marginalStateTaxRate", this.marginalStateTaxRate);
    append(sb, "marketValue", this.marketValue);
    append(sb, "maturityDateRange", this.maturityDateRange);
    append(sb, "maxMaturityMonths", this.maxMaturityMonths);
    append(sb, "minMaturityMonths", this.minMaturityMonths);
    append(sb, "netAmount", this.netAmount);
    append(sb, "numberAvailable", this.numberAvailable);
    append(sb, "numberEligibleLinkedAccounts", this.numberEligibleLinkedAccounts);
    append(sb, "numBonds", this.numBonds);
    append(sb, "numRungs", this.numRungs);
    append(sb, "optionalActionCard", this.optionalActionCard);
    append(sb, "paysStateTax", this.paysStateTax);
    append(sb, "pendingAction", this.pendingAction);
    append(sb, "pendingInterest", this.pendingInterest);
    append(sb, "plocCheckbox", this.plocCheckbox);
    append(sb, "portfolioFlavor", this.portfolioFlavor);
    append(sb, "portfolioName", this.portfolioName);
    append(sb, "postedAt", this.postedAt);
    append(sb, "priceChanges", this.priceChanges);
    append(sb, "quizResponse", this.quizResponse);
    append(sb, "quizResult", this.quizResult);
    append(sb, "recommendedTaxLevel", this.recommendedTaxLevel);
    append(sb, "referralState", this.referralState);
    append(sb, "referredProgramIncentive", this.referredProgramIncentive);
    append(sb, "reinvestmentPreference", this.reinvestmentPreference);
    append(sb, "response", this.response);
    append(sb, "rewardsCategory", this.rewardsCategory);
    append(sb, "riskInputs", this.riskInputs);
    append(sb, "riskQuestion", this.riskQuestion);
    append(sb, "rungGroupMarketValue", this.rungGroupMarketValue);
    append(sb, "rungMarketValue", this.rungMarketValue);
    append(sb, "rungNumber", this.rungNumber);
    append(sb, "saaModel", this.saaModel);
    append(sb, "sectionName", this.sectionName);
    append(sb, "secYield", this.secYield);
    append(sb, "selectedBondsOutsideLadder", this.selectedBondsOutsideLadder);
    append(sb, "selectedLadderLength", this.selectedLadderLength);
    append(sb, "selectedLadderYield", this.selectedLadderYield);
    append(sb, "selectedRange", this.selectedRange);
    append(sb, "selectedReinvestmentPreference", this.selectedReinvestmentPreference);
    append(sb, "selection", this.selection);
    append(sb, "signupOwnerDetail", this.signupOwnerDetail);
    append(sb, "source", this.source);
    append(sb, "state", this.state);
    append(sb, "stitchedOnboardingIntention", this.stitchedOnboardingIntention);
    append(sb, "stockPortfolioId", this.stockPortfolioId);
    // A list prints through its own toString, for example as [A, B].
    append(sb, "symbol", this.symbol);
    append(sb, "taxEquivalentYield", this.taxEquivalentYield);
    append(sb, "terminationDate", this.terminationDate);
    append(sb, "timeRange", this.timeRange);
    append(sb, "totalAverageYield", this.totalAverageYield);
    append(sb, "transferAmount", this.transferAmount);
    append(sb, "transitionType", this.transitionType);
    append(sb, "type", this.type);
    append(sb, "userContext", this.userContext);
    append(sb, "yearMonth", this.yearMonth);
    // No newline comes before the closing brace, so it ends the last printed line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Adds nothing for null, so unset fields leave no trace; otherwise it writes a newline, four
   * spaces, the name, a colon and the value through StringBuilder.append(Object).
   */
  private static void append(StringBuilder sb, String name, @Nullable Object value) {
    if (value != null) {
      sb.append("\n    ").append(name).append(": ").append(value);
    }
  }

  @Override
  public boolean equals(Object o) {
    // The same reference skips all 118 comparisons.
    if (this == o) {
      return true;
    }
    // Compares exact classes, so an instance of a subclass never equals a plain
    // EventCustomProperties, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventCustomProperties that = (EventCustomProperties) o;
    // Objects.equals treats two nulls as equal and otherwise calls equals: Doubles compare through
    // Double.equals, so NaN equals NaN but 0.0 differs from -0.0, and symbol lists compare in
    // order, so [A, B] differs from [B, A].
    return Objects.equals(this.accountId, that.accountId) &&
        Objects.equals(this.accountName, that.accountName) &&
        Objects.equals(this.accountNickname, that.accountNickname) &&
        Objects.equals(this.accountRequestId, that.accountRequestId) &&
        Objects.equals(this.accountSubtype, that.accountSubtype) &&
        Objects.equals(this.accountSuggestion, that.accountSuggestion) &&
        Objects.equals(this.accountType, that.accountType) &&
        Objects.equals(this.accountTypeDisplayName, that.accountTypeDisplayName) &&
        Objects.equals(this.actionTaken, that.actionTaken) &&
        Objects.equals(this.additionalDeposit, that.additionalDeposit) &&
        Objects.equals(this.addonFlag, that.addonFlag) &&
        Objects.equals(this.amount, that.amount) &&
        Objects.equals(this.averageCostBasis, that.averageCostBasis) &&
        Objects.equals(this.averageYield, that.averageYield) &&
        Objects.equals(this.averageYieldAtPurchase, that.averageYieldAtPurchase) &&
        Objects.equals(this.averageYieldOutsideLadder, that.averageYieldOutsideLadder) &&
        Objects.equals(this.averageYieldToMaturity, that.averageYieldToMaturity) &&
        Objects.equals(this.categoryIcon, that.categoryIcon) &&
        Objects.equals(this.categoryName, that.categoryName) &&
        Objects.equals(this.contentIdentifier, that.contentIdentifier) &&
        Objects.equals(this.context, that.context) &&
        Objects.equals(this.coworkerEnteredEmailVerificationDomain, that.coworkerEnteredEmailVerificationDomain) &&
        Objects.equals(this.coworkerExpectedEmailVerificationDomain, that.coworkerExpectedEmailVerificationDomain) &&
        Objects.equals(this.coworkerRewardClientVerified, that.coworkerRewardClientVerified) &&
        Objects.equals(this.coworkerRewardIncentiveActive, that.coworkerRewardIncentiveActive) &&
        Objects.equals(this.coworkerRewardState, that.coworkerRewardState) &&
        Objects.equals(this.cta, that.cta) &&
        Objects.equals(this.currentBondsOutsideLadder, that.currentBondsOutsideLadder) &&
        Objects.equals(this.currentLadderLength, that.currentLadderLength) &&
        Objects.equals(this.currentLadderYield, that.currentLadderYield) &&
        Objects.equals(this.currentPortfolioFlavor, that.currentPortfolioFlavor) &&
        Objects.equals(this.deleteMethod, that.deleteMethod) &&
        Objects.equals(this.diRpRemoval, that.diRpRemoval) &&
        Objects.equals(this.dividendsEarned, that.dividendsEarned) &&
        Objects.equals(this.dividendsPending, that.dividendsPending) &&
        Objects.equals(this.dividendsReceived, that.dividendsReceived) &&
        Objects.equals(this.element, that.element) &&
        Objects.equals(this.eligibleProgram, that.eligibleProgram) &&
        Objects.equals(this.employerName, that.employerName) &&
        Objects.equals(this.errorMessage, that.errorMessage) &&
        Objects.equals(this.errorType, that.errorType) &&
        Objects.equals(this.externalAccountMarketValue, that.externalAccountMarketValue) &&
        Objects.equals(this.externalAccountSubtype, that.externalAccountSubtype) &&
        Objects.equals(this.externalInstitutionName, that.externalInstitutionName) &&
        Objects.equals(this.fullyTaxedInterest, that.fullyTaxedInterest) &&
        Objects.equals(this.globalDashboardResumptionState, that.globalDashboardResumptionState) &&
        Objects.equals(this.goalType, that.goalType) &&
        Objects.equals(this.hdyhauIsLeaf, that.hdyhauIsLeaf) &&
        Objects.equals(this.hdyhauResponse, that.hdyhauResponse) &&
        Objects.equals(this.id, that.id) &&
        Objects.equals(this.initialAmount, that.initialAmount) &&
        Objects.equals(this.intent, that.intent) &&
        Objects.equals(this.interestEarned, that.interestEarned) &&
        Objects.equals(this.introState, that.introState) &&
        Objects.equals(this.isCancelable, that.isCancelable) &&
        Objects.equals(this.isDividendsPendingFuture, that.isDividendsPendingFuture) &&
        Objects.equals(this.isError, that.isError) &&
        Objects.equals(this.isInSpExperiment, that.isInSpExperiment) &&
        Objects.equals(this.isVirtual, that.isVirtual) &&
        Objects.equals(this.ladderAverageYield, that.ladderAverageYield) &&
        Objects.equals(this.level, that.level) &&
        Objects.equals(this.marginalFederalTaxRate, that.marginalFederalTaxRate) &&
        Objects.equals(this.marginalStateTaxRate, that.marginalStateTaxRate) &&
        Objects.equals(this.marketValue, that.marketValue) &&
        Objects.equals(this.maturityDateRange, that.maturityDateRange) &&
        Objects.equals(this.maxMaturityMonths, that.maxMaturityMonths) &&
        Objects.equals(this.minMaturityMonths, that.minMaturityMonths) &&
        Objects.equals(this.netAmount, that.netAmount) &&
        Objects.equals(this.numberAvailable, that.numberAvailable) &&
        Objects.equals(this.numberEligibleLinkedAccounts, that.numberEligibleLinkedAccounts) &&
        Objects.equals(this.numBonds, that.numBonds) &&
        Objects.equals(this.numRungs, that.numRungs) &&
        Objects.equals(this.optionalActionCard, that.optionalActionCard) &&
        Objects.equals(this.paysStateTax, that.paysStateTax) &&
        Objects.equals(this.pendingAction, that.pendingAction) &&
        Objects.equals(this.pendingInterest, that.pendingInterest) &&
        Objects.equals(this.plocCheckbox, that.plocCheckbox) &&
        Objects.equals(this.portfolioFlavor, that.portfolioFlavor) &&
        Objects.equals(this.portfolioName, that.portfolioName) &&
        Objects.equals(this.postedAt, that.postedAt) &&
        Objects.equals(this.priceChanges, that.priceChanges) &&
        Objects.equals(this.quizResponse, that.quizResponse) &&
        Objects.equals(this.quizResult, that.quizResult) &&
        Objects.equals(this.recommendedTaxLevel, that.recommendedTaxLevel) &&
        Objects.equals(this.referralState, that.referralState) &&
        Objects.equals(this.referredProgramIncentive, that.referredProgramIncentive) &&
        Objects.equals(this.reinvestmentPreference, that.reinvestmentPreference) &&
        Objects.equals(this.response, that.response) &&
        Objects.equals(this.rewardsCategory, that.rewardsCategory) &&
        Objects.equals(this.riskInputs, that.riskInputs) &&
        Objects.equals(this.riskQuestion, that.riskQuestion) &&
        Objects.equals(this.rungGroupMarketValue, that.rungGroupMarketValue) &&
        Objects.equals(this.rungMarketValue, that.rungMarketValue) &&
        Objects.equals(this.rungNumber, that.rungNumber) &&
        Objects.equals(this.saaModel, that.saaModel) &&
        Objects.equals(this.sectionName, that.sectionName) &&
        Objects.equals(this.secYield, that.secYield) &&
        Objects.equals(this.selectedBondsOutsideLadder, that.selectedBondsOutsideLadder) &&
        Objects.equals(this.selectedLadderLength, that.selectedLadderLength) &&
        Objects.equals(this.selectedLadderYield, that.selectedLadderYield) &&
        Objects.equals(this.selectedRange, that.selectedRange) &&
        Objects.equals(this.selectedReinvestmentPreference, that.selectedReinvestmentPreference) &&
        Objects.equals(this.selection, that.selection) &&
        Objects.equals(this.signupOwnerDetail, that.signupOwnerDetail) &&
        Objects.equals(this.source, that.source) &&
        Objects.equals(this.state, that.state) &&
        Objects.equals(this.stitchedOnboardingIntention, that.stitchedOnboardingIntention) &&
        Objects.equals(this.stockPortfolioId, that.stockPortfolioId) &&
        Objects.equals(this.symbol, that.symbol) &&
        Objects.equals(this.taxEquivalentYield, that.taxEquivalentYield) &&
        Objects.equals(this.terminationDate, that.terminationDate) &&
        Objects.equals(this.timeRange, that.timeRange) &&
        Objects.equals(this.totalAverageYield, that.totalAverageYield) &&
        Objects.equals(this.transferAmount, that.transferAmount) &&
        Objects.equals(this.transitionType, that.transitionType) &&
        Objects.equals(this.type, that.type) &&
        Objects.equals(this.userContext, that.userContext) &&
        Objects.equals(this.yearMonth, that.yearMonth);
  }

  @Override
  public int hashCode() {
    // Objects.hash covers the same fields in the same order as equals, counting null as 0, so
    // equal instances always get equal hashes; it builds a fresh 118-element array on each call.
    return Objects.hash(this.accountId, this.accountName, this.accountNickname, this.accountRequestId, this.accountSubtype, this.accountSuggestion, this.accountType, this.accountTypeDisplayName, this.actionTaken, this.additionalDeposit, this.addonFlag, this.amount, this.averageCostBasis, this.averageYield, this.averageYieldAtPurchase, this.averageYieldOutsideLadder, this.averageYieldToMaturity, this.categoryIcon, this.categoryName, this.contentIdentifier, this.context, this.coworkerEnteredEmailVerificationDomain, this.coworkerExpectedEmailVerificationDomain, this.coworkerRewardClientVerified, this.coworkerRewardIncentiveActive, this.coworkerRewardState, this.cta, this.currentBondsOutsideLadder, this.currentLadderLength, this.currentLadderYield, this.currentPortfolioFlavor, this.deleteMethod, this.diRpRemoval, this.dividendsEarned, this.dividendsPending, this.dividendsReceived, this.element, this.eligibleProgram, this.employerName, this.errorMessage, this.errorType, this.externalAccountMarketValue, this.externalAccountSubtype, this.externalInstitutionName, this.fullyTaxedInterest, this.globalDashboardResumptionState, this.goalType, this.hdyhauIsLeaf, this.hdyhauResponse, this.id, this.initialAmount, this.intent, this.interestEarned, this.introState, this.isCancelable, this.isDividendsPendingFuture, this.isError, this.isInSpExperiment, this.isVirtual, this.ladderAverageYield, this.level, this.marginalFederalTaxRate, this.marginalStateTaxRate, this.marketValue, this.maturityDateRange, this.maxMaturityMonths, this.minMaturityMonths, this.netAmount, this.numberAvailable, this.numberEligibleLinkedAccounts, this.numBonds, this.numRungs, this.optionalActionCard, this.paysStateTax, this.pendingAction, this.pendingInterest, this.plocCheckbox, this.portfolioFlavor, this.portfolioName, this.postedAt, this.priceChanges, this.quizResponse, this.quizResult, this.recommendedTaxLevel, this.referralState, this.referredProgramIncentive, this.reinvestmentPreference, this.response, this.rewardsCategory, this.riskInputs, this.riskQuestion, this.rungGroupMarketValue, this.rungMarketValue, this.rungNumber, this.saaModel, this.sectionName, this.secYield, this.selectedBondsOutsideLadder, this.selectedLadderLength, this.selectedLadderYield, this.selectedRange, this.selectedReinvestmentPreference, this.selection, this.signupOwnerDetail, this.source, this.state, this.stitchedOnboardingIntention, this.stockPortfolioId, this.symbol, this.taxEquivalentYield, this.terminationDate, this.timeRange, this.totalAverageYield, this.transferAmount, this.transitionType, this.type, this.userContext, this.yearMonth);
  }

  /**
   * Returns a builder preloaded from this instance. Edits apply only to the object built later,
   * and this instance is left as it is.
   */
  public Builder copy() {
    // Delegates to with(this), so copy() and with(that) always give the same preloaded builder.
    return EventCustomProperties.with(this);
  }

  /**
   * Create a builder for this object.
   */
  public static Builder with() {
    // Every builder field starts null, so calling build() right away gives an instance equal to
    // new EventCustomProperties().
    return new Builder();
  }

  /**
   * Create a builder with all fields initialized from {@code that}.
   */
  public static Builder with(EventCustomProperties that) {
    // Reading that's fields throws NullPointerException if that is null. Values are copied by
    // reference: Strings, boxed numbers, enums and Joda LocalDates cannot change, but the symbol
    // list and the riskInputs object are shared with that.
    Builder builder = new Builder();
    builder.accountId = that.accountId;
    builder.accountName = that.accountName;
    builder.accountNickname = that.accountNickname;
    builder.accountRequestId = that.accountRequestId;
    builder.accountSubtype = that.accountSubtype;
    builder.accountSuggestion = that.accountSuggestion;
    builder.accountType = that.accountType;
    builder.accountTypeDisplayName = that.accountTypeDisplayName;
    builder.actionTaken = that.actionTaken;
    builder.additionalDeposit = that.additionalDeposit;
    builder.addonFlag = that.addonFlag;
    builder.amount = that.amount;
    builder.averageCostBasis = that.averageCostBasis;
    builder.averageYield = that.averageYield;
    builder.averageYieldAtPurchase = that.averageYieldAtPurchase;
    builder.averageYieldOutsideLadder = that.averageYieldOutsideLadder;
    builder.averageYieldToMaturity = that.averageYieldToMaturity;
    builder.categoryIcon = that.categoryIcon;
    builder.categoryName = that.categoryName;
    builder.contentIdentifier = that.contentIdentifier;
    builder.context = that.context;
    builder.coworkerEnteredEmailVerificationDomain = that.coworkerEnteredEmailVerificationDomain;
    builder.coworkerExpectedEmailVerificationDomain = that.coworkerExpectedEmailVerificationDomain;
    builder.coworkerRewardClientVerified = that.coworkerRewardClientVerified;
    builder.coworkerRewardIncentiveActive = that.coworkerRewardIncentiveActive;
    builder.coworkerRewardState = that.coworkerRewardState;
    builder.cta = that.cta;
    builder.currentBondsOutsideLadder = that.currentBondsOutsideLadder;
    builder.currentLadderLength = that.currentLadderLength;
    builder.currentLadderYield = that.currentLadderYield;
    builder.currentPortfolioFlavor = that.currentPortfolioFlavor;
    builder.deleteMethod = that.deleteMethod;
    builder.diRpRemoval = that.diRpRemoval;
    builder.dividendsEarned = that.dividendsEarned;
    builder.dividendsPending = that.dividendsPending;
    builder.dividendsReceived = that.dividendsReceived;
    builder.element = that.element;
    builder.eligibleProgram = that.eligibleProgram;
    builder.employerName = that.employerName;
    builder.errorMessage = that.errorMessage;
    builder.errorType = that.errorType;
    builder.externalAccountMarketValue = that.externalAccountMarketValue;
    builder.externalAccountSubtype = that.externalAccountSubtype;
    builder.externalInstitutionName = that.externalInstitutionName;
    builder.fullyTaxedInterest = that.fullyTaxedInterest;
    builder.globalDashboardResumptionState = that.globalDashboardResumptionState;
    builder.goalType = that.goalType;
    builder.hdyhauIsLeaf = that.hdyhauIsLeaf;
    builder.hdyhauResponse = that.hdyhauResponse;
    builder.id = that.id;
    builder.initialAmount = that.initialAmount;
    builder.intent = that.intent;
    builder.interestEarned = that.interestEarned;
    builder.introState = that.introState;
    builder.isCancelable = that.isCancelable;
    builder.isDividendsPendingFuture = that.isDividendsPendingFuture;
    builder.isError = that.isError;
    builder.isInSpExperiment = that.isInSpExperiment;
    builder.isVirtual = that.isVirtual;
    builder.ladderAverageYield = that.ladderAverageYield;
    builder.level = that.level;
    builder.marginalFederalTaxRate = that.marginalFederalTaxRate;
    builder.marginalStateTaxRate = that.marginalStateTaxRate;
    builder.marketValue = that.marketValue;
    builder.maturityDateRange = that.maturityDateRange;
    builder.maxMaturityMonths = that.maxMaturityMonths;
    builder.minMaturityMonths = that.minMaturityMonths;
    builder.netAmount = that.netAmount;
    builder.numberAvailable = that.numberAvailable;
    builder.numberEligibleLinkedAccounts = that.numberEligibleLinkedAccounts;
    builder.numBonds = that.numBonds;
    builder.numRungs = that.numRungs;
    builder.optionalActionCard = that.optionalActionCard;
    builder.paysStateTax = that.paysStateTax;
    builder.pendingAction = that.pendingAction;
    builder.pendingInterest = that.pendingInterest;
    builder.plocCheckbox = that.plocCheckbox;
    builder.portfolioFlavor = that.portfolioFlavor;
    builder.portfolioName = that.portfolioName;
    builder.postedAt = that.postedAt;
    builder.priceChanges = that.priceChanges;
    builder.quizResponse = that.quizResponse;
    builder.quizResult = that.quizResult;
    builder.recommendedTaxLevel = that.recommendedTaxLevel;
    builder.referralState = that.referralState;
    builder.referredProgramIncentive = that.referredProgramIncentive;
    builder.reinvestmentPreference = that.reinvestmentPreference;
    builder.response = that.response;
    builder.rewardsCategory = that.rewardsCategory;
    builder.riskInputs = that.riskInputs;
    builder.riskQuestion = that.riskQuestion;
    builder.rungGroupMarketValue = that.rungGroupMarketValue;
    builder.rungMarketValue = that.rungMarketValue;
    builder.rungNumber = that.rungNumber;
    builder.saaModel = that.saaModel;
    builder.sectionName = that.sectionName;
    builder.secYield = that.secYield;
    builder.selectedBondsOutsideLadder = that.selectedBondsOutsideLadder;
    builder.selectedLadderLength = that.selectedLadderLength;
    builder.selectedLadderYield = that.selectedLadderYield;
    builder.selectedRange = that.selectedRange;
    builder.selectedReinvestmentPreference = that.selectedReinvestmentPreference;
    builder.selection = that.selection;
    builder.signupOwnerDetail = that.signupOwnerDetail;
    builder.source = that.source;
    builder.state = that.state;
    builder.stitchedOnboardingIntention = that.stitchedOnboardingIntention;
    builder.stockPortfolioId = that.stockPortfolioId;
    builder.symbol = that.symbol;
    builder.taxEquivalentYield = that.taxEquivalentYield;
    builder.terminationDate = that.terminationDate;
    builder.timeRange = that.timeRange;
    builder.totalAverageYield = that.totalAverageYield;
    builder.transferAmount = that.transferAmount;
    builder.transitionType = that.transitionType;
    builder.type = that.type;
    builder.userContext = that.userContext;
    // The builder keeps no link to that afterwards; changes to either one do not reach the other's
    // fields.
    builder.yearMonth = that.yearMonth;
    return builder;
  }

  /**
   * Builder for this object.
   */
  public static class Builder {
    /**
     * Mirrors the 118 outer fields one for one; a field never given a value stays null in the
     * built instance.
     */
    private @Nullable String accountId = null;
    private @Nullable String accountName = null;
    private @Nullable String accountNickname = null;
    private @Nullable String accountRequestId = null;
    private @Nullable AccountSubtypeEnum accountSubtype = null;
    private @Nullable String accountSuggestion = null;
    private @Nullable AccountTypeEnum accountType = null;
    private @Nullable String accountTypeDisplayName = null;
    private @Nullable String actionTaken = null;
    private @Nullable Double additionalDeposit = null;
    private @Nullable String addonFlag = null;
    private @Nullable Double amount = null;
    private @Nullable Double averageCostBasis = null;
    private @Nullable Double averageYield = null;
    private @Nullable Double averageYieldAtPurchase = null;
    private @Nullable Double averageYieldOutsideLadder = null;
    private @Nullable Double averageYieldToMaturity = null;
    private @Nullable String categoryIcon = null;
    private @Nullable String categoryName = null;
    private @Nullable String contentIdentifier = null;
    private @Nullable String context = null;
    private @Nullable String coworkerEnteredEmailVerificationDomain = null;
    private @Nullable String coworkerExpectedEmailVerificationDomain = null;
    private @Nullable CoworkerRewardClientVerifiedEnum coworkerRewardClientVerified = null;
    private @Nullable CoworkerRewardIncentiveActiveEnum coworkerRewardIncentiveActive = null;
    private @Nullable CoworkerRewardStateEnum coworkerRewardState = null;
    private @Nullable String cta = null;
    private @Nullable Integer currentBondsOutsideLadder = null;
    private @Nullable Integer currentLadderLength = null;
    private @Nullable Double currentLadderYield = null;
    private @Nullable CurrentPortfolioFlavorEnum currentPortfolioFlavor = null;
    private @Nullable String deleteMethod = null;
    private @Nullable DiRpRemovalEnum diRpRemoval = null;
    private @Nullable String dividendsEarned = null;
    private @Nullable Double dividendsPending = null;
    private @Nullable Double dividendsReceived = null;
    private @Nullable String element = null;
    private @Nullable String eligibleProgram = null;
    private @Nullable String employerName = null;
    private @Nullable String errorMessage = null;
    private @Nullable String errorType = null;
    private @Nullable Double externalAccountMarketValue = null;
    private @Nullable ExternalAccountSubtypeEnum externalAccountSubtype = null;
    private @Nullable String externalInstitutionName = null;
    private @Nullable Double fullyTaxedInterest = null;
    private @Nullable String globalDashboardResumptionState = null;
    private @Nullable String goalType = null;
    private @Nullable Boolean hdyhauIsLeaf = null;
    private @Nullable String hdyhauResponse = null;
    private @Nullable String id = null;
    private @Nullable Double initialAmount = null;
    private @Nullable String intent = null;
    private @Nullable Double interestEarned = null;
    private @Nullable IntroStateEnum introState = null;
    private @Nullable Boolean isCancelable = null;
    private @Nullable Boolean isDividendsPendingFuture = null;
    private @Nullable Boolean isError = null;
    private @Nullable Boolean isInSpExperiment = null;
    private @Nullable Boolean isVirtual = null;
    private @Nullable Double ladderAverageYield = null;
    private @Nullable String level = null;
    private @Nullable Double marginalFederalTaxRate = null;
    private @Nullable Double marginalStateTaxRate = null;
    private @Nullable String marketValue = null;
    private @Nullable String maturityDateRange = null;
    private @Nullable Integer maxMaturityMonths = null;
    private @Nullable Integer minMaturityMonths = null;
    private @Nullable Double netAmount = null;
    private @Nullable Integer numberAvailable = null;
    private @Nullable Integer numberEligibleLinkedAccounts = null;
    private @Nullable Integer numBonds = null;
    private @Nullable Integer numRungs = null;
    private @Nullable String optionalActionCard = null;
    private @Nullable Boolean paysStateTax = null;
    private @Nullable String pendingAction = null;
    private @Nullable String pendingInterest = null;
    private @Nullable Boolean plocCheckbox = null;
    private @Nullable String portfolioFlavor = null;
    private @Nullable String portfolioName = null;
    private @Nullable String postedAt = null;
    private @Nullable Double priceChanges = null;
    private @Nullable String quizResponse = null;
    private @Nullable String quizResult = null;
    private @Nullable String recommendedTaxLevel = null;
    private @Nullable String referralState = null;
    private @Nullable String referredProgramIncentive = null;
    private @Nullable String reinvestmentPreference = null;
    private @Nullable String response = null;
    private @Nullable String rewardsCategory = null;
    private @Nullable RiskInputs riskInputs = null;
    private @Nullable String riskQuestion = null;
    private @Nullable Double rungGroupMarketValue = null;
    private @Nullable Double rungMarketValue = null;
    private @Nullable Integer rungNumber = null;
    private @Nullable String saaModel = null;
    private @Nullable String sectionName = null;
    private @Nullable Double secYield = null;
    private @Nullable Integer selectedBondsOutsideLadder = null;
    private @Nullable Integer selectedLadderLength = null;
    private @Nullable Double selectedLadderYield = null;
    private @Nullable String selectedRange = null;
    private @Nullable SelectedReinvestmentPreferenceEnum selectedReinvestmentPreference = null;
    private @Nullable String selection = null;
    private @Nullable SignupOwnerDetailEnum signupOwnerDetail = null;
    private @Nullable String source = null;
    private @Nullable String state = null;
    private @Nullable StitchedOnboardingIntentionEnum stitchedOnboardingIntention = null;
    private @Nullable String stockPortfolioId = null;
    /**
     * Holds the list passed to symbol(...) itself, and build() hands the same reference on.
     */
    private @Nullable List<String> symbol = null;
    private @Nullable Double taxEquivalentYield = null;
    private @Nullable LocalDate terminationDate = null;
    private @Nullable String timeRange = null;
    private @Nullable Double totalAverageYield = null;
    private @Nullable Double transferAmount = null;
    private @Nullable String transitionType = null;
    private @Nullable String type = null;
    private @Nullable String userContext = null;
    private @Nullable LocalDate yearMonth = null;

    /**
     * Stores the value and returns this builder for chaining; passing null clears a value
     * preloaded by with(that).
     */
    public Builder accountId(@Nullable String accountId) {
      this.accountId = accountId;
      return this;
    }

    public Builder accountName(@Nullable String accountName) {
      this.accountName = accountName;
      return this;
    }

    public Builder accountNickname(@Nullable String accountNickname) {
      this.accountNickname = accountNickname;
      return this;
    }

    public Builder accountRequestId(@Nullable String accountRequestId) {
      this.accountRequestId = accountRequestId;
      return this;
    }

    /**
     * Also accepts ENUM_DEFAULT_VALUE, which has no JSON text of its own and so is written under
     * its Java name by default.
     */
    public Builder accountSubtype(@Nullable AccountSubtypeEnum accountSubtype) {
      this.accountSubtype = accountSubtype;
      return this;
    }

    public Builder accountSuggestion(@Nullable String accountSuggestion) {
      this.accountSuggestion = accountSuggestion;
      return this;
    }

    /**
     * Takes AccountTypeEnum only; an AccountSubtypeEnum value must be converted by name before it
     * can be passed.
     */
    public Builder accountType(@Nullable AccountTypeEnum accountType) {
      this.accountType = accountType;
      return this;
    }

    public Builder accountTypeDisplayName(@Nullable String accountTypeDisplayName) {
      this.accountTypeDisplayName = accountTypeDisplayName;
      return this;
    }

    public Builder actionTaken(@Nullable String actionTaken) {
      this.actionTaken = actionTaken;
      return this;
    }

    public Builder additionalDeposit(@Nullable Double additionalDeposit) {
      this.additionalDeposit = additionalDeposit;
      return this;
    }

    public Builder addonFlag(@Nullable String addonFlag) {
      this.addonFlag = addonFlag;
      return this;
    }

    /**
     * A later call overwrites an earlier one, so the last value set is the one built.
     */
    public Builder amount(@Nullable Double amount) {
      this.amount = amount;
      return this;
    }

    public Builder averageCostBasis(@Nullable Double averageCostBasis) {
      this.averageCostBasis = averageCostBasis;
      return this;
    }

    public Builder averageYield(@Nullable Double averageYield) {
      this.averageYield = averageYield;
      return this;
    }

    public Builder averageYieldAtPurchase(@Nullable Double averageYieldAtPurchase) {
      this.averageYieldAtPurchase = averageYieldAtPurchase;
      return this;
    }

    public Builder averageYieldOutsideLadder(@Nullable Double averageYieldOutsideLadder) {
      this.averageYieldOutsideLadder = averageYieldOutsideLadder;
      return this;
    }

    public Builder averageYieldToMaturity(@Nullable Double averageYieldToMaturity) {
      this.averageYieldToMaturity = averageYieldToMaturity;
      return this;
    }

    public Builder categoryIcon(@Nullable String categoryIcon) {
      this.categoryIcon = categoryIcon;
      return this;
    }

    public Builder categoryName(@Nullable String categoryName) {
      this.categoryName = categoryName;
      return this;
    }

    public Builder contentIdentifier(@Nullable String contentIdentifier) {
      this.contentIdentifier = contentIdentifier;
      return this;
    }

    /**
     * Takes event text, not an Android Context.
     */
    public Builder context(@Nullable String context) {
      this.context = context;
      return this;
    }

    public Builder coworkerEnteredEmailVerificationDomain(@Nullable String coworkerEnteredEmailVerificationDomain) {
      this.coworkerEnteredEmailVerificationDomain = coworkerEnteredEmailVerificationDomain;
      return this;
    }

    public Builder coworkerExpectedEmailVerificationDomain(@Nullable String coworkerExpectedEmailVerificationDomain) {
      this.coworkerExpectedEmailVerificationDomain = coworkerExpectedEmailVerificationDomain;
      return this;
    }

    public Builder coworkerRewardClientVerified(@Nullable CoworkerRewardClientVerifiedEnum coworkerRewardClientVerified) {
      this.coworkerRewardClientVerified = coworkerRewardClientVerified;
      return this;
    }

    public Builder coworkerRewardIncentiveActive(@Nullable CoworkerRewardIncentiveActiveEnum coworkerRewardIncentiveActive) {
      this.coworkerRewardIncentiveActive = coworkerRewardIncentiveActive;
      return this;
    }

    public Builder coworkerRewardState(@Nullable CoworkerRewardStateEnum coworkerRewardState) {
      this.coworkerRewardState = coworkerRewardState;
      return this;
    }

    public Builder cta(@Nullable String cta) {
      this.cta = cta;
      return this;
    }

    public Builder currentBondsOutsideLadder(@Nullable Integer currentBondsOutsideLadder) {
      this.currentBondsOutsideLadder = currentBondsOutsideLadder;
      return this;
    }

    public Builder currentLadderLength(@Nullable Integer currentLadderLength) {
      this.currentLadderLength = currentLadderLength;
      return this;
    }

    public Builder currentLadderYield(@Nullable Double currentLadderYield) {
      this.currentLadderYield = currentLadderYield;
      return this;
    }

    public Builder currentPortfolioFlavor(@Nullable CurrentPortfolioFlavorEnum currentPortfolioFlavor) {
      this.currentPortfolioFlavor = currentPortfolioFlavor;
      return this;
    }

    public Builder deleteMethod(@Nullable String deleteMethod) {
      this.deleteMethod = deleteMethod;
      return this;
    }

    public Builder diRpRemoval(@Nullable DiRpRemovalEnum diRpRemoval) {
      this.diRpRemoval = diRpRemoval;
      return this;
    }

    /**
     * Takes text, so a number must be formatted by the caller before it is set here.
     */
    public Builder dividendsEarned(@Nullable String dividendsEarned) {
      this.dividendsEarned = dividendsEarned;
      return this;
    }

    public Builder dividendsPending(@Nullable Double dividendsPending) {
      this.dividendsPending = dividendsPending;
      return this;
    }

    public Builder dividendsReceived(@Nullable Double dividendsReceived) {
      this.dividendsReceived = dividendsReceived;
      return this;
    }

    public Builder element(@Nullable String element) {
      this.element = element;
      return this;
    }

    public Builder eligibleProgram(@Nullable String eligibleProgram) {
      this.eligibleProgram = eligibleProgram;
      return this;
    }

    public Builder employerName(@Nullable String employerName) {
      this.employerName = employerName;
      return this;
    }

    public Builder errorMessage(@Nullable String errorMessage) {
      this.errorMessage = errorMessage;
      return this;
    }

    public Builder errorType(@Nullable String errorType) {
      this.errorType = errorType;
      return this;
    }

    public Builder externalAccountMarketValue(@Nullable Double externalAccountMarketValue) {
      this.externalAccountMarketValue = externalAccountMarketValue;
      return this;
    }

    public Builder externalAccountSubtype(@Nullable ExternalAccountSubtypeEnum externalAccountSubtype) {
      this.externalAccountSubtype = externalAccountSubtype;
      return this;
    }

    public Builder externalInstitutionName(@Nullable String externalInstitutionName) {
      this.externalInstitutionName = externalInstitutionName;
      return this;
    }

    public Builder fullyTaxedInterest(@Nullable Double fullyTaxedInterest) {
      this.fullyTaxedInterest = fullyTaxedInterest;
      return this;
    }

    public Builder globalDashboardResumptionState(@Nullable String globalDashboardResumptionState) {
      this.globalDashboardResumptionState = globalDashboardResumptionState;
      return this;
    }

    public Builder goalType(@Nullable String goalType) {
      this.goalType = goalType;
      return this;
    }

    public Builder hdyhauIsLeaf(@Nullable Boolean hdyhauIsLeaf) {
      this.hdyhauIsLeaf = hdyhauIsLeaf;
      return this;
    }

    public Builder hdyhauResponse(@Nullable String hdyhauResponse) {
      this.hdyhauResponse = hdyhauResponse;
      return this;
    }

    public Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    public Builder initialAmount(@Nullable Double initialAmount) {
      this.initialAmount = initialAmount;
      return this;
    }

    public Builder intent(@Nullable String intent) {
      this.intent = intent;
      return this;
    }

    public Builder interestEarned(@Nullable Double interestEarned) {
      this.interestEarned = interestEarned;
      return this;
    }

    public Builder introState(@Nullable IntroStateEnum introState) {
      this.introState = introState;
      return this;
    }

    public Builder isCancelable(@Nullable Boolean isCancelable) {
      this.isCancelable = isCancelable;
      return this;
    }

    public Builder isDividendsPendingFuture(@Nullable Boolean isDividendsPendingFuture) {
      this.isDividendsPendingFuture = isDividendsPendingFuture;
      return this;
    }

    /**
     * Setting false keeps the property present with the value false; only null leaves it unset.
     */
    public Builder isError(@Nullable Boolean isError) {
      this.isError = isError;
      return this;
    }

    public Builder isInSpExperiment(@Nullable Boolean isInSpExperiment) {
      this.isInSpExperiment = isInSpExperiment;
      return this;
    }

    public Builder isVirtual(@Nullable Boolean isVirtual) {
      this.isVirtual = isVirtual;
      return this;
    }

    public Builder ladderAverageYield(@Nullable Double ladderAverageYield) {
      this.ladderAverageYield = ladderAverageYield;
      return this;
    }

    public Builder level(@Nullable String level) {
      this.level = level;
      return this;
    }

    /**
     * The value is stored unscaled; the caller decides whether a rate is written as 0.24 or 24.
     */
    public Builder marginalFederalTaxRate(@Nullable Double marginalFederalTaxRate) {
      this.marginalFederalTaxRate = marginalFederalTaxRate;
      return this;
    }

    public Builder marginalStateTaxRate(@Nullable Double marginalStateTaxRate) {
      this.marginalStateTaxRate = marginalStateTaxRate;
      return this;
    }

    public Builder marketValue(@Nullable String marketValue) {
      this.marketValue = marketValue;
      return this;
    }

    public Builder maturityDateRange(@Nullable String maturityDateRange) {
      this.maturityDateRange = maturityDateRange;
      return this;
    }

    /**
     * No check against minMaturityMonths is made, here or in build().
     */
    public Builder maxMaturityMonths(@Nullable Integer maxMaturityMonths) {
      this.maxMaturityMonths = maxMaturityMonths;
      return this;
    }

    public Builder minMaturityMonths(@Nullable Integer minMaturityMonths) {
      this.minMaturityMonths = minMaturityMonths;
      return this;
    }

    public Builder netAmount(@Nullable Double netAmount) {
      this.netAmount = netAmount;
      return this;
    }

    public Builder numberAvailable(@Nullable Integer numberAvailable) {
      this.numberAvailable = numberAvailable;
      return this;
    }

    public Builder numberEligibleLinkedAccounts(@Nullable Integer numberEligibleLinkedAccounts) {
      this.numberEligibleLinkedAccounts = numberEligibleLinkedAccounts;
      return this;
    }

    public Builder numBonds(@Nullable Integer numBonds) {
      this.numBonds = numBonds;
      return this;
    }

    public Builder numRungs(@Nullable Integer numRungs) {
      this.numRungs = numRungs;
      return this;
    }

    public Builder optionalActionCard(@Nullable String optionalActionCard) {
      this.optionalActionCard = optionalActionCard;
      return this;
    }

    public Builder paysStateTax(@Nullable Boolean paysStateTax) {
      this.paysStateTax = paysStateTax;
      return this;
    }

    public Builder pendingAction(@Nullable String pendingAction) {
      this.pendingAction = pendingAction;
      return this;
    }

    public Builder pendingInterest(@Nullable String pendingInterest) {
      this.pendingInterest = pendingInterest;
      return this;
    }

    public Builder plocCheckbox(@Nullable Boolean plocCheckbox) {
      this.plocCheckbox = plocCheckbox;
      return this;
    }

    public Builder portfolioFlavor(@Nullable String portfolioFlavor) {
      this.portfolioFlavor = portfolioFlavor;
      return this;
    }

    public Builder portfolioName(@Nullable String portfolioName) {
      this.portfolioName = portfolioName;
      return this;
    }

    /**
     * Takes the time as text in whatever format the caller chooses.
     */
    public Builder postedAt(@Nullable String postedAt) {
      this.postedAt = postedAt;
      return this;
    }

    public Builder priceChanges(@Nullable Double priceChanges) {
      this.priceChanges = priceChanges;
      return this;
    }

    public Builder quizResponse(@Nullable String quizResponse) {
      this.quizResponse = quizResponse;
      return this;
    }

    public Builder quizResult(@Nullable String quizResult) {
      this.quizResult = quizResult;
      return this;
    }

    public Builder recommendedTaxLevel(@Nullable String recommendedTaxLevel) {
      this.recommendedTaxLevel = recommendedTaxLevel;
      return this;
    }

    public Builder referralState(@Nullable String referralState) {
      this.referralState = referralState;
      return this;
    }

    public Builder referredProgramIncentive(@Nullable String referredProgramIncentive) {
      this.referredProgramIncentive = referredProgramIncentive;
      return this;
    }

    public Builder reinvestmentPreference(@Nullable String reinvestmentPreference) {
      this.reinvestmentPreference = reinvestmentPreference;
      return this;
    }

    public Builder response(@Nullable String response) {
      this.response = response;
      return this;
    }

    public Builder rewardsCategory(@Nullable String rewardsCategory) {
      this.rewardsCategory = rewardsCategory;
      return this;
    }

    /**
     * Stores the object as given, so if RiskInputs can be changed, later changes to it show in
     * every instance built from this builder.
     */
    public Builder riskInputs(@Nullable RiskInputs riskInputs) {
      this.riskInputs = riskInputs;
      return this;
    }

    public Builder riskQuestion(@Nullable String riskQuestion) {
      this.riskQuestion = riskQuestion;
      return this;
    }

    public Builder rungGroupMarketValue(@Nullable Double rungGroupMarketValue) {
      this.rungGroupMarketValue = rungGroupMarketValue;
      return this;
    }

    public Builder rungMarketValue(@Nullable Double rungMarketValue) {
      this.rungMarketValue = rungMarketValue;
      return this;
    }

    public Builder rungNumber(@Nullable Integer rungNumber) {
      this.rungNumber = rungNumber;
      return this;
    }

    public Builder saaModel(@Nullable String saaModel) {
      this.saaModel = saaModel;
      return this;
    }

    public Builder sectionName(@Nullable String sectionName) {
      this.sectionName = sectionName;
      return this;
    }

    public Builder secYield(@Nullable Double secYield) {
      this.secYield = secYield;
      return this;
    }

    public Builder selectedBondsOutsideLadder(@Nullable Integer selectedBondsOutsideLadder) {
      this.selectedBondsOutsideLadder = selectedBondsOutsideLadder;
      return this;
    }

    public Builder selectedLadderLength(@Nullable Integer selectedLadderLength) {
      this.selectedLadderLength = selectedLadderLength;
      return this;
    }

    public Builder selectedLadderYield(@Nullable Double selectedLadderYield) {
      this.selectedLadderYield = selectedLadderYield;
      return this;
    }

    public Builder selectedRange(@Nullable String selectedRange) {
      this.selectedRange = selectedRange;
      return this;
    }

    public Builder selectedReinvestmentPreference(@Nullable SelectedReinvestmentPreferenceEnum selectedReinvestmentPreference) {
      this.selectedReinvestmentPreference = selectedReinvestmentPreference;
      return this;
    }

    public Builder selection(@Nullable String selection) {
      this.selection = selection;
      return this;
    }

    public Builder signupOwnerDetail(@Nullable SignupOwnerDetailEnum signupOwnerDetail) {
      this.signupOwnerDetail = signupOwnerDetail;
      return this;
    }

    public Builder source(@Nullable String source) {
      this.source = source;
      return this;
    }

    public Builder state(@Nullable String state) {
      this.state = state;
      return this;
    }

    public Builder stitchedOnboardingIntention(@Nullable StitchedOnboardingIntentionEnum stitchedOnboardingIntention) {
      this.stitchedOnboardingIntention = stitchedOnboardingIntention;
      return this;
    }

    public Builder stockPortfolioId(@Nullable String stockPortfolioId) {
      this.stockPortfolioId = stockPortfolioId;
      return this;
    }

    /**
     * Keeps the caller's list as it is; if that list is changed later, every instance already
     * built from this builder sees the change.
     */
    public Builder symbol(@Nullable List<String> symbol) {
      this.symbol = symbol;
      return this;
    }

    public Builder taxEquivalentYield(@Nullable Double taxEquivalentYield) {
      this.taxEquivalentYield = taxEquivalentYield;
      return this;
    }

    public Builder terminationDate(@Nullable LocalDate terminationDate) {
      this.terminationDate = terminationDate;
      return this;
    }

    public Builder timeRange(@Nullable String timeRange) {
      this.timeRange = timeRange;
      return this;
    }

    public Builder totalAverageYield(@Nullable Double totalAverageYield) {
      this.totalAverageYield = totalAverageYield;
      return this;
    }

    public Builder transferAmount(@Nullable Double transferAmount) {
      this.transferAmount = transferAmount;
      return this;
    }

    public Builder transitionType(@Nullable String transitionType) {
      this.transitionType = transitionType;
      return this;
    }

    public Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    public Builder userContext(@Nullable String userContext) {
      this.userContext = userContext;
      return this;
    }

    /**
     * Takes a full date; its day part is kept and sent.
     */
    public Builder yearMonth(@Nullable LocalDate yearMonth) {
      this.yearMonth = yearMonth;
      return this;
    }

    /**
     * Creates a new instance on each call and fills its private fields directly, which a nested
     * class may do. Calling build twice gives two distinct but equal objects, and setter calls
     * after build do not reach objects already built.
     */
    public EventCustomProperties build() {
      EventCustomProperties properties = new EventCustomProperties();
      properties.accountId = this.accountId;
      properties.accountName = this.accountName;
      properties.accountNickname = this.accountNickname;
      properties.accountRequestId = this.accountRequestId;
      properties.accountSubtype = this.accountSubtype;
      properties.accountSuggestion = this.accountSuggestion;
      properties.accountType = this.accountType;
      properties.accountTypeDisplayName = this.accountTypeDisplayName;
      properties.actionTaken = this.actionTaken;
      properties.additionalDeposit = this.additionalDeposit;
      properties.addonFlag = this.addonFlag;
      properties.amount = this.amount;
      properties.averageCostBasis = this.averageCostBasis;
      properties.averageYield = this.averageYield;
      properties.averageYieldAtPurchase = this.averageYieldAtPurchase;
      properties.averageYieldOutsideLadder = this.averageYieldOutsideLadder;
      properties.averageYieldToMaturity = this.averageYieldToMaturity;
      properties.categoryIcon = this.categoryIcon;
      properties.categoryName = this.categoryName;
      properties.contentIdentifier = this.contentIdentifier;
      properties.context = this.context;
      properties.coworkerEnteredEmailVerificationDomain = this.coworkerEnteredEmailVerificationDomain;
      properties.coworkerExpectedEmailVerificationDomain = this.coworkerExpectedEmailVerificationDomain;
      properties.coworkerRewardClientVerified = this.coworkerRewardClientVerified;
      properties.coworkerRewardIncentiveActive = this.coworkerRewardIncentiveActive;
      properties.coworkerRewardState = this.coworkerRewardState;
      properties.cta = this.cta;
      properties.currentBondsOutsideLadder = this.currentBondsOutsideLadder;
      properties.currentLadderLength = this.currentLadderLength;
      properties.currentLadderYield = this.currentLadderYield;
      properties.currentPortfolioFlavor = this.currentPortfolioFlavor;
      properties.deleteMethod = this.deleteMethod;
      properties.diRpRemoval = this.diRpRemoval;
      properties.dividendsEarned = this.dividendsEarned;
      properties.dividendsPending = this.dividendsPending;
      properties.dividendsReceived = this.dividendsReceived;
      properties.element = this.element;
      properties.eligibleProgram = this.eligibleProgram;
      properties.employerName = this.employerName;
      properties.errorMessage = this.errorMessage;
      properties.errorType = this.errorType;
      properties.externalAccountMarketValue = this.externalAccountMarketValue;
      properties.externalAccountSubtype = this.externalAccountSubtype;
      properties.externalInstitutionName = this.externalInstitutionName;
      properties.fullyTaxedInterest = this.fullyTaxedInterest;
      properties.globalDashboardResumptionState = this.globalDashboardResumptionState;
      properties.goalType = this.goalType;
      properties.hdyhauIsLeaf = this.hdyhauIsLeaf;
      properties.hdyhauResponse = this.hdyhauResponse;
      properties.id = this.id;
      properties.initialAmount = this.initialAmount;
      properties.intent = this.intent;
      properties.interestEarned = this.interestEarned;
      properties.introState = this.introState;
      properties.isCancelable = this.isCancelable;
      properties.isDividendsPendingFuture = this.isDividendsPendingFuture;
      properties.isError = this.isError;
      properties.isInSpExperiment = this.isInSpExperiment;
      properties.isVirtual = this.isVirtual;
      properties.ladderAverageYield = this.ladderAverageYield;
      properties.level = this.level;
      properties.marginalFederalTaxRate = this.marginalFederalTaxRate;
      properties.marginalStateTaxRate = this.marginalStateTaxRate;
      properties.marketValue = this.marketValue;
      properties.maturityDateRange = this.maturityDateRange;
      properties.maxMaturityMonths = this.maxMaturityMonths;
      properties.minMaturityMonths = this.minMaturityMonths;
      properties.netAmount = this.netAmount;
      properties.numberAvailable = this.numberAvailable;
      properties.numberEligibleLinkedAccounts = this.numberEligibleLinkedAccounts;
      properties.numBonds = this.numBonds;
      properties.numRungs = this.numRungs;
      properties.optionalActionCard = this.optionalActionCard;
      properties.paysStateTax = this.paysStateTax;
      properties.pendingAction = this.pendingAction;
      properties.pendingInterest = this.pendingInterest;
      properties.plocCheckbox = this.plocCheckbox;
      properties.portfolioFlavor = this.portfolioFlavor;
      properties.portfolioName = this.portfolioName;
      properties.postedAt = this.postedAt;
      properties.priceChanges = this.priceChanges;
      properties.quizResponse = this.quizResponse;
      properties.quizResult = this.quizResult;
      properties.recommendedTaxLevel = this.recommendedTaxLevel;
      properties.referralState = this.referralState;
      properties.referredProgramIncentive = this.referredProgramIncentive;
      properties.reinvestmentPreference = this.reinvestmentPreference;
      properties.response = this.response;
      properties.rewardsCategory = this.rewardsCategory;
      properties.riskInputs = this.riskInputs;
      properties.riskQuestion = this.riskQuestion;
      properties.rungGroupMarketValue = this.rungGroupMarketValue;
      properties.rungMarketValue = this.rungMarketValue;
      properties.rungNumber = this.rungNumber;
      properties.saaModel = this.saaModel;
      properties.sectionName = this.sectionName;
      properties.secYield = this.secYield;
      properties.selectedBondsOutsideLadder = this.selectedBondsOutsideLadder;
      properties.selectedLadderLength = this.selectedLadderLength;
      properties.selectedLadderYield = this.selectedLadderYield;
      properties.selectedRange = this.selectedRange;
      properties.selectedReinvestmentPreference = this.selectedReinvestmentPreference;
      properties.selection = this.selection;
      properties.signupOwnerDetail = this.signupOwnerDetail;
      properties.source = this.source;
      properties.state = this.state;
      properties.stitchedOnboardingIntention = this.stitchedOnboardingIntention;
      properties.stockPortfolioId = this.stockPortfolioId;
      properties.symbol = this.symbol;
      properties.taxEquivalentYield = this.taxEquivalentYield;
      properties.terminationDate = this.terminationDate;
      properties.timeRange = this.timeRange;
      properties.totalAverageYield = this.totalAverageYield;
      properties.transferAmount = this.transferAmount;
      properties.transitionType = this.transitionType;
      properties.type = this.type;
      properties.userContext = this.userContext;
      properties.yearMonth = this.yearMonth;
      return properties;
    }
  }

  public enum AccountSubtypeEnum {
    @JsonProperty("personal")
    PERSONAL,
    @JsonProperty("personal-stock")
    PERSONAL_STOCK,
    @JsonProperty("personal-cash")
    PERSONAL_CASH,
    /**
     * The -new suffix is part of the JSON text, so "ira-traditional" alone would not match this
     * constant.
     */
    @JsonProperty("ira-traditional-new")
    IRA_TRADITIONAL_NEW,
    @JsonProperty("ira-roth-new")
    IRA_ROTH_NEW,
    @JsonProperty("ira-sep-new")
    IRA_SEP_NEW,
    @JsonProperty("ira-rollover-new")
    IRA_ROLLOVER_NEW,
    @JsonProperty("joint")
    JOINT,
    @JsonProperty("joint-cash")
    JOINT_CASH,
    @JsonProperty("trust")
    TRUST,
    @JsonProperty("trust-cash")
    TRUST_CASH,
    @JsonProperty("corporate-taxable")
    CORPORATE_TAXABLE,
    @JsonProperty("corporate-non-taxable")
    CORPORATE_NON_TAXABLE,
    @JsonProperty("college")
    COLLEGE,
    /**
     * Personal, joint and trust each have their own bond-ladder text; no single value covers all
     * three.
     */
    @JsonProperty("personal-bond-ladder")
    PERSONAL_BOND_LADDER,
    @JsonProperty("joint-bond-ladder")
    JOINT_BOND_LADDER,
    @JsonProperty("trust-bond-ladder")
    TRUST_BOND_LADDER,
    /**
     * If set through the builder, it is written under its Java name, ENUM_DEFAULT_VALUE, since it
     * carries no JSON text.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
  }

  /**
   * Has the same constants and texts as AccountSubtypeEnum but is a separate type; converting
   * takes valueOf(name()), so AccountTypeEnum.valueOf(AccountSubtypeEnum.JOINT.name()) gives
   * JOINT.
   */
  public enum AccountTypeEnum {
    @JsonProperty("personal")
    PERSONAL,
    @JsonProperty("personal-stock")
    PERSONAL_STOCK,
    @JsonProperty("personal-cash")
    PERSONAL_CASH,
    @JsonProperty("ira-traditional-new")
    IRA_TRADITIONAL_NEW,
    @JsonProperty("ira-roth-new")
    IRA_ROTH_NEW,
    @JsonProperty("ira-sep-new")
    IRA_SEP_NEW,
    @JsonProperty("ira-rollover-new")
    IRA_ROLLOVER_NEW,
    @JsonProperty("joint")
    JOINT,
    @JsonProperty("joint-cash")
    JOINT_CASH,
    @JsonProperty("trust")
    TRUST,
    @JsonProperty("trust-cash")
    TRUST_CASH,
    @JsonProperty("corporate-taxable")
    CORPORATE_TAXABLE,
    @JsonProperty("corporate-non-taxable")
    CORPORATE_NON_TAXABLE,
    @JsonProperty("college")
    COLLEGE,
    @JsonProperty("personal-bond-ladder")
    PERSONAL_BOND_LADDER,
    @JsonProperty("joint-bond-ladder")
    JOINT_BOND_LADDER,
    @JsonProperty("trust-bond-ladder")
    TRUST_BOND_LADDER,
    /**
     * Matching names let valueOf carry this constant across to AccountSubtypeEnum as well.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
  }

  /**
   * Reads and writes two texts, verified and unverified, plus the default for unknown text.
   */
  public enum CoworkerRewardClientVerifiedEnum {
    @JsonProperty("verified")
    VERIFIED,
    @JsonProperty("unverified")
    UNVERIFIED,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
  }

  /**
   * Each constant reads and writes as its kebab-case text; ENUM_DEFAULT_VALUE is kept for unknown
   * text.
   */
  public enum CoworkerRewardIncentiveActiveEnum {
    @JsonProperty("active-unstacked")
    ACTIVE_UNSTACKED,
    /**
     * The 3months part is literal JSON text; the less and more forms are separate values.
     */
    @JsonProperty("active-stacked-less-3months")
    ACTIVE_STACKED_LESS_3MONTHS,
    @JsonProperty("active-stacked-more-3months")
    ACTIVE_STACKED_MORE_3MONTHS,
    @JsonProperty("inactive")
    INACTIVE,
    @JsonProperty("pending")
    PENDING,
    /**
     * Shares the active- prefix with three other constants, but Java sees no grouping, so code
     * testing for any active state must list each of the four.
     */
    @JsonProperty("active-fee-waiver")
    ACTIVE_FEE_WAIVER,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
  }

  /**
   * Three texts, preview, available and unavailable, plus the default for unknown text.
   */
  public enum CoworkerRewardStateEnum {
    @JsonProperty("preview")
    PREVIEW,
    @JsonProperty("available")
    AVAILABLE,
    @JsonProperty("unavailable")
    UNAVAILABLE,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
  }

  public enum CurrentPortfolioFlavorEnum {
    @JsonProperty("classic")
    CLASSIC,
    /**
     * The constant name is used as it stands; Jackson only reads and writes the text
     * socially-responsible.
     */
    @JsonProperty("socially-responsible")
    SOCIALLY_RESPONSIBILE,
    @JsonProperty("direct-indexing")
    DIRECT_INDEXING,
    @JsonProperty("risk-parity")
    RISK_PARITY,
    @JsonProperty("custom")
    CUSTOM,
    @JsonProperty("bond-portfolio")
    BOND_PORTFOLIO,
    /**
     * "default" is an ordinary text that reads as DEFAULT; it is unrelated to ENUM_DEFAULT_VALUE,
     * which only covers unknown text.
     */
    @JsonProperty("default")
    DEFAULT,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
  }

  /**
   * Four texts: di-only, rp-only, di-and-rp and neither, plus the default for unknown text.
   */
  public enum DiRpRemovalEnum {
    @JsonProperty("di-only")
    DI_ONLY,
    @JsonProperty("rp-only")
    RP_ONLY,
    @JsonProperty("di-and-rp")
    DI_AND_RP,
    @JsonProperty("neither")
    NEITHER,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
  }

  /**
   * Each constant reads and writes as its kebab-case text; the constant names range over brokerage
   * variants, loans, assets and liabilities.
   */
  public enum ExternalAccountSubtypeEnum {
    @JsonProperty("depository")
    DEPOSITORY,
    @JsonProperty("checking")
    CHECKING,
    @JsonProperty("savings")
    SAVINGS,
    @JsonProperty("credit")
    CREDIT,
    @JsonProperty("rewards")
    REWARDS,
    @JsonProperty("brokerage")
    BROKERAGE,
    @JsonProperty("brokerage-individual")
    BROKERAGE_INDIVIDUAL,
    @JsonProperty("brokerage-joint")
    BROKERAGE_JOINT,
    @JsonProperty("brokerage-trust")
    BROKERAGE_TRUST,
    @JsonProperty("brokerage-ira-traditional")
    BROKERAGE_IRA_TRADITIONAL,
    @JsonProperty("brokerage-ira-roth")
    BROKERAGE_IRA_ROTH,
    @JsonProperty("brokerage-ira-sep")
    BROKERAGE_IRA_SEP,
    /**
     * Digits stay in the text in lower case: BROKERAGE_401A reads and writes as brokerage-401a.
     */
    @JsonProperty("brokerage-401a")
    BROKERAGE_401A,
    @JsonProperty("brokerage-traditional-401k")
    BROKERAGE_TRADITIONAL_401K,
    @JsonProperty("brokerage-roth-401k")
    BROKERAGE_ROTH_401K,
    @JsonProperty("brokerage-403b")
    BROKERAGE_403B,
    @JsonProperty("brokerage-457b")
    BROKERAGE_457B,
    @JsonProperty("brokerage-529")
    BROKERAGE_529,
    @JsonProperty("brokerage-hsa")
    BROKERAGE_HSA,
    @JsonProperty("brokerage-simple-ira")
    BROKERAGE_SIMPLE_IRA,
    @JsonProperty("brokerage-thrift-savings-plan")
    BROKERAGE_THRIFT_SAVINGS_PLAN,
    @JsonProperty("brokerage-non-taxable-other")
    BROKERAGE_NON_TAXABLE_OTHER,
    @JsonProperty("brokerage-taxable-other")
    BROKERAGE_TAXABLE_OTHER,
    @JsonProperty("brokerage-coverdell-esa")
    BROKERAGE_COVERDELL_ESA,
    @JsonProperty("brokerage-stock-plan")
    BROKERAGE_STOCK_PLAN,
    @JsonProperty("brokerage-pension")
    BROKERAGE_PENSION,
    @JsonProperty("brokerage-variable-annuity")
    BROKERAGE_VARIABLE_ANNUITY,
    @JsonProperty("heloc")
    HELOC,
    @JsonProperty("loan")
    LOAN,
    @JsonProperty("student-loan")
    STUDENT_LOAN,
    @JsonProperty("auto-loan")
    AUTO_LOAN,
    @JsonProperty("mortgage")
    MORTGAGE,
    @JsonProperty("real-estate")
    REAL_ESTATE,
    @JsonProperty("insurance")
    INSURANCE,
    @JsonProperty("fixed-annuity")
    FIXED_ANNUITY,
    @JsonProperty("annuity")
    ANNUITY,
    /**
     * "unknown" is a real text that reads as UNKNOWN; text matching no constant falls to
     * ENUM_DEFAULT_VALUE instead, when the mapper allows it.
     */
    @JsonProperty("unknown")
    UNKNOWN,
    @JsonProperty("cash")
    CASH,
    @JsonProperty("art")
    ART,
    @JsonProperty("wine")
    WINE,
    @JsonProperty("jewelry")
    JEWELRY,
    @JsonProperty("other-collectible")
    OTHER_COLLECTIBLE,
    @JsonProperty("car")
    CAR,
    @JsonProperty("cryptocurrency")
    CRYPTOCURRENCY,
    @JsonProperty("other-asset")
    OTHER_ASSET,
    @JsonProperty("other-liability")
    OTHER_LIABILITY,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
  }

  /**
   * Two texts, logged-in and logged-in-no-state-tax, plus the default for unknown text.
   */
  public enum IntroStateEnum {
    @JsonProperty("logged-in")
    LOGGED_IN,
    @JsonProperty("logged-in-no-state-tax")
    LOGGED_IN_NO_STATE_TAX,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
  }

  /**
   * Three allowed texts for selectedReinvestmentPreference; the free-text reinvestmentPreference
   * field is not checked against them.
   */
  public enum SelectedReinvestmentPreferenceEnum {
    @JsonProperty("on")
    ON,
    @JsonProperty("off")
    OFF,
    @JsonProperty("on-until-termination-date")
    ON_UNTIL_TERMINATION_DATE,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
  }

  /**
   * Two texts, primary and secondary; null on the field, not a constant here, marks it unset.
   */
  public enum SignupOwnerDetailEnum {
    @JsonProperty("primary")
    PRIMARY,
    @JsonProperty("secondary")
    SECONDARY,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
  }

  /**
   * "none" reads as NONE, a value that is set; a property absent from the JSON leaves the field
   * null instead.
   */
  public enum StitchedOnboardingIntentionEnum {
    @JsonProperty("none")
    NONE,
    @JsonProperty("personal-stock-investing")
    PERSONAL_STOCK_INVESTING,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
  }
}
