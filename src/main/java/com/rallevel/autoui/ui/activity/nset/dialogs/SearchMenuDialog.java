/*
 * Searches a tree of MenuItem entries as the user types and shows the matching leaves with their
 * ancestor path and matched tags. Each change to the search field cancels any pending search and
 * schedules a background walk of the tree 500 ms later. A finished walk posts its results to the
 * main thread and applies them only if the field still holds the keyword it searched for, so late
 * results never replace newer ones. Tapping a result dismisses the dialog and passes the leaf to
 * onItemPicked, an empty hook a subclass can override.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.IconLineBinding;
import com.rallevel.autoui.binding.SearchBinding;
import com.rallevel.autoui.common.EmptyTextWatcher;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.BaseDialog;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.MenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class SearchMenuDialog extends BaseDialog<SearchBinding> implements View.OnClickListener {

    /**
     * One match: the leaf and its ancestors from the top level down to its direct parent, or null
     * for a top-level leaf.
     */
    private static class SearchResult {
        List<MenuItem> parents;
        MenuItem item;

        public SearchResult(List<MenuItem> parent, MenuItem menuItem) {
            this.parents = parent;
            this.item = menuItem;
        }

        @Override
        public String toString() {
            return "SearchRes{" +
                    "parent=" + parents +
                    ", menuItem=" + item +
                    '}';
        }
    }

    private static class SearchResultAdapter extends ListClickAdapter<SearchResult, IconLineBinding> {
        /**
         * Keyword that produced the current items; bindItem uses it to choose which tag segments
         * to show, so it is set before the items are replaced.
         */
        private String keyword;

        public SearchResultAdapter(Context context, ItemClickListener<SearchResult> itemClickListener) {
            super(context, itemClickListener);
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        @Override
        protected IconLineBinding createBinding(LayoutInflater inflater) {
            return IconLineBinding.inflate(inflater);
        }

        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<IconLineBinding> holder, SearchResult item, int position) {
            // Results under a group take the icon of their top-level ancestor; top-level leaves
            // use their own icon.
            if (item.parents != null) {
                holder.binding.icon.setImageResource(item.parents.get(0).iconRes);
            } else {
                holder.binding.icon.setImageResource(item.item.iconRes);
            }
            holder.binding.tvName.setText(item.item.title);
            // Ancestor titles are joined with " -> ", so a leaf under Display under Settings gets
            // the path Settings -> Display.
            StringBuilder path = new StringBuilder();
            if (item.parents != null) {
                for (MenuItem p : item.parents) {
                    if (path.length() > 0) {
                        path.append(" -> ");
                        path.append(p.title);
                    } else {
                        path.append(p.title);
                    }
                }
            }
            if (MiscUtils.isNotEmpty(item.item.tag)) {
                // Tags are '|'-separated, and only segments containing the keyword exactly as
                // typed are kept. Example: tag "bluetooth|bt|pair" with keyword "t" builds
                // "bluetooth|bt|", the trailing bar is cut, and the path gains " -> bluetooth|bt".
                // A leaf matched only through a case change of the keyword shows no tag segment.
                final String[] split = item.item.tag.split("\\|");
                final StringBuilder tags = new StringBuilder();
                for (String s : split) {
                    if (s.contains(keyword)) {
                        tags.append(s);
                        tags.append("|");
                    }
                }
                if (tags.length() > 0) {
                    if (path.length() > 0) {
                        path.append(" -> ");
                        path.append(tags.substring(0, tags.length() - 1));
                    } else {
                        path.append(tags.substring(0, tags.length() - 1));
                    }
                }
            }
            // An empty path hides the second line so the row shows only the title.
            if (path.length() > 0) {
                holder.binding.tvPath.setText(path);
                holder.binding.tvPath.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvPath.setText("");
                holder.binding.tvPath.setVisibility(View.GONE);
            }

            // The divider is hidden under the last row only.
            if (position == getItemCount() - 1) {
                holder.binding.line.setVisibility(View.GONE);
            } else {
                holder.binding.line.setVisibility(View.VISIBLE);
            }
        }
    }


    private final List<MenuItem> menuItems;

    private SearchResultAdapter resultAdapter;

    public SearchMenuDialog(Activity context, List<MenuItem> menuItems) {
        super(context);
        applyDefaultSize();

        this.menuItems = menuItems;
    }

    @Override
    protected void onContentReady() {
        super.onContentReady();

        {
            // onAttachedReady attaches this adapter to the list, and the text watcher fills it.
            resultAdapter = new SearchResultAdapter(getContext(), new ListClickAdapter.ItemClickListener<SearchResult>() {
                @Override
                public void onItemClick(SearchResult item, View view) {
                    SearchMenuDialog.this.dismiss();
                    // onItemPicked gets the leaf itself, not its ancestors.
                    SearchMenuDialog.this.onItemPicked(item.item);
                }
            });
        }
    }

    protected void onItemPicked(MenuItem item) {
    }

    @Override
    protected void onAttachedReady() {
        super.onAttachedReady();

        {
            getBinding().ivBack.setOnClickListener(this);
            getBinding().etSearch.setOnClickListener(this);

            getBinding().etSearch.addTextChangedListener(new EmptyTextWatcher() {
                private ScheduledFuture<?> task;

                @Override
                public void afterTextChanged(Editable s) {
                    // Cancelling the pending task is what debounces input: only a keyword left
                    // unchanged for 500 ms is searched.
                    if (task != null) {
                        task.cancel(true);
                    }

                    final String keyword = s.toString();
                    // An empty field, or no menu to search, clears the list at once without
                    // scheduling anything.
                    if (!MiscUtils.isNotEmpty(keyword) || menuItems == null) {
                        resultAdapter.getItems().clear();
                        resultAdapter.notifyDataSetChanged();
                    } else {
                        task = ThreadManager.getInstance().schedule(() -> {
                            final List<SearchResult> result = new ArrayList<>();
                            // The walk fills a local list on the scheduler's thread; the adapter's
                            // items are changed only on the main thread.
                            collectMatches(result, menuItems, null, keyword);
                            ThreadManager.getInstance().postToMain(() -> {
                                // A result for an outdated keyword is dropped; the newer keyword
                                // has its own scheduled task.
                                if (!keyword.equals(getBinding().etSearch.getText().toString())) {
                                    return;
                                }
                                resultAdapter.setKeyword(keyword);
                                resultAdapter.getItems().clear();
                                resultAdapter.getItems().addAll(result);
                                resultAdapter.notifyDataSetChanged();
                            });
                        }, 500);
                    }
                    String msg = "afterTextChanged:" + s.toString();
                }
            });

            getBinding().lvGo.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            getBinding().lvGo.setAdapter(resultAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            dismiss();
        } else if (v.getId() == R.id.etSearch) {
            // Tapping the field focuses it and asks the input method to show the soft keyboard.
            getBinding().etSearch.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(getBinding().etSearch, 0);
        }
    }

    @Override
    protected SearchBinding createBinding(LayoutInflater inflater) {
        return SearchBinding.inflate(inflater);
    }

    /**
     * Depth-first walk. A node with children is never matched itself, only searched through, and
     * each level gets a fresh copy of the ancestor list so siblings do not share one. Leaves with
     * an empty tag are skipped even when their title matches.
     */
    private void collectMatches(List<SearchResult> result, List<MenuItem> items, List<MenuItem> parents, String keyword) {
        for (MenuItem leaf : items) {
            if (leaf.children != null && leaf.children.size() > 0) {
                List<MenuItem> newParents = new ArrayList<>();
                if (parents != null) {
                    newParents.addAll(parents);
                }
                newParents.add(leaf);
                collectMatches(result, leaf.children, newParents, keyword);
                continue;
            }
            if (!MiscUtils.isNotEmpty(leaf.tag)) {
                continue;
            }
            // The keyword is tried as typed, lowercased and uppercased against both title and tag;
            // this is not full case folding, so "wifi" does not match a title "WiFi".
            if (leaf.title.contains(keyword) || leaf.tag.contains(keyword)
                    || leaf.title.contains(keyword.toLowerCase()) || leaf.tag.contains(keyword.toLowerCase())
                    || leaf.title.contains(keyword.toUpperCase()) || leaf.tag.contains(keyword.toUpperCase())
            ) {
                result.add(new SearchResult(parents, leaf));
            }
        }
    }
}
