/*
 * Holds the views of a settings screen as final fields: the CoordinatorLayout root, checkbox rows
 * paired with the RelativeLayout row around each, rows carrying a text value, plain rows, section
 * labels and the inner containers. Its only behaviour is the constructor, which copies each
 * argument into the field of the same name, and getRoot, which returns the root. No inflation,
 * lookup or null check happens here, so whatever calls the constructor decides which view lands in
 * which field. Field declarations, constructor parameters and assignments all run in one order,
 * and a row added or removed has to change in all three lists at the same position.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.landetia.commons.views.MyAppCompatCheckbox;
import com.landetia.commons.views.MyTextView;

/**
 * Binding of activity_settings: checkbox rows, labels and plain rows. Every field is
 * final and set only by the constructor.
 */
public final class PropertiesBinding implements ViewBinding {
    /**
     * rootLayout is what getRoot returns. contentLayout further down has the same
     * CoordinatorLayout type, so swapping those two arguments compiles and would make getRoot
     * return the inner layout.
     */
    public final CoordinatorLayout rootLayout;

    /**
     * Each checkbox is followed by its holder, the row around it. All the fields are declared in
     * the order of their ids.
     */
    public final MyAppCompatCheckbox settingsAllowDownGesture;
    /**
     * Swapping a checkbox with its neighbouring holder fails to compile because the types differ,
     * but swapping two checkboxes, or two holders, compiles and silently cross-wires the rows.
     */
    public final RelativeLayout settingsAllowDownGestureHolder;
    public final MyAppCompatCheckbox settingsAllowInstantChange;
    public final RelativeLayout settingsAllowInstantChangeHolder;
    /**
     * settingsAllowOneToOneZoom and settingsAllowZoomingImages are separate checkbox rows four
     * pairs apart; nothing here ties one to the other.
     */
    public final MyAppCompatCheckbox settingsAllowOneToOneZoom;
    public final RelativeLayout settingsAllowOneToOneZoomHolder;
    /**
     * settingsAllowPhotoGestures and settingsAllowVideoGestures differ by one word and are both
     * MyAppCompatCheckbox, so passing one for the other compiles and the field then holds the
     * other row's checkbox.
     */
    public final MyAppCompatCheckbox settingsAllowPhotoGestures;
    public final RelativeLayout settingsAllowPhotoGesturesHolder;
    public final MyAppCompatCheckbox settingsAllowRotatingWithGestures;
    public final RelativeLayout settingsAllowRotatingWithGesturesHolder;
    public final MyAppCompatCheckbox settingsAllowVideoGestures;
    public final RelativeLayout settingsAllowVideoGesturesHolder;
    public final MyAppCompatCheckbox settingsAllowZoomingImages;
    public final RelativeLayout settingsAllowZoomingImagesHolder;
    public final MyAppCompatCheckbox settingsAnimateGifs;
    public final RelativeLayout settingsAnimateGifsHolder;
    /**
     * This is the first of four checkbox rows named with PasswordProtection; the others are the
     * excluded-item, file-deletion and hidden-item rows, each placed by name rather than grouped
     * with this one.
     */
    public final MyAppCompatCheckbox settingsAppPasswordProtection;
    public final RelativeLayout settingsAppPasswordProtectionHolder;
    /**
     * Video rows are spread by name: this one, settingsLoopVideos,
     * settingsOpenVideosOnSeparateScreen, settingsRememberLastVideoPosition and
     * settingsAllowVideoGestures, with settingsVideosLabel at the very end.
     */
    public final MyAppCompatCheckbox settingsAutoplayVideos;
    public final RelativeLayout settingsAutoplayVideosHolder;
    public final MyAppCompatCheckbox settingsBlackBackground;
    public final RelativeLayout settingsBlackBackgroundHolder;
    /**
     * The BottomActions stem appears in four fields: this checkbox and its holder,
     * settingsBottomActionsLabel right after, and the plain row settingsManageBottomActionsHolder
     * further down.
     */
    public final MyAppCompatCheckbox settingsBottomActionsCheckbox;
    public final RelativeLayout settingsBottomActionsCheckboxHolder;

