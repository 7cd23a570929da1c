/*
 * Treats the text of a scanned code as a custom keyboard description. It checks the text with
 * KeyDefinition.createRows, then either opens CustomKeyboardPreviewActivity with that text and
 * closes, or shows an error dialog whose button resumes scanning.
 */
package com.lanleria.textart.qrcode;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.jwetherell.quick_response_code.result.ResultHandler;
import com.jwetherell.quick_response_code.result.ResultHandlerFactory;
import com.lanleria.android.common.helper.DialogHelper;
import com.lanleria.textart.R;
import com.lanleria.textart.keyboard.KeyDefinition;

import java.util.List;

public class QRCodeCustomKeyboardActivity extends QRCodeCaptureActivity {
	
	@Override
	public void handleDecode(Result rawResult, Bitmap barcode) {

		drawResultPoints(barcode, rawResult);
		
		ResultHandler resultHandler = ResultHandlerFactory.makeResultHandler(this, rawResult);
		
		handleDecodeInternally(rawResult, resultHandler, barcode);
	}

	private void handleDecodeInternally(Result rawResult, ResultHandler resultHandler, Bitmap barcode) {
		String codeFormat = rawResult.getText();
		// onPause is called directly while the result is checked. The error path balances it with
		// the direct onResume call in the dialog listener; the success path finishes the activity
		// instead.
		onPause();
		
		List<List<KeyDefinition>> rows = KeyDefinition.createRows(codeFormat);
		// A null result marks text that is not a valid keyboard description. The rows are used
		// only as this check; the raw text is what gets passed on.
		if ( rows != null ) {	
		
			startKeyboardPreviewActivity(codeFormat);

			finish();
		} else {
			DialogHelper.showDialog(this, R.string.errorDialogTitle, R.string.wrongCustomKeyboardQRCode, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					QRCodeCustomKeyboardActivity.this.onResume();
				}
			});
		}
	}

	private void startKeyboardPreviewActivity(String keyboardDescr) {
		Intent intent = new Intent();
		intent.setClass(this, CustomKeyboardPreviewActivity.class);
		intent.putExtra("keyboardDescrParam", keyboardDescr);
		startActivity(intent);
	}
}
