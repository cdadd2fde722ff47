/*
 * Runs the note editor's two server actions, saving a note and uploading an image. Each goes
 * through its own LockLiveData, whose lock method runs the repository call. The editor fragment
 * observes lockSave and lockUpload for loading, success and error states.
 */
package com.mivanix.mall.user.ui.note.editor;

import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.user.repository.UserRepository;
import com.mivanix.mall.vo.ImageReceipt;

import javax.inject.Inject;

public class EditorViewModel extends ViewModel {

  private final UserRepository userRepository;

  private final GlobalRepository globalRepository;

  LockLiveData<ImageReceipt> lockUpload;

  LockLiveData<Boolean> lockSave;

  @Inject
  public EditorViewModel(UserRepository userRepository,
                         GlobalRepository globalRepository) {
    this.userRepository = userRepository;
    this.globalRepository = globalRepository;

    lockUpload = new LockLiveData<>();
    lockSave = new LockLiveData<>();
  }

  /**
   * Takes the cover first but passes it second to savePost, which expects title, cover, content.
   */
  public void saveNote(String cover, String title, String content) {
    lockSave.lock(() -> userRepository.savePost(title, cover, content));
  }

  public void uploadImage(ImageReceipt receipt) {
    lockUpload.lock(() -> globalRepository.uploadImage(receipt));
  }
}
