package widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import app.config.AppConfig;
import app.listeners.TextRunnable;
import app.prefs.TaskRunnable;

import com.landetia.galleryapp.R;

import core.FeatureFlags;

import java.io.File;

import kotlin.Unit;

import models.WidgetEntry;

/**
 * The folder widget. Each widget is drawn from its row in the widgets table, as the configure
 * screen (WidgetAction) stored it: the folder's newest image, its name shown or not, and the
 * chosen colours. A removed widget's row is deleted (TaskRunnable kind 25).
 */
public class WidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The table is read off the main thread, and the views are handed over on it; a widget
        // with no row yet keeps its layout.
        FeatureFlags.runInBackground(() -> {
            for (int widgetId : appWidgetIds) {
                WidgetEntry entry = AppConfig.getWidgetStorage(context).find(widgetId);
                if (entry != null) {
                    RemoteViews views = getViews(context, entry);
                    FeatureFlags.post(() -> appWidgetManager.updateAppWidget(widgetId, views));
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        FeatureFlags.runInBackground(new TaskRunnable(context, 25, appWidgetIds));
    }

    private static RemoteViews getViews(Context context, WidgetEntry entry) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        views.setInt(R.id.widget_holder, "setBackgroundColor", entry.bgColor);
        // The folders cache holds the folder's newest medium as its thumbnail.
        String thumbnail = AppConfig.getRepository(context).findName(entry.folderPath);
        Bitmap bitmap = thumbnail == null ? null : TextRunnable.decodePreview(thumbnail);
        if (bitmap != null) {
            views.setImageViewBitmap(R.id.widget_image, bitmap);
        }
        views.setTextViewText(R.id.widget_folder_name, new File(entry.folderPath).getName());
        views.setTextColor(R.id.widget_folder_name, entry.textColor);
        views.setViewVisibility(R.id.widget_folder_name, entry.showFolderName ? View.VISIBLE : View.GONE);
        return views;
    }
}
