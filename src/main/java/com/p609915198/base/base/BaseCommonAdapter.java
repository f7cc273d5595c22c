/*
 * RecyclerView adapter base that appends an optional load-more footer after the subclass's content
 * rows. Subclasses supply the row count, the holders and the binding. Callers set four states that
 * decide whether the footer exists and what it shows: loading, more pages enabled, retry on tap,
 * and a fixed description. loadMore and loadMoreComplete bracket a page request. Nothing here
 * calls notify methods, so the caller must refresh the list after changing any state.
 */
package com.p609915198.base.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.p609915198.base.R;

/**
 * A list adapter with a load-more footer after the {@link #count()} content rows. The footer shows,
 * in this order: the retry text when {@code clickLoadMore} is set (a tap calls the listener), the
 * progress while {@code loadMore} is set, a hint while more pages are enabled, else
 * {@code showFooterDesc}; with none of them there is no footer.
 */
public abstract class BaseCommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The footer's view type is distinct from the type 0 that every content row reports.
     */
    private static final int TYPE_FOOTER = -1;

    private boolean isLoadMore;
    private boolean isEnableLoadMore;
    private boolean isClickLoadMore;
    private String showFooterDesc;
    private LoadMoreOnClickListener mListener;

    /** Number of content rows. */
    public abstract int count();

    public abstract RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType);

    public abstract void setContentData(RecyclerView.ViewHolder holder, int position);

    /** Tap on the retry footer. */
    public interface LoadMoreOnClickListener {
        void click();
    }

    /** A page is being loaded: the footer shows progress until loadMoreComplete(). */
    public void loadMore() {
        // Starting a load clears the enabled and retry flags, so the footer switches to progress;
        // for example, after a failed page showed the retry text, calling loadMore replaces it
        // with the spinner.
        isLoadMore = true;
        isEnableLoadMore = false;
        isClickLoadMore = false;
    }

    public void loadMoreComplete() {
        // Only the loading flag is cleared. The caller then sets enableLoadMore, clickLoadMore or
        // a description; if none of them is set, the footer disappears.
        isLoadMore = false;
    }

    private boolean hasFooter() {
        // With all three flags false and a null description, there is no footer and getItemCount
        // equals count().
        return isLoadMore || isEnableLoadMore || isClickLoadMore || showFooterDesc != null;
    }

    @Override
    public int getItemCount() {
        // For example, 10 rows while loading give 11 items, with the footer at position 10.
        return count() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index count(). Every content row reports type 0, so
        // getContentViewHolder always receives 0.
        return position == count() ? TYPE_FOOTER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.base_load_more_footer, parent, false));
        }
        return getContentViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Content positions go to the subclass unchanged, because the footer comes after all of
        // them.
        if (!(holder instanceof FooterHolder)) {
            setContentData(holder, position);
            return;
        }
        FooterHolder footer = (FooterHolder) holder;
        // Retry wins over loading: when both flags are set, the progress bar stays hidden and the
        // retry text shows.
        boolean loading = isLoadMore && !isClickLoadMore;
        footer.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (isClickLoadMore) {
            footer.text.setText(R.string.base_load_more_retry);
        } else if (loading) {
            footer.text.setText(R.string.base_loading);
        } else if (isEnableLoadMore) {
            footer.text.setText(R.string.base_load_more);
        } else {
            // When no flag is set, the footer exists only if a description is set, so this branch
            // shows that description.
            footer.text.setText(showFooterDesc);
        }
        // The listener is replaced on every bind and checks the flag at tap time, so a tap does
        // nothing unless the footer is in the retry state.
        footer.itemView.setOnClickListener(v -> {
            if (isClickLoadMore && mListener != null) {
                mListener.click();
            }
        });
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public boolean isEnableLoadMore() {
        return isEnableLoadMore;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        isEnableLoadMore = enableLoadMore;
    }

    public boolean isClickLoadMore() {
        return isClickLoadMore;
    }

    /**
     * Setting retry does not clear isLoadMore; the retry text still shows because it takes
     * precedence in binding.
     */
    public void setClickLoadMore(boolean clickLoadMore) {
        isClickLoadMore = clickLoadMore;
    }

    public String getShowFooterDesc() {
        return showFooterDesc;
    }

    public void setShowFooterDesc(String showFooterDesc) {
        this.showFooterDesc = showFooterDesc;
    }

    public void setMListener(LoadMoreOnClickListener listener) {
        mListener = listener;
    }

    /**
     * Caches the footer's progress bar and text so that binding does not look them up each time.
     */
    private static class FooterHolder extends RecyclerView.ViewHolder {
        final ProgressBar progress;
        final TextView text;

        FooterHolder(View itemView) {
            super(itemView);
            progress = itemView.findViewById(R.id.base_footer_progress);
            text = itemView.findViewById(R.id.base_footer_text);
        }
    }
}
