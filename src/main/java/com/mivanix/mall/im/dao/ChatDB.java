/*
 * Room database declaring four entity tables at schema version 1, exposing DAOs for drafts and
 * contacts; ContactDao also reaches the recommendation and verification tables.
 */
package com.mivanix.mall.im.dao;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.mivanix.mall.im.domain.Contact;
import com.mivanix.mall.im.domain.Draft;
import com.mivanix.mall.im.domain.RecommendFriend;
import com.mivanix.mall.im.domain.VerificationMessage;

@Database(entities = {Draft.class, Contact.class, RecommendFriend.class, VerificationMessage.class}, version = 1)
public abstract class ChatDB extends RoomDatabase {

    public abstract DraftDao draftDao();

    public abstract ContactDao contactDao();

}
