/*
 * A centred dialog for changing one profile field. showWithTarget records the field name and
 * switches between a text box with save and cancel buttons (nickname, signature) and two gender
 * options (sex). Tapping save or a gender option passes the field name and the chosen value to
 * OnModifyCallback. Every tap on the four wired views dismisses the dialog. The callback is fixed
 * in the constructor, so it is set before any click can arrive.
 */
package com.mivanix.mall.user.ui.personal;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivanix.mall.user.R;
import com.mivanix.mall.widget.ThemeDialog;

public class ModifyInfoDialog extends ThemeDialog implements View.OnClickListener {

    TextView positive;

    TextView negative;

    EditText editText;

    TextView manText;

    TextView womanText;

    View genderLine;

    /**
     * Field name from the last showWithTarget call, sent back unchanged with each value. It stays
     * null before the first call.
     */
    private String target;

    public ModifyInfoDialog(Context context, OnModifyCallback callback) {
        super(context);
        this.callback = callback;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.modify_info_dialog, null, false);
        setContentView(view, Gravity.CENTER);

        positive = view.findViewById(R.id.positive);
        negative = view.findViewById(R.id.negative);
        manText = view.findViewById(R.id.man);
        womanText = view.findViewById(R.id.woman);
        editText = view.findViewById(R.id.edit_text);
        genderLine = view.findViewById(R.id.gender_line);

        positive.setOnClickListener(this);
        negative.setOnClickListener(this);
        manText.setOnClickListener(this);
        womanText.setOnClickListener(this);

        positive.setText("保存");
        negative.setText("取消");
    }

    /**
     * Any target other than the three names leaves the views as the last call set them and still
     * shows the dialog.
     */
    public void showWithTarget(String target) {
        this.target = target;
        if ("nickname".equals(target) || "signature".equals(target)) {
            // Clears the box on each showing, so earlier input does not carry over.
            editText.setText(null);
            editText.setVisibility(View.VISIBLE);
            positive.setVisibility(View.VISIBLE);
            negative.setVisibility(View.VISIBLE);

            womanText.setVisibility(View.GONE);
            manText.setVisibility(View.GONE);
            genderLine.setVisibility(View.GONE);
        } else if ("sex".equals(target)) {
            womanText.setVisibility(View.VISIBLE);
            manText.setVisibility(View.VISIBLE);
            genderLine.setVisibility(View.VISIBLE);

            editText.setVisibility(View.GONE);
            positive.setVisibility(View.GONE);
            negative.setVisibility(View.GONE);
        }
        show();
    }

    OnModifyCallback callback;

    @Override
    public void onClick(View v) {
        // Save sends the box text even when it is empty. A gender option sends the tag set on its
        // view in the layout.
        if (v.getId() == R.id.positive) {
            callback.onModify(target, editText.getText()
                    .toString());
        } else if (v.getId() == R.id.man || v.getId() == R.id.woman) {
            callback.onModify(target, v.getTag()
                    .toString());
        }
        // Runs for every handled click, including cancel, which reports nothing.
        dismiss();
    }

    public interface OnModifyCallback {
        /**
         * 修改用户信息
         *
         * @param target 修改目标
         * @param value  修改值
         */
        void onModify(String target, String value);
    }

}
