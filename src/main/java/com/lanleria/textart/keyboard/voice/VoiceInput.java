package com.lanleria.textart.keyboard.voice;

/**
 * Typing by voice.
 */
public interface VoiceInput {

	/**
	 * Starts to listen in that language, or in any when it is null.
	 */
	void startVoiceRecognition(String locale);

	/**
	 * The keyboard is shown again: the voice input methods may have changed meanwhile.
	 */
	void onStartInputView();
}
