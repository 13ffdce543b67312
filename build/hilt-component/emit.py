import json,re,sys
sys.argv=['gen']
exec(open('/tmp/start/gen.py').read())
G=dict(names=names)
PKG='de.zendenia.tellero.app'
def T(fq): return J(fq)
L=[]
def w(s=''): L.append(s)
# pre-register framework imports
for fq in ['android.app.Activity','android.app.Service','android.content.Context','android.view.View',
 'androidx.fragment.app.Fragment','androidx.hilt.work.HiltWorkerFactory','androidx.hilt.work.WorkerAssistedFactory',
 'androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory','androidx.lifecycle.SavedStateHandle','androidx.lifecycle.ViewModel',
 'androidx.work.ListenableWorker','androidx.work.WorkerParameters',
 'dagger.hilt.android.ActivityRetainedLifecycle','dagger.hilt.android.ViewModelLifecycle',
 'dagger.hilt.android.internal.builders.ActivityComponentBuilder','dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder',
 'dagger.hilt.android.internal.builders.FragmentComponentBuilder','dagger.hilt.android.internal.builders.ServiceComponentBuilder',
 'dagger.hilt.android.internal.builders.ViewComponentBuilder','dagger.hilt.android.internal.builders.ViewModelComponentBuilder',
 'dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder',
 'dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories','dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory',
 'dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory',
 'dagger.hilt.android.internal.managers.SavedStateHandleHolder','dagger.hilt.android.internal.modules.ApplicationContextModule',
 'dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory',
 'dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory',
 'dagger.internal.DaggerGenerated','dagger.internal.DoubleCheck','dagger.internal.IdentifierNameString','dagger.internal.LazyClassKeyMap',
 'dagger.internal.MapBuilder','dagger.internal.Preconditions','dagger.internal.Provider','dagger.internal.SingleCheck',
 'java.util.Collections','java.util.Map','java.util.Set',
 ]:
    J(fq)
body=[]
def b(s=''): body.append(s)
MI={}
# -------- members injection helpers
appinj=('CkApplication', [('injectStore', 'TypedStore','org.obratra.TypedStore')])
# singleton component
sing_order=[k for k in sing]
prov_ids={}
for k in sing_order:
    if k in need_provider: prov_ids[k]=len(prov_ids)
WORKER_ID=len(prov_ids)
ctx='ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)'
def vmkeyname(vm): return vm.replace('.','_')
hm={}
import os
for vm in VMS:
    p=os.path.join(ROOT,vm.replace('.','/')+'_HiltModules_KeyModule_ProvideFactory.java')
    p2=os.path.join(ROOT,vm.replace('.','/')+'_HiltModules.java')
    hm[vm]='%s.provide()'%J(vm+'_HiltModules_KeyModule_ProvideFactory') if os.path.exists(p) else ('%s.KeyModule.provide()'%J(vm+'_HiltModules') if os.path.exists(p2) else 'true')
mods=sorted(modules_used)
# ---- emit
b('/**')
b(' * The component tree that CkApplication_HiltComponents describes, in the form of the code Dagger')
b(' * generates for it (the tree\'s modules and injected classes carry no annotations for Dagger\'s')
b(' * processor). Only the bindings reached from the entry points, the members injectors and the view')
b(' * models are here. Singleton-scoped: the store, the activity provider, the logger, the data stores')
b(' * and the services; everything else is unscoped, as its module says.')
b(' */')
b('@DaggerGenerated')
b('@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})')
b('public final class DaggerCkApplication_HiltComponents_SingletonC {')
b('  private DaggerCkApplication_HiltComponents_SingletonC() {')
b('  }')
b('')
b('  public static Builder builder() {')
b('    return new Builder();')
b('  }')
b('')
b('  public static final class Builder {')
b('    private ApplicationContextModule applicationContextModule;')
b('')
for m in mods:
    n=lc(m.split('.')[-1]); b('    private %s %s;'%(T(m),n)); b('')
