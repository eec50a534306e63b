/*
 * Runs one of several unrelated jobs, chosen by the type code given at construction, and casts the
 * four untyped slots to that job's argument types inside run. Type 0 hands a transport event to
 * its named backend under the scheduler's synchronizer. Type 1 reports a finished copy or move,
 * and type 2 applies a folder rename and queues follow-up work. Type 3 shows the multi-image
 * resize dialog, type 4 prunes cached media whose files are gone, and any other code stores a new
 * directory with its media. Callers must place the arguments in the order each case casts them.
 */
package app.transport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.LambdaAdapter;

import kotlin.jvm.internal.Ref;

import app.databinding.SetWallpaperActionsBinding;

import app.misc.NavigationUtils;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;

import wrappers.DialogCallback;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.landetia.commons.views.MyTextInputLayout;
import com.landetia.galleryapp.R;

import com.google.android.datatransport.TransportScheduleCallback;

import gallery.ui.FoldersFragment;

import kotlin.jvm.functions.Function0;

import theme.ThemeRefresher;

import com.google.android.datatransport.runtime.backends.TransportBackend;

import transport.DefaultBackend;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import activities.ActivityTask;
import activities.BaseActivity;

import app.models.Directory;
import app.models.Medium;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import storage.FileOperations;

import kotlin.text.StringsKt;

import core.FeatureFlags;

import app.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import app.browser.Browser;

import databases.DirectoryDao;
import databases.MediumDao;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

// Runnable holding four arguments; the type code selects which task runs.
public final class BackgroundTask implements Runnable
{
	/**
	 * Selects the branch of run: codes 0 to 4 each have their own case, and any other value
	 * reaches the default branch.
	 */
	public final int type;
	/**
	 * Each case casts these slots to its own types, so arguments passed in the wrong order fail
	 * with ClassCastException only when run executes.
	 */
	public final Object first, second, third, fourth;

