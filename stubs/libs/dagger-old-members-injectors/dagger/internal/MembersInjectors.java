// Stand-in for dagger.internal.MembersInjectors of both Dagger eras in the tree: the old generated
// factories call injectMembers(injector, instance), which current Dagger (com.google.dagger:dagger)
// dropped; current code calls noOp(). It shadows the class of the dagger jar, so this class must
// come before that jar on the class path.
package dagger.internal;

import dagger.MembersInjector;

public final class MembersInjectors {
    private MembersInjectors() {
    }

    /** Injects the members of instance and returns it. */
    public static <T> T injectMembers(MembersInjector<T> membersInjector, T instance) {
        membersInjector.injectMembers(instance);
        return instance;
    }

    /** An injector for types without injected members. */
    public static <T> MembersInjector<T> noOp() {
        return instance -> { };
    }
}
