/*
 * Turns a numeric screen id into an inflated layout and a binding object that holds that layout's
 * views, for one activity. invoke is the entry point: id 1 finishes the activity, and every other
 * id goes through createBinding. createBinding's switch then does one of three things: it
 * delegates to a private builder method, calls ManageFoldersBinding.inflate, or inflates the
 * layout and checks its views inline. Each builder inflates with the activity's LayoutInflater,
 * looks up every required view by id in a fixed order, and constructs the binding only when all
 * lookups succeed. A tracking int in each builder ends up holding the id of the failed lookup, so
 * a missing view is reported by name in a NullPointerException. Nothing is cached, and each call
 * inflates a new view tree.
 */
package app.binding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.google.vr.sdk.widgets.video.VrVideoView;
import com.landetia.commons.views.MyAppCompatCheckbox;
import com.landetia.commons.views.MyRecyclerView;
import com.landetia.commons.views.MySearchMenu;
import com.landetia.commons.views.MySeekBar;
import com.landetia.commons.views.MySquareImageView;
import com.landetia.commons.views.MyTextView;
import com.landetia.commons.views.MyViewPager;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.views.EditorDrawCanvas;
import com.landetia.galleryapp.views.MediaSideScroll;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import app.ui.bindings.ActivityDuplicatesBinding;
import app.ui.bindings.BottomActionsBinding;
import app.ui.bindings.DuplicateScanBinding;
import app.ui.bindings.EditActivityBinding;
import app.ui.bindings.FileListBinding;
import app.ui.bindings.FragmentHolderBinding;
import app.ui.bindings.HomeBinding;
import app.ui.bindings.ManageFoldersBinding;
import app.ui.bindings.PanoramaPhotoBinding;
import app.ui.bindings.PanoramaVideoBinding;
import app.ui.bindings.PhotoViewerBinding;
import app.ui.bindings.PropertiesBinding;
import app.ui.bindings.SetWallpaperBinding;
import app.ui.bindings.VideoControlsBinding;
import app.ui.bindings.VideoViewerBinding;
import app.ui.bindings.WidgetConfigBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.databinding.AboutBinding;
import app.databinding.DialogBinding;
import app.databinding.DrawActionsBinding;
import app.databinding.FeedbackBinding;
import app.databinding.ManageFolderTitleBinding;
import app.databinding.RenameTabBinding;
import app.databinding.SetWallpaperActionsBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;

/**
 * Builds the view binding of the screen chosen by {@code screenId} for the given activity.
 * A required view that is missing from the inflated layout ends in a NullPointerException naming its id.
 */
