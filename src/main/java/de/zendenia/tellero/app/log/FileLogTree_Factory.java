/*
 * Builds a FileLogTree for Dagger by passing the provided Context to its constructor and then
 * running the members injector on the new instance. The static create method is the usual entry
 * point for wiring this factory into a component.
 */
package de.zendenia.tellero.app.log;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FileLogTree_Factory implements Factory<FileLogTree> {
    private final MembersInjector<FileLogTree> fileLogTreeMembersInjector;
    private final Provider<Context> contextProvider;

    public FileLogTree_Factory(
            MembersInjector<FileLogTree> fileLogTreeMembersInjector, Provider<Context> contextProvider) {
        this.fileLogTreeMembersInjector = fileLogTreeMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public FileLogTree get() {
        FileLogTree instance = new FileLogTree(contextProvider.get());
        // Member injection runs after the constructor, so injected fields are not yet set while
        // the constructor runs.
        MembersInjectors.injectMembers(fileLogTreeMembersInjector, instance);
        return instance;
    }

    public static Factory<FileLogTree> create(
            MembersInjector<FileLogTree> fileLogTreeMembersInjector, Provider<Context> contextProvider) {
        return new FileLogTree_Factory(fileLogTreeMembersInjector, contextProvider);
    }
}
