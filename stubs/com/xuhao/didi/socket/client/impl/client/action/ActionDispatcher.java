// Stand-in for OkSocket (com.xuhao.didi, library not served here): wraps a listener callback so a ThreadModeToken can choose the thread it runs on.
package com.xuhao.didi.socket.client.impl.client.action;

public final class ActionDispatcher {
    private ActionDispatcher() {
    }

    public static class ActionRunnable implements Runnable {
        private final Runnable action;

        public ActionRunnable(Runnable action) {
            this.action = action;
        }

        @Override
        public void run() {
            action.run();
        }
    }
}
