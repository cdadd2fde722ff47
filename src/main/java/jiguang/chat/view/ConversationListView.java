/*
 * Finds the list and empty-text views in an inflated root and passes adapters and listeners to
 * them for ConversationListController. initModule must run before any setter, because it fills
 * both view fields.
 */
package jiguang.chat.view;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mivanix.mall.im.R;

import jiguang.chat.activity.fragment.JPushConversationListFragment;

/**
 * The views of the conversation list screen (layout fragment_conv_list): the list and the text
 * shown while it is empty.
 */
public class ConversationListView {
    private final View mRootView;
    private ListView mConvListView;
    private View mEmptyView;

    /**
     * Only rootView is kept, and the context and fragment arguments are not stored.
     */
    public ConversationListView(View rootView, Activity context, JPushConversationListFragment fragment) {
        mRootView = rootView;
    }

    public void initModule() {
        mConvListView = mRootView.findViewById(R.id.conv_list_view);
        mEmptyView = mRootView.findViewById(R.id.null_conversation);
        // The ListView itself shows this view and hides the list whenever the adapter has no rows.
        mConvListView.setEmptyView(mEmptyView);
    }

    public void setConvListAdapter(ListAdapter adapter) {
        mConvListView.setAdapter(adapter);
    }

    /** Taps on the empty-list text. */
    public void setListener(View.OnClickListener onClickListener) {
        mEmptyView.setOnClickListener(onClickListener);
    }

    public void setItemListeners(AdapterView.OnItemClickListener onItemClickListener) {
        mConvListView.setOnItemClickListener(onItemClickListener);
    }

    public void setLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        mConvListView.setOnItemLongClickListener(onItemLongClickListener);
    }
}
