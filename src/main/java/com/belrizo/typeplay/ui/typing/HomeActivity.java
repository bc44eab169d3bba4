/*
 * Home screen that scrolls a marquee, lists the fixed recommended passages and starts a typing
 * session from a row through TypingActivity's companion. A row tap starts the session in accuracy
 * mode and the row's start button in speed mode. On a launch where no agreement is stored it shows
 * the privacy guide: agreeing saves a flag in preferences so later launches skip the guide, and
 * disagreeing closes the screen.
 */
package com.belrizo.typeplay.ui.typing;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrizo.typeplay.R;
import com.belrizo.typeplay.model.RecommendItem;
import com.belrizo.typeplay.ui.privacy.PrivacyGuideDialog;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public final class HomeActivity extends AppCompatActivity {
    /**
     * Package-visible so the tests can compare rows against it; Arrays.asList gives a fixed-size
     * list, so entries can be replaced but not added.
     */
    static final List<RecommendItem> RECOMMENDED = Arrays.asList(
            new RecommendItem("The quick fox", "Every letter once", 1, "A pangram",
                    "The quick brown fox jumps over the lazy dog."),
            new RecommendItem("Home row", "Warm up your fingers", 2, "",
                    "as df jk l; asdf jkl; fads lads"),
            new RecommendItem("A steady pace", "Rhythm before speed", 3, "Practice notes",
                    "Type at a pace you can hold. Keep your eyes on the text, not on the keys, and let each finger"
                            + " go back to its home key after every stroke; speed follows accuracy."));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        TextView marquee = findViewById(R.id.tvMarquee);
        marquee.setText(TextUtils.join("    ", HomeMarqueeTextsKt.getHomeMarqueeTexts()));
        // A marquee TextView only scrolls while it is selected.
        marquee.setSelected(true);
        // The first callback serves row taps and the second serves the start button, which fixes
        // the mode each one passes on.
        HomeRecommendAdapter adapter = new HomeRecommendAdapter(item -> startTyping(item, "accuracy"),
                item -> startTyping(item, "speed"));
        RecyclerView list = findViewById(R.id.rvRecommend);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.submit(RECOMMENDED);
        SharedPreferences prefs = getSharedPreferences("typeplay", MODE_PRIVATE);
        // The flag defaults to false, so the guide keeps appearing until the agree callback stores
        // true.
        if (!prefs.getBoolean("privacy_agreed", false)) {
            PrivacyGuideDialog.INSTANCE.show(this, () -> {
                // apply writes asynchronously, which is enough because the flag is only read again
                // in a later onCreate.
                prefs.edit().putBoolean("privacy_agreed", true).apply();
                return Unit.INSTANCE;
            }, () -> {
                finish();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns Unit so the adapter callbacks can pass its result on as their own value.
     */
    private Unit startTyping(RecommendItem item, String type) {
        TypingActivity.Companion.start(this, item, type);
        return Unit.INSTANCE;
    }
}
