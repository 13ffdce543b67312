/*
 * Finds or creates support-library fragments and swaps them into the R.id.container view. Lookups
 * use a tag, or the fragment class name when no tag is given. showFragment tags what it adds with
 * that same class name, so a later lookup without a tag finds the fragment already on screen. Both
 * showFragment variants flush pending transactions before and after committing, so the manager's
 * state is current on entry and the replacement has been applied on return.
 */
package de.zendenia.tellero.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import de.zendenia.R;
import de.zendenia.tellero.log.Logging;

public class FragmentHelper {

    /**
     * retrieve an already existing instance of FragmentClass in fm or create it if it does not exist.
     *
     * @param fm            android.support.v4.app.FragmentManager
     * @param fragmentClass of a class extending android.support.v4.app.Fragment
     * @return Instance of android.support.v4.app.Fragment
     */
    public static <T extends Fragment> T retrieveOrCreateFragment(FragmentManager fm, Class<T> fragmentClass) {
        return retrieveOrCreateFragment(fm, fragmentClass, null, null);
    }

    public static <T extends Fragment> T retrieveOrCreateFragment(FragmentManager fm, Class<T> fragmentClass, String tag) {
        return retrieveOrCreateFragment(fm, fragmentClass, null, tag);
    }

    public static <T extends Fragment> T retrieveOrCreateFragment(FragmentManager fm, Class<T> fragmentClass, Bundle args) {
        return retrieveOrCreateFragment(fm, fragmentClass, args, null);
    }

    /**
     * Arguments are set only on a newly created fragment, so one found by tag keeps its old
     * arguments. If the class cannot be created through its no-argument constructor, the error is
     * logged and null is returned.
     */
    public static <T extends Fragment> T retrieveOrCreateFragment(FragmentManager fm, Class<T> fragmentClass, Bundle args, String tag) {

        Fragment fragment;
        if (null != tag) {
            fragment = fm.findFragmentByTag(tag);
        } else {
            fragment = fm.findFragmentByTag(fragmentClass.getName());
        }

        if (fragment == null) {
            try {
                fragment = fragmentClass.newInstance();
                if (args != null) {
                    fragment.setArguments(args);
                }
            } catch (Exception e) {
                Logging.e("CK", "Error creating Fragment", e);
            }
        }

        return (T) fragment;
    }


    /**
     * backStack is unboxed and must not be null. When it is true, the back stack entry is named
     * with the class name, the same string used as the tag.
     */
    public static Fragment showFragment(Class<? extends Fragment> fragmentClass, FragmentManager fm, Boolean backStack) {
        fm.executePendingTransactions();
        Fragment fragment = FragmentHelper.retrieveOrCreateFragment(fm, fragmentClass);
        FragmentTransaction fragmentTransaction;

        fragmentTransaction = fm
                .beginTransaction()
                .replace(R.id.container, fragment, fragmentClass.getName());

        if (backStack) {
            fragmentTransaction.addToBackStack(fragmentClass.getName());
        }

        fragmentTransaction.commit();
        fm.executePendingTransactions();
        return fragment;
    }

    /**
     * Unlike the class-based variant, this one gives the back stack entry no name.
     */
    public static void showFragment(Fragment fragment, FragmentManager fm, Boolean backStack) {
        fm.executePendingTransactions();
        FragmentTransaction fragmentTransaction;

        fragmentTransaction = fm
                .beginTransaction()
                .replace(R.id.container, fragment, fragment.getClass().getName());

        if (backStack) {
            fragmentTransaction.addToBackStack(null);
        }

        fragmentTransaction.commit();
        fm.executePendingTransactions();
    }
}