	/**
	 * Arguments are stored unchecked; null checks happen later inside run, and only for case 1
	 * onward, never for case 0.
	 */
	public BackgroundTask(Object first, Object second, Object third, Object fourth, int type)
	{
		this.type = type;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	@Override
	public final void run()
	{
		// The arrow-form cases do not fall through, so each job ends at its closing brace without
		// needing a break.
		switch (type)
		{
			case 0 -> {
				Scheduler scheduler = (Scheduler) first;
				TransportContext transportContext = (TransportContext) second;
				TransportScheduleCallback callback = (TransportScheduleCallback) third;
				EventInternal transportLogger = (EventInternal) fourth;
				try
				{
					// The backend is looked up by the name carried in the transport context, and a
					// null result means no backend of that name is registered.
					TransportBackend backend = scheduler.backendRegistry.get(transportContext.getBackendName());
					if(backend == null)
					{
						String msg = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
						Scheduler.LOG.warning(msg);
						// A missing backend is reported to the callback as an
						// IllegalArgumentException rather than thrown, so the task itself
						// completes normally.
						callback.onSchedule(new IllegalArgumentException(msg));
					}
					else
					{
						// The backend decorates the event before it is stored, and the cast
						// requires every registered backend to be a DefaultBackend.
						EventInternal delegate = ((DefaultBackend) backend).decorate(transportLogger);
						SynchronizationGuard guard = scheduler.synchronizer;
						// The work runs inside the synchronizer's critical section, which requires
						// the guard to be an SQLiteEventStore.
						ScheduledWork executor = new ScheduledWork(scheduler, transportContext, delegate, 0);
                        ((SQLiteEventStore) guard).runCriticalSection(executor);
						// A null argument tells the callback that scheduling succeeded.
						callback.onSchedule(null);
					}
				}
				catch(Exception e)
				{
					// Any failure during lookup, decoration or storage is logged and passed to the
					// callback instead of being rethrown.
					Scheduler.LOG.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
				}
                }
			case 1 ->  {

                    ArrayList updatedPaths = (ArrayList) first;
                    BaseActivity activity = (BaseActivity) second;
                    Ref.IntRef fileCountToCopy = (Ref.IntRef) third;
                    String destination = (String) fourth;
                    // Each checkNotNullParameter throws at once if its slot is null, so the
                    // listener is never reached with a missing argument.
                    Intrinsics.checkNotNullParameter(updatedPaths, "$updatedPaths");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(fileCountToCopy, "$fileCountToCopy");
                    Intrinsics.checkNotNullParameter(destination, "$destination");
                    // When paths were returned, success means no more files were expected than
                    // paths came back. For example, 3 expected with 3 returned gives true, but 4
                    // expected with 3 returned gives false. The last flag is true only when
                    // exactly one path came back.
                    if (!updatedPaths.isEmpty()) {
                        activity.copyMoveListener.onFinished(false, fileCountToCopy.element <= updatedPaths.size(), destination, updatedPaths.size() == 1);
                    } else {
                        // When no paths came back, the operation counts as successful only if
                        // nothing was expected to be copied.
                        activity.copyMoveListener.onFinished(false, fileCountToCopy.element == 0, destination, false);
                    }
                }

			case 2 -> {
                    Directory firstDir = (Directory) first;
                    Browser browser = (Browser) second;
                    String newPath = (String) third;
                    String sourcePath = (String) fourth;
                    Intrinsics.checkNotNullParameter(firstDir, "$firstDir");
                    Intrinsics.checkNotNullParameter(browser, "this$0");
                    Intrinsics.checkNotNullParameter(newPath, "$it");
                    Intrinsics.checkNotNullParameter(sourcePath, "$sourcePath");
                    // The directory model is changed in place before the refresh, so the list
                    // shows the new path, name and thumbnail.
                    firstDir.path = newPath;
                    firstDir.name = NavigationUtils.getFileName(newPath);
                    String oldFilename = NavigationUtils.getFileName(firstDir.thumbnail);
                    // The thumbnail keeps its file name, as getFileName returns it, but is
                    // re-rooted under the new folder path.
                    File oldFile = new File(newPath, oldFilename);
                    String absolutePath = oldFile.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    firstDir.thumbnail = absolutePath;
                    // Passing the browser's own items redraws the list it is already showing.
                    browser.refresh(browser.items);
                    // Follow-up work for the rename, given the updated directory and the old
                    // sourcePath, is handed to runInBackground as ActivityTask type 9.
                    FeatureFlags.runInBackground(new ActivityTask(browser, firstDir, sourcePath, 9));
                }
			case 3 -> {
                    BaseActivity caller = (BaseActivity) first;
                    List imagePaths = (List) second;
                    List imageSizes = (List) third;
                    Function0 callback = (Function0) fourth;
                    Intrinsics.checkNotNullParameter(caller, "$this_launchResizeMultipleImagesDialog");
                    Intrinsics.checkNotNullParameter(imagePaths, "$imagePaths");
                    Intrinsics.checkNotNullParameter(imageSizes, "$imageSizes");
                    // The caller's callback, the only argument in this case that is not
                    // null-checked, is wrapped in a DialogCallback that is kept on the resize
                    // state.
                    DialogCallback dialogCreator = new DialogCallback(1, callback);
                    dialogs.ResizeImagesState resizeState = new dialogs.ResizeImagesState();
                    resizeState.activity = caller;
                    resizeState.paths = imagePaths;
                    resizeState.sizes = imageSizes;
                    resizeState.callback = dialogCreator;
                    // The layout is inflated without a parent. Its three required child views are
                    // then looked up in a fixed order: factor field, input layout, progress bar.
                    View dialogView = caller.getLayoutInflater().inflate(R.layout.dialog_resize_multiple_images, null, false);
                    // id tracks the view that is currently being checked, so it names the first
                    // missing view when the exception below is thrown.
                    int id = R.id.resize_factor_edit_text;
                    TextInputEditText textInputEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.resize_factor_edit_text);
                    if (textInputEditText != null) {
                        MyTextInputLayout myTextInputLayout = (MyTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.resize_factor_input_layout);
                        if (myTextInputLayout != null) {
                            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.resize_progress);
                            if (linearProgressIndicator != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) dialogView;
                                resizeState.binding = new SetWallpaperActionsBinding(constraintLayout, textInputEditText, myTextInputLayout, linearProgressIndicator, 6);
                                resizeState.progressBar = linearProgressIndicator;
                                resizeState.factorInput = textInputEditText;
                                // The factor field starts at 75. The progress bar's maximum equals
                                // the number of image paths, so 12 images give a maximum of 12.
                                textInputEditText.setText("75");
                                ((LinearProgressIndicator) resizeState.progressBar).setMax(((List) resizeState.paths).size());
                                ((LinearProgressIndicator) resizeState.progressBar).setIndicatorColor(ThemeRefresher.getAccentColor((BaseActivity) resizeState.activity));
                                androidx.appcompat.app.AlertDialog.Builder builder = ThemeRefresher.newDialogBuilder((BaseActivity) resizeState.activity);
                                builder.setPositiveButton(R.string.ok, null);
                                builder.setNegativeButton(R.string.cancel, null);
                                BaseActivity activity = (BaseActivity) resizeState.activity;
                                SetWallpaperActionsBinding binding = (SetWallpaperActionsBinding) resizeState.binding;
                                int variant = binding.variant;
                                ViewGroup rootView = binding.rootView;
                                ConstraintLayout root;
                                switch (variant) {
                                    case 2:
                                        root = (ConstraintLayout) rootView;
                                        break;
                                    default:
                                        root = (ConstraintLayout) rootView;
                                        break;
                                }
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                // The dialog gets the resize title and a LambdaAdapter built from
                                // 21 and the full resize state. The early return means the
                                // exception below is reached only when a view is missing.
                                ThemeRefresher.showDialog(activity, root, builder, R.string.resize_multiple_images, null, false, new LambdaAdapter(21, resizeState), 24);
                                return;
                            } else {
                                id = R.id.resize_progress;
                            }
                        } else {
                            id = R.id.resize_factor_input_layout;
                        }
                    }
                    // The message names the resource of the missing view; for example, the
                    // progress bar's id appears when only that view is absent.
                    String resourceName = dialogView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName)); }
			case 4 -> {
                    Ref.ObjectRef media = (Ref.ObjectRef) first;
                    ArrayList mediaToDelete = (ArrayList) second;
                    Context context = (Context) third;
                    String otgPath = (String) fourth;


                    Intrinsics.checkNotNullParameter(media, "$media");
                    Intrinsics.checkNotNullParameter(mediaToDelete, "$mediaToDelete");
                    Intrinsics.checkNotNullParameter(context, "$this_getCachedMedia");
                    Intrinsics.checkNotNullParameter(otgPath, "$OTGPath");

                    // The first pass keeps only the cached media whose path no longer exists, as
                    // checked by pathExists with the OTG path.
                    Iterable iterable = (Iterable) media.element;
                    ArrayList missing = new ArrayList();
                    for (Object obj : iterable) {
                        if (!FileOperations.pathExists(context, ((Medium) obj).path, otgPath)) {
                            missing.add(obj);
                        }
                    }
                    Iterator it = missing.iterator();
                    while (true) {
                        // The flag is reset on every pass, so each missing medium is classified on
                        // its own.
                        boolean inRecycleBin = true;
                        if (it.hasNext()) {
                            Medium medium = (Medium) it.next();


                            String path = medium.path;
                            String recycleBinPath = FileOperations.getRecycleBinPath(context);
                            // A case-sensitive prefix test against the recycle bin path decides
                            // what happens to each missing file. Entries under that path are
                            // removed through deleteFromRecycleBin, and all others join
                            // mediaToDelete.
                            if (!StringsKt.startsWith(path, recycleBinPath, false)) {
                                inRecycleBin = false;
                            }
                            if (inRecycleBin) {
                                AppConfig.deleteFromRecycleBin(context, medium.path);
                            } else {
                                mediaToDelete.add(medium);
                            }
                        } else {
                            // Once the iterator is exhausted, mediaToDelete is deleted in a single
                            // DAO call, including any entries the caller already put in it. After
                            // that, each favourite among those media is removed from the
                            // favourites table by its path.
                            if (!mediaToDelete.isEmpty()) {
                                try {
                                    MediumDao mediumDao = AppConfig.getMediaDao(context);
                                    Medium[] mediaArray = (Medium[]) mediaToDelete.toArray(new Medium[0]);
                                    mediumDao.deleteMedia(Arrays.copyOf(mediaArray, mediaArray.length));
                                    ArrayList favorites = new ArrayList();
                                    Iterator it3 = mediaToDelete.iterator();
                                    while (true) {
                                        if (!it3.hasNext()) {
                                            break;
                                        }
                                        Object next = it3.next();
                                        if (((Medium) next).isFavorite) {
                                            favorites.add(next);
                                        }
                                    }
                                    Iterator it4 = favorites.iterator();
                                    while (true) {
                                        if (!it4.hasNext()) {
                                            break;
                                        }
                                        AppConfig.getFavoritesDao(context).deleteFavoritePath(((Medium) it4.next()).path);
                                    }
                                } catch (Exception unused) {
                                    // Any exception during these deletions ends the task without
                                    // rethrowing, so favourites not yet reached are left in place.
                                    return;
                                }
                            }
                            return;
                        }
                    }   }
            // Every type code other than 0 to 4 lands here, so a new job needs its own numbered
            // case above this branch.
            default ->{

                FoldersFragment fragment = (FoldersFragment) first;
                Directory newDir = (Directory) second;
                String folder = (String) third;
                ArrayList newMedia = (ArrayList) fourth;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(newDir, "$newDir");
                Intrinsics.checkNotNullParameter(folder, "$folder");
                Intrinsics.checkNotNullParameter(newMedia, "$newMedia");

                try {
                    DirectoryDao directoryDao = fragment.mDirectoryDB;
                    // An unset DAO raises UninitializedPropertyAccessException, which the catch
                    // below absorbs, so nothing is inserted in that case.
                    if (directoryDao == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDirectoryDB");
                        throw null;
                    }
                    directoryDao.insert(newDir);
                    // The directory row is inserted first. Its media are inserted only when folder
                    // is neither recycle_bin nor favorites.
                    if (!Intrinsics.areEqual(folder, "recycle_bin") && !Intrinsics.areEqual(folder, "favorites")) {
                        MediumDao mediaDao = fragment.mediaDao;
                        if (mediaDao == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMediaDao");
                            throw null;
                        }
                        mediaDao.insertAll(newMedia);
                    }
                } catch (Exception unused2) {
                }

            }


		}
	}



}
