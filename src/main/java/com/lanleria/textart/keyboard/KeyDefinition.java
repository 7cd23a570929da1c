package com.lanleria.textart.keyboard;

import android.util.Log;

import com.lanleria.android.common.helper.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class KeyDefinition {

	private static final String TAG = KeyDefinition.class.getSimpleName();
	/**
	 * Each value's string is the type field in a serialized keyboard description.
	 */
	public enum KeyType{
		// standard text key
		NORMAL("n"),
		// uppercase/lowercase text
		SHIFT("shft"), 
		// remove one char
		DEL("del"), 
		// speech to text
		MIC("mic"), 
		// new line
		ENTER("ent"), 
		// space key
		SPACE("spc"), 
		// numeric keyboard toggle
		N123("n123"), 
		// switch between English/ASCII keyboards
		EN("en"), 
		// ASCII keyboard 1st
		S1("s1"), 
		// ASCII keyboard 2nd
		S3("s3"), 
		// navigation
		UP("up"), 
		DOWN("dwn"), 
		LEFT("lft"), 
		RIGHT("rgt");
		
		private String val;
		private KeyType (String val){
			this.val = val;
		}
		public String getValue() {
			return val;
		}
	}


	public static final int DEFAULT_WIDTH = 10;
	
	/**
	 * Keycode for arrow up key
	 * */
	public static final int UP_KEY = 19;

    /**
     * Keycode for arrow down key
     * */
    public static final int DOWN_KEY = 20;

    /**
     * Keycode for arrow left key
     * */
    public static final int LEFT_KEY = 21;

    /**
     * Keycode for arrow right key
     * */
    public static final int RIGHT_KEY  = 22;

    public static final int COMMA_KEY = 44;
    public static final int POINT_KEY = 46;
    
	/**
	 * Keycode for space key
	 * */
	public static final int SPACE_KEY = 32;

	/**
	 * Keycode for enter key
	 * */
	public static final int ENTER_KEY = 10;

	public static final int SHIFT_KEY = -4;

	public static final int DEL_KEY = -5;
	
	/**
	 * Keycode for numeric key
	 * */
	public static final int NUMERIC_KEY = -2000;
	/**
	 * Keycode for "switch to first ascii keyboard" key
	 * */
	public static final int SYM1_KEY = -4002;

	/**
	 * Keycode for "switch to second ascii keyboard" key
	 * */
	public static final int SYM2_KEY = -4000;

	/**
	 * Keycode for "switch to third ascii keyboard" key
	 * */
	public static final int SYM3_KEY = -4001;

	/**
	 * Keycode for "switch to fourth ascii keyboard" key
	 * */
	public static final int SYM4_KEY = -4003;
	/**
	 * Keycode for "switch English keyboard"
	 * */
	public static final int EN_KEY = -2;
	/**
	 * Keycode for circle key
	 * */
	public static final int EN_CIRCLE_KEY = -4010;
	
	/**
	 * Keycode for circle shift key
	 * */
	public static final int EN_CIRCLE_SHIFT_KEY = -4011;
	
	/**
	 * Keycode for buy key
	 * */
	public static final int BUY_KEY = -4012;

	/**
	 * Keycode for voice recognition button
	 * */
	public static final int VOICE_KEY = -4013;

	/**
	 * Keycode for "exit from third keyboard" key
	 * */
	public static final int SYM3_ONLY_KEY = -4007;

	/**
	 * Keycode for "numeric only keyboard" key
	 * */
	public static final int SYM5_KEY = -4004;

	/**
	 * Keycode for shift+space key
	 * */
	public static final int SYM6_KEY = -4005;

	public static final int SYM7_KEY = -4006;

	public static final int SYM8_KEY = -4008;

	/**
	 * Keycode for emoji predicted character
	 * */
	public static final int EMOJI1_KEY = -4050;

	/**
	 * Keycode for emoji predicted character
	 * */
	public static final int EMOJI2_KEY = -4051;

	/**
	 * Keycode for emoji predicted character
	 * */
	public static final int EMOJI3_KEY = -4052;

	/**
	 * Keycode for emoji predicted character
	 * */
	public static final int EMOJI4_KEY = -4053;

	/**
	 * Keycode for emoji predicted character
	 * */
	public static final int EMOJI5_KEY = -4054;

	public static final int EMOJI_PREV_KEY = -4150;

	public static final int EMOJI_NEXT_KEY = -4151;

	public static final int GAME_KEY = -4070;

	public static final int GAME_HELP_KEY = -4071;

	public static final int GAME_QUIT_KEY = -4072;

	public static final int GAME_NEXT_LEVEL_KEY = -4073;
	
    /**
	 * Key definition label
	 * */
	String label;
	
	/**
	 * Key text input
	 * */
	String text;
	
	/**
	 * Key long tap label
	 * */
	String longTapLabel;
	String longTapText;
	/**
	 * Key keyCode
	 * */
	int[] codes;

	int width = DEFAULT_WIDTH;
	KeyType type = KeyType.NORMAL;
	
	

	
	/**
	 * A key that sends a single key code and has no text.
	 */
	public KeyDefinition (String label, int code){
		this.label = label;
		this.codes = new int[1];
		codes[0] = code;
	}
	
	/**
	 * A key that inputs text. codes stays null.
	 */
	public KeyDefinition (String label, String text){
		this.label = label;
		this.text = text;
	}
	
	public KeyDefinition setWidth (int width){
		this.width = width;
		return this;
	}
	
	public KeyDefinition setType (KeyType type){
		this.type = type;
		return this;
	}
	
	/**
	 * Matches the serialized type string exactly. An unknown string throws, and createRows turns
	 * that into a null result.
	 */
	public void setType (String type){
		for (KeyType kType:KeyType.values()){
			if (kType.getValue().equals(type)){
				setType (kType);
				return;
			}
		}
		throw new RuntimeException ("unknown key type: "+type);
	}
	

	/**
	 * Decodes a Base64 description into rows of keys. Tokens are separated by '#'. A "row" token
	 * starts a new row, and repeated "row" tokens are skipped. Each other token is one key with
	 * space-separated fields: label, text, long-tap label, long-tap text, type, width. Any parse
	 * error makes the method return null instead of partial rows.
	 */
	public static List<List<KeyDefinition>> createRows(String keyboardDescr) {

		try {
			byte[] decoded = Base64.decode(keyboardDescr, android.util.Base64.NO_CLOSE);
			String keyboardString = new String(decoded, "utf-8");
			Log.i(TAG, "keyboard:" + keyboardString);
			List<List<KeyDefinition>> rows = new ArrayList<List<KeyDefinition>>();
			StringTokenizer st = new StringTokenizer(keyboardString, "#");
			List<KeyDefinition> row = null;
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				if (token.equals("row")) {
					if (row != null) {
						rows.add(row);
					}
					row = new ArrayList<KeyDefinition>();
					// Assumes a key token follows "row". A trailing "row" throws and the method
					// returns null.
					token = st.nextToken();
					while (token.equals("row")) {
						token = st.nextToken();
					}
				}
				String key = token;
				String[] keyParameters = key.split(" ");

				KeyDefinition keyDefinition = new KeyDefinition(
						decodeText(keyParameters[0]),
						decodeText(keyParameters[1]));

				// split never yields null elements. A key with fewer fields fails on the index
				// instead and is handled by the outer catch.
				if (keyParameters[2] != null
						&& !keyParameters[2].trim().equals("")) {
					keyDefinition.longTapLabel = decodeText(keyParameters[2]);
					keyDefinition.longTapText = decodeText(keyParameters[3]);
				}
				// Width is optional. A missing or non-numeric sixth field keeps the default of 10.
				int width = DEFAULT_WIDTH;
				try {
					width = Integer.parseInt(keyParameters[5]);
				} catch (Exception e) {

				}
				keyDefinition.setWidth(width);
				keyDefinition.setType(keyParameters[4]);
				row.add(keyDefinition);

			}
			// A final empty row is dropped. An empty row in the middle is still added.
			if (row != null && row.size() != 0) {
				rows.add(row);
			}
			return rows;
		} catch (Exception e) {
			Log.e(TAG, "Error:" + e.getMessage());
		}
		return null;
	}

	/**
	 * Restores a space from "%32" and '#' from "%33". These characters would otherwise split
	 * fields and tokens.
	 */
	private static String decodeText(String text) {
		return text.replace("%32", " ").replace("%33", "#");
	}
}
