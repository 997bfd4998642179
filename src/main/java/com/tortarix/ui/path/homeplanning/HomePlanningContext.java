/*
 * Bundles a retirement plan with one home goal id and, at build time, resolves the matching home
 * goal, its target, its projection data and the first projected home value into fields for the
 * home planning screens. Callers set the goal id and plan on a Builder and call build; the private
 * constructor does every lookup once, so the getters only read stored fields. The static
 * hasHomeGoal check uses the same id match and can be run before building, because the constructor
 * needs a matching goal to exist.
 */
package com.tortarix.ui.path.homeplanning;

import com.tortarix.model.HomeGoalTargetType;
import com.tortarix.model.HomeProjectionData;
import com.tortarix.model.PlanningGoal.PlanningHomeGoal;
import com.tortarix.model.PlanningHomeGoalTarget;
import com.tortarix.model.RetirementPlan;
import com.tortarix.model.path.home.HomeFacade;

import java.math.BigDecimal;

public final class HomePlanningContext {

  /**
   * Passes on only the plan and goal id; the fields resolved in the constructor are not handed to
   * the facade.
   */
  public HomeFacade toHomeFacade() {
    return new HomeFacade(retirementPlan, homeGoalId);
  }

  public RetirementPlan getRetirementPlan() {
    return retirementPlan;
  }

  public String getHomeGoalId() {
    return homeGoalId;
  }

  public PlanningHomeGoal getPlanningHomeGoal() {
    return planningHomeGoal;
  }

  public HomeProjectionData getHomeProjectionData() {
    return homeProjectionData;
  }

  public PlanningHomeGoalTarget getHomeGoalTarget() {
    return planningHomeGoalTarget;
  }

  /**
   * The loop keeps going after a match, so the answer is the same whether the id appears once or
   * several times in the plan's home goals.
   */
  public static boolean hasHomeGoal(RetirementPlan retirementPlan, String homeGoalId) {
    PlanningHomeGoal savedPlanningHomeGoal = null;
    for (PlanningHomeGoal planningHomeGoal : retirementPlan.getRetirementSettings().getGoals()
        .getHomeGoals()) {
      if (planningHomeGoal.getExternalGoalId().equals(homeGoalId)) {
        savedPlanningHomeGoal = planningHomeGoal;
      }
    }
    return null != savedPlanningHomeGoal;
  }

  public boolean isHomeNotSelected() {
    return isHomeNotSelected;
  }

  public BigDecimal getCurrentHomePrice() {
    return currentHomePrice;
  }

  private HomePlanningContext(String homeGoalId, RetirementPlan retirementPlan) {
    this.homeGoalId = homeGoalId;
    this.retirementPlan = retirementPlan;

    // If several goals share the id, the last one in list order is kept; with no match
    // planningHomeGoal stays null and the next line throws a NullPointerException.
    for (PlanningHomeGoal planningHomeGoal : retirementPlan.getRetirementSettings().getGoals()
        .getHomeGoals()) {
      if (planningHomeGoal.getExternalGoalId().equals(homeGoalId)) {
        this.planningHomeGoal = planningHomeGoal;
      }
    }

    this.planningHomeGoalTarget = this.planningHomeGoal.getHomeGoalTarget();
    // Projections are keyed by the goal's external id, so a plan with no projection for that id
    // leaves homeProjectionData null and the price read below fails.
    this.homeProjectionData = retirementPlan.getRetirementProjection().getHomeProjections()
        .get(this.planningHomeGoal.getExternalGoalId());
    // A missing target and an affordability-type target both count as no home chosen yet.
    this.isHomeNotSelected = planningHomeGoalTarget == null
        || planningHomeGoalTarget.getTargetType() == HomeGoalTargetType.AFFORDABILITY;
    // The projected value at position 0 is stored as the current price.
    this.currentHomePrice = homeProjectionData.getProjectedHomeValuesOverTime().get(0);
  }

  private String homeGoalId;
  private RetirementPlan retirementPlan;
  private PlanningHomeGoal planningHomeGoal;
  private PlanningHomeGoalTarget planningHomeGoalTarget;
  private HomeProjectionData homeProjectionData;
  private boolean isHomeNotSelected;
  private BigDecimal currentHomePrice;

  public static Builder with() {
    return new Builder();
  }

  /**
   * Copies only the goal id and plan, so build recomputes every derived field from the plan's
   * current contents.
   */
  public static Builder with(HomePlanningContext context) {
    return new Builder(context);
  }

  public static final class Builder {

    public Builder() {}

    public Builder(HomePlanningContext context) {
      homeGoalId = context.homeGoalId;
      retirementPlan = context.retirementPlan;
    }

    public Builder homeGoalId(String homeGoalId) {
      this.homeGoalId = homeGoalId;
      return this;
    }

    public Builder retirementPlan(RetirementPlan retirementPlan) {
      this.retirementPlan = retirementPlan;
      return this;
    }

    public HomePlanningContext build() {
      return new HomePlanningContext(homeGoalId, retirementPlan);
    }

    private String homeGoalId;
    private RetirementPlan retirementPlan;
  }

}
