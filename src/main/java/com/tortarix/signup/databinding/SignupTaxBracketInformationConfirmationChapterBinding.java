/*
 * Holds typed references to the views of the tax bracket information confirmation layout, so
 * callers use fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * pass the new root to bind, and bind can also be called on a view already inflated from that
 * layout. bind finds each required child by ID, stops at the first one absent and throws with its
 * resource name; otherwise it builds one immutable instance whose root must be a LoadingLayout.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.lists.ToolkitBulletList;
import com.tortarix.basis.ui.lists.ToolkitSummaryList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupTaxBracketInformationConfirmationChapterBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Each public view field is final and set once, and only a bind whose lookups all succeeded
   * reaches the constructor, so none is null on a built instance.
   */
  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitBulletList informationUsageBullets;

  @NonNull
  public final ToolkitNoticeView informationUsageNotice;

  @NonNull
  public final ToolkitTextView informationUsageNoticeText;

  /**
   * Never searched by ID: bind casts the root into this field, so loadingLayout and getRoot() are
   * the same object.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitNoticeView noStateTaxNotice;

  @NonNull
  public final ToolkitTextView noStateTaxNoticeBody;

  @NonNull
  public final ToolkitTextView noStateTaxNoticeHeader;

  @NonNull
  public final ToolkitSummaryList taxInfoSummaryList;

  @NonNull
  public final ToolkitTextView title;

  private SignupTaxBracketInformationConfirmationChapterBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView bottomButtons, @NonNull ToolkitTextView description,
      @NonNull ToolkitBulletList informationUsageBullets,
      @NonNull ToolkitNoticeView informationUsageNotice,
      @NonNull ToolkitTextView informationUsageNoticeText,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitNoticeView noStateTaxNotice,
      @NonNull ToolkitTextView noStateTaxNoticeBody,
      @NonNull ToolkitTextView noStateTaxNoticeHeader,
      @NonNull ToolkitSummaryList taxInfoSummaryList, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.description = description;
    this.informationUsageBullets = informationUsageBullets;
    this.informationUsageNotice = informationUsageNotice;
    this.informationUsageNoticeText = informationUsageNoticeText;
    this.loadingLayout = loadingLayout;
    this.noStateTaxNotice = noStateTaxNotice;
    this.noStateTaxNoticeBody = noStateTaxNoticeBody;
    this.noStateTaxNoticeHeader = noStateTaxNoticeHeader;
    this.taxInfoSummaryList = taxInfoSummaryList;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupTaxBracketInformationConfirmationChapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from and
    // attaches it nowhere; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupTaxBracketInformationConfirmationChapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is refused here so the inflater
    // returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.signup_tax_bracket_information_confirmation_chapter, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static SignupTaxBracketInformationConfirmationChapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Every id assignment comes before its lookup, so id is definitely assigned on each break; a
    // full pass returns from inside the block and never reaches the throw.
    missingId: {
      // Lookups run in this fixed order and the first null ends the search: with both description
      // and title absent, only description is reported.
      id = R.id.bottomButtons;
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.informationUsageBullets;
      ToolkitBulletList informationUsageBullets = ViewBindings.findChildViewById(rootView, id);
      if (informationUsageBullets == null) {
        break missingId;
      }

      id = R.id.informationUsageNotice;
      ToolkitNoticeView informationUsageNotice = ViewBindings.findChildViewById(rootView, id);
      if (informationUsageNotice == null) {
        break missingId;
      }

      id = R.id.informationUsageNoticeText;
      ToolkitTextView informationUsageNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (informationUsageNoticeText == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, before the later lookups, instead of the missing-view exception.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.noStateTaxNotice;
      ToolkitNoticeView noStateTaxNotice = ViewBindings.findChildViewById(rootView, id);
      if (noStateTaxNotice == null) {
        break missingId;
      }

      id = R.id.noStateTaxNoticeBody;
      ToolkitTextView noStateTaxNoticeBody = ViewBindings.findChildViewById(rootView, id);
      if (noStateTaxNoticeBody == null) {
        break missingId;
      }

      id = R.id.noStateTaxNoticeHeader;
      ToolkitTextView noStateTaxNoticeHeader = ViewBindings.findChildViewById(rootView, id);
      if (noStateTaxNoticeHeader == null) {
        break missingId;
      }

      id = R.id.taxInfoSummaryList;
      ToolkitSummaryList taxInfoSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (taxInfoSummaryList == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SignupTaxBracketInformationConfirmationChapterBinding((LoadingLayout) rootView,
          bottomButtons, description, informationUsageBullets, informationUsageNotice,
          informationUsageNoticeText, loadingLayout, noStateTaxNotice, noStateTaxNoticeBody,
          noStateTaxNoticeHeader, taxInfoSummaryList, title);
    }
    // getResourceName returns the package:type/entry form, so a missing title yields a message
    // ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
