/*
 * Drains an InputStream into a String or a byte array and closes the stream in either case. An
 * IOException while reading is logged, and whatever was read up to then is returned.
 */
package com.lanleria.textart.http;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.util.ByteArrayBuffer;

public class HttpHelper
{
	private static final String TAG = HttpHelper.class.getName();

	public static String convertStreamToString(final InputStream is)
	{
		// No charset is given, so bytes are decoded with the platform default.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try
		{
			while ((line = reader.readLine()) != null)
			{
				// Each line gets "\n" appended, so the result always ends with a newline when
				// there is input, and "\r\n" endings come out as "\n".
				sb.append(line + "\n");
			}
		}
		catch (IOException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			try
			{
				is.close();
			}
			catch (IOException e)
			{
				Log.e(TAG, e.getMessage());
			}
		}

		return sb.toString();
	}

	public static byte[] convertStreamToByteArray(final InputStream pIn)
	{

		// The initial capacity is a starting size only, because the buffer grows as bytes are
		// appended.
		final ByteArrayBuffer baf = new ByteArrayBuffer(5000);
		final BufferedInputStream reader = new BufferedInputStream(pIn);
		int current = 0;
		byte[] b = new byte[5000];
		try
		{
			while ((current = reader.read(b)) != -1)
			{
				// Only the first current bytes are valid, because read may fill b partly; for
				// example, 1200 bytes left gives current 1200.
				baf.append(b, 0, current);
			}
		}
		catch (IOException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			try
			{
				pIn.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}

		}
		return baf.toByteArray();
	}

}
