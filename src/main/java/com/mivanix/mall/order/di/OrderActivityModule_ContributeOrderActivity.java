/*
 * Wires OrderActivity into Dagger's Android injection. A subcomponent built for OrderActivity
 * includes OrderFragmentBuildersModule, and its Builder is entered into the activity injector map.
 * An injection request for an OrderActivity therefore finds that builder, builds the subcomponent
 * and fills the activity's @Inject members.
 */
package com.mivanix.mall.order.di;

import android.app.Activity;

import com.mivanix.mall.order.OrderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OrderActivityModule_ContributeOrderActivity.OrderActivitySubcomponent.class)
public abstract class OrderActivityModule_ContributeOrderActivity {
  /**
   * Private constructor, since the class only carries binding declarations and is never
   * instantiated.
   */
  private OrderActivityModule_ContributeOrderActivity() {}

  /**
   * Map entry keyed by OrderActivity.class; a second entry with the same key anywhere in the graph
   * makes Dagger fail at compile time.
   */
  @Binds
  @IntoMap
  @ActivityKey(OrderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OrderActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          OrderFragmentBuildersModule.class
      }
  )
  public interface OrderActivitySubcomponent extends AndroidInjector<OrderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderActivity> {
    }
  }
}
