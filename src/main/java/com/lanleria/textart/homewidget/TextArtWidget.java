package com.lanleria.textart.homewidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.lanleria.textart.R;
import com.lanleria.textart.chooser.TextChooser;
import com.lanleria.textart.db.TextDAO;
import com.lanleria.textart.text.Text;

public class TextArtWidget extends AppWidgetProvider {

	private static final String TAG = TextArtWidget.class.getSimpleName();

	/**
	 * Only handles update broadcasts that carry extras; every other action is ignored, including
	 * the base class dispatch.
	 */
	public void onReceive(final Context context, final Intent intent) {
		final String action = intent.getAction();
		if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action) && intent.getExtras() != null) {
			// Each id in the broadcast's id array is drawn with the text chosen for it; an id with
			// no chosen text is left as it is.
			for (int appWidgetId : intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
				Long textId = TextChooser.loadTextId(context, appWidgetId);
				Log.d(TAG, "onReceive appWidgetId=" + appWidgetId + " id=" + textId);
				if (textId != null) {
					updateAppWidget(context, AppWidgetManager.getInstance(context), appWidgetId, textId);
				}
			}
		}
	}

	/**
	 * Renders the stored text into one widget and makes a tap open the launcher activity with that
	 * text as an extra.
	 */
	public static void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId, final Long textId) {
		Log.d(TAG, "updateAppWidget appWidgetId=" + appWidgetId + " id=" + textId);
		final TextDAO textDAO = new TextDAO(context);
		final Text text = textDAO.loadText(textId);
		final RemoteViews views = createRemoteView(context, text);
		final Intent launchIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(new ComponentName(getPackageName(context), "com.lanleria.textart.ActionActivity"));
		// A text deleted since it was chosen loads as null: the widget is drawn empty and a tap
		// carries no text.
		if (text != null) {
			launchIntent.putExtra("text", text.getText());
		}
		
		// The widget id as request code keeps PendingIntents for different widgets from matching
		// and reusing each other's extras, even when they are drawn in the same millisecond; a
		// unique data URI per call keeps a redrawn widget from reusing its old extras.
		launchIntent.setData(Uri.parse("foobar://"+SystemClock.elapsedRealtime()));
		final PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, launchIntent, 0);
		views.setOnClickPendingIntent(R.id.widgetLayout, pendingIntent);
		appWidgetManager.updateAppWidget(appWidgetId, views);
	}

	/**
	 * With a null text the layout is returned unfilled; otherwise exactly one of the two text
	 * views is shown.
	 */
	private static RemoteViews createRemoteView(Context context, Text text) {
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
		if (text != null) {
			if (text.isMonofont()) {
				views.setViewVisibility(R.id.text_pic, View.GONE);
				views.setViewVisibility(R.id.text_pic_monospace, View.VISIBLE);
				views.setTextViewText(R.id.text_pic_monospace, text.getText());
				
			} else {
				views.setViewVisibility(R.id.text_pic, View.VISIBLE);
				views.setViewVisibility(R.id.text_pic_monospace, View.GONE);
				views.setTextViewText(R.id.text_pic, text.getText());
			}
			
			views.setTextViewText(R.id.pic_name, text.getName());
		}
		return views;
	}

	/**
	 * Returns an empty string if the package lookup fails, so the launch component would then have
	 * no package.
	 */
	private static String getPackageName(final Context context) {
		String packageName = "";
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			packageName = pi.packageName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		
		
		Log.i("!!!!", packageName);
		return packageName;
	}

	

}
