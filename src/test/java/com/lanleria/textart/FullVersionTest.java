/*
 * Robolectric tests of three routes to the full version: the pro offer that the lite version's
 * menu opens, with its two page buttons and its close button; GetJarFullVersionActivity's
 * unknown-sources check and its network error; and the Publisher offer wall's panel load and its
 * no-offers answer. Each test first clears the parsers' process-wide lists. Pages are read back
 * from the WebView shadow's last loadDataWithBaseURL call. Page buttons are driven by calling the
 * object registered under the name Android, the same way the page's script calls it.
 */
package com.lanleria.textart;

import static com.lanleria.textart.TestData.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.valdedex.Publisher;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FullVersionTest {

	@Before
	public void setUp() throws Exception {
		TestData.resetParsers();
	}

	/**
	 * Returns the HTML the activity last handed to its webView through loadDataWithBaseURL, so
	 * tests can look for text or for the bridge calls its buttons make.
	 */
	private static String page(android.app.Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
	}

	/** Calls the page's Android.name() as its buttons do. */
	private static void click(GetProVersionActivity activity, String name) throws Exception {
		// Looks up the object added with addJavascriptInterface under the name Android, which is
		// the name the page's script calls, then finds the named public no-argument method by
		// reflection.
		Object bridge = shadowOf((WebView) activity.findViewById(R.id.webView)).getJavascriptInterface("Android");
		java.lang.reflect.Method method = bridge.getClass().getMethod(name);
		// A WebView exposes to page script only the methods marked @JavascriptInterface, so an
		// unmarked method would pass a plain reflective call here yet never run from the page;
		// this assert catches that.
		assertTrue(method.isAnnotationPresent(android.webkit.JavascriptInterface.class));
		method.invoke(bridge);
	}

	@Test
	public void theProOfferOpensFromTheMenuOfTheLiteVersion() throws Exception {
		// The menu item and the offer belong to the lite build, so the test first checks that it
		// runs against that build.
		assertTrue(CategoryListActivity.isLiteVersion(RuntimeEnvironment.getApplication()));
		CategoryListActivity list = Robolectric.setupActivity(CategoryListActivity.class);
		// Menu item id 2 is the one that opens the pro offer.
		assertTrue(shadowOf(list).clickMenuItem(2));
		assertEquals(GetProVersionActivity.class.getName(), nextStarted(list));

		GetProVersionActivity offer = Robolectric.setupActivity(GetProVersionActivity.class);
		// Both bridge calls must appear in the loaded page, or its buttons would have nothing to
		// call.
		assertTrue(page(offer).contains("Android.freeClick()") && page(offer).contains("Android.buyClick()"));
		// freeClick leads to GetJarFullVersionActivity and finishes the offer behind it.
		click(offer, "freeClick");
		assertEquals(GetJarFullVersionActivity.class.getName(), nextStarted(offer));
		assertTrue(offer.isFinishing());

		// A fresh offer is built for each path, because the previous one is finishing and its
		// queue of started activities has already been read.
		offer = Robolectric.setupActivity(GetProVersionActivity.class);
		click(offer, "buyClick");
		// buyClick names no activity; it opens the store page for the pro package through a
		// market: URI.
		assertEquals("market://details?id=com.lanleria.textart.pro", shadowOf(offer).getNextStartedActivity().getDataString());

		offer = Robolectric.setupActivity(GetProVersionActivity.class);
		Button close = (Button) offer.findViewById(R.id.ok);
		assertEquals(offer.getString(R.string.closeButton), close.getText().toString());
		close.performClick();
		assertTrue(offer.isFinishing());
		// Close only finishes the offer and starts nothing.
		assertNull(nextStarted(offer));
	}

	@Test
	public void getJarAsksForUnknownSourcesAndThenReportsTheUnreachableServer() throws Exception {
		GetJarFullVersionActivity getJar = Robolectric.setupActivity(GetJarFullVersionActivity.class);
		assertEquals(getJar.getString(R.string.getJarCheckUnknownSourcesText), page(getJar));
		Button button = (Button) getJar.findViewById(R.id.earnFullVersionButton);
		assertEquals(getJar.getString(R.string.openSettingsButton), button.getText().toString());
		button.performClick();
		// While installs from unknown sources are off, the button opens the system application
		// settings.
		assertEquals("android.settings.APPLICATION_SETTINGS", shadowOf(getJar).getNextStartedActivity().getAction());

		// Turning the setting on puts the activity into its ready-to-install state the next time
		// it starts.
		Settings.Secure.putInt(getJar.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 1);
		// Android refuses network use on the main thread, so the test records which threads connect.
		final ProxySelector proxies = ProxySelector.getDefault();
		final List<Thread> connecting = new CopyOnWriteArrayList<Thread>();
		// Every URL connection asks the default ProxySelector, so this wrapper records the thread
		// that connects and then hands each call to the original selector.
		ProxySelector.setDefault(new ProxySelector() {

			@Override
			public List<Proxy> select(URI uri) {
				connecting.add(Thread.currentThread());
				return proxies.select(uri);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress address, IOException e) {
				proxies.connectFailed(uri, address, e);
			}
		});
		// The finally block restores the original selector even when an assertion fails, because
		// the default is process-wide and would otherwise carry into later tests.
		try {
			getJar = Robolectric.setupActivity(GetJarFullVersionActivity.class);
			assertEquals(getJar.getString(R.string.getJarReadyToInstall), page(getJar));
			getJar.findViewById(R.id.earnFullVersionButton).performClick();
			// Polls at most 300 times, 100 ms apart, so about 30 seconds; each pass runs the main
			// looper so a result posted from the background can show its dialog, and the loop
			// stops as soon as one appears.
			for (int wait = 0; wait < 300 && ShadowAlertDialog.getLatestAlertDialog() == null; wait++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
			}
		} finally {
			ProxySelector.setDefault(proxies);
		}
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(getJar.getString(R.string.networkErrorMessage), shadowOf(error).getMessage().toString());
		// A failed download starts no activity; the error dialog is the only outcome.
		assertNull(shadowOf(getJar).getNextStartedActivity());
		// At least one proxy lookup took place, and none of them ran on the main looper's thread.
		assertFalse(connecting.isEmpty());
		assertFalse(connecting.contains(Looper.getMainLooper().getThread()));
	}

	@Test
	public void theOfferWallLoadsItsPanelAndAnswersNoOffersWhenItCannotBeReached() throws Exception {
		Publisher publisher = Robolectric.setupActivity(Publisher.class);
		// The content frame's first child is Publisher's root view, and that root's first child is
		// the WebView.
		ViewGroup root = (ViewGroup) ((ViewGroup) publisher.findViewById(android.R.id.content)).getChildAt(0);
		String url = shadowOf((WebView) root.getChildAt(0)).getLastLoadedUrl();
		// Only the fixed start of the URL, up to the ampersand, is compared, because further query
		// parameters follow it; the URL is passed as the failure message so that a mismatch shows
		// it.
		assertTrue(url, url.startsWith("https://panel.gwallet.com/network-node/impression?appId=YOUR_APPLICATION_ID&"));
		// With no reachable server, the synchronous check reports that there are no offers.
		assertFalse(Publisher.offersAvailable(publisher));
		// A one-slot queue carries the listener's answer from whatever thread calls back to the
		// test thread; poll waits up to 30 seconds and returns null on a timeout, which then fails
		// the comparison with FALSE.
		final BlockingQueue<Boolean> answers = new ArrayBlockingQueue<Boolean>(1);
		Publisher.offersAvailableAsync(publisher, new Publisher.PublisherListener() {

			@Override
			public void isOffersAvailable(boolean result) {
				answers.add(result);
			}
		});
		assertEquals(Boolean.FALSE, answers.poll(30, TimeUnit.SECONDS));
	}
}
