// Stand-in for Matisse's IncapableCause (Matisse is not served on Maven Central): why a Filter rejects an item.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    private final String message;

    public IncapableCause(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
