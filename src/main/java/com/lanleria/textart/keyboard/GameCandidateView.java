/*
 * Shows an emoji quiz in a horizontally scrolling strip, where one TextView holds the current
 * puzzle's question, the emojis entered so far and a " ?" for each slot still open. startGame
 * reads level and score from the default shared preferences and fetches a puzzle. addCharToAnswer
 * then collects code points until every answer code is present. At that point endGameLevel
 * vibrates, raises level and score, saves both and reports them to the keyboard service, and
 * nextLevel fetches the following puzzle. The service given to setService also handles clicks on
 * the refresh button.
 */
package com.lanleria.textart.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanleria.textart.R;
import com.lanleria.textart.emojiquiz.puzzle.Puzzle;
import com.lanleria.textart.emojiquiz.puzzle.PuzzleList;
import com.lanleria.textart.emojiquiz.puzzle.XmlPuzzleList;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that displays game puzzles and user puzzle input suggestions.
 */
public class GameCandidateView extends HorizontalScrollView {

	protected static final String TAG = GameCandidateView.class.getSimpleName();

	private static final String SCORE_PREFERENCE = "score_preference";

	private static final String LEVEL_PREFERENCE = "level_preference";

	private static final int MAX_SUGGESTIONS = 1;

	private static final int SCORE_PER_LEVEL = 10;

	private final ArrayList<CharSequence> mSuggestions = new ArrayList<CharSequence>();

	// puzzle display textview
	TextView textView = null;

	PuzzleList puzzleList = null;

	private Puzzle currentPuzzle;

	// user made solution
	private List<Integer> answers = new ArrayList<Integer>();

	/**
	 * Number of completed levels, read from LEVEL_PREFERENCE in startGame and written back in
	 * endGameLevel.
	 */
	private int level = 0;

	private int score = 0;

	/**
	 * Counts every emoji entered for the current puzzle, including ones later overwritten or
	 * removed. Whatever exceeds the answer length is deducted from the level's score.
	 */
	private int answerEmojiCount = 0;

	private Vibrator vibrator;

	private AsciiTextArtKeyboard mService;

	Drawable mSelectionHighlight;

	LinearLayout linearLayout;

	private final int mColorNormal;

	private final int mColorRecommended;

	private final int mColorOther;

	private Drawable mDivider;

	private int defaultPaintFlags;

	public GameCandidateView(Context context, AttributeSet defStyle) {
		super(context, defStyle);
		puzzleList = new XmlPuzzleList(context);

		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

		mSelectionHighlight = context.getResources().getDrawable(R.drawable.list_selector_background_pressed);

		linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setFocusable(false);
		linearLayout.setFocusableInTouchMode(false);
		linearLayout.setGravity(Gravity.CENTER_VERTICAL);

		setFocusableInTouchMode(false);
		setSmoothScrollingEnabled(true);
		setAnimation(null);
		setFillViewport(true);
		this.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);
		addView(linearLayout);

		Resources r = context.getResources();

		mColorNormal = r.getColor(R.color.candidate_normal);
		mColorRecommended = r.getColor(R.color.candidate_recommended);
		mColorOther = r.getColor(R.color.candidate_other);

