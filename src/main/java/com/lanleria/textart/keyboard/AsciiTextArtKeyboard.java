/*
 * Implements a soft-keyboard input method service that switches among many layouts (qwerty
 * variants, symbol sheets, numeric, emoji pages, a chosen international layout and game keyboards)
 * and turns key codes into composing or committed text with a candidate strip of word or
 * styled-text suggestions. Key presses arrive in onKey, which either changes layout through
 * switchToKeyboard or hands text to handleCharacter and handleBackspace. Those keep mComposing and
 * currentWord in step, updateCandidates turns them into suggestions, and pickSuggestion commits
 * them. Settings live in default shared preferences: loadPreferences reads them once per cycle,
 * onSharedPreferenceChanged reloads them, and the service's own writes raise updatePreferences so
 * the listener skips them. An emoji quiz mode swaps in a game candidate strip and refills a game
 * keyboard with random emoji on each level.
 */
package com.lanleria.textart.keyboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lanleria.android.common.helper.DialogHelper;
import com.lanleria.textart.R;
import com.lanleria.textart.clipboard.TextartClipboardManager;
import com.lanleria.textart.dictionaries.AbbrUserDictionary;
import com.lanleria.textart.dictionaries.AddableDictionary;
import com.lanleria.textart.dictionaries.AutoDictionary;
import com.lanleria.textart.dictionaries.Dictionary;
import com.lanleria.textart.dictionaries.DictionaryFactory;
import com.lanleria.textart.dictionaries.Suggest;
import com.lanleria.textart.emojiquiz.puzzle.Puzzle;
import com.lanleria.textart.keyboard.DefaultKeyboard.SymbolKey;
import com.lanleria.textart.keyboard.textstyler.TextStylerManager;
import com.lanleria.textart.keyboard.voice.VoiceInput;
import com.lanleria.textart.keyboard.voice.VoiceRecognitionTrigger;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AsciiTextArtKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener, OnSharedPreferenceChangeListener {
    
	private static final String TAG = AsciiTextArtKeyboard.class.getSimpleName();
	
	public static final boolean DEBUG=false;
	
	public static final String SHOW_ONGOING_NOTIFICATION_PREFERENCE = "showOnGoingNotification";
	
	public static final String CUSTOM_KEYBOARD_DESCR_PREFERENCE = "customKeyboardDescr";
	
	/**
	 * Preference key behind mShortcutsOn, which lets abbreviations in handleCharacter expand even
	 * while prediction is off; it defaults to true when unset.
	 */
	private static final String ALWAYS_USE_SHORTCUTS_PREFERENCE = "alwayUseShortcuts";
	public static final String DICTIONARY_LOCALE_PREFERENCE = "dictionary_locale";
	public static final String REMEMBER_LAST_CRAZY_FONT_PREFERENCE = "rememberLastCrazyFont";
	public static final String DOUBLE_SPACE_TO_POINT_PREFERENCE = "doubleSpaceToPointConversion";
	
	/**
	 * Flag saved by initCustomKeys in the same commit as the default custom keys, so the defaults
	 * are written once and later starts keep whatever the user stored.
	 */
	public static final String SYM_KEY_DEFINED = "symKeysDefined_2011_02_20";
	
	/**
	 * Prefixes for per-key preferences; the key position is appended, so the key at position 3
	 * keeps its text under this prefix followed by "3" and its label under the label prefix
	 * followed by "3".
	 */
	public static final String SYM_KEY_TEXT = "symKeysText";
	public static final String SYM_KEY_LABEL = "symKeysLabel";
	
	/**
	 * Preference key for the chosen international layout label; null or "s3" means the plain sym3
	 * keyboard is used, as initInternationalKeyboard shows.
	 */
	public static final String SYM_KEY_S3_REPLACE_LABEL = "sym3Label";
	
	/**
	 * Ring of layouts that swipeLeft and swipeRight cycle through, filled in loadKeyboards in the
	 * order qwerty, sym3, sym1, sym2, sym4 to sym7, then numeric at index 8.
	 */
	private LatinKeyboard[] swipeKeyboards = new LatinKeyboard[9];
	
	/**
	 * Style codes matched in onCreateInputView to pick the layout to inflate; the preference
	 * stores them as strings, so setKeyboardStyle parses them.
	 */
	public static final int DEFAULT_KEYBOARD_STYLE = 0;
	public static final int WHITE_KEYBOARD_STYLE = 1;
	public static final int BLACK_KEYBOARD_STYLE = 2;
	public static final int GREY_KEYBOARD_STYLE = 3;
	public static final int CLASSIC_KEYBOARD_STYLE = 4;
	public static final int COLOR_KEYBOARD_STYLE = 5;
	public static final String KEYBOARD_STYLE_PREFERENCE = "keyboardStyle";
	/**
	 * loadCustomKeys stops once the position passes this value, so at most 13 keys (positions 0 to
	 * 12) take stored definitions, the same count as initKeyDefinition holds.
	 */
	private static final int MAX_KEYBOARD_INDEX = 12;

	/**
	 * startNewLevel treats every emoji page as holding at least this many keys and uses it to map
	 * a flat random index onto a page and a key, and copyPuzzle prints this many game keys.
	 */
	private static final int EMOJI_KEYS_PER_KEYBOARD = 30;

	/**
	 * Long-pressing a key whose primary code lies in the range -5012 to -5000 opens the key editor
	 * instead of the other long-press actions.
	 */
	private static final int MIN_EDITABLE_KEY_CODE = -5012;
	private static final int MAX_EDITABLE_KEY_CODE = -5000;

	private static final String SHOW_STYLER_PANEL_PREFERENCE = "showStylerPanel";
	private static final String EN_LABEL = "en";
	private static final String REFRESH_PREFERENCE = "refresh";
	public static final String DOUBLE_SPACE_ACTION_PREFERENCE = "doubleSpaceAction";
	/**
	 * Values of the double-space action list preference, stored as strings; loadPreferences maps
	 * each onto the three double-space flags.
	 */
	private static final int DOUBLE_SPACE_ACTION_NONE = 0;
	private static final int DOUBLE_SPACE_ACTION_CONVERT_TO_POINT = 1;
	private static final int DOUBLE_SPACE_ACTION_REVERT_TO_ORIGINAL = 2;
	/**
	 * Vibration lengths in milliseconds, as Vibrator.vibrate takes them; the shorter one is per
	 * key press and only applies when the vibrate preference is on.
	 */
	private static final int LONG_PRESS_VIBRATION_DURATION = 70;
	private static final int DEFAULT_VIBRATION_DURATION = 17;
	private static final String SHOW_SWITCH_BUTTON_MESSAGE_ID = "showSwitchButtonMessage";
	private static final String SHOW_CLOSE_BUTTON_MESSAGE_ID = "showCloseButtonMessage";
	/**
	 * Code points for space and newline; onKey treats every unmatched code of 32 or more as a
	 * character and sends code 10 as an enter key event.
	 */
	private static final int SPACE_CHAR = 32;
	private static final int KEYCODE_ENTER = 10;
	private AbbrUserDictionary abbrDictionary;

	/**
	 * Letters typed but not yet committed, shown in the editor as composing text; every append or
	 * delete here is matched on currentWord so suggestions see the same word.
	 */
	private StringBuilder mComposing = new StringBuilder();
    protected KeyboardView mInputView;
	private LatinKeyboard mQwertyKeyboard;
	private LatinKeyboard mQwertyShiftedKeyboard;
	private LatinKeyboard mQwertyCircleKeyboard;
	private LatinKeyboard mShiftedQwertyCircleKeyboard;
	private LatinKeyboard mNumericKeyboard;
	private LatinKeyboard mSym1Keyboard;
	private LatinKeyboard mSym2Keyboard;
	private LatinKeyboard mSym3Keyboard;
	private LatinKeyboard emoji5Keyboard;
	private LatinKeyboard emoji2Keyboard;
	private LatinKeyboard emoji3Keyboard;
	private LatinKeyboard emoji4Keyboard;
	private LatinKeyboard gameEmojiKeyboards;
	private LatinKeyboard gameEndLevelKeyboards;
	private LatinKeyboard mSym4Keyboard;
	private LatinKeyboard mSym5Keyboard;
	private LatinKeyboard mSym6Keyboard;
	private LatinKeyboard mSym7Keyboard;
	private LatinKeyboard mSym8Keyboard;
	private LatinKeyboard replaceSym3Keyboard;

	private String replaceSym3Label;
	private int keyboardStyle;
    /**
     * Layout most recently chosen through switchToKeyboard; many checks compare it by identity
     * with the keyboard fields above, so a keyboard rebuilt elsewhere no longer matches.
     */
    private LatinKeyboard mCurKeyboard;
    private int mLastDisplayWidth;
    private boolean mCapsLock;
    private boolean mPredictionOn;
    private int mOrientation;
    private Vibrator vibrator;

	/**
	 * Null or false means loadPreferences must read settings; it becomes true after one read and
	 * forceLoadPreferences resets it to null to force the next read.
	 */
	private Boolean loadedPreference;
    /**
     * Zero disables key-press vibration in onKey; loadPreferences sets it from the vibrate
     * preference.
     */
    private int vibrationDuration = 0;
    /**
     * Set by long-pressing shift on qwerty so the shifted layout stays after a letter; onKey only
     * drops back to plain qwerty while this is false, and pressing shift on shifted qwerty clears
     * it.
     */
    private boolean holdShiftKey = false;
    /**
     * Default label and text pairs written once by initCustomKeys; the array index becomes the key
     * position suffix, so its 13 entries fill positions 0 to 12.
     */
    private static KeyDefinition[] initKeyDefinition = new KeyDefinition[]{
    	new KeyDefinition("long", "long"), new KeyDefinition("tap on", "tap on"), new KeyDefinition("key to", "key to"), new KeyDefinition("edit", "edit"), new KeyDefinition("key!", "key!"), new KeyDefinition("(^_^)/", "(^_^)/"),
        new KeyDefinition("(#^_^#)", "(#^_^#)"), new KeyDefinition("(x_x)", "(x_x)"), new KeyDefinition("(';')", "(';')"), new KeyDefinition("(^_^;)", "(^_^;)"), new KeyDefinition("bunny", "(\\__/)\n(='.'=)\n(\")_(\")"),
        new KeyDefinition("fish", "<`)))><"), new KeyDefinition("any text", "you can define any text in Pro version.If you like it please buy AsciiTextArtPro :)")
        		
    };
    
    protected TextStylerManager textStylerManager = new TextStylerManager();
    
    private View mCandidateView;
    
	private boolean autoSpace = true;
	/**
	 * Indexes into emojiKeyboards of the pages the emoji keys jump to; currentEmojiIndex holds the
	 * page nextEmoji and prevEmoji step from, and loadKeyboards replaces the fixed-size array with
	 * one sized to the resource list.
	 */
	private int emoji1KeyboardIndex;
	private int currentEmojiIndex;
	private int emoji2KeyboardIndex;
	private int emoji3KeyboardIndex;
	private int emoji4KeyboardIndex;
	private LatinKeyboard emojiPeople1Keyboard;
	private LatinKeyboard[] emojiKeyboards = new LatinKeyboard[18];
	private LinearLayout mCandidateViewContainer;
	private boolean useRoundKeyboard = true;
	
	private Suggest suggest;
    private WordComposer currentWord = new WordComposer();
    private boolean rememberLastCrazyFont;
    /**
     * Index of the last styled-font candidate the user picked, -1 when none; updateCandidates uses
     * it as the preferred index only when rememberLastCrazyFont is on.
     */
    private int selectedFontIndex = -1;
	/**
	 * Toggled by switchSuggestion: true shows styled versions of the typed text, false shows
	 * dictionary suggestions.
	 */
	private boolean showFontSuggestion;
	/**
	 * Candidate at the preferred index from the last updateCandidates; a space in handleCharacter
	 * commits it instead of the typed letters, and clearSuggestions resets it to null.
	 */
	private CharSequence suggestedWord;
	/**
	 * The typed text that a space replaced with a suggestion, and the length of what was
	 * committed, kept so a second space can put the typed word back.
	 */
	private String prevComposing;
	private int prevSuggestionLen;
	/**
	 * Double-space behaviour: the conversion flag enables it, and the other two pick between
	 * writing ". " and reverting the last suggestion.
	 */
	private boolean doubleSpaceToPoint = false;
    private boolean doubleSpaceToPrevWord = true;

	private boolean doubleSpaceToPointConversion;
	private VoiceInput mVoiceRecognitionTrigger;
	
	/**
	 * True only while this service commits its own preference writes; onSharedPreferenceChanged
	 * does nothing while it is set, so those writes do not trigger reloads.
	 */
	private boolean updatePreferences;
    private boolean mShortcutsOn = true;

	/**
	 * Last code handled by handleCharacter, used to spot two spaces in a row; backspace sets it to
	 * -1, a handled double space leaves -1, and a manual pick may set it to space.
	 */
	private int prevPrimaryCode;

	/**
	 * Selects the game candidate strip in onCreateCandidatesView and sends typed characters and
	 * backspace to the puzzle answer instead of the editor.
	 */
	private boolean gameMode = false;
	
	/**
	 * Sentinel preferred index meaning no candidate is highlighted and suggestedWord is cleared.
	 */
	private static final int NO_PREFFERED_WORD = -1;
	
	/**
     * Main initialization of the input method component.  Be sure to call
     * to super class.
     */
    @Override public void onCreate() {
        // Calls the framework first, then gets the vibrator, listens for settings changes and
        // builds the voice trigger and dictionaries before any keyboard is shown.
        super.onCreate();
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Registered here and removed in onDestroy, so settings changed elsewhere reach
        // onSharedPreferenceChanged only while the service exists.
        sp.registerOnSharedPreferenceChangeListener(this);
        mVoiceRecognitionTrigger = new VoiceRecognitionTrigger(this);
        initSuggest();
    }
    
    @Override public void onDestroy() {
    	super.onDestroy();
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        sp.unregisterOnSharedPreferenceChangeListener(this);
    }
    
    /**
     * Rebuilds every layout, then seeds default custom keys on first run, applies stored labels to
     * sym3 and reads settings; loadCustomKeys needs mSym3Keyboard built first, and loadPreferences
     * may switch to the saved international keyboard built from these layouts.
     */
    @Override public void onInitializeInterface() {
        // The display width is only recorded when keyboards already exist, that is on a second or
        // later initialization.
        if (mSym1Keyboard != null) {
            mLastDisplayWidth = getMaxWidth();
        }
        loadKeyboards();

        initCustomKeys();
        loadCustomKeys(mSym3Keyboard);
        loadPreferences();
    }

	/**
	 * Builds fresh keyboard objects from XML on every call, replacing any held before; it runs at
	 * interface init and again on orientation change.
	 */
	private void loadKeyboards(){
        
        mSym2Keyboard = new LatinKeyboard(this, R.xml.sym2);
        
        mSym3Keyboard = new LatinKeyboard(this, R.xml.sym3);
		
        mSym4Keyboard = new LatinKeyboard(this, R.xml.sym4);
        mSym5Keyboard = new LatinKeyboard(this, R.xml.sym5);
        mSym6Keyboard = new LatinKeyboard(this, R.xml.sym6);
        mSym7Keyboard = new LatinKeyboard(this, R.xml.sym7);
        mSym8Keyboard = new LatinKeyboard(this, R.xml.sym1);
        
        // When a custom keyboard description is saved, sym1 is built from its rows with 10 passed
        // on; without one, createRows returns null and plain sym1 XML is used.
        List<List<KeyDefinition>> rows = createRows();
        if (rows != null){
            mSym1Keyboard = new LatinKeyboard(this, R.xml.sym1, rows, 10);
        }else{
        	mSym1Keyboard = new LatinKeyboard(this, R.xml.sym1);
        }
        
        mQwertyKeyboard = new LatinKeyboard(this, R.xml.qwerty);
        mQwertyShiftedKeyboard = new LatinKeyboard(this, R.xml.qwerty_shifted);
        mQwertyCircleKeyboard = new LatinKeyboard(this, R.xml.qwerty_circle);
        mShiftedQwertyCircleKeyboard = new LatinKeyboard(this, R.xml.qwerty_circle_shifted);
        
        mNumericKeyboard = new LatinKeyboard(this, R.xml.numeric);
        
        // Emoji pages are listed by XML resource name in a string array and resolved through
        // getKeyboardResource; the array is resized to the number of names.
        String[] emojiKeyboardIds = this.getResources().getStringArray(R.array.emoji_keyboards);

        this.emojiKeyboards = new LatinKeyboard[emojiKeyboardIds.length];
        int count=0;
        for (String keyboard : emojiKeyboardIds) {
        	this.emojiKeyboards[count++] = new LatinKeyboard(this, getKeyboardResource(keyboard));
        }
        this.gameEmojiKeyboards = new LatinKeyboard(this, getKeyboardResource("e_game"));
        this.gameEndLevelKeyboards = new LatinKeyboard(this, getKeyboardResource("e_end_level"));
        this.emojiPeople1Keyboard = emojiKeyboards[0];
        this.emoji1KeyboardIndex = 0;
        // Page indexes for the emoji 2 to 4 keys come from string resources and must be valid
        // indexes into emojiKeyboards, or the lookups below fail.
        this.emoji2KeyboardIndex = Integer.parseInt(this.getString(R.string.emoji2KeyboardIndex));
        this.emoji3KeyboardIndex = Integer.parseInt(this.getString(R.string.emoji3KeyboardIndex));
        this.emoji4KeyboardIndex = Integer.parseInt(this.getString(R.string.emoji4KeyboardIndex));
        this.emoji2Keyboard = emojiKeyboards[emoji2KeyboardIndex];
        this.emoji3Keyboard = emojiKeyboards[emoji3KeyboardIndex];
        this.emoji4Keyboard = emojiKeyboards[emoji4KeyboardIndex];
        
        swipeKeyboards[0] = mQwertyKeyboard;
        swipeKeyboards[1] = mSym3Keyboard;
        swipeKeyboards[2] = mSym1Keyboard;
        swipeKeyboards[3] = mSym2Keyboard;
        swipeKeyboards[4] = mSym4Keyboard;
        swipeKeyboards[5] = mSym5Keyboard;
        swipeKeyboards[6] = mSym6Keyboard;
        swipeKeyboards[7] = mSym7Keyboard;
        swipeKeyboards[8] = mNumericKeyboard;

    }
	
	   
    /**
     * Resolves an XML resource id by name at runtime; getIdentifier yields 0 when no resource has
     * that name.
     */
    private int getKeyboardResource(String keyboard) {
    	return getResources().getIdentifier(keyboard, "xml", getPackageName());
	}

    /**
     * Returns null when no custom keyboard description is saved, which loadKeyboards takes as a
     * sign to use plain sym1.
     */
    private List<List<KeyDefinition>> createRows(){
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String outputDescr = sp.getString(CUSTOM_KEYBOARD_DESCR_PREFERENCE, null);
        List<List<KeyDefinition>> rows = null;
        if (outputDescr != null){
            rows = KeyDefinition.createRows(outputDescr);
        }

        return rows;
    }

	/**
	 * Uses the text as its own label.
	 */
	private KeyDefinition createKeyDefinition(String keyText) {

		return createKeyDefinition(keyText, keyText);
	}
	
	/**
	 * KeyDefinition takes the label first, so the arguments are passed on in swapped order.
	 */
	private KeyDefinition createKeyDefinition(String keyText, String label) {

		return new KeyDefinition(label, keyText);
	}

	private KeyDefinition createKeyDefinition(String keyText, int keyCode) {

		return new KeyDefinition(keyText, keyCode);
	}

	/**
	 * On first run writes every default label and text plus the defined flag in one commit;
	 * updatePreferences is raised around the commit so the change listener ignores these writes.
	 */
	private void initCustomKeys() {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

        boolean keysDefined = sp.getBoolean(SYM_KEY_DEFINED, false);
        if (!keysDefined){
        	Editor editor = sp.edit();
        	editor.putBoolean(SYM_KEY_DEFINED, true);
        	int count=0;
        	
        	for (KeyDefinition keyDefinition : initKeyDefinition) {
            	editor.putString(SYM_KEY_LABEL+(count), keyDefinition.label);
            	editor.putString(SYM_KEY_TEXT+(count), keyDefinition.text);
                count++;
            }
        	
        	updatePreferences = true;
        	editor.commit();
        	updatePreferences = false;
        }
		
	}

	/**
	 * Applies stored label and text to the keys of the given keyboard in key order, position p
	 * reading the prefixes plus p; a position without a stored label gets fixed placeholder text
	 * and label.
	 */
	private void loadCustomKeys(LatinKeyboard symKeyboard) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

		List<Key> keys = symKeyboard.getKeys();
		int position=0;
		for (Key key : keys) {
			// Position 13 is the first one past the limit, so only the first 13 keys are touched.
			if (position>MAX_KEYBOARD_INDEX){
				break;
			}
			KeyDefinition keyDefinition = getKeyDefinition(sp, position);
            if (keyDefinition != null){
                key.text = keyDefinition.text;
                key.label = keyDefinition.label;
            }else{
            	key.text = "text";
            	key.label = "wwwww";
            }
			
			position++;
		}
		
	}
    

    
    /**
     * Reads every setting into fields, but only when loadedPreference is not yet true;
     * forceLoadPreferences clears it to rerun this. The style read here only takes effect when
     * onCreateInputView next inflates a view.
     */
    private void loadPreferences(){
    	if (loadedPreference==null || !loadedPreference){
    		loadedPreference = Boolean.TRUE;
	        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
	        
			boolean vibration = sp.getBoolean("vibrateOnKeypress", false);
			vibrationDuration = vibration?DEFAULT_VIBRATION_DURATION:0;
	        
			setKeyboardStyle(sp);
			
	        mPredictionOn = sp
					.getBoolean(SHOW_STYLER_PANEL_PREFERENCE, true);

	        mShortcutsOn = sp.getBoolean(ALWAYS_USE_SHORTCUTS_PREFERENCE, true);
	        
	        autoSpace = sp.getBoolean("autoSpace", true);
	        
	        useRoundKeyboard = sp.getBoolean("useRoundKeyboard", true);

	        // List preferences store their numbers as strings, so the action is parsed; with
	        // nothing saved the default "0" selects no double-space action.
	        int doubleSpaceAction = Integer.parseInt(sp.getString(DOUBLE_SPACE_ACTION_PREFERENCE, DOUBLE_SPACE_ACTION_NONE+""));

	        // Example: action 2 sets conversion on, point off and revert on, so a second space
	        // restores the typed word; action 0 leaves doubleSpaceToPoint as it was, but
	        // conversion off disables the whole check.
	        switch (doubleSpaceAction) {
			case DOUBLE_SPACE_ACTION_NONE:
				this.doubleSpaceToPointConversion = false;
				this.doubleSpaceToPrevWord = false;
				break;
			case DOUBLE_SPACE_ACTION_CONVERT_TO_POINT:
				this.doubleSpaceToPointConversion = true;
				this.doubleSpaceToPoint = true;
				this.doubleSpaceToPrevWord = false;
				break;
			case DOUBLE_SPACE_ACTION_REVERT_TO_ORIGINAL:
				this.doubleSpaceToPointConversion = true;
				this.doubleSpaceToPoint = false;
				this.doubleSpaceToPrevWord = true;
				break;

			default:
				break;
			}

			rememberLastCrazyFont = sp.getBoolean(REMEMBER_LAST_CRAZY_FONT_PREFERENCE, true);

			// A saved international label is applied again here, which also switches the current
			// keyboard to that layout.
			replaceSym3Label = sp.getString(SYM_KEY_S3_REPLACE_LABEL, null);
	        if (replaceSym3Label != null){
	        	setNewS3Keyboard(replaceSym3Label);
	        }

    	}
	}

    private void setKeyboardStyle(final SharedPreferences sp) {
		// With no stored style, the color style is used.
		keyboardStyle = Integer.parseInt(sp.getString(KEYBOARD_STYLE_PREFERENCE, ""+COLOR_KEYBOARD_STYLE));
	}

	/**
	 * Returns null when no label is stored for the position; the text can still be null if only a
	 * label was saved.
	 */
	private KeyDefinition getKeyDefinition(final SharedPreferences sp, int position) {
		KeyDefinition result = null;

		String text = sp.getString(SYM_KEY_TEXT+position, null);
		String label = sp.getString(SYM_KEY_LABEL+position, null);
		if (label != null){
			result = new KeyDefinition(label, text);
		}

		return result;
	}

	/**
     * This is the point where you can do all of your UI initialization.  It
     * is called after creation and any configuration change.
     */
    @Override public View onCreateInputView() {
    	// Inflates the layout matching keyboardStyle (unknown values keep the default), wires this
    	// service as the key listener and shows mCurKeyboard, choosing sym1 first if none is set.
    	Log.i(TAG, "onCreateInputView()");
    	int inputViewLayout = R.layout.input;
    	switch (keyboardStyle) {
		case DEFAULT_KEYBOARD_STYLE:
			inputViewLayout = R.layout.input;
			break;
		case WHITE_KEYBOARD_STYLE:
			inputViewLayout = R.layout.input_white;
			break;
		case BLACK_KEYBOARD_STYLE:
			inputViewLayout = R.layout.input_black;
			break;
		case GREY_KEYBOARD_STYLE:
			inputViewLayout = R.layout.input_grey;
			break;
		case CLASSIC_KEYBOARD_STYLE:
			inputViewLayout = R.layout.input_classic;
			break;
		case COLOR_KEYBOARD_STYLE:
			inputViewLayout = R.layout.input_color;
			break;

		default:
			break;
		}

    	if (mInputView!=null){
    		mInputView.setOnClickListener(null);
    	}
    	mInputView = (KeyboardView) getLayoutInflater().inflate(inputViewLayout, null);
        mInputView.setOnKeyboardActionListener(this);
		if (mCurKeyboard==null){
            initCurrentKeyboard();
        }
        // With prediction on, the strip is shown and cleared, and the prediction flag is written
        // back to preferences.
        if(mPredictionOn) {
        	startTextStylerSuggestion();
    	}
        mInputView.setKeyboard(mCurKeyboard);
        return mInputView;
    }

	/**
     * Called by the framework when your view for creating candidates needs to
     * be generated, like {@link #onCreateInputView}.
     */
    @Override public View onCreateCandidatesView() {
    	// Also called directly by startGame and gameQuit through setCandidatesView, so gameMode
    	// decides between the normal strip and the game strip; the game strip is always shown, the
    	// normal one only with prediction on.
    	if (!gameMode){
    		mCandidateViewContainer = (LinearLayout) getLayoutInflater().inflate(R.layout.candidates, null);
    		mCandidateView = mCandidateViewContainer.findViewById(R.id.candidates);
            // The view is bound to this service only when its class matches, so suggestion and
            // game calls elsewhere do nothing for any other view type.
            if (mCandidateView instanceof CandidateView){
            	((CandidateView)mCandidateView).setService(this);
            }
    		
	        if (mPredictionOn){
	        	setCandidatesViewShown(true);
	        }
    	}else{
    		mCandidateViewContainer = (LinearLayout) getLayoutInflater().inflate(R.layout.candidates_game, null);
    		mCandidateView = mCandidateViewContainer.findViewById(R.id.candidates);
            if (mCandidateView instanceof GameCandidateView){
            	((GameCandidateView)mCandidateView).setService(this);
            }
	        setCandidatesViewShown(true);
    	}
        return mCandidateViewContainer;
    }

    public void pickSuggestionManually(int index, CharSequence suggestion) {    	
        // Commits the tapped candidate with an automatic space; picking any candidate but the
        // first with auto space on makes prevPrimaryCode a space, so a following space counts as a
        // double space.
        pickSuggestion(suggestion, true);
        if (autoSpace && index != 0){
        	prevPrimaryCode = SPACE_CHAR;
        }
        // When styled fonts are shown, the picked index is kept so updateCandidates can preselect
        // the same font next time.
        if (showFontSuggestion){
        	selectedFontIndex = index;
        }
    }


    /**
     * Adjusts case, commits, optionally adds a space and clears the composing state, all inside
     * one batch edit; example: caps lock turns "hello" into "HELLO", and a capitalized first
     * letter turns "world" into "World". Returns the text as committed.
     */
    private CharSequence pickSuggestion(CharSequence suggestion, boolean edit){
        if (mCapsLock) {
            suggestion = suggestion.toString().toUpperCase();
        }
        if (currentWord.isFirstCharCapitalized()){
        	StringBuffer b = new StringBuffer();
        	b.append(Character.toUpperCase(suggestion.charAt(0)));
        	b.append(suggestion.subSequence(1, suggestion.length()));
        	suggestion = b.toString();
        }

        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            ic.beginBatchEdit();
        }
        try {
        	if (ic != null) {
                ic.commitText(suggestion, 1);
            }
	        
	        // The space is only added for manual picks (edit true); handleCharacter passes false
	        // because it sends its own key afterwards.
	        if (edit && autoSpace){
	        	sendSpace();
	        }
	        mComposing.setLength(0);
	        currentWord.reset();
	        clearSuggestions();
	        
	        updateShiftKeyState(getCurrentInputEditorInfo());
	    	
        }finally {
            if (ic != null) {
                ic.endBatchEdit();
            }
        }
        return suggestion;
    }

    private void sendSpace(){
    	// Sends a space key and rechecks shift, since a space after a full stop can start a new
    	// sentence.
    	sendKeyChar((char)SPACE_CHAR);
    	updateShiftKeyState(getCurrentInputEditorInfo());
    }
    
    /**
     * This is called when input starts in an editor.  We use it to reset
     * our state.
     */
    @Override public void onStartInput(EditorInfo attribute, boolean restarting) {
        // Composing is cleared even on restart because the editor text may have changed in any
        // way.
        super.onStartInput(attribute, restarting);
        
        // Reset our state.  We want to do this even if restarting, because
        // the underlying state of the text editor could have changed in any way.
        mComposing.setLength(0);
        currentWord.reset();
        // With composing now empty, updateCandidates clears the strip.
        updateCandidates();

        if (attribute!=null){
	        if (mCurKeyboard != null) {
	            // Notify the input keyboards (various soft keyboard layout files)
	            // of the IME options that can be used as keyboard layout control.
	            mCurKeyboard.setImeOptions(getResources(), attribute.imeOptions);
	        }
	        // Applies the editor's IME options to every keyboard in the swipe ring as well, so a
	        // layout swiped to next already matches the editor.
	        if (swipeKeyboards != null) {
	        	for (LatinKeyboard keyboard : swipeKeyboards) {
	        		if (keyboard!=null){
	        			keyboard.setImeOptions(getResources(), attribute.imeOptions);
	        		}
				}
	        }
        }
    }

    /**
     * This is called when the user is done editing a field.  We can use
     * this to reset our state.
     */
    @Override public void onFinishInput() {
        // Drops the uncommitted composing state, hides the strip and writes the prediction flag
        // back to preferences.
        super.onFinishInput();
        mComposing.setLength(0);
        currentWord.reset();
        updateCandidates();
        savePreference();
        setCandidatesViewShown(false);
        
        if (mInputView != null) {
            mInputView.closing();
        }
    }

    private void savePreference() {
    	setPrediction(mPredictionOn);
	}
    
    
    @Override public void onStartInputView(EditorInfo attribute, boolean restarting) {
    	// Reapplies the current keyboard and the strip state each time the input view starts;
    	// prediction off goes through stopTextStylerSuggestion, which also commits any composing
    	// text.
    	super.onStartInputView(attribute, restarting);
    	// Apply the selected keyboard to the input view.
    	if (mCurKeyboard==null){
            initCurrentKeyboard();
        }
        if (mInputView != null) {
        	mInputView.setKeyboard(mCurKeyboard);
        	if (mPredictionOn) {
	        	startTextStylerSuggestion();
	    	}else{
	    		stopTextStylerSuggestion();
	    	}
        	// Game mode keeps its strip visible even when prediction is off.
        	if (gameMode) {
        		setCandidatesViewShown(true);
	    	}
            mInputView.closing();
        }
        if(mVoiceRecognitionTrigger != null) {
            mVoiceRecognitionTrigger.onStartInputView();
        }
    }
    
    private void initCurrentKeyboard() {
    	// Sym1 is the first layout shown when no keyboard was chosen yet.
    	mCurKeyboard = mSym1Keyboard;
	}

	/**
     * Deal with the editor reporting movement of its cursor.
     */
    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd,
            int newSelStart, int newSelEnd,
            int candidatesStart, int candidatesEnd) {
        // Keeps local composing state matching the editor's composing region.
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd,
                candidatesStart, candidatesEnd);
        // A candidatesStart of -1 means the editor holds no composing region, so the local
        // composing text is stale and dropped.
        if ((candidatesStart == -1) && mComposing.length() != 0) {
            mComposing.setLength(0);
            currentWord.reset();
            clearSuggestions();
        }
        
        // The cursor moved away from the end of the composing text, so local state is dropped and
        // the editor is told to keep the composing text as plain text.
        if(mComposing.length() > 0 && (newSelStart != candidatesEnd
                || newSelEnd != candidatesEnd)) {
            mComposing.setLength(0);
            currentWord.reset();
            clearSuggestions();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
        }
        
    }
    
    /**
     * Completions reported by the editor are ignored.
     */
    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {
    }
    
	/**
	 * Hardware enter returns false so the framework's default handling applies; all other keys go
	 * to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled=false;
		 switch(keyCode) {
		 case KeyEvent.KEYCODE_ENTER:
			 // do default behaviour
			 handled = false;
			 break;
		 default:
			 handled = super.onKeyDown(keyCode, event);
		        
		 }
		 
		return handled;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Does nothing when nothing is composed; otherwise commits the composing text, clears both
	 * word buffers and clears the strip through updateCandidates.
	 */
	private void commitTyped(InputConnection inputConnection) {
        if (mComposing.length() > 0) {
            inputConnection.commitText(mComposing, mComposing.length());
            mComposing.setLength(0);
            currentWord.reset();
            updateCandidates();
        }
    }

    /**
     * Only acts on plain qwerty, shifted qwerty and the international keyboard: the view is
     * shifted when caps lock is on or the editor reports caps mode at the cursor. Example: after
     * ". " in a sentence-capitalizing field caps is nonzero, so the next letter is upper case; a
     * field with no input type keeps caps at 1.
     */
    private void updateShiftKeyState(EditorInfo attr) {
        Keyboard currentKeyboard = mInputView.getKeyboard();
		if (attr != null 
                && mInputView != null && (mQwertyKeyboard == currentKeyboard 
        		|| mQwertyShiftedKeyboard == currentKeyboard 
        		|| replaceSym3Keyboard == currentKeyboard)) {
            int caps = 1;
            EditorInfo ei = getCurrentInputEditorInfo();
            if (ei != null && ei.inputType != InputType.TYPE_NULL) {
                caps = getCurrentInputConnection().getCursorCapsMode(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            }
            boolean shifted = mCapsLock || caps != 0;
			mInputView.setShifted(shifted);
            setShifted(mCurKeyboard, KeyDefinition.SHIFT_KEY, shifted );
        }
    }
    
    /**
     * Helper to determine if a given character code is alphabetic.
     */
    private boolean isAlphabet(int code) {
        // Character.isLetter(int) accepts code points, so letters outside ASCII count too.
        if (Character.isLetter(code)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Sends a press and a release for the given key code; nothing happens without an input
     * connection.
     */
    protected void keyDownUp(int keyEventCode) {
        InputConnection currentInputConnection = this.getCurrentInputConnection();
        if (currentInputConnection != null){
	    	currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
	        currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
        }
    }
    

	// Implementation of KeyboardViewListener
    
    public void onKey(int primaryCode, int[] keyCodes) {
        // Vibrates for any nonzero code, drops back from a one-shot shift before the key is
        // handled, then dispatches by code: layout and game keys change state, delete and enter
        // edit, codes of 32 and above become characters and the rest are sent as key events.
        if (vibrator != null && vibrationDuration > 0 && primaryCode != 0) {
            vibrator.vibrate(vibrationDuration);
        }
        
        // Unshifting runs before handleCharacter, so the shift it reads is the one
        // updateShiftKeyState sets for plain qwerty from caps lock and the editor's caps mode.
        if (!holdShiftKey && (mCurKeyboard == mQwertyShiftedKeyboard
                || (mCurKeyboard == mQwertyKeyboard && mCurKeyboard.isShifted())) && isAlphabet(primaryCode)){
        	switchToQwertyKeyboard();
        }
        
        
        if (primaryCode == KeyDefinition.NUMERIC_KEY) {
            switchToNumeric();
        }
        else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            // Symbol/#$+= mode
        	if (replaceSym3Keyboard != null && mCurKeyboard == mQwertyKeyboard){
        		switchToSym3Keyboard();
        	}else{
        		switchToQwertyKeyboard();
        	}
        } else if (primaryCode == KeyDefinition.EN_CIRCLE_KEY) {
        	switchToQwertyCircleKeyboard();
        } else if (primaryCode == KeyDefinition.EN_CIRCLE_SHIFT_KEY) {
        	switchToShiftedQwertyCircleKeyboard();
        } else if (primaryCode == KeyDefinition.SYM1_KEY) {
        	switchToSym1Keyboard();
        } else if (primaryCode == KeyDefinition.SYM2_KEY) {
            switchToSym2Keyboard();
        } else if (primaryCode == KeyDefinition.SYM3_KEY) {
            switchToSym3Keyboard();
        } else if (primaryCode == KeyDefinition.SYM3_ONLY_KEY) {
        	switchToKeyboard(mSym3Keyboard);
        } else if (primaryCode == KeyDefinition.SYM4_KEY) {
            switchToSym4Keyboard();
        } else if (primaryCode == KeyDefinition.SYM5_KEY) {
            switchToSym5Keyboard();
        } else if (primaryCode == KeyDefinition.SYM6_KEY) {
            switchToSym6Keyboard();
        } else if (primaryCode == KeyDefinition.SYM7_KEY) {
            switchToSym7Keyboard();
        } else if (primaryCode == KeyDefinition.SYM8_KEY) {
            switchToSym8Keyboard();
        } else if (primaryCode == KeyDefinition.EMOJI1_KEY) {
            switchToEmoji1Keyboard();
        } else if (primaryCode == KeyDefinition.EMOJI_NEXT_KEY) {
            nextEmoji();
        } else if (primaryCode == KeyDefinition.EMOJI_PREV_KEY) {
            prevEmoji();
        } else if (primaryCode == KeyDefinition.EMOJI2_KEY) {
            switchToEmoji2Keyboard();
        } else if (primaryCode == KeyDefinition.EMOJI3_KEY) {
            switchToEmoji3Keyboard();
        } else if (primaryCode == KeyDefinition.EMOJI4_KEY) {
            switchToEmoji4Keyboard();
        } else if (primaryCode == KeyDefinition.EMOJI5_KEY) {
            switchToEmoji5Keyboard();
        } else if (primaryCode == KeyDefinition.GAME_KEY) {
            startGame();
        } else if (primaryCode == KeyDefinition.GAME_HELP_KEY) {
            gameHelp();
        } else if (primaryCode == KeyDefinition.GAME_QUIT_KEY) {
            gameQuit();
        } else if (primaryCode == KeyDefinition.GAME_NEXT_LEVEL_KEY) {
            nextLevel();
        } else if (primaryCode == KeyDefinition.SHIFT_KEY) {
            shiftKeyboard();
        } else if (primaryCode == KeyDefinition.VOICE_KEY){
        	// The voice key starts recognition only when the round keyboard is off; with it on,
        	// the same key toggles the circle layout.
        	if (!useRoundKeyboard){
        		voiceInput();
        	}else{
        		switchToQwertyCircleKeyboard();
        	}
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            handleBackspace();
        } else if (primaryCode == KEYCODE_ENTER) {
        	// Enter is sent as key events so the editor applies its own enter behaviour.
        	sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);	 
        } else if (primaryCode >= SPACE_CHAR) {
            handleCharacter(primaryCode, keyCodes);
        } else {
        	// Codes below 32 not matched above are passed on as raw key event codes.
        	keyDownUp(primaryCode);
        }
    }

	private void voiceInput() {
		if(mVoiceRecognitionTrigger != null) {
            // The recognition locale comes from the international layout label.
            mVoiceRecognitionTrigger.startVoiceRecognition(getLocale(replaceSym3Label));
        }
		
	}

	private String getLocale(String replaceSym3Label) {
		// "s3" means the plain symbol layout, so English is used; any other label, including null,
		// is passed through unchanged.
		return "s3".equals(replaceSym3Label)?EN_LABEL:replaceSym3Label;
	}

	/**
	 * Opens the key editor with the key's label, text and its index within sym3; indexOf gives -1
	 * for a key that is not on sym3.
	 */
	private void editKey(Key key){
        int keyPosition = (mSym3Keyboard.getKeys()).indexOf(key);
		Intent intent = new Intent();
		intent.setClass(this, KeyEditorActivity.class);
		intent.putExtra("key_label", key.label);
		intent.putExtra("key_text", key.text);
		intent.putExtra("key_index", keyPosition);
		// Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
    }

    /**
     * Stores the edited label and text under the key's sym3 position with the same prefixes
     * loadCustomKeys reads, then updates the live key so the change shows at once.
     */
    protected void save(Key key, String label, String text) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        
        int keyPosition = (mSym3Keyboard.getKeys()).indexOf(key);
        
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(SYM_KEY_TEXT+keyPosition, text);
        edit.putString(SYM_KEY_LABEL+keyPosition, label);
        edit.commit();
        
        key.label = label;
        key.text = text;
	}


    private void switchToNumeric() {
        switchToKeyboard(mNumericKeyboard);
    }

    /**
     * On qwerty shift swaps between the plain and shifted qwerty objects; on any other layout it
     * toggles shift on the same keyboard. The view's shift state decides the direction, and the
     * shift key's on flag is set to match.
     */
    private void shiftKeyboard() {
    if (mInputView != null){
    	LatinKeyboard shiftKeyboard;
    	LatinKeyboard unshiftKeyboard;
    	if (mCurKeyboard == mQwertyKeyboard || mCurKeyboard == mQwertyShiftedKeyboard){
    		if (mCurKeyboard == mQwertyShiftedKeyboard){
    			holdShiftKey = false;
    		}
    		unshiftKeyboard = mQwertyKeyboard ;
    		shiftKeyboard = mQwertyShiftedKeyboard;
    	} else {
    		unshiftKeyboard = mCurKeyboard ;
    		shiftKeyboard = mCurKeyboard ;
    	} 
    	if (mInputView.isShifted()){
    		mInputView.setShifted(false);
        	unshiftKeyboard.setShifted(false);
    		switchToKeyboard(unshiftKeyboard);
    		setShifted(unshiftKeyboard, KeyDefinition.SHIFT_KEY, false);
    	}else{
			mInputView.setShifted(true);
			shiftKeyboard.setShifted(true);
			switchToKeyboard(shiftKeyboard);
			setShifted(shiftKeyboard, KeyDefinition.SHIFT_KEY, true);
    	}
        
    }
    }
    
    /**
     * Sets the on flag of the first modifier key whose primary code matches; keys not marked as
     * modifiers are skipped, so only sticky keys can show as on.
     */
    private static void setShifted(Keyboard keyboard, int keyCode, boolean shift ){
    	List<Key> keys = keyboard.getKeys();
    	if (keys!=null){
    		for (Key key : keys) {
    			if (key.modifier && key.codes[0]==keyCode){
    				key.on = shift;
    				break;
    			}
    		}
    	}
    }
    
    private void switchToSym1Keyboard() {
    	// The popup for sym1 appears only the first time this key string is seen.
    	showDialogOnlyOnce("s1KeyboardPopupText_ver1.2.8");
        switchToKeyboard(mSym1Keyboard);
    }

    



	/**
	 * Marks the key as shown before showing; whatever key is passed, the title and message are
	 * always the sym1 popup texts.
	 */
	private void showDialogOnlyOnce(String dialogKey) {
    	if(!DialogHelper.isShown(getApplicationContext(), dialogKey)){
    		DialogHelper.setShown(getApplicationContext(), dialogKey, true);
    		showDialog(getResources().getString(R.string.popupS1Title), getResources().getString(R.string.popupS1Message));
    	}
		
	}

	/**
	 * A service has no activity window, so the dialog window is given the keyboard view's window
	 * token and the attached-dialog type before showing; mInputView must exist. The other dialogs
	 * repeat the same setup.
	 */
	protected void showDialog(String title, String message) {
		AlertDialog dialog = new AlertDialog.Builder(getApplicationContext())
		.setTitle(title)
		.setMessage(message)
		.setPositiveButton(R.string.dialogOk, null)
		.setCancelable(false)
		.create();

		// Show it.
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.token = mInputView.getWindowToken();
		lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
		window.setAttributes(lp);
		window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		dialog.show();
	}

	private void switchToSym2Keyboard() {
        switchToKeyboard(mSym2Keyboard);
    }

    private void switchToSym3Keyboard() {
        // Uses the chosen international layout when there is one, else plain sym3.
        if (replaceSym3Keyboard != null){
        	switchToKeyboard(replaceSym3Keyboard);
        }else{
        	switchToKeyboard(mSym3Keyboard);
        }
    }
    private void switchToSym4Keyboard() {
        switchToKeyboard(mSym4Keyboard);
    }
    private void switchToSym5Keyboard() {
        switchToKeyboard(mSym5Keyboard);
    }
    private void switchToSym6Keyboard() {
        switchToKeyboard(mSym6Keyboard);
    }
    private void switchToSym7Keyboard() {
        switchToKeyboard(mSym7Keyboard);
    }
    private void switchToSym8Keyboard() {
    	switchToKeyboard(mSym8Keyboard);
    }

    private void switchToGameEmojiKeyboard() {
    	switchToKeyboard(gameEmojiKeyboards);
	}
    private void switchToGameEndLevelKeyboard() {
    	switchToKeyboard(gameEndLevelKeyboards);
	}
    
    private void switchToEmoji1Keyboard() {
        // Each emoji switch records its page index so nextEmoji and prevEmoji step from the page
        // now shown.
        currentEmojiIndex = emoji1KeyboardIndex;
    	switchToKeyboard(emojiPeople1Keyboard);
    }
    private void switchToEmoji2Keyboard() {
        currentEmojiIndex = emoji2KeyboardIndex;
    	switchToKeyboard(emoji2Keyboard);
    }

    private void switchToEmoji3Keyboard() {
        currentEmojiIndex = emoji3KeyboardIndex;
    	switchToKeyboard(emoji3Keyboard);
    }

    private void switchToEmoji4Keyboard() {
        currentEmojiIndex = emoji4KeyboardIndex;
    	switchToKeyboard(emoji4Keyboard);
    }
    
    private void switchToEmoji5Keyboard() {
    	switchToKeyboard(emoji5Keyboard);
    }
    
    private void switchToQwertyKeyboard() {
    	// Shift is recomputed after the switch because caps mode depends on the cursor position.
    	switchToKeyboard(mQwertyKeyboard);
		updateShiftKeyState(getCurrentInputEditorInfo());
        
    }
    
    private void switchToQwertyCircleKeyboard() {
    	// Toggles between the circle layouts and plain qwerty: from either circle variant it
    	// returns to qwerty, otherwise it opens the circle layout. Either way the circle key shows
    	// as on in the circle layout and off in qwerty.
    	if (mInputView != null){
    		LatinKeyboard unshiftKeyboard;
	        LatinKeyboard shiftedKeyboard; 
	
	        unshiftKeyboard = mQwertyKeyboard;
	        shiftedKeyboard = mQwertyCircleKeyboard;
			if (mCurKeyboard==shiftedKeyboard || mCurKeyboard == mShiftedQwertyCircleKeyboard){
				switchToKeyboard(unshiftKeyboard);
			}else{
				switchToKeyboard(shiftedKeyboard);
			}
			setShifted(shiftedKeyboard, KeyDefinition.EN_CIRCLE_KEY, true);
			setShifted(unshiftKeyboard, KeyDefinition.EN_CIRCLE_KEY, false);
	    	
    	}
	}
    private void switchToShiftedQwertyCircleKeyboard() {
    	// Toggles shift within the circle layout: from plain circle it goes to shifted circle,
    	// from anything else to plain circle.
    	if (mInputView != null){
    		LatinKeyboard keyboard;
	        LatinKeyboard shiftedKeyboard; 
	
	        keyboard = mQwertyCircleKeyboard;
	        shiftedKeyboard = mShiftedQwertyCircleKeyboard;
			if (mCurKeyboard==keyboard){
				switchToKeyboard(shiftedKeyboard);
			}else{
				switchToKeyboard(keyboard);
			}
			// mCurKeyboard is the one just switched to, so its EN_CIRCLE_KEY toggle shows as on
			// whichever variant is active.
			setShifted(mCurKeyboard, KeyDefinition.EN_CIRCLE_KEY, true);
			setShifted(shiftedKeyboard, KeyDefinition.EN_CIRCLE_SHIFT_KEY, true);
			setShifted(keyboard, KeyDefinition.EN_CIRCLE_SHIFT_KEY, false);
	    	
    	}
	}
    /**
     * Returns the on flag of the first modifier key with the given primary code, or false when
     * there is none.
     */
    private boolean isOnKey(LatinKeyboard keyboard, int keyCode ){
    	boolean result = false;
    	List<Key> keys = keyboard.getKeys();
    	if (keys!=null){
    		for (Key key : keys) {
    			if (key.modifier && key.codes[0]==keyCode){
    				result = key.on;
    				break;
    			}
    		}
    	}
    	
    	return result;
    }
	/**
	 * Single path for changing layout: records the keyboard, relabels its voice key and language
	 * key on every switch, then shows it if the view exists. Labels are written onto the shared
	 * Key objects, so they persist.
	 */
	private void switchToKeyboard(LatinKeyboard keyboard) {
		mCurKeyboard = keyboard;
		int symS3KeyCode = KeyDefinition.SYM3_KEY;
    	
        // On qwerty with an international layout, the language key has code KEYCODE_MODE_CHANGE
        // rather than SYM3_KEY, so that key is the one relabeled.
        if (replaceSym3Keyboard != null && (keyboard == mQwertyKeyboard || keyboard == mQwertyShiftedKeyboard)){
        	symS3KeyCode = Keyboard.KEYCODE_MODE_CHANGE;
        }
		// With the round keyboard on, the voice key gets a fixed one-character label; otherwise
		// its label is set to null.
		if (useRoundKeyboard){
			replaceKeyLabel(keyboard, KeyDefinition.VOICE_KEY, "\u24E0");
		}else{
			replaceKeyLabel(keyboard, KeyDefinition.VOICE_KEY, null);
		}
        
        if (replaceSym3Label!=null){
            replaceKeyLabel(keyboard, symS3KeyCode, replaceSym3Label);
    	}
        if (mInputView != null){
        	mInputView.setKeyboard(keyboard);
        }
	}
	
	/**
	 * Changes only the first key whose primary code matches; keys with no codes are skipped, and
	 * nothing changes when no key matches.
	 */
	private void replaceKeyLabel(LatinKeyboard keyboard, int keyCode, String newLabel){
		List<Key> keys = keyboard.getKeys();
		if (keys != null){
			for (Key key : keys) {
				if (key.codes!=null && key.codes[0]==keyCode){
					key.label = newLabel;
					break;
				}
			}
		}
	}

    private void handleClose() {
        // Composing text is committed before hiding, so it stays in the editor.
        commitTyped(getCurrentInputConnection());
        requestHideSelf(0);
        mInputView.closing();
    }

    /**
     * Update the list of available candidates from the current composing
     * text.
     */
    private void updateCandidates() {
        	// Builds candidates from mComposing: styled samples when showFontSuggestion is set,
        	// else dictionary suggestions. For dictionary results the preferred index is 1 with
        	// two or more results and 0 with one, and becomes 0 when the lowercase typed text is
        	// itself valid. Example: results [a, b, c] preselect b, which becomes suggestedWord
        	// for the next space.
        	String originalString = mComposing.toString();
        	int prefferedIndex = NO_PREFFERED_WORD;
        if (originalString != null && !originalString.trim().equals("")){
        	List<CharSequence> stringList;
    		if (showFontSuggestion){
				stringList = textStylerManager.getAllTextStylerSample(originalString);
				// Without remembering, or with no font picked yet (-1), no styled sample is
				// preselected.
				if (rememberLastCrazyFont){
					prefferedIndex = selectedFontIndex;
				}
    		}else{
    			stringList = suggest.getSuggestions(mCandidateView, currentWord, true);
    			boolean resultFound = stringList != null && stringList.size()!=0;
    			if (resultFound){
    				prefferedIndex = stringList.size()<2?0:1;
    				CharSequence second = stringList.get(prefferedIndex);
    				// The chosen candidate is also stored as the preferred word on currentWord.
    				currentWord.setPreferredWord(second.toString());
    				
			        // if current word is valid, selected normal styler.
			        if (suggest.isValidWord(originalString.toLowerCase())){
			            prefferedIndex = 0;
			        }

    			}
    			
    		}

    		if (prefferedIndex != NO_PREFFERED_WORD){
    	        suggestedWord = stringList.get(prefferedIndex);
    		}else{
    	        suggestedWord = null;
    		}
            
	        // Blank composing text clears the strip instead.
	        setSuggestions(stringList, prefferedIndex, false, false );
        }else{
	        setSuggestions(null, -1, false, false);
        }
       
    }
	
	/**
	 * The two boolean arguments are not passed on; the candidate view always receives false for
	 * its flags.
	 */
	public void setSuggestions(List<CharSequence> stringList,
			int prefferedIndex, boolean completions, boolean typedWordValid) {
		
		if (mCandidateView instanceof CandidateView){
			((CandidateView)mCandidateView).setSuggestions(stringList, prefferedIndex, false, false, false);
		}
	}

    /**
     * In game mode only the last answer character is removed and the editor is left alone.
     * Otherwise the last composed character is trimmed in step with currentWord, candidates
     * refresh only with prediction on, and a delete key is always sent so the editor removes the
     * character too.
     */
    private void handleBackspace() {
    	if (gameMode){
            if (mCandidateView instanceof GameCandidateView){
	    		((GameCandidateView)mCandidateView).removeLastChar();
	    	}
    	}else{
        // Resetting the last code means space, backspace, space is not taken as a double space.
        prevPrimaryCode = -1;
        final int length = mComposing.length();
        if (mPredictionOn && length !=0) {
            mComposing.deleteCharAt(length - 1);
            currentWord.deleteLast();
            updateCandidates();
        } else if (mShortcutsOn && length != 0) {
            mComposing.deleteCharAt(length - 1);
            currentWord.deleteLast();
        }
        keyDownUp(KeyEvent.KEYCODE_DEL);
        
        updateShiftKeyState(getCurrentInputEditorInfo());
    	}
    }

    /**
     * Editable keys open the editor first. Long-pressed period types a comma, and a symbol key
     * with long-tap text types it; those return true. Shift, language and numeric long presses act
     * but fall through to return false.
     */
    public boolean onLongPress(Key key) {
        
        if (key.codes[0] >= MIN_EDITABLE_KEY_CODE && key.codes[0] <= MAX_EDITABLE_KEY_CODE ){
        	editKey(key);
        	return true;
        }
        
        if (mCurKeyboard == mQwertyKeyboard && key.codes[0] == KeyDefinition.SHIFT_KEY){
            holdShiftKey  = true;
            if (vibrator != null) {
                vibrator.vibrate(LONG_PRESS_VIBRATION_DURATION);
            }
        }


        if (key.codes[0] == KeyDefinition.SYM3_KEY) {
            vibrator.vibrate(LONG_PRESS_VIBRATION_DURATION);
        	changeKeyboardLanguage();
        }else if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
            vibrator.vibrate(LONG_PRESS_VIBRATION_DURATION);
        	changeKeyboardLanguage();
        }else if (key.codes[0] == KeyDefinition.NUMERIC_KEY) {
            vibrator.vibrate(LONG_PRESS_VIBRATION_DURATION);
        	showSettings();
        }else if (key.codes[0] == '.'){
            vibrator.vibrate(LONG_PRESS_VIBRATION_DURATION);
            handleCharacter(',', new int[] { ',' });
            return true;
        }else if ((key instanceof SymbolKey) && ((SymbolKey)key).longTapLabel != null && ((SymbolKey)key).longTapText != null){
            CharSequence longTapText = ((SymbolKey)key).longTapText;
			// A single long-tap character goes through handleCharacter so shift and composing
			// apply; longer text is inserted as a block by onText.
			if (longTapText.length() == 1){
            	int value = longTapText.charAt(0);
                handleCharacter(value, new int[] { value });
            }else{
            	onText(longTapText);
            }
            return true;
        }
        
        return false;
    }
    
    

	/**
	 * Protected so a subclass can open a different settings activity.
	 */
	protected Class getSettingClass() {
		return AsciiTextArtKeyboardSettings.class;
	}

	private void showSettings() {
		Intent intent = new Intent();
		intent.setClass(this, getSettingClass());
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * Shows display names from one array and matches the current label against a parallel value
	 * array, so both arrays must keep the same order; checkItem stays -1 when no label is set or
	 * none matches. Picking an item saves it and switches layout through setNewS3Keyboard.
	 */
	private void changeKeyboardLanguage() {
		
		String title = getResources().getString(R.string.chooseKeyboardLanguageTitle);

		
		String[] values = getResources().getStringArray(R.array.keyboardsValueList);

		int checkItem = -1;
		if (replaceSym3Label != null){
			for (int i = 0, leni = values.length; i < leni; i++) {
				String value = values[i];
				if (value.equals(replaceSym3Label)){
					checkItem = i;
					break;
				}
			}
		}
		
		AlertDialog.Builder builder = 
				new AlertDialog.Builder(getApplicationContext())
				.setTitle(title);
		
		builder.setSingleChoiceItems(R.array.keyboardsList,checkItem, new DialogInterface.OnClickListener() {

	        public void onClick(DialogInterface dialog, int item) {
	            setNewS3Keyboard(getResources().getStringArray(R.array.keyboardsValueList)[item]);
	            dialog.dismiss();
	        }
	    });
		
		AlertDialog dialog = builder.create();

		// Show it.
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.token = mInputView.getWindowToken();
		lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
		window.setAttributes(lp);
		window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		dialog.show();
	}

    /**
     * Saves the label with updatePreferences raised so the listener skips it, then builds and
     * switches to the matching layout.
     */
    protected void setNewS3Keyboard(String newLabel) {
    	updatePreferences = true;
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Editor editor = sp.edit();
        editor.putString(SYM_KEY_S3_REPLACE_LABEL, newLabel);
        editor.commit();
        updatePreferences = false;
        
        replaceSym3Label = newLabel;
        
        initInternationalKeyboard(newLabel);
    }

	private void initInternationalKeyboard(String newLabel) {
		// Null and "s3" map to plain sym3; any other label resolves an XML layout named with the
		// "i_keyboard_" prefix plus the label, and a new keyboard object is built on every call.
		if (newLabel == null || newLabel.equals("s3")){
			replaceSym3Keyboard = mSym3Keyboard;
			switchToKeyboard(mSym3Keyboard);
		}else{
	    	replaceSym3Keyboard = new LatinKeyboard(this, getResources().getIdentifier("i_keyboard_"+newLabel, "xml", getPackageName()));
	        switchToKeyboard(replaceSym3Keyboard);
		}
	}

	protected void handleCharacter(int primaryCode, int[] keyCodes) {
        InputConnection inputConnection = getCurrentInputConnection();
        
        // SYM2_KEY both switches to sym2 and, if it reaches here, continues through character
        // handling.
        if (primaryCode == KeyDefinition.SYM2_KEY){
        	switchToSym2Keyboard();
        }
        
        
        // Letters become upper case whenever the visible view is shifted;
        // Character.toUpperCase(int) leaves non-letters unchanged.
        if (isInputViewShown()) {
            if (mInputView.isShifted()) {
            	primaryCode = Character.toUpperCase(primaryCode);
            }
        }

        // Letters with prediction on extend the composing word shown in the editor and refresh
        // suggestions; a first letter typed while shifted marks the word as capitalized so a
        // picked suggestion keeps the capital.
        if (isAlphabet(primaryCode) && mPredictionOn) {
        	if (mInputView!=null && mInputView.isShifted() && mComposing.length()==0){
        		currentWord.setFirstCharCapitalized(true);
        	}
			mComposing.append((char) primaryCode);
            currentWord.add(primaryCode, keyCodes);
			inputConnection.setComposingText(mComposing, 1);
            updateShiftKeyState(getCurrentInputEditorInfo());
            updateCandidates();
            prevComposing = null;
        } else if (isAlphabet(primaryCode) && mShortcutsOn) {
        	if (mInputView!=null && mInputView.isShifted() && mComposing.length()==0){
        		currentWord.setFirstCharCapitalized(true);
        	}
			mComposing.append((char) primaryCode);
            currentWord.add(primaryCode, keyCodes);
			inputConnection.setComposingText(mComposing, 1);
            updateShiftKeyState(getCurrentInputEditorInfo());
            updateCandidates();
            prevComposing = null;
            String words = abbrDictionary.getWords(mComposing);
            if (words != null){
            	mComposing.setLength(0);
            	mComposing.append(words);
                pickSuggestion(mComposing, false);
            }
        } else {

        	// A space with a suggestion ready keeps the typed text for a later revert and replaces
        	// the composing text with the suggestion, capitalized if the word started with a
        	// capital. Example: typed "Teh" with suggestion "the" commits "The" and keeps "Teh".
        	if (primaryCode == SPACE_CHAR 
        			&& mPredictionOn 
        			&& suggestedWord != null){
        		prevComposing = mComposing.toString();
        		mComposing.setLength(0);
        		if (currentWord.isFirstCharCapitalized()){
                	StringBuffer b = new StringBuffer();
                	b.append(Character.toUpperCase(suggestedWord.charAt(0)));
                	b.append(suggestedWord.subSequence(1, suggestedWord.length()));
                	suggestedWord = b.toString();
                }
        		mComposing.append(suggestedWord);
        	}
        	
            // Any non-letter first commits the composing text, as typed or as suggested, and
            // records its length for the revert below.
            if (mPredictionOn && mComposing != null && mComposing.length()!=0){
            	prevSuggestionLen = mComposing.length();
            	pickSuggestion(mComposing, false);
            } else if (mShortcutsOn && mComposing != null && mComposing.length()!=0){
            	prevSuggestionLen = mComposing.length();
            	pickSuggestion(mComposing, false);
            }

            boolean isDoubleSpaceHandled = false;
			// Second space in a row. Point mode deletes the first space and writes ". ", so "word
			// " becomes "word. ". Revert mode deletes the suggestion plus its space and writes the
			// typed word: after "The " came from "Teh", 3 + 1 = 4 characters go and "Teh " is
			// written. Either way the code becomes -1, so a third space is not a double space.
			if (doubleSpaceToPointConversion && primaryCode == SPACE_CHAR && prevPrimaryCode == SPACE_CHAR){
        		if (doubleSpaceToPoint){
        			inputConnection.beginBatchEdit();
        			inputConnection.deleteSurroundingText(1, 
    	        			0);
        			inputConnection.commitText(". ", 1);
        			inputConnection.endBatchEdit();
        			primaryCode = -1;
        			isDoubleSpaceHandled = true;
        		}else if (doubleSpaceToPrevWord && prevComposing!=null){

        			inputConnection.beginBatchEdit();
        			inputConnection.deleteSurroundingText(prevSuggestionLen + 1, 
    	        			0);
        			inputConnection.commitText(prevComposing+" ", 1);
        			inputConnection.endBatchEdit();
        			prevComposing = null;
        			primaryCode = -1;
        			isDoubleSpaceHandled = true;
        		}
        	}
        	
        	boolean sendKeyCode = !isDoubleSpaceHandled;
            // In game mode characters go to the puzzle answer, never to the editor.
            if (gameMode){
	    		if (mCandidateView instanceof GameCandidateView){
		    		((GameCandidateView)mCandidateView).addCharToAnswer(primaryCode);
		    	}
	            sendKeyCode = false;
	    	}
        	
        	if (sendKeyCode){
        		String str = null;
                // Codes below 65536 are sent as a single char. Higher emoji codes are expanded to
                // a surrogate pair by Character.toChars.
                if (primaryCode < Character.MIN_SUPPLEMENTARY_CODE_POINT){
                    str = String.valueOf((char) primaryCode);
                } else {
                    str = new String(Character.toChars(primaryCode));
                }
                getCurrentInputConnection().commitText(str, 1);
        	}
			updateShiftKeyState(getCurrentInputEditorInfo());
			updateCandidates();
        }
		// Stored for the next call's double-space check; it is -1 after a handled double space.
		prevPrimaryCode = primaryCode;
    }

    // Implementation of KeyboardViewListener

    public void onPress(int primaryCode) {
    }

    public void onRelease(int primaryCode) {
    }

    public void swipeLeft() {
    	// Steps forward through the ring, wrapping from numeric (8) to qwerty (0); a layout
    	// outside the ring counts as index 0, so swiping left from emoji goes to sym3. Shifted and
    	// circle qwerty count as qwerty.
    	LatinKeyboard fromKeyboard = mCurKeyboard;
    	int currentKeyboardIndex = getCurrentKeyboardIndex();
    	if (currentKeyboardIndex == -1){
    		currentKeyboardIndex = 0;
    	}
    	
    	++currentKeyboardIndex;
    	if (currentKeyboardIndex >= swipeKeyboards.length){
    		currentKeyboardIndex = 0;
    	}
    	
		switchToKeyboard(swipeKeyboards[currentKeyboardIndex]);
    	
    	correctKeyboardAfterSwipe(fromKeyboard);
    	
    }

    public void swipeRight() {
    	// Steps back through the ring; from outside it, index 0 minus one wraps to 8, so numeric
    	// is shown.
    	LatinKeyboard fromKeyboard = mCurKeyboard;
    	int currentKeyboardIndex = getCurrentKeyboardIndex();
		if (currentKeyboardIndex == -1){
    		currentKeyboardIndex = 0;
    	}

		--currentKeyboardIndex;
		if (currentKeyboardIndex < 0){
			currentKeyboardIndex = swipeKeyboards.length - 1;
    	}

		switchToKeyboard(swipeKeyboards[currentKeyboardIndex]);
		
		correctKeyboardAfterSwipe(fromKeyboard);
    }

    public void nextEmoji() {
    	LatinKeyboard fromKeyboard = mCurKeyboard;
		
    	// Wraps past the last page back to the first.
    	++currentEmojiIndex;
    	if (currentEmojiIndex >= emojiKeyboards.length){
    		currentEmojiIndex = 0;
    	}
    	
		switchToKeyboard(emojiKeyboards[currentEmojiIndex]);
    	
    	correctKeyboardAfterSwipe(fromKeyboard);
    	
    }

    public void prevEmoji() {
    	LatinKeyboard fromKeyboard = mCurKeyboard;
    	
		--currentEmojiIndex;
		if (currentEmojiIndex < 0){
			currentEmojiIndex = emojiKeyboards.length - 1;
    	}

		switchToKeyboard(emojiKeyboards[currentEmojiIndex]);
		
		correctKeyboardAfterSwipe(fromKeyboard);
    }

	/**
	 * Clears toggle highlights on the keyboard just left, so returning to it does not show a stale
	 * state; the circle keyboard keeps its circle key on but its shift key off.
	 */
	private void correctKeyboardAfterSwipe(LatinKeyboard fromKeyboard) {
		if (fromKeyboard == mQwertyCircleKeyboard){
			setShifted(mQwertyCircleKeyboard, KeyDefinition.EN_CIRCLE_KEY, true);
			setShifted(mQwertyCircleKeyboard, KeyDefinition.EN_CIRCLE_SHIFT_KEY, false);
		} else if (fromKeyboard == mQwertyKeyboard){
			setShifted(mQwertyKeyboard, KeyDefinition.EN_CIRCLE_KEY, false);
			setShifted(mQwertyKeyboard, KeyDefinition.SHIFT_KEY, false);
		} else if (fromKeyboard == mSym1Keyboard){
			setShifted(mSym1Keyboard, KeyDefinition.SHIFT_KEY, false);
		} else if (fromKeyboard == mSym2Keyboard){
			setShifted(mSym2Keyboard, KeyDefinition.SHIFT_KEY, false);
		}
	}
    
    /**
     * Returns the ring position of the current layout, mapping shifted and circle qwerty onto
     * plain qwerty, or -1 when the layout is not in the ring.
     */
    private int getCurrentKeyboardIndex() {
    	int keyboardIndex = -1;
    	LatinKeyboard keyboard = mCurKeyboard;
    	if (mCurKeyboard == mQwertyShiftedKeyboard || mCurKeyboard == mQwertyCircleKeyboard || mCurKeyboard == mShiftedQwertyCircleKeyboard){
    		keyboard = mQwertyKeyboard ;
    	}
		for (int i = 0; i < swipeKeyboards.length; i++) {
			if (swipeKeyboards[i]==keyboard){
				keyboardIndex = i;
				break;
			}
		}
		
		return keyboardIndex ;
	}

	public void swipeDown() {
        stopTextStylerSuggestion();
    }

	/**
	 * Hides the strip, saves prediction as off and commits any composing text so it stays in the
	 * editor.
	 */
	public void stopTextStylerSuggestion() {
		setCandidatesViewShown(false);
    	setPrediction(false);
        commitTyped(getCurrentInputConnection());
	}

    public void swipeUp() {
    	startTextStylerSuggestion();
    }

	/**
	 * Clears old suggestions before showing the strip and saves prediction as on.
	 */
	private void startTextStylerSuggestion() {
		clearSuggestions();
		setCandidatesViewShown(true);
    	setPrediction(true);
	}

    /**
     * Asks the game view for the next puzzle, refills the game keyboard for it and shows that
     * keyboard.
     */
    private void nextLevel() {
    	if (mCandidateView instanceof GameCandidateView){
    		GameCandidateView gameCandidateView = (GameCandidateView)mCandidateView;
            Puzzle nextLevel = gameCandidateView.nextLevel();
	    	startNewLevel(nextLevel);
    		switchToGameEmojiKeyboard();
    	}
	}

	/**
	 * Gives each game key before the help key a random emoji drawn from all pages, then places the
	 * puzzle's answer emoji on distinct random slots among the first 30 keys, so the answer is
	 * always on the keyboard.
	 */
	private void startNewLevel(Puzzle nextLevel) {
		int emojiKeyboardCount =0;
    	for (int i = 0; i < emojiKeyboards.length; i++) {
			if (emojiKeyboards!=null){
				emojiKeyboardCount++;
			}
		}
	
		// The count ends equal to the number of pages, so for 6 pages there are 6 × 30 = 180
		// candidate slots.
		int emojiKeysCount = emojiKeyboardCount*EMOJI_KEYS_PER_KEYBOARD;
    	
    	Random rnd = new Random();
        List<Integer> addedCodes = new ArrayList<Integer>();
        for (Key key : gameEmojiKeyboards.getKeys()) {
        		// Stops filling at the help key (GAME_HELP_KEY). Every key before it gets a random
        		// emoji.
        		if (key.codes[0]==KeyDefinition.GAME_HELP_KEY){
                    break;
        		}

            int randomInt;
        		do{
	            randomInt = rnd.nextInt(emojiKeysCount);
        		}while(addedCodes.contains(randomInt)); 
                
                // A flat index r maps to page r / 30 and key r - 30 × page; for example 95 gives
                // page 3, key 5.
                int keyboardIndex = randomInt/EMOJI_KEYS_PER_KEYBOARD;

				Key emojiKey = emojiKeyboards[keyboardIndex].getKeys().get(randomInt - (keyboardIndex*EMOJI_KEYS_PER_KEYBOARD));
            
            key.label = emojiKey.label;
            key.codes = emojiKey.codes;
            
		}
        
        if (nextLevel!=null){

            // The list is cleared so only answer slots exclude each other; each answer code
            // becomes a one-code-point label and the key's code.
            addedCodes.clear();
            
        	for (Integer code : nextLevel.getAnswerCodes()) {
                int[] keyCodes = new int[1];
				keyCodes[0] = code;

				int puzzleRandomInt;
                    do{
						puzzleRandomInt = rnd.nextInt(EMOJI_KEYS_PER_KEYBOARD);
                    }while(addedCodes.contains(puzzleRandomInt)); 
                    addedCodes.add(puzzleRandomInt);
                    String keyLabel = new String(keyCodes, 0, 1);
                    Log.i(TAG, "added index: "+puzzleRandomInt+"; label="+keyLabel);
					Key puzzleKey = gameEmojiKeyboards.getKeys().get(puzzleRandomInt);
                    puzzleKey.label = keyLabel;
                    puzzleKey.codes = keyCodes;
			}
        }
    	
	}

	private void startGame() {
    	// gameMode is set before the strip is rebuilt so onCreateCandidatesView inflates the game
    	// strip; the puzzle then fills the game keyboard before it is shown.
    	gameMode = true;
    	clearSuggestions();
    	setCandidatesView(onCreateCandidatesView());
		setCandidatesViewShown(true);
    	if (mCandidateView instanceof GameCandidateView){
    		GameCandidateView gameCandidateView = (GameCandidateView)mCandidateView;
            Puzzle nextLevel = gameCandidateView.startGame();
	    	startNewLevel(nextLevel);
    		switchToGameEmojiKeyboard();
    	}
        
	}

    private void gameHelp() {

		// The positive button copies the puzzle; the dialog window is attached to the keyboard
		// view like the others.
		AlertDialog dialog = new AlertDialog.Builder(getApplicationContext())
		.setTitle(R.string.gameHelpPopupTitle)
		.setMessage(R.string.gameHelpPopupMessage)
		.setPositiveButton(R.string.gameCopyPuzzle, new DialogInterface.OnClickListener(){

					@Override
					public void onClick(DialogInterface dialog, int which) {
						copyPuzzle();
						
					} 
				})
		.setNegativeButton(R.string.dialogOk, null)
		.setCancelable(false)
		.create();

		// Show it.
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.token = mInputView.getWindowToken();
		lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
		window.setAttributes(lp);
		window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		dialog.show();
		
	}

	protected void copyPuzzle() {
    	// Copies the puzzle text, a newline and the current 30 game keys to the clipboard; nothing
    	// happens unless the game strip is showing.
    	if (mCandidateView instanceof GameCandidateView){
    		GameCandidateView gameCandidateView = (GameCandidateView)mCandidateView;
            String puzzle = gameCandidateView.getCurrentPuzzleAsText()+"\n"+getCurrentEmojiKeys();

    		TextartClipboardManager clipboardManager = new TextartClipboardManager();
			clipboardManager.copyToClipboard(this.getApplicationContext(), puzzle);
    	
    	}
		
	}

	/**
	 * Lays out the first 30 game key labels as three rows of ten, starting a new line before keys
	 * 10 and 20.
	 */
	private String getCurrentEmojiKeys() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < EMOJI_KEYS_PER_KEYBOARD; i++) {
			if (i==10 || i==20){
				sb.append("\n");
			}
			Key key = gameEmojiKeyboards.getKeys().get(i);
			sb.append(key.label);
		}
		
		return sb.toString();
	}

	private void gameQuit() {
    	// gameMode is cleared before the strip is rebuilt so the normal candidate view comes back,
    	// then qwerty is shown.
    	gameMode = false;
		setCandidatesViewShown(false);
    	setCandidatesView(onCreateCandidatesView());
    	switchToQwertyKeyboard();
	}
	
	/**
	 * Writes the total points into keys 10 to 19 and the level into keys 20 to 29 of the end-level
	 * keyboard, then shows it.
	 */
	public void onEndLevel(int level, int totalPoints) {
    	List<Key> keys = gameEndLevelKeyboards.getKeys();
		setKeyboardText(keys, ""+totalPoints, 10, 20);
		setKeyboardText(keys, ""+level, 20, 30);
    	
    	switchToGameEndLevelKeyboard();
	}

	/**
	 * Writes the digits starting at the first blank (" ") or digit key at or after startFromIndex
	 * and blanks the rest up to maxKeysIndex, so a later level finds its place again. For example,
	 * points "120" fill three keys in the 10..19 row.
	 */
	private void setKeyboardText(List<Key> keys, String string, int startFromIndex, int maxKeysIndex) {
		// When no blank or digit key is found, i reaches the key count and the loops below write
		// nothing.
		int i;
		for (i = startFromIndex; i < keys.size(); i++) {
			Key key = keys.get(i);
			if (key.label.equals(" ") || Character.isDigit(key.label.charAt(0))){
				break;
			}
		}
		// Digits beyond the slots before maxKeysIndex are dropped; starting at 10 with a limit of
		// 20 leaves room for ten digits.
		for (int j = 0; j < string.length() && i < maxKeysIndex; j++) {
			if (i < keys.size()){
				Key key = keys.get(i++);
				key.label = ""+string.charAt(j);
			}
		}
		for (; i<keys.size() && i < maxKeysIndex; i++) {
			Key key = keys.get(i);
			key.label = " ";
		}
		
	}

	public void onText(CharSequence text) {
        // Any composing text is committed first so the inserted text follows it, both inside one
        // batch edit; nothing happens without a connection.
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        ic.beginBatchEdit();
        
		if (mComposing.length() > 0) {
            commitTyped(ic);
        }

        // A newCursorPosition of 1 puts the cursor after the committed text, so the next key
        // follows it.
        ic.commitText(text, 1);
        ic.endBatchEdit();
        updateShiftKeyState(getCurrentInputEditorInfo());
	}

    

	/**
	 * Updates the field and stores it with updatePreferences raised so the listener skips the
	 * write; any error is logged and the field keeps the new value.
	 */
	public void setPrediction(boolean b) {
    	Log.i(TAG, "setPrediction="+b);
		try{        
	    	mPredictionOn = b;

	        updatePreferences = true;
	        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
	        Editor editor = sp.edit();
	        editor.putBoolean(SHOW_STYLER_PANEL_PREFERENCE, b);
	        editor.commit();
	    	updatePreferences = false;
		} catch (Throwable e) {
			Log.e(TAG, "setPrediction error:"+b);
        }
	}

	/**
	 * Also resets suggestedWord, so a following space commits the typed text rather than an old
	 * suggestion.
	 */
	public void clearSuggestions() {
		suggestedWord = null;
		if (mCandidateView instanceof CandidateView){
			((CandidateView)mCandidateView).setSuggestions(null, -1, false, false, false);
		}
    	
	}

    /**
     * Skips events raised by this service's own writes. Refresh reloads settings and sym3's custom
     * keys, a style change hides the keyboard and builds a new input view, a locale change
     * rebuilds the dictionaries, and the other listed keys only reload settings, including the
     * view's colors; unlisted keys are ignored.
     */
    public void onSharedPreferenceChanged(SharedPreferences preferences,
            String key) {
		if (updatePreferences == false){
    		if (REFRESH_PREFERENCE.equals(key)){
				forceLoadPreferences();
				loadCustomKeys(mSym3Keyboard);
    		}else if (KEYBOARD_STYLE_PREFERENCE.equals(key)){
				forceLoadPreferences();
				setKeyboardStyle(preferences);
				if (mInputView != null){
	                requestHideSelf(0);
	                mInputView.closing();
					View v = onCreateInputView();
	                if (v != null) {
	                    setInputView(v);
	                }
				}
	    	}else if (DICTIONARY_LOCALE_PREFERENCE.equals(key)){
				setDictionariesForCurrentKeyboard();
			}else if (REMEMBER_LAST_CRAZY_FONT_PREFERENCE.equals(key)){
				forceLoadPreferences();
			}else if (DOUBLE_SPACE_ACTION_PREFERENCE.equals(key)){
				forceLoadPreferences();
			}else if (SHOW_STYLER_PANEL_PREFERENCE.equals(key)){
				forceLoadPreferences();
			}else if ("useCustomColors".equals(key)){
				forceLoadPreferences();
			}else if ("commonKeyTextColor".equals(key)){
				forceLoadPreferences();
			}else if ("commonKeyLongTapTextColor".equals(key)){
				forceLoadPreferences();
			}else if ("commonKeyColorFilter".equals(key)){
				forceLoadPreferences();
			}else if ("systemKeyTextColor".equals(key)){
				forceLoadPreferences();
			}else if ("systemKeyColorFilter".equals(key)){
				forceLoadPreferences();
			}else if ("useRoundKeyboard".equals(key)){
				forceLoadPreferences();
			}
    	}
        
    }

	/**
	 * Clears the loaded flag so loadPreferences reads everything again, then lets a
	 * LatinKeyboardView reload its own settings.
	 */
	private void forceLoadPreferences() {
		loadedPreference = null;
		loadPreferences();
		if (mInputView instanceof LatinKeyboardView){
			((LatinKeyboardView)mInputView).forceLoadPreferences(this);
		}
	}

	public void showCloseButtonDialogOnlyOnce() {
    	// Shows the close button popup only the first time its key is seen.
    	if(!DialogHelper.isShown(getApplicationContext(), SHOW_CLOSE_BUTTON_MESSAGE_ID)){
    		DialogHelper.setShown(getApplicationContext(), SHOW_CLOSE_BUTTON_MESSAGE_ID, true);
    		showDialog(getResources().getString(R.string.closeButtonPopupTitle), getResources().getString(R.string.closeButtonPopupMessage));
    	}
		
	}
    
    public void showSwitchButtonDialogOnlyOnce() {
    	// Shows the switch button popup only the first time its key is seen.
    	if(!DialogHelper.isShown(getApplicationContext(), SHOW_SWITCH_BUTTON_MESSAGE_ID)){
    		DialogHelper.setShown(getApplicationContext(), SHOW_SWITCH_BUTTON_MESSAGE_ID, true);
    		showDialog(getResources().getString(R.string.switchButtonPopupTitle), getResources().getString(R.string.switchButtonPopupMessage));
    	}
		
	}
    


    
    private void initSuggest() {

		// Suggest must exist before dictionaries are attached to it.
		suggest = new Suggest(this);

        setDictionariesForCurrentKeyboard();
	}
	
	/**
	 * The abbreviation dictionary is created once and reused; the other dictionaries are built
	 * again on each call for the locale saved in preferences, defaulting to "en".
	 */
	private void setDictionariesForCurrentKeyboard() {
		if (abbrDictionary == null){
    		abbrDictionary = DictionaryFactory.getInstance().createAbbrDictionary(this);
		}
		if (suggest != null) {
			// Load the words that correspond to the current input locale
			mPredictionOn = true;
			if (!mPredictionOn) {
				suggest.setMainDictionary(null);
				suggest.setUserDictionary(null);
				suggest.setAutoDictionary(null);
				suggest.setContactsDictionary(null);
			} 
			else{
				
				final SharedPreferences sp = PreferenceManager
						.getDefaultSharedPreferences(this);
				String dictionaryId = null;

				final String locale = sp.getString(DICTIONARY_LOCALE_PREFERENCE,
						EN_LABEL);
				Dictionary dictionary = null;
				if (dictionaryId == null){
					// The main dictionary is looked up by language.
					dictionary = DictionaryFactory.getInstance().getDictionaryByLanguage(locale, this);
				}else{
					dictionary = DictionaryFactory.getInstance().getDictionaryById(dictionaryId, this);
				}
				suggest.setMainDictionary(dictionary);
				

				AddableDictionary userDictionary = DictionaryFactory
						.getInstance().createUserDictionary(this, locale);
		        suggest.setUserDictionary(userDictionary);
		        suggest.setAbbrDictionary(abbrDictionary);
		        
		        AutoDictionary autoDictionary = DictionaryFactory.getInstance().createAutoDictionary(this, locale);
		        suggest.setAutoDictionary(autoDictionary);

				Dictionary contactsDictionary = DictionaryFactory
						.getInstance().createContactsDictionary(this);
				suggest.setContactsDictionary(contactsDictionary);
				
		        // The contacts dictionary is loaded as soon as it is created.
		        if (contactsDictionary != null){
					contactsDictionary.loadDictionary();
		        }
			}
		}
	}
	
	public void switchSuggestion() {
		// Refreshes at once so the strip switches between dictionary words and styled samples of
		// the same text.
		showFontSuggestion = !showFontSuggestion;
		updateCandidates();
		
	}

	/**
	 * Adds a word to the user dictionary.
	 * 
	 * @param word
	 *            the word to add.
	 * 
	 * @return true if the word was added, false if no word was added.
	 */
	public boolean addWordToDictionary(CharSequence word) {
		// Returns false without a user dictionary; otherwise adds the word, vibrates if possible
		// and shows a toast confirming it.
		boolean result = false;
		if (suggest.getUserDictionary()!=null){
			final String wordString = word.toString();
			suggest.getUserDictionary()
					.addWord(wordString, 32768);
			
        	if (vibrator != null) {
				vibrator.vibrate(DEFAULT_VIBRATION_DURATION);
			}
			Toast.makeText(getBaseContext(), "\"" + wordString + "\" was added.", Toast.LENGTH_SHORT).show();
			result = true;
		}
		return result;
	}

	/**
	 * Only an orientation change acts here: composing text is committed, keyboards are rebuilt,
	 * the saved international layout is built again (which switches to it), and qwerty is then
	 * forced as the current layout. The superclass is called last in every case.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Log.i(TAG, "onConfigurationChanged");
		if (newConfig.orientation != mOrientation) {
			commitTyped(getCurrentInputConnection());
            
            mOrientation = newConfig.orientation;
            
            if (mInputView != null) {
                // Rebuild the keyboards for the new orientation
            	loadKeyboards();
                if (replaceSym3Label != null){
                    initInternationalKeyboard(replaceSym3Label);
            	}
            	mCurKeyboard = mQwertyKeyboard;
            	mInputView.setKeyboard(mCurKeyboard);
            }
    		
        }
        
		super.onConfigurationChanged(newConfig);
	}
}
