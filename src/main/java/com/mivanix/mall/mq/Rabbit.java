/*
 * Defines observer, which takes a LifecycleOwner and has an empty body.
 */
package com.mivanix.mall.mq;

import android.arch.lifecycle.LifecycleOwner;

public class Rabbit {

    public void observer(LifecycleOwner owner){
    }
}
