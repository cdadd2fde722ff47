/*
 * Adapter for audio media rows with checkboxes. It caps how many can be selected, keeps a running
 * count and reports it to a consumer after each change.
 */
package com.mivanix.mall.ui;

import android.databinding.DataBindingComponent;
import android.widget.Toast;

import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.AudioMediaItemBinding;
import com.mivanix.mall.function.Consumer;
import com.mivanix.mall.vo.MediaFile;
import com.mivanix.mall.widget.DataAdapter;

public class AudioMediaAdapter extends DataAdapter<MediaFile,AudioMediaItemBinding> {
    public final int maxSelect;
    public int selectCount;
    Consumer<Integer> consumer;

    public AudioMediaAdapter(DataBindingComponent databindingcomponent, int max, Consumer<Integer> consumer) {
        super(databindingcomponent);
        maxSelect=max;
        this.consumer=consumer;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.audio_media_item;
    }

    @Override
    public void onCreatedDataBinding(AudioMediaItemBinding binding, int position) {
        binding.checkbox.setOnClickListener(v->{
            MediaFile file= binding.getMedia();
            if(file!=null){
                // At the cap, checking another item is undone and a toast is shown, while
                // unchecking still works. With maxSelect 3 and selectCount 3, tapping an unchecked
                // item leaves the count at 3.
                if(selectCount==maxSelect&&!file.checked){
                   binding.checkbox.setChecked(false);
                    Toast.makeText(v.getContext(), "最多支持"+maxSelect+"个文件", Toast.LENGTH_SHORT).show();
                    return;
                }
                // XOR with true flips the flag, and the count follows it; for example, 2 becomes 3
                // on a new check and is then sent to the consumer.
                file.checked^=true;
                if(file.checked)selectCount++;
                else selectCount--;
                consumer.accept(selectCount);
            }
        });


    }

    @Override
    protected void onBindData(AudioMediaItemBinding binding, MediaFile media, int position) {
        binding.setMedia(media);
    }
}
