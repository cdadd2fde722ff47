/*
 * Installs MoneyInputFilter on an EditText and edits it through getText(), so each append or
 * insert passes through the filter as typing would. The text is checked after every step.
 */
package com.mivanix.mall.user;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import com.mivanix.mall.user.ui.wallet.MoneyInputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The money fields of the wallet dialogs: typing is filtered to at most two decimals. */
@RunWith(RobolectricTestRunner.class)
public class MoneyInputFilterTest {

    @Test
    public void leadingDotBecomesZeroAndOnlyTwoDecimalsAreTaken() {
        EditText money = new EditText(RuntimeEnvironment.getApplication());
        money.setFilters(new InputFilter[]{new MoneyInputFilter()});

        // When the field is empty, a lone dot is turned into 0. by the filter.
        money.getText().append(".");
        assertEquals("0.", money.getText().toString());
        money.getText().append("2");
        money.getText().append("5");
        assertEquals("second decimal accepted", "0.25", money.getText().toString());
        // With two digits already after the dot, a third digit is dropped.
        money.getText().append("9");
        assertEquals("third decimal refused", "0.25", money.getText().toString());
        // The two-decimal limit applies only after the dot, so inserting 1 at position 0 gives
        // 10.25.
        money.getText().insert(0, "1");
        assertEquals("the whole part stays editable", "10.25", money.getText().toString());

        // setText replaces the whole content, and the dot typed after 12 is kept as it is, giving
        // 12.5.
        money.setText("12");
        money.getText().append(".");
        money.getText().append("5");
        assertEquals("a dot after digits stays a dot", "12.5", money.getText().toString());
    }
}
