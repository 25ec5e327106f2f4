/*
 * Wraps an ExecutorService so that execute and every lifecycle call go straight to the wrapped
 * service. Methods such as submit and invokeAll come from AbstractExecutorService, which builds
 * them on execute.
 */
package concurrent;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Passes every call on to the service it wraps.
 */
public class DelegatingExecutorService extends AbstractExecutorService {
   /**
    * Public and final, so a caller can reach the wrapped service, and a subclass can override one
    * call while the rest still forward.
    */
   public final ExecutorService delegate;

   public DelegatingExecutorService(ExecutorService delegate) {
      this.delegate = delegate;
   }

   @Override
   public void execute(Runnable command) {
      this.delegate.execute(command);
   }

   @Override
   public void shutdown() {
      this.delegate.shutdown();
   }

   @Override
   public List<Runnable> shutdownNow() {
      return this.delegate.shutdownNow();
   }

   @Override
   public boolean isShutdown() {
      return this.delegate.isShutdown();
   }

   @Override
   public boolean isTerminated() {
      return this.delegate.isTerminated();
   }

   @Override
   public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.awaitTermination(timeout, unit);
   }
}
