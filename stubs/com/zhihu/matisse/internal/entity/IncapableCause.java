// Stand-in for Matisse's IncapableCause (Matisse is not served on Maven Central): why a Filter rejects an item (the message is not kept: nothing reads it).
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public IncapableCause(String message) {
    }
}