b('    private Builder() {')
b('    }')
b('')
b('    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {')
b('      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);')
b('      return this;')
b('    }')
b('')
b('    public CkApplication_HiltComponents.SingletonC build() {')
b('      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);')
for m in mods:
    n=lc(m.split('.')[-1])
    b('      if (%s == null) {'%n)
    b('        this.%s = new %s();'%(n,T(m)))
    b('      }')
b('      return new SingletonCImpl(%s);'%', '.join(['applicationContextModule']+[lc(m.split('.')[-1]) for m in mods]))
b('    }')
b('  }')
b('')
# builders
def builder(name,iface,fields_,parent_args,setters,impl_args,ret):
    pass
B=[('ActivityRetainedCBuilder','CkApplication_HiltComponents.ActivityRetainedC.Builder',['singletonCImpl'],[('savedStateHandleHolder','SavedStateHandleHolder','ActivityRetainedComponentBuilder')],'ActivityRetainedCImpl','CkApplication_HiltComponents.ActivityRetainedC'),
   ('ActivityCBuilder','CkApplication_HiltComponents.ActivityC.Builder',['singletonCImpl','activityRetainedCImpl'],[('activity','Activity','ActivityComponentBuilder')],'ActivityCImpl','CkApplication_HiltComponents.ActivityC'),
   ('FragmentCBuilder','CkApplication_HiltComponents.FragmentC.Builder',['singletonCImpl','activityRetainedCImpl','activityCImpl'],[('fragment','Fragment','FragmentComponentBuilder')],'FragmentCImpl','CkApplication_HiltComponents.FragmentC'),
   ('ViewWithFragmentCBuilder','CkApplication_HiltComponents.ViewWithFragmentC.Builder',['singletonCImpl','activityRetainedCImpl','activityCImpl','fragmentCImpl'],[('view','View','ViewWithFragmentComponentBuilder')],'ViewWithFragmentCImpl','CkApplication_HiltComponents.ViewWithFragmentC'),
   ('ViewCBuilder','CkApplication_HiltComponents.ViewC.Builder',['singletonCImpl','activityRetainedCImpl','activityCImpl'],[('view','View','ViewComponentBuilder')],'ViewCImpl','CkApplication_HiltComponents.ViewC'),
   ('ViewModelCBuilder','CkApplication_HiltComponents.ViewModelC.Builder',['singletonCImpl','activityRetainedCImpl'],[('savedStateHandle','SavedStateHandle','ViewModelComponentBuilder'),('viewModelLifecycle','ViewModelLifecycle','ViewModelComponentBuilder')],'ViewModelCImpl','CkApplication_HiltComponents.ViewModelC'),
   ('ServiceCBuilder','CkApplication_HiltComponents.ServiceC.Builder',['singletonCImpl'],[('service','Service','ServiceComponentBuilder')],'ServiceCImpl','CkApplication_HiltComponents.ServiceC')]
IMPL={'singletonCImpl':'SingletonCImpl','activityRetainedCImpl':'ActivityRetainedCImpl','activityCImpl':'ActivityCImpl','fragmentCImpl':'FragmentCImpl'}
for name,iface,parents,setters,impl,ret in B:
    b('  private static final class %s implements %s {'%(name,iface))
    for p in parents: b('    private final %s %s;'%(IMPL[p],p)); b('')
    for sn,st,_ in setters: b('    private %s %s;'%(st,sn)); b('')
    b('    private %s(%s) {'%(name,', '.join('%s %s'%(IMPL[p],p) for p in parents)))
    for p in parents: b('      this.%s = %s;'%(p,p))
    b('    }')
    b('')
    for sn,st,rt in setters:
        b('    @Override')
        b('    public %s %s(%s %s) {'%(name,sn,st,sn))
        b('      this.%s = Preconditions.checkNotNull(%s);'%(sn,sn))
        b('      return this;')
        b('    }')
        b('')
    b('    @Override')
    b('    public %s build() {'%ret)
    for sn,st,_ in setters: b('      Preconditions.checkBuilderRequirement(%s, %s.class);'%(sn,st))
    b('      return new %s(%s);'%(impl,', '.join(parents+[s[0] for s in setters])))
    b('    }')
    b('  }')
    b('')
