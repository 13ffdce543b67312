/*
 * Declares the Hilt component tree for the application as abstract classes, one per scope, each
 * paired with a Builder interface and with a builder module that binds that Builder to Hilt's
 * generic builder type. Components are reached downward through builder accessors: SingletonC
 * hands out the retained and service builders, ActivityRetainedC the activity builder, ActivityC
 * the fragment, view and view-model builders, and FragmentC the view-with-fragment builder. The
 * injector interfaces mixed into each class decide which Android classes that scope injects: the
 * application in SingletonC, three activities in ActivityC and the messaging service in ServiceC.
 */
package de.zendenia.tellero.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import de.tellero.feature.widget.di.HiltWorkerFactoryEntryPoint;
import de.tellero.feature.widget.di.WidgetDispatcherEntryPoint;
import de.tellero.feature.widget.redux.IWidgetDispatcher;
import de.tellero.foundation.logging.androidlogger.CkAndroidLogger;
import de.tellero.foundation.logging.androidlogger.di.CkAndroidLoggingHandlerEntryPoint;
import de.zendenia.tellero.app.hilt.HiltWrapper_StoreEntryPoint;
import de.zendenia.tellero.app.inject.HiltWrapper_LegacyGraphEntryPoint;
import de.zendenia.tellero.app.push.CkFirebaseMessagingService_GeneratedInjector;
import de.zendenia.tellero.app.screen.MainActivity_GeneratedInjector;
import de.zendenia.tellero.app.screen.user.oauth.AuthCanceledActivity_GeneratedInjector;
import de.zendenia.tellero.app.screen.user.oauth.AuthCompletedActivity_GeneratedInjector;

import java.util.Map;
import java.util.Set;

public final class CkApplication_HiltComponents {
  private CkApplication_HiltComponents() {
  }

  /**
   * Innermost scope for views inside a fragment; its builder needs the View and is obtained from
   * FragmentC.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment scope, built from ActivityC with the Fragment as its only seed value.
   */
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent {
    interface Builder extends FragmentComponentBuilder {
      FragmentComponent build();

      FragmentComponentBuilder fragment(Fragment fragment);
    }

    /**
     * Factory source that the default view-model factories use for fragments, mirroring the
     * accessor on ActivityC.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
  }

  /**
   * View scope tied directly to the activity, reached through ActivityC rather than through a
   * fragment.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Per-ViewModel scope; its builder takes the SavedStateHandle and the ViewModelLifecycle, and
   * the component itself is the entry point from which HiltViewModelFactory reads its factory
   * maps.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
      ViewModelComponent build();

      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }

    /**
     * Raw maps read by HiltViewModelFactory, one for view models created with assisted injection
     * and one for plain ones.
     */
    public abstract Map getHiltViewModelAssistedMap();

    public abstract Map getHiltViewModelMap();
  }

  /**
   * Activity scope; extending the three activity injector interfaces is what lets this component
   * inject those activities' fields.
   */
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, AuthCanceledActivity_GeneratedInjector, AuthCompletedActivity_GeneratedInjector {
    interface Builder extends ActivityComponentBuilder {
      ActivityComponent build();

      ActivityComponentBuilder activity(Activity activity);
    }

    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Lets HiltViewModelFactory build a ViewModelC for each view model created within this
     * activity.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Raw map consulted when the activity's view-model factory is created, through the entry point
     * interfaces this class implements.
     */
    public abstract Map getViewModelKeys();

    public abstract ViewComponentBuilder viewComponentBuilder();
  }

  /**
   * Scope that outlives configuration changes of one activity; it is seeded with the
   * SavedStateHandleHolder and used to build each ActivityC.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    interface Builder extends ActivityRetainedComponentBuilder {
      ActivityRetainedComponent build();

      ActivityRetainedComponentBuilder savedStateHandleHolder(
          SavedStateHandleHolder savedStateHandleHolder);
    }

    /**
     * Exposes the retained lifecycle through the entry point interface so the component manager
     * can reach it.
     */
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public abstract ActivityComponentBuilder activityComponentBuilder();
  }

  /**
   * Service scope; its injector interface lets it inject the messaging service class.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, CkFirebaseMessagingService_GeneratedInjector {
    interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Application-wide root component. Each overridden accessor implements a method of one of the
   * entry point interfaces it lists, so code outside injection can fetch the logger, widget
   * dispatcher, worker factory and child builders from it.
   */
  public abstract static class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, HiltWorkerFactoryEntryPoint, WidgetDispatcherEntryPoint, CkAndroidLoggingHandlerEntryPoint, CkApplication_GeneratedInjector, HiltWrapper_StoreEntryPoint, HiltWrapper_LegacyGraphEntryPoint {
    @Override
    public abstract CkAndroidLogger ckAndroidLoggingHandler();

    @Override
    public abstract IWidgetDispatcher dispatcher();

    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract HiltWorkerFactory hiltWorkerFactory();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each module interface binds one scope's own Builder to Hilt's generic builder type, so a
   * request for the generic type yields that scope's builder.
   */
  interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
