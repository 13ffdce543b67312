package de.zendenia.tellero.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import de.zendenia.tellero.fragment.superslider.SupersliderSlideFragment;
import de.zendenia.tellero.fragment.superslider.SupersliderSlideFragment_;
import de.tellero.api.model.datastore.AppConfigDataGuiContent;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.DatastoreSingleton_;

import java.util.ArrayList;

/**
 * The adapter creating one superslider slide fragment per gui content entry
 */
public class SupersliderSlideAdapter extends FragmentStatePagerAdapter {

   private final Context context;
   private final DatastoreSingleton datastoreSingleton;
   private ArrayList<AppConfigDataGuiContent> data = new ArrayList<>();

   /**
    * Constructor
    *
    * @param fm      - FragmentManager
    * @param context - Context
    * @param data    - the slide data
    */
   public SupersliderSlideAdapter(final FragmentManager fm, final Context context, ArrayList<AppConfigDataGuiContent> data) {
      super(fm);
      this.context = context;
      // The datastore singleton is looked up once per adapter and is checked on every page
      // request.
      this.datastoreSingleton = DatastoreSingleton_.getInstance_(this.context);
      this.data = data;
   }

   @Override
   public Fragment getItem(final int i) {
      SupersliderSlideFragment fragment = null;

      // A fragment is built only while the datastore holds gui content; otherwise getItem returns
      // null. The slide entry at i travels to the fragment under the key "slideData".
      if (datastoreSingleton.getGuiContent() != null) {
         // create the arguments
         final Bundle args = new Bundle();

         // add the data to the bundle
         args.putSerializable("slideData", data.get(i));

         // create the fragment
         fragment = SupersliderSlideFragment_.builder().build();

         // add the arguments to the fragment
         fragment.setArguments(args);
      }

      return fragment;
   }

   @Override
   public int getCount() {
      // A null slide list counts as zero pages. The empty default list is replaced by the
      // constructor argument, which may be null.
      return data == null ? 0 : data.size();
   }
}
