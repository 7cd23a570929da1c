package com.lanleria.android.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;

import com.lanleria.textart.R;

/**
 * Shows an HTML page from a string resource with a button that closes it and opens the main
 * screen, when there is one.
 */
public abstract class AbstractWhatsNewActivity extends Activity {

	protected WebView webView;

	/**
	 * Returns the id of a string resource that holds the page's HTML.
	 */
	protected abstract int getHTMLText();

	/**
	 * May return null; OK then only closes this screen.
	 */
	protected abstract Class<? extends Activity> getMainClass();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupContentView();
		// Must run after setupContentView, which assigns webView.
		webView.loadDataWithBaseURL(null, getString(getHTMLText()), "text/html", "utf-8", null);
	}

	protected void setupContentView() {
		setContentView(R.layout.whats_new);
		webView = (WebView) findViewById(R.id.webView);
		findViewById(R.id.ok).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (getMainClass() != null) {
					startActivity(new Intent(AbstractWhatsNewActivity.this, getMainClass()));
				}
				finish();
			}
		});
	}
}
