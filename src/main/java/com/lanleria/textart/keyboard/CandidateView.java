/*
 * Horizontal strip that shows keyboard suggestions in a fixed set of slots built once in the
 * constructor: a refresh button with its divider, then MAX_SUGGESTIONS TextViews, each followed by
 * a divider, all hidden at first. setSuggestions clears the strip and then fills and shows as many
 * slots as it has suggestions, up to the limit. A tap on a slot sends its index and text to
 * mService.pickSuggestionManually, a long press on the first slot adds its word to the dictionary,
 * and the refresh button asks mService to switch suggestions. setService must come before any slot
 * is tapped, because those handlers use mService without a null check.
 */
package com.lanleria.textart.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanleria.textart.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A view that displays candidate suggestions of the keyboard.
 */
public class CandidateView extends HorizontalScrollView {

	private AsciiTextArtKeyboard mService;
	protected static final String TAG = CandidateView.class.getSimpleName();
	/**
	 * Suggestions past this count are dropped, since the slots are created once and never added
	 * to.
	 */
	private static final int MAX_SUGGESTIONS = 32;

	/**
	 * Holds the suggestions now shown, at most MAX_SUGGESTIONS of them.
	 */
	private final ArrayList<CharSequence> mSuggestions = new ArrayList<CharSequence>();
	/**
	 * textViews[i] and imageViews[i] are slot i's text and the divider after it, and both are
	 * shown or hidden together.
	 */
	TextView[] textViews = new TextView[MAX_SUGGESTIONS];
	ImageView[] imageViews = new ImageView[MAX_SUGGESTIONS];
	Drawable mSelectionHighlight;

	private final int mColorNormal;
	private final int mColorRecommended;
	private final int mColorOther;
	private Drawable mDivider;


	LinearLayout linearLayout;
	/**
	 * Taken from the first slot after creation, this is the base that strikethrough is added to or
	 * reset to.
	 */
	private int defaultPaintFlags;
	
	View.OnClickListener textClickListener;
	View.OnTouchListener textTouchListener;

