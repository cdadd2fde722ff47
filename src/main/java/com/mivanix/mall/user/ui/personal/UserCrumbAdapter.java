/*
 * Shows the personal page's list as one header row followed by one row per user crumb. The header
 * holds a fixed row of order crumbs taken from CrumbsConfig when the adapter is built. Body rows
 * come from the list passed to setUserCrumbs, which can be replaced at any time. Clicking a header
 * crumb publishes a "user:personal:dispatch" event carrying the crumb's target on the
 * MQ.bindUser() stream, where UserFragment listens.
 */
package com.mivanix.mall.user.ui.personal;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.UserCrumbBodyBinding;
import com.mivanix.mall.user.databinding.UserCrumbHeaderBinding;
import com.mivanix.mall.user.repository.CrumbsConfig;
import com.mivanix.mall.user.vo.Crumb;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.widget.AbstractDataAdapter;

import java.util.List;

public class UserCrumbAdapter extends AbstractDataAdapter {
    /**
     * Fixed when the adapter is constructed and only ever shown inside the header row.
     */
    List<Crumb> orderCrumbs;
    /**
     * Stays null until setUserCrumbs is called; getItemCount treats null as having no body rows.
     */
    List<Crumb> userCrumbs;

    public UserCrumbAdapter(DataBindingComponent component) {
        super(component);
        orderCrumbs = CrumbsConfig.orderCrumbs();
    }

    public void setUserCrumbs(List<Crumb> userCrumbs) {
        this.userCrumbs = userCrumbs;
        // Redraws every row, because a new list can differ from the old one at any position.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResId(int viewType) {
        // 3010 is the header type that getItemViewType gives position 0; every other position gets
        // the body layout.
        if (viewType == 3010) {
            return R.layout.user_crumb_header;
        }
        return R.layout.user_crumb_body;
    }

    public void onItemClick(String target) {
        // The fragment's subscriber keeps only event names starting with "user:personal" and, on
        // its "dispatch" case, sends this target through dispatchPage.
        MQ.bindUser().onNext(Event.create("user:personal:dispatch", target));
    }

    @Override
    protected void onBindData(ViewDataBinding binding, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 3010:
                //header
                UserCrumbHeaderBinding headerBinding = (UserCrumbHeaderBinding) binding;

                LinearLayout layout = headerBinding.orderLayout;
                LayoutInflater inflater = LayoutInflater.from(headerBinding.getRoot().getContext());
                // Order crumbs are inflated only while the layout is empty, so rebinding a
                // recycled header does not add a second set.
                if (layout.getChildCount() == 0)
                    for (final Crumb c : orderCrumbs) {

                        View crumbView = inflater.inflate(R.layout.crumb_order_view, null);
                        ImageView iconView = crumbView.findViewById(R.id.icon);
                        iconView.setBackgroundResource(c.iconId);

                        TextView textView = crumbView.findViewById(R.id.text);
                        textView.setText(c.name);

                        crumbView.setOnClickListener(v -> onItemClick(c.target));

                        // A width of 0 with weight 1 makes the crumbs share the row equally; with
                        // 4 crumbs each takes a quarter.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

                        layout.addView(crumbView, layoutParams);
                    }

                headerBinding.setAdapter(this);

                break;
            case 3011:
                //body
                UserCrumbBodyBinding bodyBinding = (UserCrumbBodyBinding) binding;
                // Position 0 is the header, so body positions are shifted down by one: with 3
                // crumbs, position 3 reads index 2.
                Crumb crumb = userCrumbs.get(position - 1);
                bodyBinding.setAdapter(this);
                bodyBinding.setCrumb(crumb);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Always counts the header row: a null list gives 1 and a list of 3 gives 4.
        return userCrumbs == null ? 0 + 1 : 1 + userCrumbs.size();
    }

    @Override
    public int getItemViewType(int position) {
        //3010为header,3011为item
        if (position == 0) {
            return 3010;
        } else {
            return 3011;
        }
    }
}
