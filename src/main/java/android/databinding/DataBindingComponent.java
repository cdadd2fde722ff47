/*
 * Supplies the FragmentBindingAdapters instance that data binding's instance binding adapters run
 * on.
 */
package android.databinding;

import com.mivanix.mall.binding.FragmentBindingAdapters;

public interface DataBindingComponent {
    FragmentBindingAdapters getFragmentBindingAdapters();
}