public final class ScreenBinder extends Lambda
        implements Function0 {
    /**
     * Selects which layout createBinding inflates and which binding type it returns. Ids 0 and 2
     * through 17 have their own cases. Id 1 is handled only by invoke, where it finishes the
     * activity. Any other value, including a negative one, falls to the default feedback layout. A
     * direct createBinding call with 1 also yields the feedback binding, because that switch has
     * no case 1. The constructor does not validate the value.
     */
    public final int screenId;

    /**
     * Supplies the LayoutInflater for every layout built here. It is also the activity that gets
     * finished when screenId is 1. This object holds the reference for as long as the object
     * itself is reachable.
     */
    public final Activity activity;

    /**
     * Stores both arguments without checking them. A null activity surfaces only later, as a
     * NullPointerException when invoke or createBinding first reads it. The 0 given to Lambda is
     * the arity, which matches the no-argument invoke of Function0.
     */
    public ScreenBinder(int screenId, Activity activity) {
        // The value passed to Lambda is the same for every screen and does not depend on
        // screenId.
        super(0);
        this.screenId = screenId;
        this.activity = activity;
    }

    /**
     * Builds the binding for the activity_about layout. Its twenty-eight child views are looked up
     * in a fixed order inside nested null checks. The binding is constructed only at the innermost
     * level, once every lookup has succeeded. Any miss drops out of all the ifs at once and
     * reaches the single throw at the end, with no else branch on the way.
     */
    private AboutBinding createAboutBinding() {
        // The inflater comes from the activity rather than an application context, so theme
        // attributes in the layout resolve against the activity's theme.
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // Passing a null parent with attachToRoot false returns the layout's root unattached to
        // any hierarchy. Because there is no parent to build LayoutParams from, layout_ attributes
        // on that root are not applied at this point.
        View rootView = layoutInflater.inflate(R.layout.activity_about, null, false);
        // i names the lookup in progress: it is set before each findChildViewById, so when a
        // lookup returns null the final throw reports exactly that id. It starts at the first id,
        // so a miss on about_app_name needs no separate assignment.
        int i = R.id.about_app_name;
        // findChildViewById searches rootView's children and their descendants, but not rootView
        // itself, and returns null when nothing carries the id. If a view has the right id but
        // another type, this cast throws ClassCastException instead of the missing-view
        // NullPointerException.
        TextView aboutAppName = (TextView) ViewBindings.findChildViewById(rootView, R.id.about_app_name);
        if (aboutAppName != null) {
            // The root is cast only after the first child is found. If the layout's root were not
            // a CoordinatorLayout, this line would throw ClassCastException. A missing
            // about_app_name would still be reported first, because the cast is never reached in
            // that case.
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            // Updating i before every lookup keeps the error message accurate. If about_help_us is
            // absent, i holds R.id.about_help_us when control leaves the nesting, and the
            // exception names about_help_us rather than about_app_name.
            i = R.id.about_help_us;
            TextView aboutHelpUs = (TextView) ViewBindings.findChildViewById(rootView, R.id.about_help_us);
            if (aboutHelpUs != null) {
                i = R.id.about_holder;
                LinearLayout aboutHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.about_holder);
                if (aboutHolder != null) {
                    i = R.id.about_message_version;
                    TextView aboutMessageVersion = (TextView) ViewBindings.findChildViewById(rootView, R.id.about_message_version);
                    if (aboutMessageVersion != null) {
                        i = R.id.about_nested_scrollview;
                        NestedScrollView aboutNestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.about_nested_scrollview);
                        if (aboutNestedScrollview != null) {
                            i = R.id.aboutToolbar;
                            MaterialToolbar aboutToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.aboutToolbar);
                            if (aboutToolbar != null) {
                                i = R.id.divider1;
                                ImageView divider1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.divider1);
                                if (divider1 != null) {
                                    i = R.id.divider2;
                                    ImageView divider2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.divider2);
                                    if (divider2 != null) {
                                        i = R.id.divider3;
                                        ImageView divider3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.divider3);
                                        if (divider3 != null) {
                                        // The indentation stops growing from here, but each if is
                                        // still nested inside the previous one. The matching
                                        // closing braces all follow the return, so inserting a new
                                        // required view means adding one more if and one more
                                        // closing brace.
                                        i = R.id.iv_feedback;
                                        ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_feedback);
                                        if (ivFeedback != null) {
                                        i = R.id.iv_feedback_arrow;
                                        ImageView ivFeedbackArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_feedback_arrow);
                                        if (ivFeedbackArrow != null) {
                                        i = R.id.iv_invite_friends;
                                        ImageView ivInviteFriends = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_invite_friends);
                                        if (ivInviteFriends != null) {
                                        i = R.id.iv_invite_friends_arrow;
                                        ImageView ivInviteFriendsArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_invite_friends_arrow);
                                        if (ivInviteFriendsArrow != null) {
                                        i = R.id.iv_privacy_policy;
                                        ImageView ivPrivacyPolicy = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_privacy_policy);
                                        if (ivPrivacyPolicy != null) {
                                        i = R.id.iv_privacy_policy_arrow;
                                        ImageView ivPrivacyPolicyArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_privacy_policy_arrow);
                                        if (ivPrivacyPolicyArrow != null) {
                                        i = R.id.iv_rate_us;
                                        ImageView ivRateUs = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_rate_us);
                                        if (ivRateUs != null) {
                                        i = R.id.iv_rate_us_arrow;
                                        ImageView ivRateUsArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_rate_us_arrow);
                                        if (ivRateUsArrow != null) {
                                        i = R.id.iv_version;
                                        ImageView ivVersion = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_version);
                                        if (ivVersion != null) {
                                        i = R.id.ll_feedback_holder;
                                        LinearLayout llFeedbackHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_feedback_holder);
                                        if (llFeedbackHolder != null) {
                                        i = R.id.ll_invite_friends_holder;
                                        LinearLayout llInviteFriendsHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_invite_friends_holder);
                                        if (llInviteFriendsHolder != null) {
                                        i = R.id.ll_privacy_policy_holder;
                                        LinearLayout llPrivacyPolicyHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_privacy_policy_holder);
                                        if (llPrivacyPolicyHolder != null) {
                                        i = R.id.ll_rate_us_holder;
                                        LinearLayout llRateUsHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_rate_us_holder);
                                        if (llRateUsHolder != null) {
                                        i = R.id.ll_version_holder;
                                        LinearLayout llVersionHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_version_holder);
                                        if (llVersionHolder != null) {
                                        i = R.id.txt_feedback;
                                        TextView txtFeedback = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_feedback);
                                        if (txtFeedback != null) {
                                        i = R.id.txt_invite_friends;
                                        TextView txtInviteFriends = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_invite_friends);
                                        if (txtInviteFriends != null) {
                                        i = R.id.txt_privacy_policy;
                                        TextView txtPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_privacy_policy);
                                        if (txtPrivacyPolicy != null) {
                                        i = R.id.txt_rate_us;
                                        TextView txtRateUs = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_rate_us);
                                        if (txtRateUs != null) {
                                        i = R.id.txt_version;
                                        TextView txtVersion = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_version);
                                        // txt_version is the last required view. Entering this if
                                        // means all twenty-seven earlier lookups succeeded, and it
                                        // is the only path through the method that returns instead
                                        // of throwing.
                                        if (txtVersion != null) {
                                        // The root is passed twice, once cast again from rootView
                                        // and once as root; both refer to the same
                                        // CoordinatorLayout instance.
                                        return new AboutBinding((CoordinatorLayout) rootView, aboutAppName, root, aboutHelpUs, aboutHolder, aboutMessageVersion, aboutNestedScrollview, aboutToolbar, divider1, divider2, divider3, ivFeedback, ivFeedbackArrow, ivInviteFriends, ivInviteFriendsArrow, ivPrivacyPolicy, ivPrivacyPolicyArrow, ivRateUs, ivRateUsArrow, ivVersion, llFeedbackHolder, llInviteFriendsHolder, llPrivacyPolicyHolder, llRateUsHolder, llVersionHolder, txtFeedback, txtInviteFriends, txtPrivacyPolicy, txtRateUs, txtVersion);
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends up here, because no if has an else and the nesting simply
        // unwinds. Example: with every view present except iv_rate_us, i was set to
        // R.id.iv_rate_us just before that lookup. getResourceName then returns its full name in
        // the form package:id/iv_rate_us, and the message ends with it.
        String resourceName = rootView.getResources().getResourceName(i);
        // A missing view is reported as a NullPointerException by every builder in this class.
        // concat appends the resource name directly after the colon and space in the literal.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the FileListBinding for activity_media. It checks eight children in order, from the
     * first empty-text placeholder to toolbar_media, and a single tracking int names whichever one
     * is missing.
     */
    private FileListBinding createMediaBinding() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        View rootView = layoutInflater.inflate(R.layout.activity_media, null, false);
        // Unlike the about builder, this method casts the root before any lookup. A layout whose
        // root is not a CoordinatorLayout therefore fails at once with ClassCastException, before
        // any child check runs.
        CoordinatorLayout root = (CoordinatorLayout) rootView;
        // i starts at the first lookup's id and is reassigned before each later one. The throw at
        // the end of the method relies on it.
        int i = R.id.media_empty_text_placeholder;
        MyTextView mediaEmptyTextPlaceholder = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.media_empty_text_placeholder);
        if (mediaEmptyTextPlaceholder != null) {
            i = R.id.media_empty_text_placeholder_2;
            MyTextView mediaEmptyTextPlaceholder2 = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.media_empty_text_placeholder_2);
            if (mediaEmptyTextPlaceholder2 != null) {
                i = R.id.media_fastscroller;
                RecyclerViewFastScroller mediaFastscroller = (RecyclerViewFastScroller) ViewBindings.findChildViewById(rootView, R.id.media_fastscroller);
                if (mediaFastscroller != null) {
                    i = R.id.media_grid;
                    MyRecyclerView mediaGrid = (MyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.media_grid);
                    if (mediaGrid != null) {
                        i = R.id.media_holder;
                        RelativeLayout mediaHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.media_holder);
                        if (mediaHolder != null) {
                            i = R.id.media_menu;
                            MySearchMenu mediaMenu = (MySearchMenu) ViewBindings.findChildViewById(rootView, R.id.media_menu);
                            if (mediaMenu != null) {
                                i = R.id.media_refresh_layout;
                                SwipeRefreshLayout mediaRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.media_refresh_layout);
                                if (mediaRefreshLayout != null) {
                                    i = R.id.toolbar_media;
                                    Toolbar toolbarMedia = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_media);
                                    if (toolbarMedia != null) {
                                        // root fills the first two constructor slots, once as the
                                        // binding root and once as the layout's CoordinatorLayout.
                                        // Both slots receive the same object, so the binding holds
                                        // no second container.
                                        return new FileListBinding(root, root, mediaEmptyTextPlaceholder, mediaEmptyTextPlaceholder2, mediaFastscroller, mediaGrid, mediaMenu, mediaRefreshLayout, toolbarMedia);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the fast scroller is absent, i holds R.id.media_fastscroller when the
        // nesting unwinds, and the message names media_fastscroller. The lookups after it are
        // skipped.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the binding for the displayduplicatephotos layout. Its six lookups run in the order
     * delete, dupes_found, marked, tabs, top_toolbar, view_pager. The binding is created only when
     * all six return non-null.
     */
    private ActivityDuplicatesBinding createDisplayDuplicatePhotosBinding() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        View rootView = layoutInflater.inflate(R.layout.displayduplicatephotos, null, false);
        // The first lookup needs no reassignment because i is initialized to R.id.delete, so a
        // missing delete view is reported under that name.
        int i = R.id.delete;
        TextView delete = (TextView) ViewBindings.findChildViewById(rootView, R.id.delete);
        if (delete != null) {
            i = R.id.dupes_found;
            TextView dupesFound = (TextView) ViewBindings.findChildViewById(rootView, R.id.dupes_found);
            if (dupesFound != null) {
                i = R.id.marked;
                TextView marked = (TextView) ViewBindings.findChildViewById(rootView, R.id.marked);
                if (marked != null) {
                    i = R.id.tabs;
                    TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabs);
                    if (tabs != null) {
                        i = R.id.top_toolbar;
                        MaterialToolbar topToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.top_toolbar);
                        if (topToolbar != null) {
                            i = R.id.view_pager;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
                            if (viewPager != null) {
                                // The root is cast to RelativeLayout only here, after every lookup
                                // has passed. A wrong root type therefore surfaces as
                                // ClassCastException at the very end, not before the child checks.
                                return new ActivityDuplicatesBinding((RelativeLayout) rootView, delete, tabs, topToolbar);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tabs is missing, i was set to R.id.tabs before its lookup, and the message
        // names tabs. top_toolbar and view_pager are never looked up in that case.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds EditActivityBinding for activity_edit, whose root holds five included sub-layouts
     * besides its plain children. A miss inside an include is reported through that include's
     * view, using a separate tracking int when the include has more than one inner view. Misses
     * among the root's own children all reach the single throw at the end, by falling through or
     * by the labeled breaks.
     */
    private EditActivityBinding createEditBinding() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        View rootView = layoutInflater.inflate(R.layout.activity_edit, null, false);
        // i tracks only the root-level lookups; inner lookups use i2 through i5. When a later
        // root-level miss breaks out of l1, i therefore still names that root-level id.
        int i = R.id.activity_edit_holder;
        // Failures of views found directly in the root leave this block and are reported against the root.
        l1:
        {
            // activity_edit_holder is the first required child. If it is missing, nothing else is
            // examined: control leaves this if, reaches the end of l1, and throws with i
            // unchanged.
            RelativeLayout activityEditHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.activity_edit_holder);
            if (activityEditHolder != null) {
                i = R.id.bottom_aspect_ratios;
                // The include root is kept as a plain View because it serves two roles. It is the
                // search scope for its inner views, and after a cast it becomes the root of the
                // nested binding.
                View bottomAspectRatios = ViewBindings.findChildViewById(rootView, R.id.bottom_aspect_ratios);
                if (bottomAspectRatios != null) {
                    // i2 tracks lookups inside bottom_aspect_ratios. Searching from that include
                    // confines matches to it. findChildViewById returns the first match in child
                    // order, so the same id inside another include is never picked up here.
                    int i2 = R.id.bottom_aspect_ratio_four_three;
                    TextView bottomAspectRatioFourThree = (TextView) ViewBindings.findChildViewById(bottomAspectRatios, R.id.bottom_aspect_ratio_four_three);
                    if (bottomAspectRatioFourThree != null) {
                        i2 = R.id.bottom_aspect_ratio_free;
                        TextView bottomAspectRatioFree = (TextView) ViewBindings.findChildViewById(bottomAspectRatios, R.id.bottom_aspect_ratio_free);
                        if (bottomAspectRatioFree != null) {
                            i2 = R.id.bottom_aspect_ratio_one_one;
                            TextView bottomAspectRatioOneOne = (TextView) ViewBindings.findChildViewById(bottomAspectRatios, R.id.bottom_aspect_ratio_one_one);
                            if (bottomAspectRatioOneOne != null) {
                                i2 = R.id.bottom_aspect_ratio_other;
                                TextView bottomAspectRatioOther = (TextView) ViewBindings.findChildViewById(bottomAspectRatios, R.id.bottom_aspect_ratio_other);
                                if (bottomAspectRatioOther != null) {
                                    i2 = R.id.bottom_aspect_ratio_sixteen_nine;
                                    TextView bottomAspectRatioSixteenNine = (TextView) ViewBindings.findChildViewById(bottomAspectRatios, R.id.bottom_aspect_ratio_sixteen_nine);
                                    if (bottomAspectRatioSixteenNine != null) {
                                        // The ConstraintLayout cast comes after the five inner
                                        // lookups. The include must therefore be rooted in a
                                        // ConstraintLayout, or this line throws ClassCastException
                                        // even though every inner view was found.
                                        ConstraintLayout root = (ConstraintLayout) bottomAspectRatios;
                                        // root is passed twice, as the binding root and as the
                                        // seventh argument, and the trailing 3 is passed through
                                        // as given. The crop/rotate include below uses the same
                                        // binding class with image views in the slots, root in the
                                        // third slot instead, and 4 as the last argument.
                                        RenameTabBinding bottomAspectRatios2 = new RenameTabBinding(root, bottomAspectRatioFourThree, bottomAspectRatioFree, bottomAspectRatioOneOne, bottomAspectRatioOther, bottomAspectRatioSixteenNine, root, 3);
                                        // Back at root level, i takes over again. The aspect-ratio
                                        // include is fully bound by now, so any miss from here on
                                        // is reported under a root-level id.
                                        i = R.id.bottom_editor_actions_background;
                                        RelativeLayout bottomEditorActionsBackground = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_editor_actions_background);
                                        if (bottomEditorActionsBackground != null) {
                                            i = R.id.bottom_editor_crop_rotate_actions;
                                            View bottomEditorCropRotateActions = ViewBindings.findChildViewById(rootView, R.id.bottom_editor_crop_rotate_actions);
                                            if (bottomEditorCropRotateActions != null) {
                                                // i3 tracks lookups inside the crop/rotate include.
                                                // Its first lookup happens before the cast, so a
                                                // missing bottom_aspect_ratio is reported even when
                                                // the include root has the wrong type.
                                                int i3 = R.id.bottom_aspect_ratio;
                                                ImageView bottomAspectRatio = (ImageView) ViewBindings.findChildViewById(bottomEditorCropRotateActions, R.id.bottom_aspect_ratio);
                                                if (bottomAspectRatio != null) {
                                                    // The cast happens as soon as the first inner view
                                                    // is found. A non-ConstraintLayout include root
                                                    // therefore fails with ClassCastException before the
                                                    // remaining four lookups.
                                                    ConstraintLayout root2 = (ConstraintLayout) bottomEditorCropRotateActions;
                                                    i3 = R.id.bottom_flip_horizontally;
                                                    ImageView bottomFlipHorizontally = (ImageView) ViewBindings.findChildViewById(bottomEditorCropRotateActions, R.id.bottom_flip_horizontally);
                                                    if (bottomFlipHorizontally != null) {
                                                        i3 = R.id.bottom_flip_vertically;
                                                        ImageView bottomFlipVertically = (ImageView) ViewBindings.findChildViewById(bottomEditorCropRotateActions, R.id.bottom_flip_vertically);
                                                        if (bottomFlipVertically != null) {
                                                            i3 = R.id.bottom_resize;
                                                            ImageView bottomResize = (ImageView) ViewBindings.findChildViewById(bottomEditorCropRotateActions, R.id.bottom_resize);
                                                            if (bottomResize != null) {
                                                                i3 = R.id.bottom_rotate;
                                                                ImageView bottomRotate = (ImageView) ViewBindings.findChildViewById(bottomEditorCropRotateActions, R.id.bottom_rotate);
                                                                if (bottomRotate != null) {
                                                                    // Example: with all five crop/rotate views found,
                                                                    // the nested binding is built and control moves on
                                                                    // to the draw include. If bottom_flip_vertically is
                                                                    // missing instead, i3 holds that id and the
                                                                    // include-level throw after this nesting names it.
                                                                    RenameTabBinding bottomEditorCropRotateActions2 = new RenameTabBinding(root2, bottomAspectRatio, root2, bottomFlipHorizontally, bottomFlipVertically, bottomResize, bottomRotate, 4);
                                                                    i = R.id.bottom_editor_draw_actions;
                                                                    View bottomEditorDrawActions = ViewBindings.findChildViewById(rootView, R.id.bottom_editor_draw_actions);
                                                                    if (bottomEditorDrawActions != null) {
                                                                        // i4 tracks the draw include's four inner views.
                                                                        // bottom_draw_width is the only one cast to
                                                                        // MySeekBar; the other three are image views.
                                                                        int i4 = R.id.bottom_draw_color;
                                                                        ImageView bottomDrawColor = (ImageView) ViewBindings.findChildViewById(bottomEditorDrawActions, R.id.bottom_draw_color);
                                                                        if (bottomDrawColor != null) {
                                                                            i4 = R.id.bottom_draw_color_clickable;
                                                                            ImageView bottomDrawColorClickable = (ImageView) ViewBindings.findChildViewById(bottomEditorDrawActions, R.id.bottom_draw_color_clickable);
                                                                            if (bottomDrawColorClickable != null) {
                                                                                i4 = R.id.bottom_draw_undo;
                                                                                ImageView bottomDrawUndo = (ImageView) ViewBindings.findChildViewById(bottomEditorDrawActions, R.id.bottom_draw_undo);
                                                                                if (bottomDrawUndo != null) {
                                                                                    i4 = R.id.bottom_draw_width;
                                                                                    MySeekBar bottomDrawWidth = (MySeekBar) ViewBindings.findChildViewById(bottomEditorDrawActions, R.id.bottom_draw_width);
                                                                                    if (bottomDrawWidth != null) {
                                                                                        ConstraintLayout root3 = (ConstraintLayout) bottomEditorDrawActions;
                                                                                        // root3 appears twice, as the binding root and as
                                                                                        // the last argument, which matches how the other
                                                                                        // nested bindings here pass their include root.
                                                                                        DrawActionsBinding bottomEditorDrawActions2 = new DrawActionsBinding(root3, bottomDrawColor, bottomDrawColorClickable, bottomDrawUndo, bottomDrawWidth, root3);
                                                                                        i = R.id.bottom_editor_filter_actions;
                                                                                        View bottomEditorFilterActions = ViewBindings.findChildViewById(rootView, R.id.bottom_editor_filter_actions);
                                                                                        if (bottomEditorFilterActions != null) {
                                                                                            // This include has a single required child and no
                                                                                            // tracking int. If bottom_actions_filter_list is
                                                                                            // missing, the else branch further down reports that
                                                                                            // id directly.
                                                                                            MyRecyclerView bottomActionsFilterList = (MyRecyclerView) ViewBindings.findChildViewById(bottomEditorFilterActions, R.id.bottom_actions_filter_list);
                                                                                            if (bottomActionsFilterList != null) {
                                                                                                RelativeLayout root4 = (RelativeLayout) bottomEditorFilterActions;
                                                                                                // root4 fills both the root slot and the third slot,
                                                                                                // and the trailing 4 is passed through as given.
                                                                                                DialogBinding bottomEditorFilterActions2 = new DialogBinding(root4, bottomActionsFilterList, root4, 4);
                                                                                                i = R.id.bottom_editor_primary_actions;
                                                                                                // The primary-actions include is looked up before
                                                                                                // label l2. The l2 block can then either fail inside
                                                                                                // the include or break out toward the root-level
                                                                                                // report.
                                                                                                View bottomEditorPrimaryActions = ViewBindings.findChildViewById(rootView, R.id.bottom_editor_primary_actions);
                                                                                                // Control leaves l2 in two ways: through the break
                                                                                                // after a missing root-level view, or because the
                                                                                                // include itself was null. Both paths unwind to the
                                                                                                // break l1 further out, end at the root-level throw,
                                                                                                // and i names the failed id.
                                                                                                l2:
                                                                                                {
                                                                                                    if (bottomEditorPrimaryActions != null) {
                                                                                                        // controlsHolder is cast before any inner lookup. A
                                                                                                        // wrong include root type therefore throws
                                                                                                        // ClassCastException before
                                                                                                        // bottom_primary_crop_rotate is even checked.
                                                                                                        ConstraintLayout controlsHolder = (ConstraintLayout) bottomEditorPrimaryActions;
                                                                                                        // i5 covers the three inner views of the
                                                                                                        // primary-actions include. It is read only by the
                                                                                                        // include-level throw inside this block.
                                                                                                        int i5 = R.id.bottom_primary_crop_rotate;
                                                                                                        ImageView bottomPrimaryCropRotate = (ImageView) ViewBindings.findChildViewById(bottomEditorPrimaryActions, R.id.bottom_primary_crop_rotate);
                                                                                                        if (bottomPrimaryCropRotate != null) {
                                                                                                            i5 = R.id.bottom_primary_draw;
                                                                                                            ImageView bottomPrimaryDraw = (ImageView) ViewBindings.findChildViewById(bottomEditorPrimaryActions, R.id.bottom_primary_draw);
                                                                                                            if (bottomPrimaryDraw != null) {
                                                                                                                i5 = R.id.bottom_primary_filter;
                                                                                                                ImageView bottomPrimaryFilter = (ImageView) ViewBindings.findChildViewById(bottomEditorPrimaryActions, R.id.bottom_primary_filter);
                                                                                                                if (bottomPrimaryFilter != null) {
                                                                                                                    // The include root fills the first two slots of
                                                                                                                    // ManageFolderTitleBinding.
                                                                                                                    ManageFolderTitleBinding bottomEditorPrimaryActions2 = new ManageFolderTitleBinding(controlsHolder, controlsHolder, bottomPrimaryCropRotate, bottomPrimaryDraw, bottomPrimaryFilter);
                                                                                                                    // From here the lookups return to the root's
                                                                                                                    // descendants: crop_image_view, default_image_view,
                                                                                                                    // editor_app_bar_layout, editor_draw_canvas and
                                                                                                                    // editor_toolbar, in that order.
                                                                                                                    i = R.id.crop_image_view;
                                                                                                                    CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(rootView, R.id.crop_image_view);
                                                                                                                    if (cropImageView != null) {
                                                                                                                        i = R.id.default_image_view;
                                                                                                                        ImageView defaultImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.default_image_view);
                                                                                                                        if (defaultImageView != null) {
                                                                                                                            i = R.id.editor_app_bar_layout;
                                                                                                                            AppBarLayout editorAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.editor_app_bar_layout);
                                                                                                                            if (editorAppBarLayout != null) {
                                                                                                                                // The root is cast to CoordinatorLayout only after
                                                                                                                                // the app bar has been found. A miss on any of the
                                                                                                                                // first three root-level views after the includes
                                                                                                                                // therefore reports the missing id, not a cast
                                                                                                                                // error.
                                                                                                                                CoordinatorLayout root5 = (CoordinatorLayout) rootView;
                                                                                                                                i = R.id.editor_draw_canvas;
                                                                                                                                EditorDrawCanvas editorDrawCanvas = (EditorDrawCanvas) ViewBindings.findChildViewById(rootView, R.id.editor_draw_canvas);
                                                                                                                                if (editorDrawCanvas != null) {
                                                                                                                                    i = R.id.editor_toolbar;
                                                                                                                                    MaterialToolbar editorToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.editor_toolbar);
                                                                                                                                    if (editorToolbar != null) {
                                                                                                                                        // The five nested bindings built above are passed as
                                                                                                                                        // objects next to the root-level views.
                                                                                                                                        return new EditActivityBinding(root5, bottomAspectRatios2, bottomEditorCropRotateActions2, bottomEditorDrawActions2, bottomEditorFilterActions2, bottomEditorPrimaryActions2, cropImageView, defaultImageView, editorDrawCanvas, editorToolbar);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // Reached when one of the root-level views after the
                                                                                                                    // primary actions is missing. Example: if
                                                                                                                    // default_image_view is absent, i is set to
                                                                                                                    // R.id.default_image_view. break l2 jumps past the
                                                                                                                    // include-level throw, control then reaches break
                                                                                                                    // l1, and the method throws naming
                                                                                                                    // default_image_view.
                                                                                                                    break l2;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        // Only a miss inside the primary-actions include
                                                                                                        // reaches this point, and i5 names which of its
                                                                                                        // three views is absent. The name is resolved
                                                                                                        // through the include view's getResources.
                                                                                                        String resourceName = bottomEditorPrimaryActions.getResources().getResourceName(i5);
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                // The filter include has one required child, so its
                                                                                                // id is written out here instead of being tracked.
                                                                                                String resourceName2 = bottomEditorFilterActions.getResources().getResourceName(R.id.bottom_actions_filter_list);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                                                                                            }
                                                                                        }
                                                                                        // Reached in two cases: bottom_editor_filter_actions
                                                                                        // is missing, or l2 was left because of a root-level
                                                                                        // miss. In both, i already holds the failing
                                                                                        // root-level id.
                                                                                        break l1;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached only when a view inside the draw include
                                                                        // is missing, and i4 names it. The throw sits after
                                                                        // the nested ifs so that all four inner lookups
                                                                        // share it.
                                                                        String resourceName3 = bottomEditorDrawActions.getResources().getResourceName(i4);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
                                                                    }
                                                                    // Reached only when the bottom_editor_draw_actions
                                                                    // include itself is missing. i was set to that id
                                                                    // just before its lookup.
                                                                    break l1;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Misses inside the crop/rotate include end here,
                                                // with i3 naming the view. A missing crop/rotate
                                                // include itself skips this throw and falls through
                                                // to the break l1 further out.
                                                String resourceName4 = bottomEditorCropRotateActions.getResources().getResourceName(i3);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
                                            }
                                        }
                                        // Reached when bottom_editor_actions_background or the
                                        // crop/rotate include is missing, with i naming whichever
                                        // it was.
                                        break l1;
                                    }
                                }
                            }
                        }
                    }
                    // Misses inside the aspect-ratio include end here, with i2 naming the view.
                    // For example, i2 names bottom_aspect_ratio_one_one if that view alone is
                    // absent.
                    String resourceName5 = bottomAspectRatios.getResources().getResourceName(i2);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
                }
            }
        }
        // Every root-level miss in this method ends here, either by falling out of the first two
        // ifs or through one of the break l1 statements. Example: if
        // bottom_editor_actions_background is missing, control arrives here with i set to that id.
        String resourceName6 = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName6));
    }

    /**
     * Builds and returns a new binding for screenId on every call, with nothing cached. Every
     * inline case ends in a NullPointerException naming the first missing view. The declared
     * return type is the ViewBinding interface, so callers must cast the result to reach
     * screen-specific views.
     */
    public final ViewBinding createBinding() {
        int i = this.screenId;
        // i2 starts as bottom_video_time_holder so that case 15 can report that id when its
        // include is missing, without an extra assignment. Only case 15 reads i2.
        int i2 = R.id.bottom_video_time_holder;
        // i3 starts as bottom_actions, the first lookup in cases 9 and 11. If that include is
        // absent, both cases throw naming bottom_actions without reassigning i3.
        int i3 = R.id.bottom_actions;
        // i4 starts as explore, an id that cases 12 and 13 never assign before looking it up. A
        // missing explore view therefore still reports the right id.
        int i4 = R.id.explore;
        // Declared outside the switch, but assigned and read only in case 11.
        BottomActionsBinding bottomActions;
        // Held in a local for the inline cases; it is the same object the private builders read
        // through this.activity.
        Activity activity = this.activity;
        // Ids 0, 2, 4 and 6 go to private builders, ids 3, 7 and 10 share
        // ManageFoldersBinding.inflate, and the rest inflate inline. There is no case 1, so a
        // direct call with id 1 falls to the default.
        switch (i) {
            case 0:
                return createAboutBinding();
            case 2:
                return createMediaBinding();
            // Ids 3, 7 and 10 make identical calls here. Inflation and any view checks for this
            // binding happen inside ManageFoldersBinding.inflate, not in this class.
            case 3: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                return ManageFoldersBinding.inflate(layoutInflater);
            }
            case 4:
                return createDisplayDuplicatePhotosBinding();
            // Inline builder for activity_duplicate_photo_scan. i5 follows the usual pattern of
            // being set before each lookup, and the root is cast to RelativeLayout only at the
            // return.
            case 5: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View rootView = layoutInflater.inflate(R.layout.activity_duplicate_photo_scan, null, false);
                int i5 = R.id.lottie_scan;
                LottieAnimationView lottieScan = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie_scan);
                if (lottieScan != null) {
                    i5 = R.id.percentageText;
                    TextView percentageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.percentageText);
                    if (percentageText != null) {
                        i5 = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                        if (progressBar != null) {
                            i5 = R.id.progressbarmessage;
                            TextView progressbarmessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.progressbarmessage);
                            if (progressbarmessage != null) {
                                i5 = R.id.rlProgerss;
                                RelativeLayout rlProgerss = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlProgerss);
                                if (rlProgerss != null) {
                                    i5 = R.id.scanningduplicatetext;
                                    TextView scanningduplicatetext = (TextView) ViewBindings.findChildViewById(rootView, R.id.scanningduplicatetext);
                                    if (scanningduplicatetext != null) {
                                        i5 = R.id.top_toolbar;
                                        MaterialToolbar topToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.top_toolbar);
                                        if (topToolbar != null) {
                                            i5 = R.id.txt_scan_now;
                                            TextView txtScanNow = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_scan_now);
                                            if (txtScanNow != null) {
                                                // All eight child views found above go to
                                                // DuplicateScanBinding after the root, in lookup
                                                // order.
                                                return new DuplicateScanBinding((RelativeLayout) rootView, lottieScan, percentageText, progressBar, progressbarmessage, rlProgerss, scanningduplicatetext, topToolbar, txtScanNow);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if progressbarmessage is absent, i5 holds R.id.progressbarmessage and
                // that id is named. The three lookups after it are skipped.
                String resourceName = rootView.getResources().getResourceName(i5);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6:
                return createEditBinding();
            // Same delegation as id 3, with the same result.
            case 7: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                return ManageFoldersBinding.inflate(layoutInflater);
            }
            // Inline builder for activity_main_new. Four views, appbar, ll_nav_dark_mode,
            // rl_header and tv_app, are checked only for presence and never stored in locals.
            // Every other view found here goes into HomeBinding.
            case 8: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View rootView = layoutInflater.inflate(R.layout.activity_main_new, null, false);
                int i6 = R.id.appbar;
                // This presence-only check still updates i6 first, so a missing appbar is reported
                // by name like any other view.
                if (((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar)) != null) {
                    i6 = R.id.bottomNav;
                    BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.bottomNav);
                    if (bottomNav != null) {
                        i6 = R.id.divider0;
                        ImageView divider0 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.divider0);
                        if (divider0 != null) {
                            i6 = R.id.iv_about;
                            ImageView ivAbout = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_about);
                            if (ivAbout != null) {
                                i6 = R.id.iv_allMedia;
                                ImageView ivAllMedia = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_allMedia);
                                if (ivAllMedia != null) {
                                    i6 = R.id.iv_camera;
                                    ImageView ivCamera = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_camera);
                                    if (ivCamera != null) {
                                        i6 = R.id.iv_dark_mode;
                                        ImageView ivDarkMode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dark_mode);
                                        if (ivDarkMode != null) {
                                        i6 = R.id.iv_deleted;
                                        ImageView ivDeleted = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_deleted);
                                        if (ivDeleted != null) {
                                        i6 = R.id.iv_duplicate;
                                        ImageView ivDuplicate = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_duplicate);
                                        if (ivDuplicate != null) {
                                        i6 = R.id.iv_favorite;
                                        ImageView ivFavorite = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_favorite);
                                        if (ivFavorite != null) {
                                        i6 = R.id.iv_folders;
                                        ImageView ivFolders = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_folders);
                                        if (ivFolders != null) {
                                        i6 = R.id.iv_private;
                                        ImageView ivPrivate = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_private);
                                        if (ivPrivate != null) {
                                        i6 = R.id.iv_setting;
                                        ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_setting);
                                        if (ivSetting != null) {
                                        i6 = R.id.ll_nav_about;
                                        LinearLayout llNavAbout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_nav_about);
                                        if (llNavAbout != null) {
                                        i6 = R.id.ll_nav_all_media;
                                        LinearLayout llNavAllMedia = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_nav_all_media);
                                        if (llNavAllMedia != null) {
                                        i6 = R.id.ll_nav_dark_mode;
                                        // ll_nav_dark_mode must exist, but only whether the lookup
                                        // returned non-null is used.
                                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_nav_dark_mode)) != null) {
                                        i6 = R.id.ll_nav_deleted;
                                        LinearLayout llNavDeleted = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_nav_deleted);
                                        if (llNavDeleted != null) {
                                        i6 = R.id.ll_nav_duplicate;
                                        LinearLayout llNavDuplicate = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_nav_duplicate);
                                        if (llNavDuplicate != null) {
                                        i6 = R.id.ll_nav_favorite;
                                        LinearLayout llNavFavorite = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_nav_favorite);
                                        if (llNavFavorite != null) {
                                        i6 = R.id.ll_nav_folders;
                                        LinearLayout llNavFolders = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_nav_folders);
                                        if (llNavFolders != null) {
                                        i6 = R.id.ll_nav_private;
                                        LinearLayout llNavPrivate = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_nav_private);
                                        if (llNavPrivate != null) {
                                        i6 = R.id.ll_nav_setting;
                                        LinearLayout llNavSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_nav_setting);
                                        if (llNavSetting != null) {
                                        i6 = R.id.mainViewPager;
                                        ViewPager2 mainViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.mainViewPager);
                                        if (mainViewPager != null) {
                                        // The root is cast to DrawerLayout here, after
                                        // mainViewPager has been found. The same object later
                                        // fills two constructor slots of HomeBinding.
                                        DrawerLayout drawerLayout = (DrawerLayout) rootView;
                                        i6 = R.id.nav_view;
                                        NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.nav_view);
                                        if (navView != null) {
                                        i6 = R.id.rl_header;
                                        // rl_header must be present and must be a LinearLayout.
                                        // Otherwise the cast throws ClassCastException before the
                                        // null test runs.
                                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rl_header)) != null) {
                                        i6 = R.id.switch_theme;
                                        SwitchCompat switchTheme = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switch_theme);
                                        if (switchTheme != null) {
                                        i6 = R.id.toolbar_main;
                                        Toolbar toolbarMain = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_main);
                                        if (toolbarMain != null) {
                                        i6 = R.id.tv_about;
                                        TextView tvAbout = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_about);
                                        if (tvAbout != null) {
                                        i6 = R.id.tv_allMedia;
                                        TextView tvAllMedia = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_allMedia);
                                        if (tvAllMedia != null) {
                                        i6 = R.id.tv_app;
                                        // tv_app is cast to ImageView, so a view of another type
                                        // with this id throws ClassCastException even though only
                                        // its presence is tested.
                                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_app)) != null) {
                                        i6 = R.id.tv_dark_mode;
                                        TextView tvDarkMode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dark_mode);
                                        if (tvDarkMode != null) {
                                        i6 = R.id.tv_deleted;
                                        TextView tvDeleted = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_deleted);
                                        if (tvDeleted != null) {
                                        i6 = R.id.tv_duplicate;
                                        TextView tvDuplicate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_duplicate);
                                        if (tvDuplicate != null) {
                                        i6 = R.id.tv_favorite;
                                        TextView tvFavorite = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_favorite);
                                        if (tvFavorite != null) {
                                        i6 = R.id.tv_folders;
                                        TextView tvFolders = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_folders);
                                        if (tvFolders != null) {
                                        i6 = R.id.tv_header_title;
                                        TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_header_title);
                                        if (tvHeaderTitle != null) {
                                        i6 = R.id.tv_private;
                                        TextView tvPrivate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_private);
                                        if (tvPrivate != null) {
                                        i6 = R.id.tv_setting;
                                        TextView tvSetting = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_setting);
                                        if (tvSetting != null) {
                                        // drawerLayout is passed as the binding root and again in
                                        // a separate slot after mainViewPager. Both are the root
                                        // view.
                                        return new HomeBinding(drawerLayout, bottomNav, divider0, ivAbout, ivAllMedia, ivCamera, ivDarkMode, ivDeleted, ivDuplicate, ivFavorite, ivFolders, ivPrivate, ivSetting, llNavAbout, llNavAllMedia, llNavDeleted, llNavDuplicate, llNavFavorite, llNavFolders, llNavPrivate, llNavSetting, mainViewPager, drawerLayout, navView, switchTheme, toolbarMain, tvAbout, tvAllMedia, tvDarkMode, tvDeleted, tvDuplicate, tvFavorite, tvFolders, tvHeaderTitle, tvPrivate, tvSetting);
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: with every view present except nav_view, i6 was set to R.id.nav_view
                // and the message names it.
                String resourceName = rootView.getResources().getResourceName(i6);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Inline builder for fragment_holder. The bottom_actions include is bound first
            // through BottomActionsBinding.bind, then four root-level views are checked.
            case 9: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View rootView = layoutInflater.inflate(R.layout.fragment_holder, null, false);
                // The include is fetched as a plain View and handed to bind, which builds the
                // nested binding from it. A null here skips bind entirely and reports
                // bottom_actions, the id i3 already holds.
                View bottomActionsView = ViewBindings.findChildViewById(rootView, R.id.bottom_actions);
                if (bottomActionsView != null) {
                    // Any exception thrown by bind propagates unchanged, because this method does
                    // no handling around it.
                    BottomActionsBinding bottomActions2 = BottomActionsBinding.bind(bottomActionsView);
                    RelativeLayout root = (RelativeLayout) rootView;
                    // i3 now switches from the include check to tracking root-level views.
                    i3 = R.id.fragment_placeholder;
                    // fragment_placeholder is required, but it is tested only for presence and not
                    // kept.
                    if (((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_placeholder)) != null) {
                        i3 = R.id.fragment_viewer_appbar;
                        AppBarLayout fragmentViewerAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_viewer_appbar);
                        if (fragmentViewerAppbar != null) {
                            i3 = R.id.fragment_viewer_toolbar;
                            MaterialToolbar fragmentViewerToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.fragment_viewer_toolbar);
                            if (fragmentViewerToolbar != null) {
                                // top_shadow is looked up before i3 is updated. Its id is written
                                // into i3 only after the lookup fails.
                                ImageView topShadow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.top_shadow);
                                if (topShadow != null) {
                                    return new FragmentHolderBinding(root, bottomActions2, root, fragmentViewerAppbar, fragmentViewerToolbar, topShadow);
                                }
                                // Reached only when top_shadow is null. Without this assignment
                                // the message would name fragment_viewer_toolbar, the last value
                                // i3 held.
                                i3 = R.id.top_shadow;
                            }
                        }
                    }
                }
                // Example: if fragment_viewer_appbar is missing, i3 stays at that id and the
                // message names it. The toolbar and shadow are never looked up.
                String resourceName = rootView.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Same delegation as ids 3 and 7.
            case 10: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                return ManageFoldersBinding.inflate(layoutInflater);
            }
            // Inline builder for activity_medium. It looks up the same bottom_actions id as id 9,
            // stores the nested binding in the bottomActions local declared above the switch, and
            // reports through i3.
            case 11: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View rootView = layoutInflater.inflate(R.layout.activity_medium, null, false);
                View bottomActionsView = ViewBindings.findChildViewById(rootView, R.id.bottom_actions);
                if (bottomActionsView != null) {
                    bottomActions = BottomActionsBinding.bind(bottomActionsView);
                    RelativeLayout root = (RelativeLayout) rootView;
                    i3 = R.id.medium_viewer_appbar;
                    AppBarLayout mediumViewerAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.medium_viewer_appbar);
                    if (mediumViewerAppbar != null) {
                        i3 = R.id.medium_viewer_toolbar;
                        MaterialToolbar mediumViewerToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.medium_viewer_toolbar);
                        if (mediumViewerToolbar != null) {
                            // As in id 9, top_shadow is looked up without updating i3 first, and
                            // the else branch below supplies its id on failure.
                            ImageView topShadow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.top_shadow);
                            if (topShadow != null) {
                                // i3 is set for view_pager only after top_shadow has been found,
                                // so a failure of either lookup is reported under its own id.
                                i3 = R.id.view_pager;
                                MyViewPager viewPager = (MyViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
                                if (viewPager != null) {
                                    // PhotoViewerBinding receives the nested bottom-actions
                                    // binding, not the raw include view.
                                    return new PhotoViewerBinding(root, bottomActions, mediumViewerAppbar, mediumViewerToolbar, topShadow, viewPager);
                                }
                            } else {
                                // Without this else, a missing top_shadow would be reported as
                                // medium_viewer_toolbar.
                                i3 = R.id.top_shadow;
                            }
                        }
                    }
                }
                // Example: if medium_viewer_appbar is missing, i3 stays at that id. The toolbar,
                // shadow and pager lookups never run.
                String resourceName = rootView.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Inline builder for activity_panorama_photo. cardboard and explore are looked up
            // without updating i4 first. cardboard's id comes from the else branch below, and
            // explore's from i4's starting value.
            case 12: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View rootView = layoutInflater.inflate(R.layout.activity_panorama_photo, null, false);
                ImageView cardboard = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cardboard);
                if (cardboard != null) {
                    ImageView explore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.explore);
                    if (explore != null) {
                        // From here the ordinary pattern resumes, and i4 is set before each
                        // lookup.
                        i4 = R.id.panorama_gradient_background;
                        ImageView panoramaGradientBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.panorama_gradient_background);
                        if (panoramaGradientBackground != null) {
                            // The RelativeLayout cast runs only once the three image views exist,
                            // so a miss among them is reported before a wrong root type could be
                            // detected.
                            RelativeLayout root = (RelativeLayout) rootView;
                            i4 = R.id.panorama_view;
                            VrPanoramaView panoramaView = (VrPanoramaView) ViewBindings.findChildViewById(rootView, R.id.panorama_view);
                            if (panoramaView != null) {
                                return new PanoramaPhotoBinding(root, cardboard, explore, panoramaGradientBackground, panoramaView);
                            }
                        }
                    }
                } else {
                    // Only a missing cardboard reaches this branch. A missing explore skips it and
                    // leaves i4 at R.id.explore.
                    i4 = R.id.cardboard;
                }
                // Example: cardboard present and explore absent. The inner if fails, this else is
                // not taken, i4 is still R.id.explore, and the message names explore.
                String resourceName = rootView.getResources().getResourceName(i4);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Inline builder for activity_panorama_video. It binds the bottom_video_time_holder
            // include through VideoControlsBinding.bind, then checks cardboard, explore and
            // vr_video_view.
            case 13: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View rootView = layoutInflater.inflate(R.layout.activity_panorama_video, null, false);
                // i4 is not updated before this lookup. If the include is missing, the outermost
                // else below assigns bottom_video_time_holder.
                View bottomActionsView = ViewBindings.findChildViewById(rootView, R.id.bottom_video_time_holder);
                if (bottomActionsView != null) {
                    // The nested binding is built before any root-level view is checked. If bind
                    // throws, those checks never run.
                    VideoControlsBinding bottomVideoTimeHolder = VideoControlsBinding.bind(bottomActionsView);
                    ImageView cardboard = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cardboard);
                    if (cardboard != null) {
                        ImageView explore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.explore);
                        if (explore != null) {
                            RelativeLayout root = (RelativeLayout) rootView;
                            // vr_video_view is the only lookup here that is preceded by an
                            // assignment. The three earlier ids come from else branches or from
                            // i4's starting value.
                            i4 = R.id.vr_video_view;
                            VrVideoView vrVideoView = (VrVideoView) ViewBindings.findChildViewById(rootView, R.id.vr_video_view);
                            if (vrVideoView != null) {
                                return new PanoramaVideoBinding(root, bottomVideoTimeHolder, cardboard, explore, vrVideoView);
                            }
                        }
                    } else {
                        // Covers a missing cardboard once the include has been found.
                        i4 = R.id.cardboard;
                    }
                } else {
                    // Covers a missing include. This is the outermost else, taken before cardboard
                    // is even looked up.
                    i4 = R.id.bottom_video_time_holder;
                }
                // Example: include and cardboard present, explore absent. Neither else runs, i4
                // keeps R.id.explore, and explore is named.
                String resourceName = rootView.getResources().getResourceName(i4);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Inline builder for activity_settings, the longest chain in this class. Nearly every
            // setting contributes a checkbox or text view plus a holder, and every lookup is
            // required. Some views are checked only for presence, and the section dividers are
            // cast to ImageView after their null test.
            case 14: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View rootView = layoutInflater.inflate(R.layout.activity_settings, null, false);
                // i8 is the only tracking int for this whole chain. It is set before every lookup,
                // including the presence-only ones, so the message names the first missing id.
                int i8 = R.id.settings_allow_down_gesture;
                MyAppCompatCheckbox settingsAllowDownGesture = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_allow_down_gesture);
                if (settingsAllowDownGesture != null) {
                    i8 = R.id.settings_allow_down_gesture_holder;
                    RelativeLayout settingsAllowDownGestureHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_allow_down_gesture_holder);
                    if (settingsAllowDownGestureHolder != null) {
                        i8 = R.id.settings_allow_instant_change;
                        MyAppCompatCheckbox settingsAllowInstantChange = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_allow_instant_change);
                        if (settingsAllowInstantChange != null) {
                            i8 = R.id.settings_allow_instant_change_holder;
                            RelativeLayout settingsAllowInstantChangeHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_allow_instant_change_holder);
                            if (settingsAllowInstantChangeHolder != null) {
                                i8 = R.id.settings_allow_one_to_one_zoom;
                                MyAppCompatCheckbox settingsAllowOneToOneZoom = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_allow_one_to_one_zoom);
                                if (settingsAllowOneToOneZoom != null) {
                                    i8 = R.id.settings_allow_one_to_one_zoom_holder;
                                    RelativeLayout settingsAllowOneToOneZoomHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_allow_one_to_one_zoom_holder);
                                    if (settingsAllowOneToOneZoomHolder != null) {
                                        i8 = R.id.settings_allow_photo_gestures;
                                        MyAppCompatCheckbox settingsAllowPhotoGestures = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_allow_photo_gestures);
                                        if (settingsAllowPhotoGestures != null) {
                                        i8 = R.id.settings_allow_photo_gestures_holder;
                                        RelativeLayout settingsAllowPhotoGesturesHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_allow_photo_gestures_holder);
                                        if (settingsAllowPhotoGesturesHolder != null) {
                                        i8 = R.id.settings_allow_rotating_with_gestures;
                                        MyAppCompatCheckbox settingsAllowRotatingWithGestures = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_allow_rotating_with_gestures);
                                        if (settingsAllowRotatingWithGestures != null) {
                                        i8 = R.id.settings_allow_rotating_with_gestures_holder;
                                        RelativeLayout settingsAllowRotatingWithGesturesHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_allow_rotating_with_gestures_holder);
                                        if (settingsAllowRotatingWithGesturesHolder != null) {
                                        i8 = R.id.settings_allow_video_gestures;
                                        MyAppCompatCheckbox settingsAllowVideoGestures = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_allow_video_gestures);
                                        if (settingsAllowVideoGestures != null) {
                                        i8 = R.id.settings_allow_video_gestures_holder;
                                        RelativeLayout settingsAllowVideoGesturesHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_allow_video_gestures_holder);
                                        if (settingsAllowVideoGesturesHolder != null) {
                                        i8 = R.id.settings_allow_zooming_images;
                                        MyAppCompatCheckbox settingsAllowZoomingImages = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_allow_zooming_images);
                                        if (settingsAllowZoomingImages != null) {
                                        i8 = R.id.settings_allow_zooming_images_holder;
                                        RelativeLayout settingsAllowZoomingImagesHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_allow_zooming_images_holder);
                                        if (settingsAllowZoomingImagesHolder != null) {
                                        i8 = R.id.settings_animate_gifs;
                                        MyAppCompatCheckbox settingsAnimateGifs = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_animate_gifs);
                                        if (settingsAnimateGifs != null) {
                                        i8 = R.id.settings_animate_gifs_holder;
                                        RelativeLayout settingsAnimateGifsHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_animate_gifs_holder);
                                        if (settingsAnimateGifsHolder != null) {
                                        i8 = R.id.settings_app_password_protection;
                                        MyAppCompatCheckbox settingsAppPasswordProtection = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_app_password_protection);
                                        if (settingsAppPasswordProtection != null) {
                                        i8 = R.id.settings_app_password_protection_holder;
                                        RelativeLayout settingsAppPasswordProtectionHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_app_password_protection_holder);
                                        if (settingsAppPasswordProtectionHolder != null) {
                                        i8 = R.id.settings_autoplay_videos;
                                        MyAppCompatCheckbox settingsAutoplayVideos = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_autoplay_videos);
                                        if (settingsAutoplayVideos != null) {
                                        i8 = R.id.settings_autoplay_videos_holder;
                                        RelativeLayout settingsAutoplayVideosHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_autoplay_videos_holder);
                                        if (settingsAutoplayVideosHolder != null) {
                                        i8 = R.id.settings_black_background;
                                        MyAppCompatCheckbox settingsBlackBackground = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_black_background);
                                        if (settingsBlackBackground != null) {
                                        i8 = R.id.settings_black_background_holder;
                                        RelativeLayout settingsBlackBackgroundHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_black_background_holder);
                                        if (settingsBlackBackgroundHolder != null) {
                                        i8 = R.id.settings_bottom_actions_checkbox;
                                        MyAppCompatCheckbox settingsBottomActionsCheckbox = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_bottom_actions_checkbox);
                                        if (settingsBottomActionsCheckbox != null) {
                                        i8 = R.id.settings_bottom_actions_checkbox_holder;
                                        RelativeLayout settingsBottomActionsCheckboxHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_bottom_actions_checkbox_holder);
                                        if (settingsBottomActionsCheckboxHolder != null) {
                                        i8 = R.id.settings_bottom_actions_divider;
                                        // Divider lookups take the result as a plain View and cast
                                        // it to ImageView only after the null check. A missing
                                        // divider is reported by id, while a divider of another
                                        // type throws ClassCastException on the next line.
                                        View settingsBottomActionsDividerView = ViewBindings.findChildViewById(rootView, R.id.settings_bottom_actions_divider);
                                        if (settingsBottomActionsDividerView != null) {
                                        ImageView settingsBottomActionsDivider = (ImageView) settingsBottomActionsDividerView;
                                        i8 = R.id.settings_bottom_actions_label;
                                        TextView settingsBottomActionsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_bottom_actions_label);
                                        if (settingsBottomActionsLabel != null) {
                                        i8 = R.id.settings_change_date_time_format;
                                        MyTextView settingsChangeDateTimeFormat = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_change_date_time_format);
                                        if (settingsChangeDateTimeFormat != null) {
                                        i8 = R.id.settings_change_date_time_format_holder;
                                        RelativeLayout settingsChangeDateTimeFormatHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_change_date_time_format_holder);
                                        if (settingsChangeDateTimeFormatHolder != null) {
                                        i8 = R.id.settings_clear_cache_holder;
                                        RelativeLayout settingsClearCacheHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_clear_cache_holder);
                                        if (settingsClearCacheHolder != null) {
                                        i8 = R.id.settings_clear_cache_label;
                                        MyTextView settingsClearCacheLabel = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_clear_cache_label);
                                        if (settingsClearCacheLabel != null) {
                                        i8 = R.id.settings_clear_cache_size;
                                        MyTextView settingsClearCacheSize = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_clear_cache_size);
                                        if (settingsClearCacheSize != null) {
                                        // The root is cast to CoordinatorLayout only after the
                                        // clear-cache views have been found. A layout with another
                                        // root type fails here with ClassCastException, but only
                                        // if every earlier lookup succeeded.
                                        CoordinatorLayout root = (CoordinatorLayout) rootView;
                                        i8 = R.id.settings_crop_thumbnails;
                                        MyAppCompatCheckbox settingsCropThumbnails = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_crop_thumbnails);
                                        if (settingsCropThumbnails != null) {
                                        i8 = R.id.settings_crop_thumbnails_holder;
                                        RelativeLayout settingsCropThumbnailsHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_crop_thumbnails_holder);
                                        if (settingsCropThumbnailsHolder != null) {
                                        i8 = R.id.settings_deep_zoomable_images_divider;
                                        View settingsDeepZoomableImagesDividerView = ViewBindings.findChildViewById(rootView, R.id.settings_deep_zoomable_images_divider);
                                        if (settingsDeepZoomableImagesDividerView != null) {
                                        ImageView settingsDeepZoomableImagesDivider = (ImageView) settingsDeepZoomableImagesDividerView;
                                        i8 = R.id.settings_deep_zoomable_images_label;
                                        TextView settingsDeepZoomableImagesLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_deep_zoomable_images_label);
                                        if (settingsDeepZoomableImagesLabel != null) {
                                        i8 = R.id.settings_delete_empty_folders;
                                        MyAppCompatCheckbox settingsDeleteEmptyFolders = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_delete_empty_folders);
                                        if (settingsDeleteEmptyFolders != null) {
                                        i8 = R.id.settings_delete_empty_folders_holder;
                                        RelativeLayout settingsDeleteEmptyFoldersHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_delete_empty_folders_holder);
                                        if (settingsDeleteEmptyFoldersHolder != null) {
                                        i8 = R.id.settings_empty_recycle_bin_holder;
                                        RelativeLayout settingsEmptyRecycleBinHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_empty_recycle_bin_holder);
                                        if (settingsEmptyRecycleBinHolder != null) {
                                        i8 = R.id.settings_empty_recycle_bin_label;
                                        MyTextView settingsEmptyRecycleBinLabel = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_empty_recycle_bin_label);
                                        if (settingsEmptyRecycleBinLabel != null) {
                                        i8 = R.id.settings_empty_recycle_bin_size;
                                        MyTextView settingsEmptyRecycleBinSize = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_empty_recycle_bin_size);
                                        if (settingsEmptyRecycleBinSize != null) {
                                        i8 = R.id.settings_enable_pull_to_refresh;
                                        MyAppCompatCheckbox settingsEnablePullToRefresh = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_enable_pull_to_refresh);
                                        if (settingsEnablePullToRefresh != null) {
                                        i8 = R.id.settings_enable_pull_to_refresh_holder;
                                        RelativeLayout settingsEnablePullToRefreshHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_enable_pull_to_refresh_holder);
                                        if (settingsEnablePullToRefreshHolder != null) {
                                        i8 = R.id.settings_excluded_item_password_protection;
                                        MyAppCompatCheckbox settingsExcludedItemPasswordProtection = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_excluded_item_password_protection);
                                        if (settingsExcludedItemPasswordProtection != null) {
                                        i8 = R.id.settings_excluded_item_password_protection_holder;
                                        RelativeLayout settingsExcludedItemPasswordProtectionHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_excluded_item_password_protection_holder);
                                        if (settingsExcludedItemPasswordProtectionHolder != null) {
                                        i8 = R.id.settings_export;
                                        // settings_export is tested only for presence. Like the
                                        // other presence-only checks in this chain, its absence
                                        // still throws with its own id.
                                        if (((MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_export)) != null) {
                                        i8 = R.id.settings_export_favorites;
                                        if (((MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_export_favorites)) != null) {
                                        i8 = R.id.settings_export_favorites_holder;
                                        RelativeLayout settingsExportFavoritesHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_export_favorites_holder);
                                        if (settingsExportFavoritesHolder != null) {
                                        i8 = R.id.settings_export_holder;
                                        RelativeLayout settingsExportHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_export_holder);
                                        if (settingsExportHolder != null) {
                                        i8 = R.id.settings_extended_details_divider;
                                        View settingsExtendedDetailsDividerView = ViewBindings.findChildViewById(rootView, R.id.settings_extended_details_divider);
                                        if (settingsExtendedDetailsDividerView != null) {
                                        ImageView settingsExtendedDetailsDivider = (ImageView) settingsExtendedDetailsDividerView;
                                        i8 = R.id.settings_extended_details_label;
                                        TextView settingsExtendedDetailsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_extended_details_label);
                                        if (settingsExtendedDetailsLabel != null) {
                                        i8 = R.id.settings_file_deletion_password_protection;
                                        MyAppCompatCheckbox settingsFileDeletionPasswordProtection = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_file_deletion_password_protection);
                                        if (settingsFileDeletionPasswordProtection != null) {
                                        i8 = R.id.settings_file_deletion_password_protection_holder;
                                        RelativeLayout settingsFileDeletionPasswordProtectionHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_file_deletion_password_protection_holder);
                                        if (settingsFileDeletionPasswordProtectionHolder != null) {
                                        i8 = R.id.settings_file_loading_priority;
                                        MyTextView settingsFileLoadingPriority = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_file_loading_priority);
                                        if (settingsFileLoadingPriority != null) {
                                        i8 = R.id.settings_file_loading_priority_holder;
                                        RelativeLayout settingsFileLoadingPriorityHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_file_loading_priority_holder);
                                        if (settingsFileLoadingPriorityHolder != null) {
                                        i8 = R.id.settings_file_loading_priority_label;
                                        if (((MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_file_loading_priority_label)) != null) {
                                        i8 = R.id.settings_file_operations_divider;
                                        View settingsFileOperationsDividerView = ViewBindings.findChildViewById(rootView, R.id.settings_file_operations_divider);
                                        if (settingsFileOperationsDividerView != null) {
                                        ImageView settingsFileOperationsDivider = (ImageView) settingsFileOperationsDividerView;
                                        i8 = R.id.settings_file_operations_label;
                                        TextView settingsFileOperationsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_file_operations_label);
                                        if (settingsFileOperationsLabel != null) {
                                        i8 = R.id.settings_file_thumbnail_style_holder;
                                        RelativeLayout settingsFileThumbnailStyleHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_file_thumbnail_style_holder);
                                        if (settingsFileThumbnailStyleHolder != null) {
                                        i8 = R.id.settings_file_thumbnail_style_label;
                                        if (((MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_file_thumbnail_style_label)) != null) {
                                        i8 = R.id.settings_folder_thumbnail_style;
                                        MyTextView settingsFolderThumbnailStyle = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_folder_thumbnail_style);
                                        if (settingsFolderThumbnailStyle != null) {
                                        i8 = R.id.settings_folder_thumbnail_style_holder;
                                        RelativeLayout settingsFolderThumbnailStyleHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_folder_thumbnail_style_holder);
                                        if (settingsFolderThumbnailStyleHolder != null) {
                                        i8 = R.id.settings_folder_thumbnail_style_label;
                                        if (((MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_folder_thumbnail_style_label)) != null) {
                                        i8 = R.id.settings_fullscreen_media_divider;
                                        View settingsFullscreenMediaDividerView = ViewBindings.findChildViewById(rootView, R.id.settings_fullscreen_media_divider);
                                        if (settingsFullscreenMediaDividerView != null) {
                                        ImageView settingsFullscreenMediaDivider = (ImageView) settingsFullscreenMediaDividerView;
                                        i8 = R.id.settings_fullscreen_media_label;
                                        TextView settingsFullscreenMediaLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_fullscreen_media_label);
                                        if (settingsFullscreenMediaLabel != null) {
                                        i8 = R.id.settings_general_settings_divider;
                                        View settingsGeneralSettingsDividerView = ViewBindings.findChildViewById(rootView, R.id.settings_general_settings_divider);
                                        if (settingsGeneralSettingsDividerView != null) {
                                        ImageView settingsGeneralSettingsDivider = (ImageView) settingsGeneralSettingsDividerView;
                                        i8 = R.id.settings_general_settings_label;
                                        TextView settingsGeneralSettingsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_general_settings_label);
                                        if (settingsGeneralSettingsLabel != null) {
                                        i8 = R.id.settings_hidden_item_password_protection;
                                        MyAppCompatCheckbox settingsHiddenItemPasswordProtection = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_hidden_item_password_protection);
                                        if (settingsHiddenItemPasswordProtection != null) {
                                        i8 = R.id.settings_hidden_item_password_protection_holder;
                                        RelativeLayout settingsHiddenItemPasswordProtectionHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_hidden_item_password_protection_holder);
                                        if (settingsHiddenItemPasswordProtectionHolder != null) {
                                        i8 = R.id.settings_hide_extended_details;
                                        MyAppCompatCheckbox settingsHideExtendedDetails = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_hide_extended_details);
                                        if (settingsHideExtendedDetails != null) {
                                        i8 = R.id.settings_hide_extended_details_holder;
                                        RelativeLayout settingsHideExtendedDetailsHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_hide_extended_details_holder);
                                        if (settingsHideExtendedDetailsHolder != null) {
                                        i8 = R.id.settings_hide_system_ui;
                                        MyAppCompatCheckbox settingsHideSystemUi = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_hide_system_ui);
                                        if (settingsHideSystemUi != null) {
                                        i8 = R.id.settings_hide_system_ui_holder;
                                        RelativeLayout settingsHideSystemUiHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_hide_system_ui_holder);
                                        if (settingsHideSystemUiHolder != null) {
                                        // settings_holder is cast to LinearLayout, while the
                                        // *_holder views around it are cast to RelativeLayout. A
                                        // type mismatch here throws ClassCastException, not the
                                        // missing-view error.
                                        i8 = R.id.settings_holder;
                                        LinearLayout settingsHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.settings_holder);
                                        if (settingsHolder != null) {
                                        i8 = R.id.settings_import;
                                        if (((MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_import)) != null) {
                                        i8 = R.id.settings_import_favorites;
                                        if (((MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_import_favorites)) != null) {
                                        i8 = R.id.settings_import_favorites_holder;
                                        RelativeLayout settingsImportFavoritesHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_import_favorites_holder);
                                        if (settingsImportFavoritesHolder != null) {
                                        i8 = R.id.settings_import_holder;
                                        RelativeLayout settingsImportHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_import_holder);
                                        if (settingsImportHolder != null) {
                                        i8 = R.id.settings_keep_last_modified;
                                        MyAppCompatCheckbox settingsKeepLastModified = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_keep_last_modified);
                                        if (settingsKeepLastModified != null) {
                                        i8 = R.id.settings_keep_last_modified_holder;
                                        RelativeLayout settingsKeepLastModifiedHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_keep_last_modified_holder);
                                        if (settingsKeepLastModifiedHolder != null) {
                                        i8 = R.id.settings_language;
                                        MyTextView settingsLanguage = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_language);
                                        if (settingsLanguage != null) {
                                        i8 = R.id.settings_language_holder;
                                        RelativeLayout settingsLanguageHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_language_holder);
                                        if (settingsLanguageHolder != null) {
                                        i8 = R.id.settings_language_label;
                                        if (((MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_language_label)) != null) {
                                        i8 = R.id.settings_loop_videos;
                                        MyAppCompatCheckbox settingsLoopVideos = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_loop_videos);
                                        if (settingsLoopVideos != null) {
                                        i8 = R.id.settings_loop_videos_holder;
                                        RelativeLayout settingsLoopVideosHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_loop_videos_holder);
                                        if (settingsLoopVideosHolder != null) {
                                        i8 = R.id.settings_manage_bottom_actions;
                                        if (((MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_manage_bottom_actions)) != null) {
                                        i8 = R.id.settings_manage_bottom_actions_holder;
                                        RelativeLayout settingsManageBottomActionsHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_manage_bottom_actions_holder);
                                        if (settingsManageBottomActionsHolder != null) {
                                        i8 = R.id.settings_manage_excluded_folders;
                                        if (((MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_manage_excluded_folders)) != null) {
                                        i8 = R.id.settings_manage_excluded_folders_holder;
                                        RelativeLayout settingsManageExcludedFoldersHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_manage_excluded_folders_holder);
                                        if (settingsManageExcludedFoldersHolder != null) {
                                        i8 = R.id.settings_manage_extended_details;
                                        if (((MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_manage_extended_details)) != null) {
                                        i8 = R.id.settings_manage_extended_details_holder;
                                        RelativeLayout settingsManageExtendedDetailsHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_manage_extended_details_holder);
                                        if (settingsManageExtendedDetailsHolder != null) {
                                        i8 = R.id.settings_manage_hidden_folders;
                                        if (((MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_manage_hidden_folders)) != null) {
                                        i8 = R.id.settings_manage_hidden_folders_holder;
                                        RelativeLayout settingsManageHiddenFoldersHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_manage_hidden_folders_holder);
                                        if (settingsManageHiddenFoldersHolder != null) {
                                        i8 = R.id.settings_manage_included_folders;
                                        MyTextView settingsManageIncludedFolders = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_manage_included_folders);
                                        if (settingsManageIncludedFolders != null) {
                                        i8 = R.id.settings_manage_included_folders_holder;
                                        RelativeLayout settingsManageIncludedFoldersHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_manage_included_folders_holder);
                                        if (settingsManageIncludedFoldersHolder != null) {
                                        i8 = R.id.settings_max_brightness;
                                        MyAppCompatCheckbox settingsMaxBrightness = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_max_brightness);
                                        if (settingsMaxBrightness != null) {
                                        i8 = R.id.settings_max_brightness_holder;
                                        RelativeLayout settingsMaxBrightnessHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_max_brightness_holder);
                                        if (settingsMaxBrightnessHolder != null) {
                                        i8 = R.id.settings_migrating_label;
                                        TextView settingsMigratingLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_migrating_label);
                                        if (settingsMigratingLabel != null) {
                                        i8 = R.id.settings_nested_scrollview;
                                        NestedScrollView settingsNestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.settings_nested_scrollview);
                                        if (settingsNestedScrollview != null) {
                                        i8 = R.id.settings_open_videos_on_separate_screen;
                                        MyAppCompatCheckbox settingsOpenVideosOnSeparateScreen = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_open_videos_on_separate_screen);
                                        if (settingsOpenVideosOnSeparateScreen != null) {
                                        i8 = R.id.settings_open_videos_on_separate_screen_holder;
                                        RelativeLayout settingsOpenVideosOnSeparateScreenHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_open_videos_on_separate_screen_holder);
                                        if (settingsOpenVideosOnSeparateScreenHolder != null) {
                                        i8 = R.id.settings_recycle_bin_divider;
                                        View settingsRecycleBinDividerView = ViewBindings.findChildViewById(rootView, R.id.settings_recycle_bin_divider);
                                        if (settingsRecycleBinDividerView != null) {
                                        ImageView settingsRecycleBinDivider = (ImageView) settingsRecycleBinDividerView;
                                        i8 = R.id.settings_recycle_bin_label;
                                        TextView settingsRecycleBinLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_recycle_bin_label);
                                        if (settingsRecycleBinLabel != null) {
                                        i8 = R.id.settings_remember_last_video_position;
                                        MyAppCompatCheckbox settingsRememberLastVideoPosition = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_remember_last_video_position);
                                        if (settingsRememberLastVideoPosition != null) {
                                        i8 = R.id.settings_remember_last_video_position_holder;
                                        RelativeLayout settingsRememberLastVideoPositionHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_remember_last_video_position_holder);
                                        if (settingsRememberLastVideoPositionHolder != null) {
                                        i8 = R.id.settings_screen_rotation;
                                        MyTextView settingsScreenRotation = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_screen_rotation);
                                        if (settingsScreenRotation != null) {
                                        i8 = R.id.settings_screen_rotation_holder;
                                        RelativeLayout settingsScreenRotationHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_screen_rotation_holder);
                                        if (settingsScreenRotationHolder != null) {
                                        i8 = R.id.settings_screen_rotation_label;
                                        if (((MyTextView) ViewBindings.findChildViewById(rootView, R.id.settings_screen_rotation_label)) != null) {
                                        i8 = R.id.settings_scroll_horizontally;
                                        MyAppCompatCheckbox settingsScrollHorizontally = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_scroll_horizontally);
                                        if (settingsScrollHorizontally != null) {
                                        i8 = R.id.settings_scroll_horizontally_holder;
                                        RelativeLayout settingsScrollHorizontallyHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_scroll_horizontally_holder);
                                        if (settingsScrollHorizontallyHolder != null) {
                                        i8 = R.id.settings_scrolling_divider;
                                        View settingsScrollingDividerView = ViewBindings.findChildViewById(rootView, R.id.settings_scrolling_divider);
                                        if (settingsScrollingDividerView != null) {
                                        ImageView settingsScrollingDivider = (ImageView) settingsScrollingDividerView;
                                        i8 = R.id.settings_scrolling_label;
                                        TextView settingsScrollingLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_scrolling_label);
                                        if (settingsScrollingLabel != null) {
                                        i8 = R.id.settings_search_all_files;
                                        MyAppCompatCheckbox settingsSearchAllFiles = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_search_all_files);
                                        if (settingsSearchAllFiles != null) {
                                        i8 = R.id.settings_search_all_files_holder;
                                        RelativeLayout settingsSearchAllFilesHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_search_all_files_holder);
                                        if (settingsSearchAllFilesHolder != null) {
                                        i8 = R.id.settings_security_divider;
                                        View settingsSecurityDividerView = ViewBindings.findChildViewById(rootView, R.id.settings_security_divider);
                                        if (settingsSecurityDividerView != null) {
                                        ImageView settingsSecurityDivider = (ImageView) settingsSecurityDividerView;
                                        i8 = R.id.settings_security_label;
                                        TextView settingsSecurityLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_security_label);
                                        if (settingsSecurityLabel != null) {
                                        i8 = R.id.settings_show_extended_details;
                                        MyAppCompatCheckbox settingsShowExtendedDetails = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_show_extended_details);
                                        if (settingsShowExtendedDetails != null) {
                                        i8 = R.id.settings_show_extended_details_holder;
                                        RelativeLayout settingsShowExtendedDetailsHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_show_extended_details_holder);
                                        if (settingsShowExtendedDetailsHolder != null) {
                                        i8 = R.id.settings_show_hidden_items;
                                        MyAppCompatCheckbox settingsShowHiddenItems = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_show_hidden_items);
                                        if (settingsShowHiddenItems != null) {
                                        i8 = R.id.settings_show_hidden_items_holder;
                                        RelativeLayout settingsShowHiddenItemsHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_show_hidden_items_holder);
                                        if (settingsShowHiddenItemsHolder != null) {
                                        i8 = R.id.settings_show_highest_quality;
                                        MyAppCompatCheckbox settingsShowHighestQuality = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_show_highest_quality);
                                        if (settingsShowHighestQuality != null) {
                                        i8 = R.id.settings_show_highest_quality_holder;
                                        RelativeLayout settingsShowHighestQualityHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_show_highest_quality_holder);
                                        if (settingsShowHighestQualityHolder != null) {
                                        i8 = R.id.settings_show_notch;
                                        MyAppCompatCheckbox settingsShowNotch = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_show_notch);
                                        if (settingsShowNotch != null) {
                                        i8 = R.id.settings_show_notch_holder;
                                        RelativeLayout settingsShowNotchHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_show_notch_holder);
                                        if (settingsShowNotchHolder != null) {
                                        i8 = R.id.settings_show_recycle_bin;
                                        MyAppCompatCheckbox settingsShowRecycleBin = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_show_recycle_bin);
                                        if (settingsShowRecycleBin != null) {
                                        i8 = R.id.settings_show_recycle_bin_holder;
                                        RelativeLayout settingsShowRecycleBinHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_show_recycle_bin_holder);
                                        if (settingsShowRecycleBinHolder != null) {
                                        i8 = R.id.settings_show_recycle_bin_last;
                                        MyAppCompatCheckbox settingsShowRecycleBinLast = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_show_recycle_bin_last);
                                        if (settingsShowRecycleBinLast != null) {
                                        i8 = R.id.settings_show_recycle_bin_last_holder;
                                        RelativeLayout settingsShowRecycleBinLastHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_show_recycle_bin_last_holder);
                                        if (settingsShowRecycleBinLastHolder != null) {
                                        i8 = R.id.settings_skip_delete_confirmation;
                                        MyAppCompatCheckbox settingsSkipDeleteConfirmation = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_skip_delete_confirmation);
                                        if (settingsSkipDeleteConfirmation != null) {
                                        i8 = R.id.settings_skip_delete_confirmation_holder;
                                        RelativeLayout settingsSkipDeleteConfirmationHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_skip_delete_confirmation_holder);
                                        if (settingsSkipDeleteConfirmationHolder != null) {
                                        i8 = R.id.settings_thumbnails_divider;
                                        View settingsThumbnailsDividerView = ViewBindings.findChildViewById(rootView, R.id.settings_thumbnails_divider);
                                        if (settingsThumbnailsDividerView != null) {
                                        ImageView settingsThumbnailsDivider = (ImageView) settingsThumbnailsDividerView;
                                        i8 = R.id.settings_thumbnails_label;
                                        TextView settingsThumbnailsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_thumbnails_label);
                                        if (settingsThumbnailsLabel != null) {
                                        i8 = R.id.settings_toolbar;
                                        MaterialToolbar settingsToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.settings_toolbar);
                                        if (settingsToolbar != null) {
                                        i8 = R.id.settings_use_english;
                                        MyAppCompatCheckbox settingsUseEnglish = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_use_english);
                                        if (settingsUseEnglish != null) {
                                        i8 = R.id.settings_use_english_holder;
                                        RelativeLayout settingsUseEnglishHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_use_english_holder);
                                        if (settingsUseEnglishHolder != null) {
                                        i8 = R.id.settings_use_recycle_bin;
                                        MyAppCompatCheckbox settingsUseRecycleBin = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.settings_use_recycle_bin);
                                        if (settingsUseRecycleBin != null) {
                                        i8 = R.id.settings_use_recycle_bin_holder;
                                        RelativeLayout settingsUseRecycleBinHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_use_recycle_bin_holder);
                                        if (settingsUseRecycleBinHolder != null) {
                                        i8 = R.id.settings_videos_divider;
                                        View settingsVideosDividerView = ViewBindings.findChildViewById(rootView, R.id.settings_videos_divider);
                                        if (settingsVideosDividerView != null) {
                                        ImageView settingsVideosDivider = (ImageView) settingsVideosDividerView;
                                        i8 = R.id.settings_videos_label;
                                        TextView settingsVideosLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_videos_label);
                                        if (settingsVideosLabel != null) {
                                        // Constructed only after every lookup in the chain has
                                        // succeeded. The arguments follow lookup order, with root
                                        // placed where it was cast. The presence-only views were
                                        // never stored, so they do not appear.
                                        return new PropertiesBinding(root, settingsAllowDownGesture, settingsAllowDownGestureHolder, settingsAllowInstantChange, settingsAllowInstantChangeHolder, settingsAllowOneToOneZoom, settingsAllowOneToOneZoomHolder, settingsAllowPhotoGestures, settingsAllowPhotoGesturesHolder, settingsAllowRotatingWithGestures, settingsAllowRotatingWithGesturesHolder, settingsAllowVideoGestures, settingsAllowVideoGesturesHolder, settingsAllowZoomingImages, settingsAllowZoomingImagesHolder, settingsAnimateGifs, settingsAnimateGifsHolder, settingsAppPasswordProtection, settingsAppPasswordProtectionHolder, settingsAutoplayVideos, settingsAutoplayVideosHolder, settingsBlackBackground, settingsBlackBackgroundHolder, settingsBottomActionsCheckbox, settingsBottomActionsCheckboxHolder, settingsBottomActionsLabel, settingsChangeDateTimeFormatHolder, settingsClearCacheHolder, settingsClearCacheSize, root, settingsCropThumbnails, settingsCropThumbnailsHolder, settingsDeepZoomableImagesLabel, settingsDeleteEmptyFolders, settingsDeleteEmptyFoldersHolder, settingsEmptyRecycleBinHolder, settingsEmptyRecycleBinSize, settingsEnablePullToRefresh, settingsEnablePullToRefreshHolder, settingsExcludedItemPasswordProtection, settingsExcludedItemPasswordProtectionHolder, settingsExportFavoritesHolder, settingsExportHolder, settingsExtendedDetailsLabel, settingsFileDeletionPasswordProtection, settingsFileDeletionPasswordProtectionHolder, settingsFileLoadingPriority, settingsFileLoadingPriorityHolder, settingsFileOperationsLabel, settingsFileThumbnailStyleHolder, settingsFolderThumbnailStyle, settingsFolderThumbnailStyleHolder, settingsFullscreenMediaLabel, settingsGeneralSettingsLabel, settingsHiddenItemPasswordProtection, settingsHiddenItemPasswordProtectionHolder, settingsHideExtendedDetails, settingsHideExtendedDetailsHolder, settingsHideSystemUi, settingsHideSystemUiHolder, settingsHolder, settingsImportFavoritesHolder, settingsImportHolder, settingsKeepLastModified, settingsKeepLastModifiedHolder, settingsLanguage, settingsLanguageHolder, settingsLoopVideos, settingsLoopVideosHolder, settingsManageBottomActionsHolder, settingsManageExcludedFoldersHolder, settingsManageExtendedDetailsHolder, settingsManageHiddenFoldersHolder, settingsManageIncludedFolders, settingsManageIncludedFoldersHolder, settingsMaxBrightness, settingsMaxBrightnessHolder, settingsMigratingLabel, settingsNestedScrollview, settingsOpenVideosOnSeparateScreen, settingsOpenVideosOnSeparateScreenHolder, settingsRecycleBinLabel, settingsRememberLastVideoPosition, settingsRememberLastVideoPositionHolder, settingsScreenRotation, settingsScreenRotationHolder, settingsScrollHorizontally, settingsScrollHorizontallyHolder, settingsScrollingLabel, settingsSearchAllFiles, settingsSearchAllFilesHolder, settingsSecurityLabel, settingsShowExtendedDetails, settingsShowExtendedDetailsHolder, settingsShowHiddenItems, settingsShowHiddenItemsHolder, settingsShowHighestQuality, settingsShowHighestQualityHolder, settingsShowNotch, settingsShowNotchHolder, settingsShowRecycleBin, settingsShowRecycleBinHolder, settingsShowRecycleBinLast, settingsShowRecycleBinLastHolder, settingsSkipDeleteConfirmation, settingsSkipDeleteConfirmationHolder, settingsThumbnailsLabel, settingsToolbar, settingsUseEnglish, settingsUseEnglishHolder, settingsUseRecycleBin, settingsUseRecycleBinHolder, settingsVideosLabel);
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if settings_loop_videos_holder alone is missing, every lookup before it
                // succeeds, i8 holds its id, and the message names settings_loop_videos_holder. No
                // later settings view is looked up.
                String resourceName = rootView.getResources().getResourceName(i8);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Inline builder for activity_video_player. It binds the bottom_video_time_holder
            // include, then checks nine root-level views and reports failures through i2.
            case 15: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View rootView = layoutInflater.inflate(R.layout.activity_video_player, null, false);
                // i2 still holds its starting value here, and that value is what the message uses
                // if this include is missing.
                View bottomActionsView = ViewBindings.findChildViewById(rootView, R.id.bottom_video_time_holder);
                if (bottomActionsView != null) {
                    VideoControlsBinding bottomVideoTimeHolder = VideoControlsBinding.bind(bottomActionsView);
                    // i2 is set only after the include has been bound, so a missing include is
                    // never reported as slide_info.
                    i2 = R.id.slide_info;
                    TextView slideInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.slide_info);
                    if (slideInfo != null) {
                        // top_shadow is the one lookup here not preceded by an assignment. Its
                        // else branch supplies the id on failure.
                        ImageView topShadow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.top_shadow);
                        if (topShadow != null) {
                            i2 = R.id.video_appbar;
                            AppBarLayout videoAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.video_appbar);
                            if (videoAppbar != null) {
                                i2 = R.id.video_bottom_gradient;
                                TextView videoBottomGradient = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_bottom_gradient);
                                if (videoBottomGradient != null) {
                                    i2 = R.id.video_brightness_controller;
                                    MediaSideScroll videoBrightnessController = (MediaSideScroll) ViewBindings.findChildViewById(rootView, R.id.video_brightness_controller);
                                    if (videoBrightnessController != null) {
                                        // root is cast after the brightness controller has been
                                        // found. It later fills the first and eighth constructor
                                        // slots.
                                        RelativeLayout root = (RelativeLayout) rootView;
                                        i2 = R.id.video_surface;
                                        TextureView videoSurface = (TextureView) ViewBindings.findChildViewById(rootView, R.id.video_surface);
                                        if (videoSurface != null) {
                                            i2 = R.id.video_surface_frame;
                                            GestureFrameLayout videoSurfaceFrame = (GestureFrameLayout) ViewBindings.findChildViewById(rootView, R.id.video_surface_frame);
                                            if (videoSurfaceFrame != null) {
                                                i2 = R.id.video_toolbar;
                                                MaterialToolbar videoToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.video_toolbar);
                                                if (videoToolbar != null) {
                                                    i2 = R.id.video_volume_controller;
                                                    MediaSideScroll videoVolumeController = (MediaSideScroll) ViewBindings.findChildViewById(rootView, R.id.video_volume_controller);
                                                    if (videoVolumeController != null) {
                                                        // The two MediaSideScroll views are told apart only
                                                        // by position: brightness comes before volume, and
                                                        // swapping them would swap their roles in the
                                                        // binding.
                                                        return new VideoViewerBinding(root, bottomVideoTimeHolder, slideInfo, topShadow, videoAppbar, videoBottomGradient, videoBrightnessController, root, videoSurface, videoSurfaceFrame, videoToolbar, videoVolumeController);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Without this assignment, a missing top_shadow would be reported as
                            // slide_info, the last value i2 held.
                            i2 = R.id.top_shadow;
                        }
                    }
                }
                // Example: include and slide_info present, top_shadow absent. The else sets i2 to
                // top_shadow, and the message names it.
                String resourceName2 = rootView.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            }
            // Inline builder for activity_set_wallpaper, using the labeled-block scheme of
            // createEditBinding. Misses inside the bottom_set_wallpaper_actions include throw
            // through i10. Root-level misses break out of l1 and throw through i9.
            case 16: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View rootView = layoutInflater.inflate(R.layout.activity_set_wallpaper, null, false);
                int i9 = R.id.activity_set_wallpaper_holder;
                // Failures of views found directly in the root leave this block and are reported against the root.
                l1:
                {
                    // The holder is required but only tested for presence. If it is absent, this
                    // if is skipped and the l1 block ends with i9 still at its initial id.
                    if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.activity_set_wallpaper_holder)) != null) {
                        i9 = R.id.bottom_set_wallpaper_actions;
                        View bottomSetWallpaperActions = ViewBindings.findChildViewById(rootView, R.id.bottom_set_wallpaper_actions);
                        if (bottomSetWallpaperActions != null) {
                            // The include root is cast before its inner lookups, so a wrong type
                            // throws ClassCastException before either image view is checked.
                            ConstraintLayout actionsRoot = (ConstraintLayout) bottomSetWallpaperActions;
                            int i10 = R.id.bottom_set_wallpaper_aspect_ratio;
                            ImageView bottomSetWallpaperAspectRatio = (ImageView) ViewBindings.findChildViewById(bottomSetWallpaperActions, R.id.bottom_set_wallpaper_aspect_ratio);
                            if (bottomSetWallpaperAspectRatio != null) {
                                i10 = R.id.bottom_set_wallpaper_rotate;
                                ImageView bottomSetWallpaperRotate = (ImageView) ViewBindings.findChildViewById(bottomSetWallpaperActions, R.id.bottom_set_wallpaper_rotate);
                                if (bottomSetWallpaperRotate != null) {
                                    // actionsRoot fills both the root slot and the second slot,
                                    // and the trailing 2 is passed through as given.
                                    SetWallpaperActionsBinding setWallpaperActions = new SetWallpaperActionsBinding(actionsRoot, actionsRoot, bottomSetWallpaperAspectRatio, bottomSetWallpaperRotate, 2);
                                    i9 = R.id.crop_image_view;
                                    CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(rootView, R.id.crop_image_view);
                                    if (cropImageView != null) {
                                        i9 = R.id.set_wallpaper_app_bar_layout;
                                        // The app bar layout must exist, but it is tested only for
                                        // presence and not kept.
                                        if (((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.set_wallpaper_app_bar_layout)) != null) {
                                            CoordinatorLayout root = (CoordinatorLayout) rootView;
                                            // set_wallpaper_toolbar is looked up before i9 is
                                            // updated. The assignment after this if sets the id on
                                            // failure.
                                            MaterialToolbar setWallpaperToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.set_wallpaper_toolbar);
                                            if (setWallpaperToolbar != null) {
                                                return new SetWallpaperBinding(root, setWallpaperActions, cropImageView, setWallpaperToolbar);
                                            }
                                            // Reached only when the toolbar is missing. Without
                                            // it, the message would name
                                            // set_wallpaper_app_bar_layout.
                                            i9 = R.id.set_wallpaper_toolbar;
                                        }
                                    }
                                    // Reached on a miss of crop_image_view or the app bar after
                                    // the include has been bound, and i9 already names it. A
                                    // missing toolbar also reaches here, once the assignment above
                                    // has run.
                                    break l1;
                                }
                            }
                            // Only misses among the include's two image views reach this throw,
                            // with i10 naming which one.
                            String resourceName11 = bottomSetWallpaperActions.getResources().getResourceName(i10);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName11));
                        }
                    }
                }
                // Example: if crop_image_view is absent, i9 was set to it, break l1 leaves the
                // block, and this throw names crop_image_view.
                String resourceName3 = rootView.getResources().getResourceName(i9);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            }
            // Inline builder for activity_widget_config. i11 tracks every lookup, and
            // config_holder and folder_picker_label are tested only for presence.
            case 17: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View rootView = layoutInflater.inflate(R.layout.activity_widget_config, null, false);
                int i11 = R.id.config_bg_color;
                ImageView configBgColor = (ImageView) ViewBindings.findChildViewById(rootView, R.id.config_bg_color);
                if (configBgColor != null) {
                    i11 = R.id.config_bg_seekbar;
                    MySeekBar configBgSeekbar = (MySeekBar) ViewBindings.findChildViewById(rootView, R.id.config_bg_seekbar);
                    if (configBgSeekbar != null) {
                        i11 = R.id.config_bg_seekbar_holder;
                        RelativeLayout configBgSeekbarHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.config_bg_seekbar_holder);
                        if (configBgSeekbarHolder != null) {
                            // The CoordinatorLayout cast comes after the seekbar holder has been
                            // found, so a wrong root type is detected only once the first three
                            // views exist.
                            CoordinatorLayout root2 = (CoordinatorLayout) rootView;
                            i11 = R.id.config_folder_name;
                            MyTextView configFolderName = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.config_folder_name);
                            if (configFolderName != null) {
                                i11 = R.id.config_holder;
                                if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.config_holder)) != null) {
                                    i11 = R.id.config_image;
                                    MySquareImageView configImage = (MySquareImageView) ViewBindings.findChildViewById(rootView, R.id.config_image);
                                    if (configImage != null) {
                                        i11 = R.id.config_image_holder;
                                        RelativeLayout configImageHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.config_image_holder);
                                        if (configImageHolder != null) {
                                        i11 = R.id.config_save;
                                        Button configSave = (Button) ViewBindings.findChildViewById(rootView, R.id.config_save);
                                        if (configSave != null) {
                                        i11 = R.id.config_text_color;
                                        ImageView configTextColor = (ImageView) ViewBindings.findChildViewById(rootView, R.id.config_text_color);
                                        if (configTextColor != null) {
                                        i11 = R.id.folder_picker_holder;
                                        RelativeLayout folderPickerHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.folder_picker_holder);
                                        if (folderPickerHolder != null) {
                                        i11 = R.id.folder_picker_label;
                                        if (((MyTextView) ViewBindings.findChildViewById(rootView, R.id.folder_picker_label)) != null) {
                                        i11 = R.id.folder_picker_show_folder_name;
                                        MyAppCompatCheckbox folderPickerShowFolderName = (MyAppCompatCheckbox) ViewBindings.findChildViewById(rootView, R.id.folder_picker_show_folder_name);
                                        if (folderPickerShowFolderName != null) {
                                        i11 = R.id.folder_picker_show_folder_name_holder;
                                        RelativeLayout folderPickerShowFolderNameHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.folder_picker_show_folder_name_holder);
                                        if (folderPickerShowFolderNameHolder != null) {
                                        i11 = R.id.folder_picker_value;
                                        MyTextView folderPickerValue = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.folder_picker_value);
                                        if (folderPickerValue != null) {
                                        // root2 is the binding root, and the two presence-only
                                        // views are not among the arguments.
                                        return new WidgetConfigBinding(root2, configBgColor, configBgSeekbar, configFolderName, configImage, configImageHolder, configSave, configTextColor, folderPickerHolder, folderPickerShowFolderName, folderPickerShowFolderNameHolder, folderPickerValue);
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if config_save is absent, i11 holds R.id.config_save and that name
                // appears in the message.
                String resourceName4 = rootView.getResources().getResourceName(i11);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
            }
            // Any id outside 0 and 2 through 17 lands here and gets the activity_feedback binding,
            // as does a direct createBinding call with id 1. i12 follows the same tracking pattern
            // as the other cases.
            default: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View rootView = layoutInflater.inflate(R.layout.activity_feedback, null, false);
                int i12 = R.id.edt_body;
                EditText edtBody = (EditText) ViewBindings.findChildViewById(rootView, R.id.edt_body);
                if (edtBody != null) {
                    i12 = R.id.feedbackToolbar;
                    MaterialToolbar feedbackToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.feedbackToolbar);
                    if (feedbackToolbar != null) {
                        i12 = R.id.ll_excellent;
                        LinearLayout llExcellent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_excellent);
                        if (llExcellent != null) {
                            i12 = R.id.ll_good;
                            LinearLayout llGood = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_good);
                            if (llGood != null) {
                                i12 = R.id.ll_poor;
                                LinearLayout llPoor = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_poor);
                                if (llPoor != null) {
                                    i12 = R.id.txt_cancel;
                                    TextView txtCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_cancel);
                                    if (txtCancel != null) {
                                        i12 = R.id.txt_comment;
                                        TextView txtComment = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_comment);
                                        if (txtComment != null) {
                                        i12 = R.id.txt_description;
                                        TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_description);
                                        if (txtDescription != null) {
                                        i12 = R.id.txt_excellent;
                                        TextView txtExcellent = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_excellent);
                                        if (txtExcellent != null) {
                                        i12 = R.id.txt_good;
                                        TextView txtGood = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_good);
                                        if (txtGood != null) {
                                        i12 = R.id.txt_poor;
                                        TextView txtPoor = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_poor);
                                        if (txtPoor != null) {
                                        i12 = R.id.txt_question;
                                        TextView txtQuestion = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_question);
                                        if (txtQuestion != null) {
                                        i12 = R.id.txt_submit;
                                        TextView txtSubmit = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_submit);
                                        if (txtSubmit != null) {
                                        // The RelativeLayout cast happens only here, after all
                                        // thirteen child lookups have passed.
                                        return new FeedbackBinding((RelativeLayout) rootView, edtBody, feedbackToolbar, llExcellent, llGood, llPoor, txtCancel, txtComment, txtDescription, txtExcellent, txtGood, txtPoor, txtQuestion, txtSubmit);
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if ll_good is missing, i12 holds R.id.ll_good, and later views such as
                // txt_submit are never looked up.
                String resourceName5 = rootView.getResources().getResourceName(i12);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
            }
        }
    }

    /**
     * Runs the task: screen 1 finishes the activity and returns Unit.INSTANCE; every other
     * id returns the binding from createBinding, so any failure in that method propagates from
     * here unchanged.
     */
    @Override  // Function0
    public final Object invoke() {
        // Every branch except 1 makes the same call, and createBinding switches on screenId a
        // second time to pick the layout. Adding a screen therefore needs a case in createBinding;
        // here only a special non-binding action like 1 needs its own case.
        switch (this.screenId) {
            case 0:
                return createBinding();
            case 1:
                // This screen has no layout; it only closes the activity.
                this.activity.finish();
                // Callers get Unit.INSTANCE instead of a ViewBinding for this screen and
                // must not treat the result as a binding.
                return Unit.INSTANCE;
            case 2:
                return createBinding();
            case 3:
                return createBinding();
            case 4:
                return createBinding();
            case 5:
                return createBinding();
            case 6:
                return createBinding();
            case 7:
                return createBinding();
            case 8:
                return createBinding();
            case 9:
                return createBinding();
            case 10:
                return createBinding();
            case 11:
                return createBinding();
            case 12:
                return createBinding();
            case 13:
                return createBinding();
            case 14:
                return createBinding();
            case 15:
                return createBinding();
            case 16:
                return createBinding();
            case 17:
                return createBinding();
            // Unknown ids also reach createBinding, which maps them to the feedback layout.
            default:
                return createBinding();
        }
    }
}
