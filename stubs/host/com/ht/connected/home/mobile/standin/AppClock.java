// Part of the app's host (AppHarness): one clock for the app's timed work. RxJava's computation and
// io schedulers, as the app gets them (RxJavaPlugins), keep their real threads, but their delayed
// work (delay, timer, debounce...) waits on the main looper's clock (SystemClock.uptimeMillis,
// which Robolectric moves) as a delayed post, and goes to the real thread when that time comes;
// now() is that clock too. The ticks of repeating work (interval) wait here instead, by the same
// clock: the host hands them over (fireDue) as that time passes, but only a wait step moves the
// clock on for them (nextTick), as a repeating timer never ends. Work due now goes to the real
// thread at once. pending() counts the work handed to a thread and not yet done, from the moment
// it is handed over, so the host never moves the clock while the app's background work is still
// running.
package com.ht.connected.home.mobile.standin;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

final class AppClock extends Scheduler {

    private static final AtomicInteger pending = new AtomicInteger();
    private static volatile long last;
    private static final PriorityQueue<Task> ticks = new PriorityQueue<>(Comparator.comparingLong(t -> t.due));

    private final Scheduler real;
    private final Handler looper;

    private AppClock(Scheduler real, Handler looper) {
        this.real = real;
        this.looper = looper;
    }

    /** Puts the computation and io schedulers on the main looper's clock. */
    static void install() {
        Handler looper = new Handler(Looper.getMainLooper());
        RxJavaPlugins.setComputationSchedulerHandler(s -> new AppClock(s, looper));
        RxJavaPlugins.setIoSchedulerHandler(s -> new AppClock(s, looper));
    }

    static void uninstall() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        RxJavaPlugins.setIoSchedulerHandler(null);
        synchronized (ticks) {
            ticks.clear();
        }
    }

    /** When (looper clock) the next tick of repeating work is due, or Long.MAX_VALUE. */
    static long nextTick() {
        synchronized (ticks) {
            return ticks.isEmpty() ? Long.MAX_VALUE : ticks.peek().due;
        }
    }

    /** Hands over the ticks due by now. */
    static void fireDue() {
        while (true) {
            Task task;
            synchronized (ticks) {
                if (ticks.isEmpty() || ticks.peek().due > SystemClock.uptimeMillis()) {
                    return;
                }
                task = ticks.poll();
            }
            task.handOver();
        }
    }

    /** Work handed to RxJava's threads and not yet done. */
    static int pending() {
        return pending.get();
    }

    /** When (real time) RxJava's threads last finished some work. */
    static long last() {
        return last;
    }

    @Override
    public long now(TimeUnit unit) {
        return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public Worker createWorker() {
        Worker worker = real.createWorker();
        CompositeDisposable tasks = new CompositeDisposable();
        return new Worker() {
            private volatile boolean repeating;

            @Override
            public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                Task task = new Task(worker, run, tasks);
                if (tasks.add(task)) {
                    task.due = SystemClock.uptimeMillis() + unit.toMillis(delay);
                    if (delay <= 0) {
                        task.handOver();
                    } else if (repeating) {
                        synchronized (ticks) {
                            ticks.add(task);
                        }
                    } else {
                        looper.postAtTime(task::handOver, task, task.due);
                    }
                }
                return task;
            }

            @Override
            public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
                repeating = true;
                return super.schedulePeriodically(run, initialDelay, period, unit);
            }

            @Override
            public long now(TimeUnit unit) {
                return AppClock.this.now(unit);
            }

            @Override
            public void dispose() {
                tasks.dispose();
                worker.dispose();
            }

            @Override
            public boolean isDisposed() {
                return tasks.isDisposed();
            }
        };
    }

    /** One piece of work: waiting on the clock (0), handed over (1), running (2), over (3). */
    private final class Task extends AtomicInteger implements Disposable {
        private final Worker worker;
        private final Runnable run;
        private final CompositeDisposable tasks;
        private volatile Disposable handed;
        long due;

        Task(Worker worker, Runnable run, CompositeDisposable tasks) {
            this.worker = worker;
            this.run = run;
            this.tasks = tasks;
        }

        void handOver() {
            if (compareAndSet(0, 1)) {
                pending.incrementAndGet();
                handed = worker.schedule(() -> {
                    if (compareAndSet(1, 2)) {
                        try {
                            run.run();
                        } finally {
                            over();
                        }
                    }
                });
            }
        }

        private void over() {
            set(3);
            tasks.delete(this);
            last = System.currentTimeMillis();
            pending.decrementAndGet();
        }

        @Override
        public void dispose() {
            looper.removeCallbacksAndMessages(this);
            synchronized (ticks) {
                ticks.remove(this);
            }
            int was = getAndSet(3);
            if (was != 3) {
                tasks.delete(this);
            }
            if (was == 1) {
                pending.decrementAndGet();
            }
            Disposable d = handed;
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == 3;
        }
    }
}
