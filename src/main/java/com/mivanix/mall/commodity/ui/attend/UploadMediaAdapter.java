/*
 * Keeps the tiles of one upload grid for a single media kind (image, video or audio), with an add
 * tile placed after the chosen files. New files go in at the front, so the add tile stays last.
 * When a batch would pass the limit, checkSize takes the add tile out and keeps it in
 * droppedUpload, and removeItem puts it back once a file is cleared. Taps on the add tile, and
 * retry taps on files whose status code is 7, are passed to the OnInteractiveListener. The node
 * type is also the view type, so the view type, layout and binding class always match.
 */
package com.mivanix.mall.commodity.ui.attend;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.MediaAudioBinding;
import com.mivanix.mall.commodity.databinding.MediaImageBinding;
import com.mivanix.mall.commodity.databinding.MediaVideoBinding;
import com.mivanix.mall.commodity.databinding.UploadMediaBinding;
import com.mivanix.mall.commodity.vo.FileStatus;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.widget.AbstractDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class UploadMediaAdapter extends AbstractDataAdapter implements View.OnClickListener {

    /**
     * Callbacks to the host: uploadFile asks it to pick more files of the adapter's kind, and
     * retryUpload asks it to send a failed node again.
     */
    public interface OnInteractiveListener {
        void uploadFile(int mediaType);

        void retryUpload(MediaNode node);
    }

    /**
     * These values are both the node types and the RecyclerView view types.
     */
    public static final int IMAGE = 3;
    public static final int VIDEO = 4;
    public static final int AUDIO = 5;
    public static final int UPLOAD = 9;

    /**
     * The kind picked at construction, used for the add tile, new nodes and uploadFile.
     */
    private final int mediaType;
    /**
     * This is 8 for images and 4 for video or audio. For any other mediaType it stays 0 and no add
     * tile is created.
     */
    private int maxSelect;

    final OnInteractiveListener listener;

    /**
     * The tiles in display order, with the add tile last while it is present.
     */
    List<MediaNode> nodes;

    /** The upload tile while a full list has dropped it. */
    private MediaNode droppedUpload;

    public UploadMediaAdapter(DataBindingComponent dataBindingComponent, int mediaType, OnInteractiveListener _listener) {
        super(dataBindingComponent);
        this.mediaType = mediaType;
        this.listener = _listener;
        nodes = new ArrayList<>();
        switch (mediaType) {
            case IMAGE:
                maxSelect = 8;
                // The add tile is the first node, and front insertions later keep it at the end.
                nodes.add(new MediaNode(UPLOAD, R.drawable.ic_upload_image, "添加图片", "(*1MB以内)"));
                break;
            case VIDEO:
                maxSelect = 4;
                nodes.add(new MediaNode(UPLOAD, R.drawable.ic_upload_video, "添加视频", "(*20MB以内)"));
                break;
            case AUDIO:
                maxSelect = 4;
                nodes.add(new MediaNode(UPLOAD, R.drawable.ic_upload_audio, "添加音频", "(*20MB以内)"));
                break;
        }
    }

    /**
     * The +1 counts the add tile while it is in the list. For images with three files added,
     * nodes.size() is 4, so the result is 8 - 4 + 1 = 5.
     */
    public int getLave() {
        return maxSelect - nodes.size() + 1;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        switch (viewType) {
            case IMAGE:
                return R.layout.media_image;
            case VIDEO:
                return R.layout.media_video;
            case AUDIO:
                return R.layout.media_audio;
            case UPLOAD:
                return R.layout.upload_media;
        }
        // An unknown view type gets layout id 0.
        return 0;
    }

    /**
     * This is registered only on the add tile's root view, so the request always carries the
     * adapter's own kind.
     */
    @Override
    public void onClick(View v) {
        listener.uploadFile(mediaType);
    }



    /**
     * Finds the node by reference, not by equals. Only the first match is removed, and an unknown
     * node leaves the list unchanged.
     */
    private void removeItem(MediaNode node) {
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            if (node == nodes.get(i)) {
                nodes.remove(i);
                notifyItemRemoved(i);
                // A freed slot brings the dropped upload tile back at the end.
                if (droppedUpload != null) {
                    nodes.add(droppedUpload);
                    notifyItemInserted(nodes.size() - 1);
                    droppedUpload = null;
                }
                break;
            }
        }
    }

    @Override
    public void onCreatedDataBinding(ViewDataBinding binding, int viewType) {
        // Sizes each tile as a square, one third of the screen width less 16dp on each side, then
        // less 4dp twice. If screenWidth is 1080, dp2px(16) is 48 and dp2px(4) is 12, then (1080 -
        // 96) / 3 = 328 and 328 - 24 = 304.
        int length = (MathUtils.screenWidth - MathUtils.dp2px(16) * 2) / 3;
        length = length - MathUtils.dp2px(4) - MathUtils.dp2px(4);
        View itemView = binding.getRoot();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = length;
        layoutParams.height = length;
        itemView.setLayoutParams(layoutParams);

        switch (viewType) {
            case UPLOAD:
                UploadMediaBinding uploadMediaBinding = (UploadMediaBinding) binding;
                uploadMediaBinding.getRoot().setOnClickListener(this);
                break;
            case IMAGE:
                final MediaImageBinding imageBinding = (MediaImageBinding) binding;
                // The listeners read the node from the binding at tap time, so a recycled holder
                // acts on the node it shows now.
                imageBinding.clear.setOnClickListener(view -> {
                    MediaNode node = imageBinding.getNode();
                    if (node != null) {
                        removeItem(node);
                    }
                });
                imageBinding.uploadStatus.setOnClickListener(view -> {
                    MediaNode node = imageBinding.getNode();
                    // Only a node whose status code is 7 can be retried. Its status is reset and
                    // its row redrawn before the host is told.
                    if (node != null && node.status!=null && node.status.status == 7) {
                        node.status = FileStatus.retry();
                        notifyChangeWithPtr(node);
                        listener.retryUpload(node);
                    }
                });
                break;
            case VIDEO:
                final MediaVideoBinding videoBinding = (MediaVideoBinding) binding;
                videoBinding.clear.setOnClickListener(view -> {
                    MediaNode node = videoBinding.getNode();
                    if (node != null) {
                        removeItem(node);
                    }
                });
                videoBinding.uploadStatus.setOnClickListener(view -> {
                    MediaNode node = videoBinding.getNode();
                    if (node != null && node.status!=null && node.status.status == 7) {
                        node.status = FileStatus.retry();
                        notifyChangeWithPtr(node);
                        listener.retryUpload(node);
                    }
                });
                break;
            case AUDIO:
                final MediaAudioBinding audioBinding = (MediaAudioBinding) binding;
                audioBinding.clear.setOnClickListener(view -> {
                    MediaNode node = audioBinding.getNode();
                    if (node != null) {
                        removeItem(node);
                    }
                });
                audioBinding.uploadStatus.setOnClickListener(view -> {
                    MediaNode node = audioBinding.getNode();
                    if (node != null && node.status!=null && node.status.status == 7) {
                        node.status = FileStatus.retry();
                        notifyChangeWithPtr(node);
                        listener.retryUpload(node);
                    }
                });
                break;

        }

    }

    /**
     * hasAdd - 1 is the last position, which holds the add tile while it is present. Example: with
     * images, five files plus the tile give hasAdd 6. Adding 3 gives 9 > 8, so the tile is
     * dropped, while adding 2 gives 8 and keeps it.
     */
    private void checkSize(int needAdd, int hasAdd) {
        // 如果添加的数量超过设定的数量
        if (needAdd + hasAdd > maxSelect) {
            droppedUpload = nodes.remove(hasAdd - 1);
            notifyItemRemoved(hasAdd - 1);
        }
    }

    /**
     * Each path is inserted at index 0, so input [a, b] shows as b, a ahead of older tiles. The
     * returned list keeps input order, and checkSize runs first so its removal is notified before
     * the insert.
     */
    public List<MediaNode> addImage(@NonNull List<String> imagePaths) {
        int s = imagePaths.size();
        checkSize(s, nodes.size());
        MediaNode node;
        List<MediaNode> temp = new ArrayList<>();
        for (String s1 : imagePaths) {
            node = new MediaNode(mediaType);
            node.imagePath = s1;
            node.filePath = s1;
            temp.add(node);
            nodes.add(0, node);
        }
        notifyItemRangeInserted(0, s);
        return temp;
    }

    public List<MediaNode> addVideo(@NonNull List<String> videoFilePaths, @NonNull List<String> imagePaths) {
        int s = videoFilePaths.size();
        checkSize(s, nodes.size());
        // Thumbnails are set only when both lists are the same length. Otherwise no video node
        // gets an imagePath.
        boolean addImage = (videoFilePaths.size() == imagePaths.size());

        MediaNode node;
        List<MediaNode> temp = new ArrayList<>();
        int len = videoFilePaths.size();
        for (int i = 0; i < len; i++) {
            node = new MediaNode(mediaType);
            node.filePath = videoFilePaths.get(i);
            if (addImage)
                node.imagePath = imagePaths.get(i);
            temp.add(node);
            nodes.add(0, node);
        }
        notifyItemRangeInserted(0, s);
        return temp;
    }

    /**
     * Adds audio nodes at the front in reverse input order, like addImage, and returns them in
     * input order.
     */
    public List<MediaNode> addAudio(@NonNull List<String> audioFilePath) {
        int s = audioFilePath.size();
        checkSize(s, nodes.size());
        MediaNode node;
        List<MediaNode> temp = new ArrayList<>();
        for (String s1 : audioFilePath) {
            node = new MediaNode(mediaType);
            node.filePath = s1;
            // songName is the text between the last '/' and the last '.'. Example:
            // "/music/song.mp3" gives "song". Without a '/' followed by a '.', songName is not set.
            int start = s1.lastIndexOf("/");
            int end = s1.lastIndexOf(".");
            if (start != -1 && end > start)
                node.songName = s1.substring(start + 1, end);
            node.filePath = s1;
            temp.add(node);
            nodes.add(0, node);
        }
        notifyItemRangeInserted(0, s);
        return temp;
    }

    /**
     * Redraws the row holding this exact node instance. A node no longer in the list causes no
     * refresh.
     */
    public void notifyChangeWithPtr(MediaNode node) {
        int s = nodes.size();
        for (int i = 0; i < s; i++) {
            if (node == nodes.get(i)) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * node.status is read with no null check, so a bound file node must carry a status. Status
     * code 3 hides the text, and every other code shows its message.
     */
    private void setUploadStatus(TextView textView, MediaNode node) {
        if (node != null) {
            textView.setText(node.status.msg);
            if (node.status.status == 3) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onBindData(ViewDataBinding binding, int position) {
        // The switch on node.type matches getItemViewType, so each cast fits the binding made for
        // that layout.
        MediaNode node = nodes.get(position);
        switch (node.type) {
            case UPLOAD:
                UploadMediaBinding uploadMediaBinding = (UploadMediaBinding) binding;
                uploadMediaBinding.setNode(node);
                break;
            case IMAGE:
                MediaImageBinding imageBinding = (MediaImageBinding) binding;
                imageBinding.setNode(node);
                setUploadStatus(imageBinding.uploadStatus, node);
                break;
            case VIDEO:
                MediaVideoBinding videoBinding = (MediaVideoBinding) binding;
                videoBinding.setNode(node);
                setUploadStatus(videoBinding.uploadStatus, node);
                break;
            case AUDIO:
                MediaAudioBinding audioBinding = (MediaAudioBinding) binding;
                audioBinding.setNode(node);
                setUploadStatus(audioBinding.uploadStatus, node);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = nodes.get(position).type;
        return type;
    }
}
