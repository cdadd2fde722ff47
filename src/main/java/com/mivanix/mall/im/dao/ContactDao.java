/*
 * Room data access for the contact list, recommended friends and friend-verification messages:
 * whole-table reads, REPLACE inserts keyed on each table's primary key, and deletes or status
 * updates by id or username.
 */
package com.mivanix.mall.im.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.mivanix.mall.im.domain.Contact;
import com.mivanix.mall.im.domain.RecommendFriend;
import com.mivanix.mall.im.domain.VerificationMessage;

import java.util.List;

@Dao
public interface ContactDao {

    @Query("select * from contact")
    List<Contact> findAll();

    @Query("select * from recommendFriend")
    List<RecommendFriend> findAllRecommendFriend();


    /**
     * REPLACE overwrites a stored row with the same id instead of failing, so saving a fetched
     * list again refreshes it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveContacts(List<Contact> contacts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveRecommmendFriends(List<RecommendFriend> friends);

    @Query("delete from contact where id = :id")
    void removeContact(String id);

    @Query("select * from verificationMessage")
    List<VerificationMessage> findAllVerificationMessage();


    /**
     * Returns how many messages have the given status, or 0 when none match.
     */
    @Query("select count(*) from verificationMessage where status=:status")
    int verificationMessageCount(int status);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveVerificationMessage(VerificationMessage verificationMessage);

    /**
     * username is the table's primary key, so at most one row changes.
     */
    @Query("update  verificationMessage set status=:status where username=:username")
    void updateVerificationStatus(int status,String username);

    @Query("delete from contact where id in (:ids)")
    void removeBatchContact(String ids);
    @Query("delete from verificationmessage")
    void truncateVerificationMessage();

    @Query("delete from verificationmessage where username=:username")
    void deleteVerificationMessage(String username);
}
