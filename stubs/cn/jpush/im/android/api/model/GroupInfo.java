// Stand-in for the JMessage IM SDK (not on Maven Central): names a group of the in-memory IM service.
package cn.jpush.im.android.api.model;

public class GroupInfo {
    private final long groupID;

    public GroupInfo(long groupID) {
        this.groupID = groupID;
    }

    public long getGroupID() {
        return groupID;
    }
}