# ---------------- component impls
def emit_simple_impl(name,base,parents,extra_fields,ctor_params,methods):
    pass
# ViewWithFragmentCImpl
b('  private static final class ViewWithFragmentCImpl extends CkApplication_HiltComponents.ViewWithFragmentC {')
b('    private final SingletonCImpl singletonCImpl;'); b('')
b('    private final ActivityRetainedCImpl activityRetainedCImpl;'); b('')
b('    private final ActivityCImpl activityCImpl;'); b('')
b('    private final FragmentCImpl fragmentCImpl;'); b('')
b('    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;'); b('')
b('    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,')
b('        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,')
b('        FragmentCImpl fragmentCImpl, View viewParam) {')
b('      this.singletonCImpl = singletonCImpl;')
b('      this.activityRetainedCImpl = activityRetainedCImpl;')
b('      this.activityCImpl = activityCImpl;')
b('      this.fragmentCImpl = fragmentCImpl;')
b('    }')
b('  }')
b('')
b('  private static final class FragmentCImpl extends CkApplication_HiltComponents.FragmentC {')
b('    private final SingletonCImpl singletonCImpl;'); b('')
b('    private final ActivityRetainedCImpl activityRetainedCImpl;'); b('')
b('    private final ActivityCImpl activityCImpl;'); b('')
b('    private final FragmentCImpl fragmentCImpl = this;'); b('')
b('    private FragmentCImpl(SingletonCImpl singletonCImpl,')
b('        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,')
b('        Fragment fragmentParam) {')
b('      this.singletonCImpl = singletonCImpl;')
b('      this.activityRetainedCImpl = activityRetainedCImpl;')
b('      this.activityCImpl = activityCImpl;')
b('    }')
b('')
b('    @Override')
b('    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {')
b('      return activityCImpl.getHiltInternalFactoryFactory();')
b('    }')
b('')
b('    @Override')
b('    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {')
b('      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);')
b('    }')
b('  }')
b('')
b('  private static final class ViewCImpl extends CkApplication_HiltComponents.ViewC {')
b('    private final SingletonCImpl singletonCImpl;'); b('')
b('    private final ActivityRetainedCImpl activityRetainedCImpl;'); b('')
b('    private final ActivityCImpl activityCImpl;'); b('')
b('    private final ViewCImpl viewCImpl = this;'); b('')
b('    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,')
b('        ActivityCImpl activityCImpl, View viewParam) {')
b('      this.singletonCImpl = singletonCImpl;')
b('      this.activityRetainedCImpl = activityRetainedCImpl;')
b('      this.activityCImpl = activityCImpl;')
b('    }')
b('  }')
b('')
# ActivityCImpl
MA='de.zendenia.tellero.app.screen.MainActivity'
ACA='de.zendenia.tellero.app.screen.user.oauth.AuthCanceledActivity'
ACO='de.zendenia.tellero.app.screen.user.oauth.AuthCompletedActivity'
b('  private static final class ActivityCImpl extends CkApplication_HiltComponents.ActivityC {')
b('    private final SingletonCImpl singletonCImpl;'); b('')
b('    private final ActivityRetainedCImpl activityRetainedCImpl;'); b('')
b('    private final ActivityCImpl activityCImpl = this;'); b('')
b('    private ActivityCImpl(SingletonCImpl singletonCImpl,')
b('        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {')
b('      this.singletonCImpl = singletonCImpl;')
b('      this.activityRetainedCImpl = activityRetainedCImpl;')
b('    }')
b('')
def inj(cls,fn,lines,where):
    s=cls.split('.')[-1]
    b('    @Override')
    b('    public void %s(%s %s) {'%(fn,T(cls),lc(s)))
    b('      %s2(%s);'%(fn,lc(s)))
    b('    }')
    b('')
