/*
 * Click listener for the privacy dialog's links that passes the activity and the clicked view to
 * PrivacyGuideDialog's policy or agreement handler.
 */
package com.belrizo.typeplay.ui.privacy;

import android.app.Activity;
import android.view.View;

public final class OpenPageClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int which;

    public OpenPageClickListener(Activity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // 0 selects the privacy policy; every other value selects the user agreement.
        if (this.which == 0) {
            PrivacyGuideDialog.onPrivacyPolicyClick(this.activity, view);
        } else {
            PrivacyGuideDialog.onUserAgreementClick(this.activity, view);
        }
    }
}
