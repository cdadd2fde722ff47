/*
 * Holds one comment on a note: the commenter's details, the star rating, the praise state and an
 * image list. It is Parcelable, so it can travel on its own or nested inside NoteDetail's parcel.
 */
package com.mivanix.mall.user.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NoteComment implements Parcelable {
	public int star;
	public int praiseCount;
	public String noteId;
	public int memberSex;
	public boolean praise;
	public String memberAvatarUrl;
	public String memberPhone;
	public long createTime;
	public int memberAuthStatus;
	public String comment;
	public String id;
	public String memberNickname;
	public List<String> imgList;
	public String memberId;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the Parcel constructor field for field, since a parcel carries no
	 * field names and one moved write would shift every later read. praise is stored as a single
	 * byte, 1 or 0.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.star);
		dest.writeInt(this.praiseCount);
		dest.writeString(this.noteId);
		dest.writeInt(this.memberSex);
		dest.writeByte(this.praise ? (byte) 1 : (byte) 0);
		dest.writeString(this.memberAvatarUrl);
		dest.writeString(this.memberPhone);
		dest.writeLong(this.createTime);
		dest.writeInt(this.memberAuthStatus);
		dest.writeString(this.comment);
		dest.writeString(this.id);
		dest.writeString(this.memberNickname);
		dest.writeStringList(this.imgList);
		dest.writeString(this.memberId);
	}

	public NoteComment() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them; praise is true for any nonzero
	 * byte.
	 */
	protected NoteComment(Parcel in) {
		this.star = in.readInt();
		this.praiseCount = in.readInt();
		this.noteId = in.readString();
		this.memberSex = in.readInt();
		this.praise = in.readByte() != 0;
		this.memberAvatarUrl = in.readString();
		this.memberPhone = in.readString();
		this.createTime = in.readLong();
		this.memberAuthStatus = in.readInt();
		this.comment = in.readString();
		this.id = in.readString();
		this.memberNickname = in.readString();
		this.imgList = in.createStringArrayList();
		this.memberId = in.readString();
	}

	/**
	 * Used by Android and by NoteDetail's createTypedArrayList to rebuild each comment from a
	 * parcel.
	 */
	public static final Parcelable.Creator<NoteComment> CREATOR = new Parcelable.Creator<NoteComment>() {
		@Override
		public NoteComment createFromParcel(Parcel source) {
			return new NoteComment(source);
		}

		@Override
		public NoteComment[] newArray(int size) {
			return new NoteComment[size];
		}
	};
}
