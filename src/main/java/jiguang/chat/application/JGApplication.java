package jiguang.chat.application;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide IM chat state. Keys are group ids: a group is marked when a message in it mentions
 * the logged-in user (isAtMe) or everyone (isAtall); opening the group's chat clears the marks.
 * IM events write these on the posting thread, so the maps are concurrent.
 */
public final class JGApplication {
    public static final Map<Long, Boolean> isAtMe = new ConcurrentHashMap<>();
    public static final Map<Long, Boolean> isAtall = new ConcurrentHashMap<>();

    private JGApplication() {
    }
}
