/*
 * Binds Contact rows for the contacts list and shows the letter header only on the first row of
 * each letter group. A click on the id -1 entry goes to the tribeList screen through the
 * ChatController, and a click on any other contact opens that user's portrait.
 */
package com.mivanix.mall.im.ui.contacts;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.ContactItemBinding;
import com.mivanix.mall.im.domain.Contact;
import com.mivanix.mall.im.ui.ChatController;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.widget.DataAdapter;

import java.util.List;

public class ContactAdapter extends DataAdapter<Contact, ContactItemBinding> {

  ChatController chatController;

  public ContactAdapter(final DataBindingComponent dataBindingComponent, ChatController chatController) {
    super(dataBindingComponent);
    this.chatController = chatController;
  }

  @Override
  protected int getLayoutResId(int viewType) {
    return R.layout.contact_item;
  }

  @Override
  public void onCreatedDataBinding(ContactItemBinding binding, int position) {
    // The click reads the contact bound at click time, so a recycled view acts on its current
    // item.
    binding.background.setOnClickListener(view -> {
      Contact contact = binding.getContact();
      if (contact != null) {
        if(contact.id==-1L)
          chatController.to("tribeList");
        else
          RouteManager.getInstance().build("user", "portrait").putString("imUsername", contact.userName).navigation();
      }
    });
  }

  @Override
  protected void onBindData(ContactItemBinding holder, Contact data, int position) {
    // Example: letters A, A, B show headers at rows 0 and 2. Each row is compared only with the
    // one before it, so the list must be sorted by letter to get one header per group.
    if(position==0){
      holder.index.setVisibility(View.VISIBLE);
    }else if(!data.letter.equals(items.get(position-1).letter)){
      holder.index.setVisibility(View.VISIBLE);
    }else{
      holder.index.setVisibility(View.GONE);
    }
    holder.setContact(data);
  }

  @Override
  public void replace(List<Contact> items) {
    super.replace(items);
  }
}
