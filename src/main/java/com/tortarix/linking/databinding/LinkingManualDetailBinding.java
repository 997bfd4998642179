/*
 * Binds the linking_manual_detail layout, a ScrollView root with 24 required descendants, to
 * public final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up every descendant in a fixed order, stops at the first id that returns null, and throws
 * with that id's resource name. Only when all 24 are found does it cast the root and call the
 * private constructor. The fields are assigned once, so the binding keeps pointing at these views
 * even if the hierarchy later changes.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.linking.R;
import com.tortarix.views.TortarixSwitch;

/**
 * Every public field is non-null for the binding's lifetime, because the constructor is reached
 * only after bind has checked each view.
 */
public final class LinkingManualDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The capitalized name is used as it stands, both here and as R.id.AccountDisplayToggleLabel in
   * bind, so renaming it means changing the layout id as well.
   */
  @NonNull
  public final TextView AccountDisplayToggleLabel;

  @NonNull
  public final TortarixSwitch accountDisplayToggle;

  @NonNull
  public final LinearLayout genericDebtSection;

  @NonNull
  public final LinearLayout interestRateDetail;

  @NonNull
  public final TextView interestRateDetailLabel;

  @NonNull
  public final TextView interestRateDetailValue;

  @NonNull
  public final LinearLayout monthlyPaymentDetail;

  @NonNull
  public final TextView monthlyPaymentDetailLabel;

  @NonNull
  public final TextView monthlyPaymentDetailValue;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final LinearLayout nicknameRow;

  @NonNull
  public final LinearLayout originalDateDetail;

  @NonNull
  public final TextView originalDateDetailLabel;

  @NonNull
  public final TextView originalDateDetailValue;

  @NonNull
  public final LinearLayout originalTermDetail;

  @NonNull
  public final TextView originalTermDetailLabel;

  @NonNull
  public final TextView originalTermDetailValue;

  @NonNull
  public final TextView subtype;

  @NonNull
  public final TextView subtypeLabel;

  @NonNull
  public final LinearLayout subtypeRow;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueLabel;

  @NonNull
  public final LinearLayout valueRow;

  /**
   * Parameter order matches the order of the lookups in bind and the field declarations; the call
   * in bind relies on it positionally, and many neighbouring parameters share the TextView type,
   * so a swap would still compile.
   */
  private LinkingManualDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView AccountDisplayToggleLabel,
      @NonNull TortarixSwitch accountDisplayToggle, @NonNull LinearLayout genericDebtSection,
      @NonNull LinearLayout interestRateDetail, @NonNull TextView interestRateDetailLabel,
      @NonNull TextView interestRateDetailValue, @NonNull LinearLayout monthlyPaymentDetail,
      @NonNull TextView monthlyPaymentDetailLabel, @NonNull TextView monthlyPaymentDetailValue,
      @NonNull TextView nickname, @NonNull TextView nicknameLabel,
      @NonNull LinearLayout nicknameRow, @NonNull LinearLayout originalDateDetail,
      @NonNull TextView originalDateDetailLabel, @NonNull TextView originalDateDetailValue,
      @NonNull LinearLayout originalTermDetail, @NonNull TextView originalTermDetailLabel,
      @NonNull TextView originalTermDetailValue, @NonNull TextView subtype,
      @NonNull TextView subtypeLabel, @NonNull LinearLayout subtypeRow, @NonNull TextView value,
      @NonNull TextView valueLabel, @NonNull LinearLayout valueRow) {
    this.rootView = rootView;
    this.AccountDisplayToggleLabel = AccountDisplayToggleLabel;
    this.accountDisplayToggle = accountDisplayToggle;
    this.genericDebtSection = genericDebtSection;
    this.interestRateDetail = interestRateDetail;
    this.interestRateDetailLabel = interestRateDetailLabel;
    this.interestRateDetailValue = interestRateDetailValue;
    this.monthlyPaymentDetail = monthlyPaymentDetail;
    this.monthlyPaymentDetailLabel = monthlyPaymentDetailLabel;
    this.monthlyPaymentDetailValue = monthlyPaymentDetailValue;
    this.nickname = nickname;
    this.nicknameLabel = nicknameLabel;
    this.nicknameRow = nicknameRow;
    this.originalDateDetail = originalDateDetail;
    this.originalDateDetailLabel = originalDateDetailLabel;
    this.originalDateDetailValue = originalDateDetailValue;
    this.originalTermDetail = originalTermDetail;
    this.originalTermDetailLabel = originalTermDetailLabel;
    this.originalTermDetailValue = originalTermDetailValue;
    this.subtype = subtype;
    this.subtypeLabel = subtypeLabel;
    this.subtypeRow = subtypeRow;
    this.value = value;
    this.valueLabel = valueLabel;
    this.valueRow = valueRow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingManualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given parent layout params, because no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingManualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the ScrollView itself; the addView below
    // attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.linking_manual_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingManualDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order sets which id is reported: when several views are missing, only the first in
      // this sequence appears in the exception.
      id = R.id.AccountDisplayToggleLabel;
      TextView AccountDisplayToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (AccountDisplayToggleLabel == null) {
        break missingId;
      }

      // The declared TortarixSwitch type is not checked by findChildViewById, whose return type is
      // generic. A view of another class under this id fails with ClassCastException at this
      // assignment, not with the missing-view message.
      id = R.id.accountDisplayToggle;
      TortarixSwitch accountDisplayToggle = ViewBindings.findChildViewById(rootView, id);
      if (accountDisplayToggle == null) {
        break missingId;
      }

      id = R.id.genericDebtSection;
      LinearLayout genericDebtSection = ViewBindings.findChildViewById(rootView, id);
      if (genericDebtSection == null) {
        break missingId;
      }

      // interestRateDetail and its label and value are looked up separately by id, not through one
      // another. The binding therefore does not depend on the two TextViews being nested inside
      // that LinearLayout.
      id = R.id.interestRateDetail;
      LinearLayout interestRateDetail = ViewBindings.findChildViewById(rootView, id);
      if (interestRateDetail == null) {
        break missingId;
      }

      id = R.id.interestRateDetailLabel;
      TextView interestRateDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (interestRateDetailLabel == null) {
        break missingId;
      }

      id = R.id.interestRateDetailValue;
      TextView interestRateDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (interestRateDetailValue == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentDetail;
      LinearLayout monthlyPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentDetail == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentDetailLabel;
      TextView monthlyPaymentDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentDetailLabel == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentDetailValue;
      TextView monthlyPaymentDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentDetailValue == null) {
        break missingId;
      }

      // Each lookup searches the whole tree below the root and takes the first match. If an id
      // such as nickname occurred twice in the layout, the field would be bound to whichever view
      // the depth-first search reaches first.
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nicknameLabel;
      TextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.nicknameRow;
      LinearLayout nicknameRow = ViewBindings.findChildViewById(rootView, id);
      if (nicknameRow == null) {
        break missingId;
      }

      // Example of the break path: if every view up to nicknameRow is found and originalDateDetail
      // is not, id is R.id.originalDateDetail at the break. The exception names it, and the
      // remaining eleven lookups never run.
      id = R.id.originalDateDetail;
      LinearLayout originalDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (originalDateDetail == null) {
        break missingId;
      }

      id = R.id.originalDateDetailLabel;
      TextView originalDateDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (originalDateDetailLabel == null) {
        break missingId;
      }

      id = R.id.originalDateDetailValue;
      TextView originalDateDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (originalDateDetailValue == null) {
        break missingId;
      }

      id = R.id.originalTermDetail;
      LinearLayout originalTermDetail = ViewBindings.findChildViewById(rootView, id);
      if (originalTermDetail == null) {
        break missingId;
      }

      id = R.id.originalTermDetailLabel;
      TextView originalTermDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (originalTermDetailLabel == null) {
        break missingId;
      }

      id = R.id.originalTermDetailValue;
      TextView originalTermDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (originalTermDetailValue == null) {
        break missingId;
      }

      // A descendant with the id subtype that is not a TextView or subclass fails at this
      // assignment with ClassCastException.
      id = R.id.subtype;
      TextView subtype = ViewBindings.findChildViewById(rootView, id);
      if (subtype == null) {
        break missingId;
      }

      id = R.id.subtypeLabel;
      TextView subtypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtypeLabel == null) {
        break missingId;
      }

      id = R.id.subtypeRow;
      LinearLayout subtypeRow = ViewBindings.findChildViewById(rootView, id);
      if (subtypeRow == null) {
        break missingId;
      }

      // R.id.value is an id name also used by LinkingManualEntryDetailBinding; findChildViewById
      // only searches below this root, so the two layouts do not interfere.
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all 24 views were found.
      id = R.id.valueRow;
      LinearLayout valueRow = ViewBindings.findChildViewById(rootView, id);
      if (valueRow == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup has passed, so a missing view is reported
      // before a root of the wrong type raises ClassCastException.
      return new LinkingManualDetailBinding((ScrollView) rootView, AccountDisplayToggleLabel,
          accountDisplayToggle, genericDebtSection, interestRateDetail, interestRateDetailLabel,
          interestRateDetailValue, monthlyPaymentDetail, monthlyPaymentDetailLabel,
          monthlyPaymentDetailValue, nickname, nicknameLabel, nicknameRow, originalDateDetail,
          originalDateDetailLabel, originalDateDetailValue, originalTermDetail,
          originalTermDetailLabel, originalTermDetailValue, subtype, subtypeLabel, subtypeRow,
          value, valueLabel, valueRow);
    }
    // id holds the value assigned just before the failing lookup; getResourceName expands it into
    // the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
