/*
 * Click listener for the privacy dialog's buttons that passes the dialog, the callback and the
 * clicked view to a PrivacyGuideDialog handler chosen by which.
 */
package com.belrizo.typeplay.ui.privacy;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final Function0 callback;
    private final int which;

    public DialogButtonClickListener(AlertDialog dialog, Function0 callback, int which) {
        this.dialog = dialog;
        this.callback = callback;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // which 0 routes to the agree handler; any other value, not just 1, routes to disagree.
        if (this.which == 0) {
            PrivacyGuideDialog.onAgreeClick(this.dialog, this.callback, view);
        } else {
            PrivacyGuideDialog.onDisagreeClick(this.dialog, this.callback, view);
        }
    }
}
