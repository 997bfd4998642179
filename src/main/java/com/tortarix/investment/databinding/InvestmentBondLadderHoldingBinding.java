/*
 * Wraps the seven child views of the investment_bond_ladder_holding layout, rooted in a
 * ConstraintLayout, in typed final fields. Either inflate overload inflates the layout and hands
 * the root to bind, and bind can also be used on an existing tree. bind looks up each child by id
 * in a fixed order and constructs the binding only once all seven are found. The first absent
 * child raises a NullPointerException naming its resource, so a returned binding holds only views
 * that were found.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.lists.ToolkitSummaryList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentBondLadderHoldingBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View holdingInfoDivider;

  @NonNull
  public final ToolkitSummaryList holdingInfoSummaryList;

  @NonNull
  public final ToolkitTextView holdingMaturityDate;

  @NonNull
  public final ToolkitTextView holdingName;

  @NonNull
  public final ToolkitNoticeView incalculableInterestNotice;

  @NonNull
  public final ToolkitSingleColorImageView learnMoreIcon;

  @NonNull
  public final LinearLayout showTermDefinitionsSection;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private InvestmentBondLadderHoldingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View holdingInfoDivider, @NonNull ToolkitSummaryList holdingInfoSummaryList,
      @NonNull ToolkitTextView holdingMaturityDate, @NonNull ToolkitTextView holdingName,
      @NonNull ToolkitNoticeView incalculableInterestNotice,
      @NonNull ToolkitSingleColorImageView learnMoreIcon,
      @NonNull LinearLayout showTermDefinitionsSection) {
    this.rootView = rootView;
    this.holdingInfoDivider = holdingInfoDivider;
    this.holdingInfoSummaryList = holdingInfoSummaryList;
    this.holdingMaturityDate = holdingMaturityDate;
    this.holdingName = holdingName;
    this.incalculableInterestNotice = incalculableInterestNotice;
    this.learnMoreIcon = learnMoreIcon;
    this.showTermDefinitionsSection = showTermDefinitionsSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentBondLadderHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentBondLadderHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind works on the inflated root; the requested attach is
    // done by hand just after.
    View root = inflater.inflate(R.layout.investment_bond_ladder_holding, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBondLadderHoldingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id left in 'id'.
    int id;
    missingId: {
      id = R.id.holdingInfoDivider;
      View holdingInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (holdingInfoDivider == null) {
        break missingId;
      }

      id = R.id.holdingInfoSummaryList;
      // The generic lookup is cast to ToolkitSummaryList. A different view class under this id
      // throws ClassCastException here instead of the missing-view exception.
      ToolkitSummaryList holdingInfoSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (holdingInfoSummaryList == null) {
        break missingId;
      }

      id = R.id.holdingMaturityDate;
      ToolkitTextView holdingMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (holdingMaturityDate == null) {
        break missingId;
      }

      id = R.id.holdingName;
      ToolkitTextView holdingName = ViewBindings.findChildViewById(rootView, id);
      if (holdingName == null) {
        break missingId;
      }

      id = R.id.incalculableInterestNotice;
      ToolkitNoticeView incalculableInterestNotice = ViewBindings.findChildViewById(rootView, id);
      if (incalculableInterestNotice == null) {
        break missingId;
      }

      id = R.id.learnMoreIcon;
      ToolkitSingleColorImageView learnMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreIcon == null) {
        break missingId;
      }

      // The final lookup, reached only when the six before it succeeded. If several children are
      // missing, the earliest in this order is the one named.
      id = R.id.showTermDefinitionsSection;
      LinearLayout showTermDefinitionsSection = ViewBindings.findChildViewById(rootView, id);
      if (showTermDefinitionsSection == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is always reported
      // ahead of a root-type mismatch.
      return new InvestmentBondLadderHoldingBinding((ConstraintLayout) rootView, holdingInfoDivider,
          holdingInfoSummaryList, holdingMaturityDate, holdingName, incalculableInterestNotice,
          learnMoreIcon, showTermDefinitionsSection);
    }
    // For example, if the divider, list and maturity date are found but holdingName is absent, id
    // holds R.id.holdingName and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
