/*
 * Contact list adapter with two modes fixed at construction. Without multiSelect, tapping a row
 * opens the contact's "user"/"portrait" route. With multiSelect, each row shows a checkbox whose
 * clicks write Contact.checked, adjust checkedCount and notify the ContactAdapterEvent. The
 * selection lives on the Contact objects themselves, so filter and filterId read it back from
 * items, and onBindData restores each checkbox when a row is rebound.
 */
package com.mivanix.mall.im.ui.tribe;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.ContactItemBinding;
import com.mivanix.mall.im.domain.Contact;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.widget.DataAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends DataAdapter<Contact, ContactItemBinding> {
    private boolean multiSelect;
    public ContactAdapterEvent event;
    public MemberAdapter(DataBindingComponent dataBindingComponent,boolean multiSelect, ContactAdapterEvent event) {
        super(dataBindingComponent);
        this.multiSelect = multiSelect;
        this.event = event;
    }

    @Override
    protected int getLayoutResId(int position) {
        return R.layout.contact_item;
    }

    /**
     * Running tally changed only by checkbox clicks; contacts that are already checked when the
     * list is set are not counted.
     */
    public int checkedCount ;

    @Override
    public void onCreatedDataBinding(ContactItemBinding binding, int viewType) {
        if (!multiSelect) {
            binding.background.setOnClickListener(v -> {
                Contact contact = binding.getContact();
                if(contact != null){
                    RouteManager.getInstance()
                            .build("user", "portrait")
                            .putString("imUsername", contact.userName)
                            .navigation();

                }
            });
        } else {
            binding.checkbox.setOnClickListener(v -> {
                Contact contact = binding.getContact();
                // Without an event listener, the click changes neither the contact nor the count.
                if(contact != null && event != null){
                    contact.checked = binding.checkbox.isChecked();
                    if(contact.checked){
                        checkedCount++;
                    }else {
                        checkedCount--;
                    }
                    // The position argument is always -1 here.
                    event.onItemChecked(contact,-1);
                }
            });
        }
    }


    /**
     * Returns the checked contacts in list order, or an empty list when none are checked.
     */
    public List<Contact> filter(){
        List<Contact> contacts = new ArrayList<>();
        for(Contact contact: items){
            if(contact.checked){
                contacts.add(contact);
            }
        }
        return contacts;
    }

    public ArrayList<String> filterId(){
        ArrayList<String> memberIds = new ArrayList<>();
        for(Contact contact: items){
            if(contact.checked){
                memberIds.add(contact.userName);
            }
        }
        return memberIds;
    }


    @Override
    protected void onBindData(ContactItemBinding binding, Contact contact, int i) {
        // Shows the letter header only on the first row of each letter run; e.g. rows A, A, B show
        // headers at positions 0 and 2.
        if (i != 0 && items.get(i - 1).letter.equals(contact.letter)) {
            binding.index.setVisibility(View.GONE);
        } else {
            binding.index.setVisibility(View.VISIBLE);
        }
        // In multi-select mode the row background is disabled so only the checkbox takes clicks;
        // contacts marked unable get a disabled checkbox.
        binding.background.setEnabled(!multiSelect);
        binding.checkbox.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        binding.checkbox.setChecked(contact.checked);
        binding.checkbox.setEnabled(!contact.unable);
        binding.setContact(contact);
    }


    public interface ContactAdapterEvent{
        void onItemChecked(Contact contact,int position);
    }

}
