/*
 * Describes a customer-service contact: its id, its working-time bounds as long values and its
 * linked IM user, with a toString that prints all four fields.
 */
package com.mivanix.mall.vo.common;

import com.mivanix.mall.vo.ImUser;

public class CustomerService {
    public String id;
    public long workTimeStart;
    public long workTimeEnd;
    public ImUser imUserInfo;

    @Override
    public String toString() {
        return "CustomerService{" +
                "id='" + id + '\'' +
                ", workTimeStart=" + workTimeStart +
                ", workTimeEnd=" + workTimeEnd +
                ", imUserInfo=" + imUserInfo +
                '}';
    }
}
