/*
 * Holds a note's full detail: its text, cover URL and size, author fields, counters, the viewer's
 * praise, favorite and comment flags, and its comments. It is Parcelable, and writeToParcel and
 * the Parcel constructor must list the fields in the same order. Each NoteComment is written
 * through writeTypedList and rebuilt with NoteComment.CREATOR, so the comment format stays in
 * NoteComment.
 */
package com.mivanix.mall.user.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NoteDetail implements Parcelable {
	/**
	 * Parcelled element by element through NoteComment's own writeToParcel and CREATOR.
	 */
	public List<NoteComment> commentList;

	public int praiseCount;
	public int commentCountStar;
	public int memberSex;
	public String title;
	public String content;
	public boolean praise;
	public int commentCount;
	public int coverHeight;
	public String coverUrl;
	public String memberAvatarUrl;
	public String memberPhone;
	public long createTime;
	public int coverWidth;
	public int reportCount;
	public String id;
	public int viewCount;
	public String memberNickname;
	public boolean favorite;
	public int favoriteCount;
	public String memberId;
	public int memberAuthStatus;
	public boolean comment;

	@Override
	public String toString() {
		return "NoteDetail{" +
				"commentList=" + commentList +
				", praiseCount=" + praiseCount +
				", commentCountStar=" + commentCountStar +
				", memberSex=" + memberSex +
				", title='" + title + '\'' +
				", content='" + content + '\'' +
				", praise=" + praise +
				", commentCount=" + commentCount +
				", coverHeight=" + coverHeight +
				", coverUrl='" + coverUrl + '\'' +
				", memberAvatarUrl='" + memberAvatarUrl + '\'' +
				", memberPhone='" + memberPhone + '\'' +
				", createTime=" + createTime +
				", coverWidth=" + coverWidth +
				", reportCount=" + reportCount +
				", id='" + id + '\'' +
				", viewCount=" + viewCount +
				", memberNickname='" + memberNickname + '\'' +
				", favorite=" + favorite +
				", favoriteCount=" + favoriteCount +
				", memberId='" + memberId + '\'' +
				", comment=" + comment +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * memberAuthStatus is declared in the middle of the fields but written last, and the
	 * constructor also reads it last; keep both sides in step when adding or moving a field. The
	 * booleans praise, favorite and comment each take one byte, 1 or 0.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(this.commentList);
		dest.writeInt(this.praiseCount);
		dest.writeInt(this.commentCountStar);
		dest.writeInt(this.memberSex);
		dest.writeString(this.title);
		dest.writeString(this.content);
		dest.writeByte(this.praise ? (byte) 1 : (byte) 0);
		dest.writeInt(this.commentCount);
		dest.writeInt(this.coverHeight);
		dest.writeString(this.coverUrl);
		dest.writeString(this.memberAvatarUrl);
		dest.writeString(this.memberPhone);
		dest.writeLong(this.createTime);
		dest.writeInt(this.coverWidth);
		dest.writeInt(this.reportCount);
		dest.writeString(this.id);
		dest.writeInt(this.viewCount);
		dest.writeString(this.memberNickname);
		dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
		dest.writeInt(this.favoriteCount);
		dest.writeString(this.memberId);
		dest.writeByte(this.comment ? (byte) 1 : (byte) 0);
		dest.writeInt(this.memberAuthStatus);
	}

	public NoteDetail() {
	}

	/**
	 * Mirrors writeToParcel step by step: the comment list comes back as a new list of NoteComment
	 * built by its CREATOR, and each boolean is true for any nonzero byte.
	 */
	protected NoteDetail(Parcel in) {
		this.commentList = in.createTypedArrayList(NoteComment.CREATOR);
		this.praiseCount = in.readInt();
		this.commentCountStar = in.readInt();
		this.memberSex = in.readInt();
		this.title = in.readString();
		this.content = in.readString();
		this.praise = in.readByte() != 0;
		this.commentCount = in.readInt();
		this.coverHeight = in.readInt();
		this.coverUrl = in.readString();
		this.memberAvatarUrl = in.readString();
		this.memberPhone = in.readString();
		this.createTime = in.readLong();
		this.coverWidth = in.readInt();
		this.reportCount = in.readInt();
		this.id = in.readString();
		this.viewCount = in.readInt();
		this.memberNickname = in.readString();
		this.favorite = in.readByte() != 0;
		this.favoriteCount = in.readInt();
		this.memberId = in.readString();
		this.comment = in.readByte() != 0;
		this.memberAuthStatus = in.readInt();
	}

	/**
	 * Lets Parcel readers, such as Bundles and Intent extras, recreate NoteDetail through the
	 * protected constructor.
	 */
	public static final Parcelable.Creator<NoteDetail> CREATOR = new Parcelable.Creator<NoteDetail>() {
		@Override
		public NoteDetail createFromParcel(Parcel source) {
			return new NoteDetail(source);
		}

		@Override
		public NoteDetail[] newArray(int size) {
			return new NoteDetail[size];
		}
	};
}