    /**
     * From here on the labels and plain rows are declared among the checkbox rows, all in the
     * order of their ids.
     */
    public final TextView settingsBottomActionsLabel;
    /**
     * A plain row: only its RelativeLayout is held, with no checkbox or value text field for it.
     */
    public final RelativeLayout settingsChangeDateTimeFormatHolder;
    /**
     * Its value text, settingsClearCacheSize, follows the holder, while for
     * settingsFileLoadingPriority the value comes first; a value field's name stem, not its
     * position, tells which row it belongs to.
     */
    public final RelativeLayout settingsClearCacheHolder;
    public final MyTextView settingsClearCacheSize;
    /**
     * contentLayout sits between settingsClearCacheSize and settingsCropThumbnails in the field
     * list, the parameter list and the assignments alike; getRoot never returns it.
     */
    public final CoordinatorLayout contentLayout;

    public final MyAppCompatCheckbox settingsCropThumbnails;
    public final RelativeLayout settingsCropThumbnailsHolder;
    /**
     * Labels are placed by name among the rows. This one sits between the crop-thumbnails row and
     * the delete-empty-folders row, so field position says nothing about which rows a label heads.
     */
    public final TextView settingsDeepZoomableImagesLabel;
    public final MyAppCompatCheckbox settingsDeleteEmptyFolders;
    public final RelativeLayout settingsDeleteEmptyFoldersHolder;
    /**
     * The second holder followed by a Size value; as with the clear-cache pair, the two share a
     * name stem.
     */
    public final RelativeLayout settingsEmptyRecycleBinHolder;
    public final MyTextView settingsEmptyRecycleBinSize;
    public final MyAppCompatCheckbox settingsEnablePullToRefresh;
    public final RelativeLayout settingsEnablePullToRefreshHolder;
    public final MyAppCompatCheckbox settingsExcludedItemPasswordProtection;
    public final RelativeLayout settingsExcludedItemPasswordProtectionHolder;
    /**
     * settingsExportFavoritesHolder and settingsExportHolder are adjacent RelativeLayout
     * arguments, so exchanging them compiles; the Import pair further down has the same shape.
     */
    public final RelativeLayout settingsExportFavoritesHolder;
    public final RelativeLayout settingsExportHolder;
    /**
     * The ExtendedDetails stem runs through this label, the hide and show checkbox rows with their
     * holders, and settingsManageExtendedDetailsHolder, all in different places.
     */
    public final TextView settingsExtendedDetailsLabel;
    public final MyAppCompatCheckbox settingsFileDeletionPasswordProtection;
    public final RelativeLayout settingsFileDeletionPasswordProtectionHolder;
    /**
     * A value text declared before its holder, the reverse of the clear-cache and recycle-bin
     * pairs.
     */
    public final MyTextView settingsFileLoadingPriority;
    public final RelativeLayout settingsFileLoadingPriorityHolder;
    public final TextView settingsFileOperationsLabel;
    /**
     * Held only as a row, while settingsFolderThumbnailStyle right after has both a value text and
     * a holder, so the two thumbnail-style rows are not built alike.
     */
    public final RelativeLayout settingsFileThumbnailStyleHolder;
    public final MyTextView settingsFolderThumbnailStyle;
    public final RelativeLayout settingsFolderThumbnailStyleHolder;
    /**
     * Two labels back to back, both TextView, so a swap between these arguments compiles.
     */
    public final TextView settingsFullscreenMediaLabel;
    public final TextView settingsGeneralSettingsLabel;

    /**
     * Hidden items appear in three unrelated places: this password row, settingsShowHiddenItems
     * and settingsManageHiddenFoldersHolder.
     */
    public final MyAppCompatCheckbox settingsHiddenItemPasswordProtection;
    public final RelativeLayout settingsHiddenItemPasswordProtectionHolder;
    public final MyAppCompatCheckbox settingsHideExtendedDetails;
    public final RelativeLayout settingsHideExtendedDetailsHolder;
    /**
     * The last checkbox pair before settingsHolder; the LinearLayout argument after it separates
     * this pair from the import rows in the argument list.
     */
    public final MyAppCompatCheckbox settingsHideSystemUi;
    public final RelativeLayout settingsHideSystemUiHolder;

    /**
     * settingsHolder, scrollView and toolbar are the only fields of their types. A misplaced
     * argument for one of them fails to compile, unlike the checkbox, row and label arguments.
     */
    public final LinearLayout settingsHolder;

