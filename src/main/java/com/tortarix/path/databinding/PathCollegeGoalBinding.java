/*
 * Binds one inflated path_college_goal layout, rooted in a NestedScrollView, to thirteen required
 * children. These range from plain TextViews and LinearLayouts to custom chart, carousel, ticker,
 * seek-bar and bottom-button views. Both inflate overloads end in bind, the only path to the
 * private constructor, so a binding is created only when it holds all thirteen views. bind checks
 * the IDs one at a time in a fixed order and stops at the first missing one, throwing a
 * NullPointerException with that resource name; views after it are not looked up.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.path.R;
import com.tortarix.path.ui.advice.AdviceCardCarousel;
import com.tortarix.path.ui.collegerefresh.CollegeDonutChart;
import com.tortarix.ui.toolkit.text.ToolkitTickerView;
import com.tortarix.views.PathMoneySeekBar;

public final class PathCollegeGoalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AdviceCardCarousel adviceCards;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final CollegeDonutChart collegeDonutChart;

  @NonNull
  public final TextView collegeHeader;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView legendHeader;

  @NonNull
  public final ToolkitTickerView legendValue;

  @NonNull
  public final FrameLayout linkAccountsSectionContainer;

  @NonNull
  public final PathMoneySeekBar plannedToCoverAmountSeekBar;

  @NonNull
  public final PathMoneySeekBar savingSeekBar;

  @NonNull
  public final ToolkitTickerView totalCost;

  @NonNull
  public final LinearLayout totalCostContainer;

  @NonNull
  public final TextView totalCostLegend;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private PathCollegeGoalBinding(@NonNull NestedScrollView rootView,
      @NonNull AdviceCardCarousel adviceCards, @NonNull ToolkitBottomButtonsView bottomButtons,
      @NonNull CollegeDonutChart collegeDonutChart, @NonNull TextView collegeHeader,
      @NonNull LinearLayout content, @NonNull TextView legendHeader,
      @NonNull ToolkitTickerView legendValue, @NonNull FrameLayout linkAccountsSectionContainer,
      @NonNull PathMoneySeekBar plannedToCoverAmountSeekBar,
      @NonNull PathMoneySeekBar savingSeekBar, @NonNull ToolkitTickerView totalCost,
      @NonNull LinearLayout totalCostContainer, @NonNull TextView totalCostLegend) {
    this.rootView = rootView;
    this.adviceCards = adviceCards;
    this.bottomButtons = bottomButtons;
    this.collegeDonutChart = collegeDonutChart;
    this.collegeHeader = collegeHeader;
    this.content = content;
    this.legendHeader = legendHeader;
    this.legendValue = legendValue;
    this.linkAccountsSectionContainer = linkAccountsSectionContainer;
    this.plannedToCoverAmountSeekBar = plannedToCoverAmountSeekBar;
    this.savingSeekBar = savingSeekBar;
    this.totalCost = totalCost;
    this.totalCostContainer = totalCostContainer;
    this.totalCostLegend = totalCostLegend;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathCollegeGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathCollegeGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but attachment is deferred, so the
    // returned binding always wraps the inflated scroll view rather than the parent.
    View root = inflater.inflate(R.layout.path_college_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathCollegeGoalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup skip straight to the error code below, with id set
    // to the ID just tried.
    missingId: {
      // IDs are checked in alphabetical order of name, so when several views are missing, the
      // alphabetically earliest one is reported.
      id = R.id.adviceCards;
      AdviceCardCarousel adviceCards = ViewBindings.findChildViewById(rootView, id);
      if (adviceCards == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      // A missing adviceCards stops bind before this line, so only one ID is reported per failure,
      // even when several are absent.
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.collegeDonutChart;
      CollegeDonutChart collegeDonutChart = ViewBindings.findChildViewById(rootView, id);
      if (collegeDonutChart == null) {
        break missingId;
      }

      id = R.id.collegeHeader;
      TextView collegeHeader = ViewBindings.findChildViewById(rootView, id);
      if (collegeHeader == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.legendHeader;
      TextView legendHeader = ViewBindings.findChildViewById(rootView, id);
      if (legendHeader == null) {
        break missingId;
      }

      id = R.id.legendValue;
      ToolkitTickerView legendValue = ViewBindings.findChildViewById(rootView, id);
      if (legendValue == null) {
        break missingId;
      }

      id = R.id.linkAccountsSectionContainer;
      FrameLayout linkAccountsSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountsSectionContainer == null) {
        break missingId;
      }

      id = R.id.plannedToCoverAmountSeekBar;
      PathMoneySeekBar plannedToCoverAmountSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (plannedToCoverAmountSeekBar == null) {
        break missingId;
      }

      // Two distinct PathMoneySeekBar views are bound, told apart only by their IDs
      // plannedToCoverAmountSeekBar and savingSeekBar.
      id = R.id.savingSeekBar;
      PathMoneySeekBar savingSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (savingSeekBar == null) {
        break missingId;
      }

      id = R.id.totalCost;
      ToolkitTickerView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      // totalCostContainer and totalCost are checked separately; finding one says nothing about
      // the other.
      id = R.id.totalCostContainer;
      LinearLayout totalCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalCostContainer == null) {
        break missingId;
      }

      id = R.id.totalCostLegend;
      TextView totalCostLegend = ViewBindings.findChildViewById(rootView, id);
      if (totalCostLegend == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast requires the
      // layout's root element to be a NestedScrollView, otherwise it throws ClassCastException.
      return new PathCollegeGoalBinding((NestedScrollView) rootView, adviceCards, bottomButtons,
          collegeDonutChart, collegeHeader, content, legendHeader, legendValue,
          linkAccountsSectionContainer, plannedToCoverAmountSeekBar, savingSeekBar, totalCost,
          totalCostContainer, totalCostLegend);
    }
    // For example, with a layout lacking totalCost, the first ten checks pass, the break leaves id
    // equal to R.id.totalCost, and the message ends with the entry name totalCost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
