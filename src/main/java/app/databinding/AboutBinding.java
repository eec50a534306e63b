/*
 * Keeps typed references to the about screen's views, so that screen's code reaches them without
 * lookups. The constructor only stores its thirty arguments, in the same order as the fields, and
 * getRoot hands back the stored root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of activity_about, the about screen. The root fills both rootView and aboutCoordinator.
 */
public final class AboutBinding implements ViewBinding {
  /**
   * Returned by getRoot, so this is the view the screen uses as its content.
   */
  public final CoordinatorLayout rootView;

  /**
   * Three header texts: the app name, a help-us line and a version message; their text is not set
   * in this class.
   */
  public final TextView aboutAppName;

  public final CoordinatorLayout aboutCoordinator;

  public final TextView aboutHelpUs;

  public final LinearLayout aboutHolder;

  public final TextView aboutMessageVersion;

  public final NestedScrollView aboutNestedScrollview;

  public final MaterialToolbar aboutToolbar;

  /**
   * Three divider image views; the binding keeps only their references and gives them no
   * behaviour.
   */
  public final ImageView divider1;

  public final ImageView divider2;

  public final ImageView divider3;

  /**
   * The feedback, invite friends, privacy policy and rate us rows each have an icon and an arrow
   * image; the version row has only an icon, ivVersion.
   */
  public final ImageView ivFeedback;

  public final ImageView ivFeedbackArrow;

  public final ImageView ivInviteFriends;

  public final ImageView ivInviteFriendsArrow;

  public final ImageView ivPrivacyPolicy;

  public final ImageView ivPrivacyPolicyArrow;

  public final ImageView ivRateUs;

  public final ImageView ivRateUsArrow;

  public final ImageView ivVersion;

  /**
   * One LinearLayout holder per row, five in all, named to match the icons above and the labels
   * below.
   */
  public final LinearLayout llFeedbackHolder;

  public final LinearLayout llInviteFriendsHolder;

  public final LinearLayout llPrivacyPolicyHolder;

  public final LinearLayout llRateUsHolder;

  public final LinearLayout llVersionHolder;

  /**
   * The row labels, one per holder; txtVersion is the version row's label.
   */
  public final TextView txtFeedback;

  public final TextView txtInviteFriends;

  public final TextView txtPrivacyPolicy;

  public final TextView txtRateUs;

  public final TextView txtVersion;

  /**
   * Each argument is stored in the field of the same name, in declaration order, with no null
   * checks, so a missing view only shows up when its field is used.
   */
  public AboutBinding(
      CoordinatorLayout rootView,
      TextView aboutAppName,
      CoordinatorLayout aboutCoordinator,
      TextView aboutHelpUs,
      LinearLayout aboutHolder,
      TextView aboutMessageVersion,
      NestedScrollView aboutNestedScrollview,
      MaterialToolbar aboutToolbar,
      ImageView divider1,
      ImageView divider2,
      ImageView divider3,
      ImageView ivFeedback,
      ImageView ivFeedbackArrow,
      ImageView ivInviteFriends,
      ImageView ivInviteFriendsArrow,
      ImageView ivPrivacyPolicy,
      ImageView ivPrivacyPolicyArrow,
      ImageView ivRateUs,
      ImageView ivRateUsArrow,
      ImageView ivVersion,
      LinearLayout llFeedbackHolder,
      LinearLayout llInviteFriendsHolder,
      LinearLayout llPrivacyPolicyHolder,
      LinearLayout llRateUsHolder,
      LinearLayout llVersionHolder,
      TextView txtFeedback,
      TextView txtInviteFriends,
      TextView txtPrivacyPolicy,
      TextView txtRateUs,
      TextView txtVersion) {
    this.rootView = rootView;
    this.aboutAppName = aboutAppName;
    this.aboutCoordinator = aboutCoordinator;
    this.aboutHelpUs = aboutHelpUs;
    this.aboutHolder = aboutHolder;
    this.aboutMessageVersion = aboutMessageVersion;
    this.aboutNestedScrollview = aboutNestedScrollview;
    this.aboutToolbar = aboutToolbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivFeedback = ivFeedback;
    this.ivFeedbackArrow = ivFeedbackArrow;
    this.ivInviteFriends = ivInviteFriends;
    this.ivInviteFriendsArrow = ivInviteFriendsArrow;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivPrivacyPolicyArrow = ivPrivacyPolicyArrow;
    this.ivRateUs = ivRateUs;
    this.ivRateUsArrow = ivRateUsArrow;
    this.ivVersion = ivVersion;
    this.llFeedbackHolder = llFeedbackHolder;
    this.llInviteFriendsHolder = llInviteFriendsHolder;
    this.llPrivacyPolicyHolder = llPrivacyPolicyHolder;
    this.llRateUsHolder = llRateUsHolder;
    this.llVersionHolder = llVersionHolder;
    this.txtFeedback = txtFeedback;
    this.txtInviteFriends = txtInviteFriends;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtRateUs = txtRateUs;
    this.txtVersion = txtVersion;
  }

  @Override
  public final View getRoot() {
    // Always the stored rootView, never a new lookup, so repeated calls give the same view.
    return rootView;
  }
}