for cls,fn in [(MA,'injectMainActivity'),(ACA,'injectAuthCanceledActivity'),(ACO,'injectAuthCompletedActivity')]:
    inj(cls,fn,None,None)
b('    @Override')
b('    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {')
b('      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));')
b('    }')
b('')
b('    @Override')
b('    public Map<Class<?>, Boolean> getViewModelKeys() {')
b('      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(%d)'%len(VMS))
for vm in VMS:
    b('          .put(LazyClassKeyProvider.%s, %s)'%(vmkeyname(vm),hm[vm]))
b('          .build());')
b('    }')
b('')
b('    @Override')
b('    public ViewModelComponentBuilder getViewModelComponentBuilder() {')
b('      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);')
b('    }')
b('')
b('    @Override')
b('    public FragmentComponentBuilder fragmentComponentBuilder() {')
b('      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);')
b('    }')
b('')
b('    @Override')
b('    public ViewComponentBuilder viewComponentBuilder() {')
b('      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);')
b('    }')
b('')
def injbody(cls,fn,calls):
    s=cls.split('.')[-1]
    b('    @CanIgnoreReturnValue')
    b('    private %s %s2(%s instance) {'%(T(cls),fn,T(cls)))
    for c in calls: b('      %s;'%c)
    b('      return instance;')
    b('    }')
    b('')
J('com.google.errorprone.annotations.CanIgnoreReturnValue')
injbody(MA,'injectMainActivity',['%s.injectActivityProvider(instance, singletonCImpl.%sProvider.get())'%(T(MA+'_MembersInjector'),names['de.zendenia.tellero.app.hilt.CkActivityProvider'])])
injbody(ACA,'injectAuthCanceledActivity',['%s.injectStore(instance, singletonCImpl.%sProvider.get())'%(T(ACA+'_MembersInjector'),names[STORE])])
injbody(ACO,'injectAuthCompletedActivity',['%s.injectOAuthFeature(instance, %s)'%(T(ACO+'_MembersInjector'),depexpr('IOAuthFeature','de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature','VM')),
  '%s.injectDispatcher(instance, %s)'%(T(ACO+'_MembersInjector'),depexpr('Dispatcher','de.zendenia.tellero.app.redux.common.Dispatcher','VM'))])
b('  }')
b('')
# ViewModelCImpl
b('  private static final class ViewModelCImpl extends CkApplication_HiltComponents.ViewModelC {')
b('    private final SavedStateHandle savedStateHandle;'); b('')
b('    private final SingletonCImpl singletonCImpl;'); b('')
b('    private final ActivityRetainedCImpl activityRetainedCImpl;'); b('')
b('    private final ViewModelCImpl viewModelCImpl = this;'); b('')
vmn={}
for vm in VMS:
    n=lc(vm.split('.')[-1]); base=n; i=2
    while n in vmn.values(): n=base+str(i); i+=1
    vmn[vm]=n
for vm in VMS:
    b('    Provider<%s> %sProvider;'%(T(vm),vmn[vm])); b('')
b('    private ViewModelCImpl(SingletonCImpl singletonCImpl,')
b('        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,')
b('        ViewModelLifecycle viewModelLifecycleParam) {')
b('      this.singletonCImpl = singletonCImpl;')
b('      this.activityRetainedCImpl = activityRetainedCImpl;')
b('      this.savedStateHandle = savedStateHandleParam;')
b('      initialize(savedStateHandleParam, viewModelLifecycleParam);')
b('    }')
b('')
b('    @SuppressWarnings("unchecked")')
b('    private void initialize(final SavedStateHandle savedStateHandleParam,')
b('        final ViewModelLifecycle viewModelLifecycleParam) {')
for i,vm in enumerate(VMS):
    b('      this.%sProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, %d);'%(vmn[vm],i))
