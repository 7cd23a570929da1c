/*
 * Resolves each HTML img source as the name of a drawable resource in the app's own package, sized
 * to that drawable's minimum width and height. A lookup that fails is logged and gives null.
 */
package com.lanleria.textart.html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;

public class DrawableResourceImageGetter implements Html.ImageGetter
{
	private static final String TAG = DrawableResourceImageGetter.class.getSimpleName();

	final Context context;

	public DrawableResourceImageGetter(final Context context)
	{

		this.context = context;
	}

	public Drawable getDrawable(String source)
	{
		Drawable d = null;
		if (context == null)
		{

		}
		else
		{
			try
			{
				// getIdentifier returns 0 for an unknown name, and getDrawable(0) then throws,
				// which the catch below turns into a null result.
				int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
				d = context.getResources().getDrawable(id);
				// Without bounds a drawable has an empty rectangle and would take no space in the
				// text.
				d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
			}
			catch (Exception e)
			{
				Log.e(TAG, "Cannot find resource id : " + source + "; reason-" + e.getMessage());
			}

		}

		return d;
	}
};