    /**
     * Two adjacent plain rows of the same type, mirroring the export pair; passing them in reverse
     * compiles.
     */
    public final RelativeLayout settingsImportFavoritesHolder;
    public final RelativeLayout settingsImportHolder;
    public final MyAppCompatCheckbox settingsKeepLastModified;
    public final RelativeLayout settingsKeepLastModifiedHolder;
    /**
     * A value text for the language row; the settingsUseEnglish checkbox row near the end is a
     * distinct field with no link to it here.
     */
    public final MyTextView settingsLanguage;
    public final RelativeLayout settingsLanguageHolder;
    public final MyAppCompatCheckbox settingsLoopVideos;
    public final RelativeLayout settingsLoopVideosHolder;
    /**
     * With settingsLoopVideosHolder just before, this begins a run of five consecutive
     * RelativeLayout arguments, so any reordering among them compiles.
     */
    public final RelativeLayout settingsManageBottomActionsHolder;
    public final RelativeLayout settingsManageExcludedFoldersHolder;
    public final RelativeLayout settingsManageExtendedDetailsHolder;
    public final RelativeLayout settingsManageHiddenFoldersHolder;
    /**
     * The one Manage row that carries a value text, stored ahead of its holder.
     */
    public final MyTextView settingsManageIncludedFolders;
    public final RelativeLayout settingsManageIncludedFoldersHolder;
    public final MyAppCompatCheckbox settingsMaxBrightness;
    public final RelativeLayout settingsMaxBrightnessHolder;
    public final TextView settingsMigratingLabel;

    /**
     * scrollView sits between settingsMigratingLabel and settingsOpenVideosOnSeparateScreen in the
     * fields, parameters and assignments alike.
     */
    public final NestedScrollView scrollView;

    public final MyAppCompatCheckbox settingsOpenVideosOnSeparateScreen;
    public final RelativeLayout settingsOpenVideosOnSeparateScreenHolder;
    /**
     * Recycle-bin views are spread by name: this label, settingsEmptyRecycleBinHolder with its
     * size text, settingsShowRecycleBin, settingsShowRecycleBinLast and settingsUseRecycleBin.
     */
    public final TextView settingsRecycleBinLabel;
    public final MyAppCompatCheckbox settingsRememberLastVideoPosition;
    public final RelativeLayout settingsRememberLastVideoPositionHolder;
    /**
     * Another value text placed before its holder.
     */
    public final MyTextView settingsScreenRotation;
    public final RelativeLayout settingsScreenRotationHolder;
    /**
     * settingsScrollHorizontally is a checkbox row and settingsScrollingLabel, two lines down, is
     * a label; the shared prefix does not make them one row.
     */
    public final MyAppCompatCheckbox settingsScrollHorizontally;
    public final RelativeLayout settingsScrollHorizontallyHolder;
    public final TextView settingsScrollingLabel;
    public final MyAppCompatCheckbox settingsSearchAllFiles;
    public final RelativeLayout settingsSearchAllFilesHolder;
    public final TextView settingsSecurityLabel;
    public final MyAppCompatCheckbox settingsShowExtendedDetails;
    public final RelativeLayout settingsShowExtendedDetailsHolder;
    public final MyAppCompatCheckbox settingsShowHiddenItems;
    public final RelativeLayout settingsShowHiddenItemsHolder;
    public final MyAppCompatCheckbox settingsShowHighestQuality;
    public final RelativeLayout settingsShowHighestQualityHolder;
    public final MyAppCompatCheckbox settingsShowNotch;
    public final RelativeLayout settingsShowNotchHolder;
    /**
     * settingsShowRecycleBin and settingsShowRecycleBinLast are adjacent pairs of identical types,
     * so exchanging the two whole pairs compiles.
     */
    public final MyAppCompatCheckbox settingsShowRecycleBin;
    public final RelativeLayout settingsShowRecycleBinHolder;
    public final MyAppCompatCheckbox settingsShowRecycleBinLast;
    public final RelativeLayout settingsShowRecycleBinLastHolder;
    public final MyAppCompatCheckbox settingsSkipDeleteConfirmation;
    public final RelativeLayout settingsSkipDeleteConfirmationHolder;
    public final TextView settingsThumbnailsLabel;

    /**
     * toolbar sits between settingsThumbnailsLabel and settingsUseEnglish in every list.
     */
    public final MaterialToolbar toolbar;

