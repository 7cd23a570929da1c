package com.lanleria.textart.keyboard;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The system's part for the keyboard: starts the input method service, binds it to an editor and
 * hands it the key presses as its keyboard view does.
 */
public class KeyboardHost {

	public final AsciiTextArtKeyboard service;
	public final EditText editor;

	public KeyboardHost() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		editor = new EditText(activity);
		activity.setContentView(editor);
		editor.requestFocus();
		service = Robolectric.buildService(AsciiTextArtKeyboard.class).create().get();
		// showWindow adds the input window, which needs a window token; no system binds the
		// service here, so a new Binder is set.
		ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(service, "mWindow"), "setToken",
				ClassParameter.from(IBinder.class, new Binder()));
		EditorInfo info = new EditorInfo();
		info.inputType = InputType.TYPE_CLASS_TEXT;
		// The system hands the key events of the input method to the editor's view.
		InputConnection connection = new InputConnectionWrapper(editor.onCreateInputConnection(info), false) {
			@Override
			public boolean sendKeyEvent(KeyEvent event) {
				return editor.dispatchKeyEvent(event);
			}
		};
		// doStartInput is hidden, so it is called by reflection; false starts the input anew
		// rather than restarting it.
		ReflectionHelpers.callInstanceMethod(InputMethodService.class, service, "doStartInput",
				ClassParameter.from(InputConnection.class, connection), ClassParameter.from(EditorInfo.class, info),
				ClassParameter.from(boolean.class, false));
		service.showWindow(true);
		// Runs the work that showing the window posted before a test reads the keyboard.
		ShadowLooper.idleMainLooper();
	}

	/** The key of that label, or of that code when the label is a number. */
	public Keyboard.Key key(String label) {
		// Labels are tried before codes, so a label that reads as a number wins over a code.
		for (Keyboard.Key key : keyboard().getKeys()) {
			if (key.label != null && label.equals(key.label.toString())) {
				return key;
			}
		}
		for (Keyboard.Key key : keyboard().getKeys()) {
			if (label.equals(String.valueOf(key.codes[0]))) {
				return key;
			}
		}
		// The failure lists the keyboard shown, row by row.
		throw new AssertionError("no key " + label + " on " + labels());
	}

	/** Presses the keys one after the other, as the keyboard view hands them on. */
	public KeyboardHost press(String... labels) {
		for (String label : labels) {
			Keyboard.Key key = key(label);
			// Keys with text send it whole; the others send their first code along with all their
			// codes.
			if (key.text != null) {
				service.onText(key.text);
			} else {
				service.onKey(key.codes[0], key.codes);
			}
			// Each key's posted work runs and the cursor is reported before the next key, which
			// may depend on it.
			ShadowLooper.idleMainLooper();
			updateSelection();
		}
		return this;
	}

	private int selection;

	/** Tells the service where the editor's cursor and composing text are, as the system does. */
	private void updateSelection() {
		// Starts at 0, the cursor of the empty editor; the old cursor stands for the old start and
		// end, and only moves are reported.
		int old = selection;
		selection = editor.getSelectionEnd();
		if (old != selection) {
			service.onUpdateSelection(old, old, selection, selection, BaseInputConnection.getComposingSpanStart(editor.getText()),
					BaseInputConnection.getComposingSpanEnd(editor.getText()));
		}
	}

	/** A finger on the key in the keyboard view, lifted at once. */
	public void tap(String label) {
		touch(label, 0);
	}

	/** A finger on the key in the keyboard view, held past the long-press timeout. */
	public void longPress(String label) {
		touch(label, ViewConfiguration.getLongPressTimeout() + 100);
	}

	private void touch(String label, long holdMillis) {
		Keyboard.Key key = key(label);
		View view = service.mInputView;
		// Key positions lie inside the view's padding, so the padding is added; aiming at the
		// middle of the key keeps off its neighbours.
		float x = view.getPaddingLeft() + key.x + key.width / 2f;
		float y = view.getPaddingTop() + key.y + key.height / 2f;
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// The main looper runs for the hold, so the long-press timer fires before the finger
		// lifts; 100 ms past the timeout keeps clear of the edge.
		ShadowLooper.idleMainLooper(holdMillis, TimeUnit.MILLISECONDS);
		view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		ShadowLooper.idleMainLooper();
		updateSelection();
	}

	/** The labels of the keyboard shown, row by row. */
	public String labels() {
		StringBuilder sb = new StringBuilder();
		int y = -1;
		for (Keyboard.Key key : keyboard().getKeys()) {
			// A change of y starts a new row; a key without a label shows as [code].
			if (key.y != y && y != -1) {
				sb.append('\n');
			}
			y = key.y;
			sb.append(key.label == null ? "[" + key.codes[0] + "]" : key.label).append(' ');
		}
		return sb.toString();
	}

	public View candidates() {
		return ReflectionHelpers.getField(service, "mCandidateView");
	}

	public Keyboard keyboard() {
		return service.mInputView.getKeyboard();
	}

	public String text() {
		return editor.getText().toString();
	}
}
