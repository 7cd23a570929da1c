/*
 * Checks the custom keyboard QR flow: a frame holding a Base64 keyboard description is decoded by
 * the capture activity, shown in a preview, and then used by the keyboard service as its first
 * keyboard, while a frame without a description brings an error dialog. Frames are drawn from
 * ZXing's QRCodeWriter, so the decoder gets a real code without any camera.
 */
package com.lanleria.textart.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanleria.textart.R;
import com.lanleria.textart.keyboard.DefaultKeyboard.SymbolKey;
import com.lanleria.textart.keyboard.KeyboardHost;
import com.lanleria.textart.keyboard.LatinKeyboardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QRCodeCustomKeyboardActivityTest {

	/** A camera frame that shows the QR code of the text. */
	private static Bitmap frame(String text) throws Exception {
		// Each set module becomes a black pixel on white, at the 200×200 size the matrix was asked
		// for.
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
		Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < 200; y++) {
			for (int x = 0; x < 200; x++) {
				frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
			}
		}
		return frame;
	}

	private static String labels(Keyboard keyboard) {
		StringBuilder sb = new StringBuilder();
		for (Keyboard.Key key : keyboard.getKeys()) {
			sb.append(key.label).append(' ');
		}
		return sb.toString();
	}

	@Test
	public void aKeyboardCodeIsPreviewedAndThenUsedAsTheFirstArtKeyboard() throws Exception {
		// The description is UTF-8 text encoded as Base64 without line breaks, and the preview
		// intent must carry that exact string.
		String description = Base64.encodeToString(
				"row#smile (^_^) ♥ I%32♥%32you n#cat =^.^=   n#row#⇧ x   shft#⌫ x   del 20".getBytes("UTF-8"), Base64.NO_WRAP);
		QRCodeCustomKeyboardActivity capture = Robolectric.setupActivity(QRCodeCustomKeyboardActivity.class);
		capture.decodeFrame(frame(description));
		Intent preview = shadowOf(capture).getNextStartedActivity();
		assertEquals(description, preview.getStringExtra("keyboardDescrParam"));
		// After a good decode the capture activity starts the preview and finishes itself.
		assertTrue(capture.isFinishing());

		CustomKeyboardPreviewActivity previewActivity = Robolectric.buildActivity(CustomKeyboardPreviewActivity.class, preview).setup().get();
		assertEquals("smile cat ⇧ ⌫ ", labels(((LatinKeyboardView) previewActivity.findViewById(R.id.latinKeyboardView)).getKeyboard()));
		// The use button finishes the preview, and a host built afterwards shows the same four
		// keys first.
		previewActivity.findViewById(R.id.useKeyboardButton).performClick();
		assertTrue(previewActivity.isFinishing());

		KeyboardHost host = new KeyboardHost();
		assertEquals("smile cat ⇧ ⌫ ", labels(host.keyboard()));
		assertEquals("♥", ((SymbolKey) host.key("smile")).longTapLabel);
		// Taps and the long press go through the keyboard view's touch handling: taps type the key
		// texts, and the long press on smile types I ♥ you.
		host.tap("smile");
		host.tap("cat");
		host.longPress("smile");
		assertEquals("(^_^)=^.^=I ♥ you", host.text());
	}

	@Test
	public void aCodeThatIsNoKeyboardIsRefusedAndOkResumesTheCapture() throws Exception {
		QRCodeCustomKeyboardActivity capture = Robolectric.setupActivity(QRCodeCustomKeyboardActivity.class);
		// A text that is no keyboard description shows the wrong-code message.
		capture.decodeFrame(frame("not a keyboard"));
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(capture.getString(R.string.wrongCustomKeyboardQRCode), shadowOf(error).getMessage().toString());

		// While that dialog is open, a further frame brings no new dialog; after its positive
		// button and an idle looper, decoding resumes and a new dialog appears.
		capture.decodeFrame(frame("not a keyboard"));
		assertSame(error, ShadowAlertDialog.getLatestAlertDialog());
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		capture.decodeFrame(frame("not a keyboard"));
		assertNotSame(error, ShadowAlertDialog.getLatestAlertDialog());
	}
}