b('    }')
b('')
b('    @Override')
b('    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {')
b('      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(%d)'%len(VMS))
for vm in VMS:
    b('          .put(LazyClassKeyProvider.%s, ((Provider) %sProvider))'%(vmkeyname(vm),vmn[vm]))
b('          .build());')
b('    }')
b('')
b('    @Override')
b('    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {')
b('      return Collections.<Class<?>, Object>emptyMap();')
b('    }')
b('')
b('    private static final class SwitchingProvider<T> implements Provider<T> {')
b('      private final SingletonCImpl singletonCImpl;'); b('')
b('      private final ActivityRetainedCImpl activityRetainedCImpl;'); b('')
b('      private final ViewModelCImpl viewModelCImpl;'); b('')
b('      private final int id;'); b('')
b('      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,')
b('          ViewModelCImpl viewModelCImpl, int id) {')
b('        this.singletonCImpl = singletonCImpl;')
b('        this.activityRetainedCImpl = activityRetainedCImpl;')
b('        this.viewModelCImpl = viewModelCImpl;')
b('        this.id = id;')
b('      }')
b('')
b('      @SuppressWarnings("unchecked")')
b('      @Override')
b('      public T get() {')
b('        switch (id) {')
for i,(vm,expr) in enumerate(vm_cases):
    e=expr.replace('savedStateHandle','viewModelCImpl.savedStateHandle')
    b('          case %d: // %s'%(i,vm))
    b('          return (T) %s;'%e)
    b('')
b('          default: throw new AssertionError(id);')
b('        }')
b('      }')
b('    }')
b('  }')
b('')
# ActivityRetainedCImpl
b('  private static final class ActivityRetainedCImpl extends CkApplication_HiltComponents.ActivityRetainedC {')
b('    private final SingletonCImpl singletonCImpl;'); b('')
b('    private final ActivityRetainedCImpl activityRetainedCImpl = this;'); b('')
b('    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;'); b('')
b('    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,')
b('        SavedStateHandleHolder savedStateHandleHolderParam) {')
b('      this.singletonCImpl = singletonCImpl;')
b('      initialize(savedStateHandleHolderParam);')
b('    }')
b('')
b('    @SuppressWarnings("unchecked")')
b('    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {')
b('      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));')
b('    }')
b('')
b('    @Override')
b('    public ActivityComponentBuilder activityComponentBuilder() {')
b('      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);')
b('    }')
b('')
b('    @Override')
b('    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {')
b('      return provideActivityRetainedLifecycleProvider.get();')
b('    }')
b('')
b('    private static final class SwitchingProvider<T> implements Provider<T> {')
b('      private final SingletonCImpl singletonCImpl;'); b('')
b('      private final ActivityRetainedCImpl activityRetainedCImpl;'); b('')
b('      private final int id;'); b('')
b('      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,')
b('          int id) {')
b('        this.singletonCImpl = singletonCImpl;')
b('        this.activityRetainedCImpl = activityRetainedCImpl;')
b('        this.id = id;')
b('      }')
b('')
b('      @SuppressWarnings("unchecked")')
b('      @Override')
b('      public T get() {')
b('        switch (id) {')
b('          case 0: // dagger.hilt.android.ActivityRetainedLifecycle')
b('          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();')
b('')
b('          default: throw new AssertionError(id);')
b('        }')
b('      }')
b('    }')
b('  }')
b('')
# ServiceCImpl
FCM='de.zendenia.tellero.app.push.CkFirebaseMessagingService'
b('  private static final class ServiceCImpl extends CkApplication_HiltComponents.ServiceC {')
b('    private final SingletonCImpl singletonCImpl;'); b('')
b('    private final ServiceCImpl serviceCImpl = this;'); b('')
b('    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {')
b('      this.singletonCImpl = singletonCImpl;')
b('    }')
b('')
inj(FCM,'injectCkFirebaseMessagingService',None,None)
injbody(FCM,'injectCkFirebaseMessagingService',['%s.injectDispatcher(instance, %s)'%(T(FCM+'_MembersInjector'),depexpr('Dispatcher','de.zendenia.tellero.app.redux.common.Dispatcher','VM'))])
b('  }')
b('')
# SingletonCImpl
b('  private static final class SingletonCImpl extends CkApplication_HiltComponents.SingletonC {')
b('    private final ApplicationContextModule applicationContextModule;'); b('')
for m in mods: b('    private final %s %s;'%(T(m),lc(m.split('.')[-1]))); b('')
b('    private final SingletonCImpl singletonCImpl = this;'); b('')
for k in sing_order:
    if k in need_provider: b('    Provider<%s> %sProvider;'%(T(k),names[k])); b('')
