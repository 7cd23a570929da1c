/*
 * Reads the app's texts XML raw resource with the android.sax parser and turns each text entry
 * into a Text. Each Text gets a name, description, body, monofont value, version, and a category
 * id resolved from its alias. One mutable Text is filled by child-element listeners, copied out
 * when its text element closes, then reset. The list is cached in a static field on the first
 * getList call. A separate pass over the same resource only tracks the highest numeric version.
 */
package com.lanleria.textart.text;

import android.content.Context;
import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.util.Log;
import android.util.Xml;

import com.lanleria.textart.R;
import com.lanleria.textart.category.Category;
import com.lanleria.textart.category.CategoryHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class TextParser {
	
	/**
	 * Filled by parse and returned by getList. Once it is non-null, getList returns it without
	 * parsing again, whatever categories or minVersion are passed later.
	 */
	static List<Text> texts;
	/**
	 * Running maximum kept across findMaxVersion calls and never reset. It starts at 0, so a file
	 * with only negative or unparsable versions yields 0.
	 */
	static int maxVersion = 0;
	
	protected static List<Text> parse(InputStream inputStream, final List<Category> categories, final int minVersion) {

		// A single instance is reused for every entry; being final lets the anonymous listeners
		// below reach it.
		final Text currentText = new Text();

		RootElement root = new RootElement("texts");
		
		texts = new ArrayList<Text>();

		//Listener для тега text
		Element textElement = root.getChild("text");
		textElement.setEndElementListener(new EndElementListener(){
			@Override
			public void end() {
				if (currentText.getVersion() >= minVersion) {
					// The copy is needed because currentText is reset and refilled for the next
					// entry. For example, with minVersion 3, entries with versions 2, 3 and 5 keep
					// only 3 and 5.
					texts.add(currentText.copy());
				}
				
				// Resetting stops a tag missing from one entry from inheriting the previous
				// entry's value.
				currentText.setDefaultValues();
			}
		});

		//Listener для тега name
		Element nameElement = textElement.getChild("name");
		nameElement.setEndTextElementListener(new EndTextElementListener(){
			@Override
			public void end(String body) {
				currentText.setName(body);
			}
		});
		
		//Listener для тега description
		Element descriptionElement = textElement.getChild("description");
		descriptionElement.setEndTextElementListener(new EndTextElementListener(){
			@Override
			public void end(String body) {
				currentText.setDescription(body);
			}
		});

		//Listener для тега text
		Element textTextElement = textElement.getChild("text");
		// The body sits in a text element nested inside the outer text element. android.sax
		// listeners are bound per path, so this inner listener does not collide with the outer end
		// listener.
		textTextElement.setEndTextElementListener(new EndTextElementListener(){
			@Override
			public void end(String body) {
				currentText.setText(body);
			}
		});

		//Listener для тега monofont
		Element monofontElement = textElement.getChild("monofont");
		monofontElement.setEndTextElementListener(new EndTextElementListener(){
			@Override
			public void end(String body) {
				currentText.setMonofont(body);
			}
		});

		//Listener для тега version
		Element versionElement = textElement.getChild("version");
		versionElement.setEndTextElementListener(new EndTextElementListener(){
			@Override
			public void end(String body) {
				currentText.setVersion(body);
			}
		});

		//Listener для тега alias
		Element aliasElement = textElement.getChild("alias");
		aliasElement.setEndTextElementListener(new EndTextElementListener(){
			@Override
			public void end(String body) {
				Category category = CategoryHelper.findByAlias(body, categories);
				
				// An unknown alias is only logged, so the entry keeps whatever category id the
				// reset left.
				if (category == null) {
					Log.e("!!!!!!!!!!!!!!", "cant find category:" + body);
				}
				else {
					currentText.setCategoryId(category.getId());
				}
			}
		});
		
		try {
			Xml.parse(inputStream, Xml.Encoding.UTF_8, root.getContentHandler());
		} catch (Exception e) {
			// Any parse or I/O failure is rethrown unchecked. The stream is closed in finally
			// either way, and close failures are ignored.
			throw new RuntimeException(e);
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
			}
		}
		return texts;
	}
	
	public static List<Text> getList(Context context , List<Category> categories, int minVersion) {
		if (texts == null) {
			// The return value is not needed because parse stores its result in the static texts
			// field.
			parse(getTextsInputStream(context), categories, minVersion);
		}
		return texts;
	}

	private static InputStream getTextsInputStream(Context context) {
		return context.getResources().openRawResource(R.raw.texts);
	}
	
	public static int getMaxVersion(Context context)
	{
		// A fresh stream is opened on each call because findMaxVersion closes the one it reads.
		return findMaxVersion(getTextsInputStream(context));
	}

	protected static  int findMaxVersion(InputStream inputStream) {

		RootElement root = new RootElement("texts");
		
		Element textElement = root.getChild("text");
		
		Element versionElement = textElement.getChild("version");
		versionElement.setEndTextElementListener(new EndTextElementListener(){
			@Override
			public void end(String body) {
				try {
					// Bodies that are not integers are skipped silently. For example, versions
					// "2", "x" and "7" leave maxVersion at 7.
					int value = Integer.parseInt(body);
					maxVersion = Math.max(maxVersion, value);
				} catch (Exception e) {}
			}
		});

		try {
			Xml.parse(inputStream, Xml.Encoding.UTF_8, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
			}
		}
		return maxVersion;
	}
}
