package com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.standard;

import com.rallevel.autoui.ui.activity.launcher.carinfo.presenter.CarPresenter;

/** Car card presenter used when BigCarItemView picks this device branch. */
public class DefaultPresenter extends CarPresenter {
}
