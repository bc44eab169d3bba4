package com.belrizo.typeplay.ui.typing;

import android.view.View;

public final class ReturnHomeClickListener implements View.OnClickListener {
    private final Object target;

    public ReturnHomeClickListener(int which, Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ChallengeResultDialog.onReturnHomeClick((ChallengeResultDialog) this.target, view);
    }
}
