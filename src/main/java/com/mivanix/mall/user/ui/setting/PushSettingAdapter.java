/*
 * Shows push settings as one flat list built from groups of switches: each group becomes a header
 * row (type 10) followed by one row per switch (type 11). replace rebuilds the flat node list and
 * redraws everything. Tapping a switch row changes no state here; instead it publishes a
 * "user:push:toggle" event with the switch id on MQ.bindUser, which PushSettingFragment handles.
 */
package com.mivanix.mall.user.ui.setting;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.NotificationBodyBinding;
import com.mivanix.mall.user.databinding.NotificationHeaderBinding;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.MessageSwitch;
import com.mivanix.mall.vo.MessageSwitchGroup;
import com.mivanix.mall.vo.Node;
import com.mivanix.mall.widget.AbstractDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class PushSettingAdapter extends AbstractDataAdapter {

    List<MessageSwitchGroup> groups;
    List<Node> nodes;

    public PushSettingAdapter(DataBindingComponent databindingComponent) {
        super(databindingComponent);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        // 11 = switch row, 10 = group header
        if (viewType == 11) {
            return R.layout.notification_body;
        } else {
            return R.layout.notification_header;
        }
    }

    @Override
    public void onCreatedDataBinding(ViewDataBinding dataBinding, int viewType) {
        if (viewType == 11) {
            NotificationBodyBinding body = (NotificationBodyBinding) dataBinding;
            // The listener is set once per created row and reads the bound switch at click time,
            // so it follows whatever switch the recycled row currently shows. A row that is not
            // yet bound has a null body and sends nothing.
            body.messageSwitch.setOnClickListener(v -> {
                MessageSwitch bodyBody = body.getBody();
                if (bodyBody!=null) {
                    MQ.bindUser().onNext(Event.create("user:push:toggle", bodyBody.id));
                }
            });
        }
    }

    @Override
    protected void onBindData(ViewDataBinding binding, int pos) {
        Node node = nodes.get(pos);
        switch (getItemViewType(pos)) {
            case 10: {
                NotificationHeaderBinding headerBinding = (NotificationHeaderBinding) binding;
                // Header nodes carry the group name as their data, which is how replace builds
                // them.
                String group = (String) node.data;
                headerBinding.setHeader(group);
            }
            break;
            case 11: {

                MessageSwitch messageSwitch = (MessageSwitch) node.data;
                NotificationBodyBinding body = (NotificationBodyBinding) binding;
                body.setBody(messageSwitch);
            }
            break;
        }
    }


    public void replace(List<MessageSwitchGroup> groups) {
        // Null or empty input returns early and leaves the previous rows on screen.
        if (groups == null || groups.isEmpty()) {
            return;
        }
        // Example: group A with two switches and group B with one give five nodes: header A, A's
        // two switches, header B, then B's switch. Each switch node records j, its position in the
        // group, and i, the group's position. Every group's list must be non-null.
        nodes = new ArrayList<>();
        int len = (this.groups = groups).size();
        for (int i = 0; i < len; i++) {
            MessageSwitchGroup group = this.groups.get(i);
            Node node = new Node(group.name, 10, i);
            nodes.add(node);
            List<MessageSwitch> list = group.list;
            int listSize = list.size();
            for (int j = 0; j < listSize; j++) {
                node = new Node(list.get(j), 11, j, i);
                nodes.add(node);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero until the first non-empty replace.
        return nodes == null ? 0 : nodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return nodes.get(position).type;
    }
}
