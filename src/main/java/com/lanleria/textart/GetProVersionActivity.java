/*
 * Shows the buy-or-earn page in a WebView with JavaScript enabled and exposes a bridge named
 * Android to that page. The page's freeClick opens GetJarFullVersionActivity and closes this
 * screen, while buyClick starts the purchase through BuyActivity and then closes it.
 */
package com.lanleria.textart;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.lanleria.android.common.ui.AbstractWhatsNewActivity;

public class GetProVersionActivity extends AbstractWhatsNewActivity {

	@Override
	protected int getHTMLText() {
		return R.string.buyOrEarnProVersion;
	}

	@Override
	protected Class<? extends Activity> getMainClass() {
		return null;
	}
	
	@Override
	protected void setupContentView() {
		super.setupContentView();
		
		webView = (WebView) findViewById(R.id.webView);
        
        WebSettings webSettings = webView.getSettings();
        
        webSettings.setJavaScriptEnabled(true);
        // Replaces the WebView's own user agent with a fixed desktop browser string for every page
        // this view loads.
        webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/535.8 (KHTML, like Gecko) Chrome/17.0.940.0 Safari/535.8");
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        // Only methods marked @JavascriptInterface can be called from the page, and the platform
        // invokes them on a background thread, not the UI thread.
        webView.addJavascriptInterface(new JSInterface(), "Android");
        
        Button button = (Button) findViewById(R.id.ok);
        button.setText(R.string.closeButton);
	}

	public void earnPro() {
    	finish();
    	Intent intent = new Intent();
        intent.setClass(GetProVersionActivity.this, GetJarFullVersionActivity.class);
        startActivity(intent);
    	
    }

	public void buyPro() {
		BuyActivity.buyApp(this);
		finish();
	}
	
	class JSInterface {
	    
        @JavascriptInterface
        public void freeClick() {
	    	earnPro();            
	    }
        
        @JavascriptInterface
        public void buyClick() {
        	buyPro();
        }
	}
	
}
