// Stand-in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding is not served on Maven Central).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
