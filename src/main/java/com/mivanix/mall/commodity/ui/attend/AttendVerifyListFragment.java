/*
 * Screen for testifying to several linked commodities of another member at once. processBusiness
 * reads shareMemberId and responsibleMemberName from the arguments, builds the highlighted prompts
 * and the checkable list, then asks AttendViewModel for the relationship options and the first
 * page of commodities. It uses attendViewModel, which only onCreateViewModel assigns, so
 * onCreateViewModel has to run first. That method observes three results: relationships fill the
 * spinner, commodity pages go to the adapter, and the submit result closes the screen. Tapping
 * agree validates the form and sends one batch request built from the checked items.
 */
package com.mivanix.mall.commodity.ui.attend;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.AttendVerifyListFragmentBinding;
import com.mivanix.mall.commodity.vo.WitnessRelationship;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.ui.template.LinkCommodityAdapter;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.SpannableStringFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AttendVerifyListFragment extends StrictFragment<AttendVerifyListFragmentBinding> implements Injectable {
    /**
     * Created in processBusiness; the link observer and onClick read it for its items and
     * checkCount.
     */
    LinkCommodityAdapter adapter;
    AttendViewModel attendViewModel;
    AutoClearedValue<LinkCommodityAdapter> autoClearedValue;
    @Inject
    ViewModelProvider.Factory viewModelFactory;


    /**
     * Relationship options from the last successful load. The spinner shows their names in the
     * same order, so a spinner position indexes straight into this list. Null until that load
     * succeeds.
     */
    List<WitnessRelationship> list;
    Spinner spinner;
    ArrayAdapter<String> spinnerAdapter;
    /**
     * Defaults to an empty string when the argument is missing, which leaves both highlight ranges
     * empty.
     */
    String responsibleMemberName;

    public static AttendVerifyListFragment getFragment(Bundle bundle) {
        AttendVerifyListFragment fragment = new AttendVerifyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.attend_verify_list_fragment;
    }


    @Override
    public void onSaveState(Bundle arguments) {

    }

    @Override
    public void onRestoreState(@NonNull Bundle savedState) {

    }

    @Override
    public void onCreateViewModel() {
        attendViewModel = ViewModelProviders.of(this, viewModelFactory).get(AttendViewModel.class);


        // On each success the names are copied in list order into a new spinner adapter, so
        // spinner positions stay aligned with list indices for the submit step.
        attendViewModel.relationshipResult.observe(this, relationshipResource -> {
            switch (relationshipResource.status) {
                case SUCCESS:
                    list = relationshipResource.data;
                    List<String> values = new ArrayList<>(list.size());
                    for (WitnessRelationship witnessRelationship : list) {
                        values.add(witnessRelationship.name);
                    }
                    spinnerAdapter = new ArrayAdapter<>(getContext(), com.mivanix.mall.common.R.layout.spinner_item, R.id.relationship, values);
                    spinner.setAdapter(spinnerAdapter);
                    break;
                case ERROR:
                    relationshipResource.appException.handler(getContext(), "获取数据失败");
                    break;
            }
        });

        // Single and batch testimony share this result, but in this screen only batchTestify feeds
        // it. On success the loading view is left visible, because the screen is closed through
        // onBackPressed.
        attendViewModel.lockResult.observe(this, result -> {
            switch (result.status) {
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    Toast.makeText(getContext(), "证实已提交", Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                    break;
                case ERROR:
                    binding.loading.setVisibility(View.GONE);
                    result.appException.handler(getContext());
                    break;
                default:
                    break;
            }
        });

        attendViewModel.linkResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.loading.setVisibility(View.GONE);
                    adapter.replace(resource.data, attendViewModel.linkResult.isRefresh());
                    break;
                case ERROR:
                    binding.loading.setVisibility(View.GONE);
                    resource.appException.handler(getContext());
                    break;
            }
        });
    }

    @Override
    public void processBusiness() {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the testimony field stays
        // reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.title.setText("批量证实");

        spinner=binding.spinner;
        responsibleMemberName = getArguments().getString("responsibleMemberName", "");

        String  shareMemberId=getArguments().getString("shareMemberId");
        // Without a member id there is nothing to load, so the screen closes before any view is
        // set up or any request is made.
        if (shareMemberId==null){
            getActivity().onBackPressed();
            return;
        }
        // The colour span starts at index 4, just past the four-character prefix before %s, and
        // covers the name. For a three-character name it spans 4 to 7.
        SpannableString notice = SpannableStringFactory.foreground(String.format(Locale.CHINA, "您正在为%s证实如下内容:", responsibleMemberName),
                4, 4 + responsibleMemberName.length(), "#0458E2");
        binding.notice.setText(notice);
        // Same highlighting with a two-character prefix: for a three-character name the span runs
        // from 2 to 5.
        SpannableString relationship = SpannableStringFactory.foreground(String.format(Locale.CHINA, "您与%s的关系是:", responsibleMemberName),
                2, 2 + responsibleMemberName.length(), "#0458E2");
        binding.relationship.setText(relationship);

        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(ItemDecorationFactory.line());
        // A zero change duration lets an item that is rebound after a check toggle redraw without
        // a cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        adapter = new LinkCommodityAdapter(dataBindingComponent, new LinkCommodityAdapter.AdapterCallback() {
            @Override
            public void checkAll(boolean checked) {
                // The adapter reports whether every item is checked. The guard avoids setting the
                // box to the state it already has.
                if (checked != binding.allCheck.isChecked()) {
                    binding.allCheck.setChecked(checked);
                }
            }

            @Override
            public void retry(boolean retry) {

            }
        });
        autoClearedValue = new AutoClearedValue<>(this, adapter);
        recyclerView.setAdapter(adapter);
        binding.back.setOnClickListener(this);
        binding.allCheck.setOnClickListener(this);
        binding.agree.setOnClickListener(this);
        binding.link.setOnClickListener(this);
        // Both loads start only after the observers from onCreateViewModel are in place, so their
        // results are not missed.
        attendViewModel.getRelationship();
        attendViewModel.loadLinkCommodity(shareMemberId);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every tap, whichever control was hit.
        ViewUtils.dismissKeyboard(getContext(), v.getWindowToken());
        int id = v.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        } else if (id == R.id.link) {
            RouteManager.getInstance()
                    .build("main/oneshot")
                    .putString("url", "https://www.shop.example/service/declare/prove.html")
                    .navigation();
        } else if (id == R.id.all_check) {
            // By the time the listener runs, the click has already toggled the box, and its new
            // state is pushed to every item.
            adapter.checkAll(binding.allCheck.isChecked());
        } else if (id == R.id.agree) {
            // Submission checks run in this order and stop at the first failure: at least one item
            // checked, testimony not empty, at least 10 characters, rules box ticked, relationship
            // selected.
            if (adapter.checkCount == 0) {
                Toast.makeText(getContext(), "至少选择一件商品", Toast.LENGTH_SHORT).show();
                return;
            }
            String text = binding.testimony.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(getContext(), "请填写你的证词", Toast.LENGTH_SHORT).show();
                return;
            }
            if (text.length() < 10) {
                Toast.makeText(getContext(), R.string.testimony_hint, Toast.LENGTH_SHORT).show();
                return;
            }

            if (!binding.ruleCheck.isChecked()) {
                Toast.makeText(getContext(), "请先勾选证实须知", Toast.LENGTH_SHORT).show();
                return;
            }
            int position = spinner.getSelectedItemPosition();
            // list is null until the relationships arrive, and an empty spinner reports a negative
            // position. Both count as no choice.
            if (list == null || position < 0 || position >= list.size()) {
                Toast.makeText(getContext(), "请选择关系", Toast.LENGTH_SHORT).show();
                return;
            }
            // The request carries the numeric key of the chosen relationship, not its displayed
            // name.
            int relationshipKey = list.get(position).key;
            QueryFormData formData = new QueryFormData();
            formData.put("relationType", String.valueOf(relationshipKey));

            // Unchecked items map to null, so only checked items contribute their declareId to the
            // joined value.
            String declareIds = TextFormat.joinPath(adapter.items,
                    input -> input.checked ? input.declareId : null);
            formData.put("declareIds", declareIds);
            formData.put("proveContent", text);
            // The outcome comes back through the lockResult observer, which shows the loading view
            // and then either leaves the screen or reports the error.
            attendViewModel.batchTestify(formData);
        }
    }
}
