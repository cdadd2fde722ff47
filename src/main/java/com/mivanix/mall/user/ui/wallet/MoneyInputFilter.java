package com.mivanix.mall.user.ui.wallet;

import android.text.InputFilter;
import android.text.Spanned;

public class MoneyInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Typing "." into an empty field yields "0.".
        if(source.equals(".") && dest.toString().length() == 0){
            return "0.";
        }
        if(dest.toString().contains(".")){
            int index = dest.toString().indexOf(".");
            String mValue = dest.toString().substring(index);
            // The substring includes the dot, so length 3 means two decimals already, e.g. ".25";
            // further insertions after the dot are rejected.
            if(mValue.length() == 3 && dstart > index){
                return "";
            }
        }

        return null;
    }
}