b('    Provider<WorkerAssistedFactory<%s>> widgetWorkerAssistedFactoryProvider;'%T('de.tellero.feature.widget.WidgetWorker')); b('')
b('    private SingletonCImpl(%s) {'%', '.join(['ApplicationContextModule applicationContextModuleParam']+['%s %sParam'%(T(m),lc(m.split('.')[-1])) for m in mods]))
b('      this.applicationContextModule = applicationContextModuleParam;')
for m in mods: b('      this.%s = %sParam;'%(lc(m.split('.')[-1]),lc(m.split('.')[-1])))
b('      initialize();')
b('    }')
b('')
# unscoped methods
for k in sing_order:
    if scoped(k): continue
    b('    private %s %s() {'%(T(k),names[k]))
    b('      return %s;'%sing_code[k])
    b('    }')
    b('')
b('    @SuppressWarnings("unchecked")')
b('    private void initialize() {')
for k in sing_order:
    if k in need_provider:
        if scoped(k):
            b('      this.%sProvider = DoubleCheck.provider(new SwitchingProvider<%s>(singletonCImpl, %d));'%(names[k],T(k),prov_ids[k]))
        else:
            b('      this.%sProvider = new SwitchingProvider<>(singletonCImpl, %d);'%(names[k],prov_ids[k]))
b('      this.widgetWorkerAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WorkerAssistedFactory<%s>>(singletonCImpl, %d));'%(T('de.tellero.feature.widget.WidgetWorker'),WORKER_ID))
b('    }')
b('')
b('    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {')
b('      return Collections.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("de.tellero.feature.widget.WidgetWorker", ((Provider) widgetWorkerAssistedFactoryProvider));')
b('    }')
b('')
b('    @Override')
b('    public void injectCkApplication(CkApplication ckApplication) {')
b('      injectCkApplication2(ckApplication);')
b('    }')
b('')
b('    @Override')
b('    public %s ckAndroidLoggingHandler() {'%T('de.tellero.foundation.logging.androidlogger.CkAndroidLogger'))
b('      return %s;'%depexpr('CkAndroidLogger','de.tellero.foundation.logging.androidlogger.CkAndroidLogger','S'))
b('    }')
b('')
b('    @Override')
b('    public %s dispatcher() {'%T('de.tellero.feature.widget.redux.IWidgetDispatcher'))
b('      return %s;'%depexpr('IWidgetDispatcher','de.tellero.feature.widget.redux.IWidgetDispatcher','S'))
b('    }')
b('')
b('    @Override')
b('    public Set<Boolean> getDisableFragmentGetContextFix() {')
b('      return Collections.<Boolean>emptySet();')
b('    }')
b('')
b('    @Override')
b('    public HiltWorkerFactory hiltWorkerFactory() {')
b('      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());')
b('    }')
b('')
b('    @Override')
b('    public %s store() {'%T(STORE))
b('      return %s;'%depexpr('TypedStore',STORE,'S'))
b('    }')
b('')
b('    @Override')
b('    public ActivityRetainedComponentBuilder retainedComponentBuilder() {')
b('      return new ActivityRetainedCBuilder(singletonCImpl);')
b('    }')
b('')
b('    @Override')
b('    public ServiceComponentBuilder serviceComponentBuilder() {')
b('      return new ServiceCBuilder(singletonCImpl);')
b('    }')
b('')
b('    @CanIgnoreReturnValue')
b('    private CkApplication injectCkApplication2(CkApplication instance) {')
b('      CkApplication_MembersInjector.injectStore(instance, %s);'%depexpr('TypedStore',STORE,'S'))
b('      return instance;')
b('    }')
b('')
b('    private static final class SwitchingProvider<T> implements Provider<T> {')
b('      private final SingletonCImpl singletonCImpl;'); b('')
b('      private final int id;'); b('')
b('      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {')
b('        this.singletonCImpl = singletonCImpl;')
b('        this.id = id;')
b('      }')
b('')
b('      @SuppressWarnings("unchecked")')
b('      @Override')
b('      public T get() {')
b('        switch (id) {')
def inS(e):
    # expressions generated for 'S' refer to fields directly; inside SwitchingProvider prefix with singletonCImpl.
    e=re.sub(r'(?<![\w.])(applicationContextModule|%s)\b'%'|'.join([lc(m.split('.')[-1]) for m in mods]),r'singletonCImpl.\1',e)
    e=re.sub(r'(?<![\w.])(\w+Provider)\.get\(\)',r'singletonCImpl.\1.get()',e)
    e=re.sub(r'(?<![\w.])(\w+Provider)\b(?!\.)',r'singletonCImpl.\1',e)
    e=re.sub(r'(?<![\w.])(%s)\(\)'%'|'.join(sorted(set(names.values()),key=len,reverse=True)),r'singletonCImpl.\1()',e)
    return e
