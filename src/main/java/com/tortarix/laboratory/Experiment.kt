/*
 * Declares the app's A/B experiments as enum entries, each carrying a rollout state, an assignment
 * type, an owner, a server-side experiment name and its variant names. Experimenter uses
 * experimentName as the SharedPreferences key for the assigned variant and falls back to
 * controlVariant, so isVariantEnabled compares against these strings. The companion removes the
 * two unit-test entries to build the list that is sent to the server and handed to dependency
 * injection. It also exposes fixed groupings of joint-access entries.
 */
package com.tortarix.laboratory

import com.tortarix.model.ExperimentType

/**
 * experimentName must stay stable and distinct across entries, because it is the key under which
 * the server's assignment is stored. Renaming it drops the stored variant, and getVariant returns
 * controlVariant until a sync writes the new key. treatmentVariants needs at least one element,
 * because treatmentVariant reads index 0.
 */
enum class Experiment(
    val state: TrialState,
    val type: ExperimentType,
    val owner: TeamMember,
    val experimentName: String,
    val controlVariant: String,
    val treatmentVariants: Array<String>
) {

  /**
   * Each entry passes, in order, state, type, owner, experimentName, controlVariant and
   * treatmentVariants. A user with no stored assignment reads as "control" through
   * Experimenter.getVariant.
   */
  AES_GCM_MIGRATION(TrialState.PROD, ExperimentType.USER, TeamMember.CHRIS, "android_gcm_migration_20230331", "control", arrayOf("enabled")),
  GROWTH_JOINT_ACCESS_CASH_R4_BE(TrialState.PROD, ExperimentType.USER, TeamMember.CHRIS, "growth_joint_access_r4_20240214", "control", arrayOf("enabled")),
  GROWTH_JOINT_ACCESS_INVESTING_R4_BE(TrialState.PROD, ExperimentType.USER, TeamMember.CHRIS, "growth_joint_access_investing_r4_20240417", "control", arrayOf("enabled")),
  GROWTH_ACCOUNT_QUIZ(TrialState.PROD, ExperimentType.USER, TeamMember.SEAN, "growth_c2i_quiz_20240606", "control", arrayOf("enabled")),
  GROWTH_ACCOUNT_QUIZ_ANDROID(TrialState.PROD, ExperimentType.USER, TeamMember.SEAN, "growth_android_account_quiz_20240722", "control", arrayOf("enabled")),
  CASH_TO_CASH_JOURNAL(TrialState.PROD, ExperimentType.USER, TeamMember.KEITH, "bpt_cash_to_cash_journals_20240318", "control", arrayOf("enabled")),
  CASH_MOVE_RECURRING_WITHDRAWAL(TrialState.PROD, ExperimentType.USER, TeamMember.KEITH, "cash_move_recurring_withdrawal_20240718", "control", arrayOf("enabled")),
  CASH_MOVE_ANDROID_RECURRING_WITHDRAWAL(TrialState.PROD, ExperimentType.USER, TeamMember.KEITH, "cash_move_android_recurring_withdrawal_20240718", "control", arrayOf("enabled")),

  CLOCK_SYNC(TrialState.PROD, ExperimentType.USER, TeamMember.KEITH, "android_clock_synchronization_20240805", "control", arrayOf("enabled")),
  API_RATE_BREADCRUMB(TrialState.PROD, ExperimentType.USER, TeamMember.KEITH, "android_api_rate_breadcrumb_20240716", "control", arrayOf("enabled")),

  JOINT_ACCESS_INVITATION(TrialState.PROD, ExperimentType.USER, TeamMember.KEITH, "green_android_joint_access_invitation_20230912", "control", arrayOf("enabled")),
  JOINT_ACCESS_CASH(TrialState.PROD, ExperimentType.USER, TeamMember.KEITH, "joint_access_cash_20240222", "control", arrayOf("enabled")),
  FREE_ATMS(TrialState.PROD, ExperimentType.USER, TeamMember.GERIN, "bpt_free_atm_withdrawals_20240617", "control", arrayOf("enabled")),
  JOINT_ACCESS_INVESTING(TrialState.PROD, ExperimentType.USER, TeamMember.KEITH, "joint_access_investing_20240222", "control", arrayOf("enabled")),
  /**
   * Marked DEBUG, yet getSupportedExperiments filters by identity only. So this entry is still
   * requested from the server and still included in the injected definitions.
   */
  CHECKING_AWARENESS(TrialState.DEBUG, ExperimentType.USER, TeamMember.GERIN, "cash_manage_android_checking_awareness_20240827", "control", arrayOf("enabled")),
  GREEN_BETTER_TIMING_EXPECTATION(TrialState.PROD, ExperimentType.USER, TeamMember.KEITH, "green_android_better_timing_expectations_20231206", "control", arrayOf("enabled")),
  GREEN_BETTER_TIMING_EXPECTATION_BE(TrialState.PROD, ExperimentType.USER, TeamMember.KEITH, "bpt_better_timing_expectation_20231004", "control", arrayOf("enabled")),
  GREEN_PIZZA_TRACKER(TrialState.PROD, ExperimentType.USER, TeamMember.GERIN, "green_android_bte_pizza_tracker_20231130", "control", arrayOf("enabled")),
  GREEN_PIZZA_TRACKER_BE(TrialState.PROD, ExperimentType.USER, TeamMember.GERIN, "green_be_bte_pizza_tracker_20231218", "control", arrayOf("enabled")),
  GREEN_BTE_PIZZA(TrialState.PROD, ExperimentType.USER, TeamMember.KEITH, "bpt_bte_pizza_tracker_20231129", "control", arrayOf("enabled")),

  STOCK_ACCOUNT_PENDING_DIVIDENDS(TrialState.PROD, ExperimentType.USER, TeamMember.OWEN, "aqua_be_stock_account_pending_dividends_20240806", "control", arrayOf("enabled")),

  STOCK_ACCOUNT_AVERAGE_COST_BASIS(TrialState.PROD, ExperimentType.USER, TeamMember.OWEN, "aqua_be_stock_portfolios_average_cost_basis_20240829", "control", arrayOf("enabled")),

  CHECK_DEPOSIT_POLLING_STATUS(TrialState.PROD, ExperimentType.USER, TeamMember.JAMES, "aqua_android_mobile_check_deposit_status_update_async_20240822", "control", arrayOf("enabled")),

  CONSOLIDATED_RISK_INPUTS(TrialState.PROD, ExperimentType.USER, TeamMember.JAMES, "aqua_consolidated_risk_inputs_20240719", "control", arrayOf("enabled")),

  ABP_DIVIDENDS_MODULE_SHIFTING(TrialState.PROD, ExperimentType.USER, TeamMember.JAMES, "aqua_android_abp_dividends_module_shift_20240312", "control", arrayOf("enabled")),

  JOINT_ACCESS_ACCEPTANCE(TrialState.PROD, ExperimentType.USER, TeamMember.ALEX, "eco_android_joint_access_accept_invite_20240228", "control", arrayOf("enabled")),
  STOCK_PORTFOLIOS_BUY_SELL_DISENTANGLE(TrialState.PROD, ExperimentType.USER, TeamMember.ALEX, "eco_android_stock_portfolios_buy_sell_disentangle_20240409", "control", arrayOf("enabled")),
  JOINT_ACCESS_INVESTING_SIGNUP_R3(TrialState.PROD, ExperimentType.USER, TeamMember.JASON, "eco_android_joint_access_investing_signup_r3_20240423", "control", arrayOf("enabled")),
  /**
   * Uses ExperimentType.DEVICE rather than USER. The type is carried into ExperimentDefinition,
   * but Experimenter itself never reads it when requesting or storing variants.
   */
  JOINT_ACCESS_INVESTING_SIGNUP_INTRO_SCREEN_DEVICE(TrialState.PROD, ExperimentType.DEVICE, TeamMember.ALEX, "eco_android_joint_access_investing_signup_intro_screen_device_20240506", "control", arrayOf("enabled")),
  JOINT_ACCESS_RISK_DUPLICATION_BE(TrialState.PROD, ExperimentType.USER, TeamMember.JASON, "eco_backend_risk_duplication_20240501", "control", arrayOf("enabled")),
  ACATS_CONTEXT_SCREEN(TrialState.PROD, ExperimentType.USER, TeamMember.ALEX, "eco_android_acats_experiment_1_20240604", "control", arrayOf("enabled")),
  ACATS_CONTEXT_SCREEN_BE(TrialState.PROD, ExperimentType.USER, TeamMember.ALEX, "eco_be_acats_experiment_1_20240604", "control", arrayOf("enabled")),

  /**
   * The INTERNAL state, like every other state value, plays no part in whether Experimenter
   * requests or stores this experiment.
   */
  ASSET_ALLOCATIONS_UPDATE_2024(TrialState.INTERNAL, ExperimentType.USER, TeamMember.JASON, "eco_android_asset_allocations_update_20240618", "control", arrayOf("enabled")),

  UPDATE_PROMPT(TrialState.PROD, ExperimentType.USER, TeamMember.HIMANSHU, "android_green_update_prompt_20211012", "control", arrayOf("enabled")),
  CASH_CATEGORY_COMPOSE_DASH(TrialState.PROD, ExperimentType.USER, TeamMember.HIMANSHU, "android_cash_dash_compose_20230922", "control", arrayOf("enabled")),
  ONE_TRANSFER_CHIP_TABS(TrialState.PROD, ExperimentType.USER, TeamMember.HIMANSHU, "andorid_one_transfer_chip_tabs_20231003", "control", arrayOf("enabled")),
  IN_APP_REVIEW_PROMPT(TrialState.PROD, ExperimentType.USER, TeamMember.HIMANSHU, "android_review_prompt_20211022", "control", arrayOf("enabled")),
  TOOLBAR_V2(TrialState.PROD, ExperimentType.DEVICE, TeamMember.HIMANSHU, "android_toolbar_v2_framework_20220718", "control", arrayOf("enabled")),

  RUDDERSTACK_ESP_MIRROR(TrialState.PROD, ExperimentType.USER, TeamMember.SEAN, "android_rudderstack_esp_mirror_20220318", "control", arrayOf("enabled")),
  SENTRY_EVENTS_TO_ESP(TrialState.PROD, ExperimentType.DEVICE, TeamMember.SEAN, "android_sentry_events_to_esp_20240822", "control", arrayOf("enabled")),

  /* Permanent Experiments */

  ANDROID_CAREERS(TrialState.PERMANENT, ExperimentType.USER, TeamMember.KEITH, "android_careers_20181207", "control", arrayOf("enabled")),
  /**
   * Entries in this PERMANENT block are ordinary members of getSupportedExperiments, and
   * Experimenter treats them like the rest.
   */
  MFA_FOR_ALL(TrialState.PERMANENT, ExperimentType.USER, TeamMember.HIMANSHU, "green_mfa_for_all_20210714", "control", arrayOf("enabled")),
  GROWTH_SHOW_INTEREST_RATE_CALCULATOR(TrialState.PERMANENT, ExperimentType.USER, TeamMember.SEAN, "growth_show_interest_rate_calculator_20211008", "control", arrayOf("enabled")),
  GREEN_REPEATED_API(TrialState.PERMANENT, ExperimentType.USER, TeamMember.KEITH, "android_repeated_api_logging_20231129", "control", arrayOf("enabled")),
  CONCURRENT_API(TrialState.PERMANENT, ExperimentType.USER, TeamMember.KEITH, "android_dana_concurrent_api_20240126", "control", arrayOf("enabled")),
  /* End Permanent Experiments */

  FOR_UNIT_TESTS_MULTI(
    TrialState.DEBUG,
    ExperimentType.USER,
    TeamMember.FOR_UNIT_TESTS,
    "for_unit_tests_multi",
    "control",
    arrayOf("enabled", "enabled2")
  ),
  /**
   * This entry and FOR_UNIT_TESTS_MULTI above are removed by getSupportedExperiments, so neither
   * is sent to the server. The multi entry is the only one with two treatment variants, so
   * isMultiTreatmentExperiment is true only for it.
   */
  FOR_UNIT_TESTS(
    TrialState.DEBUG,
    ExperimentType.USER,
    TeamMember.FOR_UNIT_TESTS,
    "for_unit_tests",
    "control",
    arrayOf("enabled")
  );

  /**
   * Returns the first treatment only; for example, it gives "enabled" even for
   * FOR_UNIT_TESTS_MULTI. It throws ArrayIndexOutOfBoundsException if an entry declares an empty
   * array.
   */
  val treatmentVariant: String
    get() = treatmentVariants[0]

  /**
   * True when more than one treatment exists. In that case treatmentVariant names only the first
   * of them.
   */
  val isMultiTreatmentExperiment: Boolean
    get() = treatmentVariants.size > 1

  companion object {
    /**
     * values() allocates a fresh array on each call, so the result is a new list in declaration
     * order. The two unit-test entries are removed by identity, giving the names Experimenter
     * sends and the definitions ExperimentsModule provides.
     */
    fun getSupportedExperiments(): List<Experiment> =
      values().filter { experiment -> experiment != FOR_UNIT_TESTS && experiment != FOR_UNIT_TESTS_MULTI }

    /**
     * A getter, not a stored value. Each access builds a new seven-element list, so compare
     * contents rather than instances.
     */
    val jointAccessPrimaryExperiments: List<Experiment> get() {
      return listOf(
        JOINT_ACCESS_CASH,
        JOINT_ACCESS_INVESTING,
        JOINT_ACCESS_INVITATION,
        JOINT_ACCESS_ACCEPTANCE,
        JOINT_ACCESS_INVESTING_SIGNUP_R3,
        JOINT_ACCESS_RISK_DUPLICATION_BE,
        GROWTH_JOINT_ACCESS_CASH_R4_BE,
      )
    }

    /**
     * Also a computed property, so each access returns a new list.
     */
    val jointAccessSecondaryExperiments: List<Experiment> get() {
      return listOf(
        JOINT_ACCESS_CASH,
        JOINT_ACCESS_INVESTING,
        JOINT_ACCESS_INVITATION,
        JOINT_ACCESS_ACCEPTANCE,
        JOINT_ACCESS_INVESTING_SIGNUP_R3,
        JOINT_ACCESS_RISK_DUPLICATION_BE,
        GROWTH_JOINT_ACCESS_CASH_R4_BE,
      )
    }
  }
}
