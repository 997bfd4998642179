/*
 * Models the property block of a tracked analytics payload: one required common-properties object
 * plus twenty-eight optional event payloads, each bound by @JsonProperty to the snake_case form of
 * its Java field name. From outside, instances expose only getters. Their fields are filled either
 * by Jackson writing the annotated private fields or by the nested Builder, which is reached
 * through with(), with(existing) or copy(). Builder.build assembles the object through
 * buildForTesting, logs a present/null summary of every field at debug level, and then calls
 * validate, which rejects a null common. equals, hashCode, toString, the nullability summary, the
 * copying factory and the builder's own equality all walk the same twenty-nine fields in
 * declaration order, so any new property has to be added to each of them as well as to the
 * builder.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * There are no setters or declared constructors. Other code therefore gets instances through the
 * Builder or through Jackson, and both start from the implicit no-argument constructor.
 */
@JsonClassDescription("")
public class RudderStackProperties {
  /**
   * Logger obtained once per class load under a fixed category name, not this class's own name.
   * Builder.build is its only user here, and it logs the nullability summary at debug level.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");
  @JsonProperty("common")
  @Nonnull
  private EventCommonProperties common = null;

  /**
   * First of the twenty-eight optional event payloads. Each defaults to null, validate accepts
   * null for all of them, and nullabilityLogString reports an unset one as "null". Every JSON key
   * is the snake_case spelling of the field name, as "page_view" maps to pageView.
   */
  @JsonProperty("page_view")
  @Nullable
  private EventPageView pageView = null;

  @JsonProperty("component_impression")
  @Nullable
  private EventComponentImpression componentImpression = null;

  @JsonProperty("link_click")
  @Nullable
  private EventLinkClick linkClick = null;

  @JsonProperty("modal_impression")
  @Nullable
  private EventModalImpression modalImpression = null;

  @JsonProperty("cash_category_created")
  @Nullable
  private EventCashCategoryCreated cashCategoryCreated = null;

  @JsonProperty("transfer_confirmed")
  @Nullable
  private EventTransferConfirmed transferConfirmed = null;

  @JsonProperty("stock_portfolio_beta_withdrawal_submission")
  @Nullable
  private EventStockPortfolioBetaWithdrawalSubmission stockPortfolioBetaWithdrawalSubmission = null;

  @JsonProperty("account_type_selection")
  @Nullable
  private EventAccountTypeSelection accountTypeSelection = null;

  @JsonProperty("new_user_create")
  @Nullable
  private EventNewUserCreate newUserCreate = null;

  @JsonProperty("new_account_request")
  @Nullable
  private EventNewAccountRequest newAccountRequest = null;

  @JsonProperty("external_account_link")
  @Nullable
  private EventExternalAccountLink externalAccountLink = null;

  @JsonProperty("review_submit")
  @Nullable
  private EventReviewSubmit reviewSubmit = null;

  @JsonProperty("add_new_portfolio_name")
  @Nullable
  private EventAddNewPortfolioName addNewPortfolioName = null;

  @JsonProperty("add_security_success")
  @Nullable
  private EventAddSecuritySuccess addSecuritySuccess = null;

  @JsonProperty("edit_portfolio_allocation_submit")
  @Nullable
  private EventEditPortfolioAllocationSubmit editPortfolioAllocationSubmit = null;

  @JsonProperty("roth_conversion_submit_click")
  @Nullable
  private EventRothConversionSubmitClick rothConversionSubmitClick = null;

  @JsonProperty("new_asset_allocation_update_selection")
  @Nullable
  private EventNewAssetAllocationUpdateSelection newAssetAllocationUpdateSelection = null;

  /**
   * This field is handled exactly like the other optional events in every method below. Only its
   * getter lacks an event description.
   */
  @JsonProperty("dummy_event")
  @Nullable
  private EventDummyEvent dummyEvent = null;

  @JsonProperty("acats_submit_success")
  @Nullable
  private EventAcatsSubmitSuccess acatsSubmitSuccess = null;

  @JsonProperty("transfer_review_metadata_impression")
  @Nullable
  private EventTransferReviewMetadataImpression transferReviewMetadataImpression = null;

  @JsonProperty("add_security")
  @Nullable
  private EventAddSecurity addSecurity = null;

  @JsonProperty("negative_user_experience")
  @Nullable
  private EventNegativeUserExperience negativeUserExperience = null;

  @JsonProperty("push_notification_state")
  @Nullable
  private EventPushNotificationState pushNotificationState = null;

  @JsonProperty("push_notification_opened")
  @Nullable
  private EventPushNotificationOpened pushNotificationOpened = null;

  @JsonProperty("referrals_success")
  @Nullable
  private EventReferralsSuccess referralsSuccess = null;

  @JsonProperty("experiment_seen")
  @Nullable
  private EventExperimentSeen experimentSeen = null;

  @JsonProperty("bond_ladder_edit_length")
  @Nullable
  private EventBondLadderEditLength bondLadderEditLength = null;

  /**
   * Last declared field, and therefore the last entry in nullabilityLogString, toString, equals
   * and hashCode. Its trailing comma is the one the summary strips before closing the brace.
   */
  @JsonProperty("bond_ladder_edit_reinvestment_preferences")
  @Nullable
  private EventBondLadderEditReinvestmentPreferences bondLadderEditReinvestmentPreferences = null;

  /**
   * Get common
   *
   * @return common
   */
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public EventCommonProperties getCommon() {
    // Returns the stored reference itself, so the caller shares the nested object with this
    // instance. It can be null on an instance from buildForTesting or from Jackson binding, but
    // never on one returned by build.
    return common;
  }

