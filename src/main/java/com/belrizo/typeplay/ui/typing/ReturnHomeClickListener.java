/*
 * Click listener for the result dialog's return-home button that passes the dialog and the clicked
 * view to ChallengeResultDialog.onReturnHomeClick.
 */
package com.belrizo.typeplay.ui.typing;

import android.view.View;

public final class ReturnHomeClickListener implements View.OnClickListener {
    private final ChallengeResultDialog dialog;

    public ReturnHomeClickListener(int which, ChallengeResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ChallengeResultDialog.onReturnHomeClick(this.dialog, view);
    }
}
