/*
 * Registers objects with the default EventBus only when they can receive events, and unregisters
 * them only when they are registered. Classes known to ServiceProvider's subscriber info are
 * registered directly. For other classes, the result of scanning for @Subscribe methods is cached
 * per class.
 */
package com.rallevel.autoui.common.util;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.rallevel.autoui.common.ServiceProvider;

public class EventBusHelper {

  private static final Map<Class<?>, Boolean> subscriberCache = new HashMap<>();

  public static void registerSubscriber(Object subscriber) {
    Class<?> clazz = subscriber.getClass();
    // With subscriber info available, registration is attempted and any Throwable is ignored, so
    // the caller continues unregistered.
    if (ServiceProvider.getInstance().getSubscriberInfo(clazz) != null) {
      try {
        EventBus.getDefault().register(subscriber);
      } catch (Throwable e) {
        // allow registration to fail silently
      }
    } else {
      Boolean cached = subscriberCache.get(clazz);
      if (cached == null) {
        cached = false;
        // getMethods returns public methods, including inherited ones, so a class whose @Subscribe
        // methods are all non-public is cached as false and never registered.
        Method[] methods = clazz.getMethods();
        for (int i = 0; i < methods.length; i++) {
          if (methods[i].getAnnotation(Subscribe.class) != null) {
            cached = true;
            break;
          }
        }
        subscriberCache.put(clazz, cached);
      } else {
        String msg = "use temp:" + cached;
      }
      // Classes without @Subscribe methods are skipped, because EventBus.register throws for them.
      if (cached) {
        EventBus.getDefault().register(subscriber);
      }
    }
  }

  public static void unregisterSubscriber(Object subscriber) {
    // Checking isRegistered first makes unregistering an object that was never registered a no-op.
    if (EventBus.getDefault().isRegistered(subscriber)) {
      EventBus.getDefault().unregister(subscriber);
    }
  }
}