    /**
     * settingsUseEnglish and settingsUseRecycleBin are the last two pairs; the parameter after
     * them is a TextView, so passing a RelativeLayout holder in its place fails to compile.
     */
    public final MyAppCompatCheckbox settingsUseEnglish;
    public final RelativeLayout settingsUseEnglishHolder;
    public final MyAppCompatCheckbox settingsUseRecycleBin;
    public final RelativeLayout settingsUseRecycleBinHolder;
    /**
     * settingsVideosLabel is the last field, parameter and assignment; a new final field appended
     * here needs its own parameter and assignment as well.
     */
    public final TextView settingsVideosLabel;

    /**
     * Every field is a blank final, so an assignment dropped from this body is a compile error,
     * while two arguments of one type exchanged at a call site are not.
     */
    public PropertiesBinding(
            CoordinatorLayout rootLayout,
            MyAppCompatCheckbox settingsAllowDownGesture,
            RelativeLayout settingsAllowDownGestureHolder,
            MyAppCompatCheckbox settingsAllowInstantChange,
            RelativeLayout settingsAllowInstantChangeHolder,
            MyAppCompatCheckbox settingsAllowOneToOneZoom,
            RelativeLayout settingsAllowOneToOneZoomHolder,
            MyAppCompatCheckbox settingsAllowPhotoGestures,
            RelativeLayout settingsAllowPhotoGesturesHolder,
            MyAppCompatCheckbox settingsAllowRotatingWithGestures,
            RelativeLayout settingsAllowRotatingWithGesturesHolder,
            MyAppCompatCheckbox settingsAllowVideoGestures,
            RelativeLayout settingsAllowVideoGesturesHolder,
            MyAppCompatCheckbox settingsAllowZoomingImages,
            RelativeLayout settingsAllowZoomingImagesHolder,
            MyAppCompatCheckbox settingsAnimateGifs,
            RelativeLayout settingsAnimateGifsHolder,
            MyAppCompatCheckbox settingsAppPasswordProtection,
            RelativeLayout settingsAppPasswordProtectionHolder,
            MyAppCompatCheckbox settingsAutoplayVideos,
            RelativeLayout settingsAutoplayVideosHolder,
            MyAppCompatCheckbox settingsBlackBackground,
            RelativeLayout settingsBlackBackgroundHolder,
            MyAppCompatCheckbox settingsBottomActionsCheckbox,
            RelativeLayout settingsBottomActionsCheckboxHolder,
            TextView settingsBottomActionsLabel,
            RelativeLayout settingsChangeDateTimeFormatHolder,
            RelativeLayout settingsClearCacheHolder,
            MyTextView settingsClearCacheSize,
            CoordinatorLayout contentLayout,
            MyAppCompatCheckbox settingsCropThumbnails,
            RelativeLayout settingsCropThumbnailsHolder,
            TextView settingsDeepZoomableImagesLabel,
            MyAppCompatCheckbox settingsDeleteEmptyFolders,
            RelativeLayout settingsDeleteEmptyFoldersHolder,
            RelativeLayout settingsEmptyRecycleBinHolder,
            MyTextView settingsEmptyRecycleBinSize,
            MyAppCompatCheckbox settingsEnablePullToRefresh,
            RelativeLayout settingsEnablePullToRefreshHolder,
            MyAppCompatCheckbox settingsExcludedItemPasswordProtection,
            RelativeLayout settingsExcludedItemPasswordProtectionHolder,
            RelativeLayout settingsExportFavoritesHolder,
            RelativeLayout settingsExportHolder,
            TextView settingsExtendedDetailsLabel,
            MyAppCompatCheckbox settingsFileDeletionPasswordProtection,
            RelativeLayout settingsFileDeletionPasswordProtectionHolder,
            MyTextView settingsFileLoadingPriority,
            RelativeLayout settingsFileLoadingPriorityHolder,
            TextView settingsFileOperationsLabel,
            RelativeLayout settingsFileThumbnailStyleHolder,
            MyTextView settingsFolderThumbnailStyle,
            RelativeLayout settingsFolderThumbnailStyleHolder,
            TextView settingsFullscreenMediaLabel,
            TextView settingsGeneralSettingsLabel,
            MyAppCompatCheckbox settingsHiddenItemPasswordProtection,
            RelativeLayout settingsHiddenItemPasswordProtectionHolder,
            MyAppCompatCheckbox settingsHideExtendedDetails,
            RelativeLayout settingsHideExtendedDetailsHolder,
            MyAppCompatCheckbox settingsHideSystemUi,
            RelativeLayout settingsHideSystemUiHolder,
            LinearLayout settingsHolder,
            RelativeLayout settingsImportFavoritesHolder,
            RelativeLayout settingsImportHolder,
            MyAppCompatCheckbox settingsKeepLastModified,
            RelativeLayout settingsKeepLastModifiedHolder,
            MyTextView settingsLanguage,
            RelativeLayout settingsLanguageHolder,
            MyAppCompatCheckbox settingsLoopVideos,
            RelativeLayout settingsLoopVideosHolder,
            RelativeLayout settingsManageBottomActionsHolder,
            RelativeLayout settingsManageExcludedFoldersHolder,
            RelativeLayout settingsManageExtendedDetailsHolder,
            RelativeLayout settingsManageHiddenFoldersHolder,
            MyTextView settingsManageIncludedFolders,
            RelativeLayout settingsManageIncludedFoldersHolder,
            MyAppCompatCheckbox settingsMaxBrightness,
            RelativeLayout settingsMaxBrightnessHolder,
            TextView settingsMigratingLabel,
            NestedScrollView scrollView,
            MyAppCompatCheckbox settingsOpenVideosOnSeparateScreen,
            RelativeLayout settingsOpenVideosOnSeparateScreenHolder,
            TextView settingsRecycleBinLabel,
            MyAppCompatCheckbox settingsRememberLastVideoPosition,
            RelativeLayout settingsRememberLastVideoPositionHolder,
            MyTextView settingsScreenRotation,
            RelativeLayout settingsScreenRotationHolder,
            MyAppCompatCheckbox settingsScrollHorizontally,
            RelativeLayout settingsScrollHorizontallyHolder,
            TextView settingsScrollingLabel,
            MyAppCompatCheckbox settingsSearchAllFiles,
            RelativeLayout settingsSearchAllFilesHolder,
            TextView settingsSecurityLabel,
            MyAppCompatCheckbox settingsShowExtendedDetails,
            RelativeLayout settingsShowExtendedDetailsHolder,
            MyAppCompatCheckbox settingsShowHiddenItems,
            RelativeLayout settingsShowHiddenItemsHolder,
            MyAppCompatCheckbox settingsShowHighestQuality,
            RelativeLayout settingsShowHighestQualityHolder,
            MyAppCompatCheckbox settingsShowNotch,
            RelativeLayout settingsShowNotchHolder,
            MyAppCompatCheckbox settingsShowRecycleBin,
            RelativeLayout settingsShowRecycleBinHolder,
            MyAppCompatCheckbox settingsShowRecycleBinLast,
            RelativeLayout settingsShowRecycleBinLastHolder,
            MyAppCompatCheckbox settingsSkipDeleteConfirmation,
            RelativeLayout settingsSkipDeleteConfirmationHolder,
            TextView settingsThumbnailsLabel,
            MaterialToolbar toolbar,
            MyAppCompatCheckbox settingsUseEnglish,
            RelativeLayout settingsUseEnglishHolder,
            MyAppCompatCheckbox settingsUseRecycleBin,
            RelativeLayout settingsUseRecycleBinHolder,
            TextView settingsVideosLabel
    ) {
        // Assignments mirror the parameter list one for one; the blank lines split them into the
        // same groups as the field declarations.
        this.rootLayout = rootLayout;

        // Each line copies one reference; nothing checks that a holder contains the checkbox
        // assigned beside it.
        this.settingsAllowDownGesture = settingsAllowDownGesture;
        this.settingsAllowDownGestureHolder = settingsAllowDownGestureHolder;
        this.settingsAllowInstantChange = settingsAllowInstantChange;
        this.settingsAllowInstantChangeHolder = settingsAllowInstantChangeHolder;
        this.settingsAllowOneToOneZoom = settingsAllowOneToOneZoom;
        this.settingsAllowOneToOneZoomHolder = settingsAllowOneToOneZoomHolder;
        this.settingsAllowPhotoGestures = settingsAllowPhotoGestures;
        this.settingsAllowPhotoGesturesHolder = settingsAllowPhotoGesturesHolder;
        this.settingsAllowRotatingWithGestures = settingsAllowRotatingWithGestures;
        this.settingsAllowRotatingWithGesturesHolder = settingsAllowRotatingWithGesturesHolder;
        this.settingsAllowVideoGestures = settingsAllowVideoGestures;
        this.settingsAllowVideoGesturesHolder = settingsAllowVideoGesturesHolder;
        this.settingsAllowZoomingImages = settingsAllowZoomingImages;
        this.settingsAllowZoomingImagesHolder = settingsAllowZoomingImagesHolder;
        this.settingsAnimateGifs = settingsAnimateGifs;
        this.settingsAnimateGifsHolder = settingsAnimateGifsHolder;
        this.settingsAppPasswordProtection = settingsAppPasswordProtection;
        this.settingsAppPasswordProtectionHolder = settingsAppPasswordProtectionHolder;
        this.settingsAutoplayVideos = settingsAutoplayVideos;
        this.settingsAutoplayVideosHolder = settingsAutoplayVideosHolder;
        this.settingsBlackBackground = settingsBlackBackground;
        this.settingsBlackBackgroundHolder = settingsBlackBackgroundHolder;
        this.settingsBottomActionsCheckbox = settingsBottomActionsCheckbox;
        this.settingsBottomActionsCheckboxHolder = settingsBottomActionsCheckboxHolder;

        // This group ends with contentLayout, the second CoordinatorLayout, which is assigned
        // separately from rootLayout even if a caller passes one object for both.
        this.settingsBottomActionsLabel = settingsBottomActionsLabel;
        this.settingsChangeDateTimeFormatHolder = settingsChangeDateTimeFormatHolder;
        this.settingsClearCacheHolder = settingsClearCacheHolder;
        this.settingsClearCacheSize = settingsClearCacheSize;
        this.contentLayout = contentLayout;

        // Each label, value text and holder here is taken as passed; a null argument leaves a null
        // field that only shows up when the field is used.
        this.settingsCropThumbnails = settingsCropThumbnails;
        this.settingsCropThumbnailsHolder = settingsCropThumbnailsHolder;
        this.settingsDeepZoomableImagesLabel = settingsDeepZoomableImagesLabel;
        this.settingsDeleteEmptyFolders = settingsDeleteEmptyFolders;
        this.settingsDeleteEmptyFoldersHolder = settingsDeleteEmptyFoldersHolder;
        this.settingsEmptyRecycleBinHolder = settingsEmptyRecycleBinHolder;
        this.settingsEmptyRecycleBinSize = settingsEmptyRecycleBinSize;
        this.settingsEnablePullToRefresh = settingsEnablePullToRefresh;
        this.settingsEnablePullToRefreshHolder = settingsEnablePullToRefreshHolder;
        this.settingsExcludedItemPasswordProtection = settingsExcludedItemPasswordProtection;
        this.settingsExcludedItemPasswordProtectionHolder = settingsExcludedItemPasswordProtectionHolder;
        this.settingsExportFavoritesHolder = settingsExportFavoritesHolder;
        this.settingsExportHolder = settingsExportHolder;
        this.settingsExtendedDetailsLabel = settingsExtendedDetailsLabel;
        this.settingsFileDeletionPasswordProtection = settingsFileDeletionPasswordProtection;
        this.settingsFileDeletionPasswordProtectionHolder = settingsFileDeletionPasswordProtectionHolder;
        this.settingsFileLoadingPriority = settingsFileLoadingPriority;
        this.settingsFileLoadingPriorityHolder = settingsFileLoadingPriorityHolder;
        this.settingsFileOperationsLabel = settingsFileOperationsLabel;
        this.settingsFileThumbnailStyleHolder = settingsFileThumbnailStyleHolder;
        this.settingsFolderThumbnailStyle = settingsFolderThumbnailStyle;
        this.settingsFolderThumbnailStyleHolder = settingsFolderThumbnailStyleHolder;
        this.settingsFullscreenMediaLabel = settingsFullscreenMediaLabel;
        this.settingsGeneralSettingsLabel = settingsGeneralSettingsLabel;

        this.settingsHiddenItemPasswordProtection = settingsHiddenItemPasswordProtection;
        this.settingsHiddenItemPasswordProtectionHolder = settingsHiddenItemPasswordProtectionHolder;
        this.settingsHideExtendedDetails = settingsHideExtendedDetails;
        this.settingsHideExtendedDetailsHolder = settingsHideExtendedDetailsHolder;
        this.settingsHideSystemUi = settingsHideSystemUi;
        this.settingsHideSystemUiHolder = settingsHideSystemUiHolder;

        // settingsHolder, the LinearLayout, gets its own block, just as its field sits alone
        // between the hide-system-UI pair and the import rows.
        this.settingsHolder = settingsHolder;

        this.settingsImportFavoritesHolder = settingsImportFavoritesHolder;
        this.settingsImportHolder = settingsImportHolder;
        this.settingsKeepLastModified = settingsKeepLastModified;
        this.settingsKeepLastModifiedHolder = settingsKeepLastModifiedHolder;
        this.settingsLanguage = settingsLanguage;
        this.settingsLanguageHolder = settingsLanguageHolder;
        this.settingsLoopVideos = settingsLoopVideos;
        this.settingsLoopVideosHolder = settingsLoopVideosHolder;
        this.settingsManageBottomActionsHolder = settingsManageBottomActionsHolder;
        this.settingsManageExcludedFoldersHolder = settingsManageExcludedFoldersHolder;
        this.settingsManageExtendedDetailsHolder = settingsManageExtendedDetailsHolder;
        this.settingsManageHiddenFoldersHolder = settingsManageHiddenFoldersHolder;
        this.settingsManageIncludedFolders = settingsManageIncludedFolders;
        this.settingsManageIncludedFoldersHolder = settingsManageIncludedFoldersHolder;
        this.settingsMaxBrightness = settingsMaxBrightness;
        this.settingsMaxBrightnessHolder = settingsMaxBrightnessHolder;
        this.settingsMigratingLabel = settingsMigratingLabel;

        // scrollView, the NestedScrollView, likewise gets its own block between the migrating
        // label and the open-videos pair.
        this.scrollView = scrollView;

        this.settingsOpenVideosOnSeparateScreen = settingsOpenVideosOnSeparateScreen;
        this.settingsOpenVideosOnSeparateScreenHolder = settingsOpenVideosOnSeparateScreenHolder;
        this.settingsRecycleBinLabel = settingsRecycleBinLabel;
        this.settingsRememberLastVideoPosition = settingsRememberLastVideoPosition;
        this.settingsRememberLastVideoPositionHolder = settingsRememberLastVideoPositionHolder;
        this.settingsScreenRotation = settingsScreenRotation;
        this.settingsScreenRotationHolder = settingsScreenRotationHolder;
        this.settingsScrollHorizontally = settingsScrollHorizontally;
        this.settingsScrollHorizontallyHolder = settingsScrollHorizontallyHolder;
        this.settingsScrollingLabel = settingsScrollingLabel;
        this.settingsSearchAllFiles = settingsSearchAllFiles;
        this.settingsSearchAllFilesHolder = settingsSearchAllFilesHolder;
        this.settingsSecurityLabel = settingsSecurityLabel;
        this.settingsShowExtendedDetails = settingsShowExtendedDetails;
        this.settingsShowExtendedDetailsHolder = settingsShowExtendedDetailsHolder;
        this.settingsShowHiddenItems = settingsShowHiddenItems;
        this.settingsShowHiddenItemsHolder = settingsShowHiddenItemsHolder;
        this.settingsShowHighestQuality = settingsShowHighestQuality;
        this.settingsShowHighestQualityHolder = settingsShowHighestQualityHolder;
        this.settingsShowNotch = settingsShowNotch;
        this.settingsShowNotchHolder = settingsShowNotchHolder;
        this.settingsShowRecycleBin = settingsShowRecycleBin;
        this.settingsShowRecycleBinHolder = settingsShowRecycleBinHolder;
        this.settingsShowRecycleBinLast = settingsShowRecycleBinLast;
        this.settingsShowRecycleBinLastHolder = settingsShowRecycleBinLastHolder;
        this.settingsSkipDeleteConfirmation = settingsSkipDeleteConfirmation;
        this.settingsSkipDeleteConfirmationHolder = settingsSkipDeleteConfirmationHolder;
        this.settingsThumbnailsLabel = settingsThumbnailsLabel;

        // toolbar follows the same pattern: its own block between the thumbnails label and the
        // use-English pair.
        this.toolbar = toolbar;

        this.settingsUseEnglish = settingsUseEnglish;
        this.settingsUseEnglishHolder = settingsUseEnglishHolder;
        this.settingsUseRecycleBin = settingsUseRecycleBin;
        this.settingsUseRecycleBinHolder = settingsUseRecycleBinHolder;
        this.settingsVideosLabel = settingsVideosLabel;
    }

    /**
     * Returns rootLayout, never contentLayout, settingsHolder or scrollView, so a caller placing
     * this screen adds the outer CoordinatorLayout.
     */
    @NonNull
    @Override
    public View getRoot() { return rootLayout; }
}
