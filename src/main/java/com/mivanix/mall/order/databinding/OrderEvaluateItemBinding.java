/*
 * Binds one OrderEvaluate to an item view with a picture, a title, an editable comment field and a
 * rating bar. An upload RecyclerView and a divider are only exposed, never bound. A caller passes
 * the item through setEvaluate or setVariable, which store it, set a dirty bit and schedule a
 * rebind. executeBindings later reads the comment, the star value and the product fields and
 * pushes them into the views. Image loading goes through FragmentBindingAdapters from the
 * DataBindingComponent. Values flow only from the object into the views; edits in the text field
 * or rating bar are not read back here.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mivanix.mall.binding.FragmentBindingAdapters;

public class OrderEvaluateItemBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only line2 and upload_recycler are looked up by id, at slots 5 and 6. Slots 1 to 4 carry
     * binding expressions and are found through their tags, which is why the constructor clears
     * those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.EditText content;
    public final android.view.View line2;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.RatingBar rating;
    public final android.widget.ImageView skuPic;
    public final android.widget.TextView skuTitle;
    public final android.support.v7.widget.RecyclerView uploadRecycler;
    @Nullable
    private com.mivanix.mall.order.vo.OrderEvaluate mEvaluate;
    /**
     * Bit 0x1 means mEvaluate changed and bit 0x2 means invalidate all. The initial -1 keeps
     * hasPendingBindings true until the first rebind.
     */
    private long mDirtyFlags = -1;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivanix.mall.order.R.id.line2, 5);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.upload_recycler, 6);
    }
    
    public OrderEvaluateItemBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        super(bindingComponent, root, 0);
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Fails at construction, not at the first rebind, when no usable binding component was
        // given, because executeBindings calls getFragmentBindingAdapters on it.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.content = (android.widget.EditText) bindings[3];
        this.content.setTag((java.lang.Object) null);
        this.line2 = (android.view.View) bindings[5];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag((java.lang.Object) null);
        this.rating = (android.widget.RatingBar) bindings[4];
        this.rating.setTag((java.lang.Object) null);
        this.skuPic = (android.widget.ImageView) bindings[1];
        this.skuPic.setTag((java.lang.Object) null);
        this.skuTitle = (android.widget.TextView) bindings[2];
        this.skuTitle.setTag((java.lang.Object) null);
        this.uploadRecycler = (android.support.v7.widget.RecyclerView) bindings[6];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setEvaluate also passes to notifyPropertyChanged is accepted. A value
        // of another type throws ClassCastException on the cast. Any other id returns false and
        // changes nothing.
        if (33 == variableId) {
            setEvaluate((com.mivanix.mall.order.vo.OrderEvaluate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvaluate(@Nullable com.mivanix.mall.order.vo.OrderEvaluate Evaluate) {
        this.mEvaluate = Evaluate;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit, so 0x1 and 0x2 can both be set when the
            // rebind runs.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public com.mivanix.mall.order.vo.OrderEvaluate getEvaluate() {
        return mEvaluate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setEvaluate arriving while the views
        // are written sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivanix.mall.order.vo.OrderEvaluate evaluate = mEvaluate;
        java.lang.String evaluateProductProductSkuDetail = null;
        java.lang.String evaluateComment = null;
        com.mivanix.mall.vo.common.OrderProduct evaluateProduct = null;
        float evaluateStar = 0;
        java.lang.String evaluateProductImageUrl = null;

        // Mask 0x3 covers both bits, so a new evaluate and invalidateAll lead to the same full
        // refresh. For example, right after construction the flags are 0x2, 0x2 & 0x3 = 2, and the
        // views are bound while mEvaluate is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null evaluate leaves the comment, sku detail and image URL null and the star
                // at 0. A non-null evaluate with a null product still binds its comment and star
                // but leaves the product fields null.
                if (evaluate != null) {
                    // read evaluate.product
                    evaluateProduct = evaluate.product;
                    // read evaluate.comment
                    evaluateComment = evaluate.comment;
                    // read evaluate.star
                    evaluateStar = evaluate.star;
                }


                if (evaluateProduct != null) {
                    // read evaluate.product.productSkuDetail
                    evaluateProductProductSkuDetail = evaluateProduct.productSkuDetail;
                    // read evaluate.product.imageUrl
                    evaluateProductImageUrl = evaluateProduct.imageUrl;
                }
        }
        // The flag test repeats the one above, so the views are written only when the values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, evaluateComment);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, evaluateStar);
            // skuPic is loaded through the component's bindImage with the raw URL, which may be
            // null. skuTitle shows the product's sku detail text, not a title field.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.skuPic, evaluateProductImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skuTitle, evaluateProductProductSkuDetail);
        }
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderEvaluateItemBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderEvaluateItemBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates order_evaluate_item from the app module's R and creates this
        // binding for it.
        return android.databinding.DataBindingUtil.<OrderEvaluateItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.order_evaluate_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderEvaluateItemBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderEvaluateItemBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.order_evaluate_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderEvaluateItemBinding bind(@NonNull final android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderEvaluateItemBinding bind(@NonNull final android.view.View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. Any other view, including one already bound
        // whose tag the constructor cleared, makes this throw with the tag it found.
        if (!"layout/order_evaluate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.mivanix.mall.order.databinding.OrderEvaluateItemBinding(bindingComponent, view);
    }
   /* flag mapping
        flag 0 (0x1L): evaluate
        flag 1 (0x2L): null
    flag mapping end*/
}
