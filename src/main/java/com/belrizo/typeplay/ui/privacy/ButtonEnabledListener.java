/*
 * Checkbox listener that hands each checked change, together with the button it was built with, to
 * PrivacyGuideDialog.onAgreeCheckedChange.
 */
package com.belrizo.typeplay.ui.privacy;

import android.widget.Button;
import android.widget.CompoundButton;

public final class ButtonEnabledListener implements CompoundButton.OnCheckedChangeListener {
    private final Button button;

    public ButtonEnabledListener(Button button, int which) {
        this.button = button;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PrivacyGuideDialog.onAgreeCheckedChange(this.button, compoundButton, isChecked);
    }
}
