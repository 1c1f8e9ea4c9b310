package com.rallevel.autoui.common;

public interface LoadFailListener<R> extends com.bumptech.glide.p.g<R> {


    /**
     * The default returns false for every call, whatever the arguments.
     */
    @Override
    default boolean a(com.bumptech.glide.load.n.q e, Object model, com.bumptech.glide.p.l.i<R> target, boolean isFirstResource) {
        return false;
    }

}
