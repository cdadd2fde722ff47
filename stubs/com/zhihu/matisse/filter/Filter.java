// Stand-in for Matisse's Filter (Matisse is not served on Maven Central): base class of the app's selection filters.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    /** One kilo: 5 * K * K is five megabytes. */
    public static final int K = 1024;

    /** The mime types this filter looks at. */
    protected abstract Set<MimeType> constraintTypes();

    /** Returns null to accept the item, or the cause to reject it. */
    public abstract IncapableCause filter(Context context, Item item);
}
