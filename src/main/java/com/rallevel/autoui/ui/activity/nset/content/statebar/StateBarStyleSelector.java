/*
 * Adapts StateBarStyle to OptionsProvider for the style select dialog. values lists every style,
 * value reports the current one, and apply asks for confirmation before switching. apply returns
 * false at once, and the style changes only in the positive listener. That listener recreates the
 * host activity on page 40301 and refreshes the NavBarWindow content.
 */
package com.rallevel.autoui.ui.activity.nset.content.statebar;

import android.content.Intent;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;
import com.rallevel.autoui.ui.statebar.popup.NavBarWindow;

import java.util.List;

class StateBarStyleSelector implements OptionsProvider<StateBarStyle> {
   /**
    * Holds the settings view, which supplies the dialog context and the activity to recreate.
    */
   final StateBarSettingsView sbv;

   StateBarStyleSelector(StateBarSettingsView sbv) {
      this.sbv = sbv;
   }

   @Override
   public List<StateBarStyle> values() {
      return StateBarStyle.getAllStyles();
   }

   @Override
   public StateBarStyle value() {
      return StateBarStyle.getCurrentStyle();
   }

   @Override
   public boolean apply(StateBarStyle option) {
      MessageDialog dialog = new MessageDialog(this.sbv.getContext(), 4);
      dialog.setTitle(StringResHelper.getString(2131691546));
      dialog.setPositiveText(StringResHelper.getString(2131690466));
      dialog.setCancelTextRes(2131690465);
      dialog.setPositiveListener((dialogInterface) -> {
         dialogInterface.dismiss();
         StateBarStyle.applyStyle(option);
         // Reopen the settings on the state bar page so the new style takes effect
         Intent intent = new Intent(this.sbv.getActivity(), NNSetActivity.class);
         intent.putExtra("GO_VIEW_ID", 40301);
         // The new intent is set before recreate, so the recreated activity reads GO_VIEW_ID
         // 40301.
         this.sbv.getActivity().setIntent(intent);
         this.sbv.getActivity().recreate();
         NavBarWindow.getInstance().refreshContent();
      });
      dialog.show();
      // Returns false while the confirmation is still pending; the style is applied only if the
      // user confirms.
      return false;
   }
}