		mDivider = r.getDrawable(R.drawable.keyboard_suggest_strip_divider);
		// create puzzle display textView
		textView = addTextToSuggestionsPanel("Harry potter: ? ?", null);
		// addTextToSuggestionsPanel leaves new views GONE, so the puzzle view has to be shown
		// explicitly here.
		textView.setVisibility(VISIBLE);
		defaultPaintFlags = textView.getPaintFlags();

	}

	private void addCloseButton() {
		ImageView button = new ImageView(getContext());
		// set your image based on your resource
		button.setImageResource(R.drawable.refresh);
		button.setPadding(7, 0, 7, 0);

		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks are ignored until setService has supplied the keyboard service.
				if (mService != null) {
					mService.showSwitchButtonDialogOnlyOnce();
					mService.switchSuggestion();
				}
			}

		});
		linearLayout.addView(button);
	}

	protected void clearBackground(View button) {
		button.setBackgroundDrawable(null);
		setDefaultPadding(button);
	}

	private void setDefaultPadding(View button) {
		button.setPadding(10, 0, 10, 0);
	}


	/**
	 * A connection back to the service to communicate with the text field
	 * 
	 * @param listener
	 */
	public void setService(AsciiTextArtKeyboard listener) {
		mService = listener;
	}

	View.OnClickListener textClickListener;

	View.OnTouchListener textTouchListener;

	/**
	 * Add character to solution
	 * 
	 * @param ch
	 */
	public void addCharToAnswer(int ch) {
		// process puzzle
		if (currentPuzzle != null) {
			// Counted before the slot check, so an input that overwrites the last slot still adds
			// to the penalty.
			answerEmojiCount++;
			// With all slots filled, the newest input replaces the last one: with 2 answer codes
			// and inputs [a, b], typing c gives [a, c].
			if (currentPuzzle.getAnswerCodes().size() == answers.size())
				// remove one leter
				answers.remove(answers.size() - 1);

			answers.add(ch);

			if (isCorrectAnswer()) {
				endGameLevel();
			}
			// update gui
			updateText();
		}
	}

	private void endGameLevel() {
		// Waits 0 ms, then gives four 200 ms buzzes separated by 100 ms pauses; the repeat index
		// -1 plays the pattern once.
		long[] pattern = { 0, 200, 100, 200, 100, 200, 100, 200 };
		if (vibrator != null)
			vibrator.vibrate(pattern, -1);
		level++;
		// Each extra input costs one point: a 2-code puzzle solved in 3 inputs scores 10 - (3 - 2)
		// = 9. The sum is clamped at 0 below.
		score += SCORE_PER_LEVEL - (answerEmojiCount - currentPuzzle.getAnswerCodes().size());
		if (score < 0) {
			score = 0;
		}
		SharedPreferences prefMgr = PreferenceManager.getDefaultSharedPreferences(getContext());
		SharedPreferences.Editor preferencesEditor = prefMgr.edit();
		preferencesEditor.putInt(LEVEL_PREFERENCE, level);
		preferencesEditor.putInt(SCORE_PREFERENCE, score);
		// commit writes synchronously, so a later startGame resumes from the saved level and
		// score.
		preferencesEditor.commit();
		mService.onEndLevel(level, score);

	}

	private boolean isCorrectAnswer() {
		int count = 0;
		for (Integer answer : currentPuzzle.getAnswerCodes()) {
			// A puzzle is solved when each answer code appears somewhere in the inputs; order does
			// not matter, and a duplicated code is matched by a single input.
			if (answers.contains(answer))
				count++;
		}
		if (currentPuzzle.getAnswerCodes().size() == count)
			return true;
		return false;
	}

	private TextView addTextToSuggestionsPanel(CharSequence suggestion, View.OnLongClickListener longClickListener) {

		TextView text = new TextView(getContext());
		// Candidate text uses 18 density-independent pixels and the normal candidate colour.
		text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		text.setTextColor(mColorNormal);

		setDefaultPadding(text);

		text.setText(suggestion);
		text.setOnClickListener(textClickListener);

		text.setOnTouchListener(textTouchListener);

		// New entries start hidden; callers decide when to show them.
		text.setVisibility(View.GONE);
		text.setFocusable(false);
		text.setFocusableInTouchMode(true);
		text.setOnLongClickListener(longClickListener);
		linearLayout.addView(text);
		return text;
	}

	List<CharSequence> getSuggestions() {
		return mSuggestions;
	}

	public void clear() {
		mSuggestions.clear();
		// Only hides the puzzle view; the current puzzle and the answers are kept.
		textView.setVisibility(View.GONE);

		invalidate();

	}

	public Puzzle startGame() {
		SharedPreferences prefMgr = PreferenceManager.getDefaultSharedPreferences(getContext());
		// Both default to 0 when nothing has been saved yet.
		level = prefMgr.getInt(LEVEL_PREFERENCE, 0);
		score = prefMgr.getInt(SCORE_PREFERENCE, 0);
		// The saved level is passed to the puzzle list before a puzzle is requested.
		puzzleList.setCurrentPuzzle(level);
		currentPuzzle = puzzleList.nextPuzzle();
		// Clears the inputs of earlier play and the input count used by the score penalty.
		answers.clear();
		answerEmojiCount = 0; // reset
		updateText();
		return currentPuzzle;
	}

	/**
	 * Update gui with current puzzle and user answer
	 */
	private void updateText() {
		textView.setText(getText());
	}

	private String getText() {
		if (currentPuzzle != null) {
			StringBuffer sb = new StringBuffer(currentPuzzle.getQuestion()).append(" = ");
			// Each answer is turned into text from its code point, so an emoji outside the Basic
			// Multilingual Plane becomes a surrogate pair.
			int[] cp = new int[1];
			for (Integer answer : answers) {
				cp[0] = answer;
				sb.append(new String(cp, 0, 1));
				sb.append(" ");
			}
			// Pads the open slots: question "Q" with 3 codes and one answer a gives "Q = a  ? ?".
			if (currentPuzzle.getAnswerCodes().size() > answers.size()) {
				for (int i = 0; i < currentPuzzle.getAnswerCodes().size() - answers.size(); i++) {
					sb.append(" ?");
				}
			}
			return sb.toString();
		}
		else{
			return "";
		}
	}

	/**
	 * Remove latest user answer
	 */
	public void removeLastChar() {
		// Does nothing when there are no answers. answerEmojiCount is not lowered, so removed
		// inputs still count against the score.
		if (answers.size() > 0) {
			answers.remove(answers.size() - 1);
			updateText();
		}
	}

	public Puzzle nextLevel() {
		// Uses the level held in memory and does not read the preferences again.
		currentPuzzle = puzzleList.nextPuzzle();
		answers.clear();
		updateText();
		answerEmojiCount = 0;
		return currentPuzzle;
	}

	public Puzzle getCurrentPuzzle() {
		return currentPuzzle;
	}

	public String getCurrentPuzzleAsText() {
		return getText();
	}
}
