/*
 * Carries a user's profile fields, relationship flags, counts and three score lists, and toString
 * prints every field.
 */
package com.mivanix.mall.user.vo;

import java.util.List;

public class CreditScore {
	public int noteCount;
	public int provedProductCount;
	public int productCount;
	public String friendImUserId;
	public String imUserId;
	public boolean isInBlacklist;
	public boolean isFriend;
	public String id;

	public List<Float> referenceScore;
	public List<Float> userScore;
	public List<Float> averageScore;

	public int authStatus;
	public String signature;
	public String avatarUrl;
	public String nickname;

	/**
	 * True only when all three score lists are non-null and non-empty. For example, an empty
	 * averageScore makes it false even when referenceScore and userScore both have values.
	 */
	public boolean hasData() {
		return !(referenceScore == null || referenceScore.isEmpty()) && !(userScore == null || userScore.isEmpty()) && !(averageScore == null || averageScore.isEmpty());
	}

	@Override
	public String toString() {
		return "CreditScore{" +
				"noteCount=" + noteCount +
				", provedProductCount=" + provedProductCount +
				", productCount=" + productCount +
				", friendImUserId='" + friendImUserId + '\'' +
				", imUserId='" + imUserId + '\'' +
				", isInBlacklist=" + isInBlacklist +
				", isFriend=" + isFriend +
				", id='" + id + '\'' +
				", signature='" + signature + '\'' +
				", avatarUrl='" + avatarUrl + '\'' +
				", nickname='" + nickname + '\'' +
				", authStatus=" + authStatus +
				", referenceScore=" + referenceScore +
				", userScore=" + userScore +
				", averageScore=" + averageScore +
				'}';
	}
}
