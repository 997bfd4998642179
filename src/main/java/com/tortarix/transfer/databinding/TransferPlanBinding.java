/*
 * Gives typed access to the transfer-plan layout, rooted in a LinearLayout, and to its thirteen
 * named children. These are grouped around a headline, three numbered steps with extra content
 * under the third, a conversion text, a notice and a bottom button bar. Both inflate overloads
 * expand a detached tree, attach it only when asked, and pass it to bind; bind is also the entry
 * point for a tree inflated elsewhere. bind checks ids in field-name order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.lists.ToolkitBulletList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

/**
 * Fields are final and set once in bind, so if children are swapped later, the binding still
 * points at the views found at bind time.
 */
public final class TransferPlanBinding implements ViewBinding {
  /**
   * The layout root, set from the LinearLayout cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversionDetails;

  @NonNull
  public final ToolkitTextView headline;

  @NonNull
  public final ToolkitTextView stepOne;

  @NonNull
  public final ToolkitTextView stepThree;

  @NonNull
  public final LinearLayout stepThreeAdditionalContentContainer;

  @NonNull
  public final ToolkitTextView stepThreeAdditionalContentFooter;

  @NonNull
  public final ToolkitBulletList stepThreeBullets;

  @NonNull
  public final ToolkitTextView stepThreeDetails;

  @NonNull
  public final LinearLayout stepThreeDetailsContainer;

  @NonNull
  public final ToolkitTextView stepTwo;

  @NonNull
  public final ToolkitBottomButtonsView transferPlanBottomButtons;

  @NonNull
  public final LinearLayout transferPlanContainer;

  @NonNull
  public final ToolkitNoticeView unsupportedAssetsNotice;

  private TransferPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView conversionDetails,
      @NonNull ToolkitTextView headline, @NonNull ToolkitTextView stepOne,
      @NonNull ToolkitTextView stepThree,
      @NonNull LinearLayout stepThreeAdditionalContentContainer,
      @NonNull ToolkitTextView stepThreeAdditionalContentFooter,
      @NonNull ToolkitBulletList stepThreeBullets, @NonNull ToolkitTextView stepThreeDetails,
      @NonNull LinearLayout stepThreeDetailsContainer, @NonNull ToolkitTextView stepTwo,
      @NonNull ToolkitBottomButtonsView transferPlanBottomButtons,
      @NonNull LinearLayout transferPlanContainer,
      @NonNull ToolkitNoticeView unsupportedAssetsNotice) {
    this.rootView = rootView;
    this.conversionDetails = conversionDetails;
    this.headline = headline;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepThreeAdditionalContentContainer = stepThreeAdditionalContentContainer;
    this.stepThreeAdditionalContentFooter = stepThreeAdditionalContentFooter;
    this.stepThreeBullets = stepThreeBullets;
    this.stepThreeDetails = stepThreeDetails;
    this.stepThreeDetailsContainer = stepThreeDetailsContainer;
    this.stepTwo = stepTwo;
    this.transferPlanBottomButtons = transferPlanBottomButtons;
    this.transferPlanContainer = transferPlanContainer;
    this.unsupportedAssetsNotice = unsupportedAssetsNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller attaches getRoot wherever the plan should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater, so the returned view is the layout root; a non-null parent still
    // supplies layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.transfer_plan, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPlanBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so at a break it names the view that was missing, not
    // the last one found.
    int id;
    missingId: {
      id = R.id.conversionDetails;
      TextView conversionDetails = ViewBindings.findChildViewById(rootView, id);
      if (conversionDetails == null) {
        break missingId;
      }

      id = R.id.headline;
      ToolkitTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      // Lookups run in field-name order, not step order. If both stepOne and stepTwo are absent,
      // the error names stepOne, and stepTwo is only checked after all the step-three views.
      id = R.id.stepOne;
      ToolkitTextView stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepThree;
      ToolkitTextView stepThree = ViewBindings.findChildViewById(rootView, id);
      if (stepThree == null) {
        break missingId;
      }

      // Containers and the views near them are each looked up from rootView, and findChildViewById
      // searches below the root's direct children too. So each id only has to appear somewhere in
      // the tree under the root.
      id = R.id.stepThreeAdditionalContentContainer;
      LinearLayout stepThreeAdditionalContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeAdditionalContentContainer == null) {
        break missingId;
      }

      id = R.id.stepThreeAdditionalContentFooter;
      ToolkitTextView stepThreeAdditionalContentFooter = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeAdditionalContentFooter == null) {
        break missingId;
      }

      id = R.id.stepThreeBullets;
      ToolkitBulletList stepThreeBullets = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeBullets == null) {
        break missingId;
      }

      id = R.id.stepThreeDetails;
      ToolkitTextView stepThreeDetails = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeDetails == null) {
        break missingId;
      }

      id = R.id.stepThreeDetailsContainer;
      LinearLayout stepThreeDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeDetailsContainer == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      ToolkitTextView stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.transferPlanBottomButtons;
      ToolkitBottomButtonsView transferPlanBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (transferPlanBottomButtons == null) {
        break missingId;
      }

      id = R.id.transferPlanContainer;
      LinearLayout transferPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferPlanContainer == null) {
        break missingId;
      }

      id = R.id.unsupportedAssetsNotice;
      ToolkitNoticeView unsupportedAssetsNotice = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedAssetsNotice == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all thirteen lookups. A root of a
      // different type therefore fails with ClassCastException only when every child id was found.
      return new TransferPlanBinding((LinearLayout) rootView, conversionDetails, headline, stepOne,
          stepThree, stepThreeAdditionalContentContainer, stepThreeAdditionalContentFooter,
          stepThreeBullets, stepThreeDetails, stepThreeDetailsContainer, stepTwo,
          transferPlanBottomButtons, transferPlanContainer, unsupportedAssetsNotice);
    }
    // Converts the failed id into its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
