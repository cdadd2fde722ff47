/*
 * Lets a user confirm another member's statements for a declaration. processBusiness reads the
 * member name, declareId and statements from the arguments. It highlights the name in two prompts,
 * joins the statement texts into one block and asks AttendViewModel for relationship options.
 * relationshipResult fills the spinner and enables submit. onClick validates the testimony, the
 * rules checkbox and the spinner choice, then sends the form through testify, and lockResult shows
 * loading and leaves the screen on success.
 */
package com.mivanix.mall.commodity.ui.attend;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.AttendVerifyFragmentBinding;
import com.mivanix.mall.commodity.vo.WitnessRelationship;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.common.commodity.trace.TraceStatement;
import com.mivanix.mall.widget.SpannableStringFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AttendVerifyFragment extends StrictFragment<AttendVerifyFragmentBinding> implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * The name defaults to an empty string, so the highlight span ranges stay valid when it is
     * absent.
     */
    String responsibleMemberName;
    String declareId;
    AttendViewModel attendViewModel;
    ArrayAdapter<String> adapter;
    /**
     * Relationship options from the server. The spinner shows their names in the same order, so a
     * spinner position indexes this list directly.
     */
    List<WitnessRelationship> list;

    Spinner spinner;

    public static AttendVerifyFragment getFragment(Bundle bundle) {
        AttendVerifyFragment attendVerifyFragment = new AttendVerifyFragment();
        attendVerifyFragment.setArguments(bundle);
        return attendVerifyFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.attend_verify_fragment;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onCreateViewModel() {
        attendViewModel = ViewModelProviders.of(this, viewModelFactory).get(AttendViewModel.class);
        attendViewModel.relationshipResult.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    // Submit is enabled when the options arrive. The list keeps the keys, and the
                    // adapter gets only the names.
                    binding.submit.setEnabled(true);
                    list = resource.data;
                    List<String> items = new ArrayList<>(list.size());
                    for (WitnessRelationship relationship : list) {
                        items.add(relationship.name);
                    }
                    // Rows use the common spinner_item layout, with the text placed in its
                    // R.id.relationship view.
                    adapter = new ArrayAdapter<>(getContext(), com.mivanix.mall.common.R.layout.spinner_item, R.id.relationship, items);
                    spinner.setAdapter(adapter);
                    break;
                case ERROR:
                    resource.appException.handler(getContext(), "获取数据失败");
                    break;
            }
        });

        attendViewModel.lockResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    binding.loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    // On success the screen is left right after the toast.
                    Toast.makeText(getContext(), "证实已提交", Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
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
        // Resize mode shrinks the layout so that the testimony field stays above the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        spinner = binding.spinner;

        responsibleMemberName = getArguments().getString("responsibleMemberName", "");
        declareId = getArguments().getString("declareId");
        // Only the name is coloured. The text before %s is 4 characters, so a 3-character name
        // spans 4 to 7; the second prompt's prefix is 2 characters, which gives 2 to 5.
        SpannableString red = SpannableStringFactory.foreground(String.format(Locale.CHINA, "您正在为%s证实如下内容:", responsibleMemberName), 4, 4 + responsibleMemberName.length(), "#0458E2");
        binding.notice.setText(red);
        SpannableString span = SpannableStringFactory.foreground(String.format(Locale.CHINA, "您与%s的关系是:", responsibleMemberName), 2, 2 + responsibleMemberName.length(), "#0458E2");
        binding.relationship.setText(span);

        // Statement texts are joined with a newline between them and none at the end, so three
        // statements give two line breaks. Without statements the field keeps its layout text.
        ArrayList<TraceStatement> statements = getArguments().getParcelableArrayList("statements");
        if (statements != null) {
            StringBuilder builder = new StringBuilder();
            int size = statements.size();
            for (int i = 0; i < size; i++) {
                builder.append(statements.get(i).itemContent);
                if (i < size - 1) {
                    builder.append("\n");
                }
            }
            binding.verifyContent.setText(builder.toString());
        }
        binding.back.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.link.setOnClickListener(this);
        // The options are requested last, after the listeners are set, and the spinner stays empty
        // until relationshipResult succeeds.
        attendViewModel.getRelationship();
    }


    @Override
    public void onClick(View v) {
        ViewUtils.dismissKeyboard(getContext(), v.getWindowToken());
        int id = v.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        } else if (id == R.id.submit) {
            String testimony = binding.testimony.getText().toString();
            if (TextUtils.isEmpty(testimony)) {
                Toast.makeText(getContext(), "请填写你的证词", Toast.LENGTH_SHORT).show();
                return;
            } else if (testimony.length() < 10) {
                Toast.makeText(getContext(), R.string.testimony_hint, Toast.LENGTH_SHORT).show();
                return;
            }
            if (!binding.ruleCheck.isChecked()) {
                Toast.makeText(getContext(), "请先勾选证实须知", Toast.LENGTH_SHORT).show();
                return;
            }
            // The bounds check covers options not yet loaded and a spinner with no selection,
            // which reports a negative position.
            int position = spinner.getSelectedItemPosition();
            if (list == null || position < 0 || position >= list.size()) {
                Toast.makeText(getContext(), "请选择关系", Toast.LENGTH_SHORT).show();
                return;
            }
            // The option's key, not its displayed name, is sent as relationType.
            int typeId = list.get(position).key;

            QueryFormData data = new QueryFormData();
            data.put("relationType", String.valueOf(typeId));
            data.put("declareId", declareId);
            data.put("proveContent", testimony);
            // The outcome is reported through lockResult.
            attendViewModel.testify(data);
        } else if(id==R.id.link){
            // Opens the confirmation rules page through the generic web route.
            RouteManager.getInstance().build("main/oneshot").putString("url","https://www.shop.example/service/declare/prove.html").navigation();

        }
    }
}
