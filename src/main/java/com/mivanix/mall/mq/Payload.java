/*
 * Declares an empty abstract base type for payloads, with no members.
 */
package com.mivanix.mall.mq;

public abstract class Payload {
}
