package com.mivanix.mall.domain;

import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

/**
 * One row of the preinstalled region tree in reserve.db: country, province, city or district.
 * Children point at their parent through pid. code and adcode are the administrative (AMap) codes,
 * whose suffix tells the level: "xx0000" a province, "xxxx00" a city, anything else a district.
 */
@Entity(tableName = "system_region", primaryKeys = {"id"})
public class SystemRegion {
    @NonNull
    public final String id;
    /** Standard full name, e.g. 广东省. */
    public final String norm;
    /** Name shown in the area picker, e.g. 广东. */
    public final String alias;
    /** Initial letter of the pinyin name. */
    public final String letter;
    public final String code;
    /** id of the parent region. */
    public final String pid;
    /** Name AMap uses for the region. */
    public final String aname;
    /** AMap adcode, the key of the location lookup. */
    public final String adcode;
    /** AMap citycode (telephone area code). */
    public final String citycode;

    public SystemRegion(@NonNull String id, String norm, String alias, String letter, String code, String pid,
                        String aname, String adcode, String citycode) {
        this.id = id;
        this.norm = norm;
        this.alias = alias;
        this.letter = letter;
        this.code = code;
        this.pid = pid;
        this.aname = aname;
        this.adcode = adcode;
        this.citycode = citycode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SystemRegion that = (SystemRegion) o;
        return id.equals(that.id)
                && eq(norm, that.norm) && eq(alias, that.alias) && eq(letter, that.letter)
                && eq(code, that.code) && eq(pid, that.pid) && eq(aname, that.aname)
                && eq(adcode, that.adcode) && eq(citycode, that.citycode);
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