	public CandidateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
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
		setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);
		
		addView(linearLayout);
		
		textClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finds the tapped view's slot by a linear search; for example, a tap on the third
				// slot gives index 2.
				int index = 0;
				for (View tView : textViews) {
					if (tView == v) {
						break;
					}
					index++;
				}
				// The index reaches the array length only when the view matches no slot, and then
				// -1 is reported.
				if (index == textViews.length) {
					index = -1;
				}
				mService.pickSuggestionManually(index, ((TextView) v).getText());
			}
		};
		 
		
		textTouchListener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				int x = (int) event.getX();
				int y = (int) event.getY();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					// Setting a background drawable also takes that drawable's padding, so the
					// default padding is set again just after.
					v.setBackgroundDrawable(mSelectionHighlight);
					setDefaultPadding(v);	
					invalidate();
					break;
				case MotionEvent.ACTION_UP:
					clearBackground(v);
					break;
				case MotionEvent.ACTION_CANCEL:
					clearBackground(v);
					break;
				}
				// Returning false leaves the event to the view itself, so its click and long-click
				// listeners still fire.
				return false;
			}
		};
		
		Resources res = context.getResources();
		mColorNormal = res.getColor(R.color.candidate_normal);
		mColorRecommended = res.getColor(R.color.candidate_recommended);
		mColorOther = res.getColor(R.color.candidate_other);
		mDivider = res.getDrawable(R.drawable.keyboard_suggest_strip_divider);
		
		// Added before the slots, the refresh button sits at the left end of the strip, and its
		// divider is visible from the start.
		addCloseButton();		
		
		View.OnLongClickListener longListener = new View.OnLongClickListener() {			
			
			@Override
			public boolean onLongClick(View v) {	
				mService.addWordToDictionary(((TextView)v).getText());
				// Returning false leaves the long press unconsumed, so lifting the finger also
				// runs the click listener and picks the suggestion.
				return false;
			}
		};
		
		// The long-press listener goes only to slot 0 and is nulled after the first pass, so only
		// the first suggestion reacts to a long press.
		for (int i = 0; i < MAX_SUGGESTIONS; i++) {
			textViews[i] = addTextToSuggestionsPanel("", longListener);
			longListener = null;
			imageViews[i] = addDelimiterToSuggestionsPanel();
		}		
		
		defaultPaintFlags = textViews[0].getPaintFlags();
	}

	/**
	 * A connection back to the service to communicate with the text field
	 * 
	 * @param listener
	 */
	public void setService(AsciiTextArtKeyboard listener) {
		mService = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// A touch-down is never intercepted, so the pressed slot gets it and shows its highlight,
		// while later moves can still be taken for scrolling.
		boolean intercept = super.onInterceptTouchEvent(ev);
		// Let a touch-down reach the suggestion views
		if (intercept == true && ev.getAction() == MotionEvent.ACTION_DOWN) {
			intercept = false;
		}
		return intercept;
	}

	private void addCloseButton() {
		ImageView closeButton = new ImageView(getContext());
		closeButton.setImageResource(R.drawable.refresh);
		// Padding values here and in setDefaultPadding are raw pixels.
		closeButton.setPadding(7, 0, 7, 0);
		closeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// A tap before setService is ignored rather than failing.
				if (mService != null) {
					mService.showSwitchButtonDialogOnlyOnce();
					mService.switchSuggestion();
				}
			}
		});
		linearLayout.addView(closeButton);
		ImageView divider = addDelimiterToSuggestionsPanel();
		divider.setVisibility(VISIBLE);
	}

	protected void clearBackground(View v) {
		v.setBackgroundDrawable(null);
		setDefaultPadding(v);		
	}	

	private void setDefaultPadding(View v) {
		v.setPadding(10, 0, 10, 0);
	}

	public void setSuggestions(List<CharSequence> suggestions, int preferredIndex,
			boolean completions, boolean typedWordValid,
			boolean haveMinimalSuggestion) {
		// Clearing first hides every slot, so slots past the new count stay hidden.
		clear();
		if (suggestions != null) {
			// For example, 40 suggestions give 32, and the loop breaks after slot 31; 5
			// suggestions give 5, and the loop ends on its own.
			int insertCount = Math.min(suggestions.size(), MAX_SUGGESTIONS);
			int index = 0;
			for (CharSequence suggestion : suggestions) {
				mSuggestions.add(suggestion);
				TextView textView = textViews[index];
				// Only String suggestions are checked, so another CharSequence never gets
				// strikethrough even if it holds the mark.
				boolean needsStrikethrough = (suggestion instanceof String && ((String) suggestion).contains(getStrikethroughChar()));
				if (needsStrikethrough) {
					textView.setPaintFlags(defaultPaintFlags | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					textView.setPaintFlags(defaultPaintFlags);
				}
				// A preferredIndex outside the shown slots, such as -1, highlights none; the
				// preferred slot gets a semi-transparent orange background.
				if (index != preferredIndex) {
					textView.setBackgroundDrawable(null);
				} else {
					textView.setBackgroundColor(Color.argb(100, 255, 168, 0));
				}
				
				textView.setText(suggestion);
				
				textView.setVisibility(VISIBLE);
				imageViews[index].setVisibility(VISIBLE);
				index++;
				insertCount--;
				if (insertCount == 0)
					break;
			}
		}
		// Scrolling back to the start keeps the first suggestion in view after a refill.
		scrollTo(0, 0);
		invalidate();
		requestLayout();
	}

	private CharSequence getStrikethroughChar() {
		// U+0336 is the combining long stroke overlay, a mark suggestions carry to be drawn struck
		// through.
		return String.valueOf('\u0336');
	}

	private ImageView addDelimiterToSuggestionsPanel() {
		ImageView divider = new ImageView(getContext());
		divider.setImageDrawable(mDivider);
		// Dividers start hidden and are shown only together with their slot.
		divider.setVisibility(GONE);
		linearLayout.addView(divider);		
		return divider;
	}


	@SuppressWarnings("deprecation")
	private TextView addTextToSuggestionsPanel(CharSequence suggestion, View.OnLongClickListener longListener) {
		TextView textView = new TextView(getContext());
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		textView.setTextColor(mColorNormal);
		setDefaultPadding(textView);
		textView.setText(suggestion);
		textView.setOnClickListener(textClickListener);
		
		textView.setOnTouchListener(textTouchListener);
		
		// A slot stays hidden until setSuggestions gives it text.
		textView.setVisibility(GONE);
		textView.setFocusable(false);
		textView.setFocusableInTouchMode(true);
		textView.setOnLongClickListener(longListener);
		linearLayout.addView(textView);
		return textView;
	}

	/**
	 * Returns the live list itself, which the next setSuggestions or clear empties.
	 */
	List<CharSequence> getSuggestions() {
		return mSuggestions;
	}

	/**
	 * Hides all slots and their dividers but keeps their old text; the refresh button and its
	 * divider stay visible.
	 */
	public void clear() {
		mSuggestions.clear();
		for (int index = 0; index < MAX_SUGGESTIONS; index++) {
			textViews[index].setVisibility(GONE);
			imageViews[index].setVisibility(GONE);
		}
		invalidate();
	}

}
