/*
 * Robolectric tests of the home screen widget. TextChooser, started as the widget's configure
 * activity, stores the picked text for a widget id and draws it. The update broadcast redraws each
 * widget from its own stored text, and a tap opens ActionActivity with copy and send.
 * ShadowAppWidgetManager keeps each widget's view, and getViewFor reads it back. The field
 * widgetId names the widget the helpers act on, and a test repoints it to reach another widget.
 */
package com.lanleria.textart.homewidget;

import static com.lanleria.textart.CategoryListActivityTest.names;
import static com.lanleria.textart.TestData.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanleria.textart.ActionActivity;
import com.lanleria.textart.R;
import com.lanleria.textart.TestData;
import com.lanleria.textart.chooser.TextChooser;
import com.lanleria.textart.db.TextDAO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class TextArtWidgetTest {

	private Application context;
	private ShadowAppWidgetManager widgets;
	private int widgetId;

	@Before
	public void setUp() throws Exception {
		TestData.resetParsers();
		context = RuntimeEnvironment.getApplication();
		widgets = shadowOf(AppWidgetManager.getInstance(context));
		widgetId = widgets.createWidget(TextArtWidget.class, R.layout.widget);
	}

	/**
	 * Starts the chooser with the configure action and the current widgetId, as the home screen
	 * does when a widget is placed.
	 */
	private TextChooser chooser() {
		return start(TextChooser.class, new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
				.setClass(context, TextChooser.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
	}

	private String shown(int id) {
		TextView view = (TextView) widgets.getViewFor(widgetId).findViewById(id);
		// Returns null for a hidden view, because the layout has both a monospace field and a
		// plain text field and shows only one of them.
		return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
	}

	/** Picks the chooser's row of that name. */
	private TextChooser pick(String name) {
		TextChooser chooser = chooser();
		// Finds the row by its shown name; a name that is not in the list gives -1.
		int row = names(chooser.getListView()).indexOf(name);
		chooser.getListView().performItemClick(null, row, row);
		return chooser;
	}

	@Test
	public void pickingATextInTheChooserShowsItOnTheWidget() {
		TextChooser leftEmpty = chooser();
		// Leaving the chooser without a pick cancels it and stores nothing for the widget.
		leftEmpty.finish();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(leftEmpty).getResultCode());
		assertNull(TextChooser.loadTextId(context, widgetId));

		TextChooser chooser = pick("Bunny");
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
		// The result returns the same widget id, which a configure activity must hand back for the
		// widget to be kept.
		assertEquals(widgetId, shadowOf(chooser).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
		assertEquals("Bunny", shown(R.id.pic_name));
		// Bunny is drawn in the monospace field with the plain field hidden, and Cat below is
		// drawn the other way round.
		assertEquals("(\\_/)\n(='.'=)\n(\")_(\")", shown(R.id.text_pic_monospace));
		assertNull(shown(R.id.text_pic));

		pick("Cat");
		assertEquals("=^..^=", shown(R.id.text_pic));
		assertNull(shown(R.id.text_pic_monospace));
	}

	/** Taps the widget and returns the intent that starts ActionActivity. */
	private Intent tap() {
		// A tap on the widget fires its pending intent, which the shadow records on the
		// application as a started activity.
		widgets.getViewFor(widgetId).performClick();
		Intent tap = shadowOf(context).getNextStartedActivity();
		assertEquals(ActionActivity.class.getName(), tap.getComponent().getClassName());
		return tap;
	}

	@Test
	public void theSystemsUpdateBroadcastDrawsEachWidgetsOwnText() {
		int rose = widgetId;
		pick("Rose");
		// A second widget is created and given Cat, while the first one keeps Rose.
		int cat = widgetId = widgets.createWidget(TextArtWidget.class, R.layout.widget);
		pick("Cat");
		new TextArtWidget().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { rose, cat }));
		// As after a boot, the home screen draws each widget anew from the views it was last sent.
		widgets.reconstructWidgetViewAsIfPhoneWasRotated(rose);
		// Each view is rebuilt from the views last sent, so the asserts see what the update
		// broadcast drew and not what the chooser drew.
		widgets.reconstructWidgetViewAsIfPhoneWasRotated(cat);
		assertEquals("=^..^=", shown(R.id.text_pic));
		assertEquals("=^..^=", tap().getStringExtra("text"));
		// widgetId is pointed back at the first widget so that shown and tap read that one.
		widgetId = rose;
		assertEquals("Rose", shown(R.id.pic_name));
		assertEquals("@}-;-'---", shown(R.id.text_pic));
		assertEquals("@}-;-'---", tap().getStringExtra("text"));

		// A text deleted since it was chosen leaves the other widgets drawn.
		TextDAO texts = new TextDAO(context);
		// Cat's text is deleted while its widget still points at it, and cat comes first in the id
		// array, so rose gets redrawn only if the missing text does not end the update.
		texts.delete(texts.loadText(TextChooser.loadTextId(context, cat)));
		new TextArtWidget().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { cat, rose }));
		widgets.reconstructWidgetViewAsIfPhoneWasRotated(rose);
		assertEquals("Rose", shown(R.id.pic_name));
	}

	@Test
	public void aTapOpensTheActionsOnTheWidgetsText() {
		pick("Cat");
		Intent tap = tap();
		ActionActivity copy = start(ActionActivity.class, tap);
		// Item 0 of the action dialog copies the widget's text, and the activity finishes
		// afterwards.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("=^..^=", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertTrue(copy.isFinishing());

		// The same tap intent starts a second ActionActivity; there, item 1 sends the text through
		// a chooser.
		ActionActivity send = start(ActionActivity.class, tap);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent chooser = shadowOf(send).getNextStartedActivity();
		assertEquals("=^..^=", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(send.isFinishing());
	}
}
