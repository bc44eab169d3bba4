/*
 * Feeds a RecyclerView of recommendation cards, each showing a title, a minute count, a source
 * line, a text preview and a thumbnail picked by position. The adapter keeps its own copy of the
 * items, which submit() replaces wholesale, and binds each card on demand from that copy. A click
 * on the card body and a click on its start button go to two separate callbacks supplied by the
 * caller, each receiving the bound item. The public static on…Click methods forward to the private
 * handlers that invoke those callbacks.
 */
package com.belrizo.typeplay.ui.typing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrizo.typeplay.R;
import com.belrizo.typeplay.model.RecommendItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeRecommendAdapter extends RecyclerView.Adapter<HomeRecommendAdapter.VH> {
    private final Function1<? super RecommendItem, Unit> onOpenDetail;
    private final Function1<? super RecommendItem, Unit> onQuickStart;
    /**
     * Owned by the adapter and changed only in submit(), so the caller can modify its own list
     * afterwards without affecting what is shown.
     */
    private final List<RecommendItem> items = new ArrayList<>();

    public static void onItemViewClick(HomeRecommendAdapter adapter, RecommendItem item, View view) {
        invokeOpenDetail(adapter, item, view);
    }

    public static void onStartClick(HomeRecommendAdapter adapter, RecommendItem item, View view) {
        invokeQuickStart(adapter, item, view);
    }

    public HomeRecommendAdapter(Function1<? super RecommendItem, Unit> onOpenDetail, Function1<? super RecommendItem, Unit> onQuickStart) {
        Intrinsics.checkNotNullParameter(onOpenDetail, "onOpenDetail");
        Intrinsics.checkNotNullParameter(onQuickStart, "onQuickStart");
        this.onOpenDetail = onOpenDetail;
        this.onQuickStart = onQuickStart;
    }

    /**
     * Hands the item to onOpenDetail after null checks on the adapter and the item; the view
     * argument plays no part in the result.
     */
    private static final void invokeOpenDetail(HomeRecommendAdapter adapter, RecommendItem item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(item, "");
        adapter.onOpenDetail.invoke(item);
    }

    /**
     * Same pattern as invokeOpenDetail, but routed to onQuickStart.
     */
    private static final void invokeQuickStart(HomeRecommendAdapter adapter, RecommendItem item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(item, "");
        adapter.onQuickStart.invoke(item);
    }

    /**
     * Looks up the six card views once, when the holder is created, so binding never repeats
     * findViewById. Each lookup fails fast if the inflated layout lacks that id.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        private final TextView minutes;
        private final TextView preview;
        private final TextView source;
        private final TextView start;
        private final ImageView thumb;
        private final TextView title;

        public VH(View v) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "");
            View findViewById = v.findViewById(R.id.ivThumb);
            Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.ivThumb)");
            this.thumb = (ImageView) findViewById;
            View findViewById2 = v.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.tvTitle)");
            this.title = (TextView) findViewById2;
            View findViewById3 = v.findViewById(R.id.tvMinutes);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.tvMinutes)");
            this.minutes = (TextView) findViewById3;
            View findViewById4 = v.findViewById(R.id.tvSource);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById(R.id.tvSource)");
            this.source = (TextView) findViewById4;
            View findViewById5 = v.findViewById(R.id.tvPreview);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "v.findViewById(R.id.tvPreview)");
            this.preview = (TextView) findViewById5;
            // The start control is stored as a TextView, so the view carrying btnStartOnCard must
            // be a TextView or a subclass such as Button.
            View findViewById6 = v.findViewById(R.id.btnStartOnCard);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "v.findViewById(R.id.btnStartOnCard)");
            this.start = (TextView) findViewById6;
        }

        public final TextView getMinutes() {
            return this.minutes;
        }

        public final TextView getPreview() {
            return this.preview;
        }

        public final TextView getSource() {
            return this.source;
        }

        public final TextView getStart() {
            return this.start;
        }

        public final ImageView getThumb() {
            return this.thumb;
        }

        public final TextView getTitle() {
            return this.title;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is passed so the item gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommend, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "");
        return new VH(v);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position indexes the adapter's own copy, which stays consistent only because every
        // change to it goes through submit() and its notify call.
        RecommendItem item = this.items.get(position);
        holder.getTitle().setText(item.getTitle());
        // The count is turned into text by concatenation, because setText(int) would read the
        // number as a resource id.
        holder.getMinutes().setText("" + item.getMinutes() + "");
        TextView source = holder.getSource();
        CharSequence sourceLine = item.getSourceLine();
        // When the source line is empty, the subtitle is shown instead, turned into text by string
        // concatenation.
        source.setText(sourceLine.length() == 0 ? "" + item.getSubtitle() : sourceLine);
        holder.getPreview().setText(item.preview(120));
        // Thumbnails cycle through the seven images by position; for example, position 9 gives 9 %
        // 7 = 2, which is the third image.
        holder.getThumb().setImageResource(HomeRecommendAdapterKt.recommendThumbs[position % HomeRecommendAdapterKt.recommendThumbs.length]);
        // Listeners are replaced on every bind, so a recycled holder reports the item now bound to
        // it rather than the one it showed before.
        holder.itemView.setOnClickListener(new ItemClickListener(this, item, 0));
        holder.getStart().setOnClickListener(new ItemClickListener(this, item, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Clears, copies the new items, then calls notifyDataSetChanged, so every visible card is
     * rebound. An empty list leaves the RecyclerView empty.
     */
    public final void submit(List<RecommendItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
