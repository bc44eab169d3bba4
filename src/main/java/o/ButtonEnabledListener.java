package o;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.belrizo.typeplay.ui.privacy.PrivacyGuideDialog;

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
