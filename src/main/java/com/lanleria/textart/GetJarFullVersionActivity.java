/*
 * Shows an HTML page about getting the full version, with one action button whose role depends on
 * whether the system allows installing apps from outside the store. When such installs are
 * blocked, the button opens settings. Otherwise the download links are fetched from a JSON service
 * on a background thread, and the button opens them in the browser. init runs on both create and
 * resume, so returning from settings or from a download rebuilds the screen from the current
 * setting and the downloaded flag. The link fields and networkError are shared between the UI
 * thread and the worker threads that fill them.
 */
package com.lanleria.textart;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.lanleria.android.common.helper.DialogHelper;
import com.lanleria.textart.instruction.InstructionStepHandlerFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class GetJarFullVersionActivity extends Activity {

	public static String FINISH_ACTIVITY_PARAM_NAME = "FINISH_ACTIVITY";
	/**
	 * Set after the links are opened, so the next init hides the download button and shows the
	 * downloaded text. It lives only in this instance, so a new instance starts as false.
	 */
	private boolean downloaded;
	
	private String getJarClientUrl;
	private String appUrl;
	/**
	 * Written by getHttpResult on each request: cleared at its start and set when any step of the
	 * request throws.
	 */
	private boolean networkError;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    
	private void init() {
        setContentView(R.layout.getjar_full_version);
        WebView webView = (WebView) findViewById(R.id.webView);
        
        int id;
        String mimeType = "text/html";
        String encoding = "utf-8";
        
        // 0 means installs from unknown sources are off, and 0 is also the fallback when the
        // setting cannot be read.
        int allowedNonMarketApp = Settings.Secure.getInt(getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0);
		if (allowedNonMarketApp == 0) {
			id = R.string.getJarCheckUnknownSourcesText;
		} else {
			id = R.string.getJarReadyToInstall;
			// Fetches the download links up front, on a background thread: the main thread may not
			// use the network.
			new Thread(() -> getApplicationLink()).start();
		}
		
		String html = getResources().getString(id);
        
		Button okButton = (Button) findViewById(R.id.ok);
        if (okButton != null) {
        	okButton.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
        }
        
		Button secondButton = (Button) findViewById(R.id.earnFullVersionButton);
		if (allowedNonMarketApp == 0) {
			id = R.string.openSettingsButton;
		} else {
			id = R.string.getJarDownloadButton;
		}
		
		secondButton.setText(id);
			
		secondButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (allowedNonMarketApp == 0) {
					openSettings();	
				} else {
					// downloadApps uses the network, so it runs on a background thread too.
					new Thread(() -> downloadApps()).start();
				}
			}

		});
		
		// Checked after the button text is chosen, so it overrides both the button and the page
		// text.
		if (downloaded) {
			secondButton.setVisibility(View.GONE);
			html = getResources().getString(R.string.getJarDownloaded);
		}
	        
        webView.loadDataWithBaseURL("fake://not/needed", html, mimeType, encoding, "");
	}

	protected void downloadApps() {
		// appUrl is still null when the prefetch has not finished or has failed, so the links are
		// fetched again here, on the caller's worker thread.
		if (appUrl == null) {
			getApplicationLink();
			if (networkError) {
				runOnUiThread(() -> DialogHelper.showDialog(GetJarFullVersionActivity.this, getResources().getString(R.string.networkErrorTitlte), 
						getResources().getString(R.string.networkErrorMessage)));
				return;
			} else {
				// No network error but still no link means the reply was empty, was not JSON, or
				// had a status other than ok.
				if (appUrl == null) {
					runOnUiThread(() -> DialogHelper.showDialog(GetJarFullVersionActivity.this, getResources().getString(R.string.getJarErrorTitlte), 
							getResources().getString(R.string.getJarErrorMessage)));
					return;
				}
			}
		}
		
		boolean isGetJarInstalled = false;
		
		// getApplicationInfo throws NameNotFoundException when the package is absent, which leaves
		// isGetJarInstalled false.
		try {
			getPackageManager().getApplicationInfo("getjar.android.client", 0);
			isGetJarInstalled = true;
		} catch (NameNotFoundException e) {
		}
		
		getHttpResult("http://goo.gl/Ny8cB");
		
		// When the client package is missing, its download page is opened first, then the app
		// link.
		if (!isGetJarInstalled) {
			Intent getJarIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getJarClientUrl));
			startActivity(getJarIntent);
		}
			
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
		startActivity(browserIntent);
		
		downloaded = true;
	}
	
	private void getApplicationLink() {
		
		StringBuffer stringBuffer = getHttpResult("https://crosspromo.getjar.com/sdk/gold?appId=YOUR_APP_ID");
		
		// An empty buffer, as after a network failure, leaves both link fields untouched.
		if (stringBuffer.length() != 0) {
			try {
				JSONObject jsonObj = new JSONObject(stringBuffer.toString());
				// Links are taken only when status equals ok in any letter case. optString gives
				// an empty string, not null, for a missing key, so appUrl may become empty. Parse
				// errors are ignored and leave the fields as they were.
				if (jsonObj.optString("status").equalsIgnoreCase("ok")) {
					JSONObject data = jsonObj.getJSONObject("data");
					getJarClientUrl = data.optString("GetjarClientAppLink");
					appUrl = data.optString("AppLink");
				}
			} catch (Exception e) {
			}
		}
		
	}

	protected StringBuffer getHttpResult(String url) {

		// The default user agent of a WebView, which can be read on any thread.
		String userAgent = WebSettings.getDefaultUserAgent(GetJarFullVersionActivity.this);
		
		// Reset before each request, so the flag always describes the latest call.
		networkError = false;
		
		HttpURLConnection urlConnection = null;
		BufferedReader in = null;
		StringBuffer stringBuffer = new StringBuffer();
		try {
			URL pageUrl = new URL(url);
			urlConnection = (HttpURLConnection) pageUrl.openConnection();
			urlConnection.setDoOutput(true);
			urlConnection.setRequestProperty("User-Agent", userAgent);
			
			in = new BufferedReader(
			        new InputStreamReader(
			        		urlConnection.getInputStream()), 8192);
			
			String strLine;
			// readLine drops line breaks, so a multi-line body is joined into one line; JSON
			// parsing is unaffected by this.
			while ((strLine = in.readLine()) != null) {
				stringBuffer.append(strLine);
			}
		} catch (Exception e) {
			networkError = true;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		
		// On failure this holds whatever was read before the error, often nothing.
		return stringBuffer;
	}
	
	protected void openSettings() {
		Intent intent = new Intent();
		intent.setAction("android.settings.APPLICATION_SETTINGS");
		startActivity(intent);
    }
	
	protected static void startMainMenu(Activity activity) {
		InstructionStepHandlerFactory.createHandler().startMainActivity(activity);
	}

	/**
	 * Rebuilds the screen each time the activity returns to the front, for example after the
	 * settings screen, so a changed install setting shows at once.
	 */
	@Override
    protected void onResume() {
    	super.onResume();
    	init();
    }
	
}
