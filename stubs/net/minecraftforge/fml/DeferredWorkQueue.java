// Stand-in for Forge's DeferredWorkQueue: work queued during setup, run by the loader once setup is over.
package net.minecraftforge.fml;

import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DeferredWorkQueue {
	private static final Queue<Runnable> work = new ConcurrentLinkedQueue<>();

	public static CompletableFuture<Void> runLater(Runnable workToEnqueue) {
		return CompletableFuture.runAsync(workToEnqueue, work::add);
	}

	public static void runQueuedWork() {
		for (Runnable next; (next = work.poll()) != null;)
			next.run();
	}
}
