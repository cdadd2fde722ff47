/*
 * Supplier that holds a ChatRepository and, each time get() is called, returns the result of
 * chatRepository.tribes(), typed only as Object.
 */
package com.mivanix.mall.im.ui.tribe;

import com.mivanix.mall.function.Supplier;
import com.mivanix.mall.im.repository.ChatRepository;

final class TribeViewModel$$Lambda$2 implements Supplier {
  private final ChatRepository chatRepository;

  private TribeViewModel$$Lambda$2(ChatRepository chatRepository) {
    this.chatRepository = chatRepository;
  }

  /**
   * Each call makes a new instance bound to the given repository.
   */
  static Supplier get$Lambda(ChatRepository chatRepository) {
    return new TribeViewModel$$Lambda$2(chatRepository);
  }

  @Override
  public Object get() {
    return this.chatRepository.tribes();
  }
}
