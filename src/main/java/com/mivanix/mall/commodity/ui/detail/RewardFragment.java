/*
 * Displays a reward notice built only from its arguments: product thumbnail and name, a person's
 * avatar and name, and a notice paragraph with the reward amount colored. The back control defers
 * to the activity, and the link line opens a web page through the main/oneshot route.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.RewardFragmentBinding;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.widget.SpannableStringFactory;

import java.util.Locale;

public class RewardFragment extends BaseFragment<RewardFragmentBinding> {
	/**
	 * Arguments must be set here, since processBusiness calls getArguments() without a null check;
	 * it reads the keys avatar, name, thumb, product and money.
	 */
	public static RewardFragment getFragment(Bundle extras) {
		RewardFragment fragment = new RewardFragment();
		fragment.setArguments(extras);
		return fragment;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.reward_fragment;
	}

	@Override
	public void processBusiness(@Nullable Bundle savedInstanceState) {
		String accuser_photo = getArguments().getString("avatar");
		String accuser_name = getArguments().getString("name");
		String content_photo = getArguments().getString("thumb");
		String commodity_name = getArguments().getString("product");
		binding.setThumb(content_photo);
		binding.setProductName(commodity_name);
		binding.setAvatar(accuser_photo);
		binding.setName(accuser_name);
		String money = getArguments().getString("money", "");
		// The colored span starts at the fixed index 50 and its end grows with the amount's
		// length: money "300" gives 50 to 55, and an absent amount gives 50 to 52.
		SpannableString string = SpannableStringFactory
				.foreground(
						String.format(Locale.CHINA, "鉴于用户自己所提供的商品描述的真实性的充分自信，该用户同意委托本联盟监督并发布本悬赏通告。特悬赏赏金￥%s元，邀请各位知情人士参与监督，如有举报人提供明确证据指明该用户在声明中存在虚假、失实以及包含明显误导内容的，举报一经查证属实，将由联盟评估举报贡献度并给予举报人相应比例的赏金", money),
						50,
						52 + money.length(),
						"#FE7064");
		binding.money.setText(string);
		binding.back.setOnClickListener(v -> getActivity().onBackPressed());
		String report_link_text = "具体赏金分配办法请参见《举报需知》";
		// Colors from index 12 through the end of the text.
		SpannableString spannableString = SpannableStringFactory.foreground(report_link_text, 12, report_link_text.length(), "#0084ff");
		binding.link.setText(spannableString);
		binding.link.setOnClickListener(v -> RouteManager.getInstance().build("main/oneshot").putString("url", "https://www.shop.example/service/declare/report.html").navigation());
	}
}
