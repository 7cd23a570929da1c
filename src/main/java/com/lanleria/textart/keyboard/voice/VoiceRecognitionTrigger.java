/*
 * Keeps a list of the enabled input methods' voice subtypes, rebuilt each time the keyboard is
 * shown. On request it switches the service to the first subtype whose locale matches, and shows a
 * toast when none does, as happens before the list is first built.
 */
package com.lanleria.textart.keyboard.voice;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.Toast;

import com.lanleria.textart.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the typing over to an enabled voice input method; with none, tells the user.
 */
public class VoiceRecognitionTrigger implements VoiceInput {

	private static final String VOICE_MODE = "voice";

	private final InputMethodService service;
	private final List<InputMethodInfo> voiceMethods = new ArrayList<InputMethodInfo>();
	/**
	 * Parallel to voiceMethods: entry i is a voice subtype of method i, so a method with two voice
	 * subtypes appears twice.
	 */
	private final List<InputMethodSubtype> voiceSubtypes = new ArrayList<InputMethodSubtype>();

	public VoiceRecognitionTrigger(InputMethodService service) {
		this.service = service;
	}

	public void onStartInputView() {
		voiceMethods.clear();
		voiceSubtypes.clear();
		InputMethodManager imm = (InputMethodManager) service.getSystemService(InputMethodService.INPUT_METHOD_SERVICE);
		for (InputMethodInfo method : imm.getEnabledInputMethodList()) {
			for (InputMethodSubtype subtype : imm.getEnabledInputMethodSubtypeList(method, true)) {
				if (VOICE_MODE.equals(subtype.getMode())) {
					voiceMethods.add(method);
					voiceSubtypes.add(subtype);
				}
			}
		}
	}

	public void startVoiceRecognition(String locale) {
		for (int i = 0; i < voiceSubtypes.size(); i++) {
			// The match is a prefix, so "en" picks an "en_US" subtype; a null locale picks the
			// first subtype found.
			if (locale == null || voiceSubtypes.get(i).getLocale().startsWith(locale)) {
				service.switchInputMethod(voiceMethods.get(i).getId(), voiceSubtypes.get(i));
				return;
			}
		}
		Toast.makeText(service, R.string.voice_input_not_installed_text, Toast.LENGTH_LONG).show();
	}
}
