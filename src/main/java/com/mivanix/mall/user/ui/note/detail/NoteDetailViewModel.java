/*
 * Holds the state for the note detail screen, with one LiveData each for the loaded note, like and
 * favorite actions, report, delete, comment praise, posting a comment, the paged comment list and
 * image uploads. Most requests hand a supplier of the BlogRepository call to a LockLiveData.
 * Actions instead go through actionResult, a mediator that gains a new source on each call. Paging
 * works by pushing PageQuery values into commentTrigger, which commentResult maps onto
 * BlogRepository.noteComments.
 */
package com.mivanix.mall.user.ui.note.detail;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.dto.PathRestful;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.ui.IntervalUpload;
import com.mivanix.mall.user.repository.BlogRepository;
import com.mivanix.mall.user.vo.NoteComment;
import com.mivanix.mall.user.vo.NoteDetail;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.Status;

import java.util.List;

import javax.inject.Inject;

public class NoteDetailViewModel extends ViewModel {
    private final MutableLiveData<PageQuery<String>> commentTrigger = new MutableLiveData<>();
    final PageLiveData<NoteComment> commentResult = new PageLiveData<>();
    /**
     * Public mediator for like and favorite requests; several requests can be attached at once,
     * and every value any of them emits is forwarded.
     */
    public final MediatorLiveData<Resource<PathRestful>> actionResult=new MediatorLiveData<>();
    final BlogRepository blogRepository;
    final LockLiveData<NoteDetail> noteResult;
    final LockLiveData<Boolean> talkResult;
    final LockLiveData<PathRestful> reportResult;
    final LockLiveData<PathRestful> deleteResult;
    IntervalUpload intervalUpload;
    final MediatorLiveData<Resource<List<ImageReceipt>>> imageMediator;
    final LockLiveData<AdapterReceipt<NoteComment>> praiseCommentResult;

    @Inject
    public NoteDetailViewModel(BlogRepository blogRepository, GlobalRepository repository) {
        this.blogRepository = blogRepository;
        noteResult = new LockLiveData<>();
        talkResult = new LockLiveData<>();
        reportResult = new LockLiveData<>();
        deleteResult = new LockLiveData<>();
        imageMediator = new MediatorLiveData<>();
        // Results of image uploads are delivered through imageMediator.
        intervalUpload = new IntervalUpload(repository, imageMediator);
        // Each new commentTrigger value starts a noteComments request, whose result feeds
        // commentResult.
        commentResult.switchMap(commentTrigger, blogRepository::noteComments);
        praiseCommentResult = new LockLiveData<>();
    }

    public void loadNextComments(String noteId) {
        // The page number comes from commentResult and is paired with the note id in a PageQuery.
        commentResult.loadNext(commentTrigger, pageNum -> PageQuery.create(noteId, pageNum));
    }

    public void praiseComment(AdapterReceipt<NoteComment> adapterReceipt){

        praiseCommentResult.lock(() -> {
            return blogRepository.praiseNoteComment(adapterReceipt);
        });
    }

    public void loadNoteDetail(String postId) {
        noteResult.lock(() -> {
            return blogRepository.noteDetail(postId);
        });
    }

    public void uploadEvaluateImage(List<ImageReceipt> imgs) {
        intervalUpload.upload(imgs);
    }

    public void setNoteAction(String noteId,String action){
        PathRestful pathRestful = new PathRestful(action);
        LiveData<Resource<PathRestful>> source = blogRepository.noteAction(noteId, pathRestful);
        // A source is detached once it reports SUCCESS or ERROR, so finished requests stop being
        // observed. That final value is still passed on, because setValue runs after the removal
        // check.
        actionResult.addSource(source,restfulResource -> {
            if (restfulResource.status == Status.SUCCESS||restfulResource.status== Status.ERROR){
                actionResult.removeSource(source);
            }
            actionResult.setValue(restfulResource);
        });
    }

    public void talk(QueryFormData formData) {
        talkResult.lock(() -> {
            return blogRepository.talk(formData);
        });
    }

    public void report(String noteId,String note){
        reportResult.lock(()->{
            return blogRepository.reportNote(noteId,note);
        });
    }

    public void deleteNote(String noteId) {
        deleteResult.lock(() -> {
            return blogRepository.deleteNote(noteId);
        });
    }

}
