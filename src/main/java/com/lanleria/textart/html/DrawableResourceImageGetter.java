package com.lanleria.textart.html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;

import com.lanleria.textart.R;

/**
 * Resolves img sources for Html.fromHtml into drawables sized to their minimum bounds.
 */
public class DrawableResourceImageGetter implements Html.ImageGetter
{
	private static final String TAG = DrawableResourceImageGetter.class.getSimpleName();

	final Context context;

	public DrawableResourceImageGetter(final Context contex)
	{

		this.context = contex;
	}

	/**
	 * Returns null if there is no context or the lookup throws, so the image is not drawn.
	 */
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
				context.getResources().getIdentifier(source, "drawable", "com.lanleria.textart.symbolkeyboard.free");
				// Always returns the same drawable whatever the source is; the identifier looked
				// up above is not used.
				d = context.getResources().getDrawable(R.drawable.welcome_keyboard);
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
