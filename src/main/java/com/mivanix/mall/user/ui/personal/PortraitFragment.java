/*
 * Shows a member's profile page: it reads the signed-in user, asks UserViewModel for that member's
 * credit score, and when a result arrives fills the header labels and a three-series radar chart
 * from it. processBusiness wires everything in a fixed order: the loading dialog and view model
 * exist before the observer is attached, and the route arguments are read before getCreditScore is
 * called with them. The score received on SUCCESS is kept in a field and shared by setLabel,
 * setData and onClick, whose branches open the QR card, product and note lists, a friend request,
 * a delete confirmation or a chat.
 */
package com.mivanix.mall.user.ui.personal;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.databinding.PortraitFragmentBinding;
import com.mivanix.mall.user.ui.UserController;
import com.mivanix.mall.user.vo.CreditScore;
import com.mivanix.mall.vo.common.ApplyMessage;
import com.mivanix.mall.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class PortraitFragment extends BaseFragment<PortraitFragmentBinding> implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    AccountRepository accountRepository;

    @Inject
    ChatManager chatManager;

    UserViewModel userViewModel;
    PortraitPresenter presenter;

    /**
     * Signed-in account from AccountRepository; its nickname goes into friend requests and its
     * authStatus decides whether non-friends can be messaged.
     */
    User mUser;

    /**
     * Route arguments: source defaults to "0", memberId and imUsername to empty strings; the
     * latter two are passed to getCreditScore, source is copied into a friend request.
     */
    String source;
    String memberId;
    String imUsername;

    UserController controller;
    RadarChart radarChart;
    /**
     * Last successful result; null until the first SUCCESS, and read by setLabel, setData and
     * every onClick branch except back.
     */
    CreditScore score;
    /**
     * Built on the first delete click and then reused, so its message keeps the nickname from that
     * first build, while its confirm action reads score.friendImUserId when pressed.
     */
    Dialog deleteDialog;
    Dialog addBlacklistDialog;
    LoadingDialog loadingDialog;

    /**
     * Attaches the caller's bundle as arguments; processBusiness looks for the keys source, userId
     * and imUsername in it.
     */
    public static PortraitFragment getFragment(Bundle param) {
        PortraitFragment fragment = new PortraitFragment();
        fragment.setArguments(param);
        return fragment;
    }


    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        controller = ((UserActivity) getActivity()).controller;
        loadingDialog = new LoadingDialog(getContext());
        // A back press while loading closes the spinner and leaves the page in one step; returning
        // true consumes the key so the dialog does not handle it again.
        loadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                loadingDialog.dismiss();
                getActivity().onBackPressed();
                return true;
            }
            return false;
        });
        userViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserViewModel.class);
        radarChart = binding.radarChart;
        binding.back.setOnClickListener(this);

        // Without a signed-in user there is no nickname or auth status to work with, so the page
        // toasts a load failure and backs out before any observer or click listener is set up.
        mUser = accountRepository.getUser();
        if (mUser == null) {
            Toast.makeText(getContext(), "获取用户数据失败", Toast.LENGTH_SHORT).show();
            getActivity().onBackPressed();
            return;
        }
        // The chart is configured before any data can arrive, so setData only has to supply the
        // series.
        initRadar();
        radarChart.setNoDataText("该用户暂无画像");
        // LOADING shows the spinner, SUCCESS stores and binds the score and then fills labels and
        // chart, ERROR passes the failure with a generic load-failed message to the exception's
        // handler.
        userViewModel.creditScoreResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loadingDialog.show();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    binding.wrapper.setVisibility(View.VISIBLE);
                    // The chart is made visible here; setData hides it again when there is nothing
                    // to plot.
                    radarChart.setVisibility(View.VISIBLE);
                    score = resource.data;
                    binding.setScore(score);
                    // setLabel and setData both read the score field, so it has to be assigned
                    // first.
                    setLabel();
                    setData();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    resource.appException.handler(getContext(), "获取数据失败");
                    break;
            }
        });
        binding.qrCode.setOnClickListener(this);
        binding.ownerCommodity.setOnClickListener(this);
        binding.verifiedCommodity.setOnClickListener(this);
        binding.note.setOnClickListener(this);
        binding.chat.setOnClickListener(this);
        binding.action.setOnClickListener(this);
        binding.menu.setOnClickListener(this);

        source = getArguments().getString("source", "0");
        memberId = getArguments().getString("userId", "");
        imUsername = getArguments().getString("imUsername", "");
        // The presenter's constructor reads binding and userViewModel from this fragment, so it
        // must run after the view model is obtained.
        presenter = new PortraitPresenter(this);
        presenter.onObservable();
        // The request is sent only after the observer is attached.
        userViewModel.getCreditScore(memberId, imUsername);
    }

    /**
     * Sets up the chart once: light grey web, no description, no rotation, eight named axes, a
     * fixed 0 to 190 value range with hidden labels, and a centred horizontal legend below the
     * chart.
     */
    private void initRadar() {
        radarChart.getDescription().setEnabled(false);
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        radarChart.setWebAlpha(100);
        radarChart.setRotationEnabled(false);

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(14f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            // Eight axis names, one per score; two of them carry a trailing space as part of the
            // string.
            private String[] mActivities = new String[]{"诚实", "守信", "勤劳", "善良", "正直", "友好 ", "感恩 ", "奉献"};

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The modulo wraps the axis index around the name list, e.g. x value 9 gives 9 % 8
                // = 1, the second name.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.rgb(98, 98, 98));

        YAxis yAxis = radarChart.getYAxis();
        yAxis.setLabelCount(8, false);
        yAxis.setTextSize(18f);
        yAxis.setAxisMinimum(0f);
        // A fixed range keeps all three series on one scale; setData doubles raw values, so a raw
        // score of 95 reaches the outer edge at 190.
        yAxis.setAxisMaximum(190f);
        yAxis.setDrawLabels(false);

        //设置图例
        Legend legend = radarChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(20f);
        legend.setTextSize(14f);
        legend.setYEntrySpace(20f);
        legend.setTextColor(Color.rgb(98, 98, 98));

    }

    /**
     * When score.imUserId equals score.friendImUserId the page is the viewer's own: obj is "我" and
     * only the QR entry is shown. Otherwise obj is "Ta", chat is shown, and the action button is
     * tagged "delete" or "add" by isFriend; onClick reads that tag. obj then prefixes the title
     * and the QR and count labels.
     */
    private void setLabel() {
        String obj = "";
        if (score.imUserId.equals(score.friendImUserId)) {
            obj = "我";
            binding.qrCode.setVisibility(View.VISIBLE);
        } else {
            obj = "Ta";
            binding.qrCode.setVisibility(View.GONE);
            binding.chat.setText("发消息");
            binding.chat.setVisibility(View.VISIBLE);
            if (score.isFriend) {
                binding.action.setVisibility(View.VISIBLE);
                binding.action.setText("删除好友");
                binding.action.setTag("delete");
            } else {
                binding.action.setVisibility(View.VISIBLE);
                binding.action.setText("添加好友");
                binding.action.setTag("add");
            }
        }
        // The blacklist tip is only ever turned on here.
        if (score.isInBlacklist) {
            binding.blackListTip.setVisibility(View.VISIBLE);
        }
        binding.title.setText(String.format(Locale.CHINA, "%s的主页", obj));
        binding.qrCode.setText(String.format(Locale.CHINA, "%s的二维码", obj));
        // Each count row appears only for a positive count, with the count in parentheses, e.g.
        // productCount 3 on another member's page gives "Ta的商品(3)".
        if (score.productCount > 0) {
            binding.ownerCommodity.setVisibility(View.VISIBLE);
            binding.ownerCommodity.setText(String.format(Locale.CHINA, "%s的商品(%d)", obj, score.productCount));
        }
        if (score.provedProductCount > 0) {
            binding.verifiedCommodity.setVisibility(View.VISIBLE);
            binding.verifiedCommodity.setText(String.format(Locale.CHINA, "%s证实的商品(%d)", obj, score.provedProductCount));
        }
        if (score.noteCount > 0) {
            binding.note.setVisibility(View.VISIBLE);
            binding.note.setText(String.format(Locale.CHINA, "%s的心得(%d)", obj, score.noteCount));
        }
    }

    /**
     * Hides the chart unless authStatus is 1 and hasData() is true. Otherwise it builds three
     * series, personal, base and average, each raw value doubled to fit the 0 to 190 axis, e.g.
     * 7.5 is plotted at 15; a null score list gives an empty series.
     */
    public void setData() {
        if (score.authStatus != 1 || !score.hasData()) {
            radarChart.setVisibility(View.GONE);
            return;
        }
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        ArrayList<RadarEntry> entries2 = new ArrayList<>();
        ArrayList<RadarEntry> entries3 = new ArrayList<>();

        if (score.userScore != null) {
            for (Float f : score.userScore) {
                entries1.add(new RadarEntry(f * 2));
            }
        }
        if (score.referenceScore != null) {
            for (Float f : score.referenceScore) {
                entries2.add(new RadarEntry(f * 2));
            }
        }
        if (score.averageScore != null) {
            for (Float f : score.averageScore) {
                entries3.add(new RadarEntry(f * 2));
            }
        }

        RadarDataSet set1 = new RadarDataSet(entries1, "个人值");
        set1.setColor(Color.rgb(254, 112, 100));
        set1.setFillColor(Color.rgb(254, 112, 100));
        //是否填充颜色
        set1.setDrawFilled(false);
        set1.setFillAlpha(180);
        set1.setHighlightEnabled(false);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        RadarDataSet set2 = new RadarDataSet(entries2, "基础值");
        set2.setColor(Color.rgb(12, 141, 255));
        set2.setFillColor(Color.rgb(12, 141, 255));
        set2.setDrawFilled(false);
        set2.setFillAlpha(100);
        set2.setLineWidth(2f);
        set2.setDrawHighlightCircleEnabled(false);
        set2.setDrawHighlightIndicators(false);

        RadarDataSet set3 = new RadarDataSet(entries3, "平均值");
        set3.setColor(Color.rgb(98, 98, 98));
        set3.setFillColor(Color.rgb(98, 98, 98));
        set3.setDrawFilled(false);
        set3.setFillAlpha(80);
        set3.setLineWidth(2f);
        set3.setDrawHighlightCircleEnabled(false);
        set3.setDrawHighlightIndicators(false);

        // The list order sets the drawing order and the legend order: personal, base, average.
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        sets.add(set2);
        sets.add(set3);

        RadarData data = new RadarData(sets);
        // Point values are hidden, matching the hidden y-axis labels; each SUCCESS replays a 1400
        // ms vertical animation.
        data.setDrawValues(false);
        radarChart.setData(data);
        radarChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        radarChart.invalidate();
    }

    /**
     * Dispatches by view id; every branch except back reads score, so they rely on a SUCCESS
     * having arrived.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        } else if (id == R.id.qr_code) {
            // Passes imUserId and the avatar URL under username and avatar, the keys
            // QRCardFragment reads from its arguments.
            RouteManager.getInstance().build("user", "qrCard")
                    .putString("username", score.imUserId)
                    .putString("avatar",score.avatarUrl)
                    .navigation();
        } else if (id == R.id.owner_commodity) {
            // Both product lists use the ownerCommodity strategy and differ only by type, 1 for
            // the member's own products and 2 for verified ones; the title is the button's current
            // text, count included.
            RouteManager.getInstance().build("common", "navigation")
                    .putString("childFragment", "commodity")
                    .putString("title", binding.ownerCommodity.getText().toString())
                    .putInt("type", 1)
                    .putString("strategy", "ownerCommodity")
                    .putString("memberId", score.id)
                    .navigation();
        } else if (id == R.id.verified_commodity) {
            RouteManager.getInstance().build("common", "navigation")
                    .putString("childFragment", "commodity")
                    .putString("title", binding.verifiedCommodity.getText().toString())
                    .putInt("type", 2)
                    .putString("strategy", "ownerCommodity")
                    .putString("memberId", score.id)
                    .navigation();
        } else if (id == R.id.note) {
            RouteManager.getInstance().build("common", "navigation")
                    .putString("childFragment", "note")
                    .putString("title", binding.note.getText().toString())
                    .putString("strategy", "user")
                    .putString("memberId", score.id)
                    .navigation();
        } else if (id == R.id.action) {
            // The tag comes from setLabel: "add" sends a friend request from the viewer (imUserId,
            // own nickname) to the viewed member (friendImUserId, nickname, avatar); any other tag
            // is handled as delete.
            String tag = v.getTag().toString();
            if ("add".equals(tag)) {
                ApplyMessage applyMessage = new ApplyMessage();
                applyMessage.fromUserId = score.imUserId;
                applyMessage.toUserId = score.friendImUserId;
                applyMessage.source = source;
                applyMessage.fromNickname = mUser.nickname;
                applyMessage.toNickname = score.nickname;
                applyMessage.toAvatar = score.avatarUrl;
                RouteManager.getInstance()
                        .build("chat", "sendApply")
                        .putParcelable("applyMessage", applyMessage)
                        .navigation();
            } else {
                if (deleteDialog == null) {
                    // Confirming calls removeFriend with friendImUserId; PortraitPresenter reacts
                    // to the result.
                    deleteDialog = new AlertDialog.Builder(getContext())
                            .setTitle("删除联系人")
                            .setMessage(String.format(Locale.CHINA, "将联系人\"%s\"删除，将同时删除与该联系人的聊天记录", score.nickname))
                            .setPositiveButton("删除", (dialog, which) -> userViewModel.removeFriend(score.friendImUserId))
                            .setNegativeButton("取消", null)
                            .create();
                }
                deleteDialog.show();
            }

        } else if (id == R.id.chat) {
            // Friends can always be messaged; non-friends only when the signed-in user has
            // authStatus 1.
            if (!score.isFriend && mUser.authStatus != 1) {
                Toast.makeText(getContext(), "只有实名验证用户,才能与陌生人发消息,", Toast.LENGTH_SHORT).show();
            } else {
                chatManager.startConversation(getContext(), score.nickname, score.friendImUserId, true);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.portrait_fragment;
    }
}