  /**
   * Get pageView
   *
   * @return pageView
   */
  @ApiModelProperty(value = "")
  @Nullable
  public EventPageView getPageView() {
    // Like every optional getter below, this is a plain field read with no side effects. It
    // returns null when the event was never given to the builder or was absent from the bound
    // JSON.
    return pageView;
  }

  /**
   * Get componentImpression
   *
   * @return componentImpression
   */
  @ApiModelProperty(value = "")
  @Nullable
  public EventComponentImpression getComponentImpression() {
    return componentImpression;
  }

  /**
   * Get linkClick
   *
   * @return linkClick
   */
  @ApiModelProperty(value = "")
  @Nullable
  public EventLinkClick getLinkClick() {
    return linkClick;
  }

  /**
   * Get modalImpression
   *
   * @return modalImpression
   */
  @ApiModelProperty(value = "")
  @Nullable
  public EventModalImpression getModalImpression() {
    return modalImpression;
  }

  /**
   * Cash category creation request succeeds
   *
   * @return cashCategoryCreated
   */
  @ApiModelProperty(value = "Cash category creation request succeeds")
  @Nullable
  public EventCashCategoryCreated getCashCategoryCreated() {
    // From here on the getters repeat the event description in @ApiModelProperty for the Swagger
    // model. Those descriptions are documentation only and change nothing at runtime.
    return cashCategoryCreated;
  }

  /**
   * Transfer submission is successful, this event is fired before going to success screen.
   *
   * @return transferConfirmed
   */
  @ApiModelProperty(
    value = "Transfer submission is successful, this event is fired before going to success screen."
  )
  @Nullable
  public EventTransferConfirmed getTransferConfirmed() {
    return transferConfirmed;
  }

  /**
   * Stock Portfolio Withdrawal submission succeeds
   *
   * @return stockPortfolioBetaWithdrawalSubmission
   */
  @ApiModelProperty(value = "Stock Portfolio Withdrawal submission succeeds")
  @Nullable
  public EventStockPortfolioBetaWithdrawalSubmission getStockPortfolioBetaWithdrawalSubmission() {
    return stockPortfolioBetaWithdrawalSubmission;
  }

  /**
   * Final Submit choice on last account selection step
   *
   * @return accountTypeSelection
   */
  @ApiModelProperty(value = "Final Submit choice on last account selection step")
  @Nullable
  public EventAccountTypeSelection getAccountTypeSelection() {
    return accountTypeSelection;
  }

  /**
   * A new user is successfully created
   *
   * @return newUserCreate
   */
  @ApiModelProperty(value = "A new user is successfully created")
  @Nullable
  public EventNewUserCreate getNewUserCreate() {
    return newUserCreate;
  }

  /**
   * A new account request is successfully created
   *
   * @return newAccountRequest
   */
  @ApiModelProperty(value = "A new account request is successfully created")
  @Nullable
  public EventNewAccountRequest getNewAccountRequest() {
    return newAccountRequest;
  }

  /**
   * External account linking is successfully created.  This event is fire (1) every time a user links a new external account during NAO. (2) when a user completes micro-deposits. (3) When a user modify the values for the Yodlee experiences
   *
   * @return externalAccountLink
   */
  @ApiModelProperty(
    value = "External account linking is successfully created.  This event is fire (1) every time a user links a new external account during NAO. (2) when a user completes micro-deposits. (3) When a user modify the values for the Yodlee experiences"
  )
  @Nullable
  public EventExternalAccountLink getExternalAccountLink() {
    return externalAccountLink;
  }

  /**
   * Submission on review screen
   *
   * @return reviewSubmit
   */
  @ApiModelProperty(value = "Submission on review screen")
  @Nullable
  public EventReviewSubmit getReviewSubmit() {
    return reviewSubmit;
  }

  /**
   * Creation of a new stock portfolio
   *
   * @return addNewPortfolioName
   */
  @ApiModelProperty(value = "Creation of a new stock portfolio")
  @Nullable
  public EventAddNewPortfolioName getAddNewPortfolioName() {
    return addNewPortfolioName;
  }

  /**
   * Security is successfully added
   *
   * @return addSecuritySuccess
   */
  @ApiModelProperty(value = "Security is successfully added")
  @Nullable
  public EventAddSecuritySuccess getAddSecuritySuccess() {
    return addSecuritySuccess;
  }

  /**
   * Edit portfolio submission succeeds
   *
   * @return editPortfolioAllocationSubmit
   */
  @ApiModelProperty(value = "Edit portfolio submission succeeds")
  @Nullable
  public EventEditPortfolioAllocationSubmit getEditPortfolioAllocationSubmit() {
    return editPortfolioAllocationSubmit;
  }

  /**
   * Roth conversion submission succeeds
   *
   * @return rothConversionSubmitClick
   */
  @ApiModelProperty(value = "Roth conversion submission succeeds")
  @Nullable
  public EventRothConversionSubmitClick getRothConversionSubmitClick() {
    return rothConversionSubmitClick;
  }

  /**
   * Asset allocation update selection
   *
   * @return newAssetAllocationUpdateSelection
   */
  @ApiModelProperty(value = "Asset allocation update selection")
  @Nullable
  public EventNewAssetAllocationUpdateSelection getNewAssetAllocationUpdateSelection() {
    return newAssetAllocationUpdateSelection;
  }

  /**
   * Get dummyEvent
   *
   * @return dummyEvent
   */
  @ApiModelProperty(value = "")
  @Nullable
  public EventDummyEvent getDummyEvent() {
    return dummyEvent;
  }

