/*
 * Binds a RelativeLayout screen holding a path text, an EmptyRecyclerView list and an empty-state
 * sub-layout. bind looks up each id in order and, for emptyView, at once wraps the found view in
 * its own EmptyStateBinding, so callers reach that nested layout through pathPanel. inflate
 * attaches before binding, and bind fails on the first missing id.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rallevel.autoui.common.view.EmptyRecyclerView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class PathListBinding implements androidx.viewbinding.ViewBinding {
   private final RelativeLayout rootView;

   /**
    * Not a view but an EmptyStateBinding built over the emptyView child; use pathPanel.getRoot()
    * to reach the view itself.
    */
   public final EmptyStateBinding pathPanel;

   public final EmptyRecyclerView pathList;

   public final DnSkinTextView pathText;

   private PathListBinding(final RelativeLayout rootView,
       final EmptyStateBinding pathPanel, final DnSkinLinearLayout pathPanelLayout,
       final EmptyRecyclerView pathList, final DnSkinTextView pathText) {
      this.rootView = rootView;
      this.pathPanel = pathPanel;
      this.pathList = pathList;
      this.pathText = pathText;
   }

   public static PathListBinding inflate(final LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static PathListBinding inflate(final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      // With attachToParent true, parent must be non-null, and the root is already attached if
      // bind later throws.
      View root = inflater.inflate(2131493520, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   public static PathListBinding bind(final View rootView) {
      int id;
      // Name of the first required view that could not be found.
      String missingId;
      missingId: {
        id = R.id.emptyView;
        View pathPanel = rootView.findViewById(id);
        if (pathPanel == null) {
          missingId = "emptyView";
          break missingId;
        }
        // The nested bind runs before layoutPath is looked up, so any exception it throws about
        // its own children comes first, ahead of a missing layoutPath, recylerview or tvPath.
        EmptyStateBinding binding_pathPanel = EmptyStateBinding.bind(pathPanel);

        // layoutPath must be present and be a DnSkinLinearLayout, or bind fails here.
        id = R.id.layoutPath;
        DnSkinLinearLayout pathPanelLayout = rootView.findViewById(id);
        if (pathPanelLayout == null) {
          missingId = "layoutPath";
          break missingId;
        }

        id = R.id.recylerview;
        EmptyRecyclerView pathList = rootView.findViewById(id);
        if (pathList == null) {
          missingId = "recylerview";
          break missingId;
        }

        id = R.id.tvPath;
        DnSkinTextView pathText = rootView.findViewById(id);
        if (pathText == null) {
          missingId = "tvPath";
          break missingId;
        }

        // The root must itself be a RelativeLayout, or this cast throws after every lookup has
        // succeeded.
        return new PathListBinding((RelativeLayout) rootView, binding_pathPanel, pathPanelLayout, pathList, pathText);
      }
      // For example, a layout missing recylerview fails with "Missing required view with ID:
      // recylerview", and tvPath is not checked.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
