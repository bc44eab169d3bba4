/*
 * Typing screen that shows a passage, times the attempt from screen creation and scores it when
 * Finish is pressed. The companion's start method packs a RecommendItem's title and content, plus
 * the mode, into the intent, and onCreate reads them back. finishChallenge turns the elapsed time
 * and the typed text into words per minute and accuracy for ChallengeResultDialog, whose callback
 * closes this screen.
 */
package com.belrizo.typeplay.ui.typing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrizo.typeplay.R;
import com.belrizo.typeplay.model.RecommendItem;

import kotlin.Unit;

public final class TypingActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    /**
     * Mark taken in onCreate on the elapsed-realtime clock, which keeps running when the
     * wall-clock time is changed.
     */
    private long startedAt;

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, RecommendItem item, String type) {
            context.startActivity(new Intent(context, TypingActivity.class).putExtra("title", item.getTitle())
                    .putExtra("content", item.getContent()).putExtra("type", type));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_typing);
        String content = getIntent().getStringExtra("content");
        ((TextView) findViewById(R.id.tvTypingTitle)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tvTypingContent)).setText(content);
        EditText input = findViewById(R.id.etTyping);
        this.startedAt = SystemClock.elapsedRealtime();
        // The listener captures the passage and the EditText and reads the typed text only at
        // click time.
        findViewById(R.id.btnFinish).setOnClickListener(v -> finishChallenge(content, input.getText().toString()));
    }

    private void finishChallenge(String content, String typed) {
        // Whole seconds rounded down, with a floor of 1 so the speed division never divides by
        // zero; 12.4 s gives 12.
        int seconds = (int) Math.max(1, (SystemClock.elapsedRealtime() - this.startedAt) / 1000);
        // Counts five characters as one word: 44 typed chars in 12 s gives 44*60/5/12 = 44.
        int wpm = typed.length() * 60 / 5 / seconds;
        int right = 0;
        // Compares position by position over the shorter text only, so missing characters count as
        // wrong and extra characters affect only speed.
        for (int i = 0; i < Math.min(content.length(), typed.length()); i++) {
            if (content.charAt(i) == typed.charAt(i)) {
                right++;
            }
        }
        // Accuracy is an integer percentage of the content length, so content must be non-empty;
        // 41 right out of 44 gives 93.
        new ChallengeResultDialog(this, wpm, right * 100 / content.length(), seconds,
                getIntent().getStringExtra("type"), () -> {
                    finish();
                    return Unit.INSTANCE;
                }).show();
    }
}
