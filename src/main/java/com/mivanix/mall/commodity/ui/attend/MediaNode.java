/*
 * Mutable record for one media item on its way to the server. type picks the upload MIME type, and
 * AttendViewModel rewrites status, filePath and remotePath as it compresses and uploads. The
 * remaining fields are set by callers and not read by AttendViewModel.
 */
package com.mivanix.mall.commodity.ui.attend;

import com.mivanix.mall.commodity.vo.FileStatus;

public class MediaNode{
    public int type;
    public FileStatus status;
    public String filePath;
    public String remotePath;
    public String songName;

    public String imagePath;

    public int uploadMediaImageRes;
    public String uploadMediaText;
    public String uploadMediaTip;

    public MediaNode(int type) {
        this.type = type;
    }

    public MediaNode(int type, int uploadMediaImageRes, String uploadMediaText, String uploadMediaTip) {
        this.type = type;
        this.uploadMediaImageRes = uploadMediaImageRes;
        this.uploadMediaText = uploadMediaText;
        this.uploadMediaTip = uploadMediaTip;
    }
}
