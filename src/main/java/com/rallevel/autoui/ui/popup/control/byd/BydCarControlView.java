/*
 * Car-control panel of ten BydCarControlButtonView slots whose controls come from
 * CarControlPanelStore. Binding happens when the view attaches and again on each
 * StateBarEmptyEvent. saveControlList posts that event after storing a new order, so an edited
 * layout shows without recreating the panel. The click callback is kept in a field so every rebind
 * passes it to the buttons again.
 */
package com.rallevel.autoui.ui.popup.control.byd;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.CarControlPanelBinding;
import com.rallevel.autoui.ui.base.BaseView;
import com.rallevel.autoui.ui.statebar.events.StateBarEmptyEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydCarControlView extends BaseView<CarControlPanelBinding> {

    private Runnable clickRunnable;

    public BydCarControlView(Context context) {
        super(context);
    }

    @Override
    protected CarControlPanelBinding createBinding(LayoutInflater inflater) {
        return CarControlPanelBinding.inflate(inflater);
    }

    public void setClickRunnable(Runnable clickRunnable) {
        this.clickRunnable = clickRunnable;

        // Pushes the callback to already bound buttons right away; the stored field covers later
        // rebinds.
        getViewBinding().button1.setClickRunnable(clickRunnable);
        getViewBinding().button3.setClickRunnable(clickRunnable);
        getViewBinding().button4.setClickRunnable(clickRunnable);
        getViewBinding().button5.setClickRunnable(clickRunnable);
        getViewBinding().button6.setClickRunnable(clickRunnable);
        getViewBinding().button7.setClickRunnable(clickRunnable);
        getViewBinding().button8.setClickRunnable(clickRunnable);
        getViewBinding().button9.setClickRunnable(clickRunnable);
        getViewBinding().button10.setClickRunnable(clickRunnable);
        getViewBinding().button2.setClickRunnable(clickRunnable);
    }

    @Override
    protected void onAttached() {
        bindControls();
    }

    private void bindControls() {
        // Slots are filled in list order, not in name order: indexes 0 to 8 go to button1 and
        // button3 through button10, and index 9 goes to button2. Indexes 0 to 9 are read, so the
        // list must hold at least ten ids.
        List<Integer> list = CarControlPanelStore.loadControlList();

        getViewBinding().button1.setCarControl(list.get(0));
        // Each button receives the current field, which is null if setClickRunnable was never
        // called.
        getViewBinding().button1.setClickRunnable(clickRunnable);
        getViewBinding().button3.setCarControl(list.get(1));
        getViewBinding().button3.setClickRunnable(clickRunnable);
        getViewBinding().button4.setCarControl(list.get(2));
        getViewBinding().button4.setClickRunnable(clickRunnable);
        getViewBinding().button5.setCarControl(list.get(3));
        getViewBinding().button5.setClickRunnable(clickRunnable);
        getViewBinding().button6.setCarControl(list.get(4));
        getViewBinding().button6.setClickRunnable(clickRunnable);
        getViewBinding().button7.setCarControl(list.get(5));
        getViewBinding().button7.setClickRunnable(clickRunnable);
        getViewBinding().button8.setCarControl(list.get(6));
        getViewBinding().button8.setClickRunnable(clickRunnable);
        getViewBinding().button9.setCarControl(list.get(7));
        getViewBinding().button9.setClickRunnable(clickRunnable);
        getViewBinding().button10.setCarControl(list.get(8));
        getViewBinding().button10.setClickRunnable(clickRunnable);
        getViewBinding().button2.setCarControl(list.get(9));
        getViewBinding().button2.setClickRunnable(clickRunnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarEmptyEvent event) {
        bindControls();
    }

}
