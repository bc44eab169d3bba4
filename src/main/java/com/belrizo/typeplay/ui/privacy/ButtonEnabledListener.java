package com.belrizo.typeplay.ui.privacy;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

public final class ButtonEnabledListener implements CompoundButton.OnCheckedChangeListener {
    private final View view;

    public ButtonEnabledListener(View view, int which) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PrivacyGuideDialog.onAgreeCheckedChange((Button) this.view, compoundButton, isChecked);
    }
}
