/*
 * Defines a closed set of icon identifiers as an enum, plus a visitor protocol for branching on
 * them without writing a when at each call site. A caller passes a BmlIconVisitor to visit, which
 * picks the single case method matching the constant and returns its result. DefaultBmlIconVisitor
 * implements every case by asking one stored Supplier, so a subclass overrides only the cases it
 * cares about. The remaining cases yield a fixed value, a freshly supplied value or a thrown
 * exception. ENUM_DEFAULT_VALUE is marked for Jackson as the target for unrecognized names, and it
 * has its own visitor case like any other constant.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class BmlIcon {
  /**
   * Declaration order fixes ordinal() and the natural ordering used by compareTo and EnumMap.
   * Inserting a constant mid-list shifts the ordinal of everything after it, so anything that
   * stores or sorts by ordinal sees different values, while lookups by name are unaffected.
   */
  ACCOUNT_NUMBER,
  ARROW_DOWN,
  ARROW_LEFT,
  ARROW_RIGHT,
  ARROW_SMALL_DOWN,
  ARROW_SMALL_LEFT,
  ARROW_SMALL_RIGHT,
  ARROW_SMALL_UP,
  ARROW_UP,
  AUTOPILOT,
  BLOG,
  BOAT,
  BOOK,
  CALENDAR_BLANK,
  CALENDAR_CHECK,
  CALENDAR_X,
  /**
   * CALENDAR and the CALENDAR_ constants above it are distinct values with distinct cases. Nothing
   * in visit groups constants by a shared prefix, and Jackson matches the whole name, so each
   * input name maps only to its exact constant.
   */
  CALENDAR,
  CAMPER,
  CASH_AND_CATEGORIES,
  CHAMPAGNE,
  CHART,
  CHECK_CIRCLE_OUTLINE,
  CHECK_SQUIRCLE,
  CHECK_WITH_ARROW_DOWN,
  CHECK_WITH_ARROW_UP,
  CHECK,
  CHECKMARK,
  CHEVRON_CIRCLE_DOWN,
  CHEVRON_CIRCLE_LEFT,
  CHEVRON_CIRCLE_RIGHT,
  CHEVRON_CIRCLE_UP,
  CHEVRON_DOWN,
  CHEVRON_LEFT,
  CHEVRON_RIGHT,
  CHEVRON_UP,
  CHILDCARE,
  CLIP,
  COIN_STACK,
  COIN,
  COLLEGE_GOAL,
  COPY,
  CREDIT_DEBIT_CARD,
  CUP,
  DOCUMENTS,
  DOWNLOAD,
  DRESSER,
  EDIT,
  EXTERNAL_LINK,
  EYE_CLOSED,
  EYE_OPEN,
  FILTER,
  FIND_ATM,
  FUTURE_EXPENSE,
  GRIP_DOTS,
  GRIP_HANDLE,
  HEADSET,
  HEALTH,
  HEART,
  HELP,
  HOME_GOAL,
  HOME,
  HOT_AIR_BALLOON,
  IN_PROGRESS,
  INFO,
  INSIGHT,
  INSTITUTION,
  INVITATION,
  JEWELRY,
  LABS,
  LADDER,
  LEAF_SPORES,
  LIST,
  LOCK,
  LOGOUT,
  MENU,
  MINUS_CIRCLE,
  MINUS,
  MONEY_IN,
  MONEY_OUT,
  MORE_HORIZONTAL_CIRCLE,
  MORE_HORIZONTAL,
  MORE_VERTICAL,
  MOVE_IN,
  MOVE_OUT,
  NOTIFICATION,
  PAINTBRUSH,
  PARTY,
  PIE_CHART,
  PLANT,
  PLUS_CIRCLE,
  PLUS,
  PROFILE_PAIR,
  PROFILE,
  REBALANCE,
  REDO_ARROW,
  REFRESH,
  REPAIR,
  REPEAT_DOLLAR_SIGN,
  REPEAT_STAR_SIGN,
  REPEAT,
  RESUME,
  RETIREMENT,
  REWARDS,
  SCHEDULED,
  SEARCH,
  SETTINGS,
  SHIELD_WITH_DOLLAR_SIGN,
  SKIP,
  SLIDERS,
  SPARKLES,
  STAR,
  SUITCASE,
  SUPPORT,
  TIMEOFF_GOAL,
  TRANSFER_CASH_TO_INVESTMENT,
  TRANSFER_INVESTMENT_TO_CASH,
  TRANSFER_INVESTMENTS,
  TRANSFER,
  TRASH_CAN,
  TREE,
  TRIANGLE_CIRCLE_DOWN,
  TRIANGLE_CIRCLE_LEFT,
  TRIANGLE_CIRCLE_RIGHT,
  TRIANGLE_CIRCLE_UP,
  UNDO_ARROW,
  UNLOCK,
  UPLOAD,
  VACATION,
  VIEW_STOCK_PAGE,
  WARNING_CIRCLE,
  WARNING,
  WEDDING_RINGS,
  WINDFALL,
  X_CIRCLE,
  X,
  ZOOM_IN,
  ZOOM_OUT,

  /**
   * Jackson maps any incoming name that matches no constant to this one, but only when the reader
   * enables DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE. Without that
   * feature, an unknown name fails deserialization. When such a value is written back out, it is
   * written as its own name, not as the unknown text it replaced.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  /**
   * Dispatches this constant to the one visitor method that matches it and returns that method's
   * result unchanged. T is whatever the visitor produces, including Unit for visitors used only
   * for side effects. The constant itself is passed as the argument, and any exception the chosen
   * case method throws propagates out of visit.
   */
  fun <T> visit(visitor: BmlIconVisitor<T>): T {
    // The when has no else branch, so as an expression over an enum it must be exhaustive, and
    // adding a constant without a branch here is a compile error. The matching interface method
    // and its override in DefaultBmlIconVisitor are separate edits that this check does not cover.
    return when (this) {
      // For example, ARROW_UP.visit(v) reaches only the ARROW_UP branch and returns
      // v.caseArrowUp(ARROW_UP). Each branch tests for exactly one constant, so the order of
      // branches here has no effect on the result.
      ACCOUNT_NUMBER -> visitor.caseAccountNumber(this)
      ARROW_DOWN -> visitor.caseArrowDown(this)
      ARROW_LEFT -> visitor.caseArrowLeft(this)
      ARROW_RIGHT -> visitor.caseArrowRight(this)
      ARROW_SMALL_DOWN -> visitor.caseArrowSmallDown(this)
      ARROW_SMALL_LEFT -> visitor.caseArrowSmallLeft(this)
      ARROW_SMALL_RIGHT -> visitor.caseArrowSmallRight(this)
      ARROW_SMALL_UP -> visitor.caseArrowSmallUp(this)
      ARROW_UP -> visitor.caseArrowUp(this)
      AUTOPILOT -> visitor.caseAutopilot(this)
      BLOG -> visitor.caseBlog(this)
      BOAT -> visitor.caseBoat(this)
      BOOK -> visitor.caseBook(this)
      CALENDAR_BLANK -> visitor.caseCalendarBlank(this)
      CALENDAR_CHECK -> visitor.caseCalendarCheck(this)
      CALENDAR_X -> visitor.caseCalendarX(this)
      CALENDAR -> visitor.caseCalendar(this)
      CAMPER -> visitor.caseCamper(this)
      CASH_AND_CATEGORIES -> visitor.caseCashAndCategories(this)
      CHAMPAGNE -> visitor.caseChampagne(this)
      CHART -> visitor.caseChart(this)
      CHECK_CIRCLE_OUTLINE -> visitor.caseCheckCircleOutline(this)
      CHECK_SQUIRCLE -> visitor.caseCheckSquircle(this)
      CHECK_WITH_ARROW_DOWN -> visitor.caseCheckWithArrowDown(this)
      CHECK_WITH_ARROW_UP -> visitor.caseCheckWithArrowUp(this)
      CHECK -> visitor.caseCheck(this)
      CHECKMARK -> visitor.caseCheckmark(this)
      CHEVRON_CIRCLE_DOWN -> visitor.caseChevronCircleDown(this)
      CHEVRON_CIRCLE_LEFT -> visitor.caseChevronCircleLeft(this)
      CHEVRON_CIRCLE_RIGHT -> visitor.caseChevronCircleRight(this)
      CHEVRON_CIRCLE_UP -> visitor.caseChevronCircleUp(this)
      CHEVRON_DOWN -> visitor.caseChevronDown(this)
      CHEVRON_LEFT -> visitor.caseChevronLeft(this)
      CHEVRON_RIGHT -> visitor.caseChevronRight(this)
      CHEVRON_UP -> visitor.caseChevronUp(this)
      CHILDCARE -> visitor.caseChildcare(this)
      CLIP -> visitor.caseClip(this)
      COIN_STACK -> visitor.caseCoinStack(this)
      COIN -> visitor.caseCoin(this)
      COLLEGE_GOAL -> visitor.caseCollegeGoal(this)
      COPY -> visitor.caseCopy(this)
      CREDIT_DEBIT_CARD -> visitor.caseCreditDebitCard(this)
      CUP -> visitor.caseCup(this)
      DOCUMENTS -> visitor.caseDocuments(this)
      DOWNLOAD -> visitor.caseDownload(this)
      DRESSER -> visitor.caseDresser(this)
      EDIT -> visitor.caseEdit(this)
      EXTERNAL_LINK -> visitor.caseExternalLink(this)
      EYE_CLOSED -> visitor.caseEyeClosed(this)
      EYE_OPEN -> visitor.caseEyeOpen(this)
      FILTER -> visitor.caseFilter(this)
      FIND_ATM -> visitor.caseFindAtm(this)
      FUTURE_EXPENSE -> visitor.caseFutureExpense(this)
      GRIP_DOTS -> visitor.caseGripDots(this)
      GRIP_HANDLE -> visitor.caseGripHandle(this)
      HEADSET -> visitor.caseHeadset(this)
      HEALTH -> visitor.caseHealth(this)
      HEART -> visitor.caseHeart(this)
      HELP -> visitor.caseHelp(this)
      HOME_GOAL -> visitor.caseHomeGoal(this)
      HOME -> visitor.caseHome(this)
      HOT_AIR_BALLOON -> visitor.caseHotAirBalloon(this)
      IN_PROGRESS -> visitor.caseInProgress(this)
      INFO -> visitor.caseInfo(this)
      INSIGHT -> visitor.caseInsight(this)
      INSTITUTION -> visitor.caseInstitution(this)
      INVITATION -> visitor.caseInvitation(this)
      JEWELRY -> visitor.caseJewelry(this)
      LABS -> visitor.caseLabs(this)
      LADDER -> visitor.caseLadder(this)
      LEAF_SPORES -> visitor.caseLeafSpores(this)
      LIST -> visitor.caseList(this)
      LOCK -> visitor.caseLock(this)
      LOGOUT -> visitor.caseLogout(this)
      MENU -> visitor.caseMenu(this)
      MINUS_CIRCLE -> visitor.caseMinusCircle(this)
      MINUS -> visitor.caseMinus(this)
      MONEY_IN -> visitor.caseMoneyIn(this)
      MONEY_OUT -> visitor.caseMoneyOut(this)
      MORE_HORIZONTAL_CIRCLE -> visitor.caseMoreHorizontalCircle(this)
      MORE_HORIZONTAL -> visitor.caseMoreHorizontal(this)
      MORE_VERTICAL -> visitor.caseMoreVertical(this)
      MOVE_IN -> visitor.caseMoveIn(this)
      MOVE_OUT -> visitor.caseMoveOut(this)
      NOTIFICATION -> visitor.caseNotification(this)
      PAINTBRUSH -> visitor.casePaintbrush(this)
      PARTY -> visitor.caseParty(this)
      PIE_CHART -> visitor.casePieChart(this)
      PLANT -> visitor.casePlant(this)
      PLUS_CIRCLE -> visitor.casePlusCircle(this)
      PLUS -> visitor.casePlus(this)
      PROFILE_PAIR -> visitor.caseProfilePair(this)
      PROFILE -> visitor.caseProfile(this)
      REBALANCE -> visitor.caseRebalance(this)
      REDO_ARROW -> visitor.caseRedoArrow(this)
      REFRESH -> visitor.caseRefresh(this)
      REPAIR -> visitor.caseRepair(this)
      REPEAT_DOLLAR_SIGN -> visitor.caseRepeatDollarSign(this)
      REPEAT_STAR_SIGN -> visitor.caseRepeatStarSign(this)
      REPEAT -> visitor.caseRepeat(this)
      RESUME -> visitor.caseResume(this)
      RETIREMENT -> visitor.caseRetirement(this)
      REWARDS -> visitor.caseRewards(this)
      SCHEDULED -> visitor.caseScheduled(this)
      SEARCH -> visitor.caseSearch(this)
      SETTINGS -> visitor.caseSettings(this)
      SHIELD_WITH_DOLLAR_SIGN -> visitor.caseShieldWithDollarSign(this)
      SKIP -> visitor.caseSkip(this)
      SLIDERS -> visitor.caseSliders(this)
      SPARKLES -> visitor.caseSparkles(this)
      STAR -> visitor.caseStar(this)
      SUITCASE -> visitor.caseSuitcase(this)
      SUPPORT -> visitor.caseSupport(this)
      TIMEOFF_GOAL -> visitor.caseTimeoffGoal(this)
      TRANSFER_CASH_TO_INVESTMENT -> visitor.caseTransferCashToInvestment(this)
      TRANSFER_INVESTMENT_TO_CASH -> visitor.caseTransferInvestmentToCash(this)
      TRANSFER_INVESTMENTS -> visitor.caseTransferInvestments(this)
      TRANSFER -> visitor.caseTransfer(this)
      TRASH_CAN -> visitor.caseTrashCan(this)
      TREE -> visitor.caseTree(this)
      TRIANGLE_CIRCLE_DOWN -> visitor.caseTriangleCircleDown(this)
      TRIANGLE_CIRCLE_LEFT -> visitor.caseTriangleCircleLeft(this)
      TRIANGLE_CIRCLE_RIGHT -> visitor.caseTriangleCircleRight(this)
      TRIANGLE_CIRCLE_UP -> visitor.caseTriangleCircleUp(this)
      UNDO_ARROW -> visitor.caseUndoArrow(this)
      UNLOCK -> visitor.caseUnlock(this)
      UPLOAD -> visitor.caseUpload(this)
      VACATION -> visitor.caseVacation(this)
      VIEW_STOCK_PAGE -> visitor.caseViewStockPage(this)
      WARNING_CIRCLE -> visitor.caseWarningCircle(this)
      WARNING -> visitor.caseWarning(this)
      WEDDING_RINGS -> visitor.caseWeddingRings(this)
      WINDFALL -> visitor.caseWindfall(this)
      X_CIRCLE -> visitor.caseXCircle(this)
      X -> visitor.caseX(this)
      ZOOM_IN -> visitor.caseZoomIn(this)
      ZOOM_OUT -> visitor.caseZoomOut(this)

      // Reached both for values Jackson substituted for unknown names and for ENUM_DEFAULT_VALUE
      // passed in directly. A visitor cannot tell those two sources apart.
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  /**
   * Implementing this interface directly requires a body for every case, so each direct
   * implementation must be edited whenever a constant is added; DefaultBmlIconVisitor supplies all
   * of them instead. When called through visit, each method receives the constant whose name it
   * mirrors.
   */
  interface BmlIconVisitor<T> {
    /**
     * The value parameter lets several cases share one body. For example, caseArrowUp and
     * caseArrowDown can both forward value to a single helper that branches on it.
     */
    fun caseAccountNumber(value: BmlIcon): T
    fun caseArrowDown(value: BmlIcon): T
    fun caseArrowLeft(value: BmlIcon): T
    fun caseArrowRight(value: BmlIcon): T
    fun caseArrowSmallDown(value: BmlIcon): T
    fun caseArrowSmallLeft(value: BmlIcon): T
    fun caseArrowSmallRight(value: BmlIcon): T
    fun caseArrowSmallUp(value: BmlIcon): T
    fun caseArrowUp(value: BmlIcon): T
    fun caseAutopilot(value: BmlIcon): T
    fun caseBlog(value: BmlIcon): T
    fun caseBoat(value: BmlIcon): T
    fun caseBook(value: BmlIcon): T
    fun caseCalendarBlank(value: BmlIcon): T
    fun caseCalendarCheck(value: BmlIcon): T
    fun caseCalendarX(value: BmlIcon): T
    fun caseCalendar(value: BmlIcon): T
    fun caseCamper(value: BmlIcon): T
    fun caseCashAndCategories(value: BmlIcon): T
    fun caseChampagne(value: BmlIcon): T
    fun caseChart(value: BmlIcon): T
    fun caseCheckCircleOutline(value: BmlIcon): T
    fun caseCheckSquircle(value: BmlIcon): T
    fun caseCheckWithArrowDown(value: BmlIcon): T
    fun caseCheckWithArrowUp(value: BmlIcon): T
    fun caseCheck(value: BmlIcon): T
    fun caseCheckmark(value: BmlIcon): T
    fun caseChevronCircleDown(value: BmlIcon): T
    fun caseChevronCircleLeft(value: BmlIcon): T
    fun caseChevronCircleRight(value: BmlIcon): T
    fun caseChevronCircleUp(value: BmlIcon): T
    fun caseChevronDown(value: BmlIcon): T
    fun caseChevronLeft(value: BmlIcon): T
    fun caseChevronRight(value: BmlIcon): T
    fun caseChevronUp(value: BmlIcon): T
    fun caseChildcare(value: BmlIcon): T
    fun caseClip(value: BmlIcon): T
    /**
     * Declaration order here differs in places from the enum, as with caseCoin before
     * caseCoinStack. This has no effect, because visit binds each constant to its method by name
     * in the when, not by position.
     */
    fun caseCoin(value: BmlIcon): T
    fun caseCoinStack(value: BmlIcon): T
    fun caseCollegeGoal(value: BmlIcon): T
    fun caseCopy(value: BmlIcon): T
    fun caseCreditDebitCard(value: BmlIcon): T
    fun caseCup(value: BmlIcon): T
    fun caseDocuments(value: BmlIcon): T
    fun caseDownload(value: BmlIcon): T
    fun caseDresser(value: BmlIcon): T
    fun caseEdit(value: BmlIcon): T
    fun caseExternalLink(value: BmlIcon): T
    fun caseEyeClosed(value: BmlIcon): T
    fun caseEyeOpen(value: BmlIcon): T
    fun caseFilter(value: BmlIcon): T
    fun caseFindAtm(value: BmlIcon): T
    fun caseFutureExpense(value: BmlIcon): T
    fun caseGripDots(value: BmlIcon): T
    fun caseGripHandle(value: BmlIcon): T
    fun caseHeadset(value: BmlIcon): T
    fun caseHealth(value: BmlIcon): T
    fun caseHeart(value: BmlIcon): T
    fun caseHelp(value: BmlIcon): T
    fun caseHomeGoal(value: BmlIcon): T
    fun caseHome(value: BmlIcon): T
    fun caseHotAirBalloon(value: BmlIcon): T
    fun caseInProgress(value: BmlIcon): T
    fun caseInfo(value: BmlIcon): T
    fun caseInsight(value: BmlIcon): T
    fun caseInstitution(value: BmlIcon): T
    fun caseInvitation(value: BmlIcon): T
    fun caseJewelry(value: BmlIcon): T
    fun caseLabs(value: BmlIcon): T
    fun caseLadder(value: BmlIcon): T
    fun caseLeafSpores(value: BmlIcon): T
    fun caseList(value: BmlIcon): T
    fun caseLock(value: BmlIcon): T
    fun caseLogout(value: BmlIcon): T
    fun caseMenu(value: BmlIcon): T
    fun caseMinusCircle(value: BmlIcon): T
    fun caseMinus(value: BmlIcon): T
    fun caseMoneyIn(value: BmlIcon): T
    fun caseMoneyOut(value: BmlIcon): T
    fun caseMoreHorizontalCircle(value: BmlIcon): T
    fun caseMoreHorizontal(value: BmlIcon): T
    fun caseMoreVertical(value: BmlIcon): T
    fun caseMoveIn(value: BmlIcon): T
    fun caseMoveOut(value: BmlIcon): T
    fun caseNotification(value: BmlIcon): T
    fun casePaintbrush(value: BmlIcon): T
    fun caseParty(value: BmlIcon): T
    fun casePieChart(value: BmlIcon): T
    fun casePlant(value: BmlIcon): T
    fun casePlusCircle(value: BmlIcon): T
    fun casePlus(value: BmlIcon): T
    fun caseProfilePair(value: BmlIcon): T
    fun caseProfile(value: BmlIcon): T
    fun caseRebalance(value: BmlIcon): T
    fun caseRedoArrow(value: BmlIcon): T
    fun caseRefresh(value: BmlIcon): T
    fun caseRepair(value: BmlIcon): T
    fun caseRepeatDollarSign(value: BmlIcon): T
    fun caseRepeatStarSign(value: BmlIcon): T
    fun caseRepeat(value: BmlIcon): T
    fun caseResume(value: BmlIcon): T
    fun caseRetirement(value: BmlIcon): T
    fun caseRewards(value: BmlIcon): T
    fun caseScheduled(value: BmlIcon): T
    fun caseSearch(value: BmlIcon): T
    fun caseSettings(value: BmlIcon): T
    fun caseShieldWithDollarSign(value: BmlIcon): T
    fun caseSkip(value: BmlIcon): T
    fun caseSliders(value: BmlIcon): T
    fun caseSparkles(value: BmlIcon): T
    fun caseStar(value: BmlIcon): T
    fun caseSuitcase(value: BmlIcon): T
    fun caseSupport(value: BmlIcon): T
    fun caseTimeoffGoal(value: BmlIcon): T
    fun caseTransferCashToInvestment(value: BmlIcon): T
    fun caseTransferInvestmentToCash(value: BmlIcon): T
    fun caseTransferInvestments(value: BmlIcon): T
    fun caseTransfer(value: BmlIcon): T
    fun caseTrashCan(value: BmlIcon): T
    fun caseTree(value: BmlIcon): T
    fun caseTriangleCircleDown(value: BmlIcon): T
    fun caseTriangleCircleLeft(value: BmlIcon): T
    fun caseTriangleCircleRight(value: BmlIcon): T
    fun caseTriangleCircleUp(value: BmlIcon): T
    fun caseUndoArrow(value: BmlIcon): T
    fun caseUnlock(value: BmlIcon): T
    fun caseUpload(value: BmlIcon): T
    fun caseVacation(value: BmlIcon): T
    fun caseViewStockPage(value: BmlIcon): T
    fun caseWarningCircle(value: BmlIcon): T
    fun caseWarning(value: BmlIcon): T
    fun caseWeddingRings(value: BmlIcon): T
    fun caseWindfall(value: BmlIcon): T
    fun caseXCircle(value: BmlIcon): T
    fun caseX(value: BmlIcon): T
    fun caseZoomIn(value: BmlIcon): T
    fun caseZoomOut(value: BmlIcon): T

    /**
     * Implementations decide here how to treat icons that arrived as unrecognized names. Returning
     * a neutral result keeps newer inputs from breaking callers, while throwing rejects them.
     */
    fun caseEnumDefaultValue(value: BmlIcon): T
  }

  // abstract class that implements every visitor case by returning the default
  abstract class DefaultBmlIconVisitor<T> : BmlIconVisitor<T> {
    /**
     * Assigned exactly once by whichever constructor runs and never replaced, so every case in one
     * visitor instance shares the same fallback. get() is called afresh for each dispatched case,
     * not once at construction.
     */
    private val defaultSupplier: Supplier<T>

    // default value constructor
    constructor(defaultValue: T) {
      // The lambda captures defaultValue, so each unoverridden case returns that same reference.
      // If T is mutable, a caller that changes the returned object changes it for later calls too.
      // Null is returned as-is when T is a nullable type.
      this.defaultSupplier = Supplier { defaultValue }
    }

    // supplier default constructor
    constructor(defaultSupplier: Supplier<T>) {
      // The supplier is stored as given and called once per unoverridden case visited. This lets
      // it build a fresh object or read current state each time; for example, a supplier of a new
      // empty list gives every such visit its own list.
      this.defaultSupplier = defaultSupplier
    }

    // exception default constructor: every case throws a new instance of defaultError
    constructor(defaultError: Class<out RuntimeException>) {
      // This lambda never completes normally, since every path ends in throw, whose type Nothing
      // satisfies the return type T. Nothing is instantiated until a fallback case is actually
      // visited, so a class that cannot be built only fails at visit time.
      this.defaultSupplier = Supplier<T> {
        try {
          // newInstance calls the class's no-argument constructor reflectively. Each fallback
          // therefore creates a new exception whose stack trace is captured inside that visit
          // call, rather than rethrowing one shared instance.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          // InstantiationException arises when the class is abstract or has no no-argument
          // constructor, and IllegalAccessException when that constructor is not accessible. Both
          // are wrapped in a RuntimeException carrying the original as its cause, so the caller of
          // visit gets that wrapper in place of the requested exception type.
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Every override in this class ignores value and returns defaultSupplier.get(), so a subclass
     * overrides just the cases it needs. For example, an object extending
     * DefaultBmlIconVisitor<String>("other") that overrides only caseHome returns whatever
     * caseHome gives for HOME.visit(it), and returns "other" for ARROW_DOWN.visit(it).
     */
    override fun caseAccountNumber(value: BmlIcon): T = defaultSupplier.get()

    override fun caseArrowDown(value: BmlIcon): T = defaultSupplier.get()

    override fun caseArrowLeft(value: BmlIcon): T = defaultSupplier.get()

    override fun caseArrowRight(value: BmlIcon): T = defaultSupplier.get()

    override fun caseArrowSmallDown(value: BmlIcon): T = defaultSupplier.get()

    override fun caseArrowSmallLeft(value: BmlIcon): T = defaultSupplier.get()

    override fun caseArrowSmallRight(value: BmlIcon): T = defaultSupplier.get()

    override fun caseArrowSmallUp(value: BmlIcon): T = defaultSupplier.get()

    override fun caseArrowUp(value: BmlIcon): T = defaultSupplier.get()

    override fun caseAutopilot(value: BmlIcon): T = defaultSupplier.get()

    override fun caseBlog(value: BmlIcon): T = defaultSupplier.get()

    override fun caseBoat(value: BmlIcon): T = defaultSupplier.get()

    override fun caseBook(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCalendarBlank(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCalendarCheck(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCalendarX(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCalendar(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCamper(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCashAndCategories(value: BmlIcon): T = defaultSupplier.get()

    override fun caseChampagne(value: BmlIcon): T = defaultSupplier.get()

    override fun caseChart(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCheckCircleOutline(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCheckSquircle(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCheckWithArrowDown(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCheckWithArrowUp(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCheck(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCheckmark(value: BmlIcon): T = defaultSupplier.get()

    override fun caseChevronCircleDown(value: BmlIcon): T = defaultSupplier.get()

    override fun caseChevronCircleLeft(value: BmlIcon): T = defaultSupplier.get()

    override fun caseChevronCircleRight(value: BmlIcon): T = defaultSupplier.get()

    override fun caseChevronCircleUp(value: BmlIcon): T = defaultSupplier.get()

    override fun caseChevronDown(value: BmlIcon): T = defaultSupplier.get()

    override fun caseChevronLeft(value: BmlIcon): T = defaultSupplier.get()

    override fun caseChevronRight(value: BmlIcon): T = defaultSupplier.get()

    override fun caseChevronUp(value: BmlIcon): T = defaultSupplier.get()

    override fun caseChildcare(value: BmlIcon): T = defaultSupplier.get()

    override fun caseClip(value: BmlIcon): T = defaultSupplier.get()

    /**
     * caseCoin and caseCoinStack are separate cases, and neither delegates to the other. A
     * subclass that wants both icons treated alike must override both.
     */
    override fun caseCoin(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCoinStack(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCollegeGoal(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCopy(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCreditDebitCard(value: BmlIcon): T = defaultSupplier.get()

    override fun caseCup(value: BmlIcon): T = defaultSupplier.get()

    override fun caseDocuments(value: BmlIcon): T = defaultSupplier.get()

    override fun caseDownload(value: BmlIcon): T = defaultSupplier.get()

    override fun caseDresser(value: BmlIcon): T = defaultSupplier.get()

    override fun caseEdit(value: BmlIcon): T = defaultSupplier.get()

    override fun caseExternalLink(value: BmlIcon): T = defaultSupplier.get()

    override fun caseEyeClosed(value: BmlIcon): T = defaultSupplier.get()

    override fun caseEyeOpen(value: BmlIcon): T = defaultSupplier.get()

    override fun caseFilter(value: BmlIcon): T = defaultSupplier.get()

    override fun caseFindAtm(value: BmlIcon): T = defaultSupplier.get()

    override fun caseFutureExpense(value: BmlIcon): T = defaultSupplier.get()

    override fun caseGripDots(value: BmlIcon): T = defaultSupplier.get()

    override fun caseGripHandle(value: BmlIcon): T = defaultSupplier.get()

    override fun caseHeadset(value: BmlIcon): T = defaultSupplier.get()

    override fun caseHealth(value: BmlIcon): T = defaultSupplier.get()

    override fun caseHeart(value: BmlIcon): T = defaultSupplier.get()

    override fun caseHelp(value: BmlIcon): T = defaultSupplier.get()

    override fun caseHomeGoal(value: BmlIcon): T = defaultSupplier.get()

    override fun caseHome(value: BmlIcon): T = defaultSupplier.get()

    override fun caseHotAirBalloon(value: BmlIcon): T = defaultSupplier.get()

    override fun caseInProgress(value: BmlIcon): T = defaultSupplier.get()

    override fun caseInfo(value: BmlIcon): T = defaultSupplier.get()

    override fun caseInsight(value: BmlIcon): T = defaultSupplier.get()

    override fun caseInstitution(value: BmlIcon): T = defaultSupplier.get()

    override fun caseInvitation(value: BmlIcon): T = defaultSupplier.get()

    override fun caseJewelry(value: BmlIcon): T = defaultSupplier.get()

    override fun caseLabs(value: BmlIcon): T = defaultSupplier.get()

    override fun caseLadder(value: BmlIcon): T = defaultSupplier.get()

    override fun caseLeafSpores(value: BmlIcon): T = defaultSupplier.get()

    override fun caseList(value: BmlIcon): T = defaultSupplier.get()

    override fun caseLock(value: BmlIcon): T = defaultSupplier.get()

    override fun caseLogout(value: BmlIcon): T = defaultSupplier.get()

    override fun caseMenu(value: BmlIcon): T = defaultSupplier.get()

    override fun caseMinusCircle(value: BmlIcon): T = defaultSupplier.get()

    override fun caseMinus(value: BmlIcon): T = defaultSupplier.get()

    override fun caseMoneyIn(value: BmlIcon): T = defaultSupplier.get()

    override fun caseMoneyOut(value: BmlIcon): T = defaultSupplier.get()

    override fun caseMoreHorizontalCircle(value: BmlIcon): T = defaultSupplier.get()

    override fun caseMoreHorizontal(value: BmlIcon): T = defaultSupplier.get()

    override fun caseMoreVertical(value: BmlIcon): T = defaultSupplier.get()

    override fun caseMoveIn(value: BmlIcon): T = defaultSupplier.get()

    override fun caseMoveOut(value: BmlIcon): T = defaultSupplier.get()

    override fun caseNotification(value: BmlIcon): T = defaultSupplier.get()

    override fun casePaintbrush(value: BmlIcon): T = defaultSupplier.get()

    override fun caseParty(value: BmlIcon): T = defaultSupplier.get()

    override fun casePieChart(value: BmlIcon): T = defaultSupplier.get()

    override fun casePlant(value: BmlIcon): T = defaultSupplier.get()

    override fun casePlusCircle(value: BmlIcon): T = defaultSupplier.get()

    override fun casePlus(value: BmlIcon): T = defaultSupplier.get()

    override fun caseProfilePair(value: BmlIcon): T = defaultSupplier.get()

    override fun caseProfile(value: BmlIcon): T = defaultSupplier.get()

    override fun caseRebalance(value: BmlIcon): T = defaultSupplier.get()

    override fun caseRedoArrow(value: BmlIcon): T = defaultSupplier.get()

    override fun caseRefresh(value: BmlIcon): T = defaultSupplier.get()

    override fun caseRepair(value: BmlIcon): T = defaultSupplier.get()

    override fun caseRepeatDollarSign(value: BmlIcon): T = defaultSupplier.get()

    override fun caseRepeatStarSign(value: BmlIcon): T = defaultSupplier.get()

    override fun caseRepeat(value: BmlIcon): T = defaultSupplier.get()

    override fun caseResume(value: BmlIcon): T = defaultSupplier.get()

    override fun caseRetirement(value: BmlIcon): T = defaultSupplier.get()

    override fun caseRewards(value: BmlIcon): T = defaultSupplier.get()

    override fun caseScheduled(value: BmlIcon): T = defaultSupplier.get()

    override fun caseSearch(value: BmlIcon): T = defaultSupplier.get()

    override fun caseSettings(value: BmlIcon): T = defaultSupplier.get()

    override fun caseShieldWithDollarSign(value: BmlIcon): T = defaultSupplier.get()

    override fun caseSkip(value: BmlIcon): T = defaultSupplier.get()

    override fun caseSliders(value: BmlIcon): T = defaultSupplier.get()

    override fun caseSparkles(value: BmlIcon): T = defaultSupplier.get()

    override fun caseStar(value: BmlIcon): T = defaultSupplier.get()

    override fun caseSuitcase(value: BmlIcon): T = defaultSupplier.get()

    override fun caseSupport(value: BmlIcon): T = defaultSupplier.get()

    override fun caseTimeoffGoal(value: BmlIcon): T = defaultSupplier.get()

    override fun caseTransferCashToInvestment(value: BmlIcon): T = defaultSupplier.get()

    override fun caseTransferInvestmentToCash(value: BmlIcon): T = defaultSupplier.get()

    override fun caseTransferInvestments(value: BmlIcon): T = defaultSupplier.get()

    override fun caseTransfer(value: BmlIcon): T = defaultSupplier.get()

    override fun caseTrashCan(value: BmlIcon): T = defaultSupplier.get()

    override fun caseTree(value: BmlIcon): T = defaultSupplier.get()

    override fun caseTriangleCircleDown(value: BmlIcon): T = defaultSupplier.get()

    override fun caseTriangleCircleLeft(value: BmlIcon): T = defaultSupplier.get()

    override fun caseTriangleCircleRight(value: BmlIcon): T = defaultSupplier.get()

    override fun caseTriangleCircleUp(value: BmlIcon): T = defaultSupplier.get()

    override fun caseUndoArrow(value: BmlIcon): T = defaultSupplier.get()

    override fun caseUnlock(value: BmlIcon): T = defaultSupplier.get()

    override fun caseUpload(value: BmlIcon): T = defaultSupplier.get()

    override fun caseVacation(value: BmlIcon): T = defaultSupplier.get()

    override fun caseViewStockPage(value: BmlIcon): T = defaultSupplier.get()

    override fun caseWarningCircle(value: BmlIcon): T = defaultSupplier.get()

    override fun caseWarning(value: BmlIcon): T = defaultSupplier.get()

    override fun caseWeddingRings(value: BmlIcon): T = defaultSupplier.get()

    override fun caseWindfall(value: BmlIcon): T = defaultSupplier.get()

    override fun caseXCircle(value: BmlIcon): T = defaultSupplier.get()

    override fun caseX(value: BmlIcon): T = defaultSupplier.get()

    override fun caseZoomIn(value: BmlIcon): T = defaultSupplier.get()

    override fun caseZoomOut(value: BmlIcon): T = defaultSupplier.get()

    /**
     * Unless a subclass overrides this case, names that Jackson mapped to the default value get
     * the same fallback as any unoverridden icon. With the exception-class constructor, visiting
     * such a value throws.
     */
    override fun caseEnumDefaultValue(value: BmlIcon): T = defaultSupplier.get()
  }
}
