/*
 * Runs each task on a worker thread, reusing finished workers instead of creating one thread per
 * task. Idle workers sit in a fixed array used as a stack: execute pops one or creates a new
 * thread, and a worker that finishes a task pushes itself back and waits for assign to notify it.
 * Once the array is full, a finishing worker leaves its loop and its thread ends.
 */
package cn.zenrevik.lanvato.utils;

import android.os.Process;

/**
 * 简单的线程池，由 {@link #execute(Runnable)} 分配线程执行任务，
 * 执行完毕的线程最多缓存 {@link PoolConfig#POOL_MAX_SIZE} 个以供复用
 */
public final class ThreadPool {

    /** 空闲线程池，固定大小的数组 */
    private static PoolWorker[] pool = new PoolWorker[PoolConfig.POOL_MAX_SIZE];
    /**
     * Count of idle workers in pool; it is volatile for the unlocked fast checks and changes only
     * while the pool lock is held.
     */
    private static volatile int poolSize;

    /**
     * 分配一个线程
     * 
     * @return 空闲的或新建的线程
     */
    private static PoolWorker obtain() {
        if (poolSize == 0) {
            // 池中没有空闲线程时直接新建
            return new PoolWorker();
        } else {
            synchronized (pool) {
                // 加锁后再次判断，池可能已被其他线程取空
                if(poolSize == 0) {
                    return new PoolWorker();
                }
                poolSize--;
                // Takes the most recently parked worker from the top of the stack and clears its
                // slot.
                PoolWorker worker = pool[poolSize];
                pool[poolSize] = null;
                return worker;
            }
        }
    }

    /**
     * 分配一个线程执行任务
     * 
     * @param task 要执行的任务
     */
    public static void execute(Runnable task) {
        int priority = PoolConfig.DEFAULT_PRIORITY;
        obtain().assign(task);
    }

    private static final class PoolWorker extends Thread {

        /** 线程是否已启动 */
        private volatile boolean started;
        /** 线程要执行的任务 */
        private volatile Runnable task;
        /** 执行任务时的线程优先级 */
        private volatile int priority;

        /**
         * 给线程分配需要执行的任务
         * 
         * @param task 任务
         */
        public void assign(Runnable task) {

            // The task is stored before start or notify, so the thread that runs or wakes up sees
            // the new task.
            this.task = task;
            this.priority = PoolConfig.DEFAULT_PRIORITY;

            // 第一次使用时启动线程，之后复用时唤醒等待中的线程
            if (!started) {
                started = true;
                start();
            } else {
                synchronized (this) {
                    notify();
                }
            }
        }

        @Override
        public void run() {
            do {
                Process.setThreadPriority(priority);
                task.run();
                // 任务执行后，尝试着将当前线程放回池子等待再利用
                if (poolSize < PoolConfig.POOL_MAX_SIZE) {
                    // The worker locks itself before it publishes itself to pool and keeps that
                    // lock until wait releases it, so an assign that finds it in the pool cannot
                    // notify before it is waiting.
                    synchronized (this) {
                        synchronized (pool) {
                            if (poolSize < PoolConfig.POOL_MAX_SIZE) {
                                pool[poolSize] = this;
                                poolSize++;
                            } else {
                                break;
                            }
                        }
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                } else {
                    break;
                }
            } while (true);
            started = false;
        }
    }

    public static final class PoolConfig {
        /** 线程池能缓存的最大线程数 */
        public static final int POOL_MAX_SIZE = 5;
        /** 默认优先级 */
        public static final int DEFAULT_PRIORITY = 2;
    }
}
