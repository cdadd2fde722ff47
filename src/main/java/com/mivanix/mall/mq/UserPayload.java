/*
 * Extends Payload without adding any fields or methods of its own.
 */
package com.mivanix.mall.mq;

public class UserPayload extends Payload {
}
