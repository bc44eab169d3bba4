/*
 * Shows the end-of-challenge summary: words per minute, accuracy as a percentage, elapsed seconds,
 * and a status line. The status is chosen by thresholds on accuracy or on speed, depending on the
 * challenge type. All values are fixed at construction and written into the views in onCreate. The
 * only exit is the return-home button, which dismisses the dialog and then runs the caller's
 * callback.
 */
package com.belrizo.typeplay.ui.typing;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belrizo.typeplay.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeResultDialog extends Dialog {
    private final String challengeType;
    private final int accuracy;
    private final Function0<Unit> onReturnHome;
    private final int timeSeconds;
    private final int wpm;

    public static void onReturnHomeClick(ChallengeResultDialog dialog, View view) {
        dialog.handleReturnHome(view);
    }

    public ChallengeResultDialog(Context context, int wpm, int accuracy, int timeSeconds, String challengeType, Function0<Unit> onReturnHome) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(challengeType, "challengeType");
        Intrinsics.checkNotNullParameter(onReturnHome, "onReturnHome");
        this.wpm = wpm;
        this.accuracy = accuracy;
        this.timeSeconds = timeSeconds;
        this.challengeType = challengeType;
        this.onReturnHome = onReturnHome;
    }

    /**
     * For the "accuracy" type only accuracy matters, checked in order at >=90, >=80, <60, else
     * 60–79; for example, 85 lands in the second branch and 70 in the last. Every other type uses
     * wpm, checked at >=70, >=40, <20, else 20–39; for example, 30 wpm reaches the last branch.
     */
    private final String calcStatus() {
        if (Intrinsics.areEqual(this.challengeType, "accuracy")) {
            return this.accuracy >= 90 ? "" : this.accuracy >= 80 ? "" : this.accuracy < 60 ? "" : "";
        }
        return this.wpm >= 70 ? "" : this.wpm >= 40 ? "" : this.wpm < 20 ? "" : "";
    }

    /**
     * Dismisses before running onReturnHome, so the dialog is already closing when the caller
     * moves on.
     */
    private final void handleReturnHome(View view) {
        dismiss();
        this.onReturnHome.invoke();
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_challenge_result);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show without the
            // default dialog background behind it.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so back press or an outside touch cannot close it; the user leaves only
        // through the return-home button.
        setCancelable(false);
        ((TextView) findViewById(R.id.tvResultWpm)).setText(String.valueOf(this.wpm));
        ((TextView) findViewById(R.id.tvResultAccuracy)).setText(this.accuracy + "%");
        ((TextView) findViewById(R.id.tvResultTime)).setText(this.timeSeconds + "");
        ((TextView) findViewById(R.id.tvResultStatus)).setText(calcStatus());
        findViewById(R.id.btnReturnHome).setOnClickListener(new ReturnHomeClickListener(2, this));
    }
}
