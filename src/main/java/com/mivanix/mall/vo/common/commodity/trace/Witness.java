/*
 * Plain data holder for one prover in a trace: identity, phone, relationship key and name,
 * statement and creation time.
 */
package com.mivanix.mall.vo.common.commodity.trace;

public class Witness {
    public String phone;
    public String proverAvatar;
    public String proverId;
    public long createTime;
    public int relationshipKey;
    public String proverName;
    public String proveContent;
    public String relationshipName;
}
