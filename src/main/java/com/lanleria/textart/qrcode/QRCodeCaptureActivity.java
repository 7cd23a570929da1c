package com.lanleria.textart.qrcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.lanleria.textart.R;

/**
 * The capture screen: while it runs, each frame of the camera is searched for a QR code, and a
 * code found is handed to handleDecode. The camera is the device's and hands the frames in.
 */
public abstract class QRCodeCaptureActivity extends Activity {

	private final QRCodeReader reader = new QRCodeReader();
	/**
	 * False before onResume and after onPause, so frames handed in while paused are dropped.
	 */
	private boolean capturing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.capture);
	}

	@Override
	protected void onResume() {
		super.onResume();
		capturing = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		capturing = false;
	}

	/**
	 * Searches a frame of the camera for a QR code while the capture runs.
	 */
	public void decodeFrame(Bitmap frame) {
		if (!capturing) {
			return;
		}
		// One ARGB int per pixel: 640x480 gives 307200.
		int[] pixels = new int[frame.getWidth() * frame.getHeight()];
		// The stride equals the width, so the rows are packed with no gaps.
		frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
		try {
			Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(
					new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels))));
			// Capturing stays on after a find, so later frames may decode and call handleDecode
			// again.
			handleDecode(result, frame);
		} catch (ReaderException e) {
			// No QR code in this frame: the next one is searched.
		}
	}

	public abstract void handleDecode(Result rawResult, Bitmap barcode);

	/**
	 * Marks the points where the code was found on the frame.
	 */
	protected void drawResultPoints(Bitmap barcode, Result rawResult) {
		// Draws onto the frame itself, so the bitmap must be mutable.
		Canvas canvas = new Canvas(barcode);
		Paint paint = new Paint();
		paint.setColor(getResources().getColor(R.color.result_points));
		paint.setStrokeWidth(4.0f);
		for (ResultPoint point : rawResult.getResultPoints()) {
			// The points are in the frame's own pixel coordinates.
			canvas.drawPoint(point.getX(), point.getY(), paint);
		}
	}
}
