/*
 * Shows a shipment's tracking as a list. Row 0 is a header built from a Logistic (status, carrier
 * and number, delivery address, image), and each later row shows one trace's time and description.
 * replace() stores the data and refreshes the list, and until it is called the list has no rows,
 * so the header is never bound without a logistic. The header's click listeners are attached once
 * per created binding and read the logistic field when clicked, so they always act on the latest
 * data.
 */
package com.mivanix.mall.order.ui.logistics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.TrackInfoBinding;
import com.mivanix.mall.order.databinding.TrackItemBinding;
import com.mivanix.mall.order.vo.order.Logistic;
import com.mivanix.mall.order.vo.order.LogisticsTrace;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.widget.AbstractDataAdapter;
import com.mivanix.mall.widget.SpannableStringFactory;

import java.util.List;

public class TrackAdapter extends AbstractDataAdapter {

    /**
     * View type of the header row. Trace rows use 2031, and AxisItemDecoration compares against
     * this value to leave the header undecorated.
     */
    public static final int TYPE_INFO = 2030;

    List<LogisticsTrace> traces;
    Logistic logistic;

    /**
     * 图片路径
     */
    String imageUrl;

    String delivery;

    public TrackAdapter(DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent);
    }

    @Override
    protected int getLayoutResId(int i) {
        return i == TYPE_INFO ? R.layout.track_info : R.layout.track_item;
    }

    @Override
    public void onCreatedDataBinding(ViewDataBinding binding, int type) {
        if (type == TYPE_INFO) {
            TrackInfoBinding trackInfoBinding = (TrackInfoBinding) binding;

            // Copies the tracking number to the clipboard as plain text with no label and shows a
            // short toast. Nothing happens if no data has arrived or the clipboard service is
            // unavailable.
            trackInfoBinding.copy.setOnClickListener(v -> {
                // 复制
                if (logistic != null) {
                    Context context = v.getContext();
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboardManager != null) {
                        ClipData clipData = ClipData.newPlainText(null, logistic.logisticsNumber);
                        clipboardManager.setPrimaryClip(clipData);
                        Toast.makeText(context, "物流单号已复制", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            trackInfoBinding.warning.setOnClickListener(v -> {
                // 查询指定运输网站
                if (logistic != null) {
                    // Opens the "main/oneshot" route with the carrier's query page passed as
                    // "url".
                    RouteManager.getInstance().build("main/oneshot").putString("url", logistic.logisticsQueryWap).navigation();
                }
            });
        }
    }

    @Override
    protected void onBindData(ViewDataBinding binding, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_INFO) {
            TrackInfoBinding trackInfoBinding = (TrackInfoBinding) binding;
            trackInfoBinding.setImageUrl(imageUrl);
            trackInfoBinding.state.setText(logistic.logisticsStatusDesc);

            // Without a tracking number only the carrier name is shown, and the copy link,
            // carrier-site link and divider are hidden. The other branch has to make them visible
            // again because bindings are reused.
            if (TextUtils.isEmpty(logistic.logisticsNumber)) {
                trackInfoBinding.stateDesc.setText(logistic.logisticsName);
                trackInfoBinding.warning.setVisibility(View.GONE);
                trackInfoBinding.copy.setVisibility(View.GONE);
                trackInfoBinding.divider.setVisibility(View.GONE);
            } else {
                trackInfoBinding.warning.setVisibility(View.VISIBLE);
                trackInfoBinding.copy.setVisibility(View.VISIBLE);
                trackInfoBinding.divider.setVisibility(View.VISIBLE);

                // The highlight starts at index 12, right after the opening bracket. For a
                // four-character carrier name the range is 12 to 18, spanning the name and the two
                // characters that follow it before the closing bracket.
                SpannableString highlight = SpannableStringFactory.foreground(String.format("快递路径有误? 请前往[%s官网]查询试试", logistic.logisticsName),
                        12, 14 + logistic.logisticsName.length(), "#0458E2");
                trackInfoBinding.warning.setText(highlight);
                // 物流公司 + 物流单号
                trackInfoBinding.stateDesc.setText(logistic.logisticsName + ":" + logistic.logisticsNumber);
            }

            trackInfoBinding.delivery.setText(delivery);

        } else {
            TrackItemBinding trackItemBinding = (TrackItemBinding) binding;
            // Trace rows are shifted by one because position 0 is the header, so position 3 reads
            // traces.get(2).
            LogisticsTrace trace = traces.get(position - 1);
            trackItemBinding.date.setText(TextFormat.formatTime(trace.time));
            trackItemBinding.text.setText(trace.desc);
        }
    }

    public void replace(Logistic logistic, String imageUrl) {
        // A null logistic is ignored and the current data stays. addressInfo must be non-null or
        // building the delivery line throws.
        if (logistic == null) return;
        this.logistic = logistic;
        this.traces = logistic.logisticsTraces;
        this.imageUrl = imageUrl;
        delivery = "[收货地址] " + logistic.addressInfo.getFullAddress();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty trace list still shows it, while a null list
        // shows nothing.
        return traces == null ? 0 : traces.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_INFO : 2031;
    }
}
