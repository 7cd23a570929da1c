/*
 * Full-screen activity that shows an offers page in a WebView, plus static helpers that check
 * whether offers exist. initData gathers the manifest APPLICATION_ID, a device identifier, the
 * screen size and the locale country into static fields, which getUrl formats into the request
 * URL. onCreate loads that URL when a network is active and otherwise shows a retry dialog, as
 * load errors also do. offersAvailable sends up to three GET requests to the same URL;
 * offersAvailableAsync runs it on a new thread and reports the result to a listener.
 */
package com.valdedex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public class Publisher extends Activity {

	/**
	 * Called from the worker thread started by offersAvailableAsync, not from the UI thread.
	 */
	public interface PublisherListener {
		public void isOffersAvailable(boolean result);
	}

	private final static String TAG = "[CPI] Publisher";
	public final static String SDK_VERSION = "1.2";
	/**
	 * Its eight %s slots are filled in order: application id, device id, country, SDK version,
	 * device name, OS name, OS version number and screen size.
	 */
	public final static String SERVER_URL = "https://panel.gwallet.com/network-node/impression?appId=%s&userId=%s&panelId=10&countryCode=%s&sdk=%s&deviceName=%s&osName=%s&osVersion=%s&screenDensity=%s";
	private final static String OS_NAME = "Android";
	/**
	 * A link containing this marker opens in an external browser instead of the WebView.
	 */
	private final static String EXTERNAL_BROWSER_WORD = "#openextwin";
	private final static int WAIT_TIMEOUT = 10000;
	private final static int CONNECTION_TIMEOUT = 10000;

	private final static int RETRY_DIALOG = 1;

	/**
	 * These static fields are shared by the activity and the static probes. initData fills them
	 * and getUrl reads them.
	 */
	private static String applicationId;
	private static String deviceId;
	private static String trackId;
	private static String countryCode;
	/**
	 * Holds the pixel size as width x height, for example 480x800, rather than a density value.
	 */
	private static String density = "";

	private WebView webView;
	private ProgressBar progress;

	/**
	 * Set when the WebView navigates to an offer-details URL, and cleared by the back-key handler.
	 */
	private boolean isOfferLink;

	private final static String OFFER_URL = "network-node/offer-details";
	private final static String TRY_AGAIN_STRING = "Service unavailable. Try again?";

	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initData(getApplicationContext());

		Bundle bundle = getIntent().getExtras();

		if (bundle != null && bundle.getString("trackId") != null) {
			// The id is trimmed and lowercased, so " AbC " becomes "abc". A blank or missing id
			// becomes null, which keeps the trackId parameter out of the URL.
			String tmp = bundle.getString("trackId").trim().toLowerCase();
			if (!tmp.equals("")) {
				trackId = tmp;
			} else {
				trackId = null;
			}
		} else {
			trackId = null;
		}

		// Android requires window features to be requested before setContentView, which happens
		// further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		RelativeLayout root = new RelativeLayout(this);
		RelativeLayout.LayoutParams rootWebViewParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		
		// This local shadows the field until it is assigned to the field below; the WebView client
		// handles every navigation.
		WebView webView = new WebView(this);
		webView.setWebViewClient(new CPIWebViewClient());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setPluginsEnabled(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		this.webView = webView;
		root.addView(this.webView, rootWebViewParams);

		RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		ProgressBar progress = new ProgressBar(this);
		this.progress = progress;
		root.addView(progress, progressParams);

		setContentView(root);

		if (checkInternetConnection()) {
			webView.loadUrl(getUrl());
		} else {
			showDialog(RETRY_DIALOG);
		}

	}

	private void showProgress() {
		if (progress != null) {
			progress.setVisibility(View.VISIBLE);
		}
	}

	private void hideProgress() {
		if (progress != null) {
			progress.setVisibility(View.GONE);
		}
	}

	/**
	 * Order matters here. A missing or empty APPLICATION_ID returns early, leaving every other
	 * field at its earlier value, which is null on the first call. The device id is looked up only
	 * while it is still null. A telephony id that is empty, "0" or fifteen zeros falls back to
	 * ANDROID_ID. If no id is found, the method returns before the screen size and country are
	 * set.
	 */
	private static void initData(Context context) {
		PackageManager packageManager = context.getPackageManager();
		try {
			ApplicationInfo appInfo = packageManager.getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			if (appInfo != null && appInfo.metaData != null) {
				String tmp = appInfo.metaData.getString("APPLICATION_ID");
				if (tmp == null || tmp.equals("")) {
					return;
				}
				applicationId = tmp.trim();
			}
		} catch (Exception e) {
			Log.e(TAG, "Init data error: " + e.getMessage());
			return;
		}

		if (deviceId == null) {
			TelephonyManager manager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			if (manager != null) {
				deviceId = manager.getDeviceId();
			}

			if (deviceId != null
					&& (deviceId.length() == 0 || deviceId.equals("0") || deviceId
							.equals("000000000000000"))) {
				deviceId = null;
			}

			if (deviceId == null) {
				String androidId = Settings.Secure.getString(
						context.getContentResolver(), Settings.Secure.ANDROID_ID);
				deviceId = androidId;
			}

			if (deviceId == null) {
				Log.e(TAG, "Init data error: deviceId is NULL");
				return;
			}
		}

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		if (wm != null) {
			DisplayMetrics dm = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(dm);

			if (dm != null) {
				density = dm.widthPixels + "x" + dm.heightPixels;
			}
		}

		countryCode = Locale.getDefault().getCountry();
	}

	private static String getUrl() {
		// Build.VERSION.SDK is a string. It is parsed to an int and then formatted through a %s
		// slot.
		int sdk_int = Integer.parseInt(Build.VERSION.SDK);
		String result = String.format(SERVER_URL, applicationId, deviceId,
				countryCode, Publisher.SDK_VERSION, Build.DEVICE, OS_NAME, sdk_int, density);
		result += trackId == null ? "" : "&trackId=" + Uri.encode(trackId);
		return result;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// After the user has followed a link to an offer-details page, one back press while on
		// that page steps back in the WebView. The flag is cleared then, so the next press, or any
		// other back press, goes to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {

			String url = webView.getUrl();
			boolean isOfferDetailsLink = false;
			if (isOfferLink && url != null && url.contains(OFFER_URL)) {
				isOfferDetailsLink = true;
				isOfferLink = false;
			}

			if (isOfferDetailsLink) {
				webView.goBack();
				return true;
			}
			return super.onKeyDown(keyCode, event);
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// With the fields nulled, the retry dialog's Yes listener skips reloading once the
		// activity is destroyed.
		webView = null;
		progress = null;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog result = null;

		// Only RETRY_DIALOG is built; any other id yields null.
		if (id == RETRY_DIALOG) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(TRY_AGAIN_STRING).setCancelable(false)
					.setPositiveButton(android.R.string.yes,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									if (webView != null) {
										dialog.cancel();

										if (checkInternetConnection()) {
											webView.loadUrl(getUrl());
										} else {
											// The dialog is shown again through the handler, so
											// this happens after the current click callback
											// returns.
											handler.post(new Runnable() {
												public void run() {
													showDialog(RETRY_DIALOG);
												}
											});
										}
									}
								}
							})
					.setNegativeButton(android.R.string.no,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
									finish();
								}
							});
			result = builder.create();
		}

		return result;
	}

	private boolean checkInternetConnection() {
		boolean result = false;
		ConnectivityManager mgr = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = mgr.getActiveNetworkInfo();
		if (ni != null && ni.isAvailable() && ni.isConnected()) {
			result = true;
		}
		return result;
	}

	/**
	 * Blocks for the network round trips, so it must run off the main thread. It clears the shared
	 * trackId so the check URL carries none. HTTP 200 returns true and HTTP 206 returns false,
	 * both at once. Any other status or an exception tries again, and three failures return false.
	 * For example, 500, 500, 200 gives true on the third try. Each attempt can wait up to 10 s to
	 * connect and 10 s to read.
	 */
	public static boolean offersAvailable(Context context) {
		int tryCount = 3;
		boolean result = false;
		trackId = null;
		int status;

		initData(context);

		for (int i = 0; i < tryCount; i++) {
			HttpURLConnection urlConnection = null;
			try {
				URL url = new URL(Publisher.getUrl());
				urlConnection = (HttpURLConnection) url.openConnection();
				urlConnection.setConnectTimeout(CONNECTION_TIMEOUT);
				urlConnection.setReadTimeout(CONNECTION_TIMEOUT);
				urlConnection.setRequestMethod("GET");
				status = urlConnection.getResponseCode();

				if (status == HttpURLConnection.HTTP_OK) {
					result = true;
					break;
				}

				if (status == HttpURLConnection.HTTP_PARTIAL) {
					result = false;
					break;
				}
			} catch (Exception e) {
				Log.e(TAG, "Exception: " + e.getMessage());
			} finally {

				if (urlConnection != null) {
					// Every attempt is disconnected, whether it succeeded, failed or threw.
					urlConnection.disconnect();
				}
			}

		}

		return result;
	}

	public static void offersAvailableAsync(final Context context,
			final PublisherListener listener) {
		// With a null listener no thread is started, since the result would have nowhere to go.
		if (listener != null) {
			Thread t = new Thread() {
				public void run() {
					boolean result = Publisher.offersAvailable(context);
					listener.isOffersAvailable(result);
				}
			};

			t.start();
		}
	}

	private class CPIWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true tells the WebView this method has handled the navigation itself. A
			// link with the marker goes to an ACTION_VIEW intent, and any other link loads in this
			// same view.
			if (url != null && url.contains(OFFER_URL)) {
				isOfferLink = true;
			}
			
			if (url != null && url.contains(EXTERNAL_BROWSER_WORD)) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(url));
				startActivity(browserIntent);
			} else {
				view.loadUrl(url);
			}
			return true;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			hideProgress();
			// The failed page is replaced with a blank one before the retry dialog is offered.
			webView.loadUrl("about:blank");
			showDialog(RETRY_DIALOG);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			hideProgress();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			showProgress();
		}
	}
}
