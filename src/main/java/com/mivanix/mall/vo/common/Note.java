/*
 * Holds a user post with its counters, cover image size, author profile fields and the viewer's
 * like and favorite flags, and passes it between Android components as a Parcelable. equals and
 * hashCode cover the same 19 fields, so two notes match only when every value agrees.
 * writeToParcel and the Parcel constructor share one field order.
 */
package com.mivanix.mall.vo.common;

import android.os.Parcel;
import android.os.Parcelable;

public class Note implements Parcelable {
    // 点赞数
    public int praiseCount;
    public int memberSex;
    public String title;
    public String content;
    // 是否点赞
    public boolean praise;
    // 评论数
    public int commentCount;
    public int coverHeight;
    public String coverUrl;
    public String memberAvatarUrl;
    public String memberPhone;
    // 发帖时间
    public long createTime;
    public int coverWidth;
    // 帖子ID
    public String id;
    // 查看数(浏览数)
    public int viewCount;
    // 用户昵称
    public String memberNickname;
    // 是否收藏
    public boolean favorite;
    public int favoriteCount;
    public int memberAuthStatus;
    // 用户ID
    public String memberId;

    /**
     * Compares fields one by one, primitives first and then strings, using a null-safe test in
     * which two null strings count as equal. Because counters such as praiseCount and flags such
     * as praise are included, a note with the same id but an updated like count is not equal to
     * its earlier copy. A Note kept in a HashSet or used as a map key is no longer found after
     * such a change.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Note note = (Note) o;

        if (praiseCount != note.praiseCount) return false;
        if (memberSex != note.memberSex) return false;
        if (praise != note.praise) return false;
        if (commentCount != note.commentCount) return false;
        if (coverHeight != note.coverHeight) return false;
        if (createTime != note.createTime) return false;
        if (coverWidth != note.coverWidth) return false;
        if (viewCount != note.viewCount) return false;
        if (favorite != note.favorite) return false;
        if (favoriteCount != note.favoriteCount) return false;
        if (memberAuthStatus != note.memberAuthStatus) return false;
        if (title != null ? !title.equals(note.title) : note.title != null) return false;
        if (content != null ? !content.equals(note.content) : note.content != null) return false;
        if (coverUrl != null ? !coverUrl.equals(note.coverUrl) : note.coverUrl != null) return false;
        if (memberAvatarUrl != null ? !memberAvatarUrl.equals(note.memberAvatarUrl) : note.memberAvatarUrl != null)
            return false;
        if (memberPhone != null ? !memberPhone.equals(note.memberPhone) : note.memberPhone != null)
            return false;
        if (id != null ? !id.equals(note.id) : note.id != null) return false;
        if (memberNickname != null ? !memberNickname.equals(note.memberNickname) : note.memberNickname != null)
            return false;
        return memberId != null ? memberId.equals(note.memberId) : note.memberId == null;

    }

    /**
     * Folds the same fields as equals with the usual multiply-by-31 scheme, with null strings
     * adding 0, so equal notes always hash alike.
     */
    @Override
    public int hashCode() {
        int result = praiseCount;
        result = 31 * result + memberSex;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (praise ? 1 : 0);
        result = 31 * result + commentCount;
        result = 31 * result + coverHeight;
        result = 31 * result + (coverUrl != null ? coverUrl.hashCode() : 0);
        result = 31 * result + (memberAvatarUrl != null ? memberAvatarUrl.hashCode() : 0);
        result = 31 * result + (memberPhone != null ? memberPhone.hashCode() : 0);
        // The high and low 32 bits of createTime are XORed before narrowing. For createTime
        // 4294967297 (2^32 + 1), 4294967297 ^ 1 = 4294967296, which narrows to 0.
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        result = 31 * result + coverWidth;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + viewCount;
        result = 31 * result + (memberNickname != null ? memberNickname.hashCode() : 0);
        result = 31 * result + (favorite ? 1 : 0);
        result = 31 * result + favoriteCount;
        result = 31 * result + memberAuthStatus;
        result = 31 * result + (memberId != null ? memberId.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; praise and favorite go out as
     * single bytes, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.praiseCount);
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
        dest.writeString(this.id);
        dest.writeInt(this.viewCount);
        dest.writeString(this.memberNickname);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        dest.writeInt(this.favoriteCount);
        dest.writeInt(this.memberAuthStatus);
        dest.writeString(this.memberId);
    }

    public Note() {
    }

    /**
     * Must read each field with the same type and in the same position as writeToParcel, or every
     * later value is shifted. A nonzero byte means true.
     */
    protected Note(Parcel in) {
        this.praiseCount = in.readInt();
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
        this.id = in.readString();
        this.viewCount = in.readInt();
        this.memberNickname = in.readString();
        this.favorite = in.readByte() != 0;
        this.favoriteCount = in.readInt();
        this.memberAuthStatus = in.readInt();
        this.memberId = in.readString();
    }

    /**
     * Android rebuilds notes through this field; newArray's array starts with every slot null.
     */
    public static final Parcelable.Creator<Note> CREATOR = new Parcelable.Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel source) {
            return new Note(source);
        }

        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };
}
