/*
 * Routes scheduler creation and decoration through two optional hook functions held in static
 * volatile fields. createScheduler calls the Callable directly when initHook is null, or passes
 * the Callable to initHook otherwise. decorateScheduler returns its argument unchanged when
 * scheduleHook is null. Any Throwable from a callable or hook goes to ExceptionHelper.wrapOrThrow.
 */
package scheduler.hooks;

import app.rx.Scheduler;

import java.util.concurrent.Callable;

import exceptions.ExceptionHelper;
import functions.Function;

public final class SchedulerHooks {
  public static volatile Function<Callable<Scheduler>, Scheduler> initHook;

  public static volatile Function<Scheduler, Scheduler> scheduleHook;

  public static <T, R> R applyHook(Function<T, R> f, T t) {
    try {
      return f.apply(t);
    } catch (Throwable ex) {
      throw ExceptionHelper.wrapOrThrow(ex);
    }
  }

  public static Scheduler applyInitHook(final Function<Callable<Scheduler>, Scheduler> f,
      final Callable<Scheduler> callable) {
    final Scheduler s = applyHook(f, callable);
    if (s == null) {
      throw new NullPointerException("Scheduler Callable returned null");
    }
    return s;
  }

  public static Scheduler callInitHook(final Callable<Scheduler> callable) {
    try {
      final Scheduler s = callable.call();
      // This NullPointerException is thrown inside the try, so the catch below also hands it to
      // ExceptionHelper.wrapOrThrow.
      if (s == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
      return s;
    } catch (Throwable ex) {
      throw ExceptionHelper.wrapOrThrow(ex);
    }
  }

  public static Scheduler createScheduler(final Callable<Scheduler> callable) {
    if (callable == null) {
      throw new NullPointerException("scheduler == null");
    }
    // Reading the volatile field once into a local makes the null check and the call use the same
    // hook, even if another thread reassigns it.
    final Function<Callable<Scheduler>, Scheduler> f = SchedulerHooks.initHook;
    if (f == null) {
      return callInitHook(callable);
    }
    return applyInitHook(f, callable);
  }

  public static Scheduler decorateScheduler(final Scheduler scheduler) {
    if (scheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    final Function<Scheduler, Scheduler> f = scheduleHook;
    if (f == null) {
      return scheduler;
    }
    return applyHook(f, scheduler);
  }

}
