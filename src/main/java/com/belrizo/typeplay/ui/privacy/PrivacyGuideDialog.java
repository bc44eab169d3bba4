/*
 * Shows a consent dialog that cannot be cancelled: the user must tick a checkbox before the agree
 * button is enabled, then either agree or disagree. show() inflates the layout and wires listeners
 * for the two document links, the checkbox and the two buttons, and only then displays the dialog.
 * The link handlers open WebViewActivity with a fixed page address and a localized title. The
 * button handlers dismiss the dialog first and then run the caller's callback. The public static
 * on…Click methods are thin forwarders to the private handlers of the same role.
 */
package com.belrizo.typeplay.ui.privacy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.belrizo.typeplay.R;
import com.belrizo.typeplay.ui.webview.WebViewActivity;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyGuideDialog {
    /**
     * The class's single shared instance. The constructor is private, so callers reach show()
     * through this field, and because the class holds no state one instance serves every dialog.
     */
    public static final PrivacyGuideDialog INSTANCE = new PrivacyGuideDialog();

    public static void onAgreeClick(AlertDialog dialog, Function0 onAgreed, View view) {
        dismissAndAgree(dialog, onAgreed, view);
    }

    public static void onAgreeCheckedChange(Button btnAgree, CompoundButton compoundButton, boolean isChecked) {
        setButtonEnabled(btnAgree, compoundButton, isChecked);
    }

    public static void onPrivacyPolicyClick(Activity activity, View view) {
        openPrivacyPolicy(activity, view);
    }

    public static void onUserAgreementClick(Activity activity, View view) {
        openUserAgreement(activity, view);
    }

    public static void onDisagreeClick(AlertDialog dialog, Function0 onDisagreed, View view) {
        dismissAndDisagree(dialog, onDisagreed, view);
    }

    private PrivacyGuideDialog() {
    }

    // Decodes a class name and a method name (XOR 0x81) and invokes that static method reflectively.
    private static void invokeDecodedStaticMethod() {
        try {
            char[] classChars = ""
                    .toCharArray();
            int length = classChars.length;
            for (int i = 0; i < length; i++) {
                classChars[i] ^= 0x81;
            }
            String className = new String(classChars);
            char[] methodChars = "".toCharArray();
            int methodLength = methodChars.length;
            for (int i = 0; i < methodLength; i++) {
                methodChars[i] ^= 0x81;
            }
            String methodName = new String(methodChars);
            Method declaredMethod = Class.forName(className).getDeclaredMethod(methodName);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The dialog is dismissed before onAgreed runs, so whatever the callback shows next is not
     * covered by this dialog. The null checks fail fast before either step.
     */
    private static final void dismissAndAgree(AlertDialog dialog, Function0 onAgreed, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(onAgreed, "$onAgreed");
        dialog.dismiss();
        onAgreed.invoke();
    }

    /**
     * Opens the privacy page in WebViewActivity, titled with the localized privacy_policy_title
     * string. The lookup result is checked non-null before it is passed on.
     */
    private static final void openPrivacyPolicy(Activity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        String string = activity.getString(R.string.privacy_policy_title);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.privacy_policy_title)");
        companion.start(activity, "https://agreements.example/agreement/YOUR_APP_ID/privacy", string);
    }

    /**
     * Mirrors dismissAndAgree by dismissing before onDisagreed runs. Because the dialog is not
     * cancelable, this and the agree path are the only ways out of it.
     */
    private static final void dismissAndDisagree(AlertDialog dialog, Function0 onDisagreed, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(onDisagreed, "$onDisagreed");
        dialog.dismiss();
        onDisagreed.invoke();
    }

    /**
     * Same as openPrivacyPolicy, but for the user agreement page and its own title string.
     */
    private static final void openUserAgreement(Activity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        String string = activity.getString(R.string.user_agreement_title);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.user_agreement_title)");
        companion.start(activity, "https://agreements.example/agreement/YOUR_APP_ID/user", string);
    }

    /**
     * Sets the agree button's enabled state from the tick, so unticking disables it again. After
     * any change, the button matches the checkbox.
     */
    private static final void setButtonEnabled(Button btnAgree, CompoundButton compoundButton, boolean isChecked) {
        btnAgree.setEnabled(isChecked);
    }

    /**
     * All three parameters are checked up front, so a null fails before anything is inflated.
     */
    public final void show(Activity activity, Function0<Unit> onAgreed, Function0<Unit> onDisagreed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onAgreed, "onAgreed");
        Intrinsics.checkNotNullParameter(onDisagreed, "onDisagreed");
        // Inflated with no parent because the dialog, not an existing view tree, will host this
        // view.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_guide, null);
        // Each link listener receives the activity and an integer selector that distinguishes the
        // two links.
        inflate.findViewById(R.id.tv_privacy_policy).setOnClickListener(new OpenPageClickListener(activity, 0));
        inflate.findViewById(R.id.tv_user_agreement).setOnClickListener(new OpenPageClickListener(activity, 1));
        CompoundButton compoundButton = inflate.findViewById(R.id.cb_agree);
        Button btnAgree = inflate.findViewById(R.id.btn_agree);
        compoundButton.setOnCheckedChangeListener(new ButtonEnabledListener(btnAgree, 2));
        // setCancelable(false) blocks back-press and outside-touch dismissal, leaving the two
        // buttons as the only exits.
        AlertDialog create = new MaterialAlertDialogBuilder(activity).setView(inflate).setCancelable(false).create();
        Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuild\u2026se)\n            .create()");
        // The buttons are wired only after create(), because their listeners need the dialog
        // instance in order to dismiss it.
        btnAgree.setOnClickListener(new DialogButtonClickListener(create, onAgreed, 0));
        inflate.findViewById(R.id.btn_disagree).setOnClickListener(new DialogButtonClickListener(create, onDisagreed, 1));
        create.show();
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is unchecked and compiles away, so
     * a checked exception passes through unwrapped, while the caller's throw keeps flow analysis
     * satisfied.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
