/*
 * Groups ChatActivityModule and ChatModule so that a component brings in both with one include.
 */
package com.mivanix.mall.im.di;

import dagger.Module;

@Module(includes = {ChatActivityModule.class, ChatModule.class})
public class ChatAssemble {
}
