/*
 * An empty activity that runs only the framework's onCreate and sets no content view.
 */
package com.mivanix.mall.app.test;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