  /**
   * ACAT Transfer submission succeeds
   *
   * @return acatsSubmitSuccess
   */
  @ApiModelProperty(value = "ACAT Transfer submission succeeds")
  @Nullable
  public EventAcatsSubmitSuccess getAcatsSubmitSuccess() {
    return acatsSubmitSuccess;
  }

  /**
   * Transfer review metadata impression
   *
   * @return transferReviewMetadataImpression
   */
  @ApiModelProperty(value = "Transfer review metadata impression")
  @Nullable
  public EventTransferReviewMetadataImpression getTransferReviewMetadataImpression() {
    return transferReviewMetadataImpression;
  }

  /**
   * Security Added Event
   *
   * @return addSecurity
   */
  @ApiModelProperty(value = "Security Added Event")
  @Nullable
  public EventAddSecurity getAddSecurity() {
    return addSecurity;
  }

  /**
   * Negative User Experience for FE
   *
   * @return negativeUserExperience
   */
  @ApiModelProperty(value = "Negative User Experience for FE")
  @Nullable
  public EventNegativeUserExperience getNegativeUserExperience() {
    return negativeUserExperience;
  }

  /**
   * Push notification state event
   *
   * @return pushNotificationState
   */
  @ApiModelProperty(value = "Push notification state event")
  @Nullable
  public EventPushNotificationState getPushNotificationState() {
    return pushNotificationState;
  }

  /**
   * Mobile user open push notification
   *
   * @return pushNotificationOpened
   */
  @ApiModelProperty(value = "Mobile user open push notification")
  @Nullable
  public EventPushNotificationOpened getPushNotificationOpened() {
    return pushNotificationOpened;
  }

  /**
   * Successfully entered Rewards Hub share flow
   *
   * @return referralsSuccess
   */
  @ApiModelProperty(value = "Successfully entered Rewards Hub share flow")
  @Nullable
  public EventReferralsSuccess getReferralsSuccess() {
    return referralsSuccess;
  }

  /**
   * User successfully sees experiment name and variant
   *
   * @return experimentSeen
   */
  @ApiModelProperty(value = "User successfully sees experiment name and variant")
  @Nullable
  public EventExperimentSeen getExperimentSeen() {
    return experimentSeen;
  }

  /**
   * User successfully edits the max maturity of their Automated Bond Ladder
   *
   * @return bondLadderEditLength
   */
  @ApiModelProperty(value = "User successfully edits the max maturity of their Automated Bond Ladder")
  @Nullable
  public EventBondLadderEditLength getBondLadderEditLength() {
    return bondLadderEditLength;
  }

  /**
   * User successfully edits reinvestment preferences of their Automated Bond Ladder
   *
   * @return bondLadderEditReinvestmentPreferences
   */
  @ApiModelProperty(value = "User successfully edits reinvestment preferences of their Automated Bond Ladder")
  @Nullable
  public EventBondLadderEditReinvestmentPreferences getBondLadderEditReinvestmentPreferences() {
    // with(RudderStackProperties) reads all twenty-nine getters in this same order to seed a
    // builder.
    return bondLadderEditReinvestmentPreferences;
  }

