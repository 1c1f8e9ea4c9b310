// Stand-in for the AndServer 1.1 API (com.yanzhenjie.andserver, not served here): restricts a handler's handle method to the given HTTP methods.
package com.yanzhenjie.andserver.annotation;

import com.yanzhenjie.andserver.RequestMethod;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RequestMapping {
    RequestMethod[] method() default {RequestMethod.GET, RequestMethod.POST};
}
