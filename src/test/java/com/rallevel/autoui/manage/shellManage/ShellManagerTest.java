package com.rallevel.autoui.manage.shellManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rallevel.shell.aidl.IShellService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ShellManagerTest {

    @After
    public void tearDown() {
        ShellManager.getInstance().setService(null);
    }

    @Test
    public void shellCommandsGoThroughTheServiceOnceTheShellHasConnected() {
        ShellManager manager = ShellManager.getInstance();
        manager.setService(null);
        assertFalse(manager.connectShell());
        assertTrue(manager.isInitialized());
        assertFalse(manager.exeShellCmd("am force-stop x"));

        List<String> commands = new ArrayList<>();
        IShellService shell = (IShellService) Proxy.newProxyInstance(IShellService.class.getClassLoader(),
                new Class<?>[]{IShellService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("exeShellCmd")) {
                        commands.add((String) args[0]);
                        return true;
                    }
                    return method.getName().equals("getTopClazz") ? "com.example/.Main" : null;
                });
        manager.setService(shell);

        assertTrue(manager.connectShell());
        assertTrue(manager.exeShellCmd("am force-stop x"));
        assertEquals("com.example/.Main", manager.getTopClazz());
        assertEquals(List.of("am force-stop x"), commands);
    }
}