  /**
   * Builds a one-line summary that records only whether each field is set, never its contents,
   * which keeps nested event data out of the log line. Each field adds "name:null" or
   * "name:present" followed by a comma. For example, with only common and pageView set the result
   * is "nullability log for class RudderStackProperties
   * {common:present,pageView:present,componentImpression:null,...,bondLadderEditReinvestmentPreferences:null}".
   * It is package-private and called by build just before validate.
   */
  String nullabilityLogString() {
    StringBuilder nullabilityStringBuilder = new StringBuilder();
    nullabilityStringBuilder.append("nullability log for class RudderStackProperties {");
    // A "common:null" entry is exactly the state that makes validate throw right after this
    // summary is logged.
    nullabilityStringBuilder
        .append("common:")
        .append(common == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("pageView:")
        .append(pageView == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("componentImpression:")
        .append(componentImpression == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("linkClick:")
        .append(linkClick == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("modalImpression:")
        .append(modalImpression == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("cashCategoryCreated:")
        .append(cashCategoryCreated == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("transferConfirmed:")
        .append(transferConfirmed == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("stockPortfolioBetaWithdrawalSubmission:")
        .append(stockPortfolioBetaWithdrawalSubmission == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("accountTypeSelection:")
        .append(accountTypeSelection == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("newUserCreate:")
        .append(newUserCreate == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("newAccountRequest:")
        .append(newAccountRequest == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("externalAccountLink:")
        .append(externalAccountLink == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("reviewSubmit:")
        .append(reviewSubmit == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("addNewPortfolioName:")
        .append(addNewPortfolioName == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("addSecuritySuccess:")
        .append(addSecuritySuccess == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("editPortfolioAllocationSubmit:")
        .append(editPortfolioAllocationSubmit == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("rothConversionSubmitClick:")
        .append(rothConversionSubmitClick == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("newAssetAllocationUpdateSelection:")
        .append(newAssetAllocationUpdateSelection == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("dummyEvent:")
        .append(dummyEvent == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("acatsSubmitSuccess:")
        .append(acatsSubmitSuccess == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("transferReviewMetadataImpression:")
        .append(transferReviewMetadataImpression == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("addSecurity:")
        .append(addSecurity == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("negativeUserExperience:")
        .append(negativeUserExperience == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("pushNotificationState:")
        .append(pushNotificationState == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("pushNotificationOpened:")
        .append(pushNotificationOpened == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("referralsSuccess:")
        .append(referralsSuccess == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("experimentSeen:")
        .append(experimentSeen == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("bondLadderEditLength:")
        .append(bondLadderEditLength == null ? "null" : "present")
        .append(",");
    nullabilityStringBuilder
        .append("bondLadderEditReinvestmentPreferences:")
        .append(bondLadderEditReinvestmentPreferences == null ? "null" : "present")
        .append(",");
    // Removes one character, the comma after the last entry, so the list closes cleanly. This is
    // correct only because every entry above ends with a comma; if no entries were appended, the
    // same call would cut off the opening brace instead.
    nullabilityStringBuilder.setLength(nullabilityStringBuilder.length() - 1);
    nullabilityStringBuilder.append("}");
    return nullabilityStringBuilder.toString();
  }

  /**
   * Enforces the single required-field rule. Optional events are never checked, so an instance
   * holding only common passes. build calls it after logging, so every instance returned by build
   * has a non-null common; instances from buildForTesting or Jackson binding skip this check.
   */
  void validate() {
    if (this.common == null) {
      // IllegalArgumentException propagates out of build unchanged, and no instance is returned to
      // the caller.
      throw new IllegalArgumentException("RudderStackProperties: Required property common is null");
    }
  }

  /**
   * Multi-line dump with one field per line, each indented four spaces. Unlike
   * nullabilityLogString, it prints each nested object's own toString output.
   */
  @Override
  public String toString() {
    // StringBuilder.append(Object) writes an unset field as the text "null" rather than throwing.
    // A partly filled instance from buildForTesting therefore prints without error, with "null"
    // after its label.
    StringBuilder sb = new StringBuilder();
    sb.append("class RudderStackProperties {\n");

    sb.append("    common: ").append(common).append("\n");
    sb.append("    pageView: ").append(pageView).append("\n");
    sb.append("    componentImpression: ").append(componentImpression).append("\n");
    sb.append("    linkClick: ").append(linkClick).append("\n");
    sb.append("    modalImpression: ").append(modalImpression).append("\n");
    sb.append("    cashCategoryCreated: ").append(cashCategoryCreated).append("\n");
    sb.append("    transferConfirmed: ").append(transferConfirmed).append("\n");
    sb
        .append("    stockPortfolioBetaWithdrawalSubmission: ")
        .append(stockPortfolioBetaWithdrawalSubmission)
        .append("\n");
    sb.append("    accountTypeSelection: ").append(accountTypeSelection).append("\n");
    sb.append("    newUserCreate: ").append(newUserCreate).append("\n");
    sb.append("    newAccountRequest: ").append(newAccountRequest).append("\n");
    sb.append("    externalAccountLink: ").append(externalAccountLink).append("\n");
    sb.append("    reviewSubmit: ").append(reviewSubmit).append("\n");
    sb.append("    addNewPortfolioName: ").append(addNewPortfolioName).append("\n");
    sb.append("    addSecuritySuccess: ").append(addSecuritySuccess).append("\n");
    sb
        .append("    editPortfolioAllocationSubmit: ")
        .append(editPortfolioAllocationSubmit)
        .append("\n");
    sb.append("    rothConversionSubmitClick: ").append(rothConversionSubmitClick).append("\n");
    sb
        .append("    newAssetAllocationUpdateSelection: ")
        .append(newAssetAllocationUpdateSelection)
        .append("\n");
    sb.append("    dummyEvent: ").append(dummyEvent).append("\n");
    sb.append("    acatsSubmitSuccess: ").append(acatsSubmitSuccess).append("\n");
    sb.append("    transferReviewMetadataImpression: ").append(transferReviewMetadataImpression).append("\n");
    sb.append("    addSecurity: ").append(addSecurity).append("\n");
    sb.append("    negativeUserExperience: ").append(negativeUserExperience).append("\n");
    sb.append("    pushNotificationState: ").append(pushNotificationState).append("\n");
    sb.append("    pushNotificationOpened: ").append(pushNotificationOpened).append("\n");
    sb.append("    referralsSuccess: ").append(referralsSuccess).append("\n");
    sb.append("    experimentSeen: ").append(experimentSeen).append("\n");
    sb.append("    bondLadderEditLength: ").append(bondLadderEditLength).append("\n");
    sb.append("    bondLadderEditReinvestmentPreferences: ").append(bondLadderEditReinvestmentPreferences).append("\n");
    // The closing brace has no newline after it, unlike every field line above.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Value equality over all twenty-nine fields through Objects.equals, which treats two nulls as
   * equal. Two instances with the same common and no events are therefore equal, even if one came
   * from build and the other from Jackson.
   */
  @Override
  public boolean equals(java.lang.Object obj) {
    // Same-reference shortcut, which makes x.equals(x) true without walking the fields.
    if (this == obj) {
      return true;
    }
    // Rejects null and any other runtime class, subclasses included, so the cast below cannot fail
    // and a subclass instance is never equal to a plain one.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    RudderStackProperties rudderStackProperties = (RudderStackProperties) obj;
    // The && chain stops at the first differing field. Field order affects only how much work a
    // mismatch costs, not the result.
    return Objects.equals(this.common, rudderStackProperties.common)
      &&
      Objects.equals(this.pageView, rudderStackProperties.pageView)
      &&
      Objects.equals(this.componentImpression, rudderStackProperties.componentImpression)
      &&
      Objects.equals(this.linkClick, rudderStackProperties.linkClick)
      &&
      Objects.equals(this.modalImpression, rudderStackProperties.modalImpression)
      &&
      Objects.equals(this.cashCategoryCreated, rudderStackProperties.cashCategoryCreated)
      &&
      Objects.equals(this.transferConfirmed, rudderStackProperties.transferConfirmed)
      &&
      Objects.equals(this.stockPortfolioBetaWithdrawalSubmission, rudderStackProperties.stockPortfolioBetaWithdrawalSubmission)
      &&
      Objects.equals(this.accountTypeSelection, rudderStackProperties.accountTypeSelection)
      &&
      Objects.equals(this.newUserCreate, rudderStackProperties.newUserCreate)
      &&
      Objects.equals(this.newAccountRequest, rudderStackProperties.newAccountRequest)
      &&
      Objects.equals(this.externalAccountLink, rudderStackProperties.externalAccountLink)
      &&
      Objects.equals(this.reviewSubmit, rudderStackProperties.reviewSubmit)
      &&
      Objects.equals(this.addNewPortfolioName, rudderStackProperties.addNewPortfolioName)
      &&
      Objects.equals(this.addSecuritySuccess, rudderStackProperties.addSecuritySuccess)
      &&
      Objects.equals(this.editPortfolioAllocationSubmit, rudderStackProperties.editPortfolioAllocationSubmit)
      &&
      Objects.equals(this.rothConversionSubmitClick, rudderStackProperties.rothConversionSubmitClick)
      &&
      Objects.equals(this.newAssetAllocationUpdateSelection, rudderStackProperties.newAssetAllocationUpdateSelection)
      &&
      Objects.equals(this.dummyEvent, rudderStackProperties.dummyEvent)
      &&
      Objects.equals(this.acatsSubmitSuccess, rudderStackProperties.acatsSubmitSuccess)
      &&
      Objects.equals(this.transferReviewMetadataImpression, rudderStackProperties.transferReviewMetadataImpression)
      &&
      Objects.equals(this.addSecurity, rudderStackProperties.addSecurity)
      &&
      Objects.equals(this.negativeUserExperience, rudderStackProperties.negativeUserExperience)
      &&
      Objects.equals(this.pushNotificationState, rudderStackProperties.pushNotificationState)
      &&
      Objects.equals(this.pushNotificationOpened, rudderStackProperties.pushNotificationOpened)
      &&
      Objects.equals(this.referralsSuccess, rudderStackProperties.referralsSuccess)
      &&
      Objects.equals(this.experimentSeen, rudderStackProperties.experimentSeen)
      &&
      Objects.equals(this.bondLadderEditLength, rudderStackProperties.bondLadderEditLength)
      &&
      Objects.equals(this.bondLadderEditReinvestmentPreferences, rudderStackProperties.bondLadderEditReinvestmentPreferences);
  }

  /**
   * Hashes the same twenty-nine fields that equals compares, so equal instances get equal hash
   * codes. Objects.hash accepts nulls, and a field added to equals must also be added here to keep
   * hash-based collections consistent.
   */
  @Override
  public int hashCode() {
    return Objects.hash(common, pageView, componentImpression, linkClick, modalImpression, cashCategoryCreated, transferConfirmed, stockPortfolioBetaWithdrawalSubmission, accountTypeSelection, newUserCreate, newAccountRequest, externalAccountLink, reviewSubmit, addNewPortfolioName, addSecuritySuccess, editPortfolioAllocationSubmit, rothConversionSubmitClick, newAssetAllocationUpdateSelection, dummyEvent, acatsSubmitSuccess, transferReviewMetadataImpression, addSecurity, negativeUserExperience, pushNotificationState, pushNotificationOpened, referralsSuccess, experimentSeen, bondLadderEditLength, bondLadderEditReinvestmentPreferences);
  }

  /**
   * Returns a builder preloaded with this instance's values, so a variant can be made by changing
   * a few setters and building. Only the outer object is new after build: the nested event objects
   * go through by reference and stay shared with the original.
   */
  public Builder copy() {
    // Delegates to the static copying factory, so both entry points share one list of fields.
    return RudderStackProperties.with(this);
  }

  /**
   * Starts an empty builder with every field null. Calling build before common is set therefore
   * throws from validate.
   */
  public static Builder with() {
    return new Builder();
  }

  /**
   * Seeds a new builder by passing each getter's result straight into the matching setter. that
   * must not be null, or the first getter call throws NullPointerException. A source from
   * buildForTesting with a null common copies that null too, and build on the resulting builder
   * then throws.
   */
  public static Builder with(RudderStackProperties that) {
    Builder builder = new Builder();
    // Each setter returns the same builder, which is what lets this chain compile. The setters are
    // independent, so the order of the chain does not affect the result.
    builder.common(that.getCommon())
      .pageView(that.getPageView())
      .componentImpression(that.getComponentImpression())
      .linkClick(that.getLinkClick())
      .modalImpression(that.getModalImpression())
      .cashCategoryCreated(that.getCashCategoryCreated())
      .transferConfirmed(that.getTransferConfirmed())
      .stockPortfolioBetaWithdrawalSubmission(that.getStockPortfolioBetaWithdrawalSubmission())
      .accountTypeSelection(that.getAccountTypeSelection())
      .newUserCreate(that.getNewUserCreate())
      .newAccountRequest(that.getNewAccountRequest())
      .externalAccountLink(that.getExternalAccountLink())
      .reviewSubmit(that.getReviewSubmit())
      .addNewPortfolioName(that.getAddNewPortfolioName())
      .addSecuritySuccess(that.getAddSecuritySuccess())
      .editPortfolioAllocationSubmit(that.getEditPortfolioAllocationSubmit())
      .rothConversionSubmitClick(that.getRothConversionSubmitClick())
      .newAssetAllocationUpdateSelection(that.getNewAssetAllocationUpdateSelection())
      .dummyEvent(that.getDummyEvent())
      .acatsSubmitSuccess(that.getAcatsSubmitSuccess())
      .transferReviewMetadataImpression(that.getTransferReviewMetadataImpression())
      .addSecurity(that.getAddSecurity())
      .negativeUserExperience(that.getNegativeUserExperience())
      .pushNotificationState(that.getPushNotificationState())
      .pushNotificationOpened(that.getPushNotificationOpened())
      .referralsSuccess(that.getReferralsSuccess())
      .experimentSeen(that.getExperimentSeen())
      .bondLadderEditLength(that.getBondLadderEditLength())
      .bondLadderEditReinvestmentPreferences(that.getBondLadderEditReinvestmentPreferences());
    // Returned unbuilt, so the caller can still replace fields before choosing build or
    // buildForTesting.
    return builder;
  }

  /**
   * Mutable accumulator holding one pending value per property, with setters that overwrite and
   * return this for chaining. It can build repeatedly: each build or buildForTesting creates a
   * fresh RudderStackProperties, so later setter calls never alter an instance already built,
   * though built instances share the nested objects passed in. It has no synchronization, so
   * filling one builder from several threads at once has no defined outcome.
   */
  public static class Builder {

    @Nonnull
    private EventCommonProperties common = null;

    /**
     * The optional fields below match the outer class one for one, and any left unset stay null in
     * the built instance.
     */
    @Nullable
    private EventPageView pageView = null;

    @Nullable
    private EventComponentImpression componentImpression = null;

    @Nullable
    private EventLinkClick linkClick = null;

    @Nullable
    private EventModalImpression modalImpression = null;

    @Nullable
    private EventCashCategoryCreated cashCategoryCreated = null;

    @Nullable
    private EventTransferConfirmed transferConfirmed = null;

    @Nullable
    private EventStockPortfolioBetaWithdrawalSubmission stockPortfolioBetaWithdrawalSubmission = null;

    @Nullable
    private EventAccountTypeSelection accountTypeSelection = null;

    @Nullable
    private EventNewUserCreate newUserCreate = null;

    @Nullable
    private EventNewAccountRequest newAccountRequest = null;

    @Nullable
    private EventExternalAccountLink externalAccountLink = null;

    @Nullable
    private EventReviewSubmit reviewSubmit = null;

    @Nullable
    private EventAddNewPortfolioName addNewPortfolioName = null;

    @Nullable
    private EventAddSecuritySuccess addSecuritySuccess = null;

    @Nullable
    private EventEditPortfolioAllocationSubmit editPortfolioAllocationSubmit = null;

    @Nullable
    private EventRothConversionSubmitClick rothConversionSubmitClick = null;

    @Nullable
    private EventNewAssetAllocationUpdateSelection newAssetAllocationUpdateSelection = null;

    @Nullable
    private EventDummyEvent dummyEvent = null;

    @Nullable
    private EventAcatsSubmitSuccess acatsSubmitSuccess = null;

    @Nullable
    private EventTransferReviewMetadataImpression transferReviewMetadataImpression = null;

    @Nullable
    private EventAddSecurity addSecurity = null;

    @Nullable
    private EventNegativeUserExperience negativeUserExperience = null;

    @Nullable
    private EventPushNotificationState pushNotificationState = null;

    @Nullable
    private EventPushNotificationOpened pushNotificationOpened = null;

    @Nullable
    private EventReferralsSuccess referralsSuccess = null;

    @Nullable
    private EventExperimentSeen experimentSeen = null;

    @Nullable
    private EventBondLadderEditLength bondLadderEditLength = null;

    @Nullable
    private EventBondLadderEditReinvestmentPreferences bondLadderEditReinvestmentPreferences = null;

    /**
     * Setters store the reference as given, with no copy or check. Calling one twice keeps only
     * the last value, and passing null clears an earlier one.
     */
    public Builder common(@Nonnull EventCommonProperties common) {
      this.common = common;
      return this;
    }

    public Builder pageView(@Nullable EventPageView pageView) {
      this.pageView = pageView;
      return this;
    }

    public Builder componentImpression(@Nullable EventComponentImpression componentImpression) {
      this.componentImpression = componentImpression;
      return this;
    }

    public Builder linkClick(@Nullable EventLinkClick linkClick) {
      this.linkClick = linkClick;
      return this;
    }

    public Builder modalImpression(@Nullable EventModalImpression modalImpression) {
      this.modalImpression = modalImpression;
      return this;
    }

    public Builder cashCategoryCreated(@Nullable EventCashCategoryCreated cashCategoryCreated) {
      this.cashCategoryCreated = cashCategoryCreated;
      return this;
    }

    public Builder transferConfirmed(@Nullable EventTransferConfirmed transferConfirmed) {
      this.transferConfirmed = transferConfirmed;
      return this;
    }

    public Builder stockPortfolioBetaWithdrawalSubmission(@Nullable EventStockPortfolioBetaWithdrawalSubmission stockPortfolioBetaWithdrawalSubmission) {
      this.stockPortfolioBetaWithdrawalSubmission = stockPortfolioBetaWithdrawalSubmission;
      return this;
    }

    public Builder accountTypeSelection(@Nullable EventAccountTypeSelection accountTypeSelection) {
      this.accountTypeSelection = accountTypeSelection;
      return this;
    }

    public Builder newUserCreate(@Nullable EventNewUserCreate newUserCreate) {
      this.newUserCreate = newUserCreate;
      return this;
    }

    public Builder newAccountRequest(@Nullable EventNewAccountRequest newAccountRequest) {
      this.newAccountRequest = newAccountRequest;
      return this;
    }

    public Builder externalAccountLink(@Nullable EventExternalAccountLink externalAccountLink) {
      this.externalAccountLink = externalAccountLink;
      return this;
    }

    public Builder reviewSubmit(@Nullable EventReviewSubmit reviewSubmit) {
      this.reviewSubmit = reviewSubmit;
      return this;
    }

    public Builder addNewPortfolioName(@Nullable EventAddNewPortfolioName addNewPortfolioName) {
      this.addNewPortfolioName = addNewPortfolioName;
      return this;
    }

    public Builder addSecuritySuccess(@Nullable EventAddSecuritySuccess addSecuritySuccess) {
      this.addSecuritySuccess = addSecuritySuccess;
      return this;
    }

    public Builder editPortfolioAllocationSubmit(@Nullable EventEditPortfolioAllocationSubmit editPortfolioAllocationSubmit) {
      this.editPortfolioAllocationSubmit = editPortfolioAllocationSubmit;
      return this;
    }

    public Builder rothConversionSubmitClick(@Nullable EventRothConversionSubmitClick rothConversionSubmitClick) {
      this.rothConversionSubmitClick = rothConversionSubmitClick;
      return this;
    }

    public Builder newAssetAllocationUpdateSelection(@Nullable EventNewAssetAllocationUpdateSelection newAssetAllocationUpdateSelection) {
      this.newAssetAllocationUpdateSelection = newAssetAllocationUpdateSelection;
      return this;
    }

    /**
     * Same contract as every other optional setter: null is accepted and means the event is left
     * out.
     */
    public Builder dummyEvent(@Nullable EventDummyEvent dummyEvent) {
      this.dummyEvent = dummyEvent;
      return this;
    }

    public Builder acatsSubmitSuccess(@Nullable EventAcatsSubmitSuccess acatsSubmitSuccess) {
      this.acatsSubmitSuccess = acatsSubmitSuccess;
      return this;
    }

    public Builder transferReviewMetadataImpression(@Nullable EventTransferReviewMetadataImpression transferReviewMetadataImpression) {
      this.transferReviewMetadataImpression = transferReviewMetadataImpression;
      return this;
    }

    public Builder addSecurity(@Nullable EventAddSecurity addSecurity) {
      this.addSecurity = addSecurity;
      return this;
    }

    public Builder negativeUserExperience(@Nullable EventNegativeUserExperience negativeUserExperience) {
      this.negativeUserExperience = negativeUserExperience;
      return this;
    }

    public Builder pushNotificationState(@Nullable EventPushNotificationState pushNotificationState) {
      this.pushNotificationState = pushNotificationState;
      return this;
    }

    public Builder pushNotificationOpened(
      @Nullable EventPushNotificationOpened pushNotificationOpened) {
      this.pushNotificationOpened = pushNotificationOpened;
      return this;
    }

    public Builder referralsSuccess(@Nullable EventReferralsSuccess referralsSuccess) {
      this.referralsSuccess = referralsSuccess;
      return this;
    }

    public Builder experimentSeen(@Nullable EventExperimentSeen experimentSeen) {
      this.experimentSeen = experimentSeen;
      return this;
    }

    public Builder bondLadderEditLength(
      @Nullable EventBondLadderEditLength bondLadderEditLength) {
      this.bondLadderEditLength = bondLadderEditLength;
      return this;
    }

    /**
     * Last setter. Its field is also the last one copied in buildForTesting and compared in the
     * builder's equals.
     */
    public Builder bondLadderEditReinvestmentPreferences(
      @Nullable EventBondLadderEditReinvestmentPreferences bondLadderEditReinvestmentPreferences) {
      this.bondLadderEditReinvestmentPreferences = bondLadderEditReinvestmentPreferences;
      return this;
    }

    /**
     * Production path: it assembles the instance, logs the present/null summary at debug level,
     * and then validates. Logging comes before validate, so a build that fails with
     * IllegalArgumentException still leaves a debug line showing "common:null". The summary string
     * is computed on every call, whatever the log level, because it is built before log.debug is
     * invoked.
     */
    public RudderStackProperties build() {
      RudderStackProperties rudderStackProperties = buildForTesting();
      // Runs on the freshly assembled object, so the summary reflects exactly what the caller is
      // about to receive or what caused the failure.
      log.debug(rudderStackProperties.nullabilityLogString());
      rudderStackProperties.validate();
      return rudderStackProperties;
    }

    /**
     * Copies the builder's fields into a new instance without logging or validation, so it can
     * return an object whose common is null. build uses it for the copying step, and direct
     * callers get no required-field check.
     */
    public RudderStackProperties buildForTesting() {
      // Direct assignment to the private fields below works because Builder is nested inside the
      // class it builds.
      RudderStackProperties rudderStackProperties = new RudderStackProperties();
      rudderStackProperties.common = this.common;
      rudderStackProperties.pageView = this.pageView;
      rudderStackProperties.componentImpression = this.componentImpression;
      rudderStackProperties.linkClick = this.linkClick;
      rudderStackProperties.modalImpression = this.modalImpression;
      rudderStackProperties.cashCategoryCreated = this.cashCategoryCreated;
      rudderStackProperties.transferConfirmed = this.transferConfirmed;
      rudderStackProperties.stockPortfolioBetaWithdrawalSubmission = this.stockPortfolioBetaWithdrawalSubmission;
      rudderStackProperties.accountTypeSelection = this.accountTypeSelection;
      rudderStackProperties.newUserCreate = this.newUserCreate;
      rudderStackProperties.newAccountRequest = this.newAccountRequest;
      rudderStackProperties.externalAccountLink = this.externalAccountLink;
      rudderStackProperties.reviewSubmit = this.reviewSubmit;
      rudderStackProperties.addNewPortfolioName = this.addNewPortfolioName;
      rudderStackProperties.addSecuritySuccess = this.addSecuritySuccess;
      rudderStackProperties.editPortfolioAllocationSubmit = this.editPortfolioAllocationSubmit;
      rudderStackProperties.rothConversionSubmitClick = this.rothConversionSubmitClick;
      rudderStackProperties.newAssetAllocationUpdateSelection = this.newAssetAllocationUpdateSelection;
      rudderStackProperties.dummyEvent = this.dummyEvent;
      rudderStackProperties.acatsSubmitSuccess = this.acatsSubmitSuccess;
      rudderStackProperties.transferReviewMetadataImpression = this.transferReviewMetadataImpression;
      rudderStackProperties.addSecurity = this.addSecurity;
      rudderStackProperties.negativeUserExperience = this.negativeUserExperience;
      rudderStackProperties.pushNotificationState = this.pushNotificationState;
      rudderStackProperties.pushNotificationOpened = this.pushNotificationOpened;
      rudderStackProperties.referralsSuccess = this.referralsSuccess;
      rudderStackProperties.experimentSeen = this.experimentSeen;
      // Unqualified names here still resolve to the builder's fields, since no local variable or
      // parameter shadows them. These two lines therefore behave like the this-qualified ones
      // above.
      rudderStackProperties.bondLadderEditLength = bondLadderEditLength;
      rudderStackProperties.bondLadderEditReinvestmentPreferences = bondLadderEditReinvestmentPreferences;
      return rudderStackProperties;
    }

    /**
     * Compares pending builder state field by field with the same null-tolerant Objects.equals
     * rules as the outer equals. Two builders holding the same references are equal before either
     * has built anything.
     */
    @Override
    public boolean equals(java.lang.Object obj) {
      if (this == obj) {
        return true;
      }
      // Same class check as the outer equals, so a builder is never equal to a built
      // RudderStackProperties even when their fields match.
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      Builder builder = (Builder) obj;
      return Objects.equals(this.common, builder.common)
        &&
        Objects.equals(this.pageView, builder.pageView)
        &&
        Objects.equals(this.componentImpression, builder.componentImpression)
        &&
        Objects.equals(this.linkClick, builder.linkClick)
        &&
        Objects.equals(this.modalImpression, builder.modalImpression)
        &&
        Objects.equals(this.cashCategoryCreated, builder.cashCategoryCreated)
        &&
        Objects.equals(this.transferConfirmed, builder.transferConfirmed)
        &&
        Objects.equals(this.stockPortfolioBetaWithdrawalSubmission, builder.stockPortfolioBetaWithdrawalSubmission)
        &&
        Objects.equals(this.accountTypeSelection, builder.accountTypeSelection)
        &&
        Objects.equals(this.newUserCreate, builder.newUserCreate)
        &&
        Objects.equals(this.newAccountRequest, builder.newAccountRequest)
        &&
        Objects.equals(this.externalAccountLink, builder.externalAccountLink)
        &&
        Objects.equals(this.reviewSubmit, builder.reviewSubmit)
        &&
        Objects.equals(this.addNewPortfolioName, builder.addNewPortfolioName)
        &&
        Objects.equals(this.addSecuritySuccess, builder.addSecuritySuccess)
        &&
        Objects.equals(this.editPortfolioAllocationSubmit, builder.editPortfolioAllocationSubmit)
        &&
        Objects.equals(this.rothConversionSubmitClick, builder.rothConversionSubmitClick)
        &&
        Objects.equals(this.newAssetAllocationUpdateSelection, builder.newAssetAllocationUpdateSelection)
        &&
        Objects.equals(this.dummyEvent, builder.dummyEvent)
        &&
        Objects.equals(this.acatsSubmitSuccess, builder.acatsSubmitSuccess)
        &&
        Objects.equals(this.transferReviewMetadataImpression, builder.transferReviewMetadataImpression)
        &&
        Objects.equals(this.addSecurity, builder.addSecurity)
        &&
        Objects.equals(this.negativeUserExperience, builder.negativeUserExperience)
        &&
        Objects.equals(this.pushNotificationState, builder.pushNotificationState)
        &&
        Objects.equals(this.pushNotificationOpened, builder.pushNotificationOpened)
        &&
        Objects.equals(this.referralsSuccess, builder.referralsSuccess)
        &&
        Objects.equals(this.experimentSeen, builder.experimentSeen)
        &&
        Objects.equals(this.bondLadderEditLength, builder.bondLadderEditLength)
        &&
        Objects.equals(this.bondLadderEditReinvestmentPreferences, builder.bondLadderEditReinvestmentPreferences);
    }

    /**
     * Matches the builder's equals field list, so equal builders hash alike. The value changes
     * with every setter call, so a builder used as a key in a hash-based collection must not be
     * modified while it is stored there.
     */
    @Override
    public int hashCode() {
      return Objects.hash(common, pageView, componentImpression, linkClick, modalImpression, cashCategoryCreated, transferConfirmed, stockPortfolioBetaWithdrawalSubmission, accountTypeSelection, newUserCreate, newAccountRequest, externalAccountLink, reviewSubmit, addNewPortfolioName, addSecuritySuccess, editPortfolioAllocationSubmit, rothConversionSubmitClick, newAssetAllocationUpdateSelection, dummyEvent, acatsSubmitSuccess, transferReviewMetadataImpression, addSecurity, negativeUserExperience, pushNotificationState, pushNotificationOpened, referralsSuccess, experimentSeen, bondLadderEditLength, bondLadderEditReinvestmentPreferences);
    }
  }
}
