/*
 * Binds a list of Book items as news cards in two layouts: items with status 3 use the
 * multi-picture layout (view type 6), and the rest use the normal one (view type 4). The adapter
 * owns the items list and reads it for the count, the view types and binding. Binding fills the
 * title, publisher line and relative time, and loads images from the item's tags array with Glide.
 * Each holder keeps the Book it last bound, so its click handler can pass that Book to the
 * adapter's listener once ClickDebouncer allows the click.
 */
package app.clean.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.seldavel.server.ctsnet.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.ui.binding.ItemFloatingNewsExpansionMultiPicLayoutBinding;
import app.ui.binding.ItemFloatingNewsExpansionNormalLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import app.proto.Book;

public final class NewsAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, and clicks are ignored while it is.
     */
    public NewsItemListener listener;
    /**
     * Position checks in getItemViewType and onBindViewHolder compare against this list's size.
     */
    public final List<Book> items = new ArrayList<>();
    public final LayoutInflater inflater;

    public NewsAdapter(Context cxt) {
        Intrinsics.checkNotNullParameter(cxt, "cxt");
        this.inflater = LayoutInflater.from(cxt);
    }

    /**
     * Turns an epoch-millisecond timestamp into a relative age. It uses the largest unit whose
     * threshold the elapsed seconds strictly exceed: 365-day years, days, hours, minutes, then
     * seconds. For example, 7200 s is not above 86400 but is above 3600, giving 7200/3600 = 2 with
     * the hour suffix. Exactly 3600 s falls through to 60 minutes. The adapter argument is only
     * null-checked.
     */
    public static final String formatTimeAgo(NewsAdapter newsAdapter, long l2) {
        Objects.requireNonNull(newsAdapter);
        String string2;
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
        // Integer division truncates to whole seconds. A timestamp in the future gives a negative
        // value, which ends in the last fallback.
        long l3 = (calendar.getTimeInMillis() - new Date(l2).getTime()) / 1000L;
        long l4 = 31536000L;
        if (l3 > l4) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(String.valueOf(l3 / l4));
            stringBuilder.append("年前");
            string2 = stringBuilder.toString();
        } else {
            l4 = 86400L;
            if (l3 > l4) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(String.valueOf(l3 / l4));
                stringBuilder.append("天前");
                string2 = stringBuilder.toString();
            } else {
                l4 = 3600L;
                if (l3 > l4) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(String.valueOf(l3 / l4));
                    stringBuilder.append("小时前");
                    string2 = stringBuilder.toString();
                } else {
                    l4 = 60L;
                    // Elapsed times of 1 second or less, including negatives, give the final fixed
                    // text instead of a seconds count.
                    string2 = l3 > l4 ? String.valueOf(l3 / l4) + "分前" : (l3 > 1L ? String.valueOf(l3) + "秒前" : "刚刚");
                }
            }
        }
        return string2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RecyclerView.ViewHolder viewHolder;
        // View type 6 gets the multi-picture layout. Any other type, including the 0 fallback from
        // getItemViewType, gets the normal layout. Views are inflated with attachToRoot false
        // because RecyclerView attaches them itself.
        if (n2 == 6) {
            ItemFloatingNewsExpansionMultiPicLayoutBinding itemFloatingNewsExpansionMultiPicLayoutBinding = (ItemFloatingNewsExpansionMultiPicLayoutBinding)DataBindingUtil.inflate(this.inflater, R.layout.item_floating_news_expansion_multi_pic_layout, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemFloatingNewsExpansionMultiPicLayoutBinding, "binding");
            viewHolder = new MultiPicHolder(itemFloatingNewsExpansionMultiPicLayoutBinding);
        } else {
            ItemFloatingNewsExpansionNormalLayoutBinding itemFloatingNewsExpansionNormalLayoutBinding = (ItemFloatingNewsExpansionNormalLayoutBinding)DataBindingUtil.inflate(this.inflater, R.layout.item_floating_news_expansion_normal_layout, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemFloatingNewsExpansionNormalLayoutBinding, "binding");
            viewHolder = new NormalHolder(itemFloatingNewsExpansionNormalLayoutBinding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n2) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Guards against binding a position past the end of the list.
        if (n2 >= this.getItemCount()) {
            return;
        }
        if (holder instanceof NormalHolder) {
            NormalHolder normalHolder = (NormalHolder)holder;
            Book item = this.items.get(n2);
            Intrinsics.checkNotNullParameter(item, "item");
            // Saved on the holder so its click listener knows which Book was tapped.
            normalHolder.item = item;
            View root = normalHolder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            Resources resources = root.getResources();
            TextView titleView = normalHolder.binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
            titleView.setText(item.title);
            TextView readCountView = normalHolder.binding.tvReadCount;
            Intrinsics.checkNotNullExpressionValue(readCountView, "binding.tvReadCount");
            // suffix_read is formatted with the publisher name.
            readCountView.setText(resources.getString(R.string.suffix_read, item.publisher));
            TextView dateView = normalHolder.binding.tvNewsDate;
            Intrinsics.checkNotNullExpressionValue(dateView, "binding.tvNewsDate");
            dateView.setText(formatTimeAgo(normalHolder.getOuter(), item.publishedAt));
            // The tags array holds image URLs. The normal layout uses only the first one.
            String[] imageUrls = item.tags;
            if (imageUrls != null) {
                Intrinsics.checkNotNullExpressionValue(imageUrls, "item.tags");
                if (imageUrls.length != 0) {
                    View picView = normalHolder.binding.ivNewsPic;
                    Intrinsics.checkNotNullExpressionValue(picView, "binding.ivNewsPic");
                    Intrinsics.checkParameterIsNotNull(picView, "$this$beVisible");
                    picView.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(((RequestBuilder)Glide.with(normalHolder.binding.ivNewsPic).load(item.tags[0]).placeholder(R.drawable.img_news_placeholder)).into(normalHolder.binding.ivNewsPic), "Glide.with(binding.ivNew\u2026).into(binding.ivNewsPic)");
                    // Returns early so the hiding step below runs only for null or empty tags.
                    return;
                }
            }
            // Hidden explicitly because a recycled holder may still have the picture visible from
            // an earlier item.
            View picView = normalHolder.binding.ivNewsPic;
            Intrinsics.checkNotNullExpressionValue(picView, "binding.ivNewsPic");
            Intrinsics.checkParameterIsNotNull(picView, "$this$beGone");
            picView.setVisibility(View.GONE);
        } else if (holder instanceof MultiPicHolder) {
            MultiPicHolder multiPicHolder = (MultiPicHolder)holder;
            Book item = this.items.get(n2);
            Intrinsics.checkNotNullParameter(item, "item");
            multiPicHolder.item = item;
            View root = multiPicHolder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            Resources resources = root.getResources();
            TextView titleView = multiPicHolder.binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
            titleView.setText(item.title);
            TextView readCountView = multiPicHolder.binding.tvReadCount;
            Intrinsics.checkNotNullExpressionValue(readCountView, "binding.tvReadCount");
            readCountView.setText(resources.getString(R.string.suffix_read, item.publisher));
            TextView dateView = multiPicHolder.binding.tvNewsDate;
            Intrinsics.checkNotNullExpressionValue(dateView, "binding.tvNewsDate");
            dateView.setText(formatTimeAgo(multiPicHolder.getOuter(), item.publishedAt));
            String[] imageUrls = item.tags;
            if (imageUrls != null) {
                Intrinsics.checkNotNullExpressionValue(imageUrls, "item.tags");
                if (imageUrls.length != 0) {
                    Group group = multiPicHolder.binding.groupPic;
                    Intrinsics.checkNotNullExpressionValue(group, "binding.groupPic");
                    Intrinsics.checkParameterIsNotNull(group, "$this$beVisible");
                    group.setVisibility(View.VISIBLE);
                    // With at least one URL, slot 1 is always loaded below, so only slots 2 and 3
                    // need clearing first.
                    String[] urls = item.tags;
                    Intrinsics.checkNotNullExpressionValue(urls, "item.tags");
                    int urlCount = urls.length;
                    int urlIndex = 0;
                    int index = 0;
                    // Cancels pending loads and removes old images, so a recycled holder does not
                    // keep pictures from a previous item with more URLs.
                    Glide.with(multiPicHolder.binding.ivPic2).clear(multiPicHolder.binding.ivPic2);
                    multiPicHolder.binding.ivPic2.setImageDrawable(null);
                    Glide.with(multiPicHolder.binding.ivPic3).clear(multiPicHolder.binding.ivPic3);
                    multiPicHolder.binding.ivPic3.setImageDrawable(null);
                    // The first two images fill their own slots, every further one goes to the third
                    while (urlIndex < urlCount) {
                        String url = urls[urlIndex];
                        int nextIndex = index + 1;
                        if (index != 0) {
                            if (index != 1) {
                                // With four or more URLs, each later one loads into slot 3. Glide
                                // replaces the earlier request on the same target, so the last URL
                                // is the one shown.
                                Glide.with(multiPicHolder.binding.ivPic3).load(url).placeholder(R.drawable.img_news_placeholder).into(multiPicHolder.binding.ivPic3);
                            } else {
                                Glide.with(multiPicHolder.binding.ivPic2).load(url).placeholder(R.drawable.img_news_placeholder).into(multiPicHolder.binding.ivPic2);
                            }
                        } else {
                            Glide.with(multiPicHolder.binding.ivPic1).load(url).placeholder(R.drawable.img_news_placeholder).into(multiPicHolder.binding.ivPic1);
                        }
                        urlIndex++;
                        index = nextIndex;
                    }
                    return;
                }
            }
            // No URLs hides the whole picture group, which may still be visible on a recycled
            // holder.
            Group group = multiPicHolder.binding.groupPic;
            Intrinsics.checkNotNullExpressionValue(group, "binding.groupPic");
            Intrinsics.checkParameterIsNotNull(group, "$this$beGone");
            group.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int n2) {
        // Out-of-range positions return 0, which onCreateViewHolder treats as the normal layout.
        if (n2 >= this.getItemCount()) {
            return 0;
        }
        // Items with status 3 use the multi-picture layout
        if (this.items.get(n2).status == 3) {
            return 6;
        }
        return 4;
    }

    /**
     * Holder for the multi-picture layout. It forwards taps on the whole card to the adapter's
     * listener.
     */
    public final class MultiPicHolder
    extends RecyclerView.ViewHolder {
        /**
         * Null until the first bind, so a click before then does nothing.
         */
        public Book item;
        public final ItemFloatingNewsExpansionMultiPicLayoutBinding binding;

        public MultiPicHolder(ItemFloatingNewsExpansionMultiPicLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener(){

                @Override
                public final void onClick(View view) {
                    // Clicks that ClickDebouncer rejects are dropped before any item lookup.
                    if (!ClickDebouncer.isClickAllowed()) {
                        return;
                    }
                    MultiPicHolder holder = MultiPicHolder.this;
                    Book item = holder.item;
                    if (item != null) {
                        NewsItemListener listener = holder.getOuter().listener;
                        if (listener != null) {
                            listener.onItemClick(item);
                        }
                    }
                }
            });
        }

        /**
         * Gives the binding code and the click listener access to the enclosing adapter for
         * formatTimeAgo and the listener.
         */
        final NewsAdapter getOuter() {
            return NewsAdapter.this;
        }
    }

    /**
     * Holder for the single-picture layout. Its click handling matches MultiPicHolder.
     */
    public final class NormalHolder
    extends RecyclerView.ViewHolder {
        public Book item;
        public final ItemFloatingNewsExpansionNormalLayoutBinding binding;

        public NormalHolder(ItemFloatingNewsExpansionNormalLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener(){

                @Override
                public final void onClick(View view) {
                    // Same debounce gate as the multi-picture holder.
                    if (!ClickDebouncer.isClickAllowed()) {
                        return;
                    }
                    NormalHolder holder = NormalHolder.this;
                    Book item = holder.item;
                    if (item != null) {
                        NewsItemListener listener = holder.getOuter().listener;
                        if (listener != null) {
                            listener.onItemClick(item);
                        }
                    }
                }
            });
        }

        /**
         * Lets binding and click code reach the adapter that created this holder.
         */
        final NewsAdapter getOuter() {
            return NewsAdapter.this;
        }
    }

}
