/*
 * Base activity that shows a subclass's layout and then re-parses chosen TextViews' text as HTML.
 * onCreate runs the beforeOnCreate hook, the framework's creation, the layout from getLayoutResId,
 * and then convertToHtml over getFieldIds. Images in the HTML are resolved by getImageGetter and
 * custom tags by getTagHandler, and subclasses can override both.
 */
package com.lanleria.textart.html;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

public abstract class AbstractHtmlTextsActivity extends Activity
{

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{

		// The hook runs before super.onCreate, so an override acts before the activity's own
		// creation.
		beforeOnCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResId());
		// This must follow setContentView, because the conversion finds its views by id in the
		// inflated layout.
		convertToHtml();

	}

	protected void beforeOnCreate(final Bundle savedInstanceState)
	{

	}

	protected void convertToHtml()
	{

		int[] fieldIds = getFieldIds();
		if (fieldIds != null)
		{
			for (int fieldId : fieldIds)
			{
				View view = findViewById(fieldId);
				// An id that finds no view gives null, fails both instanceof checks and is
				// skipped.
				if (view instanceof TextView)
				{
					TextView textView = (TextView) view;
					// The text already in the view, such as the string set in the layout, is the
					// HTML source.
					textView.setText(Html.fromHtml(textView.getText().toString(), getImageGetter(), getTagHandler()));
				}
				else if (view instanceof WebView)
				{
					WebView webView = (WebView) view;
					String text = "<h1>Header</h1><p>Custom HTML</p><p><img width='50px' align='right' src=\"file:///android_asset/category_image.png\" />312312331<br>2wewewew</p>";
					webView.loadDataWithBaseURL("fake://not/needed", text, "text/html", "utf-8", "");
				}
			}
		}
	}

	protected Html.TagHandler getTagHandler()
	{

		return null;
	}

	protected Html.ImageGetter getImageGetter()
	{

		return new DrawableResourceImageGetter(this);
	}

	protected abstract int[] getFieldIds();

	protected abstract int getLayoutResId();

}