for k in sing_order:
    if k not in need_provider: continue
    b('          case %d: // %s'%(prov_ids[k],k))
    b('          return (T) %s;'%inS(sing_code[k]))
    b('')
b('          case %d: // de.tellero.feature.widget.WidgetWorker_AssistedFactory'%WORKER_ID)
b('          return (T) new WorkerAssistedFactory<%s>() {'%T('de.tellero.feature.widget.WidgetWorker'))
b('            @Override')
b('            public %s create(Context context, WorkerParameters workerParams) {'%T('de.tellero.feature.widget.WidgetWorker'))
b('              return %s;'%inS(worker_expr))
b('            }')
b('          };')
b('')
b('          default: throw new AssertionError(id);')
b('        }')
b('      }')
b('    }')
b('  }')
b('')
b('  @IdentifierNameString')
b('  private static final class LazyClassKeyProvider {')
for vm in VMS:
    b('    static String %s = "%s";'%(vmkeyname(vm),vm))
b('  }')
b('}')
# ---- header
imps=sorted(i for i in imports if not i.startswith(PKG+'.') or i.count('.')>PKG.count('.')+1)
H=['package %s;'%PKG,'']
groups=collections.OrderedDict()
for i in imps:
    if i.startswith('java.lang.'): continue
    g=i.split('.')[0]
    groups.setdefault(g,[]).append(i)
order=['android','androidx','com','dagger','de','io','java','javax','kotlinx','net','okhttp3','org']
for g in sorted(groups,key=lambda x:(order.index(x) if x in order else 99,x)):
    for i in groups[g]: H.append('import %s;'%i)
    H.append('')
text='\n'.join(H+body)+'\n'
# drop the trailing blank line before closing braces
text=re.sub(r'\n\n(\s*\})',r'\n\1',text)
fld=r'(\n {4,6}(?:private |final |static )*[\w.<>, ?]+ \w+(?: = [\w.]+)?;)'
while True:
    t=re.sub(fld+r'\n'+fld,r'\1\2',text)
    if t==text: break
    text=t
open(sys.argv[-1] if len(sys.argv)>1 and sys.argv[-1].endswith('.java') else D+'/DaggerCkApplication_HiltComponents_SingletonC.java','w').write(text)
print('lines',text.count('\n'))
