/*
 * Subclass that AndroidAnnotations uses to wire up RecipeCommentsFragment: onCreate installs its
 * own view notifier and, before the base onCreate runs, injects the recipeId argument, the
 * singleton beans and any saved state. After the view is created, onViewChanged binds the view
 * fields, attaches the click handlers and then calls init. onSaveInstanceState and
 * restoreSavedInstanceState_ carry the @InstanceState fields under their field names, and
 * FragmentBuilder_ creates an instance with recipeId in its arguments.
 */
package de.zendenia.tellero.fragment.recipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melnykov.fab.FloatingActionButton;

import de.zendenia.R;
import de.zendenia.tellero.controller.RecipeController_;
import de.tellero.api.model.recipe.RecipeComment;
import de.zendenia.tellero.util.singleton.DatastoreSingleton_;
import de.zendenia.tellero.util.singleton.TrackingSingleton_;
import de.zendenia.tellero.util.singleton.UserSingleton_;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecipeCommentsFragment_
  extends RecipeCommentsFragment
  implements HasViews, OnViewChangedListener
{

  public static final String RECIPE_ID_ARG = "recipeId";

  private View contentView_;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapping in this fragment's notifier makes the listener registration inside init_ land on
    // it; the previous notifier is put back afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Runs before the base onCreate so recipeId, the beans and the restored fields are already set
    // when base code runs.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View findViewById(int id) {
    // contentView_ is null before onCreateView and after onDestroyView, so lookups then return
    // null.
    if (contentView_ == null) {
      return null;
    }
    return contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // Falls back to inflating the fragment's layout when the base class supplies no view.
      contentView_ = inflater.inflate(R.layout.fragment_recipe_comments, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    contentView_ = null;
    super.onDestroyView();
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
    userSingleton = UserSingleton_.getInstance_(getActivity());
    datastoreSingleton = DatastoreSingleton_.getInstance_(getActivity());
    trackingSingleton = TrackingSingleton_.getInstance_(getActivity());
    recipeController = RecipeController_.getInstance_(getActivity());
    restoreSavedInstanceState_(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Triggers onViewChanged, which binds the views and ends by calling init, so init always sees
    // bound fields.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static RecipeCommentsFragment_.FragmentBuilder_ builder() {
    return new RecipeCommentsFragment_.FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    postCommentLinearLayout = ((LinearLayout) hasViews.findViewById(R.id.postCommentLinearLayout));
    recipeCommentsListView = ((ListView) hasViews.findViewById(R.id.recipeComments));
    commentsFilterBar = ((ViewGroup) hasViews.findViewById(R.id.commentsFilterBar));
    btCommentsUsefulFilter = ((TextView) hasViews.findViewById(R.id.btCommentsUsefulFilter));
    commentsFab = ((FloatingActionButton) hasViews.findViewById(R.id.commentsFab));
    btCommentsDateFilter = ((TextView) hasViews.findViewById(R.id.btCommentsDateFilter));
    postCommentTextview = ((TextView) hasViews.findViewById(R.id.postCommentTextview));
    commentTextView = ((TextView) hasViews.findViewById(R.id.commentTextView));
    View view_commentsFab = hasViews.findViewById(R.id.commentsFab);
    // A click handler is attached only when the view exists in the layout.
    if (view_commentsFab!= null) {
      view_commentsFab.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          commentFloatingActionButtonClicked();
        }

      }
      );
    }
    View view_btCommentsDateFilter = hasViews.findViewById(R.id.btCommentsDateFilter);
    if (view_btCommentsDateFilter!= null) {
      view_btCommentsDateFilter.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          btCommentsDateFilterClicked();
        }

      }
      );
    }
    View view_btCommentsUsefulFilter = hasViews.findViewById(R.id.btCommentsUsefulFilter);
    if (view_btCommentsUsefulFilter!= null) {
      view_btCommentsUsefulFilter.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          btCommentsUsefulFilterClicked();
        }

      }
      );
    }
    View view_postCommentTextview = hasViews.findViewById(R.id.postCommentTextview);
    if (view_postCommentTextview!= null) {
      view_postCommentTextview.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          postCommentClicked();
        }

      }
      );
    }
    // Called last so init sees every bound field and click handler.
    init();
  }

  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    if (args_ != null) {
      // If the argument is absent, recipeId keeps its current value.
      if (args_.containsKey(RECIPE_ID_ARG)) {
        recipeId = args_.getString(RECIPE_ID_ARG);
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle bundle_) {
    super.onSaveInstanceState(bundle_);
    bundle_.putInt("offset", offset);
    bundle_.putBoolean("writingComment", writingComment);
    // The list is stored as a Serializable, so each RecipeComment in it must be serializable for
    // the state to be saved.
    bundle_.putSerializable("comments", comments);
    bundle_.putInt("itemCount", itemCount);
  }

  private void restoreSavedInstanceState_(Bundle savedInstanceState) {
    // Only these four fields are restored; helpful, commentSortOrder and listState start from
    // their defaults after recreation.
    if (savedInstanceState != null) {
      offset = savedInstanceState.getInt("offset");
      writingComment = savedInstanceState.getBoolean("writingComment");
      comments = ((ArrayList<RecipeComment> ) savedInstanceState.getSerializable("comments"));
      itemCount = savedInstanceState.getInt("itemCount");
    }
  }

  public static class FragmentBuilder_
    extends FragmentBuilder<RecipeCommentsFragment_.FragmentBuilder_, RecipeCommentsFragment>
  {


    @Override
    public RecipeCommentsFragment build() {
      // Builds this subclass rather than the base class so the injection and view wiring above
      // take place.
      RecipeCommentsFragment_ fragment_ = new RecipeCommentsFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }


    public RecipeCommentsFragment_.FragmentBuilder_ recipeId(String recipeId) {
      // Stored under RECIPE_ID_ARG, the key injectFragmentArguments_ reads back.
      args.putString(RECIPE_ID_ARG, recipeId);
      return this;
    }

  }

}
