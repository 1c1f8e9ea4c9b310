package com.rallevel.autoui.manage.shellManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import com.rallevel.shell.aidl.IShellService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The BYD shell link: the shell process broadcasts dudu.ui.byd.shellservice.init with its binder,
 * which the manifest receiver hands to ShellManager; an extra without a binder links nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellServiceReceiverTest {

    @Test
    public void shellBinderLinksAndAnEmptyExtraDoesNot() {
        Application app = RuntimeEnvironment.getApplication();
        ShellManager.getInstance().setService(null);
        app.sendBroadcast(init(null));
        ShadowLooper.shadowMainLooper().idle();
        assertFalse(ShellManager.getInstance().isServiceConnected());

        List<String> calls = new CopyOnWriteArrayList<>();
        Binder binder = new Binder();
        IShellService shell = (IShellService) Proxy.newProxyInstance(IShellService.class.getClassLoader(),
                new Class<?>[]{IShellService.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    switch (method.getName()) {
                        case "asBinder": return binder;
                        case "isPlaying": return false;
                        case "getTopClazz": return "com.example/.Main";
                        default: return null;
                    }
                });
        binder.attachInterface(shell, "com.rallevel.shell.aidl.IShellService");
        app.sendBroadcast(init(binder));
        ShadowLooper.shadowMainLooper().idle();
        assertTrue(ShellManager.getInstance().isServiceConnected());
        assertTrue(calls.toString(), calls.contains("isPlaying") && calls.contains("setAliveMark"));
        assertEquals("com.example/.Main", ShellManager.getInstance().getTopClazz());
        ShellManager.getInstance().setService(null);
    }

    private static Intent init(Binder binder) {
        Bundle extras = new Bundle();
        extras.putBinder("dudu_shell_process", binder);
        return new Intent("dudu.ui.byd.shellservice.init").putExtras(extras);
    }
}
